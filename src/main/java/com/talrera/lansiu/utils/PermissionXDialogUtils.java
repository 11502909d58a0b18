/*
 * Requests the given runtime permissions through PermissionX, using either the activity or the
 * fragment's host activity as chosen by isActivity. Denied permissions are explained in a
 * CoustomJavaDialog so the request can be retried. Permissions that can no longer be requested
 * lead to a dialog that forwards to settings. The outcome is delivered to requestCallback.
 */
package com.talrera.lansiu.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.CoustomJavaDialog;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public class PermissionXDialogUtils {

    private static final String TAG = "PermissionXDialogUtils";

    /**
     * When isActivity is false, fragment must be attached so getActivity() returns a host; when
     * true, only fragmentActivity is used.
     */
    public static void init( FragmentActivity fragmentActivity, Fragment fragment, boolean isActivity,
                          RequestCallback requestCallback, String... permissions) {
        PermissionX.init(isActivity ? fragmentActivity : fragment.getActivity())
                .permissions(permissions)
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean flag) {
                        // The flag is PermissionX's before-request flag, so the reason dialog
                        // appears only after a denial, not before the first prompt.
                        if (!flag) {
                            String content = (isActivity ? fragmentActivity : fragment.getActivity()).getResources().getString(R.string.app_name) + "需要您同意以下权限才能正常使用";
                            scope.showRequestReasonDialog(new CoustomJavaDialog((isActivity ? fragmentActivity : fragment.getActivity()), content, deniedList));
                        }
                    }
                }).onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                // Called for permissions the user has permanently denied, which can only be
                // granted by hand in system settings.
                scope.showForwardToSettingsDialog(new CoustomJavaDialog((isActivity ? fragmentActivity : fragment.getActivity()), "您需要设置手动开启以下权限", deniedList));
            }
        }).request(requestCallback);
    }
}
