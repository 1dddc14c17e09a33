/*
 * Supplies timeout and delay values in milliseconds and string constants decoded once, when the
 * class initializes. The TEXT_ and BASE_ strings are decoded first. Each COMBINED_ string is then
 * built by CommonHelper.concatPair from TEXT_5 and one of those pieces, with one more decoded
 * piece appended. Static fields initialize in textual order, so those pieces must stay declared
 * above the COMBINED_ fields. The decoders have the same shape as in the other classes but use
 * their own fixed constants.
 */
package cn.zenbedex.captchalib.config;

import app.util.CommonHelper;

import android.util.Base64;

public class CaptchaConstants {

    /**
     * 6 * 1000 = 6000 ms, and the delays below are 4000, 5000 and 3000 ms.
     */
    public static final int LOAD_TIMEOUT_MS = 6 * 1000;
    /**
     * Tied to LOAD_TIMEOUT_MS, so changing the load timeout changes this one too.
     */
    public static final int VERIFY_TIMEOUT_MS = LOAD_TIMEOUT_MS;
    public static final int RETRY_DELAY_MS = 4 * 1000;
    public static final int NETWORK_TIMEOUT_MS = 5 * 1000;
    public static final int CONNECTION_TIMEOUT_MS = 3 * 1000;

    // 基本字串常量 - 作為組合的原始段
    public static final String BASE_RECORD = decryptHex("", 121);
    public static final String BASE_DATA = decryptHex("", 25);
    
    public static final String TEXT_1 = decodeBase64Xor("");
    public static final String TEXT_2 = decodeBase64Xor("");
    public static final String TEXT_3 = decodeBase64Xor("");

    public static final String TEXT_4 = decryptHex("", 105);
    public static final String TEXT_5 = decryptHex("", 43);


    /**
     * COMBINED_1, COMBINED_4 and COMBINED_5 share the prefix TEXT_5 with BASE_RECORD and differ
     * only in the appended piece.
     */
    public static final String COMBINED_1 = CommonHelper.concatPair(TEXT_5, BASE_RECORD)
            .append(decodeBase64Xor(""))
            .toString();

    /**
     * COMBINED_3 and COMBINED_10 pair TEXT_5 with TEXT_1 and TEXT_2 respectively.
     */
    public static final String COMBINED_3 = CommonHelper.concatPair(TEXT_5, TEXT_1)
            .append(decryptHex("", 22))
            .toString();

    public static final String COMBINED_4 = CommonHelper.concatPair(TEXT_5, BASE_RECORD)
            .append(decodeBase64Xor(""))
            .toString();

    public static final String COMBINED_5 = CommonHelper.concatPair(TEXT_5, BASE_RECORD)
            .append(decodeBase64Xor(""))
            .toString();

    /**
     * COMBINED_7 to COMBINED_9 share the prefix TEXT_5 with BASE_DATA.
     */
    public static final String COMBINED_7 = CommonHelper.concatPair(TEXT_5, BASE_DATA)
            .append(decryptHex("", 38))
            .toString();
 
    public static final String COMBINED_8 = CommonHelper.concatPair(TEXT_5, BASE_DATA)
            .append(decodeBase64Xor(""))
            .toString();

    public static final String COMBINED_9 = CommonHelper.concatPair(TEXT_5, BASE_DATA)
            .append(decodeBase64Xor(""))
            .toString();
            
    public static final String COMBINED_10 = CommonHelper.concatPair(TEXT_5, TEXT_2)
            .append(decodeBase64Xor(""))
            .toString();

    // 解碼十六進位字串並以鏈式 XOR 還原
    public static String decryptHex(String hex, int key) {
        try {
            // Two hex characters per byte, rounding down, so 6 characters give 3 bytes.
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] data = new byte[length];
            for (int index = 0; index < length; index++) {
                int position = index * 2;
                int high = "".indexOf(chars[position]) << 4;
                data[index] = (byte) ("".indexOf(chars[position + 1]) | high);
            }
            // These mask and first-byte constants differ from the copies in the other classes, so
            // a string encoded for one class's decoder does not decode with another's.
            byte mask = (byte) (key ^ 0x1d);
            data[0] ^= 0x1b;
            byte previous = data[0];
            int index = 1;
            while (index < length) {
                byte current = data[index];
                // Each byte is unmasked with the previous encoded byte, held in previous, plus the
                // mask.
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
