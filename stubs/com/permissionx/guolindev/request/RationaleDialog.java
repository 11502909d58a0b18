// Stand-in for com.permissionx.guolindev.request.RationaleDialog, the package an older PermissionX
// had it in (the served 1.6.4 has it in .dialog): the served dialog under the old name.
package com.permissionx.guolindev.request;

import android.content.Context;

public abstract class RationaleDialog extends com.permissionx.guolindev.dialog.RationaleDialog {
    public RationaleDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
