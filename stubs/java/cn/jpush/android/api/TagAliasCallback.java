/*
 * Stand-in for the JPush Android SDK (not served here): the answer to setAliasAndTags.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    /**
     * @param responseCode 0 on success, otherwise a JPush error code (6003: invalid alias)
     */
    void gotResult(int responseCode, String alias, Set<String> tags);
}
