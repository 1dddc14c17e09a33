/*
 * Extends BaseView with data-free onPrepare and onUploadDone, a boolean enabled-state callback,
 * and an OssToken callback.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.OssToken;

public interface OssUploadView extends BaseView {

    void onPrepare();
    void onUploadDone();
    void onEnabledChanged(boolean enable);

    void showOssToken(OssToken bean);
}
