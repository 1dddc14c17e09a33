/*
 * Extends BaseView with one callback that receives a single UserAssets object.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.UserAssets;

public interface UserAssetsView extends BaseView {

    void showUserAssets(UserAssets bean);
}
