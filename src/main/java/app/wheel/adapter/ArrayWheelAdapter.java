package app.wheel.adapter;

import a.g.a.a_2;

import java.util.List;

/**
 * Holds the caller's list, not a copy, so later changes to that list show up in the wheel.
 */
public class ArrayWheelAdapter<T> implements a_2 {
    public List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int a() {
        return items.size();
    }

    // Out-of-range positions yield an empty string.
    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return "";
    }
}
