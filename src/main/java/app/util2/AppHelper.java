/*
 * Static helpers shared across the app: context and resource holders the Application must fill
 * before getAppContext or getAppResources are called, dp-to-pixel conversions, URL path and query
 * parsing, input validation, network-type and ROM detection, centered custom toasts, span building
 * for styled text, and WeChat sharing through the OpenSDK. Some methods cache into public static
 * fields: isRomType fills romName and romVersion, and getScreenWidth fills screenWidthCache, so
 * these values are computed once per process. The WeChat methods report a missing app through
 * showErrorToast, and each toast call rewrites AppContext's shared toast style.
 */
package app.util2;

import app.util2.span.AgreementSpan;
import app.util2.span.HighlightSpan;
import app.util.CommonHelper;
import app.toast.ActivityTracker;
import app.toast.AppContext;
import app.toast.style.ToastLayoutStyle;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.LiveInfo;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public class AppHelper {
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    /**
     * Filled by the first getScreenWidth call; zero means not yet measured, and once positive it
     * is returned for every later call.
     */
    public static int screenWidthCache = 0;
    /**
     * Zero means not yet measured; the Application fills it.
     */
    public static int screenHeight = 0;
    /**
     * Read through getAppResources, which fails fast while this is null; the share helpers decode
     * their fallback thumbnail from it.
     */
    public static Resources appResources;
    public static int appFlag = 0;
    /**
     * Set together with romName by the first isRomType call; it holds Build.DISPLAY for a FLYME
     * match and "unknown" when no probe matches.
     */
    public static String romVersion;
    public static String romName;

    /**
     * Detects the ROM once and compares its tag with type, e.g. isRomType("MIUI"). The first call
     * runs up to five getprop processes in the order MIUI, EMUI, OPPO, VIVO, SMARTISAN, then
     * checks Build.DISPLAY for FLYME, and otherwise falls back to the upper-cased manufacturer;
     * later calls only compare the cached romName.
     */
    public static boolean isRomType(String type) {
        // Cached result from an earlier call, so no properties are read again.
        if (romName != null) {
            return romName.equals(type);
        }

        romVersion = getSystemProperty("ro.miui.ui.version.name");
        if (!TextUtils.isEmpty(romVersion)) {
            romName = "MIUI";
        } else {
            romVersion = getSystemProperty("ro.build.version.emui");
            if (!TextUtils.isEmpty(romVersion)) {
                romName = "EMUI";
            } else {
                romVersion = getSystemProperty("ro.build.version.opporom");
                if (!TextUtils.isEmpty(romVersion)) {
                    romName = "OPPO";
                } else {
                    romVersion = getSystemProperty("ro.vivo.os.version");
                    if (!TextUtils.isEmpty(romVersion)) {
                        romName = "VIVO";
                    } else {
                        romVersion = getSystemProperty("ro.smartisan.version");
                        if (!TextUtils.isEmpty(romVersion)) {
                            romName = "SMARTISAN";
                        } else {
                            romVersion = Build.DISPLAY;
                            if (romVersion.toUpperCase().contains("FLYME")) {
                                romName = "FLYME";
                            } else {
                                romVersion = "unknown";
                                // No known property matched, so the tag becomes the manufacturer:
                                // a manufacturer of "acme" yields "ACME".
                                romName = Build.MANUFACTURER.toUpperCase();
                            }
                        }
                    }
                }
            }
        }
        return romName.equals(type);
    }

    /**
     * Check if a string contains digit,upper and lower case charactor
     */
    public static boolean hasDigitUpperAndLower(String str) {
        // Each character sets at most one flag, and the loop returns as soon as all three are set,
        // so "aB1xyz" returns true at index 2. Character classifies by Unicode category, so
        // symbols count toward none of the flags.
        boolean hasDigit = false;
        boolean hasUpper = false;
        boolean hasLower = false;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (Character.isDigit(c)) {
                hasDigit = true;
            } else if (Character.isUpperCase(c)) {
                hasUpper = true;
            } else if (Character.isLowerCase(c)) {
                hasLower = true;
            }
            if (hasDigit && hasUpper && hasLower) {
                return true;
            }
        }
        return false;
    }

    /**
     * Truncates toward zero: at density 2.625, 1 dp gives 2.625 and returns 2.
     */
    public static int dpToPxTruncated(Context c, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, c.getResources().getDisplayMetrics());
    }

    /**
     * Adds 0.5 before the int cast to round to the nearest value for positive inputs: at density
     * 2.625, 1 dp gives 3.125 and returns 3.
     */
    public static int dpToPx(Context c, float dp) {
        return (int) (dp * c.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Same rounding as dpToPx but through TypedValue and with an int input: 10 dp at density 2.625
     * gives 26.25 + 0.5 and returns 26.
     */
    public static int dpToPxRounded(Context c, int dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, c.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static Context getAppContext() {
        return Objects.requireNonNull(appContext, "should be initialized in application");
    }

    /**
     * Reads the current display metrics on each call, and neither reads nor fills the screenHeight
     * field.
     */
    public static int getScreenHeight(Context activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getLastPathSegment(String httpUrl) {
        int p = httpUrl.indexOf("?");
        if (p != -1) {
            httpUrl = httpUrl.substring(0, p);
            String[] ss = httpUrl.split("/");
            if (ss.length > 1) {
                return ss[ss.length - 1];
            }
            return "";
        } else {
            String[] ss = httpUrl.split("/");
            if (ss.length > 1) {
                return ss[ss.length - 1];
            }
            return "";
        }
    }

    /**
     * like http://.../2/... or http://.../2?p=1...
     */
    public static String getSecondLastPathSegment(String httpUrl) {
        int p = httpUrl.indexOf("?");
        if (p != -1) {
            httpUrl = httpUrl.substring(0, p);
            String[] ss = httpUrl.split("/");
            if (ss.length > 1) {
                return ss[ss.length - 2];
            }
            return "";
        } else {
            String[] ss = httpUrl.split("/");
            if (ss.length > 1) {
                return ss[ss.length - 2];
            }
            return "";
        }
    }

    /**
     * Returns "" when there is no active, available network, "WIFI" when the Wi-Fi network is
     * connected or connecting, and otherwise a cellular generation label.
     */
    public static String getNetworkType(Context ctx) {
        @SuppressLint("ServiceCast") ConnectivityManager manager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return "";
        }
        // check connected.
        android.net.NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isAvailable()) {
            return "";
        }
        // check wifi
        info = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (info != null) {
            NetworkInfo.State state = info.getState();
            if (state != null &&
                    (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                return "WIFI";
            }
        }
        // check cellular
        TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        // Stays 0 below API 24 or without READ_PHONE_STATE, which skips the telephony query and
        // lands in the default "cellular" branch.
        int type = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            type = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_PHONE_STATE)
                    ? telephonyManager.getDataNetworkType()
                    : 0;
        }
        switch (type) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            // Also covers type 0 and any network type not listed above.
            default:
                return "cellular";
        }
    }

    /**
     * Wraps the current AppContext.toastStyle in a new ToastLayoutStyle with the normal layout and
     * installs it on both AppContext and its strategy, then shows the text centered. The cast
     * throws ClassCastException unless AppContext.toastStrategy is an ActivityTracker, and each
     * call builds its style on top of the previous one.
     */
    public static void showToast(CharSequence s) {
        ToastLayoutStyle style = new ToastLayoutStyle(R.layout.toast_custom, AppContext.toastStyle);
        AppContext.toastStyle = style;
        ((ActivityTracker) AppContext.toastStrategy).toastStyle = style;
        AppContext.setGravity(Gravity.CENTER, 0, 0);
        AppContext.show(s);
    }

    /**
     * Resolves the string resource through getAppContext, so the Application must have set
     * appContext first.
     */
    public static void showResToast(@StringRes int resId) {
        showToast(getAppContext().getResources().getText(resId));
    }

    /**
     * Same steps as showToast with the error layout; a later showToast installs the normal layout
     * again.
     */
    public static void showErrorToast(CharSequence s) {
        ToastLayoutStyle style = new ToastLayoutStyle(R.layout.toast_custom_error, AppContext.toastStyle);
        AppContext.toastStyle = style;
        ((ActivityTracker) AppContext.toastStrategy).toastStyle = style;
        AppContext.setGravity(Gravity.CENTER, 0, 0);
        AppContext.show(s);
    }

    /**
     * Validates an email address.
     */
    public static boolean isValidEmail(String email) {
        // Null or empty input is rejected before the regex runs.
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        Pattern EMAIL_PATTERN = Pattern.compile("^([a-z0-9A-Z_#]+[-|\\.]?)+[a-z0-9A-Z#]@([a-z0-9A-Z#]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$");
        return EMAIL_PATTERN.matcher(email).matches();
    }

    public static boolean isEmpty(CharSequence nullableCharSequence) {
        return nullableCharSequence == null || nullableCharSequence.length() == 0;
    }

    public static boolean matchesRegex(String s, CharSequence stringToMatch) {
        // Null or empty input is false without running the pattern; otherwise the whole input must
        // match s, not just a substring of it.
        return stringToMatch != null && stringToMatch.length() > 0 && Pattern.matches(s, stringToMatch);
    }

    public static <T> boolean isNull(T val) {
        return val == null;
    }

    /**
     * Validates a password. Must be 8 charactors or longer, with at least 1 upper( A-Z ),
     * 1 lower( a-z ) and 1 digit 0-9.
     */
    public static boolean isValidPassword(String password) {
        // Checks run cheapest first: emptiness, then a length of at least 8, then the character
        // scan. "Abcdefg1" passes; "abcdefg1" fails because it has no upper-case letter.
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        if (password.length() < 8) {
            return false;
        }

        if (!hasDigitUpperAndLower(password)) {
            return false;
        }

        return true;
    }

    /**
     * Gets system property.
     */
    public static String getSystemProperty(String propName) {
        // Runs the getprop shell command and returns its first output line. The result is null
        // when the process cannot be started or read, and readLine also yields null when the
        // command prints nothing.
        Process process;
        BufferedReader bufferedReader = null;
        String result;
        try {
            process = Runtime.getRuntime().exec("getprop " + propName);
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            result = bufferedReader.readLine();
            bufferedReader.close();
        } catch (IOException e) {
            return null;
        } finally {
            if (bufferedReader != null) {// don't throw exception, closing only.
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public static int getScreenWidth(Context ctx) {
        // Once a width is cached, it is returned for every context and every later call; the
        // display is queried only while the cache is still 0.
        if (screenWidthCache > 0) {
            return screenWidthCache;
        }
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        return (screenWidthCache = wm.getDefaultDisplay().getWidth());
    }
    public static Resources getAppResources() {
        return Objects.requireNonNull(appResources, "should be initialized in application");
    }

    /**
     * With a query present, the whole query is replaced by event_id when the meeting has one
     * ("page?a=1" with id 7 gives "page?event_id=7"), or simply removed otherwise. Without a
     * query, event_id is appended only when it is available; otherwise the URL is returned
     * unchanged.
     */
    public static String appendEventId(String webUrl, LiveInfo liveInfo) {
        int p = webUrl.indexOf("?");
        if (p != -1) {
            if (liveInfo.getMeeting() != null && liveInfo.getMeeting().getEvent_id() != null) {
                webUrl = webUrl.substring(0, p) + "?event_id=" + liveInfo.getMeeting().getEvent_id();
            }else {
                webUrl = webUrl.substring(0, p);
            }
        } else {
            if (liveInfo.getMeeting() != null && liveInfo.getMeeting().getEvent_id() != null) {
                webUrl = CommonHelper.concatPair(webUrl, "?event_id=")
                        .append(liveInfo.getMeeting().getEvent_id())
                        .toString();
            }
        }
        return webUrl;
    }

    /**
     * Encodes as PNG, which is lossless so the quality value of 100 has no effect, then as Base64
     * with NO_WRAP, giving a single-line string.
     */
    public static String bitmapToBase64(Bitmap bit) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }

    /*
     * Hight light text pice in string, example, hightlight partial word.
     */
    public static SpannableStringBuilder buildHighlightedText(Context ctx, String original, List<AgreementSpan> highlightSpans) {
        // Returns null rather than an empty builder when the context is null or the text or span
        // list is empty.
        if (null == ctx || TextUtils.isEmpty(original) || highlightSpans.size() == 0) {
            return null;
        }

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(original);
        // End of the previous match. Forward searches start here, so repeated texts map to
        // successive occurrences: in "a b a", two spans "a" start at 0 and 4.
        int index = 0;
        for (int i = 0; i < highlightSpans.size(); i++) {
            AgreementSpan span = highlightSpans.get(i);
            if (span == null || TextUtils.isEmpty(span.text)) {
                continue;
            }

            int start, end;
            // matchLast searches from the end of the whole text and ignores index, but index still
            // advances to its end, so later forward spans start after it.
            if (span.matchLast) {
                start = original.lastIndexOf(span.text);
            } else {
                start = original.indexOf(span.text, index);
            }
            end = start + span.text.length();
            index = end;
            // The size span is applied before the color check, so a span with color 0 still
            // changes size but gets no color, highlight or click handling.
            if (span.textSize > 0) {
                stringBuilder.setSpan(new AbsoluteSizeSpan(span.textSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (span.color == 0) {
                continue;
            }

            // A background highlight needs both a positive highlightSize and a nonzero
            // highlightColor, and it is layered under the click or foreground span added next.
            if (span.highlightSize > 0 && span.highlightColor != 0) {
                // keyword with backgound
                stringBuilder.setSpan(
                        new HighlightSpan(span.color,
                                span.highlightColor,
                                span.highlightSize),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (span.clickSpan != null) {
                // Click handling and coloring share one span; updateDrawState applies span.color
                // and span.underline instead of the default link style.
                stringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (span.clickSpan != null) {
                            span.clickSpan.onClick(widget);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(span.color);
                        ds.setUnderlineText(span.underline);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
                // keyword with foreground color
                stringBuilder.setSpan(new ForegroundColorSpan(span.color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return stringBuilder;
    }

    /**
     * Splits the query on '&' and returns the first pair whose text contains param, with "param="
     * removed: "x?id=5&b=2" with "id" gives "5". Returns "" when there is no query or no pair
     * contains param.
     */
    public static String getQueryParam(String url,String param){
        int p = url.indexOf("?");
        if (p!=-1){
            for (String q:url.substring(p+1).split("&")){
                if (q.contains(param)){
                    return q.replace(param+"=","");
                }
            }
            return "";
        }else {
            return "";
        }
    }
    /**
     * Shows an error toast and returns when WeChat is not installed. When the installed app
     * reports a support level below the fixed threshold, nothing is sent and nothing is shown.
     */
    public static void openWeChatCustomerService(Context ctx, String url) {
        IWXAPI api = WXAPIFactory.createWXAPI(ctx, "YOUR_WX_APP_ID");
        if (!api.isWXAppInstalled()) {
            AppHelper.showErrorToast("您还没有安装微信");
            return;
        }
        if (api.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_WX_CORP_ID"; // 企业ID
            req.url = url; // 客服URL
            api.sendReq(req);
        }
    }

    /**
     * Shares url as a webpage card into a chat session. A missing thumb falls back to the launcher
     * icon decoded through getAppResources, so appResources must already be set.
     */
    public static void shareWebpageToWeChat(Context ctx, String url,
                                            String title,
                                            String desc,
                                            Bitmap thumb) {
        IWXAPI api = WXAPIFactory.createWXAPI(ctx, "YOUR_WX_APP_ID");
        if (!api.isWXAppInstalled()) {
            AppHelper.showErrorToast("您还没有安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;

        if (null != thumb) {
            msg.setThumbImage(thumb);
        } else {
            msg.setThumbImage(BitmapFactory.decodeResource(AppHelper.getAppResources(), R.mipmap.ic_launcher));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * Same card as shareWebpageToWeChat but posted to the timeline scene. Here the fallback icon
     * is compressed to PNG bytes and stored in thumbData instead of being passed as a bitmap.
     */
    public static void shareWebpageToWeChatTimeline(Context ctx, String url,
                                            String title,
                                            String desc,
                                            Bitmap thumb) {
        IWXAPI api = WXAPIFactory.createWXAPI(ctx, "YOUR_WX_APP_ID");
        if (!api.isWXAppInstalled()) {
            AppHelper.showErrorToast("您还没有安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;

        if (null != thumb) {
            msg.setThumbImage(thumb);
        } else {
            Bitmap defaultBitmap = BitmapFactory.decodeResource(AppHelper.getAppResources(), R.mipmap.ic_launcher);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            defaultBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // The bytes are already in the stream, so recycling here frees the decoded bitmap
            // without affecting the payload.
            defaultBitmap.recycle();
            byte[] result = out.toByteArray();
            try {
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            msg.thumbData = result;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

}
