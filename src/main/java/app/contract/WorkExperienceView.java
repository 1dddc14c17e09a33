package app.contract;

import app.base.BaseView;

/**
 * onNoMore reports that there is nothing more to load.
 */
public interface WorkExperienceView extends BaseView {

    void onNoMore();
}
