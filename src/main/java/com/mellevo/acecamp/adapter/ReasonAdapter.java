/*
 * Shows selectable reasons, one row per entry in the public reasons list, and highlights each row
 * whose Reason reports itself selected. Each bind gives the row's root a ReasonSelectListener
 * holding this adapter and that Reason. The row's look follows only isSelected() at bind time, so
 * a selection change appears once the affected rows are rebound.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.ReasonSelectListener;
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
import com.mellevo.acecamp.bean.Reason;

import java.util.ArrayList;
import java.util.List;

public class ReasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<Reason> reasons = new ArrayList<>();

    public ReasonAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReasonViewHolder reasonViewHolder = (ReasonViewHolder) holder;
        Reason reason = reasons.get(position);
        // Recreated on every bind because rows are recycled; the listener must carry the Reason
        // now at this position.
        reasonViewHolder.root.setOnClickListener(new ReasonSelectListener(this, reason));
        reasonViewHolder.nameView.setText(reason.getName());
        // Both branches set background and text color, since a recycled row otherwise keeps the
        // look of the item it showed before.
        if (reason.isSelected()) {
            reasonViewHolder.root.setBackgroundResource(R.drawable.bg_e3_r4);
            CommonHelper.setTextColorRes(context, R.color.colorMain, reasonViewHolder.nameView);
        } else {
            reasonViewHolder.root.setBackgroundResource(R.drawable.border_e5_r4);
            CommonHelper.setTextColorRes(context, R.color.black, reasonViewHolder.nameView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one view type exists, so every holder is a ReasonViewHolder and the cast in
        // onBindViewHolder holds.
        return new ReasonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_reason, parent, false));
    }

    public class ReasonViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public LinearLayout root;

        public ReasonViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.llt_item);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }
}
