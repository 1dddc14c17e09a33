/*
 * Single-method interface, implementable by a lambda, that receives one PointInfo.
 */
package app.ui.callback;

import com.mellevo.acecamp.bean.PointInfo;

public interface PointInfoCallback {
    void onPointInfoSelected(PointInfo pointInfo);
}
