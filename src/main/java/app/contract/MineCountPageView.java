/*
 * Declares the same three callbacks as MineCountListView: a MineCount list, onLoadMore and
 * onEmpty.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.MineCount;

import java.util.List;

public interface MineCountPageView extends BaseView {

    void showMineCounts(List<MineCount> beans);
    void onLoadMore();
    void onEmpty();
}
