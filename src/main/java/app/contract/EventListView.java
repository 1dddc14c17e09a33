/*
 * Extends BaseView with an event-list callback and a data-free onEmpty signal.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.Event;

import java.util.List;

public interface EventListView extends BaseView {

    void showEvents(List<Event> beans);
    void onEmpty();
}
