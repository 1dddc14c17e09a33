/*
 * Shares the open article according to the chosen option. Option 1 shares the page to a WeChat
 * chat, option 2 to the WeChat timeline, and option 3 opens the page link; other values do
 * nothing.
 */
package app.ui.listener2;

import app.util3.AppUtils;

import app.ui.callback.IntCallback;
import app.util2.AppHelper;

import com.mellevo.acecamp.ui.ArticleDetailActivity;

public final class ArticleDetailShareCallback implements IntCallback {
    public final ArticleDetailActivity activity;

    public ArticleDetailShareCallback(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int result) {
        if (result != 1) {
            if (result != 2) {
                if (result == 3) {
                    AppUtils.openLink("https://h5.demohub.example/article/detail/" + activity.articleId);
                }
            } else {
                // A summary longer than 150 characters is cut to its first 149. For example, a
                // 200-character summary becomes 149 characters, while one of exactly 150 is sent
                // whole.
                AppHelper.shareWebpageToWeChatTimeline(activity, "https://h5.demohub.example/article/detail/" + activity.articleId, activity.article.getTitle(),
                        activity.article.getSummary().length() > 150 ? activity.article.getSummary().substring(0, 149) : activity.article.getSummary(),
                        null);
            }
        } else {
            AppHelper.shareWebpageToWeChat(activity, "https://h5.demohub.example/article/detail/" + activity.articleId, activity.article.getTitle(),
                    activity.article.getSummary().length() > 150 ? activity.article.getSummary().substring(0, 149) : activity.article.getSummary(), null);
        }
    }
}
