package com.mellevo.acecamp.widget.vcedittext;

/**
 * Told by VerificationCodeEditText of each change of the code and when all boxes are filled.
 */
public interface VerificationCodeListener {
    default void onCodeChanged(CharSequence code, int start, int before, int count) {
    }

    default void onInputCompleted(CharSequence code) {
    }
}
