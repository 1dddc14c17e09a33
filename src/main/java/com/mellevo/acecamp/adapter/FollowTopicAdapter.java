/*
 * Shows PointTopic items in item_follow_topic rows with a #-wrapped title, a follower count and a
 * follow button. The public items list drives getItemCount and onBindViewHolder, and
 * onCreateViewHolder always builds a TopicViewHolder for the cast. Row clicks go to
 * FollowTopicDetailClickListener and button clicks to FollowTopicClick, each given this adapter
 * and the item.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.FollowTopicClick;
import app.ui.listener.FollowTopicDetailClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonHelper;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.PointTopic;

import java.util.ArrayList;
import java.util.List;

public class FollowTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Filled by callers, who must notify the adapter after changing it.
     */
    public List<PointTopic> items = new ArrayList<>();
    public Context context;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public FollowTopicAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TopicViewHolder topicViewHolder = (TopicViewHolder) holder;
        PointTopic item = items.get(position);
        // Listeners are set on every bind so recycled rows act on the current topic.
        topicViewHolder.itemLayout.setOnClickListener(new FollowTopicDetailClickListener(this, item));
        topicViewHolder.cancelButton.setOnClickListener(new FollowTopicClick(this, item));
        // Topics use only two states; the followed flag is never read here, so there is no mutual
        // label. Both branches set text and background to overwrite whatever a recycled button
        // showed.
        if (item.getSns_action_flag().isFollowing()) {
            topicViewHolder.cancelButton.setText(context.getResources().getString(R.string.common_followed));
            topicViewHolder.cancelButton.setBackgroundResource(R.drawable.bg_9c_r2);
        } else {
            topicViewHolder.cancelButton.setText(context.getResources().getString(R.string.common_follow));
            topicViewHolder.cancelButton.setBackgroundResource(R.drawable.bg_blue_r2);
        }
        // The title is built in a helper builder seeded with "#", so a title "AI" becomes "#AI#".
        topicViewHolder.titleText.setText(CommonHelper.newBuilderWith("#").append(item.getTitle()).append("#").toString());
        // getStats() must not be null for any item. A count of 7 reads as "7" followed by the
        // mine_follower string.
        topicViewHolder.followNumText.setText(item.getStats().getFollower_count() + context.getResources().getString(R.string.mine_follower));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopicViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_follow_topic, parent, false));
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public TextView titleText;
        public TextView followNumText;
        public Button cancelButton;

        public TopicViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.llt_item);
            titleText = (TextView) itemView.findViewById(R.id.tv_topic_title);
            followNumText = (TextView) itemView.findViewById(R.id.tv_follow_num);
            cancelButton = (Button) itemView.findViewById(R.id.btn_cancel);
        }
    }
}
