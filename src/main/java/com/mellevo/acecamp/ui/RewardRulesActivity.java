/*
 * Screen that shows the reward rules image. initData shows loading and requests the contribution
 * settings, handing the result to a ContributionCallback that holds the presenter.
 * showContribution then loads the image URL for the current language into img_rule.
 */
package com.mellevo.acecamp.ui;

import android.widget.ImageView;

import app.contract.ContributionView;
import app.ui.listener2.RewardRulesFinishClickListener;
import app.presenter.ContributionCallback;
import app.presenter.ContributionPresenter;
import app.image.ImageViewLoader;
import app.util.CommonHelper;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.Contribution;
import com.mellevo.common.base.BaseMvpActivity;

import app.util3.AppUtils;

public class RewardRulesActivity extends BaseMvpActivity<ContributionPresenter> implements ContributionView {

    @BindView(R.id.img_rule)
    public ImageView img_rule;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reward_rules;
    }

    @Override
    public void initView() {
        presenter = new ContributionPresenter();
        // The view is set before initData reaches it through presenter.view.
        presenter.view = this;
        setHeaderLeftClickListener(new RewardRulesFinishClickListener(this));
        setHeaderTitle(getString(R.string.point_to_rule_detail));
    }

    @Override
    public void initData() {
        presenter.view.showLoading();
        CommonHelper.applyHeaders(presenter.api.getContributionSettings())
                .subscribe(new ContributionCallback(presenter));
    }

    @Override
    public void showContribution(Contribution co) {
        // English loads the _en image URL; any other language loads the _cn one.
        if (AppUtils.isEnglish()) {
            ImageViewLoader.load(co.getOpinion_contribution_pay_amount_image_url_h5_en(),img_rule);
        } else {
            ImageViewLoader.load(co.getOpinion_contribution_pay_amount_image_url_h5_cn(),img_rule);
        }
    }
}
