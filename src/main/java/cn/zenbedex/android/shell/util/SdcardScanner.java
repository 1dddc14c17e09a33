/*
 * Derives a storage-based identifier by reading the head of one named file in the external storage
 * root and in subdirectories under it, then picking the value seen most often. It also reads a
 * stored setting and tests the app's debuggable flag. getSdcardId runs the whole scan again on
 * every call: scanSdcardDirs walks the directories and tallies results, while readFileHead
 * performs each single file read.
 */
package cn.zenbedex.android.shell.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;

import cn.zenbedex.android.shell.common.CollectorError;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

public class SdcardScanner {
    static private final String firstDecoded = StringCodec.decode("", "", "");

    static private final String secondDecoded = StringCodec.decode("", "", "");

    static private final String thirdDecoded = StringCodec.decode("", "", "");
    static private int scanCount = 0;

    static private String readSettingValue(Context context){
        String value = (String)SettingsStore.get(context, StringCodec.decode("", "", ""),
                StringCodec.decode("", "", ""));
        // A stored value equal to the decoded sentinel is treated as absent and mapped to null.
        if (value.equals(StringCodec.decode("", "", ""))){
            return null;
        }
        return value;
    }

    static private String readSetting(Context context){
        String value = readSettingValue(context);
        return value;
    }

    static public String getSdcardId(){
       return scanSdcardDirs();
    }

    static public String getSetting(Context context){
        // A null context yields null without touching the store.
        if (context == null){
            return null;
        }
        return readSetting(context);
    }

    /**
     * Returns the file's leading text, decoded with the charset named by the decoded string.
     * Returns null when the file is missing, unreadable or empty, or when the read throws, in
     * which case the error goes to CollectorError.catchErr.
     */
    static private String readFileHead(File file){
        try{
            if(file.exists() && file.canRead()){
                FileInputStream inStream = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                // A single read fills at most 1024 bytes and may return fewer, so longer files are
                // cut to this first chunk.
                int length = inStream.read(buffer);
                inStream.close();
                if (length == -1){
                    return null;
                }
                return new String(buffer, 0, length, StringCodec.decode("", "", ""));
            }
        }catch (Exception ex){
            CollectorError.catchErr(ex);
        }
        return null;
    }

    /**
     * Reads a file from the storage root and from up to ten of its subdirectories
     * and returns the value that was read most often.
     */
    static private String scanSdcardDirs(){
        String name = null;
        try{
            HashMap<String, Integer> names = new HashMap<String, Integer>();
            String state = Environment.getExternalStorageState();
            String path = StringCodec.decode("", "", "");
            // The path keeps its decoded default unless the storage state matches, in which case
            // the external storage directory is used.
            if (StringCodec.decode("", "", "").equals(state)){
                path = Environment.getExternalStorageDirectory().getAbsolutePath();
            }
            File root = new File(path);
            if(root.canRead()){
                name = readFileHead(new File(root, StringCodec.decode("", "", "")));
                // The root's result is counted once even when it is null, since HashMap accepts a
                // null key.
                names.put(name, 1);
            }
            if(root.listFiles() != null){
                int cnt = 0;
                for(File f : root.listFiles()){
                    // Only directories count toward the limit and plain files are skipped, so the
                    // loop stops after the tenth directory.
                    if (f.isDirectory()){
                        name = readFileHead(new File(f, StringCodec.decode("", "", "")));
                        Integer n = names.containsKey(name) ? names.get(name) + 1 : 1;
                        names.put(name, n);
                        cnt ++;
                        if (cnt >= 10){
                            break;
                        }
                    }
                }
            }
            name = null;
            // crt starts at 1 and the test uses >=, so on a tie the entry iterated last wins. For
            // example, counts A=2 and B=2 return whichever key HashMap visits later. An empty map
            // leaves name null.
            Integer crt = 1;
            for(Map.Entry<String, Integer> item : names.entrySet()){
                if(item.getValue() >= crt){
                    name = item.getKey();
                    crt = item.getValue();
                }
            }
        }catch(Exception ex){
            CollectorError.addError(CollectorError.TYPE.ERROR_SDCARD_FILE, StringCodec.decode("", "", ""));
            // On any exception an ERROR_SDCARD_FILE error is recorded and the exception message is
            // returned in place of an identifier.
            return ex.getMessage();
        }
        return name;
    }

     public static boolean isDebuggable(Context context) {
        // True only when application info exists and its flags have the FLAG_DEBUGGABLE bit set.
        if (context.getApplicationInfo() != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)
                != 0) {
            return true;
        }
        return false;
    }
  }
