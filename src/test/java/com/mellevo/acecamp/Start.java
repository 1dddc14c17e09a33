/*
 * Starts the backend on the port taken from the acecamp.backend property, walks the app from the
 * splash screen to the main screen, prints every visible non-empty text and renders the window
 * into a PNG. start owns the server and stops it in finally, so a failing launch still frees the
 * port. launch grants the permissions before the splash is created, answers the agreement, then
 * pumps the main looper until the splash has started its next activity. print walks the view tree
 * depth first.
 */
package com.mellevo.acecamp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellevo.acecamp.ui.MainActivity;
import com.mellevo.acecamp.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.time.Duration;

import backend.BackendServer;

/**
 * The start command (README): starts the backend stand-in, runs the app from its launcher activity
 * under its Application class as a person would (agrees to the service terms, grants the
 * permissions), prints the texts of the screen it reaches and saves a PNG of it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        // The property must hold a whole URI; only its port is used, so the server listens where
        // the app's base address points.
        BackendServer server = BackendServer.start(URI.create(System.getProperty("acecamp.backend")).getPort());
        try {
            Activity activity = launch();
            System.out.println("Screen: " + activity.getClass().getName());
            print(activity.getWindow().getDecorView());
            View root = activity.getWindow().getDecorView();
            // Measuring and laying out again with EXACTLY specs of the window's current size
            // brings the tree to a drawn state off screen; at xhdpi (2x) the 360dp by 720dp
            // qualifier gives a window of about 720 by 1440 pixels.
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getWidth(), root.getHeight());
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The relative path resolves against the working directory, and FileOutputStream fails
            // if the target directory does not exist.
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /** SplashActivity, the agreement answered and the permissions granted, on to MainActivity. */
    static MainActivity launch() throws Exception {
        // Granting before the splash starts means its permission checks find them already granted,
        // so no prompt interrupts the walk.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = AppTest.launch(SplashActivity.class);
        Dialog agreement = ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.tv_dialog_right).performClick();
        Intent next = null;
        // Each round sleeps 20 ms of real time so background work such as calls to the server can
        // finish, then advances the paused main looper by 100 ms of virtual time. At most 200
        // rounds give about 4 s real and 20 s virtual before the error.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError("the splash did not go on");
        }
        // The intent the splash built is passed on, so MainActivity gets its extras just as the
        // splash set them.
        MainActivity main = AppTest.launch(MainActivity.class, next);
        // A fixed 50 rounds (about 1 s real, 5 s virtual) let the main screen's first loads
        // settle; no condition ends it early.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return main;
    }

    static void print(View view) {
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
