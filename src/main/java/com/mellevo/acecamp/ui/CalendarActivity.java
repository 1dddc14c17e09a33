/*
 * Shows a calendar of meetings: days with meetings are marked on the calendar, and the list below
 * holds the meetings of the selected day. initView registers this activity as the calendar's
 * listener and starts the selection at today. initData installs the list adapter and asks the
 * presenter for meetings in the range DateUtils.getWeekRange gives for the selected date. The
 * presenter's answer arrives in showCalendar, which caches it in calendarDataList. Later day
 * clicks read that cache instead of reloading, and switching to month view reloads for the
 * selected date.
 */
package com.mellevo.acecamp.ui;

import app.util.Logger;

import com.haibin.calendarview.Calendar;
import app.contract.MeetingCalendarView;
import app.presenter.MeetingCalendarPresenter;
import app.ui.listener2.CalendarCloseListener;
import app.util2.DateUtils;
import app.util3.AppUtils;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.CalendarMeetingAdapter;
import com.mellevo.acecamp.bean.CalendarData;
import com.mellevo.acecamp.bean.CalendarMeeting;
import com.mellevo.common.base.BaseMvpActivity;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CalendarActivity extends BaseMvpActivity<MeetingCalendarPresenter> implements MeetingCalendarView
        , com.haibin.calendarview.CalendarView.OnCalendarSelectListener,
        com.haibin.calendarview.CalendarView.OnViewChangeListener
        , com.haibin.calendarview.CalendarView.OnMonthChangeListener
        , com.haibin.calendarview.CalendarView.OnWeekChangeListener {

    @BindView(R.id.cal_view)
    public CalendarView mCalendarView;
    @BindView(R.id.recycle_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.cal_root_view)
    public CalendarLayout calendarLayout;

    public CalendarMeetingAdapter meetingAdapter = null;

    /**
     * Year, month and day of the selected date, starting at today. They drive the header text, the
     * match in showCalendar and the reload range.
     */
    public int selectedYear;
    public int selectedMonth;
    public int selectedDay;

    /**
     * The last list passed to showCalendar; onCalendarSelect searches it on each click.
     */
    public List<CalendarData> calendarDataList = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_calendar;
    }

    @Override
    public void initView() {
        presenter = new MeetingCalendarPresenter();
        presenter.view = this;

        setHeaderLeftClickListener(new CalendarCloseListener(this));
        setHeaderTitle(getString(R.string.event_calendar));

        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        mCalendarView.setOnWeekChangeListener(this);
        mCalendarView.setOnViewChangeListener(this);

        selectedYear = mCalendarView.getCurYear();
        selectedMonth = mCalendarView.getCurMonth();
        selectedDay = mCalendarView.getCurDay();
        updateDateText();
    }

    @Override
    public void initData() {
        meetingAdapter = new CalendarMeetingAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(meetingAdapter);
        presenter.loadMeetingMonths(DateUtils.getWeekRange(selectedYear, selectedMonth, selectedDay));
    }

    @Override
    public void showCalendar(List<CalendarData> listCalendar) {
        calendarDataList = listCalendar;
        // Each data entry becomes one marked day, keyed by the string form of a Calendar with that
        // date; a repeated date overwrites the earlier entry.
        HashMap<String, Calendar> weekDays = new HashMap<>();
        List<CalendarMeeting> calendarMeetings = null;
        if (calendarDataList != null) {
            for (int i = 0; i < calendarDataList.size(); i++) {
                int year = calendarDataList.get(i).getYear();
                int month = calendarDataList.get(i).getMonth();
                int day = calendarDataList.get(i).getDay();
                Calendar calendarDay1 = new Calendar();
                calendarDay1.setYear(year);
                calendarDay1.setMonth(month);
                calendarDay1.setDay(day);
                String key1 = calendarDay1.toString();
                int year2 = calendarDataList.get(i).getYear();
                int month2 = calendarDataList.get(i).getMonth();
                int day2 = calendarDataList.get(i).getDay();
                Calendar calendarDay2 = new Calendar();
                calendarDay2.setYear(year2);
                calendarDay2.setMonth(month2);
                calendarDay2.setDay(day2);
                weekDays.put(key1, calendarDay2);
                // Matching compares only month and day against the selection. A selected day 15 of
                // month 3 takes the meetings of the entry with month 3 and day 15, and a later
                // entry with the same month and day replaces an earlier match.
                if (calendarDataList.get(i).getMonth() == selectedMonth && calendarDataList.get(i).getDay() == selectedDay) {
                    calendarMeetings = calendarDataList.get(i).getMeetings();
                }
            }
        }
        mCalendarView.setSchemeDate(weekDays);

        // Without a match the list is replaced by an empty one, so the adapter does not keep
        // meetings from a previously shown day.
        if (calendarMeetings != null) {
            meetingAdapter.meetings = calendarMeetings;
            meetingAdapter.notifyDataSetChanged();
        } else {
            meetingAdapter.meetings = new ArrayList<>();
            meetingAdapter.notifyDataSetChanged();
        }
    }

    public void onCalendarOutOfRange(Calendar calendarDay) {
        Logger.log("onCalendarOutOfRange-----" + calendarDay.getYear() + calendarDay.getMonth() + calendarDay.getDay());
    }

    /**
     * Always records the date and refreshes the header; the meeting list changes only when isClick
     * is true.
     */
    public void onCalendarSelect(Calendar calendarDay, boolean isClick) {
        selectedYear = calendarDay.getYear();
        selectedMonth = calendarDay.getMonth();
        selectedDay = calendarDay.getDay();
        Logger.log("onCalendarSelect----" + selectedYear + "-" + selectedMonth + "-" + selectedDay + "---" + isClick);
        updateDateText();

        if (isClick) {
            // A day carrying a scheme is looked up in the cache by month and day, and the first
            // match fills the list. An unmarked day, or an empty cache, empties the list. A marked
            // day with no match leaves the list unchanged.
            if (calendarDay.getScheme() != null && !calendarDay.getScheme().isEmpty()) {//获取到会议数据
                if (calendarDataList != null && (calendarDataList.size() > 0)) {
                    for (int i = 0; i < calendarDataList.size(); i++) {
                        if (calendarDataList.get(i).getMonth() == calendarDay.getMonth() && calendarDataList.get(i).getDay() == calendarDay.getDay()) {
                            meetingAdapter.meetings = calendarDataList.get(i).getMeetings();
                            meetingAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
                } else {
                    meetingAdapter.meetings = new ArrayList<CalendarMeeting>();
                    meetingAdapter.notifyDataSetChanged();
                }
            } else {
                meetingAdapter.meetings = new ArrayList<CalendarMeeting>();
                meetingAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Only entering month view reloads, using the week range around the selected date; switching
     * to week view keeps the current data.
     */
    public void onViewChange(boolean isMonthView) {
        if (isMonthView) {
            presenter.loadMeetingMonths(DateUtils.getWeekRange(selectedYear, selectedMonth, selectedDay));
        }
    }

    /**
     * Month paging loads nothing; marks change only through initData or onViewChange.
     */
    public void onMonthChange(int year, int month) {
    }

    /**
     * Week paging also loads nothing.
     */
    public void onWeekChange(List<Calendar> weekCalendars) {
    }

    /**
     * The header reads "M,YYYY" in English and "YYYY年,M月" otherwise.
     */
    public final void updateDateText() {
        if (AppUtils.isEnglish()) {
            tv_date.setText(selectedMonth + "," + selectedYear);
        } else {
            tv_date.setText(selectedYear + "年" + "," + selectedMonth + "月");
        }
    }
}
