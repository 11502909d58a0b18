// Stand-in for XXPermissions (com.hjq.permissions.OnPermissionCallback), which the registry does not
// serve: the granted ones (all = every permission asked for), and the denied ones (never = the user
// can only grant them in the system settings now).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
