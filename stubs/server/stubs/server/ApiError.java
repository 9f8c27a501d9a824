package stubs.server;

/**
 * Backend replacement (the app's real server is not available): an error a call answers. The
 * backend turns it into the envelope {"status": status, "msg": msg, "data": null}; the app's
 * RxUtils.handleResult makes ApiException(status, msg) of it and shows msg. BaseObserver parses the
 * status as an int, so it is always numeric.
 */
public class ApiError extends Exception {
    private static final long serialVersionUID = 1L;

    /** A request that lacks or breaks a rule (missing field, wrong value, unknown record). */
    public static final String FAILED = "0";
    /** Missing, unknown or logged-out token. */
    public static final String NOT_LOGGED_IN = "401";
    /** A call the backend does not serve. */
    public static final String UNKNOWN_CALL = "404";
    /** The handler itself broke. */
    public static final String SERVER = "500";

    public final String status;

    public ApiError(String status, String msg) {
        super(msg);
        this.status = status;
    }

    public ApiError(String msg) {
        this(FAILED, msg);
    }
}
