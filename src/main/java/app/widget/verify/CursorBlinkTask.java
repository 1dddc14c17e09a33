/*
 * Timer task that flips the edit text's cursor-visibility flag on each run and requests a redraw,
 * so the cursor blinks at whatever period the task is scheduled.
 */
package app.widget.verify;

import com.mellevo.acecamp.widget.vcedittext.VerificationCodeEditText;

import java.util.TimerTask;

public class CursorBlinkTask extends TimerTask {
    public final VerificationCodeEditText verificationCodeEditText;

    public CursorBlinkTask(VerificationCodeEditText verificationCodeEditText) {
        this.verificationCodeEditText = verificationCodeEditText;
    }

    @Override
    public void run() {
        // postInvalidate is used because timer tasks run off the main thread, where invalidate may
        // not be called.
        verificationCodeEditText.shouldDrawCursor = !verificationCodeEditText.shouldDrawCursor;
        verificationCodeEditText.postInvalidate();
    }
}
