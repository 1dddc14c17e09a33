/*
 * Shows a list of FileInfo entries, each row with the file name, a type icon, a transcoding status
 * line and an optional delete button. The owner replaces files and showDelete directly and then
 * calls notifyDataSetChanged, as PreviewFileDialog.updateFiles does. Only rows whose transfer
 * status is "finished" get a click listener that opens a preview.
 */
package com.mellevo.acecamp.widget;

import app.util.CommonHelper;
import app.dialog.listener.DeleteFileClickListener;
import app.dialog.listener.PreviewFileClickListener;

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
import com.mellevo.acecamp.bean.FileInfo;

import java.util.ArrayList;
import java.util.List;

public class PreviewFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Starts empty, so getItemCount returns 0 until a list is assigned; PreviewFileDialog swaps in
     * a whole list rather than adding to this one.
     */
    public List<FileInfo> files = new ArrayList<>();
    /**
     * Read at bind time, so a change appears only after the rows are rebound.
     */
    public boolean showDelete = false;

    public PreviewFileAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder creates only PreviewFileViewHolder instances.
        PreviewFileViewHolder viewHolder = (PreviewFileViewHolder)holder;
        FileInfo info = files.get(position);
        // Cleared first because holders are recycled; otherwise a holder that once showed a
        // finished file would keep its preview listener after being rebound to a running or failed
        // one.
        viewHolder.container.setOnClickListener(null);
        if (info.getTransfer_status().equals("finished")){// 已转码完成
            viewHolder.container.setOnClickListener(new PreviewFileClickListener(this, info));
            viewHolder.statusText.setVisibility(View.GONE);
        }else if (info.getTransfer_status().equals("running")){// 转码中
            viewHolder.statusText.setVisibility(View.VISIBLE);
            CommonHelper.setTextRes(context, R.string.live_file_trans_ing, viewHolder.statusText);
            CommonHelper.setTextColorRes(context, R.color.colorMain, viewHolder.statusText);
        }else {// 转码失败
            // Reached for any status other than "finished" and "running", so an unexpected value
            // is shown with the failure text and color.
            viewHolder.statusText.setVisibility(View.VISIBLE);
            CommonHelper.setTextRes(context, R.string.live_file_trans_fail, viewHolder.statusText);
            CommonHelper.setTextColorRes(context, R.color.color_ff4b4b, viewHolder.statusText);
        }
        viewHolder.nameText.setText(info.getFile_name());
        // The extension is the text after the last dot, so "deck.ppt" gives "ppt". With no dot,
        // lastIndexOf returns -1 and the substring is the whole name.
        String extension = info.getFile_name().substring(info.getFile_name().lastIndexOf(".")+1);
        // Only the exact lower-case "ppt" gets the PPT icon; "pptx", "PPT", a name without a dot
        // and every other extension get the PDF icon.
        if (extension!=null&&extension.equals("ppt")){
            viewHolder.typeImage.setImageResource(R.mipmap.ic_file_type_ppt);
        }else {
            viewHolder.typeImage.setImageResource(R.mipmap.ic_file_type_pdf);
        }

        if (showDelete){
            viewHolder.deleteImage.setVisibility(View.VISIBLE);
            // The listener is bound to this row's FileInfo, not to the adapter position, and a new
            // one replaces the old one on each bind.
            viewHolder.deleteImage.setOnClickListener(new DeleteFileClickListener(info));
        }else {
            viewHolder.deleteImage.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated against parent with attachToRoot false, so the row gets RecyclerView layout
        // params while the RecyclerView itself attaches the view.
        return new PreviewFileViewHolder(LayoutInflater.from(context).inflate(R.layout.item_preview_file, parent, false));
    }

    public class PreviewFileViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout container;
        public TextView nameText;
        public TextView statusText;
        public ImageView typeImage;
        public ImageView deleteImage;

        public PreviewFileViewHolder(View parent) {
            super(parent);

            container = parent.findViewById(R.id.llt_file);
            nameText = parent.findViewById(R.id.tv_file_name);
            statusText = parent.findViewById(R.id.tv_status);
            typeImage = parent.findViewById(R.id.img_file_type);
            deleteImage = parent.findViewById(R.id.img_delete);
        }
    }
}
