/*
 * Applies a contact type picked in the common scroll dialog to TryVipDialog. The topic's id
 * becomes contactMode and its title the type label. The shared contact field is then filled and
 * hinted per mode: phone from the stored country code and number, email from the stored address,
 * and anything else blank with a WeChat hint.
 */
package app.dialog.listener;

import android.widget.EditText;

import app.ui.callback.PointTopicCallback;
import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.acecamp.widget.TryVipDialog;

import app.util.CommonHelper;

import java.util.Objects;

public final class TryVipTopicSelectedListener implements PointTopicCallback {
    public final TryVipDialog dialog;

    public TryVipTopicSelectedListener(TryVipDialog tryVipDialog) {
        this.dialog = tryVipDialog;
    }

    @Override
    public final void onTopicSelected(PointTopic pointTopic) {
        Objects.requireNonNull(this.dialog);
        // The field is set first because the branches below read it back, and
        // TryVipShowPickerListener passes it to the next picker.
        this.dialog.contactMode = pointTopic.getId();
        this.dialog.contactTypeView.setText(pointTopic.getTitle());
        if (this.dialog.contactMode.equals("phone")) {
            // A missing userInfo, or a null or empty number, blanks the field instead of showing a
            // bare "+".
            if (this.dialog.userInfo == null || this.dialog.userInfo.getPhone_number() == null || this.dialog.userInfo.getPhone_number().isEmpty()) {
                this.dialog.phoneEdit.setText("");
            } else {
                // For country code 1 and number 5550100, the field shows +15550100, with no
                // separator between code and number.
                this.dialog.phoneEdit.setText(CommonHelper.newBuilderWith("+").append(this.dialog.userInfo.getCountry_code()).append(this.dialog.userInfo.getPhone_number()).toString());
            }
            this.dialog.phoneEdit.setHint(this.dialog.getString(R.string.event_enter_your_phone));
        } else if (this.dialog.contactMode.equals("email")) {
            EditText contactEdit = this.dialog.phoneEdit;
            String str = "";
            if (!(this.dialog.userInfo == null || this.dialog.userInfo.getEmail() == null)) {
                str = this.dialog.userInfo.getEmail();
            }
            contactEdit.setText(str);
            this.dialog.phoneEdit.setHint(this.dialog.getString(R.string.login_enter_your_email));
        } else {
            this.dialog.phoneEdit.setText("");
            this.dialog.phoneEdit.setHint(this.dialog.getString(R.string.event_enter_your_wechat));
        }
    }
}
