/*
 * Extends BaseView with separate callbacks for one SearchData result, a HotTag list and a
 * PointTopic list, plus a data-free onEmpty signal.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.HotTag;
import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.bean.SearchData;

import java.util.List;

public interface SearchView extends BaseView {

    void showSearchData(SearchData bean);
    void showHotTags(List<HotTag> beans);
    void showTopics(List<PointTopic> beans);

    void onEmpty();
}
