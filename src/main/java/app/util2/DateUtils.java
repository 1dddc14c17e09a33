package app.util2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date and time texts. Times are epoch milliseconds unless a method says otherwise; texts are in
 * the device's time zone.
 */
public class DateUtils {

    public static String formatDateOrDefault(long millis, String pattern) {
        return new SimpleDateFormat(pattern == null ? "yyyy/MM/dd HH:mm" : pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDate(long millis) {
        return formatDateOrDefault(millis, "yyyy/MM/dd HH:mm");
    }

    public static String formatDefaultDate(long millis) {
        return formatDateOrDefault(millis, "yyyy/MM/dd");
    }

    /** Takes seconds, as chat messages carry them. */
    public static String formatGmtTime(long seconds) {
        return formatDateOrDefault(seconds * 1000L, "MM/dd HH:mm");
    }

    /** "5 minutes ago" and the like, in the app's language. */
    public static String formatRelativeTime(long millis) {
        return android.text.format.DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(),
                android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /**
     * The start and end in the given zone id; the end date is left out when both fall on the same
     * day, e.g. "2024/05/06 09:00-10:30".
     */
    public static String formatTimeRange(long start, long end, String zoneId) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.getDefault());
        if (zoneId != null) {
            day.setTimeZone(TimeZone.getTimeZone(zoneId));
            time.setTimeZone(TimeZone.getTimeZone(zoneId));
        }
        String startDay = day.format(new Date(start));
        String endDay = day.format(new Date(end));
        String endText = startDay.equals(endDay) ? time.format(new Date(end)) : endDay + " " + time.format(new Date(end));
        return startDay + " " + time.format(new Date(start)) + "-" + endText;
    }

    /** The day that lies the given number of months after seconds. */
    public static String formatDateWithMonthOffset(long seconds, Integer months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(seconds * 1000L);
        calendar.add(Calendar.MONTH, months);
        return formatDefaultDate(calendar.getTimeInMillis());
    }

    /** The device zone's offset, such as " GMT+08:00". */
    public static String getTimeZoneSuffix() {
        int minutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        return String.format(Locale.US, " GMT%s%02d:%02d", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60);
    }

    /** The first moment of the month the day lies in, in epoch seconds; month counts from 1. */
    public static String getWeekRange(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return String.valueOf(calendar.getTimeInMillis() / 1000L);
    }
}
