/*
 * Handles a chosen feedback reason for one recommendation: it submits the reason through the
 * presenter's api and removes that item from the list on screen.
 */
package app.fragment.listener;

import com.mellevo.acecamp.bean.Recommend;
import com.mellevo.acecamp.fragment.HomeRecommendFragment;

import java.util.List;

import app.ui.callback.StringCallback;
import app.presenter.BooleanObserver;
import app.presenter.TagPresenter;
import app.util.CommonHelper;

public final class RecommendDeleteListener implements StringCallback {
    public final HomeRecommendFragment fragment;
    public final Integer position;

    public RecommendDeleteListener(HomeRecommendFragment fragment, Integer position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onStringResult(String result) {
        List<Recommend> list = fragment.adapter.recommends;
        TagPresenter presenter = fragment.presenter;
        // Source type and id are read before the removal, because removing an item shifts all
        // later items down one index.
        String sourceType = list.get(position).getSource_type();
        String sourceId = list.get(position).getSource_id();
        CommonHelper.applyHeaders(presenter.api.submitFeedback(sourceType, sourceId, result)).subscribe(new BooleanObserver(presenter));
        // remove(Object) drops the first element equal to this item, and notifyDataSetChanged then
        // redraws the whole list. Example: position 2 of 5 items leaves 4.
        list.remove(list.get(position.intValue()));
        fragment.adapter.recommends = list;
        fragment.adapter.notifyDataSetChanged();
    }
}
