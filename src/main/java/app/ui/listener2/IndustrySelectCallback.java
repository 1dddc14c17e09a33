/*
 * Stores the list of IDs chosen in an industry picker on the identity screen's organization info,
 * then refreshes the research industry display.
 */
package app.ui.listener2;

import app.ui.callback.IntegerListCallback;

import com.mellevo.acecamp.ui.IdentityInfoActivity;

import java.util.List;

public final class IndustrySelectCallback implements IntegerListCallback {

  public final IdentityInfoActivity activity;

  @Override
  public final void onIdListSelected(List idList) {
    activity.organizationInfo.setIndustry_ids(idList);
    activity.showResearchIndustry();
  }

  public IndustrySelectCallback(IdentityInfoActivity activity) {
    this.activity = activity;
  }
}
