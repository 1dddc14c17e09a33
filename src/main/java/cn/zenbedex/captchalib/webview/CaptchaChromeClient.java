/*
 * Logs each WebView console message and its source line number through DebugLog, framing the text
 * with two strings produced by this class's decoders, then falls back to the default
 * WebChromeClient handling. The two static decoders turn encoded strings back into text: one reads
 * hex pairs and undoes a chained XOR, the other Base64-decodes and XORs against a repeating key.
 * Both return null if any step throws.
 */
package cn.zenbedex.captchalib.webview;

import android.util.Base64;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import cn.zenbedex.captchalib.crypto.DebugLog;

public class CaptchaChromeClient extends WebChromeClient {

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        DebugLog.info(
                decodeBase64Xor("")
                        + consoleMessage.message()
                        + decodeXorHex("", 120)
                        + consoleMessage.lineNumber());
        // Returning the superclass result lets the default handling decide whether the message
        // counts as consumed.
        return super.onConsoleMessage(consoleMessage);
    }

    /** Decodes a hex string, then undoes a chained XOR keyed by {@code xorKey}. */
    public static String decodeXorHex(String value, int xorKey) {
        try {
            int byteLength = value.length() / 2;
            char[] hexChars = value.toCharArray();
            byte[] result = new byte[byteLength];
            for (int i = 0; i < byteLength; i++) {
                int pos = i * 2;
                // Two hex characters make one byte, with the first as the high nibble; an
                // odd-length input drops its last character.
                result[i] = (byte) ((("".indexOf(hexChars[pos]) << 4) | "".indexOf(hexChars[pos + 1])));
            }
            byte keyByte = (byte) (xorKey ^ 17);
            // An empty input gives a zero-length array, so this index throws and the method
            // returns null.
            result[0] = (byte) (result[0] ^ 3);
            byte prevOriginal = result[0];
            int idx = 1;
            while (idx < byteLength) {
                byte currentOriginal = result[idx];
                result[idx] = (byte) (prevOriginal ^ result[idx] ^ keyByte);
                idx++;
                // The chain uses each byte's encoded value, saved before it was overwritten, not
                // its decoded value.
                prevOriginal = currentOriginal;
            }
            return new String(result, "");
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /** Base64-decodes the input and XORs it with a repeating key. */
    public static String decodeBase64Xor(String str) {
        try {
            byte[] data = Base64.decode(str, 0);
            int dataLen = data.length;
            byte[] xorKeys = "".getBytes();
            int keyLen = xorKeys.length;

            for (int i = 0; i < dataLen; i++) {
                // The index modulo the key length repeats the key across data longer than the key.
                data[i] = (byte) (data[i] ^ xorKeys[i % keyLen]);
            }
            return new String(data, "");
        } catch (Exception e) {
            return null;
        }
    }
}
