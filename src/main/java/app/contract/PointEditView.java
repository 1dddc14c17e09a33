package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.EditPointBean;
import com.mellevo.acecamp.bean.Moderate;
import com.mellevo.acecamp.bean.MyTourStatus;
import com.mellevo.acecamp.bean.OssToken;
import com.mellevo.acecamp.bean.PointInfo;

import java.util.List;

/**
 * Extends BaseView with six separate callbacks, each carrying one result: an EditPointBean, an
 * OssToken, a MyTourStatus, a PointInfo list, a single PointInfo and a Moderate. There is no
 * data-free empty signal among them.
 */
public interface PointEditView extends BaseView {

    void showEditPoint(EditPointBean bean);
    void showOssToken(OssToken bean);
    void showTourStatus(MyTourStatus bean);
    void showPoints(List<PointInfo> beans);
    void showPoint(PointInfo bean);
    void showModerate(Moderate bean);
}
