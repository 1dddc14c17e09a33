/*
 * Builds one TextView per data item in setLabels, stores the item in labels at the same index as
 * its child view, and tracks chosen positions in selectedIndexes. A tap runs toggle, which applies
 * the selectType rules, recolours the label through setSelectState and tells the select listener;
 * only after that does the click listener hear of the tap. onMeasure wraps labels into rows with
 * an 8dp gap and marks GONE every label past maxLines rows. onLayout places only the visible
 * labels with the same wrap test, so the two passes must keep matching.
 */
package com.mellevo.acecamp.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellevo.acecamp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Labels laid out left to right in wrapping rows. A tap selects or deselects a label by the
 * select type; the data of each label is kept for the listeners and the selection.
 */
public class ZdLabelsView extends ViewGroup {

    /**
     * Under NONE taps change nothing. Under SINGLE a tap keeps at most one selection and may
     * deselect it. Under SINGLE_IRREVOCABLY a tap cannot remove the one selection. Under MULTI
     * each label toggles on its own.
     */
    public enum SelectType {
        NONE, SINGLE, SINGLE_IRREVOCABLY, MULTI
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        default void onLabelSelected(TextView label, Object data, int position) {
        }
    }

    public SelectType selectType = SelectType.MULTI;
    /**
     * Positions that a tap can select but never deselect; they are not selected automatically.
     */
    public List<Integer> requiredIndexes = new ArrayList<>();
    /**
     * Selected positions in the order chosen; each index matches both labels and the child view at
     * that index.
     */
    public ArrayList<Integer> selectedIndexes = new ArrayList<>();
    public List<Object> labels = new ArrayList<>();
    /**
     * Row limit used by onMeasure; 0 or less shows every row.
     */
    public int maxLines;
    public OnLabelClickListener clickListener;
    public OnLabelSelectChangeListener selectChangeListener;

    public ZdLabelsView(Context context) {
        this(context, null);
    }

    public ZdLabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces all labels and clears the selection; a null list leaves the view empty. The
     * provider also receives the TextView, but setSelectState runs after it and replaces any text
     * colour or background the provider set.
     */
    public <T> void setLabels(List<T> data, LabelTextProvider<T> provider) {
        removeAllViews();
        labels.clear();
        selectedIndexes.clear();
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            final T item = data.get(i);
            final TextView label = new TextView(getContext());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            label.setPadding(dp(12), dp(6), dp(12), dp(6));
            label.setText(provider.getLabelText(label, i, item));
            // The loop index is copied to a final local, because the click listener can only
            // capture effectively final values and must report this label's own index and data.
            final int position = i;
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(label, position);
                    if (clickListener != null) {
                        clickListener.onLabelClick(label, item, position);
                    }
                }
            });
            labels.add(item);
            setSelectState(label, false);
            addView(label);
        }
    }

    /**
     * Decides from the select type whether a tap changes anything. A selected label stays selected
     * under SINGLE_IRREVOCABLY or when its position is in requiredIndexes. Under NONE nothing
     * changes and no listener is told.
     */
    private void toggle(TextView label, int position) {
        boolean selected = selectedIndexes.contains(position);
        if (selectType == SelectType.NONE || (selected && (selectType == SelectType.SINGLE_IRREVOCABLY || requiredIndexes.contains(position)))) {
            return;
        }
        if (selected) {
            // Integer.valueOf makes this remove the matching value; with a plain int it would
            // remove the element at that index instead.
            selectedIndexes.remove(Integer.valueOf(position));
            setSelectState(label, false);
        } else {
            if (selectType != SelectType.MULTI) {
                // Both single modes clear every label first, so selecting label 2 while 0 is
                // selected leaves only 2.
                clearAllSelect();
            }
            selectedIndexes.add(position);
            setSelectState(label, true);
        }
        // Deselection is reported through the same onLabelSelected call; the listener can tell the
        // new state from label.isSelected().
        if (selectChangeListener != null) {
            selectChangeListener.onLabelSelected(label, labels.get(position), position);
        }
    }

    /**
     * Builds a new rounded background on every call, so no two labels share a drawable; selected
     * labels get colorMain text on a light fill, others grey on grey.
     */
    public void setSelectState(TextView label, boolean selected) {
        label.setSelected(selected);
        label.setTextColor(selected ? getResources().getColor(R.color.colorMain) : Color.parseColor("#666666"));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(4));
        background.setColor(selected ? Color.parseColor("#EEF0FE") : Color.parseColor("#F5F5F5"));
        label.setBackground(background);
    }

    /** Selects exactly these positions; none clears the selection. */
    public void setSelects(int... positions) {
        List<Integer> list = new ArrayList<>();
        for (int position : positions) {
            list.add(position);
        }
        setSelects(list);
    }

    /**
     * Positions outside the child range and repeats are skipped. No listener is called and
     * selectType is not applied, so several positions can be selected even in a single mode.
     */
    public void setSelects(List<Integer> positions) {
        clearAllSelect();
        if (positions == null) {
            return;
        }
        for (Integer position : positions) {
            if (position >= 0 && position < getChildCount() && !selectedIndexes.contains(position)) {
                selectedIndexes.add(position);
                setSelectState((TextView) getChildAt(position), true);
            }
        }
    }

    public void clearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) {
            setSelectState((TextView) getChildAt(i), false);
        }
        selectedIndexes.clear();
    }

    /** The data of the selected labels, in the order they were selected. */
    public List getSelectLabels() {
        ArrayList<Object> list = new ArrayList<>();
        for (Integer position : selectedIndexes) {
            list.add(labels.get(position));
        }
        return list;
    }

    public List<Integer> getSelectLabelIndexs() {
        return new ArrayList<>(selectedIndexes);
    }

    /** 0 shows every row. */
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        requestLayout();
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        clickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        selectChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A label moves to a new row when it would cross maxWidth, unless it is first in its row,
        // so an over-wide label still gets a row of its own. With maxWidth 300 and gap 8 at
        // density 1, labels 120 wide end at 128 and 256; a third would reach 376, so it starts row
        // 2.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int gap = dp(8);
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int lines = 1;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                lines++;
                // Rows past maxLines add no height; their labels are marked GONE below and skipped
                // by onLayout.
                if (maxLines <= 0 || lines <= maxLines) {
                    height += lineHeight + gap;
                    lineHeight = 0;
                }
                x = 0;
            }
            boolean shown = maxLines <= 0 || lines <= maxLines;
            child.setVisibility(shown ? VISIBLE : GONE);
            if (shown) {
                x += child.getMeasuredWidth() + gap;
                // Subtracting gap drops the trailing gap after the last label in the row.
                usedWidth = Math.max(usedWidth, x - gap);
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            }
        }
        // The last row's height is added here, because the loop only adds a row's height when the
        // next row begins.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int gap = dp(8);
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                y += lineHeight + gap;
                x = 0;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + gap;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    /**
     * Converts dp to pixels, truncating: 12 dp at density 2.75 gives 33.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
