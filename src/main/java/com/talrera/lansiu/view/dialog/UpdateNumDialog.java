/*
 * Full-screen dialog for editing a cart item's quantity, built through view binding as soon as it
 * is constructed. setData fills the input from the item and stores the callback. Window mode, size
 * and padding are set in onAttachedToWindow. Tapping the backdrop or cancel passes the input to
 * Callback.dismiss, and OK passes it to onUpdateNum only when non-empty. The dialog never closes
 * itself; the callback decides.
 */
package com.talrera.lansiu.view.dialog;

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
import com.talrera.lansiu.databinding.DialogShoppingCartNumBinding;
import com.talrera.lansiu.model.basemodel.AllGoodListBean;
import com.talrera.lansiu.utils.Utils;
import com.wuhenzhizao.titlebar.utils.AppUtils;

public class UpdateNumDialog extends Dialog implements View.OnClickListener {

    private static final String TAG = "ChooseInvalidShoppingCa";
    DialogShoppingCartNumBinding binding;

    FragmentActivity activity;

    Callback callback;

    public UpdateNumDialog(Context context) {
        super(context, R.style.Dialog_image);
        // The context must be a FragmentActivity; any other type throws ClassCastException here.
        activity = (FragmentActivity) context;
        initView(activity);
    }

    private void initView(FragmentActivity activity) {
        binding = DialogShoppingCartNumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvCancel.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
        binding.llAll.setOnClickListener(this);
        // Passing null still makes the view clickable, so taps on the goods panel are consumed
        // instead of reaching ll_all's dismiss path.
        binding.llGoods.setOnClickListener(null);
        //设置输入框的宽度
        int width = Utils.getUpdateNumWidth(activity, 0.8);
        ViewGroup.LayoutParams ll = binding.etNum.getLayoutParams();
        ll.width = width;
        binding.etNum.setLayoutParams(ll);
    }

    public void setData(AllGoodListBean bean, Callback callback) {
        // Until this runs the callback is null and every button click does nothing.
        this.callback = callback;
        binding.etNum.setText(String.valueOf(bean.getGoodNum()));
        // Puts the cursor after the text: a quantity of 3 shows "3" with the cursor at index 1.
        binding.etNum.setSelection(binding.etNum.getText().length());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // Pan mode shifts the window above the keyboard instead of resizing it; the full-screen
        // size lets ll_all act as a tappable backdrop.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.getDecorView().setPadding(0, 0, 0, 0);
        AppUtils.transparencyBar(getWindow());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.example.library.R.id.ll_all || id == R.id.tv_cancel) {
            if (callback != null) {
                callback.dismiss(binding.etNum);
            }
        } else if (id == R.id.tv_ok) {
            // Only an empty field is refused here; any checking of the number is up to
            // onUpdateNum.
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
