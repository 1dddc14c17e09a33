/*
 * RecyclerView adapter that lists every topic from its public list as a single "#"-prefixed title.
 * Each title gets an AboutTopic2ClickListener holding this adapter and its topic. It reuses the
 * item_about_event row layout and reads only its tv_name view.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.AboutTopic2ClickListener;
import app.util.CommonHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.PointTopic;

import java.util.ArrayList;
import java.util.List;

public class AboutTopic2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<PointTopic> topics = new ArrayList<>();

    public AboutTopic2Adapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TopicSimpleViewHolder viewHolder = (TopicSimpleViewHolder) holder;
        // The listener is attached before the text is set; both are redone on each bind, so
        // recycled rows match their current topic.
        PointTopic topic = topics.get(position);
        viewHolder.titleView.setOnClickListener(new AboutTopic2ClickListener(this, topic));
        // Only a leading "#" is added: a topic titled AI shows as #AI, while AboutTopicAdapter
        // shows the same topic as #AI#.
        viewHolder.titleView.setText(CommonHelper.newBuilderWith("#").append(topic.getTitle()).toString());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopicSimpleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_about_event, parent, false));
    }

    public class TopicSimpleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public TopicSimpleViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
