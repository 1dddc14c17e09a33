/*
 * Builds, lists and reads crash log files kept in a subdirectory of the app's cache directory. A
 * file name is the prefix, then the app id with one substring removed, then a separator, the
 * millisecond timestamp and the suffix. That shared prefix lets listLogFiles pick out one id's
 * files by name, and readFile returns their text. The directory name, prefix and suffix are
 * decoded once, at class load, by the two decode helpers at the end of the class. createLogDir
 * must run before createLogFile.
 */
package cn.zenbedex.captchalib.crashlog2;

import app.util.CommonHelper;

import android.content.Context;
import android.util.Base64;

import cn.zenbedex.captchalib.util.NetworkUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class LogFileUtil {
    private static final String cacheSubDir = decodeBase64Xor("");
    private static final String filePrefix = decodeHexXor("", 16);
    private static final String fileSuffix = decodeHexXor("", 0);

    public static void createLogDir(Context context) {
        String logFolderPath = getLogDirPath(context);
        File logFolder = new File(logFolderPath);
        if (!logFolder.exists()) {
            logFolder.mkdirs();
        }
    }

    public static File createLogFile(Context context, String appId) throws IOException {
        String logFolderPath = getLogDirPath(context);
        long timestamp = System.currentTimeMillis();
        // Names differ only by millisecond. Two crashes in the same millisecond get the same name,
        // and the existing file is reused because createNewFile is skipped below.
        String filename = filePrefix + appId.replace(decodeHexXor("", 64), "") + decodeHexXor("", 0) + timestamp + fileSuffix;
        String logFilePath = CommonHelper.newBuilderWith(logFolderPath).append(File.separator).append(filename).toString();
        File logFile = new File(logFilePath);
        if (!logFile.exists()) {
            logFile.createNewFile();
        }
        return logFile;
    }

    public static String getLogDirPath(Context context) {
        // This is recomputed from the context on every call. createLogDir, createLogFile and
        // callers of listLogFiles must agree on this path.
        return context.getCacheDir().getAbsolutePath() + File.separator + cacheSubDir;
    }

    public static ArrayList<File> listLogFiles(String logFolderPath, String gid) {
        ArrayList<File> logFileList = new ArrayList<>();
        File file = new File(logFolderPath);
        if (file.exists()) {
            // listFiles returns null when the path is not a directory or cannot be read, so the
            // null check yields an empty list in those cases.
            File[] fileList = file.listFiles();
            if (fileList != null) {
                for (File logFile : fileList) {
                    // Only regular files whose names start with the prefix followed by the trimmed
                    // gid are kept. Subdirectories are skipped by isFile.
                    boolean isLogFile = logFile.getName().startsWith(filePrefix + gid.replace(decodeHexXor("", 106), ""));
                    if (logFile.isFile() && isLogFile) {
                        logFileList.add(logFile);
                    }
                }
            }
        }

        return logFileList;
    }

    public static String readFile(File file) {
        StringBuilder stringBuilder = new StringBuilder();

        FileInputStream logStream = null;
        BufferedInputStream bufferedLogStream = null;
        try {
            logStream = new FileInputStream(file);
            bufferedLogStream = new BufferedInputStream(logStream);

            // The file is read in 1024-byte chunks, and each chunk is turned into a String
            // separately using the platform default charset.
            byte[] bytes = new byte[1024];
            int readLength;
            while ((readLength = bufferedLogStream.read(bytes)) != -1) {
                stringBuilder.append(new String(bytes, 0, readLength));
            }
        } catch (Throwable ignore) {
        } finally {
            NetworkUtil.closeQuietly(logStream);
            NetworkUtil.closeQuietly(bufferedLogStream);
        }

        return stringBuilder.toString();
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
                // Each pair of input characters becomes one byte. The positions of the two
                // characters in the lookup string give the high and the low nibble.
                int highBit = ("".indexOf(hexChars[(i * 2)]));
                bytes[i] = (byte) ((highBit << 4) | ("".indexOf(hexChars[(i * 2) + 1])));
            }

            // The key is folded with a fixed constant. For example, key 16 gives 16 ^ 0x36 = 0x26.
            byte xor = (byte) (key ^ 0x36);
            bytes[0] ^= (byte) 38;
            // prev holds the byte as it was before decoding (temp is saved before the overwrite).
            // So each output byte depends on the previous input byte, not on the previous output
            // byte.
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
                // The key bytes repeat cyclically: byte i is XORed with key byte i % xorLen.
                bytes[i] ^= xorBytes[i % xorLen];
            }

            result = new String(bytes, "");
        } catch (Exception ignored) {
        }
        return result;
    }
}
