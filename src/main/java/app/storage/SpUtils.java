/*
 * Wraps a named key-value cache (KvCache) with typed accessors that store objects and lists as
 * Gson JSON strings. getInstance keeps one SpUtils per name. Each SpUtils shares one KvCache per
 * name through KvCache.caches, and KvLoader loads that name's stored values on first use. Reads go
 * to sp directly, while every put and remove goes through sp.editor and ends with apply().
 */
package app.storage;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.Logger;
import app.storage.kv.KvCache;
import app.storage.kv.KvLoader;

public final class SpUtils {
    public KvCache sp;
    /**
     * One SpUtils per normalized name, filled lazily by getInstance.
     */
    public static Map<String, SpUtils> instances = new HashMap<String, SpUtils>();

    public SpUtils(String name) {
        KvCache cache;
        // A null or empty name skips the lookup and leaves sp null; getInstance never passes one,
        // since it turns blank names into "spUtils".
        if (name != null && name.length() != 0) {
            Map<String, KvCache> caches = KvCache.caches;
            if (caches.containsKey(name)) {
                cache = caches.get(name);
            } else {
                // create the cache for this name only once
                synchronized (KvCache.class) {
                    // Checked again under the lock so that two threads missing the entry at once
                    // still load it only one time.
                    if (!caches.containsKey(name)) {
                        caches.put(name, new KvCache(name, (HashMap) new KvLoader(KvCache.context, name).load()));
                    }
                    cache = caches.get(name);
                }
            }
        } else {
            cache = null;
        }
        sp = cache;
    }

    public static SpUtils getDefault() {
        return getInstance("");
    }

    public static SpUtils getInstance(String name) {
        // A null name, an empty one or one of only whitespace counts as blank, so null and "  "
        // both return the shared "spUtils" instance.
        boolean blank = true;
        if (name != null) {
            for (int i = 0; i < name.length(); i++) {
                if (!Character.isWhitespace(name.charAt(i))) {
                    blank = false;
                    break;
                }
            }
        }
        if (blank) {
            name = "spUtils";
        }

        SpUtils spUtils = instances.get(name);

        if (spUtils == null) {
            spUtils = new SpUtils(name);
            instances.put(name, spUtils);
        }

        return spUtils;
    }


    public <T> T getObject(String key, Class<T> clz) {

        String val = sp.getString(key, "");

        // A missing key reads as "" and yields null; text that Gson cannot turn into clz is logged
        // and also yields null.
        if (TextUtils.isEmpty(val)){
            return null;
        }

        try {
            return new Gson().fromJson(val, clz);
        } catch (Exception e) {
            Logger.log(e);
            return null;
        }
    }


    // -- for int --

    public int getInt(@NonNull String key, int defval) {
        return sp.getInt(key, defval);
    }

    public void putInt(@NonNull String key, int val) {
        sp.editor.putInt(key, val).apply();
    }

    // -- end --

    public void putObject(String key, Object value) {
        try {
            sp.editor.putRaw(key, new Gson().toJson(value));
            sp.editor.apply();
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    //---------------------------------------List-----------------------------------------------
    public <T> List<T> getList(String key, Class<T> clz) {
        String stringValue = sp.getString(key, "");
        if(TextUtils.isEmpty(stringValue)) {
            return null;
        } else {

            try {
                // Each array element is converted to clz on its own; if the stored text is not a
                // JSON array, getAsJsonArray throws and the method logs and returns null.
                List<T> values = new ArrayList();
                for(JsonElement elem : new JsonParser().parse(stringValue).getAsJsonArray()) {
                    values.add(new Gson().fromJson(elem,clz));
                }
                return values;
            } catch (Exception e) {
                Logger.log(e);
                return null;
            }
        }

    }

    public void putList(String key, List<?> values) {
        // A null list writes nothing, so any earlier value under key stays.
        if(values == null) {
            return;
        } else {
            try {
                sp.editor.putString(key, new Gson().toJson(values)).apply();
            } catch (Exception e) {
                Logger.log(e);
            }
        }
    }

    public void remove(@NonNull String key) {
        sp.editor.remove(key);
        sp.editor.apply();
    }
}
