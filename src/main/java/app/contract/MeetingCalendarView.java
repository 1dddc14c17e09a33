/*
 * Calendar screen callback taking the loaded day entries.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.CalendarData;

import java.util.List;

public interface MeetingCalendarView extends BaseView {

    void showCalendar(List<CalendarData> beans);
}
