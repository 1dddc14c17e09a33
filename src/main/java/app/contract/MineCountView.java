/*
 * Extends BaseView with a single-MineCount callback plus data-free onRefreshComplete and onNoData.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.MineCount;

public interface MineCountView extends BaseView {

    void showMineCount(MineCount bean);
    void onRefreshComplete();
    void onNoData();
}
