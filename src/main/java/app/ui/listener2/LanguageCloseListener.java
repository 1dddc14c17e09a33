/*
 * Click handler bound to one language screen; any click finishes that activity and closes it.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.LanguageActivity;

public final class LanguageCloseListener implements View.OnClickListener {
    public final LanguageActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public LanguageCloseListener(LanguageActivity languageActivity) {
        this.activity = languageActivity;
    }
}
