/*
 * Single-method interface, implementable by a lambda, that receives one RequestPhone.
 */
package app.ui.callback;

import com.mellevo.acecamp.bean.RequestPhone;

public interface RequestPhoneCallback {
    void onPhoneRequested(RequestPhone requestPhone);
}
