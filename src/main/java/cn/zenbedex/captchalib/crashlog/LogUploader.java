/*
 * Sends saved crash-log files for an app id to the report client, one background thread per file,
 * and deletes each file once its report succeeds. The request key depends on the primary flag and
 * is built from strings produced by the two decoders below.
 */
package cn.zenbedex.captchalib.crashlog;

import android.content.Context;
import android.util.Base64;

import java.io.File;

/**
 * 日志上传器
 * @hide
 */
public class LogUploader {


    public static void uploadLogs(Context context, String appId, boolean primary) {
        java.util.List<File> logFiles = cn.zenbedex.captchalib.crashlog2.LogFileUtil.listLogFiles(cn.zenbedex.captchalib.crashlog2.LogFileUtil.getLogDirPath(context), appId);
        // Each file gets its own thread that nothing joins, so uploadLogs returns before any
        // upload finishes.
        for (File file : logFiles) {
            UploadTask task = new UploadTask(file, buildKey(primary));
            (new Thread(task)).start();
        }
    }

    /**
     * Both branches append the same suffix; primary only chooses which decoder produces the
     * prefix.
     */
    private static String buildKey(boolean primary) {
        String suffix = decodeBase64("");

        if (primary) {
            return decodeBase64("") + suffix;
        }

        return unscrambleHex("", 122) + suffix;
    }

    /**
     * Turns each pair of hex digits into one byte, then undoes a chained XOR; any exception is
     * printed and null is returned.
     */
    public static String unscrambleHex(String str, int k) {
        String ret = null;
        try {
            // 转换16进制字符串为字节数组
            int len = str.length()/2;
            char[] hex = str.toCharArray();
            byte bytes[] = new byte[len];
            for(int i = 0; i < len; ++i) {
                byte h = (byte)("".indexOf(hex[2*i]) << 4);
                byte l = (byte)("".indexOf(hex[2*i+1]));
                bytes[i] = (byte)(h|l);
            }

            // 解混淆: 首字节异或固定值, 其余字节与上一字节的原值及由 k 派生的密钥异或
            byte key = (byte)(k ^ 0x3D);
            bytes[0] ^= 0x37;
            byte priv = bytes[0];
            for(int i = 1; i < len; ++i) {
                byte b = bytes[i];
                bytes[i] = (byte)(priv ^ bytes[i] ^ key);
                // priv keeps the byte from before it was changed, so each step uses the previous
                // input byte, not the previous result.
                priv = b;
            }

            ret = new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Base64-decodes the input, then XORs each byte with a repeating key; any exception, including
     * bad Base64, yields null.
     */
    public static String decodeBase64(String str) {
        String ret;
        try {
            // base64解码，返回的是字节数组
            byte[] stringEncoded = Base64.decode(str, Base64.DEFAULT);
            int stringEncodedLen = stringEncoded.length;
            byte[] xorKey = "".getBytes();
            int xorKeyLen = xorKey.length;
            // 异或解码
            for (int i = 0; i < stringEncodedLen; i++) {
                stringEncoded[i] ^= xorKey[i % xorKeyLen];
            }
            ret = new String(stringEncoded, "");
        } catch (Exception e) {
            ret = null;
        }

        return ret;
    }

    public static class UploadTask implements Runnable {

        public File file;
        public String key;

        public UploadTask(File file, String key) {
            this.file = file;
            this.key = key;
        }

        @Override
        public void run() {
            String content = cn.zenbedex.captchalib.crashlog2.LogFileUtil.readFile(file);

            // The file is deleted only when report returns true, so a failed upload leaves it for
            // the next uploadLogs call.
            if (cn.zenbedex.captchalib.report2.ReportClient.report(key, content)) {
                file.delete();
            }
        }
    }
}
