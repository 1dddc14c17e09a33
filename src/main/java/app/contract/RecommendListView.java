/*
 * Extends BaseView with a Recommend-list callback and a data-free onEmpty signal.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.Recommend;

import java.util.List;

public interface RecommendListView extends BaseView {

    void showRecommends(List<Recommend> beans);
    void onEmpty();
}
