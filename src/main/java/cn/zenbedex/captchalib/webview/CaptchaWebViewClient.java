/*
 * Watches a captcha WebView's page load and reports an outcome to the view, which it casts to
 * CaptchaHost. The WebView using this client must therefore implement CaptchaHost, or the casts
 * throw. onPageStarted clears the flags, records the start time and starts a countdown.
 * onPageFinished reports the elapsed load time. The two error callbacks destroy the view and
 * report code 3002 for a load error or 3001 for an SSL error. pageFinished and errorOccurred guard
 * each other, so after one outcome the other callbacks are ignored until the next page start.
 */
package cn.zenbedex.captchalib.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.CountDownTimer;
import android.util.Base64;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.zenbedex.captchalib.config.StringDecoder;
import cn.zenbedex.captchalib.crypto.DebugLog;
import cn.zenbedex.captchalib.view.CaptchaHost;

public class CaptchaWebViewClient extends WebViewClient {

    /**
     * 5000 ms in total with 1000 ms ticks, passed to CaptchaCountdownTimer along with this client
     * and the view.
     */
    private static final int TIMEOUT_MS = 5000;
    /**
     * Holds the countdown of the latest page start and is null until the first one.
     */
    private CountDownTimer timer;

    // 記錄載入開始時間
    private long pageStartTime = 0;
    
    // 記錄頁面是否已加載完成
    private boolean pageFinished = false;
    
    // 記錄是否已發生錯誤
    private boolean errorOccurred = false;

    @Override
    public void onPageFinished(WebView view, String url) {
        DebugLog.info(decodeBase64Xor(""));
        
        if (!errorOccurred && !pageFinished) {
            // Elapsed milliseconds since onPageStarted: start at 1000 and finish at 3400 give
            // 2400.
            long loadTime = System.currentTimeMillis() - pageStartTime;
            // Set before the host callback so a later error callback sees the page as finished and
            // returns early.
            pageFinished = true;
            
            // Runs a script in the page with no result callback.
            view.evaluateJavascript("", null);
            
            if (timer != null) {
                // Cancelling stops the countdown's remaining ticks and its finish callback.
                timer.cancel();
            }
            // 回調載入成功
            ((CaptchaHost) view).onPageLoaded(loadTime);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        DebugLog.info(decodeBase64Xor(""));
        pageStartTime = System.currentTimeMillis();
        // Clearing both flags re-arms the guards so the new load can report once.
        pageFinished = false;
        errorOccurred = false;
        // start() returns the timer itself, so the field holds the running countdown.
        timer = new CaptchaCountdownTimer(this, TIMEOUT_MS, 1000L, view).start();
    }

    @Override 
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        DebugLog.info(decryptHex("", 97));
        
        // 避免重複處理錯誤
        if (errorOccurred || pageFinished) {
            return;
        }
        
        // Marked before any other step so repeats of this callback or the SSL callback are
        // ignored.
        errorOccurred = true;
        view.destroy();
        
        if (timer != null) {
            timer.cancel();
        }
        
        // 回調錯誤信息
        ((CaptchaHost) view).onError(3002, 
                StringDecoder.getString(3002));
    }

    @Override 
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
    {
        DebugLog.info(decodeBase64Xor(""));
        // The handler is cancelled first, even when the error is ignored below, so the load never
        // goes past a certificate error.
        handler.cancel();
        
        // 避免重複處理錯誤
        if (errorOccurred || pageFinished) {
            return;
        }
        
        // Same guard as the load error path, which keeps the two error codes from both being
        // reported.
        errorOccurred = true;
        view.destroy();
        
        if (timer != null) {
            timer.cancel();
        }
        
        // 回調SSL錯誤信息
        ((CaptchaHost) view).onError(3001, 
                StringDecoder.getString(3001));
    }
    
    /**
     * 檢查頁面是否載入完成
     * @param client 要檢查的 client
     * @return 頁面是否載入完成
     */
    public static boolean isPageFinished(CaptchaWebViewClient client) {
        // True from the first onPageFinished after a start, when no error came first, until the
        // next onPageStarted.
        return client.pageFinished;
    }
    
    /**
     * 檢查是否發生錯誤
     * @param client 要檢查的 client
     * @return 是否發生錯誤
     */
    public static boolean isErrorOccurred(CaptchaWebViewClient client) {
        // True from the first handled load or SSL error until the next onPageStarted.
        return client.errorOccurred;
    }

    // 解碼十六進位字串並以鏈式 XOR 還原
    public static String decryptHex(String hex, int key) {
        try {
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] data = new byte[length];
            for (int index = 0; index < length; index++) {
                int position = index * 2;
                int high = "".indexOf(chars[position]) << 4;
                data[index] = (byte) ("".indexOf(chars[position + 1]) | high);
            }
            // The mask and first-byte constants are specific to this class's decoder.
            byte mask = (byte) (key ^ 0x29);
            data[0] ^= 0x23;
            byte previous = data[0];
            int index = 1;
            while (index < length) {
                byte current = data[index];
                data[index] = (byte) (previous ^ data[index] ^ mask);
                index++;
                previous = current;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // 解碼 Base64 後以金鑰 XOR 還原
    public static String decodeBase64Xor(String encoded) {
        int index = 0;
        try {
            // Base64 with default flags, then a cycling XOR with the key. Any exception gives
            // null.
            byte[] data = Base64.decode(encoded, 0);
            int length = data.length;
            byte[] key = "".getBytes();
            int keyLength = key.length;
            for (; index < length; index++) {
                data[index] ^= key[index % keyLength];
            }
            return new String(data, "");
        } catch (Exception e) {
            return null;
        }
    }
}
