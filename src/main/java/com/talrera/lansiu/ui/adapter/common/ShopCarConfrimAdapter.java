/*
 * Binds each confirm-order group to one row, showing a nested goods list, delivery text, an
 * invoice label, the total price, the item count and an editable remark. Clicks on the invoice row
 * and edits to the remark go to an optional ShopCarConfrimListener along with the row's adapter
 * position. Remark edits are also written back into the bound item through setOrderDesc, so
 * scrolling away and back restores what was typed. The remark EditText's tag holds the watcher
 * from its last bind, so a recycled view drops that watcher before showing a different item's
 * text.
 */
package com.talrera.lansiu.ui.adapter.common;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.basemodel.ShopCarConfrimOrderBean;
import com.talrera.lansiu.model.order.ShopConfrimOrderBean;
import com.talrera.lansiu.ui.adapter.goods.ShoppingCarConfrimAdapter;
import com.talrera.lansiu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品确认订单的适配器
 */
public class ShopCarConfrimAdapter extends BaseQuickAdapter<ShopConfrimOrderBean, BaseViewHolder> {

    /**
     * Context for the nested list's layout manager and for ShoppingCarConfrimAdapter.
     */
    private Context mContext;
    /**
     * Optional. While it is null, invoice clicks do nothing and remark edits only update the item.
     */
    private ShopCarConfrimListener shopCarConfrimListener;

    public ShopCarConfrimAdapter(Context context) {
        super(R.layout.item_shopcar_confrim);
        this.mContext = context;

    }

    public void setShopCarConfrimListener(ShopCarConfrimListener shopCarConfrimListener) {
        this.shopCarConfrimListener = shopCarConfrimListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopConfrimOrderBean item) {
        // This box is reused across rows, and its tag is the only reference to the watcher left by
        // the previous bind.
        EditText editText = holder.getView(R.id.et_confrim_order_remark);//订单备注编辑框

        RelativeLayout relay_kaiju_fapiao = holder.getView(R.id.relay_kaiju_fapiao);//开具发票
        //发票选择
        relay_kaiju_fapiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopCarConfrimListener != null) {
                    // The position is read when the click happens, not when the row is bound, so
                    // it follows any later shifts in the list.
                    shopCarConfrimListener.ChooseInvoice(holder.getPosition());
                }
            }
        });


        // getGoodList returns a single group, so it is wrapped in a one-element list for the
        // nested adapter. A new nested adapter is built on every bind.
        if (item.getGoodList() != null) {
            RecyclerView recyclerView = holder.getView(R.id.rv_confrim_order_goods);//确认订单的商品列表
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            List<ShopCarConfrimOrderBean.GoodListBeanX> beans = new ArrayList<>();
            beans.add(item.getGoodList());
            ShoppingCarConfrimAdapter shoppingCarConfrimAdapter = new ShoppingCarConfrimAdapter(mContext,beans);
            recyclerView.setAdapter(shoppingCarConfrimAdapter);
        }

        // An empty value leaves the view's current text unchanged.
        if (!TextUtils.isEmpty(item.getExpressInfo())) {
            holder.setText(R.id.tv_confrim_order_distribution, item.getExpressInfo());//配送方式-快递物流公司
        }

        if (!TextUtils.isEmpty(item.getTaxType())) {
            // "1" shows 公司, and any other non-empty value shows 个人.
            if (item.getTaxType().equals("1")) {
                holder.setText(R.id.tv_confrim_order_invoice, "公司");
            } else {
                holder.setText(R.id.tv_confrim_order_invoice, "个人");
            }
        }

        if (item.getGoodList() != null) {
            // The total is read from the goods group's supplier sum price. It is not added up
            // here.
            holder.setText(R.id.tv_confrim_order_all_price, Utils.showPrice(item.getGoodList().getSupplierSumPrice(), 16));//总价
            // A goods count of 3 displays "共3件商品".
            holder.setText(R.id.tv_confrim_order_goodsNum, "共" + item.getGoodCount() + "件商品");
        }

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Storing the full text on the item is what lets the setText call below restore
                // the remark when the row is rebound.
                item.setOrderDesc(s.toString());
                if (shopCarConfrimListener != null) {
                    shopCarConfrimListener.ChooseTextWatcher(holder.getPosition(), item);
                }
            }
        };
        //移除该编辑框上次绑定时留下的监听
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // The text is set before the new watcher is attached, so restoring the remark does not
        // trigger a callback or a write-back.
        editText.setText(item.getOrderDesc());
        editText.addTextChangedListener(textWatcher);
        // The watcher is kept on the tag so the next bind of this view can remove it.
        editText.setTag(textWatcher);
    }

    /**
     * 判断键盘是否弹窗
     *
     * @param view     任一view
     * @param activity activity
     * @return 输入法是否处于激活状态
     */
    private boolean isHideSoftInput(View view, Activity activity) {
        //获取InputMethodManager，系统会根据调用者的特征来返回相应的实例对象
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        //mInputMethodManager.isActive()来判断InputMethodManager是否已与View绑定
        if (activity.getCurrentFocus() != null && imm != null) {
            return imm.isActive();
        }
        return false;
    }

    /**
     * Listener callbacks receive the adapter position read at the time of the event.
     * ChooseTextWatcher also receives the item with its remark already updated.
     */
    public interface ShopCarConfrimListener {

        void ChooseInvoice(int position);

        void ChooseTextWatcher(int position, ShopConfrimOrderBean item);
    }
}
