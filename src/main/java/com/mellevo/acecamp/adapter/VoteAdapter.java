/*
 * Shows up to three options of a vote as rows with a name. Once the user has voted, each row also
 * shows a percentage and a progress bar, and the chosen option gets a mark. Whether results appear
 * is decided on each bind from the shared vote object, so after it or the options change,
 * setSelectStatus rebinds every row. Each row gets a click listener holding the adapter and its
 * option.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.VoteOptionClickListener;
import app.util.CommonHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.PointVote;
import com.mellevo.acecamp.bean.PointVoteOption;

import java.util.ArrayList;
import java.util.List;

public class VoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public VoteAdapter(Context context, List<PointVoteOption> options, PointVote vote) {
        this.context = context;
        this.options = options;
        this.vote = vote;
    }

    @Override
    public int getItemCount() {
        // Caps the row count at three: five options show three rows, and two options show two.
        return options.size()<=3?options.size():3;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final OptionViewHolder itemHolder = (OptionViewHolder) holder;
        PointVoteOption option = options.get(position);

        // The spacer is hidden only on the first row, so gaps appear between rows and not above
        // the list.
        if (position == 0) {
            itemHolder.spaceView.setVisibility(View.GONE);
        } else {
            itemHolder.spaceView.setVisibility(View.VISIBLE);
        }

        itemHolder.optionLayout.setOnClickListener(new VoteOptionClickListener(this,option));

        itemHolder.optionName.setText(option.getName());
        // Results stay hidden while the vote has no user option; every result view is reset here
        // too, since a recycled row may have shown results.
        if (vote.getUser_vote_option() == null) {
            itemHolder.optionNumber.setVisibility(View.GONE);
            itemHolder.progressBar.setVisibility(View.GONE);
            itemHolder.selectIcon.setVisibility(View.GONE);
            CommonHelper.setTextColorRes(context, R.color.black, itemHolder.optionName);
        } else {
            itemHolder.optionNumber.setVisibility(View.VISIBLE);
            itemHolder.progressBar.setVisibility(View.VISIBLE);
            // The option's percentage is turned into an int for the bar and also shown as text
            // with "%" appended.
            itemHolder.progressBar.setProgress(Integer.valueOf(option.getVote_percent()).intValue());
            itemHolder.optionNumber.setText(option.getVote_percent() + "%");
            // The user's chosen option gets the select mark, its own text colour and the
            // progressbar_bg_me drawable; the other options use progressbar_bg.
            if (option.isSelected()) {
                itemHolder.selectIcon.setVisibility(View.VISIBLE);
                CommonHelper.setTextColorRes(context, R.color.color_3fcab9, itemHolder.optionName);
                itemHolder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progressbar_bg_me));
            } else {
                itemHolder.selectIcon.setVisibility(View.GONE);
                CommonHelper.setTextColorRes(context, R.color.color_596a7a, itemHolder.optionName);
                itemHolder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progressbar_bg));
            }
            // match the progress bar height to the measured option text
            itemHolder.optionName.post(new Runnable() {
                @Override
                public void run() {
                    // Posting delays the resize until after the row is laid out, when the measured
                    // height is set; read at bind time, it could still be zero. The bar's layout
                    // params must be RelativeLayout ones for this cast.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) itemHolder.progressBar.getLayoutParams();
                    params.height = itemHolder.optionName.getMeasuredHeight();
                    itemHolder.progressBar.setLayoutParams(params);
                }
            });
        }
    }

    /**
     * Redraws the rows after a vote event; with an option picked the rows show the results.
     */
    public void setSelectStatus(boolean selected) {
        // Rebinding reads vote.getUser_vote_option() and each option's isSelected(), so both must
        // be updated before this call.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OptionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vote, parent, false));
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout optionLayout;
        public ProgressBar progressBar;
        public TextView optionName;
        public TextView optionNumber;
        public ImageView selectIcon;
        public View spaceView;


        public OptionViewHolder(View itemView) {
            super(itemView);
            optionLayout = itemView.findViewById(R.id.rlt_option);
            progressBar = itemView.findViewById(R.id.option_progress);
            optionName = itemView.findViewById(R.id.optionName);
            optionNumber = itemView.findViewById(R.id.optionNumber);
            selectIcon = itemView.findViewById(R.id.img_select);
            spaceView = itemView.findViewById(R.id.view_space);
        }
    }

    /**
     * These fields are set by the constructor, which overwrites their initial values; vote is read
     * on every bind to decide whether results show.
     */
    public Context context;
    public List<PointVoteOption> options = new ArrayList<>();
    public PointVote vote = null;
}
