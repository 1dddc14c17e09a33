/*
 * Click handler that closes the company info activity by finishing it.
 */
package app.core.main.listener;

import android.view.View;

import com.mellevo.acecamp.ui.CompanyInfoActivity;

public final class CompanyInfoBackListener implements View.OnClickListener {
    public final CompanyInfoActivity activity;

    public CompanyInfoBackListener(CompanyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is not read; any click finishes the activity.
        activity.finish();
    }
}
