// Stand-in for haibin CalendarView (not served): a month of days (or the selected day's week) under
// a week bar. A tap selects a day, a sideways fling turns the month (or week), an upward fling shows
// the week and a downward one the month again; days given to setSchemeDate are marked.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {
    /**
     * These bounds are fixed here, and the attrs passed to the constructor reach only FrameLayout;
     * the library reads its own XML attributes, such as min_year and max_year, and also offers
     * setRange, and only their defaults are these two years.
     */
    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2055;
    private static final String DEFAULT_SCHEME = "记";

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private final TextView[][] cells = new TextView[6][7];
    private final LinearLayout[] rows = new LinearLayout[6];
    private final Calendar[][] days = new Calendar[6][7];
    private Map<String, Calendar> schemes = new HashMap<>();
    private Calendar selected;
    private int shownYear;
    private int shownMonth;
    private boolean monthView = true;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private OnViewChangeListener viewChangeListener;
    private OnWeekChangeListener weekChangeListener;
    private final GestureDetector gestures;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout weekBar = new LinearLayout(context);
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = 1; i <= 7; i++) {
            weekBar.addView(cell(names[i], Color.GRAY), new LinearLayout.LayoutParams(0, dp(32), 1));
        }
        column.addView(weekBar);
        for (int r = 0; r < 6; r++) {
            rows[r] = new LinearLayout(context);
            for (int c = 0; c < 7; c++) {
                final int row = r;
                final int col = c;
                cells[r][c] = cell("", Color.BLACK);
                cells[r][c].setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select(days[row][col], true);
                    }
                });
                rows[r].addView(cells[r][c], new LinearLayout.LayoutParams(0, dp(40), 1));
            }
            column.addView(rows[r]);
        }
        selected = day(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1,
                today.get(java.util.Calendar.DAY_OF_MONTH));
        shownYear = selected.getYear();
        shownMonth = selected.getMonth();
        // Flings are read across the whole view here. In the library, paging runs through its
        // month and week ViewPagers, and CalendarLayout drags the calendar between month and week
        // view.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) > Math.abs(vy)) {
                    turn(vx < 0 ? 1 : -1);
                } else {
                    showMonthView(vy > 0);
                }
                return true;
            }
        });
        refresh();
    }

    private TextView cell(String text, int color) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(color);
        return view;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private static Calendar day(java.util.Calendar date) {
        return day(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH) + 1,
                date.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static java.util.Calendar date(Calendar day) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(day.getYear(), day.getMonth() - 1, day.getDay());
        return date;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestures.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
        if (listener != null) {
            listener.onCalendarSelect(marked(selected), false);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        weekChangeListener = listener;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        viewChangeListener = listener;
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Marks the days whose keys (Calendar.toString()) are in the map. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<String, Calendar>() : schemeDates;
        refresh();
    }

    /** A copy of the day carrying its scheme mark, if it has one. */
    private Calendar marked(Calendar calendar) {
        Calendar copy = day(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        Calendar scheme = schemes.get(copy.toString());
        if (scheme != null) {
            copy.setScheme(scheme.getScheme() == null || scheme.getScheme().isEmpty() ? DEFAULT_SCHEME : scheme.getScheme());
        }
        return copy;
    }

    private void select(Calendar calendar, boolean isClick) {
        if (calendar.getYear() < MIN_YEAR || calendar.getYear() > MAX_YEAR) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(marked(calendar));
            }
            return;
        }
        selected = calendar;
        boolean monthChanged = calendar.getYear() != shownYear || calendar.getMonth() != shownMonth;
        shownYear = calendar.getYear();
        shownMonth = calendar.getMonth();
        refresh();
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(shownYear, shownMonth);
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(marked(calendar), isClick);
        }
    }

    /** Moves one month (month view) or one week (week view) forward or back. */
    private void turn(int step) {
        java.util.Calendar date = date(selected);
        if (monthView) {
            date.set(java.util.Calendar.DAY_OF_MONTH, 1);
            date.add(java.util.Calendar.MONTH, step);
            if (date.get(java.util.Calendar.YEAR) == getCurYear() && date.get(java.util.Calendar.MONTH) + 1 == getCurMonth()) {
                date = (java.util.Calendar) today.clone();
            }
            select(day(date), false);
        } else {
            date.add(java.util.Calendar.DAY_OF_MONTH, 7 * step);
            select(day(date), false);
            if (weekChangeListener != null) {
                weekChangeListener.onWeekChange(week());
            }
        }
    }

    private void showMonthView(boolean month) {
        if (monthView == month) {
            return;
        }
        monthView = month;
        refresh();
        if (viewChangeListener != null) {
            viewChangeListener.onViewChange(month);
        }
        if (!month && weekChangeListener != null) {
            weekChangeListener.onWeekChange(week());
        }
    }

    private List<Calendar> week() {
        java.util.Calendar date = date(selected);
        date.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - date.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            week.add(marked(day(date)));
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return week;
    }

    /** Lays out the shown month from the first day of its first week, six weeks in all. */
    private void refresh() {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(shownYear, shownMonth - 1, 1);
        date.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - date.get(java.util.Calendar.DAY_OF_WEEK));
        String selectedKey = selected.toString();
        String todayKey = day(today).toString();
        for (int r = 0; r < 6; r++) {
            boolean selectedRow = false;
            for (int c = 0; c < 7; c++) {
                Calendar calendar = day(date);
                days[r][c] = calendar;
                String key = calendar.toString();
                boolean inMonth = calendar.getMonth() == shownMonth;
                boolean isSelected = key.equals(selectedKey);
                selectedRow |= isSelected;
                TextView view = cells[r][c];
                view.setText(String.valueOf(calendar.getDay()));
                view.setTextColor(isSelected ? Color.WHITE : !inMonth ? Color.LTGRAY
                        : schemes.containsKey(key) ? 0xff057dff : Color.BLACK);
                view.setTypeface(null, schemes.containsKey(key) || key.equals(todayKey) ? Typeface.BOLD : Typeface.NORMAL);
                if (isSelected) {
                    GradientDrawable background = new GradientDrawable();
                    background.setShape(GradientDrawable.OVAL);
                    background.setColor(0xff057dff);
                    view.setBackground(background);
                } else {
                    view.setBackground(null);
                }
                date.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
            rows[r].setVisibility(monthView || selectedRow ? VISIBLE : GONE);
        }
    }
}
