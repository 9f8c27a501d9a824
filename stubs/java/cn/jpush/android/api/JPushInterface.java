/*
 * Stand-in for the JPush Android SDK (not served here). There is no push server: init is
 * accepted, and setAliasAndTags answers on the main thread with code 0, or 6003 for an alias
 * JPush would refuse (over 40 bytes, or characters other than letters, digits, '_', Chinese and
 * @!#$&*+=.|).
 */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.regex.Pattern;

public class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static final Pattern ALIAS = Pattern.compile("[\\w\\u4e00-\\u9fa5@!#$&*+=.|]*");
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        if (debugMode) {
            Log.d(TAG, "init: no push server in this build");
        }
    }

    /**
     * @param alias null leaves the alias as it is, "" clears it
     * @param tags  null leaves the tags as they are
     */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags,
                                       TagAliasCallback callback) {
        int code = 0;
        if (alias != null && (!ALIAS.matcher(alias).matches()
                || alias.getBytes(StandardCharsets.UTF_8).length > 40)) {
            code = 6003;
        }
        if (debugMode) {
            Log.d(TAG, "setAliasAndTags alias=" + alias + " tags=" + tags + " code=" + code);
        }
        if (callback != null) {
            final int result = code;
            new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(result, alias, tags));
        }
    }
}
