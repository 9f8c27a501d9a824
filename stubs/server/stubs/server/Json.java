package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

/**
 * Backend replacement (the app's real server is not available): small helpers over Gson trees.
 * Records are JsonObjects whose keys are the Java field names of the app's beans (Gson maps JSON
 * keys to field names), so a stored record can be answered as it is, minus its internal keys.
 */
public final class Json {
    /** Writes nulls (so "data": null is sent) and leaves Chinese and HTML characters as they are. */
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    public static JsonObject envelope(String status, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.add("data", tree(data));
        return o;
    }

    /** Any value (JsonElement, String, Number, Boolean, List, bean, null) as a Gson tree. */
    public static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object o : (Collection<?>) v) a.add(tree(o));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    /** An object from key, value pairs. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    /** A deep copy of the record without the given keys. */
    public static JsonObject copy(JsonObject rec, String... drop) {
        JsonObject c = rec.deepCopy();
        for (String k : drop) c.remove(k);
        return c;
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static int num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsInt();
        } catch (RuntimeException notInt) {
            return 0;
        }
    }

    public static double dbl(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsDouble();
        } catch (RuntimeException notNumber) {
            return 0;
        }
    }

    public static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** True when the value at key, compared as text, equals value. */
    public static boolean is(JsonObject o, String key, Object value) {
        String s = str(o, key);
        return s != null && value != null && s.equals(String.valueOf(value));
    }

    /** The values of a JSON array of numbers or strings, as text. */
    public static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        }
        return out;
    }

    /** True when the text of any of the keys contains the search text (empty search matches). */
    public static boolean matches(JsonObject o, String search, String... keys) {
        if (search == null || search.trim().isEmpty()) return true;
        String s = search.trim();
        for (String k : keys) {
            String v = str(o, k);
            if (v != null && v.contains(s)) return true;
        }
        return false;
    }

    public static <T> List<T> filter(Collection<T> in, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        for (T t : in) if (keep.test(t)) out.add(t);
        return out;
    }
}
