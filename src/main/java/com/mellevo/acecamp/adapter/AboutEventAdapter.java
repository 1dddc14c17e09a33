/*
 * RecyclerView adapter that lists event names from its public events list, one text row each. Each
 * row gets an AboutEventClickListener holding this adapter and its event. Rows come from the
 * item_about_event layout, which AboutTopic2Adapter also inflates, so both expect a tv_name
 * TextView in it.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.AboutEventClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.EventInfo;

import java.util.ArrayList;
import java.util.List;

public class AboutEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Filled in place by the caller, which must notify the adapter afterwards; the row count
     * always equals its size.
     */
    public List<EventInfo> events = new ArrayList<>();

    public AboutEventAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EventViewHolder viewHolder = (EventViewHolder) holder;
        EventInfo event = events.get(position);
        viewHolder.nameView.setText(event.getName());
        // The click listener is rebuilt on each bind so a recycled view never keeps the previous
        // event.
        viewHolder.nameView.setOnClickListener(new AboutEventClickListener(this, event));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row view is inflated without attaching it, leaving that to RecyclerView.
        return new EventViewHolder(LayoutInflater.from(context).inflate(R.layout.item_about_event, parent, false));
    }

    public class EventViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public EventViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
