/*
 * Renders a list of filter groups. Each group is a titled set of selectable labels, with the
 * current picks summarised as text and an arrow that expands or collapses the labels. Expansion,
 * selected indexes, selected ids and the summary text are all kept on the EventDropData item
 * rather than on the view, so a recycled row gets them back on its next bind. Label clicks write
 * the selected indexes back to the item. Selection changes rebuild the id list and the summary
 * text from the labels view.
 */
package com.mellevo.acecamp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.EventDropData;
import com.mellevo.acecamp.bean.dict.DictChild;
import com.mellevo.acecamp.widget.ZdLabelsView;

import java.util.ArrayList;
import java.util.List;

public class DropDefaultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Unlike the list fields of the other adapters, this one starts null. It must be assigned
     * before RecyclerView asks for the item count.
     */
    public List<EventDropData> items;

    public DropDefaultAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final DropViewHolder viewHolder = (DropViewHolder) holder;
        final EventDropData item = items.get(position);
        // The click flips the flag stored on the item and reapplies the line-limit and arrow
        // mapping used at bind time, which keeps the view and the item in step.
        viewHolder.expandView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 改变状态取反
                item.setExpand(!item.isExpand());
                if (item.isExpand()) {
                    viewHolder.labelsView.setMaxLines(0);
                    viewHolder.expandView.setImageResource(R.mipmap.icon_up_arrow);
                } else {
                    viewHolder.labelsView.setMaxLines(2);
                    viewHolder.expandView.setImageResource(R.mipmap.icon_down_arrow);
                }

            }
        });

        viewHolder.titleView.setText(item.getPresent_name());
        // An expanded row sets a max line count of 0 and the up arrow; a collapsed row caps the
        // labels at 2 lines with the down arrow. This runs on bind because the holder may last
        // have shown a row in the other state.
        if (item.isExpand()) {
            viewHolder.labelsView.setMaxLines(0);
            viewHolder.expandView.setImageResource(R.mipmap.icon_up_arrow);
        } else {
            viewHolder.labelsView.setMaxLines(2);
            viewHolder.expandView.setImageResource(R.mipmap.icon_down_arrow);
        }
        viewHolder.selectedView.setText(item.getSelectedText());
        // Each label's text is the name of its DictChild, so every entry in the item's data must
        // be a DictChild or the cast throws.
        viewHolder.labelsView.setLabels(item.getData(), new ZdLabelsView.LabelTextProvider() {
            @Override
            public CharSequence getLabelText(TextView label, int position, Object data) {
                return ((DictChild) data).getName();
            }
        });

        // Runs after setLabels, so the saved indexes are applied to the labels just built.
        viewHolder.labelsView.setSelects(item.getSelectIndex());

        viewHolder.labelsView.setOnLabelSelectChangeListener(new ZdLabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelected(TextView label, Object data, int position) {
                // The picks' ids are what the lists send, their names what the row shows.
                List<String> ids = new ArrayList<>();
                StringBuilder names = new StringBuilder();
                // Ids and names come from the same pass over the selected labels, so both keep
                // selection order. With picks A and B the text becomes A, the escaped separator,
                // then B. With a single pick there is no separator, and with none the text is
                // empty.
                for (Object child : viewHolder.labelsView.getSelectLabels()) {
                    ids.add(((DictChild) child).getId());
                    names.append(names.length() > 0 ? "\u3001" : "").append(((DictChild) child).getName());
                }
                item.setSelectId(ids);
                item.setSelectedText(names.toString());
                viewHolder.selectedView.setText(item.getSelectedText());
            }
        });

        viewHolder.labelsView.setOnLabelClickListener(new ZdLabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Storing the indexes on the item is what lets setSelects restore the picks when
                // this row is bound again.
                item.setSelectIndex(viewHolder.labelsView.getSelectLabelIndexs());
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each group row uses the item_default_drop layout.
        return new DropViewHolder(LayoutInflater.from(context).inflate(R.layout.item_default_drop, parent, false));
    }

    public class DropViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView selectedView;
        public ImageView expandView;
        public ZdLabelsView labelsView;

        public DropViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.labelTitle);
            selectedView = itemView.findViewById(R.id.labelSelected);
            expandView = itemView.findViewById(R.id.imgExpand);
            labelsView = itemView.findViewById(R.id.labelView);
        }
    }
}
