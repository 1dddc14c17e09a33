/*
 * Binds the views of a SearchActivity with ButterKnife. The constructor finds each view by id in
 * the source view, casts it to the field's type and stores it on the activity. The three clickable
 * views also get debouncing listeners that forward to onViewClicked, and are kept here so unbind
 * can detach them. unbind reverses the work: it nulls every field and listener, and uses the
 * cleared target to reject a second call.
 */
package com.mellevo.acecamp.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.mellevo.acecamp.widget.ZdLabelsView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. Set to null by unbind, which marks the bindings as cleared.
     */
    public SearchActivity target;

    /**
     * Clickable views are held here as well as on the target, because unbind nulls the target's
     * fields before removing these listeners.
     */
    public View tvToSearchView;
    public View tvMoreTopicView;
    public View tvMoreOrgView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        // findRequiredView and castView raise an exception if the id is missing or the view has
        // the wrong type. The quoted description is used in that exception's message.
        target.edit_search_goods = Utils.castView(Utils.findRequiredView(source, R.id.edit_search_goods, "field 'edit_search_goods'"), R.id.edit_search_goods, "field 'edit_search_goods'", EditText.class);
        target.iv_search_del = Utils.castView(Utils.findRequiredView(source, R.id.iv_search_del, "field 'iv_search_del'"), R.id.iv_search_del, "field 'iv_search_del'", ImageView.class);
        View view;
        // The description names both the field and the method, since this view fills a field and
        // also routes clicks.
        view = Utils.findRequiredView(source, R.id.tv_to_search, "field 'tv_to_search' and method 'onViewClicked'");
        target.tv_to_search = Utils.castView(view, R.id.tv_to_search, "field 'tv_to_search'", TextView.class);
        tvToSearchView = view;
        // The debouncing listener drops clicks that arrive too close together, then hands the view
        // to onViewClicked, which switches on its id. The same pattern repeats for tv_more_topic
        // and tv_more_org.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are only stored on the target; they get no listeners here.
        target.llt_history = Utils.castView(Utils.findRequiredView(source, R.id.llt_history, "field 'llt_history'"), R.id.llt_history, "field 'llt_history'", LinearLayout.class);
        target.llt_real_history = Utils.castView(Utils.findRequiredView(source, R.id.llt_real_history, "field 'llt_real_history'"), R.id.llt_real_history, "field 'llt_real_history'", LinearLayout.class);
        target.img_history_del = Utils.castView(Utils.findRequiredView(source, R.id.img_history_del, "field 'img_history_del'"), R.id.img_history_del, "field 'img_history_del'", ImageView.class);
        target.labelView = Utils.castView(Utils.findRequiredView(source, R.id.labelView, "field 'labelView'"), R.id.labelView, "field 'labelView'", ZdLabelsView.class);
        target.tagRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.tagRecyclerView, "field 'tagRecyclerView'"), R.id.tagRecyclerView, "field 'tagRecyclerView'", RecyclerView.class);
        target.topicRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.topicRecyclerView, "field 'topicRecyclerView'"), R.id.topicRecyclerView, "field 'topicRecyclerView'", RecyclerView.class);
        target.llt_result = Utils.castView(Utils.findRequiredView(source, R.id.llt_result, "field 'llt_result'"), R.id.llt_result, "field 'llt_result'", LinearLayout.class);
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.llt_about_topic = Utils.castView(Utils.findRequiredView(source, R.id.llt_about_topic, "field 'llt_about_topic'"), R.id.llt_about_topic, "field 'llt_about_topic'", LinearLayout.class);
        target.llt_about_org = Utils.castView(Utils.findRequiredView(source, R.id.llt_about_org, "field 'llt_about_org'"), R.id.llt_about_org, "field 'llt_about_org'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_more_topic, "field 'tv_more_topic' and method 'onViewClicked'");
        target.tv_more_topic = Utils.castView(view, R.id.tv_more_topic, "field 'tv_more_topic'", TextView.class);
        tvMoreTopicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more_org, "field 'tv_more_org' and method 'onViewClicked'");
        target.tv_more_org = Utils.castView(view, R.id.tv_more_org, "field 'tv_more_org'", TextView.class);
        tvMoreOrgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.aboutTopicRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.aboutTopicRecyclerView, "field 'aboutTopicRecyclerView'"), R.id.aboutTopicRecyclerView, "field 'aboutTopicRecyclerView'", RecyclerView.class);
        target.aboutOrgRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.aboutOrgRecyclerView, "field 'aboutOrgRecyclerView'"), R.id.aboutOrgRecyclerView, "field 'aboutOrgRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyLayout = Utils.castView(Utils.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'"), R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_hot_search = Utils.castView(Utils.findRequiredView(source, R.id.tv_hot_search, "field 'tv_hot_search'"), R.id.tv_hot_search, "field 'tv_hot_search'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so a repeated call is caught even if
        // this one fails partway.
        this.target = null;

        // Nulls every field that the constructor assigned on the activity.
        target.edit_search_goods = null;
        target.iv_search_del = null;
        target.tv_to_search = null;
        target.llt_history = null;
        target.llt_real_history = null;
        target.img_history_del = null;
        target.labelView = null;
        target.tagRecyclerView = null;
        target.topicRecyclerView = null;
        target.llt_result = null;
        target.tabLayout = null;
        target.llt_about_topic = null;
        target.llt_about_org = null;
        target.tv_more_topic = null;
        target.tv_more_org = null;
        target.aboutTopicRecyclerView = null;
        target.aboutOrgRecyclerView = null;
        target.refreshLayout = null;
        target.emptyLayout = null;
        target.recyclerView = null;
        target.tv_hot_search = null;

        // Removing the listeners drops the anonymous classes' references to the activity, and
        // nulling the views releases them.
        tvToSearchView.setOnClickListener(null);
        tvToSearchView = null;
        tvMoreTopicView.setOnClickListener(null);
        tvMoreTopicView = null;
        tvMoreOrgView.setOnClickListener(null);
        tvMoreOrgView = null;
    }
}
