/*
 * Checks app start-up under Robolectric. The package's launch intent must name the splash
 * activity. A full launch must end on MainActivity with the first stored article's title somewhere
 * in its window, found by walking every TextView under the decor view and matching the title as a
 * substring of their joined text.
 */
package com.mellevo.acecamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellevo.acecamp.ui.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LaunchTest extends AppTest {

    @Test
    public void launcherIsTheSplash() {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the activity that carries the MAIN/LAUNCHER filter in
        // the merged manifest.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals("com.mellevo.acecamp.ui.SplashActivity", launch.getComponent().getClassName());
    }

    /** Splash, agreement and permissions, then MainActivity with the Home feed the stand-in served. */
    @Test
    public void launchReachesTheHomeFeed() throws Exception {
        MainActivity main = Start.launch();
        StringBuilder texts = new StringBuilder();
        collect(main.getWindow().getDecorView(), texts);
        String firstArticle = server.store.get("articles", "1").get("title").getAsString();
        assertTrue(texts.toString(), texts.indexOf(firstArticle) >= 0);
    }

    /**
     * Walks the tree depth-first in child order, appending each TextView's text and a newline, so
     * texts of neighbouring views cannot join into a false match.
     */
    static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
