/*
 * RecyclerView adapter that shows one title row per article in its public articles list. Each
 * title gets an ArticleDetailClickListener built from this adapter and that article. The caller
 * fills the list and must tell the adapter about changes, since the row count is read straight
 * from the list size.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.ArticleDetailClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.Article;

import java.util.ArrayList;
import java.util.List;

public class AboutArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * The adapter keeps no copy of this list; callers add to it directly, so an empty list shows
     * no rows.
     */
    public List<Article> articles = new ArrayList<>();

    public AboutArticleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ArticleViewHolder viewHolder = (ArticleViewHolder) holder;
        Article article = articles.get(position);
        viewHolder.titleView.setText(article.getTitle());
        // The listener is set again on every bind, so a recycled row always refers to the article
        // now shown in it.
        viewHolder.titleView.setOnClickListener(new ArticleDetailClickListener(this, article));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // still passed so the layout params from the XML apply.
        return new ArticleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_about_article, parent, false));
    }

    public class ArticleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public ArticleViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
