/*
 * Observes whether a transaction password has been set. A true payload records that on the cached
 * user, persists the user, and then retries entering the live room; a false payload does nothing,
 * and a null one throws on unboxing.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import app.constant.AppConstants;
import app.storage.SpUtils;
import com.mellevo.acecamp.ui.LiveActivity;

public final class LiveTransactionPasswordObserver implements Observer {
    public final LiveActivity activity;

    @Override
    public final void onChanged(Object obj) {
        LiveActivity liveActivity = this.activity;
        if (((Boolean) obj).booleanValue()) {
            liveActivity.userInfo.setHas_transaction_password(true);
            // Saved before entering, so the stored user already reflects the password when the
            // entry request goes out.
            SpUtils.getDefault().putObject(AppConstants.spUserInfoKey, liveActivity.userInfo);
            liveActivity.presenter.enterLive(liveActivity.liveId, liveActivity.liveToken);
        }
    }

    public LiveTransactionPasswordObserver(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }
}
