/*
 * Produces MD5 hex digests of strings and a 16-character short form. md5 hashes the string's bytes
 * in a charset given by decodeBase64Xor, then formats the digest through BigInteger, which drops
 * leading zeros. padHash then prepends a decoded filler until the text is 32 characters long.
 * getShortMd5 takes the middle 16 characters of that result. The two decode helpers supply the
 * algorithm name, the charset and the filler.
 */
package cn.zenbedex.captchalib.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    /**
     * 得到MD5短码
     */
    public static String getShortMd5(String srcStr) {
        String md5Str = md5(srcStr);
        // Characters 8 to 23 are kept, giving 16 hex digits, which are the middle 64 bits of the
        // digest.
        return md5Str.substring(8, 24);
    }

    /**
     * 补齐至32位
     */
    private static String padHash(String hashStr) {
        if (hashStr.length() != 32) {
            // For example, a digest starting with byte 0x0a prints as 31 hex digits, so one
            // prepend is needed. The method recurses until the length is exactly 32.
            return padHash(decodeHexXor("", 105) + hashStr);
        }

        return hashStr;
    }

    /**
     * 得到MD5加密得到的hexString
     */
    public static String md5(String srcStr) {
        // If hashing fails, hashStr stays empty and padHash builds the whole 32-character result
        // from filler.
        String hashStr = "";
        try {
            MessageDigest localMessageDigest = MessageDigest.getInstance(decodeHexXor("", 62));
            localMessageDigest.reset();
            localMessageDigest.update(srcStr.getBytes(decodeBase64Xor("")));
            byte[] bytes = localMessageDigest.digest();

            // Signum 1 keeps the number positive even when the first digest byte is 0x80 or above,
            // so no minus sign appears.
            hashStr = new BigInteger(1, bytes).toString(16);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return padHash(hashStr);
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
                bytes[i] ^= xorBytes[i % xorLen];
            }

            result = new String(bytes, "");
        } catch (Exception ignored) {
        }
        return result;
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

            // The constants here are this class's own and differ from those in the other classes'
            // copies of the helper.
            byte xor = (byte) (key ^ 0x38);
            bytes[0] ^= (byte) 47;
            byte prev = bytes[0];
            for (int j = 1; j < xorLength; j++) {
                byte temp = bytes[j];
                bytes[j] = (byte) (prev ^ (bytes[j]) ^ xor);
                prev = temp;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
