/*
 * Extends BaseView with a MineCount-list callback plus data-free onLoadMore and onEmpty signals.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.MineCount;

import java.util.List;

public interface MineCountListView extends BaseView {

    void showMineCounts(List<MineCount> beans);
    void onLoadMore();
    void onEmpty();
}
