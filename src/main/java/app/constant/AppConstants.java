/*
 * Holds the app's string constants: a fixed environment value, base URLs for several hosts, and
 * plain string keys in sp, event and live groups. Each base URL passes through backend once, while
 * the class is being initialized, so the acecamp.backend property must be set before AppConstants
 * is first used; setting it later leaves the fields as they were. All fields except environment
 * are public and non-final, so any caller can reassign them.
 */
package app.constant;

import cn.zenbedex.android.shell.FMAgent;

public class AppConstants {

    public static final String environment = FMAgent.ENV_PRODUCTION;

    /**
     * Base URLs. The system property acecamp.backend (for example http://127.0.0.1:8090/), when
     * set, takes the place of the scheme, host and port of each of them and of every base URL
     * handed to ApiClient.createService; unset, these values stand.
     */
    public static String baseUrl = backend("https://api.service.example/");
    /**
     * Several fields hold the same URL, but each is resolved and stored on its own, so changing
     * one does not change the others.
     */
    public static String Host_url = backend("https://api.service.example/");
    public static String host = backend("https://h5.company.example");
    public static String BASE_URL = backend("https://h5.company.example");
    public static String URL_BASE = backend("https://h5.app.example");
    public static String webBaseUrl = backend("https://h5.app.example");
    public static String h5BaseUrl = backend("https://h5.app.example");
    public static String H5_URL = backend("https://h5.meridian.example");
    public static String H5_HOST = backend("https://h5.meridian.example");
    public static String API_DOMAIN = backend("https://api.backend.example/");

    public static String backend(String url) {
        String backend = System.getProperty("acecamp.backend");
        if (backend == null || backend.isEmpty()) {
            return url;
        }
        // Searching from just past "://" skips the scheme's own slashes; -1 means the url has no
        // path.
        int path = url.indexOf('/', url.indexOf("://") + 3);
        // Trailing slashes are stripped first so a path that starts with a slash is not doubled.
        return backend.replaceAll("/+$", "") + (path < 0 ? "" : url.substring(path));
    }

    public static String spDictionaryKey = "sp_dictionary_data";
    public static String spUserInfoKey = "user_info";
    public static String spLiveNameSpaceKey = "sp_live_name_space";

    public static String eventUpdateUserInfo = "event_bus_update_user_info";
    public static String eventUpdateUserInfoSuccess = "event_bus_update_user_info_success";
    public static String eventLocationCallback = "event_bus_location_callback";
    public static String eventRecreateMain = "event_bus_recreate_main";
    public static String eventCorporationData = "event_bus_corporation_data";

    public static String liveSwitchScreen = "live_switch_screen";
    public static String liveSwitchCamera = "live_switch_camera";
    public static String liveBackPageShowWebView = "live_back_page_show_web_view";
    public static String liveBackPageShow = "live_back_page_show";
    public static String liveBackRtcAction = "live_back_rtc_action";
    public static String liveBackRtcAttribute = "live_back_rtc_attribute";

}
