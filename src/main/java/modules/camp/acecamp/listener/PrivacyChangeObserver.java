package modules.camp.acecamp.listener;

import androidx.lifecycle.Observer;

/**
 * Registered for "privacy_change"; nothing in the app posts that key, so there is nothing to update.
 */
public final class PrivacyChangeObserver implements Observer<String> {
    public static final PrivacyChangeObserver INSTANCE = new PrivacyChangeObserver();

    @Override
    public final void onChanged(String value) {
    }
}
