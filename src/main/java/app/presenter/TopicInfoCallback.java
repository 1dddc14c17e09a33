package app.presenter;

import com.mellevo.acecamp.bean.PointInfo;

import app.net.BaseObserver;

/**
 * Like PointBindCallback, this reports through onPointAction with the stored tag, so the view
 * receives topic and post results the same way.
 */
public class TopicInfoCallback extends BaseObserver {
    public final PointActionPresenter presenter;
    public final String tag;

    public TopicInfoCallback(PointActionPresenter presenter, String tag) {
        this.presenter = presenter;
        this.tag = tag;
    }

    @Override
    public void showError(int code, String errorMessage) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(Object data) {
        PointInfo result = (PointInfo) data;
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onPointAction(result, tag);
        }
    }
}
