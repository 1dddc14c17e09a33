/*
 * Full-width dialog anchored to the bottom that shows the stored user's avatar, name and career
 * and offers four tappable rows plus a close icon. initView widens the dialog through the
 * inherited margin and widthRatio, then wires every row and the icon to a listener class that
 * receives the dialog. initData reads the UserInfo saved under AppConstants.spUserInfoKey and
 * fills the header from it.
 */
package com.mellevo.acecamp.widget;

import app.ui.callback.IntCallback;
import app.image.ImageViewLoader;
import app.dialog.listener.AddPointConfirmListener;
import app.dialog.listener.AddPointOption2Listener;
import app.dialog.listener.AddPointOption4Listener;
import app.dialog.listener.AddPointOption3Listener;
import app.dialog.listener.AddPointDismissListener;
import app.storage.SpUtils;
import app.constant.AppConstants;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.common.widget.BaseDialog;

public class AddPointDialog extends BaseDialog {

    public LinearLayout infoLayout;
    public LinearLayout addPointLayout;
    public LinearLayout appendPointLayout;
    public LinearLayout addDisLayout;

    public ImageView headerImage;
    public ImageView closeImage;
    public TextView nameView;
    public TextView companyView;
    public IntCallback listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_point;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getDialogStyle() {
        return R.style.point_dialog_style;
    }

    @Override
    public void initView(View view) {
        // 设置父类的边距与宽度比例
        margin = 0;
        widthRatio = 1.0;
        infoLayout = view.findViewById(R.id.llt_info);
        addPointLayout = view.findViewById(R.id.llt_add_point);
        appendPointLayout = view.findViewById(R.id.llt_append_point);
        addDisLayout = view.findViewById(R.id.llt_add_dis);

        headerImage = view.findViewById(R.id.img_header);
        closeImage = view.findViewById(R.id.img_close);
        nameView = view.findViewById(R.id.name);
        companyView = view.findViewById(R.id.company);

        infoLayout.setOnClickListener(new AddPointConfirmListener(this));
        addPointLayout.setOnClickListener(new AddPointOption2Listener(this));
        appendPointLayout.setOnClickListener(new AddPointOption3Listener(this));
        addDisLayout.setOnClickListener(new AddPointOption4Listener(this));
        closeImage.setOnClickListener(new AddPointDismissListener(this));
    }

    @Override
    public void initData(Bundle bundle) {
        // Assumes a UserInfo is stored, because a null result would throw on the next line.
        UserInfo user = SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
        // The null check comes first, so a missing identity falls to the else branch instead of
        // throwing. Only the exact value "unreal" uses the plain name.
        if (user.getIdentity() != null && user.getIdentity().equals("unreal")) {
            nameView.setText(user.getName());
        } else {
            // Every other identity, including null, needs a non-null organization user to read the
            // real name from.
            nameView.setText(user.getOrganization_user().getReal_name());
        }
        // ic_header_company is passed together with the avatar URL and the target view.
        ImageViewLoader.load(user.getAvatar(), headerImage, R.mipmap.ic_header_company);
        companyView.setText(user.getSns_career_name());
    }
}
