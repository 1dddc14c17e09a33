package app.presenter;

import app.net.BaseObserver;

import com.mellevo.acecamp.bean.OssToken;

/**
 * 文件OSS上传Token请求回调
 */
public class OssTokenCallback extends BaseObserver<OssToken> {
    public final InfoChangePresenter owner;

    public OssTokenCallback(InfoChangePresenter infoChangePresenter) {
        owner = infoChangePresenter;
    }

    /**
     * Failures are ignored: no toast and no view call.
     */
    @Override
    public void showError(int error_code, String errorMsg) {

    }

    @Override
    public void onSuccess(OssToken data) {
        // A view that has gone when the token arrives is skipped.
        if (owner.view != null) {
            owner.view.showOssToken(data);
        }
    }
}
