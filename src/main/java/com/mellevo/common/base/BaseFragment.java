/*
 * Base fragment that inflates getLayoutId, binds ButterKnife to the inflated view and looks up an
 * optional header, then calls initView and then initPresenter. Header setters make the header
 * visible and skip missing views. The loading dialog is created on first use and cancelled on
 * demand. onDestroyView releases the binding made in onCreateView.
 */
package com.mellevo.common.base;

import app.util2.AppHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mellevo.acecamp.R;
import com.mellevo.common.widget.CustomDialog;

public abstract class BaseFragment extends Fragment {

    public Unbinder unbinder;

    public CustomDialog loadingDialog;

    /**
     * Looked up only when the layout has ll_header_content; otherwise the title and back image
     * stay null.
     */
    public LinearLayout headerContent;
    public TextView headerTitle;
    public ImageView headerLeftImage;

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract void initPresenter();

    public void setHeaderAlpha(float alpha) {
        if (!AppHelper.isNull(headerContent)) {
            headerContent.setVisibility(View.VISIBLE);
            headerContent.setAlpha(alpha);
        }
    }

    /**
     * Makes the header visible even when the title view is missing.
     */
    public void setHeaderTitleColor(int color) {
        if (!AppHelper.isNull(headerContent)) {
            headerContent.setVisibility(View.VISIBLE);
        }
        if (AppHelper.isNull(headerTitle)) {
            return;
        }
        headerTitle.setTextColor(color);
    }

    public void setHeaderTitle(String title) {
        if (!AppHelper.isNull(headerContent)) {
            headerContent.setVisibility(View.VISIBLE);
        }
        if (AppHelper.isNull(headerTitle)) {
            return;
        }
        headerTitle.setText(title);
    }

    /**
     * Unlike the other header setters, this does not make the header visible.
     */
    public void hideBackButton() {
        if (!AppHelper.isNull(headerLeftImage)) {
            headerLeftImage.setVisibility(View.GONE);
        }
    }

    /**
     * hideLoading cancels the loading dialog. showLoading creates the dialog lazily with an empty
     * message and shows it.
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
    }
    public void showLoading() {
        if (loadingDialog == null)
            loadingDialog = new CustomDialog(getContext(), R.style.CustomDialog, "");
        // A hidden fragment does not show the dialog, and a dialog already showing is not shown
        // twice.
        if (!loadingDialog.isShowing() && !isHidden()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment machinery adds the returned view to container.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        headerContent = view.findViewById(R.id.ll_header_content);
        if (!AppHelper.isNull(headerContent)) {
            headerLeftImage = view.findViewById(R.id.iv_header_left);
            headerTitle = view.findViewById(R.id.tv_header_title);
        }
        initView(view);
        // initPresenter runs after initView, so presenter setup can use the initialized views.
        initPresenter();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding from onCreateView; without this, the fragment would keep references
        // to the destroyed views.
        unbinder.unbind();
    }


}
