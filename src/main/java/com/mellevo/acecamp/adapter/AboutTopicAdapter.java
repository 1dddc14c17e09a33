/*
 * RecyclerView adapter that previews at most three topics, each with a "#title#" heading and an
 * avatar strip drawn by PriseLayout. For each bound row it picks up to three participant avatar
 * URLs from the participant count and copies them into the layout. It then gives the layout the
 * full count and asks it to redraw. A tap on the row goes to an AboutTopicClickListener holding
 * this adapter and the topic.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.AboutTopicClickListener;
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

public class AboutTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<PointTopic> topics = new ArrayList<>();

    public AboutTopicAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        int size = topics.size();
        // Shows no more than three topics; with four or more, only indexes 0 to 2 are bound.
        return size <= 3 ? size : 3;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TopicPriseViewHolder viewHolder = (TopicPriseViewHolder) holder;
        PointTopic topic = topics.get(position);
        viewHolder.itemLayout.setOnClickListener(new AboutTopicClickListener(this, topic));
        viewHolder.titleView.setText(CommonHelper.newBuilderWith("#").append(topic.getTitle()).append("#").toString());
        List<String> urls = new ArrayList<>();
        urls.clear();
        // Picks avatars by the participant count: 1 takes one, 3 takes three, 0 takes none, and
        // any other count such as 2, 4 or 10 takes the first two. The participants list must hold
        // at least that many entries, or get throws IndexOutOfBoundsException.
        if (topic.getParticipants_count() == 1){
            urls.add(topic.getParticipants().get(0).getAvatar());
        }else if (topic.getParticipants_count() == 3){
            urls.add(topic.getParticipants().get(0).getAvatar());
            urls.add(topic.getParticipants().get(1).getAvatar());
            urls.add(topic.getParticipants().get(2).getAvatar());
        }else if (topic.getParticipants_count() != 0){
            urls.add(topic.getParticipants().get(0).getAvatar());
            urls.add(topic.getParticipants().get(1).getAvatar());
        }
        viewHolder.priseLayout.setFlag(true);
        // The PriseLayout is recycled with its row, so its url list is emptied before refilling;
        // otherwise the previous topic's avatars would remain.
        viewHolder.priseLayout.urls.clear();
        viewHolder.priseLayout.urls.addAll(urls);
        // The count is the full participant count, not the number of URLs: 10 participants give 2
        // URLs but a count of 10. refreshImages runs last so it sees both new values.
        viewHolder.priseLayout.count = topic.getParticipants_count();
        viewHolder.priseLayout.refreshImages();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopicPriseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_about_topic, parent, false));
    }

    public class TopicPriseViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public PriseLayout priseLayout;
        public TextView titleView;

        public TopicPriseViewHolder(View view) {
            super(view);
            itemLayout = (LinearLayout) view.findViewById(R.id.llt_item);
            priseLayout = (PriseLayout) view.findViewById(R.id.prise_layout);
            titleView = (TextView) view.findViewById(R.id.tv_title);
        }
    }
}
