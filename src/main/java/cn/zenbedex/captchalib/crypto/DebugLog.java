/*
 * Gates Android Log output behind three static flags, all off until a setter or enableAll turns
 * them on. The one-argument methods use the class TAG, and the two-argument forms take a caller
 * tag and check the matching flag. The class also carries its own copies of the two string
 * decoders with different constants.
 */
package cn.zenbedex.captchalib.crypto;

import android.util.Base64;
import android.util.Log;

public class DebugLog {

    /**
     * Decoded once at class load; a decoding failure leaves the tag null.
     */
    private static final String TAG = decodeBase64("");
    /**
     * The flags are shared process-wide and have no synchronization, so a flag set on one thread
     * may not be seen at once on another.
     */
    private static boolean infoEnabled = false;
    private static boolean debugEnabled = false;
    private static boolean errorEnabled = false;

    public static void setDebugEnabled(boolean enable) {
        debugEnabled = enable;
    }

    public static void setInfoEnabled(boolean enable) {
        infoEnabled = enable;
    }

    public static void setErrorEnabled(boolean enable) {
        errorEnabled = enable;
    }

    /**
     * This turns all three levels on; there is no matching call that turns them all off.
     */
    public static void enableAll() {
        debugEnabled = true;
        infoEnabled = true;
        errorEnabled = true;
    }

    public static void debug(String msg) {
        debug(TAG, msg);
    }

    public static void error(String msg) {
        error(TAG, msg);
    }

    public static void info(String msg) {
        info(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        if (debugEnabled) {
            Log.d(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (errorEnabled) {
            Log.e(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (infoEnabled) {
            Log.i(tag, msg);
        }
    }

    public static String decodeHexXor(String content, int key) {
        String result = null;
        try {
            String base = "";
            int len = (content.length() / 2);
            char[] chars = content.toCharArray();
            byte[] decoded = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                int index = base.indexOf(chars[pos]) << 4;
                index |= base.indexOf(chars[pos + 1]);
                decoded[i] = (byte) (index);
            }
            // The scheme matches the CryptoUtils decoder but uses the key XOR 0x22 and the
            // first-byte offset 42; key 0, for example, gives k = 34.
            byte k = (byte) (key ^ 0x22);
            int offset = 42;
            decoded[0] ^= offset;
            byte tmp = decoded[0];
            for (int i = 1; i < len; i++) {
                byte t = decoded[i];
                decoded[i] = (byte) (tmp ^ decoded[i] ^ k);
                tmp = t;
            }
            result = new String(decoded, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    public static String decodeBase64(String content) {
        String decoded = null;
        try {
            // The decoded bytes are XORed with a repeating key. Any exception is swallowed and
            // null is returned.
            byte[] orig = Base64.decode(content, Base64.DEFAULT);
            byte[] keys = "".getBytes();
            int index = 0;
            int klen = keys.length;
            int len = orig.length;
            while (index < len) {
                orig[index] = (byte) (orig[index] ^ keys[index % klen]);
                index++;
            }
            decoded = new String(orig, "");
        } catch (Exception e) {
        }
        return decoded;
    }

}
