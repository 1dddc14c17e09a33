/*
 * Extends BaseView with a single callback that receives a VersionInfo.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.VersionInfo;

public interface VersionView extends BaseView {

    void showVersion(VersionInfo bean);
}
