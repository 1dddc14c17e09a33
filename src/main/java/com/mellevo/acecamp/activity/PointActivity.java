package com.mellevo.acecamp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mellevo.acecamp.ui.WebActivity;

/**
 * Opens a viewpoint by its uuid. The detail is the viewpoint's web page, so this hands it to
 * WebActivity and closes.
 */
public class PointActivity extends Activity {

    public static final String EXTRA_POINT_UUID = "point_uuid";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, WebActivity.class)
                .putExtra("title", "SampleApp")
                .putExtra("url", "https://h5.app.example/viewpoint/detail/" + getIntent().getStringExtra(EXTRA_POINT_UUID)));
        finish();
    }
}
