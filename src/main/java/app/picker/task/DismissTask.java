package app.picker.task;

import com.bigkoo.pickerview.view.BasePickerView;

/**
 * Changes the view tree and the picker's fields directly, so it must run on the main thread.
 */
public class DismissTask implements Runnable {
    public final BasePickerView pickerView;

    public DismissTask(BasePickerView basePickerView) {
        this.pickerView = basePickerView;
    }

    // Detaches the picker's root view from the decor view and clears its state flags.
    @Override
    public void run() {
        this.pickerView.dismissImmediately();
    }
}
