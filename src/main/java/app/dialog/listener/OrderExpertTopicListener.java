/*
 * Applies a topic chosen in the contact-type picker to the OrderExpertDialog: it stores the topic
 * id as contactType, shows the title, then fills and hints the contact field.
 */
package app.dialog.listener;

import android.widget.EditText;

import app.ui.callback.PointTopicCallback;
import app.util.CommonHelper;
import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.acecamp.widget.OrderExpertDialog;

public final class OrderExpertTopicListener implements PointTopicCallback {
    public final OrderExpertDialog dialog;

    public OrderExpertTopicListener(OrderExpertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onTopicSelected(PointTopic topic) {
        OrderExpertDialog dialog = this.dialog;
        dialog.contactType = topic.getId();
        dialog.contactTypeText.setText(topic.getTitle());
        // There are three branches on the id: phone, email, and any other id, which gets the
        // WeChat hint.
        boolean equals = dialog.contactType.equals("phone");
        String emptyText = "";
        if (equals) {
            UserInfo userInfo = dialog.userInfo;
            // The phone is filled in only when the number is non-null and non-empty; for example,
            // country code 44 and number 1234 give "+441234". Otherwise the field is cleared.
            if (userInfo != null && userInfo.getPhone_number() != null && !dialog.userInfo.getPhone_number().isEmpty()) {
                dialog.phoneEdit.setText(CommonHelper.newBuilderWith("+").append(dialog.userInfo.getCountry_code())
                        .append(dialog.userInfo.getPhone_number()).toString());
            } else {
                dialog.phoneEdit.setText("");
            }
            dialog.phoneEdit.setHint(dialog.getString(R.string.event_enter_your_phone));
        } else if (dialog.contactType.equals("email")) {
            EditText input = dialog.phoneEdit;
            UserInfo userInfo = dialog.userInfo;
            // The email falls back to the empty string when userInfo or its email is null.
            input.setText(userInfo != null && userInfo.getEmail() != null ? dialog.userInfo.getEmail() : emptyText);
            dialog.phoneEdit.setHint(dialog.getString(R.string.login_enter_your_email));
        } else {
            // Any other id always starts with an empty field.
            dialog.phoneEdit.setText("");
            dialog.phoneEdit.setHint(dialog.getString(R.string.event_enter_your_wechat));
        }
    }
}
