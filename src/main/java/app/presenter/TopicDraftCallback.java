package app.presenter;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import app.util.Logger;
import app.net.BaseObserver;

public class TopicDraftCallback extends BaseObserver {
    public TopicDraftCallback(PointPresenter presenter) {
    }

    @Override
    public void showError(int code, String msg) {
        Logger.log(msg);
    }

    /**
     * The raw list is posted under "topic_draft_list_result". A failure only logs and posts
     * nothing.
     */
    @Override
    public void onSuccess(Object o) {
        List data = (List) o;
        LiveEventBus.get("topic_draft_list_result").post(data);
    }
}
