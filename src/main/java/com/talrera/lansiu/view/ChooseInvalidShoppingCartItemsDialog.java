/*
 * Lets the user mark invalid shopping-cart items in a three-column image grid and hand the list to
 * a Callback for clearing. setData(list, callback) binds both and sizes the grid. Item taps are
 * reported through onCheck without changing isCheck here, and redrawing goes through setAdapter or
 * getAdapter. The select-all label doubles as state, and select-all writes isCheck on the caller's
 * item objects directly.
 */
package com.talrera.lansiu.view;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.AllGoodListBean;
import com.talrera.lansiu.databinding.DialogInvalidShoppingCartBinding;
import com.talrera.lansiu.utils.GlideEngine;
import com.wuhenzhizao.titlebar.utils.AppUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 选择失效购物车
 */
public class ChooseInvalidShoppingCartItemsDialog extends Dialog implements View.OnClickListener {

    private static final String TAG = "ChooseInvalidShoppingCa";
    DialogInvalidShoppingCartBinding binding;
    List<AllGoodListBean> data;
    InvalidAdapter adapter;


    Callback callback;
    public ChooseInvalidShoppingCartItemsDialog(Context context) {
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
        // Registering even a null listener marks the content panel clickable, so taps inside it
        // are consumed and do not fall through to ll_all, whose click dismisses.
        binding.llGoods.setOnClickListener(null);


        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        binding.rl.setLayoutManager(gridLayoutManager);
        adapter = new InvalidAdapter(R.layout.item_invalid_goods,data);
        binding.rl.setAdapter(adapter);
    }

    /**
     * Binds the list and callback, then measures the grid with unconstrained specs to get its
     * natural width. The bottom bar takes that width, and the grid height is set to five sixths of
     * it.
     */
    public void setData(List<AllGoodListBean> data,Callback callback) {
        this.data = data;
        this.callback = callback;
        adapter.replaceData(data);
        //度量列表宽度

        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        binding.rl.measure(w, h);
        int measuredWidth = binding.rl.getMeasuredWidth();
        Log.i(TAG, "setData: "+measuredWidth);

        //设置底部宽度
        ViewGroup.LayoutParams layoutParams1 = binding.rlBottom.getLayoutParams();
        layoutParams1.width = measuredWidth;
        binding.rlBottom.setLayoutParams(layoutParams1);
        ViewGroup.LayoutParams layoutParams = binding.rl.getLayoutParams();
        //设置列表高度

        double v = measuredWidth * 0.8333333333333334;
        String s = String.valueOf(v);
        String result = new BigDecimal(s).setScale(0, BigDecimal.ROUND_HALF_UP).toString();

        int i = Integer.parseInt(result);
        Log.i(TAG, "setData: "+i);

        layoutParams.height =  i;
        binding.rl.setLayoutParams(layoutParams);

    }

    public List<AllGoodListBean> getData() {
        return data;
    }

    public void setData(List<AllGoodListBean> data) {
        this.data = data;
    }

    /**
     * Sets the label to 取消全选 without checking the items, then redraws from the stored list.
     */
    public void getAdapter() {
        binding.tvAll.setText("取消全选");
        adapter.replaceData(data);
    }

    /**
     * Recounts checked items to choose the select-all label, redraws, and dismisses once the list
     * is empty. An empty list counts 0 of 0, so it sets 取消全选 just before dismissing.
     */
    public void setAdapter() {
        int count = 0;
        for (AllGoodListBean datum : data) {
            if (datum.isCheck == true){
                count++;
            }
        }
        if (count == data.size()) {
            binding.tvAll.setText("取消全选");
        }else {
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
        Window mWindow = getWindow();
        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mWindow.setGravity(Gravity.CENTER);

        // Unlike the rule dialog, this window fills the screen in both directions with no decor
        // padding.
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        mWindow.getDecorView().setPadding(0, 0, 0, 0);
        AppUtils.transparencyBar(getWindow());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_all:
                // The label text is the only select-all state. 全选 means this tap checks every
                // item; any other text means it unchecks every item.
                if (binding.tvAll.getText().equals("全选")){
                    binding.tvAll.setText("取消全选");
                    for (AllGoodListBean datum : data) {
                        datum.isCheck = true;
                    }
                }else {
                    binding.tvAll.setText("全选");
                    for (AllGoodListBean datum : data) {
                        datum.isCheck = false;
                    }
                }

                adapter.replaceData(data);

                break;
            // Confirm passes the whole list, checked and unchecked items alike, to onClear and
            // leaves the dialog open.
            case R.id.tv_ok:
                if (callback!=null){
                    callback.onClear(data);
                }
                break;
            // ll_all and cancel both just dismiss, without calling the callback.
            case R.id.ll_all:
            case R.id.tv_cancel:
                dismiss();

                break;
        }
    }


    /**
     * Draws each item's cover image and a checked or unchecked mark from isCheck. A tap on
     * rl_check reports the holder position and the item to the callback, leaving isCheck
     * unchanged.
     */
    private class InvalidAdapter extends BaseQuickAdapter<AllGoodListBean, BaseViewHolder> {

        public InvalidAdapter(int layoutResId, List<AllGoodListBean> data) {
            super(layoutResId, data);

        }
        @Override
        protected void convert(BaseViewHolder helper, AllGoodListBean item) {
            ImageView viewById = helper.getView(R.id.iv_url);

            GlideEngine.createGlideEngine().loadImage(viewById.getContext(), item.goodsCoverImg,  viewById);
            ImageView imageView = helper.getView(R.id.iv_check);
            if (item.isCheck == true){
                imageView.setImageResource(R.mipmap.ic_shopcar_checked);
            }else {
                imageView.setImageResource(R.mipmap.ic_shopcar_uncheck);
            }
            helper.getView(R.id.rl_check).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null){
                        callback.onCheck(helper.getPosition(),item);
                    }
                }
            });
        }
    }
    /**
     * onCheck receives a tapped item with its position; onClear receives the full list on confirm.
     */
    public interface  Callback {

        void onCheck(int position, AllGoodListBean s);

        void onClear(List<AllGoodListBean> data);

    }

}
