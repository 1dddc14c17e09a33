package app.contract;

import app.base.BaseView;

/**
 * onResumeSaved reports that the work experience was saved.
 */
public interface WorkExperienceView extends BaseView {

    void onResumeSaved();
}
