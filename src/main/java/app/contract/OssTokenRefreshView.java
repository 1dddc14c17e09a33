package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.OssToken;

/**
 * onAuthSubmitted reports a submitted request; the new token arrives through showOssToken.
 */
public interface OssTokenRefreshView extends BaseView {

    void onAuthSubmitted();
    void showOssToken(OssToken bean);
}
