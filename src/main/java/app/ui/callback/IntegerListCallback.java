/*
 * Single-method interface, implementable by a lambda, receiving a list of Integer ids.
 */
package app.ui.callback;

import java.util.List;

public interface IntegerListCallback {
    void onIdListSelected(List<Integer> idList);
}
