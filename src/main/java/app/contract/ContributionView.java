/*
 * Extends BaseView with one callback that receives a single Contribution.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.Contribution;

public interface ContributionView extends BaseView {

    void showContribution(Contribution bean);
}
