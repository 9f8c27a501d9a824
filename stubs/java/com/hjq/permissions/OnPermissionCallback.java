/*
 * Stand-in for the XXPermissions library (not served here): the outcome of a request.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /**
     * @param permissions the permissions that are granted
     * @param all         true when every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the permissions that are denied
     * @param never       true when at least one of them is denied for good ("don't ask again")
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
