/*
 * Shows shopping-cart goods as a three-column grid of images with check marks, inside a
 * full-screen centered dialog. Callers construct it and then call setData with the list and a
 * Callback; that loads the grid and sizes it from its measured width. Tapping an item's check area
 * reports its position and item through onCheck. The select-all label flips every item's check
 * flag, and the confirm button passes the whole list to onClear without dismissing. After outside
 * changes, setAdapter recounts the flags, relabels select-all, refreshes the grid and closes the
 * dialog once the list is empty.
 */
package com.talrera.lansiu.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.databinding.DialogInvalidShoppingCartBinding;
import com.talrera.lansiu.model.basemodel.AllGoodListBean;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.wuhenzhizao.titlebar.utils.AppUtils;

import java.math.BigDecimal;
import java.util.List;

public class ChooseInvalidShoppingCartItemsDialog extends Dialog implements View.OnClickListener {

    DialogInvalidShoppingCartBinding binding;
    List<AllGoodListBean> data;
    Callback callback;
    InvalidAdapter adapter;
    private static final String TAG = "ChooseInvalidShoppingCa";

    public ChooseInvalidShoppingCartItemsDialog(@NonNull Context context) {
        super(context, R.style.Dialog_image);
        initView(context);
    }

    private void initView(Context context) {
        binding = DialogInvalidShoppingCartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvAll.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
        binding.llAll.setOnClickListener(this);
        // Giving llGoods a listener, even a null one, makes it clickable. Taps on the goods panel
        // are then consumed instead of reaching ll_all, which dismisses.
        binding.llGoods.setOnClickListener(null);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        binding.rl.setLayoutManager(layoutManager);
        // data is still null here because setData has not run yet, so the grid starts with no
        // items.
        adapter = new InvalidAdapter(R.layout.item_invalid_goods, data);
        binding.rl.setAdapter(adapter);
    }

    public void setData(List<AllGoodListBean> data, Callback callback) {
        this.data = data;
        this.callback = callback;
        adapter.replaceData(data);
        // UNSPECIFIED in both directions lets the grid report the width its three columns want,
        // without the parent's limits.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        binding.rl.measure(w, h);
        int measuredWidth = binding.rl.getMeasuredWidth();
        Log.i(TAG, "setData: " + measuredWidth);
        ViewGroup.LayoutParams layoutParams = binding.rlBottom.getLayoutParams();
        layoutParams.width = measuredWidth;
        binding.rlBottom.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams1 = binding.rl.getLayoutParams();
        // The height is 0.8333333333333334 of the measured width, rounded half up through
        // BigDecimal. For example, a width of 600 gives about 500.0, which rounds to 500.
        String d = String.valueOf(measuredWidth * 0.8333333333333334d);
        BigDecimal bd = new BigDecimal(d);
        bd = bd.setScale(0, BigDecimal.ROUND_HALF_UP);
        String newpay = bd.toString();
        int parseInt = Integer.parseInt(newpay);
        Log.i(TAG, "setData: " + parseInt);
        layoutParams1.height = parseInt;
        binding.rl.setLayoutParams(layoutParams1);
    }

    public List<AllGoodListBean> getData() {
        return data;
    }

    /**
     * Only replaces the list reference. The grid shows the new list once getAdapter, setAdapter or
     * a select-all click refreshes the adapter.
     */
    public void setData(List<AllGoodListBean> data) {
        this.data = data;
    }

    /**
     * Forces the label to the deselect-all text whatever the flags are, then redisplays the
     * current list.
     */
    public void getAdapter() {
        binding.tvAll.setText("取消全选");
        adapter.replaceData(data);
    }

    public void setAdapter() {
        int count = 0;
        for (AllGoodListBean good : data) {
            if (good.isCheck()) {
                count++;
            }
        }
        // An empty list also matches here, since 0 equals 0, just before the dialog dismisses
        // below.
        if (count == data.size()) {
            binding.tvAll.setText("取消全选");
        } else {
            binding.tvAll.setText("全选");
        }
        adapter.replaceData(data);
        if (data.size() == 0) {
            dismiss();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置状态栏透明
        AppUtils.transparencyBar(getWindow());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.example.library.R.id.ll_all:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_all:
                // The current label decides the direction, not the flags. The select-all text
                // checks every item, and the other text unchecks them all.
                if (binding.tvAll.getText().equals("全选")) {
                    binding.tvAll.setText("取消全选");
                    for (AllGoodListBean good : data) {
                        good.setCheck(true);
                    }
                } else {
                    binding.tvAll.setText("全选");
                    for (AllGoodListBean good : data) {
                        good.setCheck(false);
                    }
                }
                adapter.replaceData(data);
                break;
            case R.id.tv_ok:
                if (callback != null) {
                    // Receives the whole list, checked and unchecked items alike, and the dialog
                    // stays open.
                    callback.onClear(data);
                }
                break;
        }
    }


    private class InvalidAdapter extends BaseQuickAdapter<AllGoodListBean, BaseViewHolder> {

        public InvalidAdapter(int layoutResId, @Nullable List<AllGoodListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, AllGoodListBean item) {
            SingleImageLoader.displayImage(item.getGoodFrontImage(), (ImageView) helper.getView(R.id.iv_url));
            ImageView imageView = helper.getView(R.id.iv_check);
            if (item.isCheck()) {
                imageView.setImageResource(R.drawable.ic_shopcar_checked);
            } else {
                imageView.setImageResource(R.drawable.ic_shopcar_uncheck);
            }
            // The listener is reset on each bind, so a recycled row reports the item it now shows.
            // getPosition is read at click time.
            helper.getView(R.id.rl_check).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onCheck(helper.getPosition(), item);
                    }
                }
            });
        }
    }

    public interface Callback {
        public void onClear(List<AllGoodListBean> data);

        public void onCheck(int position, AllGoodListBean bean);
    }

}
