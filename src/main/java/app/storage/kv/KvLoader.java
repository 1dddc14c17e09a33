/*
 * Builds a map of a named private SharedPreferences file's saved entries.
 */
package app.storage.kv;

import android.content.Context;

import java.util.HashMap;

/**
 * Reads the values saved under one store name.
 */
public class KvLoader {
    public final Context context;
    public final String name;

    public KvLoader(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public HashMap<String, Object> load() {
        // The copy detaches the result from the map getAll returns, which must not be modified.
        return new HashMap<String, Object>(context.getSharedPreferences(name, Context.MODE_PRIVATE).getAll());
    }
}
