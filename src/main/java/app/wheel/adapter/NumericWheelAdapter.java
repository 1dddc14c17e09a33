/*
 * Feeds a wheel view consecutive integers, computing each item from its position instead of
 * storing them.
 */
package app.wheel.adapter;

import com.contrarywind.adapter.WheelAdapter;

public class NumericWheelAdapter implements WheelAdapter {
    public int minValue;
    public int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        // Both ends count: min 1 and max 12 give 12 items, and position 0 maps to 1.
        return maxValue - minValue + 1;
    }

    // Out-of-range positions yield 0.
    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return minValue + index;
        }
        return 0;
    }
}
