/*
 * Extends BaseView with callbacks for one MineCount and one LiveInfo, plus onCount, which carries
 * a primitive int.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.LiveInfo;
import com.mellevo.acecamp.bean.MineCount;

public interface MineCountDetailView extends BaseView {

    void showMineCount(MineCount bean);
    void showLiveInfo(LiveInfo bean);
    void onCount(int count);
}
