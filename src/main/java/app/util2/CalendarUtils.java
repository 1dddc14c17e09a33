/*
 * Stores meetings in the device calendar through CalendarContract, writing the meeting id into
 * UID_2445 so the entry can be found later. saveEvent deletes by that id before inserting, which
 * leaves exactly one entry with that id; deleteEvent and eventExists use the same column.
 */
package app.util2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Keeps one entry in the device calendar per meeting, found again by the meeting id. Nothing is
 * written when the device has no calendar.
 */
public class CalendarUtils {

    /** Adds the meeting, replacing an entry saved for it before. Times are epoch milliseconds. */
    public static void saveEvent(Context context, String meetingId, String title, String description, long start, long end,
                                 String location, String organizer) {
        // -1 stays when the query returns null or no rows, and the check below then returns
        // without writing.
        long calendarId = -1;
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // The first calendar row returned is used; the query has no selection or sort
                // order.
                calendarId = cursor.getLong(0);
            }
            cursor.close();
        }
        if (calendarId < 0) {
            return;
        }
        // Deleting first means saving twice for one meeting replaces the entry instead of adding a
        // second.
        deleteEvent(context, meetingId);
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        values.put(CalendarContract.Events.UID_2445, meetingId);
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.DESCRIPTION, description);
        values.put(CalendarContract.Events.DTSTART, start);
        values.put(CalendarContract.Events.DTEND, end);
        values.put(CalendarContract.Events.EVENT_LOCATION, location);
        values.put(CalendarContract.Events.ORGANIZER, organizer);
        // The device's current zone id is stored as the event's time zone.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
    }

    public static void deleteEvent(Context context, String meetingId) {
        // Removes every event with this UID_2445 in any calendar; zero matches is not an error.
        context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                CalendarContract.Events.UID_2445 + "=?", new String[]{meetingId});
    }

    public static boolean eventExists(Context context, String meetingId) {
        Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events._ID}, CalendarContract.Events.UID_2445 + "=?", new String[]{meetingId}, null);
        if (cursor == null) {
            return false;
        }
        // A match in any calendar counts, not only the one saveEvent picked.
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;
    }
}
