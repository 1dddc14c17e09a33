package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.VersionInfo;

/**
 * onNoUpdate is a separate call from showVersion for the case where there is no update.
 */
public interface VersionUpdateView extends BaseView {

    void showVersion(VersionInfo bean);
    void onNoUpdate();
}
