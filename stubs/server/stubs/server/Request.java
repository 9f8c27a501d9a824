package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Backend replacement (the app's real server is not available): one call as the app sent it.
 * Query parameters (GET), form fields (@FormUrlEncoded POST) and the top-level values of a JSON
 * body (@Body POST) all land in one parameter map; names are matched without regard to case, as
 * the app spells the same name "Id" in one call and "id" in the next.
 */
public final class Request {
    public final String method;
    /** The call name: the path after "/api/", e.g. "User/Login". */
    public final String call;
    public final Store store;
    /** The server's base URL, ending in '/' (the app's UriConstant.PHOTOURL). */
    public final String baseUrl;
    private final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final JsonElement body;

    Request(String method, String call, String rawQuery, String contentType, byte[] bodyBytes,
            Store store, String baseUrl) {
        this.method = method;
        this.call = call;
        this.store = store;
        this.baseUrl = baseUrl;
        parseForm(rawQuery);
        String text = new String(bodyBytes, StandardCharsets.UTF_8);
        JsonElement json = null;
        String ct = contentType == null ? "" : contentType.toLowerCase();
        if (ct.contains("json") || (!ct.contains("form") && text.trim().startsWith("{"))) {
            try {
                json = JsonParser.parseString(text);
            } catch (RuntimeException notJson) {
                json = null;
            }
            if (json != null && json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
                }
            }
        } else if (!text.isEmpty()) {
            parseForm(text);
        }
        this.body = json;
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** The value sent under name, or null when it was not sent. */
    public String str(String name) {
        return params.get(name);
    }

    /** True when name was sent with a non-blank value. */
    public boolean has(String name) {
        String v = params.get(name);
        return v != null && !v.trim().isEmpty();
    }

    /** The value of a field the call cannot do without; a blank one answers "请填写<label>". */
    public String need(String name, String label) throws ApiError {
        if (!has(name)) throw new ApiError("请填写" + label);
        return params.get(name).trim();
    }

    /** The value as an int; def when it was not sent or is blank. */
    public int num(String name, int def) throws ApiError {
        if (!has(name)) return def;
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (NumberFormatException e) {
            throw new ApiError("参数" + name + "格式不正确");
        }
    }

    public double dbl(String name, double def) throws ApiError {
        if (!has(name)) return def;
        try {
            return Double.parseDouble(params.get(name).trim());
        } catch (NumberFormatException e) {
            throw new ApiError("参数" + name + "格式不正确");
        }
    }

    /** The JSON body of a @Body post, or null. */
    public JsonObject body() {
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : null;
    }

    /** The staff user whose token was sent; "登录已失效，请重新登录" when there is none. */
    public JsonObject user() throws ApiError {
        String token = str("token");
        if (token == null || token.isEmpty()) throw new ApiError(ApiError.NOT_LOGGED_IN, "未登录，请先登录");
        JsonObject u = store.session(token);
        if (u == null) throw new ApiError(ApiError.NOT_LOGGED_IN, "登录已失效，请重新登录");
        return u;
    }

    /**
     * The rows of one page: pageIndex counts from 1, pageSize defaults to 10. When the app sent no
     * pageIndex it gets every row.
     */
    public <T> List<T> page(List<T> rows) throws ApiError {
        if (!has("pageIndex")) return rows;
        int index = Math.max(1, num("pageIndex", 1));
        int size = Math.max(1, num("pageSize", 10));
        int from = Math.min(rows.size(), (index - 1) * size);
        int to = Math.min(rows.size(), from + size);
        return rows.subList(from, to);
    }
}
