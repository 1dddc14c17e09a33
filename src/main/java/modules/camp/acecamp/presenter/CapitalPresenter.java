package modules.camp.acecamp.presenter;

import app.api.ApiService;
import app.base.BasePresenter;
import app.constant.AppConstants;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.net.NetworkCheckTransformer;
import app.storage.SpUtils;
import app.util.Logger;

import com.mellevo.acecamp.bean.BannerData;
import com.mellevo.acecamp.bean.Location;
import com.mellevo.acecamp.bean.dict.DictChild;
import com.mellevo.acecamp.bean.dict.Dictionary;

import java.util.ArrayList;
import java.util.List;

import modules.camp.acecamp.contract.CapitalView;

/**
 * Requests for the capital home. Failures are only logged.
 */
public class CapitalPresenter extends BasePresenter<CapitalView> {

    public ApiService api = ApiClient.getInstance().createService("https://api.service.example/", ApiService.class);

    /**
     * Top-level regions, handed on as id/name pairs for the location filter.
     */
    public void requestRegions() {
        api.listRegions(1, 1, 100).compose(new NetworkCheckTransformer()).subscribe(new BaseObserver<List<Location>>() {
            @Override
            public void showError(int code, String msg) {
                Logger.log(msg);
            }

            @Override
            public void onSuccess(List<Location> locations) {
                List<DictChild> regions = new ArrayList<>();
                for (Location location : locations) {
                    regions.add(new DictChild(String.valueOf(location.getId()), location.getName()));
                }
                if (view != null) {
                    view.showFilterDrop(regions);
                }
            }
        });
    }

    public void requestBanners() {
        api.listBanners().compose(new NetworkCheckTransformer()).subscribe(new BaseObserver<List<BannerData>>() {
            @Override
            public void showError(int code, String msg) {
                Logger.log(msg);
            }

            @Override
            public void onSuccess(List<BannerData> banners) {
                if (view != null) {
                    view.showBanners(banners);
                }
            }
        });
    }

    /**
     * Saves the dictionary where the tabs read it, then has the view rebuild them.
     */
    public void requestDictionary() {
        api.getDictionary().compose(new NetworkCheckTransformer()).subscribe(new BaseObserver<Dictionary>() {
            @Override
            public void showError(int code, String msg) {
                Logger.log(msg);
            }

            @Override
            public void onSuccess(Dictionary dictionary) {
                SpUtils.getDefault().putObject(AppConstants.spDictionaryKey, dictionary);
                if (view != null) {
                    view.lazyLoad();
                }
            }
        });
    }

    public void requestUnreadCount() {
        api.getUnreadNotificationCount().compose(new NetworkCheckTransformer()).subscribe(new BaseObserver<Integer>() {
            @Override
            public void showError(int code, String msg) {
                Logger.log(msg);
            }

            @Override
            public void onSuccess(Integer count) {
                if (view != null) {
                    view.showUnreadDot(count);
                }
            }
        });
    }
}
