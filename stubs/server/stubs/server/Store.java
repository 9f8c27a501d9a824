package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend replacement (the app's real server is not available): the records, kept in memory and
 * seeded from the one data file (stubs/data.json). Each top-level array of the file is a table of
 * records (JsonObjects keyed by bean field names), each top-level object a single record
 * (e.g. "company"), and "files" maps served paths to Base64 file contents. Nothing is written
 * back: a restart starts again from the file. Callers hold the Store's lock (Backend does it for
 * every request).
 */
public final class Store {
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, JsonObject> singles = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** token -> UserId of the logged-in staff user. */
    private final Map<String, Integer> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public static Store load(Path dataFile) throws IOException {
        Store s = new Store();
        JsonObject root = JsonParser.parseString(
                new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            String name = e.getKey();
            if (name.startsWith("_")) continue; // comments
            if (name.equals("files")) {
                for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) {
                    s.files.put(f.getKey(), Base64.getDecoder().decode(f.getValue().getAsString()));
                }
            } else if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement r : e.getValue().getAsJsonArray()) rows.add(r.getAsJsonObject());
                s.tables.put(name, rows);
            } else if (e.getValue().isJsonObject()) {
                s.singles.put(name, e.getValue().getAsJsonObject());
            }
        }
        return s;
    }

    /** The live rows of a table (an empty table is made on first use). */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A single record such as "company" (an empty one when the file has none). */
    public JsonObject single(String name) {
        return singles.computeIfAbsent(name, k -> new JsonObject());
    }

    /** The first row whose key, as text, equals value; null when none. */
    public JsonObject find(String table, String key, Object value) {
        if (value == null) return null;
        for (JsonObject r : table(table)) if (Json.is(r, key, value)) return r;
        return null;
    }

    public List<JsonObject> where(String table, String key, Object value) {
        return Json.filter(table(table), r -> Json.is(r, key, value));
    }

    /** Removes the rows whose key equals value; answers how many went. */
    public int delete(String table, String key, Object value) {
        int before = table(table).size();
        table(table).removeIf(r -> Json.is(r, key, value));
        return before - table(table).size();
    }

    /** The next numeric id of a table: one more than the largest stored. */
    public int nextId(String table, String key) {
        int max = 0;
        for (JsonObject r : table(table)) {
            try {
                max = Math.max(max, Integer.parseInt(Json.str(r, key)));
            } catch (RuntimeException notNumber) {
                // ids that are not numbers do not count
            }
        }
        return max + 1;
    }

    /** A new random id as 32 hex digits (for string ids such as upload ids and tokens). */
    public String newKey() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---- files served under the base URL (uploads, pictures, the app-update file) ----

    public byte[] file(String path) {
        return files.get(path);
    }

    public void putFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    // ---- sessions ----

    public String login(int userId) {
        String token = newKey();
        sessions.put(token, userId);
        return token;
    }

    /** The user a token belongs to, or null. */
    public JsonObject session(String token) {
        Integer id = token == null ? null : sessions.get(token);
        return id == null ? null : find("users", "UserId", id);
    }

    public void logout(String token) {
        sessions.remove(token);
    }

    /** Ends every session of a user (after a password change). */
    public void logoutAll(int userId) {
        sessions.values().removeIf(id -> id == userId);
    }
}
