/*
 * Shows a text notice inside a sized box whose title and buttons depend on a mode number given to
 * the constructor. The constructor inflates the view binding and configures it at once. Later,
 * onAttachedToWindow makes the window fill the screen with no padding, so the box's own size from
 * Utils decides what is seen. The confirm button dismisses the dialog and reports through the
 * Callback set with setData; without a callback it does nothing.
 */
package com.talrera.lansiu.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.talrera.lansiu.R;
import com.talrera.lansiu.databinding.DialogChangeTheTimeBinding;
import com.talrera.lansiu.model.basemodel.AllGoodListBean;
import com.talrera.lansiu.utils.Utils;
import com.wuhenzhizao.titlebar.utils.AppUtils;

import java.util.List;

public class ProductDetailsContentDialog extends Dialog implements View.OnClickListener {
    /**
     * Mode selector: 1, 2 and 3 each show a titled notice with a confirm button, and 2 also shows
     * a close text; any other value shows the content alone with the close icon.
     */
    private int isOk;
    private String mContent;
    Callback callback;

    private static final String TAG = "ChooseInvalidShoppingCa";
    DialogChangeTheTimeBinding binding;

    public ProductDetailsContentDialog(Context context, int isOk, String content) {
        super(context, R.style.Dialog_image);
        this.isOk = isOk;
        this.mContent = content;

        initView(context);
    }

    private void initView(Context context) {
        binding = DialogChangeTheTimeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ViewGroup.LayoutParams params = binding.llGoods.getLayoutParams();
        // The box width uses factor 0.8 in every mode, while the height factor is 0.6 for modes 1
        // to 3 and 0.5 otherwise; setLayoutParams in each branch applies both.
        params.width = Utils.getUpdateNumWidth(context, 0.8);
        binding.ivClose.setOnClickListener(this);
        if (isOk == 1) {
            binding.tvTitle.setText("限购提示");
            // Modes 1 to 3 hide the close icon, leaving the confirm button and, in mode 2, the
            // close text as the on-screen ways to close.
            binding.ivClose.setVisibility(View.INVISIBLE);
            binding.tvSure.setOnClickListener(this);
            binding.tvSure.setVisibility(View.VISIBLE);
            binding.tvContent.setText(mContent);
            params.height = Utils.getHeight(context, 0.6);
            binding.llGoods.setLayoutParams(params);
        } else if (isOk == 2) {
            binding.tvClose.setVisibility(View.VISIBLE);
            binding.tvTitle.setText("退货提醒");
            binding.ivClose.setVisibility(View.INVISIBLE);
            binding.tvSure.setOnClickListener(this);
            binding.tvClose.setOnClickListener(this);
            binding.tvSure.setVisibility(View.VISIBLE);
            binding.tvContent.setText(mContent);
            params.height = Utils.getHeight(context, 0.6);
            binding.llGoods.setLayoutParams(params);
        } else if (isOk == 3) {
            binding.tvTitle.setText("提示");
            binding.ivClose.setVisibility(View.INVISIBLE);
            binding.tvSure.setOnClickListener(this);
            binding.tvSure.setVisibility(View.VISIBLE);
            binding.tvContent.setText(mContent);
            params.height = Utils.getHeight(context, 0.6);
            binding.llGoods.setLayoutParams(params);
        } else {
            binding.tvContent.setText(mContent);
            params.height = Utils.getHeight(context, 0.5);
            binding.llGoods.setLayoutParams(params);
            // With the confirm button gone, this mode is closed through the close icon, which
            // stays visible and was wired above.
            binding.tvSure.setVisibility(View.GONE);
        }
    }

    public void setData(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Once the window exists it is made to fill the screen and its decor padding is cleared,
        // so the content box is placed by the layout rather than by the default dialog insets.
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.CENTER);
        //去掉dialog默认的padding
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.getDecorView().setPadding(0, 0, 0, 0);
        AppUtils.transparencyBar(getWindow());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tvSure:
                // Without a callback set through setData, a confirm tap leaves the dialog open;
                // with one, the dialog is dismissed before onCheck receives it.
                if (callback != null) {
                    dismiss();
                    callback.onCheck(this);
                }
                break;
            case R.id.tvClose:
                dismiss();
                break;

        }

    }

    public interface Callback {
        void onCheck(ProductDetailsContentDialog diaLog);

        void onClear(List<AllGoodListBean> mChooseInvalidList);
    }
}
