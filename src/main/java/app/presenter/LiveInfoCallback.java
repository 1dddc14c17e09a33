package app.presenter;

import app.net.BaseObserver;

import com.mellevo.acecamp.bean.LiveInfo;

/**
 * Shows live info for PointSubmitPresenter; on error calls onPointEmpty after onAttached.
 */
public class LiveInfoCallback extends BaseObserver {

    public final PointSubmitPresenter presenter;

    public LiveInfoCallback(PointSubmitPresenter pointSubmitPresenter) {
        this.presenter = pointSubmitPresenter;
    }

    @Override
    public void showError(int i, String s) {
        // view is used unchecked on both paths, so it must still be attached.
        presenter.view.onAttached();
        presenter.view.onPointEmpty();
    }

    @Override
    public void onSuccess(Object o) {
        LiveInfo liveInfo = (LiveInfo) o;
        presenter.view.onAttached();
        presenter.view.showLiveInfo(liveInfo);
    }
}
