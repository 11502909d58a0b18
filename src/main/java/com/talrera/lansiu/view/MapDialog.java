/*
 * Builds a bottom sheet offering three map apps and a close row, and marks each app "未安装" when its
 * package is not on the device. onAttachedToWindow places the window, and onCreate inflates the
 * binding and then calls showOneDialog to set margins, labels and clicks. Each map row calls its
 * own OnCallback method, if one was set through setOnCallback, and then dismisses; the close row
 * only dismisses. The callback is read at click time, so it can be set before or after the dialog
 * is shown.
 */
package com.talrera.lansiu.view;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.PushCommentData;
import com.talrera.lansiu.databinding.DialogMapBinding;
import com.talrera.lansiu.utils.OnClickUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.vc.wd.common.view.XLoadding;

import java.util.List;

public class MapDialog extends Dialog {
    private FragmentActivity fragmentActivity;
    /**
     * Stays null until onCreate runs, and showOneDialog dereferences it, so showOneDialog must not
     * be called before the dialog is created.
     */
    DialogMapBinding binding;
    public boolean isGroup;
    public String content;
    private OnCallback onCallback;


    /**
     * Public slots that callers can fill and read.
     */
    public PushCommentData.PostsCommentVOPageBean.RecordsBean data;

    public MapDialog(FragmentActivity context) {
        super(context, R.style.Dialog_image);
        fragmentActivity = context;
    }

    /**
     * Anchors the window to the bottom at full width and content height, and lets a touch outside
     * the sheet cancel it.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogMapBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        showOneDialog();
    }

    public void showOneDialog() {
        // Full-width, content-height params with dp margins converted by dip2px: 7 dp on each side
        // and 25 dp below, so the sheet floats clear of the screen edges.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.rightMargin = ScreenUtils.dip2px(fragmentActivity, 7);
        params.leftMargin = ScreenUtils.dip2px(fragmentActivity, 7);
        params.bottomMargin = ScreenUtils.dip2px(fragmentActivity, 25);
        binding.mLLAll.setLayoutParams(params);
        XLoadding xLoadding = new XLoadding(fragmentActivity);
        xLoadding.show();
        xLoadding.dismiss();
        // Each label gets an empty suffix when the package check finds the app, and "未安装"
        // otherwise; the row stays clickable in both cases.
        binding.mTvComment.setText("百度地图" + (isInstallApk(fragmentActivity, "com.baidu.BaiduMap") ? "" : "未安装"));
        binding.mTvReply.setText("高德地图" + (isInstallApk(fragmentActivity, "com.autonavi.minimap") ? "" : "未安装"));
        binding.mtvReport.setText("腾讯地图" + (isInstallApk(fragmentActivity, "com.tencent.map") ? "" : "未安装"));

        binding.mTvComment.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The null check lets the row still dismiss the dialog when no callback was
                // registered.
                if (onCallback != null) {
                    onCallback.onBdMap();
                }
                dismiss();
            }
        });
        binding.mTvReply.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onCallback != null) {
                    onCallback.onGdMap();
                }
                dismiss();
            }
        });
        binding.mtvReport.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onCallback != null) {
                    onCallback.onTxMap();
                }
                dismiss();
            }
        });

        // Closes without notifying the callback.
        binding.mTvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * 判断手机是否安装指定软件
     */
    private boolean isInstallApk(Context context, String packageName) {
        // Returns true on the first installed package whose name equals packageName exactly, and
        // false when nothing matches or the list is empty.
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        // Flag 0 asks for no extra package details, because only packageName is compared.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        for (int i = 0; i < pinfo.size(); i++) {
            if (pinfo.get(i).packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces any earlier callback; null is allowed because every click handler checks it.
     */
    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    /**
     * Has one method per map row, and each is called just before the dialog dismisses.
     */
    public interface OnCallback {
        void onBdMap();

        void onGdMap();

        void onTxMap();

    }

}
