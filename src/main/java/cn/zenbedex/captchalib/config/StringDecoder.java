/*
 * Maps integer keys to text constants that are decoded once, when the class is first initialized,
 * using one of two decoders: hex with a chained XOR, or Base64 with a repeating XOR key. getString
 * only picks among these cached constants, and several keys share the same text. Keys it does not
 * recognise fall back to DEFAULT_TEXT. Both decoders return null on any exception, so any
 * constant, and so any getString result, may be null.
 */
package cn.zenbedex.captchalib.config;

import android.util.Base64;

public class StringDecoder {
    public static final int KEY_CONFIG_A = 9000;
    public static final int KEY_CONFIG_B = 9001;
    public static final int KEY_CONFIG_C = 9002;
    public static final int KEY_CONFIG_D = 9003;
    public static final int KEY_CONFIG_E = 9004;

    public static final int KEY_TEMPLATE_B = 2112;
    public static final int KEY_CHANNEL_B = 2113;
    public static final int KEY_CHANNEL_D = 2114;
    public static final int KEY_CHANNEL_E = 2115;
    public static final int KEY_CHANNEL_F = 2116;
    public static final int KEY_CHANNEL_C = 2111;
    public static final int KEY_ROUTE_B = 2601;
    public static final int KEY_ROUTE_C = 2602;
    public static final int KEY_ROUTE_D = 2603;
    public static final int KEY_ROUTE_E = 2604;
    public static final int KEY_ROUTE_F = 2605;
    public static final int KEY_EXTRA_A = 2202;
    public static final int KEY_ALT_A = 2001;
    public static final int KEY_ALT_B = 2101;
    public static final int KEY_ALT_D = 2102;
    public static final int KEY_ALT_0 = 2100;
    public static final int KEY_PRIMARY_TEXT = 4000;
    public static final int KEY_LEGACY_A = 3001;
    public static final int KEY_LEGACY_B = 3002;
    public static final int KEY_LEGACY_C = 3003;
    public static final int KEY_SHORT = 1001;
    public static final int KEY_SECONDARY_TEXT = 2702;
    /**
     * Static initializers run in textual order, so each decode happens exactly once per class
     * load. A decode failure leaves its field null rather than aborting class initialization.
     */
    private static final String PRIMARY_TEXT = decodeBase64Xor("");
    private static final String CONFIG_TEXT_A = decodeBase64Xor("");
    private static final String CONFIG_TEXT_B = decodeBase64Xor("");
    private static final String CONFIG_TEXT_C = decodeBase64Xor("");
    private static final String CONFIG_TEXT_D = decodeBase64Xor("");
    private static final String DEFAULT_TEXT = decodeBase64Xor("");
    private static final String ALT_TEXT = decodeHexChain("", 43);
    private static final String FALLBACK_TEXT = decodeHexChain("", 117);
    private static final String SHORT_TEXT = decodeBase64Xor("");
    private static final String LEGACY_TEXT_A = decodeHexChain("", 117);
    private static final String LEGACY_TEXT_B = decodeHexChain("", 126);
    private static final String LEGACY_TEXT_C = decodeBase64Xor("");
    private static final String CHANNEL_TEXT_B = decodeBase64Xor("");
    private static final String CHANNEL_TEXT_A = decodeHexChain("", 107);
    /**
     * These two alias constants declared above them. They must stay after DEFAULT_TEXT and
     * SHORT_TEXT, because a forward reference by simple name in a static initializer does not
     * compile.
     */
    private static final String CHANNEL_TEXT_C = DEFAULT_TEXT;
    private static final String CHANNEL_TEXT_D = SHORT_TEXT;

    /**
     * Tests key against each constant in order and returns on the first match. Any other value,
     * including negatives, reaches the final else.
     */
    public static String getString(int key) {
        if (key == KEY_CONFIG_A) {
            return CONFIG_TEXT_A;
        } else if (key == KEY_CONFIG_B) {
            return CONFIG_TEXT_B;
        } else if (key == KEY_CONFIG_C || key == KEY_CONFIG_E) {
            return CONFIG_TEXT_C;
        } else if (key == KEY_CONFIG_D) {
            return CONFIG_TEXT_D;
        } else if (key == KEY_ALT_B || key == KEY_ALT_0) {
            return ALT_TEXT;
        } else if (key == KEY_ALT_A) {
            return ALT_TEXT;
        } else if (key == KEY_ALT_D) {
            return ALT_TEXT;
        } else if (key == KEY_SHORT) {
            return SHORT_TEXT;
        } else if (key == KEY_PRIMARY_TEXT) {
            return PRIMARY_TEXT;
        } else if (key == KEY_LEGACY_A) {
            return LEGACY_TEXT_A;
        } else if (key == KEY_LEGACY_B) {
            return LEGACY_TEXT_B;
        } else if (key == KEY_LEGACY_C) {
            return LEGACY_TEXT_C;
        } else if (key == KEY_CHANNEL_C) {
            return CHANNEL_TEXT_B;
        } else if (key == KEY_TEMPLATE_B) {
            return CHANNEL_TEXT_A;
        } else if (key == KEY_CHANNEL_B) {
            return CHANNEL_TEXT_C;
        } else if (key == KEY_CHANNEL_D) {
            return CHANNEL_TEXT_D;
        } else if (key == KEY_CHANNEL_E || key == KEY_CHANNEL_F) {
            return CHANNEL_TEXT_B;
        } else if (key == KEY_ROUTE_B || key == KEY_ROUTE_C || key == KEY_ROUTE_D
                || key == KEY_ROUTE_E || key == KEY_ROUTE_F) {
            // All five route keys and KEY_SECONDARY_TEXT share FALLBACK_TEXT.
            return FALLBACK_TEXT;
        } else if (key == KEY_SECONDARY_TEXT) {
            return FALLBACK_TEXT;
        } else {
            return DEFAULT_TEXT;
        }
    }

    // Hex-decodes the input, then undoes a chained XOR keyed by the seed.
    public static String decodeHexChain(String input, int seed) {
        try {
            // Two hex characters make one byte, and integer division drops an odd trailing
            // character. For example, a 7-character input gives 3 bytes.
            int n2 = input.length() / 2;
            char[] hex = input.toCharArray();
            byte[] buf = new byte[n2];
            for (int i2 = 0; i2 < n2; i2++) {
                // A character's index in the lookup string is its nibble value. The high nibble is
                // shifted up 4 bits and ORed with the low one, e.g. 0x4 and 0xA give 0x4A.
                int hi = "".indexOf(hex[i2 * 2]) << 4;
                int lo = "".indexOf(hex[i2 * 2 + 1]);
                buf[i2] = (byte) (hi | lo);
            }
            // The chain key is seed XOR 0x1c. For example, seed 43 (0x2B) gives 0x37.
            byte k2 = (byte) (seed ^ 0x1c);
            // The first byte is unmasked with a fixed 0x33 only. Input shorter than two characters
            // yields an empty buf, so this index throws and the method returns null.
            buf[0] ^= 0x33;
            byte prev = buf[0];
            // prev starts as the already-unmasked first byte. After that it holds each raw encoded
            // byte, saved in curr before being overwritten. For example, raw 0x10, 0x20 with k2
            // 0x37 give 0x23, then 0x23^0x20^0x37 = 0x34.
            for (int i2 = 1; i2 < n2; i2++) {
                byte curr = buf[i2];
                buf[i2] = (byte) (prev ^ buf[i2] ^ k2);
                prev = curr;
            }
            return new String(buf, "");
        } catch (Exception ex) {
            // Any failure, including an unsupported charset name, is printed and turned into a
            // null result.
            ex.printStackTrace();
            return null;
        }
    }

    // Base64-decodes the input and XORs it with a repeating key.
    public static String decodeBase64Xor(String input) {
        try {
            // Malformed Base64 throws IllegalArgumentException, which the catch turns into null.
            byte[] decoded = Base64.decode(input, Base64.DEFAULT);
            int len = decoded.length;
            byte[] kBytes = "".getBytes();
            int kLen = kBytes.length;
            int i2 = 0;
            while (i2 < len) {
                // The key repeats cyclically. For example, with a 4-byte key, data byte 9 uses key
                // byte 1.
                int idx = i2 % kLen;
                decoded[i2] = (byte) (decoded[i2] ^ kBytes[idx]);
                i2++;
            }
            return new String(decoded, "");
        } catch (Exception ex) {
            // Unlike decodeHexChain, failures here return null without printing anything.
            return null;
        }
    }
}
