/*
 * Binds a list of meetings into RecyclerView rows that show month, day and time, a status (replay
 * icon, registered icon, finished or full text, or an online/offline label) and an animated live
 * marker. onCreateViewHolder inflates item_meeting into a MeetingViewHolder, and onBindViewHolder
 * fills it from meetings at that position. selectedPosition is shared between binds: the row at
 * that index gets the main-colour border and time text. Every row's click handler is a
 * MeetingChangeClick built with this adapter and the row's position. Callers fill the public
 * meetings list and selectedPosition and then notify the adapter.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.MeetingChangeClick;
import app.util.CommonHelper;
import app.util2.DateUtils;
import app.image.ImageViewLoader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.Meeting;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MeetingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Index of the highlighted row; starting at 0 means the first meeting is highlighted until
     * something changes it.
     */
    public int selectedPosition = 0;
    public List<Meeting> meetings = new ArrayList<>();

    public Context context;

    public MeetingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return meetings.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        MeetingViewHolder meetingViewHolder = (MeetingViewHolder) holder;

        Meeting meeting = meetings.get(position);

        // The listener receives the position as it was at bind time, so the row must be rebound
        // after the list changes for that index to stay correct.
        meetingViewHolder.rootLayout.setOnClickListener(new MeetingChangeClick(this, position));

        // Both branches set the background and the text colour, because a recycled holder
        // otherwise keeps the look of the row it last showed.
        if (selectedPosition == position) {
            meetingViewHolder.rootLayout.setBackgroundResource(R.drawable.border_main_r8);
            CommonHelper.setTextColorRes(context, R.color.colorMain, meetingViewHolder.timeView);
        } else {
            meetingViewHolder.rootLayout.setBackgroundResource(R.drawable.border_trans_r8);
            CommonHelper.setTextColorRes(context, R.color.black, meetingViewHolder.timeView);
        }

        // Start times are in seconds and are multiplied by 1000L to get milliseconds in long
        // arithmetic; for example 90 becomes 90000. The same instant is formatted three times,
        // with the patterns MMM, dd and HH:mm.
        meetingViewHolder.monthView.setText(DateUtils.formatDateOrDefault(meeting.getStart_time() * 1000L, "MMM"));
        meetingViewHolder.dateView.setText(DateUtils.formatDateOrDefault(meeting.getStart_time() * 1000L, "dd"));
        meetingViewHolder.timeView.setText(DateUtils.formatDateOrDefault(meeting.getStart_time() * 1000L, "HH:mm"));

        // The checks run in priority order, so a meeting with a replay shows only the replay icon
        // even if it is also registered, finished or full. Each branch sets the visibility of
        // statusView, lineView and statusImage, so no view keeps a stale state from a recycled
        // row.
        if (meeting.getLive() != null) {
            meetingViewHolder.statusView.setVisibility(View.GONE);
            meetingViewHolder.lineView.setVisibility(View.GONE);
            meetingViewHolder.statusImage.setVisibility(View.VISIBLE);
            meetingViewHolder.statusImage.setImageResource(R.mipmap.ic_has_liveback);
        } else if (meeting.isHas_registered()) {
            meetingViewHolder.statusView.setVisibility(View.GONE);
            meetingViewHolder.lineView.setVisibility(View.GONE);
            meetingViewHolder.statusImage.setVisibility(View.VISIBLE);
            meetingViewHolder.statusImage.setImageResource(R.mipmap.ic_has_rejister);
        } else if (meeting.getState().equals("finished")){
            meetingViewHolder.statusView.setVisibility(View.VISIBLE);
            meetingViewHolder.lineView.setVisibility(View.GONE);
            meetingViewHolder.statusImage.setVisibility(View.GONE);
            meetingViewHolder.statusView.setText(context.getString(R.string.event_detail_finished));
        } else if (meeting.getState().equals("full")) {
            meetingViewHolder.statusView.setVisibility(View.VISIBLE);
            meetingViewHolder.lineView.setVisibility(View.GONE);
            meetingViewHolder.statusImage.setVisibility(View.GONE);
            meetingViewHolder.statusView.setText(context.getString(R.string.event_detail_full));
        } else {
            meetingViewHolder.statusView.setVisibility(View.GONE);
            meetingViewHolder.statusImage.setVisibility(View.GONE);
            meetingViewHolder.lineView.setVisibility(View.VISIBLE);
            // A null meeting way, or any value other than "offline", shows the online label.
            if (meeting.getMeeting_way() != null && meeting.getMeeting_way().equals("offline")) {
                meetingViewHolder.lineView.setText(context.getString(R.string.event_detail_offline));
            } else {
                meetingViewHolder.lineView.setText(context.getString(R.string.event_detail_online));
            }
        }

        if (meeting.isLiving()) {
            meetingViewHolder.livingImage.setVisibility(View.VISIBLE);
            if (ImageViewLoader.canLoad(meetingViewHolder.livingImage.getContext())) {
                // Load the animated "live" indicator, keyed by the app version signature
                RequestManager requestManager = Glide.with(meetingViewHolder.livingImage.getContext());
                // Throws NullPointerException at once if Glide returns no request manager.
                Objects.requireNonNull(requestManager);
                RequestBuilder<GifDrawable> requestBuilder = requestManager.asGif();
                requestBuilder = requestBuilder.load(R.drawable.live);
                // The signature ties cached results to the installed app version, so a new app
                // version loads the GIF again instead of reusing an older cache entry.
                Key signature = ApplicationVersionSignature.obtain(meetingViewHolder.livingImage.getContext());
                requestBuilder.apply(new RequestOptions().signature(signature)).into(meetingViewHolder.livingImage);
            }
        } else {
            // Hiding here clears a live marker left behind by a recycled holder.
            meetingViewHolder.livingImage.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // parameters and leaves attaching it to RecyclerView. Only one view type exists, which is
        // why onBindViewHolder can cast every holder to MeetingViewHolder.
        return new MeetingAdapter.MeetingViewHolder(LayoutInflater.from(context).inflate(R.layout.item_meeting, parent, false));
    }

    /**
     * Looks up the row's views once per holder, so binding only sets their content.
     */
    public class MeetingViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rootLayout;
        public TextView monthView;
        public TextView dateView;
        public TextView timeView;
        public TextView statusView;
        public TextView lineView;
        public ImageView statusImage;
        public ImageView livingImage;

        public MeetingViewHolder(View view) {
            super(view);

            rootLayout = view.findViewById(R.id.rlt_item);
            monthView = view.findViewById(R.id.tv_month);
            dateView = view.findViewById(R.id.tv_date);
            timeView = view.findViewById(R.id.tv_time);
            statusView = view.findViewById(R.id.tv_status);
            lineView = view.findViewById(R.id.tv_line);
            statusImage = view.findViewById(R.id.img_status);
            livingImage = view.findViewById(R.id.img_living);
        }
    }
}
