package app.constant;

import cn.zenbedex.android.shell.FMAgent;

/**
 * Shared keys and flags; the fields are static, so every screen shares one copy.
 */
public class AppConstants {

    /**
     * SDK environment is fixed to production at compile time.
     */
    public static final String environment = FMAgent.ENV_PRODUCTION;

    /**
     * Storage keys: renaming one leaves values saved under the old key unreadable.
     */
    public static String spDictionaryKey = "sp_dictionary_data";
    public static String spUserInfoKey = "user_info";
    public static String spLiveNameSpaceKey = "sp_live_name_space";

    /**
     * Event names: sender and listener must use the exact same string.
     */
    public static String eventUpdateUserInfo = "event_bus_update_user_info";
    public static String eventUpdateUserInfoSuccess = "event_bus_update_user_info_success";
    public static String eventLocationCallback = "event_bus_location_callback";
    public static String eventRecreateMain = "event_bus_recreate_main";
    public static String eventCorporationData = "event_bus_corporation_data";

    /**
     * Live-room action names; the same string must be used on both sides.
     */
    public static String liveSwitchScreen = "live_switch_screen";
    public static String liveSwitchCamera = "live_switch_camera";
    public static String liveBackPageShowWebView = "live_back_page_show_web_view";
    public static String liveBackPageShow = "live_back_page_show";
    public static String liveBackRtcAction = "live_back_rtc_action";
    public static String liveBackRtcAttribute = "live_back_rtc_attribute";

}
