/*
 * Shows hot topics in a RecyclerView, one item_hot_topic row for each entry of the public topics
 * list, which callers fill directly. Each bind wraps the title in hash marks and attaches a click
 * listener that holds the adapter and the topic. It then loads up to three participant avatars and
 * the participant count into the row's PriseLayout before asking it to redraw.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.HotTopicClickListener;
import app.util.CommonHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.widget.PriseLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门话题 adapter
 */
public class HotTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by getItemCount and onBindViewHolder on every call; nothing in this class notifies the
     * adapter, so callers that change the list must do it themselves.
     */
    public List<PointTopic> topics = new ArrayList<>();
    public Context context;

    public HotTopicAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        TopicViewHolder topicViewHolder = (TopicViewHolder) holder;
        PointTopic topic = topics.get(position);

        topicViewHolder.itemLayout.setOnClickListener(new HotTopicClickListener(HotTopicAdapter.this, topic));

        // A title of Travel is shown as #Travel#.
        topicViewHolder.titleView.setText(CommonHelper.newBuilderWith("#")
                .append(topic.getTitle())
                .append("#").toString()
        );

        ArrayList<String> urls = new ArrayList<>();
        urls.clear();
        // A count of 1 takes one avatar and a count of 3 takes three; any other nonzero count,
        // such as 2 or 7, takes the first two, and 0 takes none. The participants list must hold
        // at least that many entries, or get throws IndexOutOfBoundsException.
        if (topic.getParticipant_count() == 1) {
            urls.add(topic.getParticipants().get(0).getAvatar());
        } else if (topic.getParticipant_count() == 3) {
            urls.add(topic.getParticipants().get(0).getAvatar());
            urls.add(topic.getParticipants().get(1).getAvatar());
            urls.add(topic.getParticipants().get(2).getAvatar());
        } else if (topic.getParticipant_count() != 0) {
            urls.add(topic.getParticipants().get(0).getAvatar());
            urls.add(topic.getParticipants().get(1).getAvatar());
        }
        // The layout's list is cleared before it is filled because the holder is reused, so
        // avatars from an earlier topic do not stay; refreshImages runs last, after urls and count
        // are both set.
        topicViewHolder.priseLayout.urls.clear();
        topicViewHolder.priseLayout.urls.addAll(urls);
        topicViewHolder.priseLayout.count = topic.getParticipant_count();
        topicViewHolder.priseLayout.refreshImages();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopicViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hot_topic, parent, false));
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public PriseLayout priseLayout;
        public TextView titleView;

        public TopicViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.llt_item);
            priseLayout = itemView.findViewById(R.id.prise_layout);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }
}
