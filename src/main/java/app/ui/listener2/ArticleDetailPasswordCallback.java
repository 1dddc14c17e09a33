/*
 * Handles a result from an article's paywall. Type 1 offers VIP membership. Any other type asks
 * for the transaction password if one exists, and otherwise opens a dialog to set one first; both
 * dialogs carry the same uid to their result callbacks.
 */
package app.ui.listener2;

import app.presenter.ArticlePresenter;
import app.ui.callback.IntStringCallback;
import app.util3.AppUtils;

import com.mellevo.acecamp.ui.ArticleDetailActivity;
import com.mellevo.acecamp.widget.InputPasswordDialog;
import com.mellevo.acecamp.widget.OpenVipDialog;
import com.mellevo.acecamp.widget.SetPasswordDialog;

public final class ArticleDetailPasswordCallback implements IntStringCallback {
    public final ArticleDetailActivity activity;

    public ArticleDetailPasswordCallback(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onIntStringResult(int type, String uid) {
        if (type == 1) {
            new OpenVipDialog().showDialog(activity, "SetBackgroundDialog");
        } else if (AppUtils.hasTransactionPassword()) {
            InputPasswordDialog dialog = InputPasswordDialog.newInstance(uid);
            dialog.listener = new ArticleDetailStringCallback2(activity, uid);
            dialog.showDialog(activity, "CommonDialog");
        } else {
            ArticlePresenter presenter = activity.presenter;
            String account = activity.subtitle;
            SetPasswordDialog dialog = new SetPasswordDialog();
            // These three are static fields on SetPasswordDialog, so they are shared by every
            // instance. They must be set before the dialog is shown. The presenter goes in as
            // fallbackSender and the activity's subtitle as sceneCode.
            SetPasswordDialog.activity = activity;
            SetPasswordDialog.fallbackSender = presenter;
            SetPasswordDialog.sceneCode = account;
            dialog.listener = new PasswordInputCallback(activity, uid);
            dialog.showDialog(activity, "CommonDialog");
        }
    }
}
