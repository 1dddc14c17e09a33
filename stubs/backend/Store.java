package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory store of the backend stand-in: JSON objects per kind (users, articles, ...), seeded
 * from a data file. Keys starting with "_" are kept private and never leave the server.
 */
public class Store {

    private final Map<String, List<JsonObject>> kinds = new LinkedHashMap<>();
    private final Map<String, JsonObject> singles = new LinkedHashMap<>();
    private final Map<String, Long> lastIds = new LinkedHashMap<>();

    public Store(String seedPath) throws Exception {
        try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get(seedPath)), StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(in).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    for (JsonElement item : e.getValue().getAsJsonArray()) list(e.getKey()).add(item.getAsJsonObject());
                } else {
                    singles.put(e.getKey(), e.getValue().getAsJsonObject());
                }
            }
        }
    }

    /** The live list of one kind, created empty when unknown. */
    public synchronized List<JsonObject> list(String kind) {
        List<JsonObject> l = kinds.get(kind);
        if (l == null) kinds.put(kind, l = new ArrayList<>());
        return l;
    }

    /** A seeded single object such as "dictionary" or "version". */
    public synchronized JsonObject single(String name) {
        JsonObject o = singles.get(name);
        return o == null ? new JsonObject() : o;
    }

    public synchronized JsonObject get(String kind, Object id) {
        if (id == null) return null;
        for (JsonObject o : list(kind)) if (o.has("id") && o.get("id").getAsString().equals(id.toString())) return o;
        return null;
    }

    /** Adds an object, giving it the next numeric id when it has none. */
    public synchronized JsonObject add(String kind, JsonObject o) {
        if (!o.has("id")) {
            long max = lastIds.containsKey(kind) ? lastIds.get(kind) : 0;
            for (JsonObject x : list(kind)) {
                try {
                    max = Math.max(max, x.get("id").getAsLong());
                } catch (RuntimeException ignored) {
                }
            }
            lastIds.put(kind, max + 1);
            o.addProperty("id", max + 1);
        }
        list(kind).add(o);
        return o;
    }

    public synchronized boolean remove(String kind, Object id) {
        JsonObject o = get(kind, id);
        return o != null && list(kind).remove(o);
    }

    /** Objects of a kind whose field equals the value, compared as text. */
    public synchronized List<JsonObject> where(String kind, String field, Object value) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : list(kind)) {
            JsonElement v = o.get(field);
            if (v != null && v.isJsonPrimitive() && value != null && v.getAsString().equals(value.toString())) r.add(o);
        }
        return r;
    }

    /** A copy of the objects of a kind, for tests that check what a job changed. */
    public synchronized JsonArray dump(String kind) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list(kind)) a.add(o.deepCopy());
        return a;
    }
}
