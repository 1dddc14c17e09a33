/*
 * Opens the system content picker from the live screen, limited to openable PowerPoint and PDF
 * files. The picked file returns to the activity under request code 1001, and the integer result
 * is ignored.
 */
package app.ui.listener2;

import android.content.Intent;

import app.ui.callback.IntCallback;

import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveFilePickListener implements IntCallback {
    public final LiveActivity activity;

    public LiveFilePickListener(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public final void onResult(int result) {
        activity.startActivityForResult(new Intent("android.intent.action.GET_CONTENT").setType("application/vnd.ms-powerpoint|application/pdf").putExtra("android.intent.extra.MIME_TYPES", new String[]{"application/vnd.ms-powerpoint", "application/pdf"}).addCategory("android.intent.category.OPENABLE"), 1001);
    }
}
