/*
 * Lists calendar meetings below one fixed header row. Position 0 is always the header, so
 * getItemCount adds one and every meeting is read at position minus one; getItemViewType,
 * onCreateViewHolder and onBindViewHolder all depend on that offset. Each meeting row shows the
 * event name and a time range whose format depends on whether start and end fall on the same
 * formatted day.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.CalendarMeetingClickListener;
import app.util2.DateUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.CalendarMeeting;

import java.util.ArrayList;
import java.util.List;

public class CalendarMeetingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<CalendarMeeting> meetings = new ArrayList<>();
    public Context context;

    public CalendarMeetingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Example: 3 meetings give 4 rows; an empty list still shows the header.
        return meetings.size()+1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header holders fall through here because they have nothing to bind.
        if (holder instanceof MeetingViewHolder) {
            MeetingViewHolder meetingHolder = (MeetingViewHolder) holder;
            // Offset for the header: position 1 reads meetings.get(0).
            final CalendarMeeting meeting = meetings.get(position-1);
            meetingHolder.itemLayout.setOnClickListener(new CalendarMeetingClickListener(this, meeting));
            meetingHolder.titleText.setText(meeting.getEvent().getName());
            // Start and end are compared as default-formatted dates; on the same day only times
            // are shown, like "09:00-10:30", otherwise both ends carry year, month, day and time.
            if (DateUtils.formatDefaultDate(meeting.getStart_time() * 1000L).equals(DateUtils.formatDefaultDate(meeting.getEnd_time() * 1000L))) {
                meetingHolder.timeText.setText(DateUtils.formatDateOrDefault(meeting.getStart_time() * 1000L, "HH:mm")
                        + "-" + DateUtils.formatDateOrDefault(meeting.getEnd_time() * 1000L,"HH:mm"));
            } else {
                meetingHolder.timeText.setText(DateUtils.formatDateOrDefault(meeting.getStart_time() * 1000L, "yyyy/MM/dd HH:mm")
                        + "-" + DateUtils.formatDateOrDefault(meeting.getEnd_time() * 1000L,"yyyy/MM/dd HH:mm"));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_calendar_header, parent, false));
        } else {
            return new MeetingViewHolder(LayoutInflater.from(context).inflate(R.layout.item_calendar_meeting, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header and type 1 a meeting; onCreateViewHolder treats any non-zero type
        // as a meeting.
        return position == 0?0:1;
    }

    /**
     * Holds no views because the header layout has nothing bound to it.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class MeetingViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public TextView titleText;
        public TextView timeText;

        public MeetingViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.llt_item);
            titleText = itemView.findViewById(R.id.tv_title);
            timeText = itemView.findViewById(R.id.tv_time);
        }
    }
}
