/*
 * Extends BaseView with a data-free onUploadStart and four separate callbacks, each receiving one
 * object: a PointState, an OssToken, a Contribution or a Moderate.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.Contribution;
import com.mellevo.acecamp.bean.Moderate;
import com.mellevo.acecamp.bean.OssToken;
import com.mellevo.acecamp.bean.PointState;

public interface PointStateView extends BaseView {

    void onUploadStart();

    void showPointState(PointState bean);
    void showOssToken(OssToken bean);
    void showContribution(Contribution bean);
    void showModerate(Moderate bean);
}
