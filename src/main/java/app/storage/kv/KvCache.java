/*
 * Serves typed reads from an in-memory map and mirrors every edit into both that map and a
 * SharedPreferences editor. A getter returns its default whenever the key is absent or holds a
 * different type.
 */
package app.storage.kv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The key-value store behind SpUtils: one SharedPreferences file per name. Reads come from the
 * values KvLoader loaded; the editor changes them at once and writes them to the file on apply.
 */
public class KvCache {
    /**
     * Must be assigned before any KvCache is built, since the constructor opens its file through
     * it.
     */
    public static Context context;
    public static Map<String, KvCache> caches = new HashMap<String, KvCache>();

    public final Map<String, Object> values;
    public final Editor editor;

    /**
     * The map is kept by reference rather than copied, so edits through the editor also change the
     * caller's map.
     */
    public KvCache(String name, HashMap map) {
        values = map;
        editor = new Editor(context.getSharedPreferences(name, Context.MODE_PRIVATE).edit());
    }

    public String getString(String key, String defValue) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : defValue;
    }

    public int getInt(String key, int defValue) {
        Object value = values.get(key);
        // Only an exact Integer matches: a Long 5L stored under the key gives defValue, not 5.
        return value instanceof Integer ? (Integer) value : defValue;
    }

    public long getLong(String key, long defValue) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : defValue;
    }

    public boolean getBoolean(String key, boolean defValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    public class Editor {
        public final SharedPreferences.Editor file;

        public Editor(SharedPreferences.Editor file) {
            this.file = file;
        }

        public Editor putString(String key, String value) {
            // The map changes at once, so reads see the value before apply; until apply runs the
            // file still holds the old one.
            values.put(key, value);
            file.putString(key, value);
            return this;
        }

        /** Stores text that is already serialized, such as JSON. */
        public Editor putRaw(String key, String value) {
            return putString(key, value);
        }

        public Editor putInt(String key, int value) {
            values.put(key, value);
            file.putInt(key, value);
            return this;
        }

        public Editor putLong(String key, long value) {
            values.put(key, value);
            file.putLong(key, value);
            return this;
        }

        public Editor putBoolean(String key, boolean value) {
            values.put(key, value);
            file.putBoolean(key, value);
            return this;
        }

        public Editor remove(String key) {
            values.remove(key);
            file.remove(key);
            return this;
        }

        public Editor clear() {
            // Empties the map immediately; the file is emptied only when apply runs.
            values.clear();
            file.clear();
            return this;
        }

        /**
         * Persists asynchronously; the map already holds the edits.
         */
        public void apply() {
            file.apply();
        }
    }
}
