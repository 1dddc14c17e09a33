/*
 * A Base64-style encoder and decoder whose alphabet is built in the static block: lowercase
 * letters take codes 0–25, uppercase 26–51 and digits 52–61. The codes for 'p'/'q' and for 'I'/'J'
 * are swapped, so the output does not match standard Base64. encode packs every 3 input bytes into
 * 4 table characters, pads the tail with '=' and can insert a line separator after every 76
 * characters. decode rejects any byte outside the alphabet, counts the trailing '=' and reverses
 * the packing. Both tables are filled once at class load and shared by all calls. The separator is
 * decoded again each time it is used.
 */
package cn.zenbedex.captchalib.util;

import android.util.Base64;

public class Base64Codec {
    private static final String charsetName = decodeHexXor("", 65);
    private static byte[] encodeTable;
    private static byte[] decodeTable;

    public static byte[] encode(byte[] plainData) {
        return encode(plainData, false);
    }

    public static byte[] decode(byte[] base64Data) {
        // Check special case
        int sLen = base64Data.length;
        // An empty array, or one containing any byte outside the alphabet or '=', yields null
        // rather than an exception.
        if (sLen == 0 || containsInvalid(base64Data)) {
            return null;
        }

        // Compute the number of '=' at the end.
        int sepCnt = base64Data.length / 4;
        int sIx = base64Data.length;
        // This walks back from the end over '=', so sIx stops on the last data character. Input
        // made up only of '=' returns an empty array.
        while (base64Data[--sIx] == '=') {
            if (sIx == 0) {
                return new byte[]{};
            }
        }
        // Each trailing '=' removes one output byte. For 8 characters with no '=', 7 + 1 - 2 = 6
        // bytes; with one '=', sIx is 6 and 6 + 1 - 2 = 5 bytes.
        byte[] tgt = new byte[sIx + 1 - sepCnt];
        int cycle = sepCnt;
        int tIx = 0;
        for (int cCnt = 0; cCnt < cycle; cCnt++) {
            int ix = cCnt * 4;
            byte i3 = base64Data[ix + 2];
            byte i4 = base64Data[ix + 3];

            int i1 = decodeTable[base64Data[ix]];
            int i2 = decodeTable[base64Data[ix + 1]];
            // An '=' in the third position means the group carries 12 bits and yields one byte. An
            // '=' only in the fourth position means 18 bits and two bytes.
            if (i3 == '=' || i4 == '=') {
                // Check if last two chars indicate only one octet.
                if (i3 == '=') {
                    tgt[tIx] = (byte) (i1 << 2 | i2 >> 4);
                } else {
                    int i5 = decodeTable[i3];
                    tgt[tIx] = (byte) (i1 << 2 | i2 >> 4);
                    tgt[tIx + 1] = (byte) (((i2 & 0xf) << 4) | ((i5 >> 2) & 0xf));
                }
            } else {
                // Get the next 4 characters.
                int i5 = decodeTable[i3];
                int i6 = decodeTable[i4];
                tgt[tIx] = (byte) (i1 << 2 | i2 >> 4);
                tgt[tIx + 1] = (byte) (((i2 & 0xf) << 4) | ((i5 >> 2) & 0xf));
                tgt[tIx + 2] = (byte) (i5 << 6 | i6);
            }
            tIx += 3;
        }
        return tgt;
    }

    private static boolean containsInvalid(byte[] base64Data) {
        for (byte b : base64Data) {
            if (!isValidChar(b)) {
                return true;
            }
        }
        return false;
    }


    private static boolean isValidChar(byte b) {
        // Zero and negative bytes (anything outside 1–127) are rejected before the table lookup.
        // This keeps every later decodeTable index within the filled ASCII range.
        if (b <= 0) {
            return false;
        }
        return b == '=' || decodeTable[b] != -1;
    }

    public static byte[] encode(byte[] plainData, boolean addLineSeparator) {
        int dSize = plainData.length * 8;
        int bitLeft = dSize % 24;
        boolean shouldPad = bitLeft != 0;
        // cCnt is 4 × ceil(n / 3). For example, 4 input bytes are 32 bits, leaving bitLeft = 8, so
        // cCnt = 4 + 4 = 8 characters.
        int cCnt = ((dSize / 24) * 4) + (shouldPad ? 4 : 0);
        int lineCount = 0;
        byte[] base64Data;
        if (addLineSeparator) {
            if (lineSeparatorBytes().length == 0) {
                lineCount = 0;
            } else {
                // One separator is reserved per started line of 76 characters. For example, 80
                // characters give 2.
                lineCount = (int) Math.ceil((float) cCnt / 76);
            }
            base64Data = new byte[cCnt + lineSeparatorBytes().length * lineCount];
        } else {
            base64Data = new byte[cCnt];
        }

        // 76 is a multiple of 4, so after a whole group tgtIx lands exactly on each break
        // position.
        int nextSeparator = 76;
        int tgtIx = 0;
        int lineCnt = 0;
        int byteN = (dSize / 24);
        for (int byteIx = 0; byteIx < byteN; byteIx++) {
            int b1 = (int) plainData[byteIx * 3];
            int b2 = (int) plainData[byteIx * 3 + 1];
            int b3 = (int) plainData[byteIx * 3 + 2];
            byte leftBits = (byte) (b2 & 0x0f);
            byte rightBits = (byte) (b1 & 0x03);
            // An arithmetic >> copies the sign bit of a negative byte, and the XOR clears those
            // copied bits, leaving the unsigned top six bits. For 0x80 (-128): -128 >> 2 = -32,
            // that is 0xFFFFFFE0; XOR 0xc0 gives 0xFFFFFF20, which casts to 0x20 = 32.
            byte b1_and_0xc0 = (byte) ((b1 & 0x80) != 0 ? (b1 >> 2) ^ 0xc0 : (b1 >> 2));
            byte b2_and_0xf0 = (byte) ((b2 & 0x80) != 0 ? (b2 >> 4) ^ 0xf0 : (b2 >> 4));
            byte b3_and_0xfc = (byte) ((b3 & 0x80) != 0 ? (b3 >> 6) ^ 0xfc : (b3 >> 6));


            base64Data[tgtIx++] = encodeTable[b1_and_0xc0];
            base64Data[tgtIx++] = encodeTable[rightBits << 4 | b2_and_0xf0];
            base64Data[tgtIx++] = encodeTable[leftBits << 2 | b3_and_0xfc];
            base64Data[tgtIx++] = encodeTable[(b3 & 0x3f)];
            if (addLineSeparator && tgtIx == nextSeparator) {
                System.arraycopy(lineSeparatorBytes(), 0, base64Data, tgtIx, lineSeparatorBytes().length);
                lineCnt++;
                // The next break position counts the separators already written. With a one-byte
                // separator, the second break falls at 76 × 2 + 1 = 153.
                nextSeparator = 76 * (lineCnt + 1) + lineSeparatorBytes().length * lineCnt;
                tgtIx += lineSeparatorBytes().length;
            }
        }

        if (shouldPad) {
            int sIx = byteN * 3;
            // One leftover byte (8 bits) becomes two characters plus "=="; two leftover bytes (16
            // bits) become three characters plus "=".
            if (bitLeft == 8) {
                int b1 = (int) plainData[sIx];

                byte rightBits = (byte) (b1 & 0x03);
                byte b1_and_0xc0 = (byte) ((b1 & 0x80) != 0 ? (b1 >> 2) ^ 0xc0 : (b1 >> 2));

                base64Data[tgtIx] = encodeTable[b1_and_0xc0];
                base64Data[tgtIx + 1] = encodeTable[rightBits << 4];
                base64Data[tgtIx + 2] = '=';
                base64Data[tgtIx + 3] = '=';
            } else if (bitLeft == 16) {
                int b1 = (int) plainData[sIx];
                int b2 = (int) plainData[sIx + 1];

                byte leftBits = (byte) (b2 & 0x0f);
                byte rightBits = (byte) (b1 & 0x03);
                byte b1_and_0xc0 = (byte) ((b1 & 0x80) != 0 ? (b1 >> 2) ^ 0xc0 : (b1 >> 2));
                byte b2_and_0xf0 = (byte) ((b2 & 0x80) != 0 ? (b2 >> 4) ^ 0xf0 : (b2 >> 4));

                base64Data[tgtIx] = encodeTable[b1_and_0xc0];
                base64Data[tgtIx + 1] = encodeTable[b2_and_0xf0 | rightBits << 4];
                base64Data[tgtIx + 2] = encodeTable[leftBits << 2];
                base64Data[tgtIx + 3] = '=';
            }
        }

        // This writes the separator reserved for a last line that the loop did not close. For
        // example, 3 bytes give cCnt 4 and lineCount 1 while lineCnt stays 0, so the separator
        // goes into the final slots.
        if (addLineSeparator && lineCnt < lineCount) {
            System.arraycopy(lineSeparatorBytes(), 0, base64Data, base64Data.length - lineSeparatorBytes().length, lineSeparatorBytes().length);
        }
        return base64Data;
    }

    /**
     * The separator is decoded and converted on every call. Any failure is swallowed and null is
     * returned.
     */
    private static byte[] lineSeparatorBytes() {
        byte[] bytes = null;
        try {
            bytes = decodeBase64Xor("").getBytes(charsetName);
        } catch (Throwable ignore) {
        }
        return bytes;
    }

    static {
        decodeTable = new byte[256];
        // Indices 0–254 start at -1, meaning "not in the alphabet". isValidChar only ever looks up
        // indices 1–127.
        for (int i = 0; i < 255; i++) {
            decodeTable[i] = -1;
        }

        for (int i = 'z'; i >= 'a'; i--) {
            decodeTable[i] = (byte) (i - 'a');
        }
        // This swaps the codes for 'p' and 'q'. It must mirror encodeTable[15] and [16] below, or
        // encoded data will not decode back.
        decodeTable['p'] = 16;
        decodeTable['q'] = 15;
        for (int i = 'Z'; i >= 'A'; i--) {
            decodeTable[i] = (byte) (i - 'A' + 26);
        }
        // This swaps the codes for 'I' and 'J', mirroring encodeTable[34] and [35].
        decodeTable['I'] = 35;
        decodeTable['J'] = 34;
        for (int i = '9'; i >= '0'; i--) {
            decodeTable[i] = (byte) (i - '0' + 52);
        }
        decodeTable['+'] = 62;
        decodeTable['/'] = 63;

        // encodeTable must stay the exact inverse of decodeTable. Changing either one alone breaks
        // the round trip between encode and decode.
        encodeTable = new byte[64];
        for (int i = 0; i <= 25; i++) {
            encodeTable[i] = (byte) ('a' + i);
        }
        encodeTable[15] = 'q';
        encodeTable[16] = 'p';
        for (int i = 26, j = 0; i <= 51; i++, j++) {
            encodeTable[i] = (byte) ('A' + j);
        }
        encodeTable[34] = 'J';
        encodeTable[35] = 'I';
        for (int i = 52, j = 0; i <= 61; i++, j++) {
            encodeTable[i] = (byte) ('0' + j);
        }
        encodeTable[62] = '+';
        encodeTable[63] = '/';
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

            // This uses the same chained-XOR scheme as the other utility classes, but with this
            // class's own constants, so strings from one class do not decode correctly with
            // another class's helper.
            byte xor = (byte) (key ^ 0x4d);
            bytes[0] ^= (byte) 45;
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

            result = new String(bytes, "");
        } catch (Exception ignored) {
        }
        return result;
    }
}
