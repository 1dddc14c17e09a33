/*
 * Callbacks for the live room screen, covering room state, members, files and upload tokens,
 * calls, payments, goods and live details. Each server result or room event has its own method, so
 * the screen updates piece by piece.
 */
package app.contract;

import app.base.BaseView;
import app.model.MemberInfo;
import app.model.RoomEvent;
import com.mellevo.acecamp.bean.CallInfo;
import com.mellevo.acecamp.bean.CallOut;
import com.mellevo.acecamp.bean.Contact;
import com.mellevo.acecamp.bean.EventInfo;
import com.mellevo.acecamp.bean.FileInfo;
import com.mellevo.acecamp.bean.Goods;
import com.mellevo.acecamp.bean.LiveInfo;
import com.mellevo.acecamp.bean.OssToken;
import com.mellevo.acecamp.bean.Prepay;
import com.mellevo.acecamp.bean.RefreshToken;

import java.util.List;

public interface LiveRoomView extends BaseView {

    void onReset();
    /**
     * showItemSelection and showItemSelectionUpdate both take a RoomEvent, one for the first
     * result and one for later changes.
     */
    void showItemSelection(RoomEvent event);
    void onLivePreStopped();
    void showRefreshToken(RefreshToken bean);
    void showFiles(List<FileInfo> beans);
    /**
     * Two OSS token callbacks, showOssToken and showUploadOssToken, keep the two token requests
     * apart.
     */
    void showOssToken(OssToken bean);
    void showItemInfos(List<MemberInfo> beans);

    void onCount(int count);
    void onClose();
    void onLoadDone();

    void showContact(Contact bean);
    void showPrepays(List<Prepay> beans);
    void showGoods(Goods bean);
    void showItemSelectionUpdate(RoomEvent event);

    void showUploadOssToken(OssToken bean);
    void showCallInfo(CallInfo bean);
    /**
     * showLiveInfo, showLiveDetail and showLiveRoom all take a LiveInfo, so the call made tells
     * the screen which request produced it.
     */
    void showLiveInfo(LiveInfo bean);
    void showLiveDetail(LiveInfo bean);
    void showLiveRoom(LiveInfo bean);
    void showEvent(EventInfo bean);
    void showCallOuts(List<CallOut> beans);
    void onBackgroundSet();

    void showMessage(String msg);
    void onNoData();
}
