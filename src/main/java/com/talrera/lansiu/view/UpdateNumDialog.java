/*
 * Shows a full-screen dialog for editing a goods quantity. The view is built in the constructor,
 * so setData can fill it before show. Taps on the backdrop or on cancel go to Callback.dismiss,
 * and OK goes to onUpdateNum only when the field is not empty. The dialog never closes itself, so
 * the callback owns dismissal.
 */
package com.talrera.lansiu.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.AllGoodListBean;
import com.talrera.lansiu.databinding.DialogShoppingCartNumBinding;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.wuhenzhizao.titlebar.utils.AppUtils;

public class UpdateNumDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "ChooseInvalidShoppingCa";
    FragmentActivity activity;
    DialogShoppingCartNumBinding binding;
    Callback callback;

    public UpdateNumDialog(Context context) {
        super(context, R.style.Dialog_image);
        // The context must be a FragmentActivity; any other Context fails this cast with
        // ClassCastException.
        this.activity = (FragmentActivity) context;
        initView(activity);
    }

    private void initView(FragmentActivity activity) {
        binding = DialogShoppingCartNumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvCancel.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);

        // llAll acts as the backdrop, and tapping it counts as cancel.
        binding.llAll.setOnClickListener(this);
        // Setting a null listener still makes llGoods clickable, so taps on the card are consumed
        // and do not reach llAll.
        binding.llGoods.setOnClickListener(null);

        // Gives the input field the width from getSizeWidth at ratio 0.8 for this activity.
        Integer width = UserInfoUtil.getSizeWidth(activity, 0.8);
        ViewGroup.LayoutParams layoutParams = binding.etNum.getLayoutParams();
        layoutParams.width = width;
        binding.etNum.setLayoutParams(layoutParams);
    }


    public void setData(AllGoodListBean allGoodListBean, Callback callback) {
        this.callback = callback;
        // Shows the current goodsNum and puts the cursor after its last digit.
        binding.etNum.setText(String.valueOf(allGoodListBean.goodsNum));//设置初始值
        binding.etNum.setSelection(binding.etNum.getText().length());//设置光标位置到尾端
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Window window = getWindow();

        // Pans the window when the keyboard opens so the field stays visible.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        window.setGravity(Gravity.CENTER);

        // A full-screen window with no decor padding lets the llAll backdrop reach every edge.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        window.getDecorView().setPadding(0, 0, 0, 0);

        AppUtils.transparencyBar(getWindow());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_all || id == R.id.tv_cancel) {
            if (callback != null) {
                callback.dismiss(binding.etNum);
            }
        } else if (id == R.id.tv_ok) {
            // Only emptiness is checked here, so parsing the number is left to the callback.
            if (callback != null && !TextUtils.isEmpty(binding.etNum.getText().toString())) {
                callback.onUpdateNum(binding.etNum);
            }
        }
    }

    public interface Callback {
        void onUpdateNum(EditText editText);

        void dismiss(EditText editText);
    }
}
