package com.mellevo.common.widget;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mellevo.acecamp.R;

/**
 * Base of the app's dialogs. It inflates getLayoutId in the getDialogStyle theme, binds the views,
 * calls initView then initData with the arguments, and on start places the window at getGravity with the size set
 * by the fields below, which initView may change.
 */
public abstract class BaseDialog extends DialogFragment {

    /** Space left free on each side, in dp. */
    public int margin = 30;
    /** Share of the width that remains once the margins are taken off. */
    public double widthRatio = 1.0;
    /** Share of the screen height; 0 lets the content decide. */
    public double heightScale = 0;
    public double dimAmount = 0.5;
    public boolean outCancel = true;

    public Unbinder unbinder;
    public CustomDialog loadingDialog;

    public abstract int getLayoutId();

    public abstract int getGravity();

    /** The dialog's theme; 0 keeps the default one. */
    public int getDialogStyle() {
        return 0;
    }

    public abstract void initView(View view);

    public abstract void initData(Bundle bundle);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, getDialogStyle());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        // The dialogs read their factories' arguments here.
        initData(getArguments());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(outCancel);
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = getGravity();
        params.dimAmount = (float) dimAmount;
        params.width = (int) ((metrics.widthPixels - 2 * margin * metrics.density) * widthRatio);
        params.height = heightScale > 0 ? (int) (metrics.heightPixels * heightScale) : WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
    }

    public void setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
    }

    /** Shows the dialog over the activity, once. */
    public void showDialog(FragmentActivity activity, String tag) {
        if (!isAdded()) {
            show(activity.getSupportFragmentManager(), tag);
        }
    }

    public void show(FragmentActivity activity, String tag) {
        showDialog(activity, tag);
    }

    public void showLoading(Boolean show) {
        if (loadingDialog == null) {
            loadingDialog = new CustomDialog(getContext(), R.style.CustomDialog, "");
        }
        if (show) {
            loadingDialog.show();
        } else if (loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
    }
}
