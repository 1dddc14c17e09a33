/*
 * Lists linked documents by name and picks a file-type icon from the ending of each name. Rows
 * come from the public links list. Each bind wires the row click to DocItemClickListener with this
 * adapter and the bound entry. The compact flag given to the constructor is kept in a public
 * field.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.DocItemClickListener;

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
import com.mellevo.acecamp.bean.LinkAndDoc;

import java.util.ArrayList;
import java.util.List;

public class DocAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public boolean compact = false;
    /**
     * Starts empty, so the adapter reports zero rows until links are added.
     */
    public List<LinkAndDoc> links = new ArrayList<>();

    public DocAdapter(Context context, boolean compact) {
        this.context = context;
        this.compact = compact;
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DocViewHolder viewHolder = (DocViewHolder) holder;

        final LinkAndDoc linkAndDoc = links.get(position);

        // The listener is rebuilt on each bind so that a recycled row points at its current entry.
        viewHolder.itemLayout.setOnClickListener(new DocItemClickListener(this, linkAndDoc));

        viewHolder.nameView.setText(linkAndDoc.getName());
        // The checks are case-sensitive suffix matches, tried in order. "a.pdf" gets the PDF icon
        // and "a.docx" gets the Word icon. "a.PDF", or a name with no known ending, falls through
        // to the generic link icon.
        if (linkAndDoc.getName().endsWith(".pdf")) {
            viewHolder.typeIcon.setImageResource(R.mipmap.ic_pdf);
        } else if (linkAndDoc.getName().endsWith(".doc") || linkAndDoc.getName().endsWith(".docx")) {
            viewHolder.typeIcon.setImageResource(R.mipmap.ic_doc);
        } else if (linkAndDoc.getName().endsWith(".xls") || linkAndDoc.getName().endsWith(".xlsx")) {
            viewHolder.typeIcon.setImageResource(R.mipmap.ic_xls);
        } else if (linkAndDoc.getName().endsWith(".ppt") || linkAndDoc.getName().endsWith(".pptx")) {
            viewHolder.typeIcon.setImageResource(R.mipmap.ic_ppt);
        } else {
            viewHolder.typeIcon.setImageResource(R.mipmap.ic_other_link);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row uses the item_about_link layout, inflated without attaching so that
        // RecyclerView can add it itself.
        return new DocAdapter.DocViewHolder(LayoutInflater.from(context).inflate(R.layout.item_about_link, parent, false));
    }

    public class DocViewHolder extends RecyclerView.ViewHolder {
        // 文档
        public LinearLayout itemLayout;
        public ImageView typeIcon;
        public TextView nameView;

        public DocViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.llt_item);
            typeIcon = itemView.findViewById(R.id.img_type);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }
}
