/*
 * Extends BaseView with a callback taking a list of latest comments, plus data-free
 * onRefreshComplete and onEmpty.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.LatestComment;

import java.util.List;

public interface CommentListView extends BaseView {

    void showComments(List<LatestComment> beans);
    void onRefreshComplete();
    void onEmpty();
}
