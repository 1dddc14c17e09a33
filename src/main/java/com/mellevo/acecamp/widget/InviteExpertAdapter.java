/*
 * Binds a list of ExpertLink items to RecyclerView rows, where each row is either a saved invite
 * link or a blank entry for creating one. setData swaps in the list and the base URL and redraws
 * every row. onCreateViewHolder inflates one row layout, and ExpertViewHolder caches its views.
 * onBindViewHolder picks the row's form from whether the item has an id, then attaches listeners
 * that receive the item, the holder or this adapter.
 */
package com.mellevo.acecamp.widget;

import app.dialog.listener.ExpertLinkDeleteListener;
import app.dialog.listener.ExpertLinkNameSaveListener;
import app.dialog.listener.InviteExpertCreateLinkListener;
import app.dialog.listener.InviteExpertShareListener;
import app.dialog.listener.InviteExpertRemoveListener;
import app.dialog.listener.EnableExpertEditListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.ExpertLink;

import java.util.ArrayList;
import java.util.List;

public class InviteExpertAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Starts empty, so getItemCount returns 0 before setData is called. setData then replaces it
     * with the caller's own list rather than a copy.
     */
    public List<ExpertLink> expertLinks = new ArrayList<>();
    public String baseUrl;

    public InviteExpertAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list and baseUrl must both be set before rows bind, since onBindViewHolder reads baseUrl
     * for every saved link. notifyDataSetChanged rebinds all rows.
     */
    public void setData(List<ExpertLink> data, String baseUrl) {
        expertLinks = data;
        this.baseUrl = baseUrl;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return expertLinks.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ExpertViewHolder.
        ExpertViewHolder createViewHolder = (ExpertViewHolder) holder;
        ExpertLink link = expertLinks.get(position);
        // A non-null id marks a saved link. Rows are recycled, so each branch sets every view's
        // visibility, text, enabled state and click listener again; otherwise a row would keep the
        // other form's state.
        if (link.getId() != null) {
            createViewHolder.linkLayout.setVisibility(View.VISIBLE);
            createViewHolder.passwordLayout.setVisibility(View.VISIBLE);
            createViewHolder.copyLayout.setVisibility(View.VISIBLE);
            createViewHolder.nameEdit.setText(link.getName());
            // For id 7 and code ab12 this shows baseUrl followed by ?expert_id=7&expert_code=ab12.
            // The code is also shown on its own in passwordText.
            createViewHolder.linkText.setText(baseUrl + "?expert_id=" + link.getId() + "&expert_code=" + link.getCode());
            createViewHolder.passwordText.setText(link.getCode());
            // isCanEdit switches the action button between a save label with the name field
            // enabled and an edit label with the name field locked.
            if (link.isCanEdit()) {
                createViewHolder.nameEdit.setEnabled(true);
                createViewHolder.editText.setText(R.string.common_save);
                createViewHolder.editText.setOnClickListener(new ExpertLinkNameSaveListener(link, createViewHolder));
            } else {
                createViewHolder.nameEdit.setEnabled(false);
                createViewHolder.editText.setText(R.string.common_edit);
                createViewHolder.editText.setOnClickListener(new EnableExpertEditListener(this, link));
            }
            createViewHolder.copyLayout.setOnClickListener(new InviteExpertShareListener(this, link));
            createViewHolder.deleteImage.setOnClickListener(new ExpertLinkDeleteListener(link));
        } else {
            createViewHolder.linkLayout.setVisibility(View.GONE);
            createViewHolder.passwordLayout.setVisibility(View.GONE);
            createViewHolder.copyLayout.setVisibility(View.GONE);
            createViewHolder.nameEdit.setEnabled(true);
            createViewHolder.nameEdit.setText("");
            createViewHolder.editText.setText(R.string.live_create_invite);
            createViewHolder.editText.setOnClickListener(new InviteExpertCreateLinkListener(createViewHolder));
            createViewHolder.deleteImage.setOnClickListener(new InviteExpertRemoveListener(this, link));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExpertViewHolder(LayoutInflater.from(context).inflate(R.layout.item_invite_expert, parent, false));
    }

    public class ExpertViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout linkLayout, passwordLayout, copyLayout;
        public EditText nameEdit;
        public ImageView deleteImage;
        public TextView editText, linkText, passwordText;

        public ExpertViewHolder(View itemView) {
            super(itemView);
            linkLayout = itemView.findViewById(R.id.llt_link);
            passwordLayout = itemView.findViewById(R.id.llt_password);
            copyLayout = itemView.findViewById(R.id.llt_copy);
            nameEdit = itemView.findViewById(R.id.edit_name);
            deleteImage = itemView.findViewById(R.id.img_delete);
            editText = itemView.findViewById(R.id.tv_edit);
            linkText = itemView.findViewById(R.id.tv_link);
            passwordText = itemView.findViewById(R.id.tv_password);
        }
    }

}
