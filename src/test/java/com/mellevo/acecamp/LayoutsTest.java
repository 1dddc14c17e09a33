/*
 * Inflates each file under src/main/res/layout with the app theme set on a bare Robolectric
 * activity. Every failure is collected instead of stopping at the first, so one assertion reports
 * them all.
 */
package com.mellevo.acecamp;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /** Every layout of the app inflates under the app's theme. */
    @Test
    public void everyLayoutInflates() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        // The path is relative to the working directory, so the test has to run from the module
        // root.
        String[] files = new File("src/main/res/layout").list();
        for (String file : files) {
            String name = file.replace(".xml", "");
            try {
                // Takes the layout id from R.layout by field name, so item.xml looks up
                // R.layout.item. A file with no such field throws the checked
                // NoSuchFieldException, which the catch does not take. With attachToRoot false,
                // the FrameLayout only supplies layout params.
                inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(activity), false);
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        // Keeps the loop from passing when the listing comes back nearly empty.
        assertTrue(files.length > 200);
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
