/*
 * Builds the parameter maps a captcha request sends, along with the helpers behind them.
 * buildDeviceParams copies the message, session id and token out of a CaptchaConfig2.
 * buildEncryptedParams first replaces the config's message with a fresh random token. It then
 * chains a salted encryption, a digest and further encryptions whose key is cut from that message.
 * encrypt and digestHex do the cipher and hash work, and toHex renders random bytes. Map keys and
 * most constants come from decodeHexXor or decodeBase64, either at class load or at call time.
 * isNetworkConnected is a separate check of the device's connectivity.
 */
package cn.zenbedex.captchalib.crypto;

import app.util.CommonHelper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import cn.zenbedex.captchalib.config.CaptchaConfig2;
import cn.zenbedex.captchalib.config.CaptchaConstants;
import cn.zenbedex.captchalib.util.Base64Codec;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

    /**
     * These are decoded once at class load. encrypt reads cipherAlgorithm, charsetName and
     * transformation on every call, while cipherKey, cipherIv and salt only feed the safe token in
     * buildEncryptedParams.
     */
    private static final String cipherAlgorithm = decodeHexXor("", 28);
    private static final String charsetName = decodeHexXor("", 74);
    private static final String transformation = decodeHexXor("", 50);
    private static final String cipherKey = decodeHexXor("", 88);
    private static final String cipherIv = decodeHexXor("", 0);
    private static final String salt = decodeHexXor("", 89);

    /**
     * byte轉16進制
     */
    private static String toHex(byte[] bs) {
        // A null array yields an empty string rather than an exception.
        if (bs != null) {
            StringBuilder sb = new StringBuilder();
            String temp;
            int i;
            for (i = 0; i < bs.length; i++) {
                // Masking with 0xFF turns signed bytes into 0..255 before conversion, so byte -1
                // becomes "ff" and then "FF" after upper-casing.
                temp = Integer.toHexString(bs[i] & 0xFF);

                if (temp.length() == 1) {
                    temp = "" + temp;
                }
                sb.append(temp.toUpperCase());
            }
            return sb.toString();
        } else {
            return "";
        }
    }

    /**
     * 網路是否已連接
     */
    public static boolean isNetworkConnected(Context context) {
        // With no ConnectivityManager the method falls through and reports false.
        ConnectivityManager connectivity = (ConnectivityManager) context.getApplicationContext()
                .getSystemService("");
        if (connectivity != null) {
            // The check is strictly above 21, so API 21 itself takes the deprecated
            // getAllNetworkInfo path. The first connected network found returns true.
            if (Build.VERSION.SDK_INT > 21) {
                Network[] nets = connectivity.getAllNetworks();
                for (Network net : nets) {
                    NetworkInfo info = connectivity.getNetworkInfo(net);
                    if (info != null && info.isConnected()) {
                        return true;
                    }
                }
            } else {
                //noinspection deprecation
                NetworkInfo[] infos = connectivity.getAllNetworkInfo();
                for (NetworkInfo info : infos) {
                    if (info != null && info.isConnected()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 設備信息
     */
    public static Map buildDeviceParams(CaptchaConfig2 config) {
        // Five entries, two of them fixed constants. If buildEncryptedParams ran first, the
        // message entry carries the random token it stored in the config.
        Map map = new HashMap(5);
        map.put(decodeHexXor("", 44), config.getMessage());
        map.put(decodeBase64(""), config.getSessionId());
        map.put(decodeBase64(""), decodeBase64(""));
        map.put(decodeHexXor("", 42), decodeHexXor("", 37));
        map.put(decodeBase64(""), config.getToken());
        return map;
    }

    /**
     * 加密信息
     */
    public static Map buildEncryptedParams(CaptchaConfig2 config) {
        Map map = new HashMap(8);

        // This mutates the caller's config. The message is read back at the substring step below,
        // so it must be set before that point.
        config.setMessage(buildRandomToken(config.getToken()));
        String safeToken = null;
        String cryptoData = null;
        String checkToken = null;
        String envCheck = null;
        String mixCheck = null;
        String seedHex = null;

        try {
            // If encryption throws, safeToken stays null and is concatenated into Value as the
            // text "null".
            safeToken = encrypt((salt + CaptchaConstants.TEXT_5).getBytes(), cipherKey, cipherIv);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SecureRandom random = new SecureRandom();
        // The 7 seed bytes and 8 key bytes become at most 14 and 16 hex characters through toHex.
        byte[] seedBytes = new byte[7];
        byte[] keyBytes = new byte[8];
        random.nextBytes(seedBytes);
        random.nextBytes(keyBytes);

        // Value joins the safe token, message, token and session id with decoded separators, and
        // is sent as-is in the map.
        String Value = safeToken + decodeHexXor("", 112) + config.getMessage() + decodeBase64("") + config.getToken() + decodeBase64("")
                + config.getSessionId();
        // The version passes through buildRandomToken, so p03 differs on every call through its
        // timestamp and random suffix.
        String p03 = config.getChannel() + decodeBase64("") + decodeBase64("")
                + decodeBase64("") + buildRandomToken(String.valueOf(config.getVersion()));

        String stepVar2 = null;
        try {
            String stepVar1 = Value + decodeHexXor("", 20) + p03;
            // stepVar2 stays null if the charset lookup fails.
            stepVar2 = digestHex(stepVar1.getBytes(decodeBase64("")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // temp is the message after the first occurrence of the decoded character; if the
        // character is absent, indexOf returns -1 and temp is the whole message. These two lines
        // sit outside any try block, so temp shorter than 18 characters throws out of the method.
        // For example, a match at index 5 starts temp at index 6, and the key takes temp's
        // characters 10 to 17.
        String temp = config.getMessage().substring(config.getMessage().indexOf(decodeHexXor("", 111)) + 1);
        String cryptoKey = decodeBase64("") + temp.substring(10, 18);
        String cryptoIv = decodeBase64("");
        try {
            String key1Str = stepVar2 + decodeBase64("") + decodeBase64("") + decodeBase64("")
                    + decodeHexXor("", 115) + decodeHexXor("", 81) + decodeBase64("");
            byte[] key1Bytes = key1Str.getBytes();
            // cryptoData, checkToken and envCheck all share the key and IV built above. An
            // exception anywhere in this block leaves the remaining values null, and they are
            // still put into the map.
            cryptoData = encrypt(key1Bytes, cryptoKey, cryptoIv);
            byte[] tokenCryptBytes = decodeHexXor("", 36).getBytes();
            checkToken = encrypt(tokenCryptBytes, cryptoKey, cryptoIv);

            seedHex = toHex(seedBytes);
            byte[] seedHashBytes = ("" + seedHex).getBytes();
            envCheck = encrypt(seedHashBytes, cryptoKey, cryptoIv);
            // mixCheck is the digest of the encrypted seed followed by the hex of the separate key
            // bytes.
            mixCheck = digestHex(envCheck.getBytes()) + toHex(keyBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Eight entries, one of them the same constant that digestHex uses as its algorithm name.
        map.put(decodeHexXor("", 117), Value);
        map.put(decodeBase64(""), p03);
        map.put(decodeBase64(""), cryptoData);
        map.put(decodeHexXor("", 32), checkToken);
        map.put(decodeBase64(""), decodeHexXor("", 78));
        map.put(decodeHexXor("", 80), envCheck);
        map.put(decodeBase64(""), mixCheck);
        map.put(decodeHexXor("", 85), seedHex);
        return map;
    }

    /**
     * 隨機信息
     */
    public static String buildRandomToken(String message) {
        // A null or empty input returns an empty string without consuming randomness.
        if (TextUtils.isEmpty(message)) {
            return "";
        }

        byte[] bytes = new byte[7];
        SecureRandom random = new SecureRandom();
        random.nextBytes(bytes);

        String rndString = toHex(bytes);
        // The result is the message with a decoded substring removed, then a separator, the
        // current millis, another separator and the hex of 7 random bytes.
        StringBuilder buffer = CommonHelper.newBuilderWith(message
                .replace(decodeBase64(""), ""));
        String seed = buffer.append(decodeBase64(""))
                .append(System.currentTimeMillis())
                .append(decodeBase64(""))
                .append(rndString)
                .toString();
        return seed;
    }

    /**
     * 加密
     */
    private static String encrypt(byte[] src, String cipherKey, String cipherIv)
            throws Exception {
        // A null source or key returns an empty string; the IV is not checked here.
        if (src == null || cipherKey == null) {
            return "";
        }

        String charsetName = CryptoUtils.charsetName;
        byte[] rawKeyBytes = (cipherKey).getBytes(charsetName);
        SecretKeySpec skeySpec = new SecretKeySpec(rawKeyBytes, cipherAlgorithm);
        IvParameterSpec iv = new IvParameterSpec((cipherIv).getBytes(charsetName));

        String transformation = CryptoUtils.transformation;
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        // The ciphertext is Base64-encoded through Base64Codec, turned into a string with the
        // decoded charset, and a decoded substring is stripped out.
        byte[] encrypted = Base64Codec.encode(cipher.doFinal(src));

        String plainText = new String(encrypted, charsetName);
        plainText = plainText.replace(decodeBase64(""), "");
        return plainText;
    }

    /**
     * 消息摘要
     */
    public static String digestHex(byte[] input) {
        if (input == null) {
            return "";
        }

        try {
            // The algorithm name is decoded from the same arguments as the constant value that
            // buildEncryptedParams puts into its map.
            String algorithm = decodeHexXor("", 78);
            MessageDigest m = MessageDigest.getInstance(algorithm);
            m.reset();
            m.update(input);
            byte[] digests = m.digest();
            // The positive sign makes the digest an unsigned number, so leading zero bytes lose
            // their hex digits. The loop below prefixes a decoded constant until the string
            // reaches 32 characters.
            BigInteger bigInt = new BigInteger(1, digests);
            String hash = bigInt.toString(16).toLowerCase();
            if (hash == null) {
                return "";
            }
            while (hash.length() < 32) {
                hash = decodeBase64("") + hash;
            }
            return hash;
        } catch (NoSuchAlgorithmException e) {
            // An unknown algorithm yields an empty string instead of throwing.
            return "";
        }

    }

    /**
     * 轉換錯誤類型
     */
    private static int mapCode(int code) {
        // Remaps 2 to 4, 3 to 2 and 4 to 3, keeps 5 as 5, and turns every other code, including 1
        // and negatives, into 1.
        switch (code) {
            case 2:
                code = 4;
                break;
            case 3:
                code = 2;
                break;
            case 4:
                code = 3;
                break;
            case 5:
                code = 5;
                break;
            default:
                code = 1;
        }
        return code;
    }

    public static String decodeHexXor(String content, int key) {
        String result = null;
        try {
            String base = "";
            // Each pair of characters becomes one byte: the first character's position in base
            // fills the high nibble and the second's fills the low nibble. An odd trailing
            // character is ignored.
            int len = (content.length() / 2);
            char[] chars = content.toCharArray();
            byte[] decoded = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                int index = base.indexOf(chars[pos]) << 4;
                index |= base.indexOf(chars[pos + 1]);
                decoded[i] = (byte) (index);
            }
            // The first byte is XORed with '?' (63). Each later byte is XORed with the previous
            // raw byte and with k; for example, key 28 gives k = 28 ^ 40 = 52.
            byte k = (byte) (key ^ 0x28);
            int offset = '?';
            decoded[0] ^= offset;
            byte tmp = decoded[0];
            for (int i = 1; i < len; i++) {
                byte t = decoded[i];
                decoded[i] = (byte) (tmp ^ decoded[i] ^ k);
                // tmp keeps the undecoded byte, so the chain runs over the input bytes, not the
                // output.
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
            // The decoded bytes are XORed with a key repeated by index modulo its length. Any
            // exception is swallowed and null is returned.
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
