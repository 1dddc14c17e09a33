/*
 * Static helpers for an Android app: reading the stored user profile, sRGB color blending, file
 * and cache sizing, probing image headers with Glide parsers, reading package version info,
 * building OkHttp JSON bodies and opening links. Many methods read the same UserInfo object that
 * SpUtils' default store keeps under AppConstants.spUserInfoKey, and turn its organization
 * membership fields into booleans or numeric status codes. markTransactionPasswordSet writes that
 * object back, so later reads by hasTransactionPassword see the change. blendColor relies on
 * gammaDecode and gammaEncode, getFormattedCacheSize relies on getDirectorySize, and the version
 * lookups use isBlank to guard the package name.
 */
package app.util3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.constant.AppConstants;
import app.storage.SpUtils;
import app.storage.account.AccountSettings;
import app.util.CommonHelper;
import app.util2.AppHelper;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.acecamp.bean.dict.DictChild;
import com.mellevo.acecamp.bean.dict.Dictionary;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless holder of static utilities; the annotation tells lint that callers must run on API 21
 * or higher.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class AppUtils {

    /**
     * Both bounds are inclusive, so 512 x 384 passes and 513 x 384 fails; Integer.MIN_VALUE in
     * either dimension is rejected outright.
     */
    public static boolean isWithinBounds(int width, int height) {
        return width != Integer.MIN_VALUE &&
                height != Integer.MIN_VALUE &&
                width <= 512 &&
                height <= 384;
    }

    /**
     * set the stored user's has_transaction_password property to true
     */
    public static void markTransactionPasswordSet() {
        // Read-modify-write of the stored profile; with no stored user nothing is written, so the
        // flag cannot be set before login.
        UserInfo userInfo = (UserInfo) SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
        if (userInfo != null) {
            userInfo.setHas_transaction_password(true);
            // Putting the object back under the same key is what lets hasTransactionPassword later
            // return true.
            SpUtils.getDefault().putObject(AppConstants.spUserInfoKey, userInfo);
        }
    }

    /**
     * converts an sRGB channel value to linear
     */
    public static float gammaDecode(float channel) {
        // Below the 0.04045 knee the curve is linear; above it the power law applies, so 0.5
        // decodes to about 0.214 and 0.04 to about 0.0031.
        return channel <= 0.04045f ? channel / 12.92f :
                (float) Math.pow((channel + 0.055f) / 1.055f, 2.4f);
    }

    /**
     * converts a linear channel value to sRGB
     */
    public static float gammaEncode(float channel) {
        // Inverse of gammaDecode: the knee 0.0031308 is the linear image of 0.04045, and 0.214
        // encodes back to about 0.5.
        return channel <= 0.0031308f ? channel * 12.92f
                : (float) (1.055f * Math.pow(channel, 1.0f / 2.4f) - 0.055f);
    }

    /**
     * Guard helper: throws IllegalArgumentException carrying the given message when the condition
     * is false, and otherwise does nothing.
     */
    public static void checkArgument(boolean cond, @NonNull String message) {
        if (!cond) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Depth-first delete: children go before their parent, because File.delete only removes empty
     * directories. The first child that fails stops the walk and returns false, which leaves the
     * rest in place. A plain file skips the loop and is deleted directly.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory())
            for (String childFileName : fileOrDirectory.list()) {
                if (!deleteRecursive(new File(fileOrDirectory, childFileName))) {
                    return false;
                }
            }

        return fileOrDirectory.delete();
    }

    /**
     * Blend {@code colorStart} and {@code colorEnd} using the given ratio.
     *
     * @param ratio a decimal value between 0 and 1, 0 will return {@code colorStart}, 0.5 will return
     *              the midpoint of {@code colorStart} and {@code colorEnd}, and 1 will return {@code colorEnd}.
     * @return blended color
     */
    public static int blendColor(float ratio, int colorStart, int colorEnd) {
        // Identical colors return unchanged and skip all the float work, so no rounding drift can
        // occur.
        if(colorStart == colorEnd) {
            return colorStart;
        }

        // Alpha is only scaled to 0..1 and is never gamma-decoded, because it is a coverage value
        // rather than light intensity.
        float aStart  = ((colorStart >> 24) & 0xff) / 255f;
        float aEnd  = ((colorEnd >> 24) & 0xff) / 255f;

        float rStart = ((colorStart >> 16) & 0xff) / 255f;
        float gStart = ((colorStart >>  8) & 0xff) / 255f;
        float bStart = ((colorStart >>  0) & 0xff) / 255f;

        // RGB is mixed in linear light; interpolating the raw sRGB bytes would give midpoints that
        // look too dark.
        rStart = gammaDecode(rStart);
        gStart = gammaDecode(gStart);
        bStart = gammaDecode(bStart);

        float rEnd = ((colorEnd >> 16) & 0xff) / 255f;
        float gEnd = ((colorEnd >>  8) & 0xff) / 255f;
        float bEnd = ((colorEnd >>  0) & 0xff) / 255f;

        rEnd = gammaDecode(rEnd);
        gEnd = gammaDecode(gEnd);
        bEnd = gammaDecode(bEnd);

        // Each channel goes through CommonHelper.scaleValue with the end value, the start value
        // and the ratio, and the start value is passed again as the last argument.
        float a = CommonHelper.scaleValue(aEnd, aStart, ratio, aStart);
        float r = CommonHelper.scaleValue(rEnd, rStart, ratio, rStart);
        float g = CommonHelper.scaleValue(gEnd, gStart, ratio, gStart);
        float b = CommonHelper.scaleValue(bEnd, bStart, ratio, bStart);

        // Re-encode to sRGB before scaling back to 0..255, mirroring the decode step applied to
        // the inputs.
        r = gammaEncode(r);
        g = gammaEncode(g);
        b = gammaEncode(b);
        r = 255f * r;
        g = 255f * g;
        b = 255f * b;
        a = 255f * a;

        // Packs ARGB into one int; an alpha of 255 shifted left by 24 yields a negative int, which
        // is the usual Android color form.
        return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }

    /**
     * auth status  :0 true
     * 1 not login
     * 2 unverified
     * 3 pending
     */
    public static int getOrganizationAuthStatus() {
        // Status codes follow the Javadoc above; no stored user means 1 (not logged in).
        UserInfo userInfo = SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
        if (userInfo != null) {
            // Pending is tested first, so a pending membership reports 3 whatever the other fields
            // hold.
            if (userInfo.getOrganization_user() != null && userInfo.getOrganization_user().getState().equals("pending")) {
                return 3;
            }

            // Status 0 needs every condition here: state "passed", a non-null organization and a
            // dismissed_at of 0.
            if (userInfo.getOrganization_user() != null
                    && userInfo.getOrganization_user().getState().equals("passed")
                    && userInfo.getOrganization_user().getOrganization() != null
                    && userInfo.getOrganization_user().getDismissed_at() == 0) {
                return 0;
            }

            // Any other logged-in case, including a user with no organization membership, falls
            // through to 2.
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * returns version code
     */
    public static int getVersionCode() {
        // Falls back to 1 when the package name is blank or the package lookup throws
        // NameNotFoundException.
        String packageName = AppHelper.getAppContext().getPackageName();
        if (isBlank(packageName)) {
            return 1;
        }

        int VERSION_CODE = 1;
        try {
            PackageInfo packageInfo = AppHelper.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            // A null PackageInfo also yields 1.
            VERSION_CODE = packageInfo == null ? 1 : packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return VERSION_CODE;
    }

    /**
     * returns version name
     */
    public static String getVersionName() {
        String packageName = AppHelper.getAppContext().getPackageName();
        if (isBlank(packageName)) {
            return "";
        }

        String VERSION_NAME = "";
        try {
            PackageInfo packageInfo = AppHelper.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            // Unlike the failure paths, which return "", a null PackageInfo makes this method
            // return null.
            VERSION_NAME = packageInfo == null ? null : packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return VERSION_NAME;
    }

    /**
     * returns parent organization name
     */
    public static String getBelongsOrganizationName() {
        UserInfo userInfo = SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
        // Yields "" when any link in the chain is null, or when the organization has no
        // belongs_organization_id; otherwise it returns the stored parent name.
        return userInfo != null && userInfo.getOrganization_user() != null &&
                userInfo.getOrganization_user().getOrganization() != null &&
                userInfo.getOrganization_user().getOrganization().getBelongs_organization_id() != null
                ? userInfo.getOrganization_user().getOrganization().getBelongs_organization_name() : "";
    }

    /**
     * Get the total size of a dir, the unit is byte
     */
    public static long getDirectorySize(File dir) throws Exception {
        // Sums file lengths recursively; directory entries themselves add nothing, only the
        // lengths of their files.
        long size = 0;
        try {
            // For an unreadable directory or a null dir the list is null; the NullPointerException
            // that follows is caught below, so that level counts as 0.
            File[] fileList = dir.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // if sub dir
                if (fileList[i].isDirectory()) {
                    // The recursive call handles its own exceptions, so one unreadable
                    // subdirectory adds only what it had summed and the outer loop carries on.
                    size = size + getDirectorySize(fileList[i]);
                } else {
                    // the sub file
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            // Errors are logged and swallowed, and the size summed so far is returned.
            e.printStackTrace();
        }

        return size;
    }

    public static String getDictionaryName(int type, String id) {
        // Looks up a display string in the stored dictionary; a missing dictionary, an unknown
        // type or an unmatched id all give "".
        Dictionary dictionary = SpUtils.getDefault().getObject(AppConstants.spDictionaryKey, Dictionary.class);
        if (dictionary == null) {
            return "";
        }

        // Each type code picks one dictionary list, and the first entry whose id equals the
        // argument wins.
        switch (type) {
            case 1:
                // Timezone
                for (DictChild dictChild : dictionary.getTimezones()) {
                    // The stored id is the receiver of equals, so a null id argument simply never
                    // matches.
                    if (dictChild.getId().equals(id)) {
                        return dictChild.getCode();
                    }
                }
                break;

            case 2:
                // Language
                for (DictChild dictChild : dictionary.getLanguages()) {
                    if (dictChild.getId().equals(id)) {
                        return dictChild.getName();
                    }
                }
                break;

            case 3:
                for (DictChild dictChild : dictionary.getManagement_scales()) {
                    if (dictChild.getId().equals(id)) {
                        return dictChild.getDescription();
                    }
                }
                break;

            case 4:
                for (DictChild dictChild : dictionary.getIndustries()) {
                    if (dictChild.getId().equals(id)) {
                        return dictChild.getName();
                    }
                }
                break;

            case 6:
                for (DictChild dictChild : dictionary.getEvent_type_groups()) {
                    if (dictChild.getId().equals(id)) {
                        return dictChild.getName();
                    }
                }
                break;

            // Type 5 searches the event types but returns the name of the matched entry's event
            // type group, not the entry's own name.
            case 5:
                for (DictChild dictChild : dictionary.getEvent_types()) {
                    if (dictChild.getId().equals(id)) {
                        return dictChild.getEvent_type_group().getName();
                    }
                }
                break;

            case 9:
                for (DictChild dictChild : dictionary.getOrganization_types()) {
                    if (dictChild.getId().equals(id)) {
                        return dictChild.getName();
                    }
                }
                break;

            case 7:
                for (DictChild dictChild : dictionary.getCapital_positions()) {
                    if (dictChild.getId().equals(id)) {
                        return dictChild.getName();
                    }
                }
                break;

            case 8:
                for (DictChild dictChild : dictionary.getCorporation_positions()) {
                    if (dictChild.getId().equals(id)) {
                        return dictChild.getName();
                    }
                }
                break;

            case 10:
                // region
                for (DictChild dictChild : dictionary.getTicker_regions()) {
                    if (dictChild.getId().equals(id)) {
                        return dictChild.getName();
                    }
                }
                break;

            case 11:
                // Format：fund type json(key：id value：name)
                for (DictChild dictChild : dictionary.getFund_types()) {
                    if (dictChild.getId().equals(id)) {
                        return dictChild.getName();
                    }
                }
                break;

            case 12:
                // guest position json(key：id value：name)
                for (DictChild dictChild : dictionary.getGuest_positions()) {
                    if (dictChild.getId().equals(id)) {
                        return dictChild.getName();
                    }
                }
                break;

            default:
                new ArrayList<>();
                return "";
        }

        // Reached when a known list holds no matching id.
        return "";
    }

    /**
     * format cache size
     */
    public static String getFormattedCacheSize(Context cxt) throws Exception {
        long dataSize = 0;

        // The internal cache dir is always counted, while the external one only counts when
        // storage reports MEDIA_MOUNTED.
        dataSize = AppUtils.getDirectorySize(cxt.getCacheDir());
        // stored in sd
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // If getExternalCacheDir returns null, getDirectorySize catches the resulting
            // exception and adds 0.
            dataSize += AppUtils.getDirectorySize(cxt.getExternalCacheDir());
        }

        // KB(1024)、MB(1024 * 1024)、GB(1024 * 1024 * 1024) etc
        // Anything under 1024 bytes reports "0K". For example, 1,572,864 bytes is 1536 KB, which
        // is under 1024 * 1024 KB and so reports "1.50MB".
        double dataSizeTemp = (double) dataSize / 1024;
        // Each branch divides once more by 1024 and rounds half up to two decimals, going through
        // Double.toString into BigDecimal.
        if (dataSizeTemp < 1) {
            // less than 1 KB
            return "0K";
        } else if ((dataSizeTemp / 1024) < 1) {
            // less than 1 M
            BigDecimal bg = new BigDecimal(Double.toString(dataSizeTemp)).setScale(2, BigDecimal.ROUND_HALF_UP);
            return bg.toPlainString() + "KB";
        } else if ((dataSizeTemp / 1024 / 1024) < 1) {
            // less than 1 G
            BigDecimal bg = new BigDecimal(Double.toString(dataSizeTemp / 1024)).setScale(2, BigDecimal.ROUND_HALF_UP);
            return bg.toPlainString() + "MB";
        } else if ((dataSizeTemp / 1024 / 1024 / 1024) < 1) {
            BigDecimal bg = new BigDecimal(Double.toString(dataSizeTemp / 1024 / 1024)).setScale(2, BigDecimal.ROUND_HALF_UP);
            return bg.toPlainString() + "GB";
        }
        // Sizes of 1024 GB and above are reported in TB.
        return new BigDecimal(dataSizeTemp / 1024 / 1024 / 1024).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    @NonNull
    public static ImageHeaderParser.ImageType getImageType(@NonNull List<ImageHeaderParser> parsers,
                                                           @Nullable InputStream is,
                                                           @NonNull ArrayPool byteArrayPool) throws IOException {
        // A null stream gives UNKNOWN without any parser being consulted.
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        // Mark and reset are needed so that every parser reads from the same start, so a stream
        // that cannot mark is wrapped in Glide's buffered stream, which draws its buffers from the
        // pool.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // 5 MB read limit
        is.mark(5242880);
        // Parsers are tried in list order; an empty list gives UNKNOWN.
        final int parserCount = parsers.size();
        for (int i = 0; i < parserCount; i++) {
            final ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // The finally block rewinds the stream after every attempt, including a successful
                // return or a parser exception, so the caller gets a stream at the marked
                // position.
                is.reset();
            }
        }
        // Reached only when every parser reported UNKNOWN.
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static int getExifOrientation(@NonNull List<ImageHeaderParser> parsers,
                                         @Nullable InputStream is,
                                         @NonNull ArrayPool byteArrayPool) throws IOException {
        // -1 means unknown, both as the return value and as the result that sends the loop on to
        // the next parser.
        final int unknown = -1;
        if (is == null) {
            return unknown;
        }

        // Same mark/reset wrapping as getImageType, so each parser starts at the header.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // 5 MB read limit
        is.mark(5242880);
        final int parserCount = parsers.size();
        for (int i = 0; i < parserCount; i++) {
            final ImageHeaderParser parser = parsers.get(i);
            try {
                final int orientation = parser.getOrientation(is, byteArrayPool);
                // The first parser that finds an orientation decides the result; later parsers are
                // not called.
                if (orientation != unknown) {
                    return orientation;
                }
            } finally {
                is.reset();
            }
        }

        return unknown;
    }

    public static RequestBody buildJsonRequestBody(Map<String, String> params) {
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            try {
                // Every value is put as a JSON string; an entry that throws JSONException is
                // logged and skipped, and the rest are still added.
                jsonObject.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // An empty map gives the body "{}", sent with a UTF-8 JSON media type.
        return RequestBody.create(MediaType.get("application/json; charset=utf-8"), jsonObject.toString());
    }

    // open the link with an app that can view it
    public static void openLink(String url) {
        try {
            // Uses an implicit ACTION_VIEW intent so the system picks a handler for the URL
            // scheme.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            // The new-task flag is required because this starts from the application context
            // rather than from an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));
            AppHelper.getAppContext().startActivity(intent);
        } catch (Exception e) {
            // Any failure, such as no handling app or a null URL, is shown to the user as an error
            // toast instead of propagating.
            AppHelper.showErrorToast("Wrong link configuration");
        }
    }

    /**
     * returns whether has sns access permission
     */
    public static boolean canAccessSns() {
        UserInfo userInfo = SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
        // Needs the same conditions as auth status 0, plus a non-null identity and the
        // organization type's SNS access flag.
        return userInfo != null &&
                userInfo.getOrganization_user() != null &&
                userInfo.getOrganization_user().getState().equals("passed") &&
                userInfo.getOrganization_user().getOrganization() != null &&
                userInfo.getOrganization_user().getDismissed_at() == 0 &&
                userInfo.getIdentity() != null &&
                userInfo.isIs_organization_type_sns_accessible();
    }

    public static boolean isEnglish() {
        // Treats language setting 1 as English; every other value is not.
        return AccountSettings.getInstance().getLanguage() == 1;
    }

    /**
     * returns whether is logged in
     */
    public static boolean isLoggedIn() {
        // Login is judged only by whether a profile object is stored.
        return SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class) != null;
    }

    public static boolean isMediaContentUri(Uri uri) {
        if (uri == null) return false;

        // The constant is the receiver of equals, so a null scheme or authority gives false
        // instead of throwing.
        if (!"content".equals(uri.getScheme())) {
            return false;
        }

        return "media".equals(uri.getAuthority());
    }

    /**
     * returns has transaction password
     */
    public static boolean hasTransactionPassword() {
        UserInfo userInfo = (UserInfo) SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
        // No stored user means false.
        return userInfo != null ? userInfo.isHas_transaction_password() : false;
    }

    /**
     * return true if the string is null or contains only blank characters
     */
    public static boolean isBlank(String s) {
        // The empty string has no characters to check and so counts as blank.
        if (s == null)
            return true;

        for (int index = 0; index < s.length(); index++) {
            // Character.isWhitespace excludes no-break spaces, so a string made only of U+00A0 is
            // not blank.
            if (!Character.isWhitespace(s.charAt(index))) {
                return false;
            }
        }

        return true;
    }

    /**
     * auth status  :0 true
     * 1 not login
     * 2 Not certified，unaudited，not agreed，not part of
     * 3 pending
     * 4 organization type does not have permission to view minutes
     */
    public static int getOrganizationMinuteStatus() {
        UserInfo userInfo = SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
        if (userInfo != null) {
            if (userInfo.getOrganization_user() != null && userInfo.getOrganization_user().getState().equals("pending")) {
                return 3;
            }

            // Same membership checks as getOrganizationAuthStatus, including pending taking
            // precedence, but a passing member is then split by minute access.
            if (userInfo.getOrganization_user() != null
                    && userInfo.getOrganization_user().getState().equals("passed")
                    && userInfo.getOrganization_user().getOrganization() != null
                    && userInfo.getOrganization_user().getDismissed_at() == 0) {
                // A valid member whose organization type lacks minute access gets 4 instead of 0.
                if (userInfo.isIs_organization_type_minute_accessible()) {
                    return 0;
                } else {
                    return 4;
                }
            }

            return 2;
        } else {
            return 1;
        }
    }
}
