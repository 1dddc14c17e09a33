/*
 * Shared, stateless callback that ignores the index it receives; the single instance serves any
 * caller that needs a do-nothing result handler.
 */
package app.ui.listener2;

import app.ui.callback.IntCallback;

public final class ArticleDetailIntCallback implements IntCallback {
    public static final ArticleDetailIntCallback INSTANCE = new ArticleDetailIntCallback();

    @Override
    public final void onResult(int result) {
    }
}
