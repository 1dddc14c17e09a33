package app.fragment.listener;

import androidx.lifecycle.Observer;

import app.presenter.BooleanCallback;
import app.presenter.ListApiHolder;
import app.util.CommonHelper;

import com.mellevo.acecamp.fragment.AttendTopicFragment;

public final class AttendTopicCommentDeleteObserver implements Observer {
    public final AttendTopicFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // The comment id is sent as-is, and the presenter must be a ListApiHolder or the cast
        // throws.
        String s = (String) value;
        ListApiHolder holder = (ListApiHolder) fragment.presenter;
        // Loading is shown before the request is built and started.
        holder.view.showLoading();
        // Headers are applied to the deleteComment request before BooleanCallback, bound to the same
        // holder, is attached.
        CommonHelper.applyHeaders(holder.api.deleteComment(s)).subscribe(new BooleanCallback(holder));
    }

    public AttendTopicCommentDeleteObserver(AttendTopicFragment fragment) {
        this.fragment = fragment;
    }
}
