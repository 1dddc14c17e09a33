/*
 * Holds List<FileInfo> as a TypeToken subclass, so Gson can read that generic list type at
 * runtime.
 */
package app.ui.listener2;

import com.mellevo.acecamp.bean.FileInfo;
import com.mellevo.acecamp.ui.LiveActivity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class FileInfoListToken extends TypeToken<List<FileInfo>> {
    public FileInfoListToken(LiveActivity activity) {}
}
