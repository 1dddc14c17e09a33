package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.OssToken;

/**
 * onTokenRefresh signals a refresh; the new token arrives through showOssToken.
 */
public interface OssTokenRefreshView extends BaseView {

    void onTokenRefresh();
    void showOssToken(OssToken bean);
}
