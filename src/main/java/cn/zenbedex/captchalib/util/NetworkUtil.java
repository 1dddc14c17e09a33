/*
 * Classifies the current connection as one of six label strings (none, Wi-Fi, 2G, 3G, 4G, other)
 * and offers a close helper that never throws. getNetworkType2 gets the app context from
 * ContextHolder. Without ACCESS_NETWORK_STATE, or when there is no available active network, it
 * returns NETWORK_NONE. A Wi-Fi network returns NETWORK_WIFI, and any other network is grouped by
 * the telephony radio type. The labels are decoded once at class load by the two helpers, which
 * use their own constants and decode as UTF-8.
 */
package cn.zenbedex.captchalib.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Base64;

import cn.zenbedex.captchalib.crashlog.ContextHolder;

import java.io.Closeable;
import java.io.IOException;

public class NetworkUtil {
    /**
     * Callers compare the results against these same constants, so the label values matter only
     * for equality and display.
     */
    public static final String NETWORK_WIFI = decodeBase64Xor("");
    public static final String NETWORK_2G = decodeBase64Xor("");
    public static final String NETWORK_3G = decodeBase64Xor("");
    public static final String NETWORK_4G = decodeBase64Xor("");
    public static final String NETWORK_OTHER = decodeBase64Xor("");
    public static final String NETWORK_NONE = decodeHexXor("", 21);

    public static String getNetworkType2() {
        // checkCallingOrSelfPermission passes if either the calling process or this app holds the
        // permission.
        if (ContextHolder.getAppContext().checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED) {
            ConnectivityManager connectivityManager = (ConnectivityManager) ContextHolder.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            // A network that exists but reports isAvailable false is treated the same as having no
            // network.
            if (activeNetInfo == null || !activeNetInfo.isAvailable()) {
                return NETWORK_NONE;
            }
            // WIFI
            if (ConnectivityManager.TYPE_WIFI == activeNetInfo.getType()) {
                return NETWORK_WIFI;
            }
            // 3G/2G
            TelephonyManager tm = (TelephonyManager) ContextHolder.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
            int networkType;
            try {
                // Reading the radio type can throw SecurityException when the phone-state
                // permission is missing. That case is mapped to UNKNOWN and ends up as
                // NETWORK_OTHER.
                networkType = tm.getNetworkType();
            } catch (SecurityException e) {
                networkType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
            }
            switch (networkType) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                case TelephonyManager.NETWORK_TYPE_GSM:
                    // 2G
                    return NETWORK_2G;

                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    // 3G
                    return NETWORK_3G;

                // Only LTE counts as 4G. Every constant not listed, including UNKNOWN, falls to
                // the default case.
                case TelephonyManager.NETWORK_TYPE_LTE:
                    // 4G
                    return NETWORK_4G;

                default:
                    return NETWORK_OTHER;
            }
        } else {
            return NETWORK_NONE;
        }
    }

    /**
     * Releases a closeable.
     *
     * @param closeable Any closeable to release
     */
    public static void closeQuietly(Closeable closeable) {
        // A null argument is ignored and an IOException from close is swallowed, so a finally
        // block such as the one in readFile can go on to close the next stream.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {}
        }
    }

    /**
     * 解码十六进制异或混淆的字符串
     */
    public static String decodeHexXor(String encoded, int key) {
        try {
            int xorLength = encoded.length() / 2;
            char[] hexChars = encoded.toCharArray();
            byte[] bytes = new byte[xorLength];

            for (int i = 0; i < (xorLength); i++) {
                int highBit = ("".indexOf(hexChars[(i * 2)]));
                bytes[i] = (byte) ((highBit << 4) | ("".indexOf(hexChars[(i * 2) + 1])));
            }

            // The constants here are this class's own, and the bytes are decoded as UTF-8.
            byte xor = (byte) (key ^ 0x37);
            bytes[0] ^= (byte) 56;
            byte prev = bytes[0];
            for (int j = 1; j < xorLength; j++) {
                byte temp = bytes[j];
                bytes[j] = (byte) (prev ^ (bytes[j]) ^ xor);
                prev = temp;
            }
            return new String(bytes, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解码Base64异或混淆的字符串
     */
    public static String decodeBase64Xor(String encoded) {
        String result = null;
        try {
            byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
            int bytesLength = bytes.length;
            byte[] xorBytes = "".getBytes();
            int xorLen = xorBytes.length;

            for (int i = 0; i < bytesLength; i++) {
                // The key bytes repeat cyclically by i % xorLen. Any exception leaves result null.
                bytes[i] ^= xorBytes[i % xorLen];
            }

            result = new String(bytes, "utf-8");
        } catch (Exception ignored) {
        }
        return result;
    }
}
