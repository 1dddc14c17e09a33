/*
 * View contract for a relayed live screen: reset, close and count signals, plus event and live
 * info.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.EventInfo;
import com.mellevo.acecamp.bean.LiveInfo;

public interface RelayLiveView extends BaseView {

    void onReset();
    void onClose();
    void onCount(int count);

    void showEvent(EventInfo bean);
    void showLiveInfo(LiveInfo bean);
}
