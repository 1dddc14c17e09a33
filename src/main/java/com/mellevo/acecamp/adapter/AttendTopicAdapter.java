/*
 * Shows the user's comments on topics, each row with the topic title, either the comment image or
 * its text, an optional quoted reply and a relative timestamp. Every row uses one layout and one
 * holder type, so onBindViewHolder casts without checking. Row clicks and the delete button are
 * handed to listener objects given this adapter and the comment. Callers fill the public comments
 * list; the adapter never notifies itself of changes.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.AttendTopicClickListener;
import app.ui.listener.DeleteCommentClickListener;
import app.util2.AppHelper;
import app.util2.DateUtils;
import app.util2.TextHelper;
import app.image.ImageViewLoader;
import app.util.CommonHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.LatestComment;

import java.util.ArrayList;
import java.util.List;

public class AttendTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each entry is dereferenced without a null check, so entries must be non-null.
     */
    public List<LatestComment> comments = new ArrayList<>();
    public Context context;

    public AttendTopicAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final LatestComment comment = comments.get(position);
        // The cast holds because onCreateViewHolder only ever returns a TopicViewHolder.
        TopicViewHolder topicHolder = (TopicViewHolder) holder;
        // Both listeners are set again on each bind because holders are recycled and must act on
        // the comment now shown.
        topicHolder.itemLayout.setOnClickListener(new AttendTopicClickListener(this, comment));
        topicHolder.deleteText.setOnClickListener(new DeleteCommentClickListener(this, comment));
        if (comment.getTopic() != null && comment.getTopic().getTitle() != null) {
            // The title is wrapped in hash marks, so a topic titled "Tech" shows as "#Tech#".
            StringBuilder textbuilder = CommonHelper.newBuilderWith("#").append(comment.getTopic().getTitle()).append("#");
            // The 26 dp width is converted to whole pixels before being handed to indentText; both
            // branches use the same value so titled and untitled rows line up.
            topicHolder.titleText.setText(TextHelper.indentText(textbuilder.toString(), AppHelper.dpToPxTruncated(context, 26), 0));
        } else {
            // Reached when the topic or its title is null; the draft_no_title string stands in for
            // the title.
            topicHolder.titleText.setText(TextHelper.indentText(context.getString(R.string.draft_no_title), AppHelper.dpToPxTruncated(context, 26), 0));
        }

        // If the current topic is disabled then dim the text color and icon.
        if (comment.getTopic() != null && comment.getTopic().isEnabled()) {
            // A null topic also takes the dimmed branch, not only a disabled one; the title text
            // and the topic icon always get the same color.
            CommonHelper.setTextColorRes(context, R.color.color_5982F4, topicHolder.titleText);
            topicHolder.topicImage.setColorFilter(context.getResources().getColor(R.color.color_5982F4));
        } else {
            CommonHelper.setTextColorRes(context, R.color.color_C6D0D9, topicHolder.titleText);
            topicHolder.topicImage.setColorFilter(context.getResources().getColor(R.color.color_C6D0D9));
        }

        // An image wins over text: when the comment has an image, its text is hidden even if it
        // has one.
        if (comment.getImage() != null) {
            topicHolder.contentText.setVisibility(View.GONE);
            topicHolder.contentImage.setVisibility(View.VISIBLE);
            ImageViewLoader.loadRounded(comment.getImage(), topicHolder.contentImage, 4);
        } else {
            topicHolder.contentText.setVisibility(View.VISIBLE);
            topicHolder.contentImage.setVisibility(View.GONE);
            topicHolder.contentText.setText(comment.getContent());
        }

        // Without a reply target the whole reply block is GONE; with one, exactly one of the reply
        // image and the reply text is visible.
        if (comment.getReply_to() != null) {
            topicHolder.replyLayout.setVisibility(View.VISIBLE);
            if (comment.getReply_to().isDeleted()) {
                topicHolder.replyImage.setVisibility(View.GONE);
                topicHolder.replyText.setVisibility(View.VISIBLE);
                // A deleted reply shows the author's nickname, a colon and the deleted-content
                // string instead of its own content or image.
                topicHolder.replyText.setText(comment.getReply_to().getUser().getNickname() + ":" + context.getString(R.string.attend_topic_content_deleted));
            } else {
                // A reply with an image shows only the image, without the nickname.
                if (comment.getReply_to().getImage() != null) {
                    topicHolder.replyImage.setVisibility(View.VISIBLE);
                    topicHolder.replyText.setVisibility(View.GONE);
                    ImageViewLoader.loadRounded(comment.getReply_to().getImage(), topicHolder.replyImage, 4);
                } else {
                    topicHolder.replyImage.setVisibility(View.GONE);
                    topicHolder.replyText.setVisibility(View.VISIBLE);
                    topicHolder.replyText.setText(comment.getReply_to().getUser().getNickname() + ":" + comment.getReply_to().getContent());
                }

            }
        } else {
            topicHolder.replyLayout.setVisibility(View.GONE);
        }
        // created_at is in seconds and is turned into milliseconds before relative formatting.
        topicHolder.timeText.setText(DateUtils.formatRelativeTime(comment.getCreated_at() * 1000L));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopicViewHolder(LayoutInflater.from(context).inflate(R.layout.item_attend_topic, parent, false));
    }

    /**
     * Caches all views of the item layout once so binding needs no lookups.
     */
    public class TopicViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public LinearLayout replyLayout;
        public ImageView topicImage;
        public ImageView contentImage;
        public ImageView replyImage;
        public TextView titleText;
        public TextView contentText;
        public TextView replyText;
        public TextView timeText;
        public TextView deleteText;

        public TopicViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.llt_item);
            replyLayout = itemView.findViewById(R.id.llt_reply);
            topicImage = itemView.findViewById(R.id.img_topic);
            contentImage = itemView.findViewById(R.id.img_content);
            replyImage = itemView.findViewById(R.id.img_reply);
            titleText = itemView.findViewById(R.id.tv_title);
            contentText = itemView.findViewById(R.id.tv_content);
            replyText = itemView.findViewById(R.id.tv_reply);
            timeText = itemView.findViewById(R.id.tv_time);
            deleteText = itemView.findViewById(R.id.tv_delete);
        }
    }
}
