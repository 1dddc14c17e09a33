/*
 * Stores each string delivered by the FMCallback event in the article detail activity's subtitle
 * field, replacing the previous value; nothing else is updated here.
 */
package app.ui.listener2;

import cn.zenbedex.android.shell.inter.FMCallback;

import com.mellevo.acecamp.ui.ArticleDetailActivity;

public class ArticleDetailZenbedexCallback implements FMCallback
{

    public final ArticleDetailActivity activity;

    public ArticleDetailZenbedexCallback(ArticleDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onEvent(String s) {
        activity.subtitle = s;
    }
}
