/*
 * Supplies drawables for image tags in HTML shown by the article adapter, treating each image
 * source string as a numeric resource id.
 */
package app.ui.listener;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.mellevo.acecamp.adapter.ArticleAdapter;

public class ArticleImageGetter implements Html.ImageGetter {
    public final ArticleAdapter adapter;

    public ArticleImageGetter(ArticleAdapter articleAdapter) {
        this.adapter = articleAdapter;
    }

    @Override
    public Drawable getDrawable(String str) {
        // A source that is not a decimal integer makes Integer.parseInt throw
        // NumberFormatException.
        Drawable drawable = this.adapter.context.getResources().getDrawable(Integer.parseInt(str));
        // Html draws nothing without bounds; the intrinsic size keeps the resource's natural
        // dimensions.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
