package app.presenter;

import app.net.BaseObserver;

import com.mellevo.acecamp.bean.LiveInfo;

/**
 * Shows live info for PointActionPresenter; on error calls onPointEmpty after hideLoading.
 */
public class LiveInfoCallback extends BaseObserver {

    public final PointActionPresenter presenter;

    public LiveInfoCallback(PointActionPresenter pointSubmitPresenter) {
        this.presenter = pointSubmitPresenter;
    }

    @Override
    public void showError(int code, String msg) {
        // Both paths skip the view once it has gone.
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onPointEmpty();
        }
    }

    @Override
    public void onSuccess(Object o) {
        LiveInfo liveInfo = (LiveInfo) o;
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showLiveInfo(liveInfo);
        }
    }
}
