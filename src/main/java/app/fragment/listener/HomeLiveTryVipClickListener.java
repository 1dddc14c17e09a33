/*
 * On click, opens a TryVipDialog over the live fragment's activity, first handing the dialog class
 * the fragment's presenter and a null account type.
 */
package app.fragment.listener;

import android.view.View;

import app.presenter.OrderApiHolder;

import com.mellevo.acecamp.fragment.HomeLiveFragment;
import com.mellevo.acecamp.widget.TryVipDialog;
import com.mellevo.common.widget.BaseDialog;

public final class HomeLiveTryVipClickListener implements View.OnClickListener {
    public final HomeLiveFragment fragment;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        HomeLiveFragment homeLiveFragment = this.fragment;
        OrderApiHolder orderApiHolder = homeLiveFragment.presenter;
        BaseDialog tryVipDialog = new TryVipDialog();
        // Both fields are static, so they are set on the class just before show, and each click
        // overwrites what every TryVipDialog instance reads.
        TryVipDialog.cacheRepo = orderApiHolder;
        TryVipDialog.accountType = null;
        // The tag passed to show is the dialog class name, and the host is the fragment's
        // activity.
        tryVipDialog.show(homeLiveFragment.getActivity(), "TryVipDialog");
    }

    public HomeLiveTryVipClickListener(HomeLiveFragment homeLiveFragment) {
        this.fragment = homeLiveFragment;
    }
}
