package com.mellevo.acecamp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mellevo.acecamp.ui.WebActivity;

/**
 * Opens a topic, with its vote, by its uuid. The detail is the topic's web page, so this hands it
 * to WebActivity and closes.
 */
public class VoteActivity extends Activity {

    public static final String EXTRA_POINT_UUID = "point_uuid";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, WebActivity.class)
                .putExtra("title", "Meridian")
                .putExtra("url", "https://h5.meridian.example/topic/detail/" + getIntent().getStringExtra(EXTRA_POINT_UUID)));
        finish();
    }
}
