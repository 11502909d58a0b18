/*
 * Shows a text message in a centered dialog whose window fills the screen and has a transparent
 * status bar. The isEa flag chosen at construction picks the mode. When it is true, the panel is
 * titled as a rejection reason, the close icon gives way to a confirm button, and the panel height
 * is taken from the height helper at 0.60. Otherwise the close icon stays and the helper is given
 * 0.50. Both buttons only dismiss, and setData stores the callback while ignoring the list.
 */
package com.talrera.lansiu.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.talrera.lansiu.R;
import com.talrera.lansiu.databinding.DialogChangeTheTimeBinding;
import com.talrera.lansiu.model.basemodel.AllGoodListBean;
import com.talrera.lansiu.utils.Utils;
import com.wuhenzhizao.titlebar.utils.AppUtils;

import java.util.List;

public class ChangeTheTimeDialog extends Dialog implements View.OnClickListener {

    DialogChangeTheTimeBinding binding;
    Callback callback;
    private boolean isEa = false; //是否显示被拒原因
    private static final String TAG = "ChooseInvalidShoppingCa";
    private String mContent;

    public ChangeTheTimeDialog(@NonNull Context context) {
        super(context, R.style.Dialog_image);
        initView(context);
    }

    public ChangeTheTimeDialog(@NonNull Context context, boolean isEa, String content) {
        super(context, R.style.Dialog_image);
        // Both fields must be set before initView runs, because it reads them to choose the mode
        // and the text. The one-argument constructor leaves mContent null.
        this.isEa = isEa;
        this.mContent = content;
        initView(context);
    }

    private void initView(Context context) {
        binding = DialogChangeTheTimeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The width is set here for both modes, and each branch's single setLayoutParams call
        // applies width and height together.
        ViewGroup.LayoutParams layoutParams = binding.llGoods.getLayoutParams();
        layoutParams.width = Utils.getUpdateNumWidth(context, 0.80);
        binding.ivClose.setOnClickListener(this);
        if (isEa) {
            binding.tvTitle.setText("被拒原因");
            // INVISIBLE rather than GONE keeps the close icon's space in the layout.
            binding.ivClose.setVisibility(View.INVISIBLE);
            binding.tvSure.setOnClickListener(this);
            binding.tvSure.setVisibility(View.VISIBLE);
            binding.tvContent.setText(mContent);
            layoutParams.height = Utils.getHeight(context, 0.60);
            binding.llGoods.setLayoutParams(layoutParams);
        } else {
            binding.tvContent.setText(mContent);
            layoutParams.height = Utils.getHeight(context, 0.50);
            binding.llGoods.setLayoutParams(layoutParams);
            binding.tvSure.setVisibility(View.GONE);
        }
    }

    public void setData(List<AllGoodListBean> data, Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Clears the decor view's default padding so the MATCH_PARENT window really reaches the
        // screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置状态栏透明
        AppUtils.transparencyBar(getWindow());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_sure:
                dismiss();
                break;
        }
    }

    public interface Callback {
        public void onClear(List<AllGoodListBean> data);

        public void onCheck(int position, AllGoodListBean bean);
    }

}
