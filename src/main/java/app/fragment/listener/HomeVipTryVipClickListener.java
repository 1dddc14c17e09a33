/*
 * On click, builds a TryVipDialog, sets its static contactRepo to the fragment's TagPresenter,
 * clears its static accountType, then shows it under the tag "TryVipDialog".
 */
package app.fragment.listener;

import android.view.View;

import app.presenter.TagPresenter;

import com.mellevo.acecamp.fragment.HomeVipFragment;
import com.mellevo.acecamp.widget.TryVipDialog;
import com.mellevo.common.widget.BaseDialog;

public final class HomeVipTryVipClickListener implements View.OnClickListener {
    public final HomeVipFragment fragment;

    @Override
    public final void onClick(View view) {
        TagPresenter presenter = this.fragment.presenter;

        BaseDialog dialog = new TryVipDialog();
        // Both fields are static, so all TryVipDialog instances share them; they are assigned
        // before showDialog so the dialog shown holds these values.
        TryVipDialog.contactRepo = presenter;
        TryVipDialog.accountType = null;
        dialog.showDialog(this.fragment.getActivity(), "TryVipDialog");
    }

    public HomeVipTryVipClickListener(HomeVipFragment fragment) {
        this.fragment = fragment;
    }
}
