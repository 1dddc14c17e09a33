/*
 * Lists Resume entries as work-experience rows showing the period, company, position and
 * description. Each row's click listener is built with the adapter and the row's bind-time
 * position.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.WorkExperienceClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.Resume;

import java.util.ArrayList;
import java.util.List;

public class WorkExperienceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public WorkItemListener listener;

    /**
     * Declares no methods; the listener field holds an instance of this type.
     */
    public interface WorkItemListener {
    }

    /**
     * Public backing list read by position; callers change it and then notify the adapter.
     */
    public List<Resume> resumes = new ArrayList<>();

    public Context context;

    public WorkExperienceAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return resumes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExperienceViewHolder itemHolder = (ExperienceViewHolder) holder;
        // The position passed to the listener is fixed at bind time and is refreshed only when the
        // row is bound again.
        itemHolder.container.setOnClickListener(new WorkExperienceClickListener(this,position));
        // Start and end are joined with " - "; through string concatenation, a null value appears
        // as the text "null".
        itemHolder.timeText.setText(resumes.get(position).getStarted_at() + " - " + resumes.get(position).getEnded_at());
        itemHolder.nameText.setText(resumes.get(position).getCompany_name());
        itemHolder.titleText.setText(resumes.get(position).getPosition_name());
        itemHolder.contentText.setText(resumes.get(position).getContent());

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExperienceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_work_experience, parent, false));
    }

    /**
     * Looks up the row container and the four text views by id once per inflated row.
     */
    public class ExperienceViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView timeText;
        public TextView nameText;
        public TextView titleText;
        public TextView contentText;

        public ExperienceViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.llt_item);
            timeText = itemView.findViewById(R.id.tv_work_time);
            nameText = itemView.findViewById(R.id.tv_work_name);
            titleText = itemView.findViewById(R.id.tv_work_title);
            contentText = itemView.findViewById(R.id.tv_work_content);

        }
    }
}
