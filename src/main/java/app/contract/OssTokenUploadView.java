/*
 * Extends BaseView with a data-free onUploadStart and a callback receiving an OssToken.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.OssToken;

public interface OssTokenUploadView extends BaseView {

    void onUploadStart();
    void showOssToken(OssToken bean);
}
