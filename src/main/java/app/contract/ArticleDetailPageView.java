/*
 * Each result from the detail requests has its own callback, so the screen can update one part at
 * a time.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.Article;
import com.mellevo.acecamp.bean.DownloadInfo;
import com.mellevo.acecamp.bean.Prepay;
import com.mellevo.acecamp.bean.Recommend;

import java.util.List;

/**
 * Article detail contract mixing payment, recommendation and download data with like, follow and
 * collect toggles.
 */
public interface ArticleDetailPageView extends BaseView {

    void showPrepays(List<Prepay> beans);
    /**
     * Carries a code with a message in one call.
     */
    void onIntStringResult(int result, String message);
    void onLikeStateChanged(boolean flag);
    void onArticleLoaded(Article bean, boolean checked);

    void showRecommends(List<Recommend> beans);
    void onStateChanged(boolean enable);
    void showDownload(DownloadInfo bean);

    /**
     * Follow and unfollow results arrive through separate methods, each with its own flag.
     */
    void onFollowStateChanged(boolean flag);
    void onUnfollowStateChanged(boolean flag);
}
