/*
 * Sends form data over HTTP POST and reports the outcome through a Callback. postForm URL-encodes
 * each non-null map value into a key/value body, then runs doRequest inline or, when called on the
 * main thread, hands it to a background thread through RequestTask. doRequest swaps the
 * process-wide default SSL socket factory, opens the connection without a proxy, writes the body
 * and reads the reply. It posts the result to the main thread through DelayedTaskRunner. The
 * static originalSocketFactory is written before each request and read back in its finally block,
 * so every call shares it.
 */
package cn.zenbedex.captchalib.http;

import android.os.Looper;
import android.util.Base64;

import cn.zenbedex.captchalib.crypto.DelayedTaskRunner;
import cn.zenbedex.captchalib.env.CaptchaEnvironment;
import cn.zenbedex.captchalib.util.NetworkUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class HttpRequester {
    /**
     * Only this exact status counts as success; any other code, including other 2xx codes, goes to
     * onFailure.
     */
    private static final int httpOk = 200;
    private static final String httpsScheme = decodeBase64Xor("");
    private static final HostnameVerifier hostnameVerifier = new LenientHostnameVerifier();
    private static SSLSocketFactory originalSocketFactory = null;

    /**
     * When a request fails inside doRequest, the callback runs on the main thread; postForm's own
     * catch blocks call onFailure directly on the calling thread.
     */
    public static interface Callback {
        public abstract void onSuccess(String sRes);

        public abstract void onFailure(int sCode, String sErrMsg);
    }

    /**
     * Returns the response lines joined together, or an empty string on a non-200 status or an
     * early exception; if reading fails partway, it returns what was read so far.
     */
    private static String doRequest(URL sURL, byte[] sBytes, Callback sCallback) {
        InputStream sInStream = null;
        InputStreamReader sReader = null;
        BufferedReader sBufReader = null;
        OutputStream sOutStream = null;
        StringBuilder sBuilder = new StringBuilder();
        try {
            // Must run before openConnection so that the new connection picks up the replaced
            // default factory.
            installTrustAllSsl();
            HttpURLConnection sHttpURLConnection = openConnection(sURL);
            configureConnection(sHttpURLConnection);
            sHttpURLConnection.setRequestMethod(decodeHexXor("", 44));
            sOutStream = sHttpURLConnection.getOutputStream();
            sOutStream.write(sBytes);
            sOutStream.flush();
            // Blocks until the status line arrives, after the body has been written and flushed.
            int sResultCode = sHttpURLConnection.getResponseCode();
            if (sResultCode != httpOk) {
                notifyFailure(sCallback, sResultCode, decodeBase64Xor(""));
                // Returns early with an empty string; the finally block still restores the factory
                // and closes the streams.
                return sBuilder.toString();
            }
            sInStream = sHttpURLConnection.getInputStream();
            sReader = new InputStreamReader(sInStream, decodeHexXor("", 59));
            sBufReader = new BufferedReader(sReader);
            String sLine;
            // readLine drops line terminators, so a multi-line body comes back joined with no
            // separators.
            while ((sLine = sBufReader.readLine()) != null)
                sBuilder.append(sLine);
            notifySuccess(sCallback, sBuilder.toString());
        } catch (ConnectException sE) {
            notifyFailure(sCallback, -1, sE.getMessage());
        } catch (SocketTimeoutException sE) {
            notifyFailure(sCallback, -1, sE.getMessage());
        } catch (UnsupportedEncodingException sE) {
            notifyFailure(sCallback, -1, sE.getMessage());
        } catch (ProtocolException sE) {
            notifyFailure(sCallback, -1, sE.getMessage());
        } catch (IOException sE) {
            notifyFailure(sCallback, -1, sE.getMessage());
        } catch (Exception sE) {
            // Also catches the SSL setup exceptions from installTrustAllSsl; every failure reports
            // code -1 with the exception message, which may be null.
            notifyFailure(sCallback, -1, sE.getMessage());

        } finally {
            // Runs on every path, so the default factory swapped in for this request is put back.
            HttpsURLConnection.setDefaultSSLSocketFactory(originalSocketFactory);
            NetworkUtil.closeQuietly(sInStream);
            NetworkUtil.closeQuietly(sOutStream);
            NetworkUtil.closeQuietly(sBufReader);
            NetworkUtil.closeQuietly(sReader);
        }
        return sBuilder.toString();
    }

    /**
     * Blocks the calling thread for the whole exchange; RequestTask uses it to run a request in
     * the background.
     */
    public static String request(URL sURL, byte[] sBytes, Callback sCallback) {
        return doRequest(sURL, sBytes, sCallback);
    }

    public static void postForm(String sURL, Map<String, String> sMap, Callback sCallback) {
        try {
            URL sRealURL = new URL(sURL);
            StringBuilder sBuilder = new StringBuilder();
            for (Map.Entry<String, String> sEntry : sMap.entrySet()) {
                // A null value drops the whole pair, key included; keys themselves are appended
                // without URL encoding.
                if (sEntry.getValue() == null)
                    continue;
                String sValue = sEntry.getValue();
                sValue = URLEncoder.encode(sValue, decodeBase64Xor(""));
                sBuilder.append(sEntry.getKey()).append(decodeHexXor("", 69)).append(sValue)
                        .append(decodeBase64Xor(""));
            }
            // Removes the trailing separator left by the last pair; with an empty map or all-null
            // values, the body is empty.
            if (sBuilder.length() > 0) {
                sBuilder.deleteCharAt(sBuilder.length() - 1);
            }
            byte[] sBytes = sBuilder.toString().getBytes(decodeHexXor("", 111));
            // Detects the main thread by comparing thread names rather than thread objects.
            if (Thread.currentThread().getName().equals(Looper.getMainLooper().getThread().getName())) {
                // In this branch the returned string is discarded, so the result reaches the
                // caller only through the callback.
                DelayedTaskRunner.runInBackground(new RequestTask(sRealURL, sBytes, sCallback));
            } else {
                doRequest(sRealURL, sBytes, sCallback);
            }
        } catch (MalformedURLException sE) {
            if (sCallback != null) {
                sCallback.onFailure(-1, sE.getMessage());
            }
        } catch (UnsupportedEncodingException sE) {
            if (sCallback != null) {
                sCallback.onFailure(-1, sE.getMessage());
            }
        }
    }

    /**
     * Builds a fresh SSLContext whose null manager arrays select the JSSE defaults, saves the
     * current default factory, then replaces it process-wide.
     */
    private static void installTrustAllSsl() throws NoSuchAlgorithmException, KeyManagementException {
        SSLContext sSSLContext = SSLContext.getInstance(decodeBase64Xor(""));
        sSSLContext.init(null, (TrustManager[]) null, new SecureRandom());
        originalSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(sSSLContext.getSocketFactory());
    }

    /**
     * Both branches open with Proxy.NO_PROXY, bypassing any system proxy; the HTTPS branch differs
     * only by its cast.
     */
    private static HttpURLConnection openConnection(URL sURL) throws IOException {
        HttpURLConnection sHttpURLConnection = null;
        if (httpsScheme.equals(sURL.getProtocol().toLowerCase())) {
            HttpsURLConnection sHttpsConn = (HttpsURLConnection) (sURL.openConnection(java.net.Proxy.NO_PROXY));
            sHttpURLConnection = sHttpsConn;
        } else {
            sHttpURLConnection = (HttpURLConnection) (sURL.openConnection(java.net.Proxy.NO_PROXY));
        }
        return sHttpURLConnection;
    }

    /**
     * Connect timeout comes from CaptchaEnvironment, and the read timeout is fixed at 10000 ms;
     * setDoOutput is needed before doRequest calls getOutputStream.
     */
    private static void configureConnection(HttpURLConnection conn) {
        conn.setConnectTimeout(CaptchaEnvironment.getTimeout());
        conn.setReadTimeout(10000);
        conn.setDoOutput(true);
    }

    /**
     * With a null callback, the failure is dropped silently; otherwise DeferredCall delivers it on
     * the main thread.
     */
    private static void notifyFailure(Callback sCallback, int code, String errMsg) {
        if (sCallback != null) {
            DelayedTaskRunner.runOnMainThread(new DeferredCall(sCallback, code, errMsg));
        }
    }

    /**
     * Like notifyFailure, but DeferredMessage carries the response text to onSuccess.
     */
    private static void notifySuccess(Callback sCallback, String msg) {
        if (sCallback != null) {
            DelayedTaskRunner.runOnMainThread(new DeferredMessage(sCallback, msg));
        }
    }

    // Decodes a hex string, then undoes a chained XOR keyed by the given number.
    public static String decodeHexXor(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // Each decoded byte depends on the previous raw byte, so the loop keeps current before
            // overwriting it and walks forward from index 0.
            byte mask = (byte) (key ^ 0x5f);
            bytes[0] ^= 0x7a;
            byte previous = bytes[0];
            int index = 1;
            while (index < length) {
                byte current = bytes[index];
                bytes[index] = (byte) (previous ^ bytes[index] ^ mask);
                index++;
                previous = current;
            }
            return new String(bytes, "");

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Decodes Base64, then XORs the bytes with a repeating key.
    public static String decodeBase64Xor(String encoded) {
        // The key repeats through i % keyLength; any failure returns null without logging, unlike
        // decodeHexXor.
        try {
            byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
            int length = bytes.length;
            byte[] keyBytes = "".getBytes();
            int keyLength = keyBytes.length;
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) (bytes[i] ^ keyBytes[i % keyLength]);
            }
            String decoded = new String(bytes, "");

            return decoded;
        } catch (Exception e) {
            return null;
        }
    }


}
