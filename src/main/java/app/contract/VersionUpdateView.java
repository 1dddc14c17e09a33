package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.VersionInfo;

/**
 * onLoggedOut is a separate call from showVersion, made once the sign-out request returns.
 */
public interface VersionUpdateView extends BaseView {

    void showVersion(VersionInfo bean);
    void onLoggedOut();
}
