/*
 * Extends BaseView with onCancel, a boolean enabled-state callback, and a callback receiving an
 * OssToken.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.OssToken;

public interface OssUploadStatusView extends BaseView {

    void onCancel();
    void onEnabledChanged(boolean enable);
    void showOssToken(OssToken bean);
}
