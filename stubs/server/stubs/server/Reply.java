package stubs.server;

import com.google.gson.JsonElement;

/**
 * Backend replacement (the app's real server is not available): an answer that is not the plain
 * success envelope. A call returns one of these when it answers its own JSON (Login answers the
 * AccountBean unwrapped), its own success message or file bytes.
 * Any other value a call returns becomes the data of {"status":"1","msg":"操作成功","data":...}.
 */
public final class Reply {
    final int httpStatus;
    final String contentType;
    final byte[] bytes;

    private Reply(int httpStatus, String contentType, byte[] bytes) {
        this.httpStatus = httpStatus;
        this.contentType = contentType;
        this.bytes = bytes;
    }

    /** The JSON as it is, not wrapped in the envelope. */
    public static Reply json(int httpStatus, JsonElement json) {
        return new Reply(httpStatus, "application/json; charset=utf-8",
                Json.GSON.toJson(json).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The success envelope with its own message. */
    public static Reply ok(String msg, Object data) {
        return json(200, Json.envelope("1", msg, data));
    }

    /** The error envelope, sent with the given HTTP status. */
    public static Reply error(int httpStatus, String status, String msg) {
        return json(httpStatus, Json.envelope(status, msg, null));
    }

    public static Reply file(String contentType, byte[] bytes) {
        return new Reply(200, contentType, bytes);
    }

    public static Reply notFound(String what) {
        return new Reply(404, "text/plain; charset=utf-8",
                ("not found: " + what).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
