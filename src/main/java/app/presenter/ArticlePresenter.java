/*
 * Drives an article detail screen and some payment and account requests over one ApiService. Each
 * request method subscribes a BaseObserver and sends the outcome one of two ways: to the attached
 * view, checked for null because it may have detached before the reply, or onto named LiveEventBus
 * channels. The detail, follow and unfollow methods call view.showLoading() unchecked before the
 * request, so they need an attached view. The two password requests build a JSON body from a
 * string map and go through CommonHelper.applyHeaders instead of NetworkCheckTransformer.
 */
package app.presenter;

import com.mellevo.acecamp.bean.Article;
import com.mellevo.acecamp.bean.Empty;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.api.ApiService;
import app.base.BasePresenter;
import app.constant.AppConstants;
import app.contract.ArticleDetailPageView;
import app.net.ApiClient;
import app.net.BaseObserver;
import app.net.NetworkCheckTransformer;
import app.util.CommonHelper;
import app.util2.AppHelper;
import app.util3.AppUtils;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.List;

public class ArticlePresenter
        extends BasePresenter<ArticleDetailPageView> {
    /**
     * Set once in the constructor against a fixed base URL; every request method here uses it.
     */
    public ApiService api;

    public ArticlePresenter() {
        api = ApiClient.getInstance().createService(
                "https://api.service.example/",
                ApiService.class
        );
    }

    // 加载预支付方式列表
    public void loadPrepayList() {
        // The block list reaches showPrepays as an untyped List; a failure is dropped silently, so
        // the view keeps whatever it showed before.
        api.listCards("prepay")
                .compose(new NetworkCheckTransformer())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        List blocks = (List) o;
                        if (view != null) {
                            view.showPrepays(blocks);
                        }
                    }

                    @Override
                    public void showError(int i, String msg) {
                    }
                });
    }

    /**
     * grouped is not sent to the server; it is only handed back to onArticleLoaded with the
     * result.
     */
    public void loadArticleDetail(String id, boolean grouped) {
        // Paired with hideLoading in both callbacks below, so every request that starts ends with
        // hideLoading whichever way it finishes.
        view.showLoading();
        api.getArticleInfo(id)
                .compose(new NetworkCheckTransformer())
                .subscribe(new BaseObserver() {
                    @Override
                    public void showError(int i, String msg) {
                        if (view != null) {
                            view.hideLoading();
                            // The server's error code and message are passed to the view
                            // unchanged.
                            view.onIntStringResult(i, msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        Article data = (Article) o;
                        if (view != null) {
                            view.hideLoading();
                            view.onArticleLoaded(data, grouped);
                        }
                    }
                });
    }

    /**
     * The request carries only the organizer id; grouped is just handed back to
     * onFollowStateChanged.
     */
    public void followArticleOrganizer(String id, boolean grouped) {
        view.showLoading();
        // Same showLoading/hideLoading pairing as the detail load; a failure shows no message.
        api.followOrganization(id)
                .compose(new NetworkCheckTransformer())
                .subscribe(new BaseObserver() {
                    @Override
                    public void showError(int i, String msg) {
                        if (view != null)
                            view.hideLoading();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        Boolean data = (Boolean) o;
                        if (view != null) {
                            view.hideLoading();
                            // The returned Boolean is not consulted; onFollowStateChanged runs on any success.
                            view.onFollowStateChanged(grouped);
                        }
                    }
                });
    }

    /**
     * Mirrors followArticleOrganizer but calls unfollowOrganization and reports through
     * onUnfollowStateChanged.
     */
    public void unfollowArticleOrganizer(String id, boolean grouped) {
        view.showLoading();
        api.unfollowOrganization(id)
                .compose(new NetworkCheckTransformer())
                .subscribe(new BaseObserver() {
                    @Override
                    public void showError(int i, String msg) {
                        if (view != null)
                            view.hideLoading();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        Boolean data = (Boolean) o;
                        if (view != null) {
                            view.hideLoading();
                            // Likewise onUnfollowStateChanged runs on any success, whatever the
                            // Boolean holds.
                            view.onUnfollowStateChanged(grouped);
                        }
                    }
                });
    }

    /**
     * itemType and itemId go into the request as strings, unchanged.
     */
    public void loadArticleFolders(boolean refresh, String itemType, String itemId) {
        // The result goes onto the bus, not to the view, so this method works with no view
        // attached.
        api.listFavoritesByItem(itemType, itemId)
                .compose(new NetworkCheckTransformer())
                .subscribe(new BaseObserver() {
                    @Override
                    public void showError(int code, String msg) {
                        AppHelper.showErrorToast(msg);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        List<String> cids = (List<String>) o;
                        // refresh picks the channel: for example refresh=true posts the id list on
                        // FavoriteArticleDialogResultRefresh, false on
                        // FavoriteArticleDialogResult.
                        if (refresh) {
                            LiveEventBus.get("FavoriteArticleDialogResultRefresh").post(cids);
                        } else {
                            LiveEventBus.get("FavoriteArticleDialogResult").post(cids);
                        }
                    }
                });
    }

    /**
     * type 1 sends phoneNumber as a phone number with countryId[0]; any other type sends it as an
     * email. For type 1, countryId must hold at least one value, or countryId[0] throws
     * ArrayIndexOutOfBoundsException.
     */
    public void sendPasswordCode(String phoneNumber,
                                 int type,
                                 String blackBox,
                                 String token,
                                 int... countryId) {
        HashMap<String, String> map = new HashMap<>();
        if (type == 1) {
            CommonHelper.putStringParams(countryId[0], map, "country_code_id", "phone_number", phoneNumber);
            map.put("code_scope", "transaction_password");
        } else {
            map.put("email", phoneNumber);
            // Both branches set the same code_scope, so the scope does not depend on type.
            map.put("code_scope", "transaction_password");
        }
        // The black box and validate token are sent as given, alongside a fixed scene value.
        map.put("zenbedex_black_box", blackBox);
        map.put("zenbedex_validate_token", token);
        map.put("scene", "ic_message");
        RequestBody request = AppUtils.buildJsonRequestBody(map);
        // No NetworkCheckTransformer here; the observable only goes through
        // CommonHelper.applyHeaders.
        CommonHelper.applyHeaders(api.requestVerifyCode(request)).subscribe(new BaseObserver() {
            @Override
            public void showError(int i, String s) {
                // Failure posts false before the toast and success posts true, so a listener on
                // setPasswordCodeResult hears about either outcome.
                LiveEventBus.get("setPasswordCodeResult").post(false);
                AppHelper.showErrorToast(s);
            }

            @Override
            public void onSuccess(Object o) {
                Empty data = (Empty) o;
                LiveEventBus.get("setPasswordCodeResult").post(true);
            }
        });
    }

    /**
     * Follows the same type and countryId rules as sendPasswordCode; the code and the new
     * transaction password go in the JSON body.
     */
    public void setPassword(String phoneNumber,
                            int type,
                            String code,
                            String password,
                            int... countryId) {
        HashMap<String, String> map = new HashMap<>();
        if (type == 1) {
            CommonHelper.putStringParams(countryId[0], map, "country_code_id", "phone_number", phoneNumber);
        } else {
            map.put("email", phoneNumber);
        }
        map.put("code", code);
        map.put("transaction_password", password);
        RequestBody request = AppUtils.buildJsonRequestBody(map);
        // A failure only shows a toast and posts nothing on setPasswordResult, so listeners hear
        // only about success.
        CommonHelper.applyHeaders(api.changeTranslationPassword(request)).subscribe(new BaseObserver() {
            @Override
            public void showError(int i, String s) {
                AppHelper.showErrorToast(s);
            }

            @Override
            public void onSuccess(Object o) {
                Boolean data = (Boolean) o;
                // The user-info update event is posted before setPasswordResult, whatever the
                // returned Boolean holds.
                LiveEventBus.get(AppConstants.eventUpdateUserInfo).post(0);
                LiveEventBus.get("setPasswordResult").post(true);
            }
        });
    }

    /**
     * Creates an order with the item kind fixed to "Article"; the outcome goes only to
     * buyArticleResult, never to the view.
     */
    public void buyArticle(String orderSn, String cardId, String code) {
        api.createOrder("Article", orderSn, cardId, code)
                .compose(new NetworkCheckTransformer())
                .subscribe(new BaseObserver() {
                    @Override
                    public void showError(int i, String s) {
                        AppHelper.showErrorToast(s);
                        // Failure posts false after the toast; success posts true without reading
                        // the returned Boolean.
                        LiveEventBus.get("buyArticleResult").post(false);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        Boolean data = (Boolean) o;
                        LiveEventBus.get("buyArticleResult").post(true);
                    }
                });
    }
}
