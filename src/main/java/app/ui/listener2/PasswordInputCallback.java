/*
 * When a string result arrives for the article detail screen, hides loading and opens an
 * InputPasswordDialog built from the stored password. The dialog's result goes to an
 * ArticleDetailStringCallback that holds the same activity and password.
 */
package app.ui.listener2;

import app.ui.callback.StringCallback;
import app.util3.AppUtils;

import com.mellevo.acecamp.ui.ArticleDetailActivity;
import com.mellevo.acecamp.widget.InputPasswordDialog;

public final class PasswordInputCallback implements StringCallback {

  public final ArticleDetailActivity activity;

  /**
   * The password given at construction, passed both to the dialog and to its result callback.
   */
  public final String password;

  @Override
  public final void onStringResult(String message) {
    ArticleDetailActivity articleActivity = activity;
    String password = this.password;
    articleActivity.hideLoading();
    InputPasswordDialog dialog = InputPasswordDialog.newInstance(password);
    dialog.listener = new ArticleDetailStringCallback(articleActivity, password);
    dialog.show(articleActivity, "CommonDialog");
  }

  public PasswordInputCallback(ArticleDetailActivity activity, String password) {
    this.activity = activity;
    this.password = password;
  }
}
