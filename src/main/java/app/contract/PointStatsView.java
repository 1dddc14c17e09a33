/*
 * Declares the same five callbacks as PointStatsDetailView: single and listed PointInfo,
 * MineCountStats, onRefreshComplete and onEmpty.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.MineCountStats;
import com.mellevo.acecamp.bean.PointInfo;

import java.util.List;

public interface PointStatsView extends BaseView {

    void showPoint(PointInfo bean);
    void showPoints(List<PointInfo> beans);
    void showMineCountStats(MineCountStats bean);
    void onRefreshComplete();
    void onEmpty();
}
