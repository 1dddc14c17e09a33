/*
 * Shows a list of Article items in a RecyclerView: onCreateViewHolder inflates item_live rows and
 * onBindViewHolder fills them. The public articles list is the only data source, and getItemCount
 * reads its size, so code that changes the list must notify the adapter itself for rows to
 * refresh. Tapping a row opens LiveActivity with that article in the "ts_detail" extra.
 */
package com.mellevo.acecamp.adapter;

import app.util2.AppHelper;

import app.util2.TextHelper;

import app.util.CommonHelper;

import app.image.ImageViewLoader;
import app.util2.AppHelper;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.Article;
import com.mellevo.acecamp.ui.LiveActivity;
import com.mellevo.acecamp.widget.PriseLayout;

import java.util.ArrayList;
import java.util.List;

public class LiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows, to convert the title indents and to start LiveActivity.
     */
    public Context context;

    public LiveAdapter(Context context) {
        this.context = context;
    }

    /**
     * Public and mutable; the adapter never copies it, so callers fill or replace it directly.
     */
    public List<Article> articles = new ArrayList<>();

    @Override
    public int getItemCount() {
        return articles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LiveViewHolder liveViewHolder = (LiveViewHolder) holder;
        // A new listener replaces the one left by the row's previous position on every bind; it
        // reads articles.get(position) when tapped, using the position captured at bind time.
        liveViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, LiveActivity.class);
                intent.putExtra("ts_detail", articles.get(position));
                LiveAdapter.this.context.startActivity(intent);
            }
        });

        // Only the first row shows needView and indents its title by 94dp; every other row hides
        // it and indents by 50dp, the dp value being converted by AppHelper.dpToPx before
        // TextHelper.indentText gets it.
        if (position == 0) {
            liveViewHolder.needView.setVisibility(View.VISIBLE);
            liveViewHolder.titleView.setText(TextHelper.indentText(articles.get(position).getTitle(), AppHelper.dpToPx(context, 94.0F), 0));
        } else {
            liveViewHolder.needView.setVisibility(View.GONE);
            liveViewHolder.titleView.setText(TextHelper.indentText(articles.get(position).getTitle(), AppHelper.dpToPx(context, 50.0F), 0));
        }
        liveViewHolder.nameView.setText(articles.get(position).getOrganization().getName());
        // Builds the view-count text as 共 + views + 人, so an article with 1200 views shows
        // "共1200人".
        liveViewHolder.readNumView.setText(CommonHelper.newBuilderWith("共").append(articles.get(position).getViews()).append("人").toString());
        // The organization logo is loaded into the header image, with ic_header_company passed as
        // the default image.
        ImageViewLoader.load(articles.get(position).getOrganization().getLogo(), liveViewHolder.headerImage, R.mipmap.ic_header_company);
        // PriseLayout receives a list holding five copies of the same organization logo URL.
        ArrayList<String> urls = new ArrayList<>();
        urls.clear();
        urls.add(articles.get(position).getOrganization().getLogo());
        urls.add(articles.get(position).getOrganization().getLogo());
        urls.add(articles.get(position).getOrganization().getLogo());
        urls.add(articles.get(position).getOrganization().getLogo());
        urls.add(articles.get(position).getOrganization().getLogo());

        liveViewHolder.priseLayout.setUrls(urls);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params from item_live are kept.
        return new LiveViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live, parent, false));
    }

    /**
     * Looks up the row's child views once when the holder is created, so binding reuses them
     * instead of searching the view tree each time.
     */
    public class LiveViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public ImageView headerImage;
        public TextView titleView;
        public TextView nameView;
        public TextView needView;
        public TextView readNumView;
        public PriseLayout priseLayout;

        public LiveViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.llt_item);
            priseLayout = view.findViewById(R.id.prise_layout);
            headerImage = view.findViewById(R.id.img_header);
            titleView = view.findViewById(R.id.tv_title);
            needView = view.findViewById(R.id.eventNeed);
            nameView = view.findViewById(R.id.tv_name);
            readNumView = view.findViewById(R.id.tv_read_num);
        }
    }
}
