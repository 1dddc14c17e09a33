/*
 * Extends BaseView with a corporation-list callback plus data-free onEmpty and onLoadMore signals.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.Corporation;

import java.util.List;

public interface CorporationListView extends BaseView {

    void showCorporations(List<Corporation> beans);
    void onEmpty();
    void onLoadMore();
}
