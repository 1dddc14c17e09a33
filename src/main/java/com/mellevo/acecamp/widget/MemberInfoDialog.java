/*
 * Shows a centered card with one member's logo and name, plus up to three labelled rows for
 * company, identity and position. initData takes the values from the arguments bundle when there
 * is one, otherwise from the public fields set by the caller. Each row whose value is empty is
 * hidden. The close icon dismisses the dialog.
 */
package com.mellevo.acecamp.widget;

import app.image.ImageViewLoader;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.BaseDialog;

import java.util.Objects;

/**
 * Description: 成员信息
 */

public class MemberInfoDialog extends BaseDialog {

    public ImageView closeImage,logoImage;
    public TextView nameView,companyView,identityView,positionView;

    /**
     * These can be set directly or come from the arguments. companyName, identity and position
     * must be non-null when initData runs, because it calls isEmpty on each of them.
     */
    public String logoUrl;
    public String name;
    public String companyName;
    public String identity;
    public String position;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_member_info;
    }

    @Override
    public int getDialogStyle() {
        return R.style.default_dialog_style;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initView(View view) {

        closeImage = view.findViewById(R.id.img_close);
        logoImage=view.findViewById(R.id.img_logo);
        nameView=view.findViewById(R.id.tv_name);
        companyView=view.findViewById(R.id.tv_company_name);
        identityView=view.findViewById(R.id.tv_identity);
        positionView=view.findViewById(R.id.tv_position);

        // Closes through getDialog(), which requireNonNull checks.
        closeImage.setOnClickListener(v->{
            Objects.requireNonNull(getDialog()).dismiss();
        });

    }

    @Override
    public void initData(Bundle bundle) {
        // The arguments replace all five fields. Their logo key is "logo". A missing key becomes
        // "", which hides that row.
        if (bundle != null) {
            logoUrl=bundle.getString("logo","");
            name=bundle.getString("name","");
            companyName=bundle.getString("companyName","");
            identity=bundle.getString("identity","");
            position=bundle.getString("position","");
        }

        //头像
        ImageViewLoader.load(logoUrl,logoImage,R.mipmap.ic_header_company);
        //姓名
        nameView.setText(name);
        //公司
        if (!companyName.isEmpty()){
            companyView.setVisibility(View.VISIBLE);
            // Each shown row is its label string, a full-width colon and the value: company "X"
            // gives the label + "：X". Identity and position follow the same pattern.
            companyView.setText(getString(R.string.common_company)+"："+companyName);
        }else {
            companyView.setVisibility(View.GONE);
        }
        //身份
        if (!identity.isEmpty()){
            identityView.setVisibility(View.VISIBLE);
            identityView.setText(getString(R.string.live_user_identity)+"："+identity);
        }else {
            identityView.setVisibility(View.GONE);
        }
        //职位
        if (!position.isEmpty()){
            positionView.setVisibility(View.VISIBLE);
            positionView.setText(getString(R.string.common_title)+"："+position);
        }else {
            positionView.setVisibility(View.GONE);
        }


    }
}
