package app.presenter;

import app.net.BaseObserver;
import com.mellevo.acecamp.bean.Contribution;

/**
 * Hides loading on both outcomes and passes the Contribution on success. A null view is
 * skipped on either path.
 */
public class ContributionCallback extends BaseObserver<Contribution> {

    public final ContributionPresenter presenter;

    public ContributionCallback(ContributionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String message) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(Contribution contribution) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showContribution(contribution);
        }
    }
}
