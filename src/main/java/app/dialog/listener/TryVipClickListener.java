/*
 * Handles the submit button of the VIP trial dialog. A failed check shows an error toast and
 * leaves the dialog open. On success, one request is started and the dialog is dismissed at once,
 * without waiting for the response. The presenters are static fields of TryVipDialog, so whichever
 * one is non-null at click time decides which path sends the request.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.TryVipDialog;

import app.presenter.ArticlePresenter;
import app.presenter.EventOrderSubmitCallback;
import app.presenter.EventPresenter;
import app.presenter.MeetingPresenter;
import app.presenter.OrderApiHolder;
import app.presenter.OrderSubmitCallback;
import app.presenter.OrderSubmitCallback2;
import app.presenter.TagPresenter;
import app.util.CommonHelper;
import app.util2.AppHelper;

// Submits the VIP trial form: requires a phone number and a filled "from" field,
// then sends the request through the first presenter set on TryVipDialog.
public final class TryVipClickListener implements View.OnClickListener {
    public final TryVipDialog dialog;

    @Override
    public final void onClick(View v) {
        TryVipDialog dialog = this.dialog;
        // The phone check runs first, so a missing-reason error stays hidden until the phone field
        // is filled.
        if (CommonHelper.isTextEmpty(dialog.phoneEdit)) {
            AppHelper.showErrorToast(dialog.getString(R.string.warning_phone_required));
        } else if (dialog.reasonView.getText().toString().isEmpty()) {
            AppHelper.showErrorToast(dialog.getString(R.string.live_try_vip_from_no));
        } else {
            // Presenters are tried in fixed order: meeting, event, article, tag. Only the first
            // non-null one sends the request.
            MeetingPresenter meetingPresenter = TryVipDialog.vipRepo;
            if (meetingPresenter != null) {
                // The meeting and event presenters take the fields through submitOrder in this
                // order: type, phone, contact mode, last input, real name, organisation name,
                // account type.
                meetingPresenter.submitOrder("vip", dialog.phoneEdit.getText().toString(), dialog.contactMode,
                        dialog.lastInput, dialog.realName, dialog.orgName, TryVipDialog.accountType);
            } else {
                EventPresenter eventPresenter = TryVipDialog.userRepo;
                if (eventPresenter != null) {
                    eventPresenter.submitOrder("vip", dialog.phoneEdit.getText().toString(), dialog.contactMode,
                            dialog.lastInput, dialog.realName, dialog.orgName, TryVipDialog.accountType);
                } else {
                    ArticlePresenter articlePresenter = TryVipDialog.sessionStore;
                    if (articlePresenter != null) {
                        // The article, tag and fallback paths all build the same request inline.
                        // Each shows the view's loading state, calls createAppointmentTicket with
                        // the same argument order, wraps it with CommonHelper.applyHeaders and
                        // subscribes a callback bound to that presenter.
                        String phone = dialog.phoneEdit.getText().toString();
                        String realName = dialog.realName;
                        String companyName = dialog.orgName;
                        String contactType = dialog.contactMode;
                        String fromType = dialog.lastInput;
                        // The local names map dialog fields onto API parameters: contactMode
                        // becomes contactType, lastInput becomes fromType and accountType becomes
                        // sourceId.
                        String sourceId = TryVipDialog.accountType;
                        articlePresenter.view.showLoading();
                        CommonHelper.applyHeaders(articlePresenter.api.createAppointmentTicket("vip", phone, contactType,
                                fromType, realName, companyName, sourceId))
                                .subscribe(new OrderSubmitCallback(articlePresenter));
                    } else {
                        TagPresenter tagPresenter = TryVipDialog.contactRepo;
                        if (tagPresenter != null) {
                            String phone = dialog.phoneEdit.getText().toString();
                            String realName = dialog.realName;
                            String companyName = dialog.orgName;
                            String contactType = dialog.contactMode;
                            String fromType = dialog.lastInput;
                            String sourceId = TryVipDialog.accountType;
                            tagPresenter.view.showLoading();
                            CommonHelper.applyHeaders(tagPresenter.api.createAppointmentTicket("vip", phone, contactType,
                                    fromType, realName, companyName, sourceId))
                                    .subscribe(new EventOrderSubmitCallback(tagPresenter));
                        } else {
                            // This branch is reached only when all four earlier presenters are
                            // null, so cacheRepo must be set in that case.
                            OrderApiHolder orderApiHolder = TryVipDialog.cacheRepo;
                            String phone = dialog.phoneEdit.getText().toString();
                            String realName = dialog.realName;
                            String companyName = dialog.orgName;
                            String contactType = dialog.contactMode;
                            String fromType = dialog.lastInput;
                            String sourceId = TryVipDialog.accountType;
                            orderApiHolder.view.showLoading();
                            CommonHelper.applyHeaders(orderApiHolder.api.createAppointmentTicket("vip", phone, contactType,
                                    fromType, realName, companyName, sourceId))
                                    .subscribe(new OrderSubmitCallback2(orderApiHolder));
                        }
                    }
                }
            }
            // Dismissal follows whichever branch ran, once its request has been started,
            // regardless of the request's outcome.
            dialog.getDialog().dismiss();
        }
    }

    public TryVipClickListener(TryVipDialog dialog) {
        this.dialog = dialog;
    }
}
