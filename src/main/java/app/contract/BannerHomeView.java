/*
 * Extends BaseView with separate callbacks for a banner list, a single PointSetting and a
 * recommendation list, plus onEmpty, which carries no data.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.BannerData;
import com.mellevo.acecamp.bean.PointSetting;
import com.mellevo.acecamp.bean.Recommend;

import java.util.List;

public interface BannerHomeView extends BaseView {

    void showBanners(List<BannerData> beans);
    void showPointSetting(PointSetting bean);
    void showRecommends(List<Recommend> beans);
    void onEmpty();
}
