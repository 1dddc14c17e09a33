/*
 * Extends BaseView with a TourInfo-list callback and a data-free onEmpty signal.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.TourInfo;

import java.util.List;

public interface TourView extends BaseView {

    void showTours(List<TourInfo> beans);
    void onEmpty();
}
