/*
 * Holds the identity-info activity for the work-experience adapter's item listener, and overrides
 * no methods of its own.
 */
package app.ui.listener2;

import com.mellevo.acecamp.adapter.WorkExperienceAdapter;
import com.mellevo.acecamp.ui.IdentityInfoActivity;

public final class IdentityWorkExperienceListener implements WorkExperienceAdapter.WorkItemListener {
    public final IdentityInfoActivity activity;

    public IdentityWorkExperienceListener(IdentityInfoActivity activity) {
        this.activity = activity;
    }
}
