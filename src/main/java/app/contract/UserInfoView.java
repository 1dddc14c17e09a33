/*
 * Extends BaseView with separate callbacks for UserInfo, VersionInfo and Advert, while
 * showEventInfo pairs an EventInfo with a count passed as a String, not a number.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.Advert;
import com.mellevo.acecamp.bean.EventInfo;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.acecamp.bean.VersionInfo;

public interface UserInfoView extends BaseView {

    void showUserInfo(UserInfo bean);
    void showVersion(VersionInfo bean);
    void showAdvert(Advert bean);
    void showEventInfo(EventInfo bean, String count);
}
