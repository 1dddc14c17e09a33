package modules.camp.acecamp.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.BannerData;
import com.mellevo.acecamp.bean.dict.DictChild;

import java.util.List;

/**
 * Capital home: region filter, banners, unread dot, and a tab rebuild once the dictionary is saved.
 */
public interface CapitalView extends BaseView {

    void showFilterDrop(List<DictChild> regions);
    void showBanners(List<BannerData> beans);
    void showUnreadDot(Integer count);
    void lazyLoad();
}
