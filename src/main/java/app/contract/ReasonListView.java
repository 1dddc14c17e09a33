/*
 * Extends BaseView with one callback receiving a list of Reason entries and no empty signal.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.Reason;

import java.util.List;

public interface ReasonListView extends BaseView {

    void showReasons(List<Reason> beans);
}
