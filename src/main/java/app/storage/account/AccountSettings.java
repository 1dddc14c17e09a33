package app.storage.account;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

import app.storage.SpUtils;

/**
 * The app's language setting. The Application creates the one instance; the language is read
 * from storage on every call: 1 English, 2 simplified Chinese (the default), 3 traditional
 * Chinese, 0 the system's.
 */
public class AccountSettings {
    public static AccountSettings instance;

    public final Context context;

    public AccountSettings(Context context) {
        this.context = context;
    }

    public static AccountSettings getInstance() {
        return instance;
    }

    public int getLanguage() {
        return SpUtils.getDefault().sp.getInt("save_language", 2);
    }

    public Locale getSystemLocale() {
        Configuration config = Resources.getSystem().getConfiguration();
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? config.getLocales().get(0) : config.locale;
    }

    /** Switches the application's resources to the locale. */
    public void updateLocale(Locale locale) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
