/*
 * Declares one no-argument callback, named for picker cancellation.
 */
package app.picker.listener;

public interface OnPickerCancelListener {
    void onCancel();
}
