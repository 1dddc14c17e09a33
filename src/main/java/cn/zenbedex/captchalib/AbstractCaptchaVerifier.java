/*
 * Runs one captcha verification attempt on Android, from reading the caller's config to delivering
 * the result. initialize copies a CaptchaConfig into a fresh CaptchaConfig2, then probes a class
 * by reflection to choose the environment and channel. verify or verifyWithToken then checks the
 * thread, the reflection result and the network, throttles rapid calls, posts a form through
 * HttpRequester and creates the CaptchaDialog. The HTTP callbacks parse the reply and report
 * onReady, onSuccess or onFailed. Each onSuccess and onFailed in this class is guarded by
 * callbackDispatched, so at most one of them is sent per attempt; subclasses supply onReset and
 * onPrepare.
 */
package cn.zenbedex.captchalib;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import cn.zenbedex.captchalib.config.CaptchaConfig2;
import cn.zenbedex.captchalib.config.SdkConstants;
import cn.zenbedex.captchalib.config.StringDecoder;
import cn.zenbedex.captchalib.crashlog.Initializer;
import cn.zenbedex.captchalib.crypto.CryptoUtils;
import cn.zenbedex.captchalib.crypto.DebugLog;
import cn.zenbedex.captchalib.crypto.DelayedTaskRunner;
import cn.zenbedex.captchalib.env.CaptchaEnvironment;
import cn.zenbedex.captchalib.http.HttpRequester;
import cn.zenbedex.captchalib.report.EventReport;
import cn.zenbedex.captchalib.view.CaptchaDialog;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractCaptchaVerifier implements HttpRequester.Callback {

    /**
     * Minimum gap between two accepted verification starts; it applies across all instances
     * because lastVerifyTime is static.
     */
    private static final int VERIFY_INTERVAL_MS = 1000;
    /**
     * Epoch milliseconds of the last accepted start; starting at zero lets the first call pass,
     * since any current time minus 0 exceeds 1000.
     */
    private static long lastVerifyTime = 0;

    /**
     * Set just before a terminal callback so later paths stay silent; volatile makes the write
     * visible to other threads.
     */
    public volatile boolean callbackDispatched = false;
    /**
     * Becomes true once showDialog actually displays the dialog; each verify call clears it again.
     */
    public boolean pending = false;
    public CaptchaConfig2 settings;
    public boolean configFlag;
    public Activity activity;
    public FMCaptchaCallBack callback;
    public EventReport reporter;
    private CaptchaDialog captchaDialog;
    private boolean cancelableOnTouchOutside = false;
    private boolean forceFallback;
    /**
     * Cleared by initSettings when the reflective lookup throws; checkPreconditions then stops
     * every attempt with failure code 9000.
     */
    private volatile boolean reflectionAvailable = true;

    /**
     * Compared with the reflected static field in initSettings to choose which environment
     * CaptchaEnvironment switches to.
     */
    private static final String expectedMarker = decodeBase64Xor("");

    private static final int SUCCESS_CODE = 200;

    /**
     * Static entry points forward to the private dialog methods, so code that holds only a
     * verifier reference can refresh, dismiss or show the dialog.
     */
    public static void refreshDialog(AbstractCaptchaVerifier verifier) {
        verifier.updateDialogSettings();
    }

    public static void dismissDialog(AbstractCaptchaVerifier verifier) {
        verifier.hideDialog();
    }

    public static void presentDialog(AbstractCaptchaVerifier verifier) {
        verifier.showDialog();
    }

    /**
     * Returns true only when running on the main thread, reflection succeeded and the network is
     * up; on success it also arms the timeout unless forceFallback is set.
     */
    private boolean checkPreconditions() {
        // Ensure executed on main thread
        String currentThreadName = Thread.currentThread().getName();
        // Compares the name of the current thread with the name of the main looper's thread, so
        // verify must be called from the UI thread or it throws.
        String mainThreadName = Looper.getMainLooper().getThread().getName();
        if (!currentThreadName.equals(mainThreadName)) {
            throw new IllegalThreadStateException(decodeHexXor("", 52));
        }

        // Check reflection availability
        if (!reflectionAvailable) {
            // Precondition failures are reported once through onFailed and never reach the
            // network.
            if (callback != null && !callbackDispatched) {
                callbackDispatched = true;
                callback.onFailed(9000, StringDecoder.getString(9000));
            }
            return false;
        }

        // Check network connection
        if (!CryptoUtils.isNetworkConnected(activity)) {
            if (callback != null && !callbackDispatched) {
                callbackDispatched = true;
                callback.onFailed(9001, StringDecoder.getString(9001));
            }
            return false;
        }

        // Schedule timeout if not forcing fallback
        if (!forceFallback) {
            // The timeout is only armed for the normal flow; forceFallback attempts run without
            // it.
            scheduleTimeout();
        }

        return true;
    }

    /**
     * Builds a fresh dialog for the current API host and wires a JS bridge back to this verifier;
     * the dialog is not shown here, which waits for showDialog.
     */
    protected void createDialog() {
        reporter.addEvent(EventReport.TYPE_TIME, decodeHexXor("", 125), Boolean.TRUE);
        captchaDialog = new CaptchaDialog(activity, CaptchaEnvironment.getApiHost());
        captchaDialog.setJsBridge(new CaptchaJsBridge(this));
        captchaDialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
    }

    private void initSettings() {
        try {
            Class<?> s;
            // Each of the caught lookup exceptions marks reflection as unavailable rather than
            // failing initialize.
            s = Class.forName(decodeBase64Xor(""));

            String str1;
            str1 = (String) s.getDeclaredField(decodeHexXor("", 116)).get(null);

            // A matching marker selects attempts 0 with environment switch true; any other value
            // selects attempts 1 with false.
            if (expectedMarker.equals(str1)) {
                settings.setAttempts(0);
                CaptchaEnvironment.switchEnvironment(true);
            } else {
                settings.setAttempts(1);
                CaptchaEnvironment.switchEnvironment(false);
            }

            String str2;
            // Calls a static method that takes a Context, passing the activity; its result
            // replaces the channel that applyConfig set from the config.
            str2 = (String) s.getDeclaredMethod(decodeBase64Xor(""), Context.class).invoke(null, activity);

            settings.setChannel(str2);
        } catch (NoSuchMethodException | InvocationTargetException | NoSuchFieldException | IllegalAccessException |
                 ClassNotFoundException e) {
            reflectionAvailable = false;
        }

        // Runs whether or not reflection succeeded, so the message token is always rebuilt from
        // the current token.
        CaptchaConfig2 captchaConfig2 = settings;
        captchaConfig2.setMessage(CryptoUtils.buildRandomToken(captchaConfig2.getToken()));
        DebugLog.info(decodeBase64Xor(""));

    }

    /**
     * Pushes the latest progress, runs the subclass onPrepare hook, then shows the dialog only if
     * it exists, is not already showing and the activity is still alive.
     */
    private void showDialog() {
        updateDialogProgress();
        onPrepare();
        if (captchaDialog != null && !captchaDialog.isShowing() && activity != null
        && !activity.isDestroyed() && !activity.isFinishing()) {
            captchaDialog.show();
            pending = true;
        }
    }

    private void updateDialogSettings() {
        if (captchaDialog != null) {
            captchaDialog.setDescription(settings.describe());
        }
    }

    /**
     * Copies the resultCode and progress that onSuccess stored in settings into the dialog.
     */
    private void updateDialogProgress() {
        if (captchaDialog != null) {
            DebugLog.info(decodeBase64Xor("") +
                    settings.getResultCode() + decodeBase64Xor("") + settings.getProgress());
            captchaDialog.setProgress(settings.getResultCode(), settings.getProgress());
        }
    }

    /**
     * Hides the captcha dialog if it's currently showing and the activity is still alive.
     */
    private void hideDialog() {
        if (captchaDialog != null && activity != null && captchaDialog.isShowing()
                && !activity.isFinishing() && !activity.isDestroyed()) {
            captchaDialog.dismiss();
        }
    }

    /**
     * Resets settings, builds the encrypted parameter map from them, logs and reports the start,
     * posts the map with this as the HTTP callback, then creates the dialog.
     */
    public void startVerify() {
        settings.reset();

        Map encryptedParams = CryptoUtils.buildEncryptedParams(settings);

        DebugLog.error(encryptedParams.toString());
        reporter.addEvent(EventReport.TYPE_BEGIN, decodeHexXor("", 106), Boolean.TRUE);

        HttpRequester.postForm(CaptchaEnvironment.getAppKey(), encryptedParams, this);

        createDialog();
    }

    public void releaseDialog() {
        if (captchaDialog != null) {
            captchaDialog.release();
            captchaDialog = null;
        }
    }

    /**
     * Starts a verification using the configured session information.
     * This method performs several operations:
     * 1. Reset callback state for new verification
     * 2. Create event reporter with current session details
     * 3. Add move event to reporter
     * 4. Initiate the verification process
     * 5. Update last verify time to prevent rapid successive calls
     */
    public void verify() {
        // Clearing both flags starts a new attempt, so callbacks blocked in the previous attempt
        // can fire again.
        callbackDispatched = false;
        pending = false;

        reporter = EventReport.create(settings.getMessage(), settings.getSessionId(), settings.getToken());
        // Throttle example: a call at 5000 ms after an accepted start at 4500 ms gives 500, which
        // is not above 1000, so the attempt is dropped without any callback.
        if (checkPreconditions() && System.currentTimeMillis() - lastVerifyTime > VERIFY_INTERVAL_MS) {
            reporter.addEvent(EventReport.TYPE_MOVE, decodeBase64Xor(""), Boolean.TRUE);

            startVerify();
            lastVerifyTime = System.currentTimeMillis();
        }
    }
    /**
     * Same guard and throttle as verify, but it resets settings itself and posts a plain
     * four-entry map with the caller's token, passing getSecret() instead of getAppKey() as the
     * first argument.
     */
    public void verifyWithToken(String verifyToken) {
        callbackDispatched = false;
        pending = false;
        settings.reset();

        reporter = EventReport.create(settings.getMessage(), settings.getSessionId(), settings.getToken());
        if (checkPreconditions() && System.currentTimeMillis() - lastVerifyTime > VERIFY_INTERVAL_MS) {
            reporter.addEvent(EventReport.TYPE_MOVE, decodeBase64Xor(""), Boolean.TRUE);

            // Capacity 4 matches the four entries put below.
            HashMap<String, String> params = new HashMap<>(4);
            params.put(decodeBase64Xor(""), settings.getToken());
            params.put(decodeHexXor("", 0), settings.getSessionId());
            params.put(decodeBase64Xor(""), verifyToken);
            params.put(decodeHexXor("", 110), settings.getChannel());
            reporter.addEvent(EventReport.TYPE_BEGIN, decodeHexXor("", 78), Boolean.TRUE);
            HttpRequester.postForm(CaptchaEnvironment.getSecret(), params, this);
            createDialog();
            lastVerifyTime = System.currentTimeMillis();
        }
    }

    /**
     * Must run before verify, since it creates settings, stores the activity and callback, and
     * validates the config through applyConfig.
     */
    public void initialize(Activity activity, CaptchaConfig captchaConfig, FMCaptchaCallBack callback) {
        Initializer.init(activity, SdkConstants.SDK_NAME, SdkConstants.SDK_VERSION, false);

        this.settings = new CaptchaConfig2();
        this.activity = activity;
        this.callback = callback;

        if (captchaConfig.debugLogEnabled) {
            DebugLog.enableAll();
        }
        this.configFlag = captchaConfig.configFlag;

        DebugLog.info(decodeBase64Xor("") + SdkConstants.SDK_VERSION);
        applyConfig(captchaConfig);
    }

    /**
     * Throws IllegalArgumentException when sessionId or token is empty, before any later field is
     * copied.
     */
    private void applyConfig(CaptchaConfig config) {
        if (TextUtils.isEmpty(config.sessionId)) {
            throw new IllegalArgumentException(decodeHexXor("", 95));
        }
        settings.setSessionId(config.sessionId);

        if (TextUtils.isEmpty(config.token)) {
            throw new IllegalArgumentException(decodeHexXor("", 18));
        }
        settings.setToken(config.token);

        int timeoutMs = config.timeout;
        // Only timeouts from 3000 to 5000 ms inclusive are applied; for example 4000 is set, while
        // 2500 or 6000 leaves the environment's current timeout unchanged.
        if (timeoutMs >= 3000 && timeoutMs <= 5000) {
            CaptchaEnvironment.setTimeout(timeoutMs);
        }
        settings.setChannel(config.channel);
        settings.setVersion(config.version);
        settings.setPassed(config.passed);
        // The environment mode follows the same version value stored in settings.
        CaptchaEnvironment.setMode(config.version);
        this.cancelableOnTouchOutside = config.cancelableOnTouchOutside;
        this.forceFallback = config.forceFallback;
        // Runs last because it overwrites the channel copied just above and depends on the session
        // values already set.
        initSettings();
    }

    /**
     * Arms a 6000 ms delayed TimeoutRunnable bound to this verifier.
     */
    public void scheduleTimeout() {
        DelayedTaskRunner.schedule(new TimeoutRunnable(this), 6000L);
    }

    /**
     * Releases and drops the dialog with the same steps as releaseDialog.
     */
    public void closeDialog(int errorCode) {
        if (captchaDialog != null) {
            captchaDialog.release();
            captchaDialog = null;
        }
    }

    @Override
    public void onSuccess(String json) {
        DebugLog.info(decodeHexXor("", 54));
        DebugLog.info(json);
        // An empty body is treated as failure 9003: the events are sent and the dialog is
        // released.
        if (TextUtils.isEmpty(json)) {
            reporter.addEvent(EventReport.TYPE_CLICK, decodeHexXor("", 9), Boolean.TRUE)
                    .addEvent(EventReport.TYPE_END, "", Boolean.FALSE).send();
            closeDialog(9003);
            if (callback != null && !callbackDispatched) {
                callbackDispatched = true;
                callback.onFailed(9003, StringDecoder.getString(9003));
            }
            return;
        }

        try {
            JSONObject responseJson = new JSONObject(json);

            // The code field is read as a string and then parsed into an int below.
            String codeStr = responseJson.optString(decodeBase64Xor(""), decodeBase64Xor(""));
            String sessionId = responseJson.optString(decodeBase64Xor(""), "");
            // The session id from the reply, or an empty string when it is absent, replaces the
            // one held by the reporter.
            reporter.setSessionId(sessionId);
            int code = Integer.parseInt(codeStr);

            if (SUCCESS_CODE == code) {
                // The flag defaults to true when missing, so the direct success path needs an
                // explicit false together with a non-empty message.
                boolean challengeRequired = responseJson.optBoolean(decodeBase64Xor(""), true);
                if (!challengeRequired) {
                    String message = responseJson.optString(decodeHexXor("", 51));
                    if (!TextUtils.isEmpty(message)) {
                        reporter.addEvent(EventReport.TYPE_CLICK, "", Boolean.TRUE)
                                .addEvent(EventReport.TYPE_END, "", Boolean.TRUE).send();
                        onPrepare();
                        releaseDialog();
                        if (callback != null && !callbackDispatched) {
                            callbackDispatched = true;
                            callback.onSuccess(message);
                        }
                        return;
                    }
                }
                // With forceFallback set, a 200 reply that still needs a challenge ends with
                // failure 4000 instead of showing the dialog.
                if (forceFallback) {
                    closeDialog(1001);
                    reporter.addEvent(EventReport.TYPE_CLICK, "", Boolean.TRUE);
                    reporter.send();
                    if (callback != null && !callbackDispatched) {
                        callbackDispatched = true;
                        callback.onFailed(4000, StringDecoder.getString(4000));
                    }
                    return;
                }

                // A payload counts only if both integers are positive; it is then stored in
                // settings and onReady fires without setting callbackDispatched, so a later
                // success or failure can still be delivered.
                JSONObject payload = responseJson.optJSONObject(decodeBase64Xor(""));
                if (payload != null) {
                    int resultCode = payload.optInt(decodeHexXor("", 26),  0);
                    int progress = payload.optInt(decodeHexXor("", 126), 0);
                    if (resultCode > 0 && progress > 0) {
                        reporter.addEvent(EventReport.TYPE_CLICK, decodeHexXor("", 1), Boolean.TRUE);
                        settings.setResultCode(resultCode);
                        settings.setProgress(progress);
                        settings.setSuccess(true);
                        settings.setPayload(payload);

                        // The dialog description is refreshed only when settings report loaded but
                        // not required.
                        if (settings.isLoaded() && !settings.isRequired()) {
                            updateDialogSettings();
                        }
                        if (callback != null && !callbackDispatched) {
                            callback.onReady();
                        }
                        return;
                    }
                }

                // A 200 reply with no usable payload ends as failure 9003.
                onPrepare();
                closeDialog(9003);
                reporter.addEvent(EventReport.TYPE_CLICK, "", Boolean.FALSE).send();
                if (callback != null && !callbackDispatched) {
                    callbackDispatched = true;
                    callback.onFailed(9003, StringDecoder.getString(9003));
                }

            } else {
                // Non-200 server codes are shifted by 2000; for example 403 becomes 2403, which is
                // passed to onFailed and looked up in StringDecoder.
                int offset = 2000;
                code += offset;
                onPrepare();
                closeDialog(9003);
                reporter.addEvent(EventReport.TYPE_CLICK, String.valueOf(code), Boolean.FALSE).send();
                if (callback != null && !callbackDispatched) {
                    callbackDispatched = true;
                    callback.onFailed(code, StringDecoder.getString(code));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            onPrepare();
            closeDialog(9003);
            reporter.addEvent(EventReport.TYPE_CLICK, decodeBase64Xor(""), Boolean.FALSE).send();
            // The flag is set after the callback here, but the guard above still limits delivery
            // to once.
            if (callback != null && !callbackDispatched) {
                callback.onFailed(9003, StringDecoder.getString(9003));
                callbackDispatched = true;
            }
        }
    }

    @Override
    public void onFailure(int code, String response) {
        // Any transport failure is reported as 9003 whatever code arrived; the response text goes
        // into the click event.
        closeDialog(9003);
        onPrepare();
        reporter.addEvent(EventReport.TYPE_CLICK, response, Boolean.FALSE)
                .addEvent(EventReport.TYPE_END, "", Boolean.FALSE).send();
        if (callback != null && !callbackDispatched) {
            callbackDispatched = true;
            callback.onFailed(9003, StringDecoder.getString(9003));
        }
    }

    /**
     * Subclass hook declared here; this class never calls it.
     */
    public abstract void onReset();

    /**
     * Subclass hook called before the dialog is shown and on most result paths, before or after
     * the dialog is released.
     */
    public abstract void onPrepare();

    // base64 + xor
    public static String decodeBase64Xor(String input) {
        // Base64-decodes the input, XORs each byte with the key bytes, then builds a string from
        // the result; any exception makes it return null.
        try {
            /*
             * Step 1: Decode input from Base64 to byte array for further processing.
             */
            byte[] encodedBytes = Base64.decode(input, Base64.DEFAULT);

            /*
             * Step 2: Convert the key into a byte array for XOR decryption.
             */
            byte[] keyBytes = "".getBytes();

            /*
             * Step 3: Perform the XOR operation with the key. Each byte of the decoded data
             * is XORed with each byte of the key in a repeating fashion.
             */
            int encodedLength = encodedBytes.length;
            int keyLength = keyBytes.length;

            for (int i = 0; i < encodedLength; i++) {
                // The index i % keyLength wraps around, so a key shorter than the data repeats
                // from its first byte.
                encodedBytes[i] = (byte) (encodedBytes[i] ^ keyBytes[i % keyLength]);
            }
            /*
             * Step 4: Convert the XOR-decrypted byte array back into a string.
             */
            return new String(encodedBytes, "");
        } catch (Exception e) {
            // Callers get null on any decoding failure rather than an exception.
            return null;
        }
    }

    // hex + xor
    public static String decodeHexXor(String input, int keyByte) {
        // Reads the input as hex pairs, one byte per two characters, so a trailing odd character
        // is ignored. The first byte is XORed with 0x5B, and each later byte with the previous
        // encoded byte and with keyByte ^ 46; for keyByte 52 that key byte is 26.
        try {

            /*
             * Step 1: Convert the hexadecimal string (input) into a byte array by parsing
             * each pair of hexadecimal characters into a byte (2 hex chars = 1 byte).
             */
            int length = input.length() / 2;
            char[] chars = input.toCharArray();
            String legalStr = "";
            byte[] data = new byte[length];

            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                // Each character's position in legalStr is its nibble value; the first character
                // of a pair is shifted into the high four bits.
                int b = (legalStr.indexOf(chars[pos]) << 4) | legalStr.indexOf(chars[pos + 1]);
                data[i] = (byte) b;
            }

            /*
             * Step 2: Derive the XOR key byte by XORing keyByte with 46.
             */
            byte paddedKey = ((byte) (keyByte ^ 46));

            /*
             * Step 3: XOR the first byte with 0x5B and use it as the initial previous byte.
             */
            byte prevData = (byte) (data[0] ^ 0x5B);
            // Chaining uses the encoded bytes: byte 1 is XORed with the original byte 0, not the
            // decoded one, which is why the loop saves each byte before changing it.
            data[0] = prevData;

            /*
             * Step 4: Perform the XOR decryption loop. Each byte is XORed with the
             * previous encoded byte and the derived key.
             */
            for (int i = 1; i < length; i++) {
                // Store the current byte before it is modified
                byte originalCurrentData = data[i];

                // Perform the XOR operation with the previous byte (prevData) and the decryption key
                data[i] = (byte) ((data[i] ^ prevData) ^ paddedKey);

                // The next byte is chained to this byte's encoded value
                prevData = originalCurrentData;
            }

            /*
             * Step 5: Convert the decrypted byte array into a string.
             */
            return new String(data, "");
        }  catch (Exception e) {
            e.printStackTrace();
            // Empty input also ends here, since reading data[0] of a zero-length array throws, and
            // the caller gets null.
            return null;
        }
    }
}
