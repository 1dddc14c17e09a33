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
        // Validation stops at the first empty field and leaves the dialog open so the input can be
        // corrected.
        if (CommonHelper.isTextEmpty(dialog.phoneEdit)) {
            AppHelper.showErrorToast(dialog.getString(R.string.warning_phone_required));
        } else if (dialog.fromText.getText().toString().isEmpty()) {
            AppHelper.showErrorToast(dialog.getString(R.string.live_try_vip_from_no));
        } else {
            // Presenters are tried in fixed order: article, event, meeting, tag. Only the first
            // non-null one sends the request.
            ArticlePresenter articlePresenter = TryVipDialog.articlePresenter;
            if (articlePresenter != null) {
                // The request type is always "vip"; the phone comes from the edit field, the rest
                // from dialog fields and TryVipDialog statics.
                articlePresenter.submitTryVip("vip", dialog.phoneEdit.getText().toString(), dialog.realName,
                        dialog.companyName, dialog.fromType, dialog.fromDetail, TryVipDialog.sourceId);
            } else {
                EventPresenter eventPresenter = TryVipDialog.eventPresenter;
                if (eventPresenter != null) {
                    eventPresenter.submitTryVip("vip", dialog.phoneEdit.getText().toString(), dialog.realName,
                            dialog.companyName, dialog.fromType, dialog.fromDetail, TryVipDialog.sourceId);
                } else {
                    MeetingPresenter meetingPresenter = TryVipDialog.meetingPresenter;
                    if (meetingPresenter != null) {
                        String phone = dialog.phoneEdit.getText().toString();
                        String realName = dialog.realName;
                        String companyName = dialog.companyName;
                        String fromType = dialog.fromType;
                        String fromDetail = dialog.fromDetail;
                        String sourceId = TryVipDialog.sourceId;
                        // Loading is shown before subscribing, and the callback is built around
                        // the same presenter.
                        meetingPresenter.view.onDetached();
                        CommonHelper.applyHeaders(meetingPresenter.api.createAppointmentTicket("vip", phone, realName,
                                companyName, fromType, fromDetail, sourceId))
                                .subscribe(new OrderSubmitCallback(meetingPresenter));
                    } else {
                        TagPresenter tagPresenter = TryVipDialog.tagPresenter;
                        if (tagPresenter != null) {
                            String phone = dialog.phoneEdit.getText().toString();
                            String realName = dialog.realName;
                            String companyName = dialog.companyName;
                            String fromType = dialog.fromType;
                            String fromDetail = dialog.fromDetail;
                            String sourceId = TryVipDialog.sourceId;
                            tagPresenter.view.onDetached();
                            CommonHelper.applyHeaders(tagPresenter.api.createAppointmentTicket("vip", phone, realName,
                                    companyName, fromType, fromDetail, sourceId))
                                    .subscribe(new OrderSubmitCallback2(tagPresenter));
                        } else {
                            // This is the fallback when all four presenters are null; it has no
                            // null check, so orderApiHolder must be set by then.
                            OrderApiHolder orderApiHolder = TryVipDialog.orderApiHolder;
                            String phone = dialog.phoneEdit.getText().toString();
                            String realName = dialog.realName;
                            String companyName = dialog.companyName;
                            String fromType = dialog.fromType;
                            String fromDetail = dialog.fromDetail;
                            String sourceId = TryVipDialog.sourceId;
                            orderApiHolder.view.onDetached();
                            CommonHelper.applyHeaders(orderApiHolder.api.createAppointmentTicket("vip", phone, realName,
                                    companyName, fromType, fromDetail, sourceId))
                                    .subscribe(new EventOrderSubmitCallback(orderApiHolder));
                        }
                    }
                }
            }
            // Dismissal happens right after the request is started, without waiting for its
            // result.
            dialog.getDialog().dismiss();
        }
    }

    public TryVipClickListener(TryVipDialog dialog) {
        this.dialog = dialog;
    }
}
