/*
 * Bottom-sheet dialog where the user picks one tag per SKU attribute and a purchase quantity, then
 * confirms a purchase or adds to the cart. getSkuList builds the attribute rows, preselects each
 * row's first tag in curSkuMap, and then looks up the matching SkuPriceBean. Each tag tap from the
 * adapter updates curSkuMap and repeats that lookup, which refreshes the image, the price and
 * curStockNum. Every quantity change, from the +/- buttons or from typing, goes through
 * setStorkNum, which clamps the value against curStockNum. getSkuList must run with a non-empty
 * list before any tag callback, because curSkuMap is null until then.
 */
package com.talrera.lansiu.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.model.goods.GoodsMapSku;
import com.talrera.lansiu.model.goods.GoodsSkuSelect;
import com.talrera.lansiu.model.goods.SkuPriceBean;
import com.talrera.lansiu.model.goods.SkuSelBean;
import com.talrera.lansiu.ui.adapter.goods.GoodsSkuAdapter;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.utils.UIHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChooseSpecificationsDialog {
    Dialog dialog;
    private Activity mContext;
    TextView tv_current_sku;
    RecyclerView rv_sku_list;
    /**
     * Keyed by each attribute row's UUID, with the attribute title and chosen tag as the value.
     * Insertion order follows the rows, so getSkuText and getCurSkuText list attributes in the
     * same order.
     */
    private LinkedHashMap<String, GoodsMapSku> curSkuMap;
    private List<GoodsSkuSelect> goodsSkuSelectList;
    GoodsSkuAdapter goodsSkuAdapter;
    List<SkuPriceBean> skuPriceBeans;
    /**
     * Price entry matching the current full selection; null when no entry in skuPriceBeans
     * matches.
     */
    SkuPriceBean curSkuPiceBean;
    /**
     * Stock of curSkuPiceBean, reset to 0 whenever no entry matches. It is the upper bound for
     * setStorkNum and for the confirm check.
     */
    int curStockNum;
    String stockType;
    TextView tv_select_product_size_warehouse_minus, tv_select_product_size_warehouse_plus;
    EditText et_select_product_size_warehouse_box_number;
    TextView tv_queren, tv_add_shopcar;
    ImageView iv_product_img;
    ImageView close;
    TextView tv_sku_memberPrice;
    private OnCallback onCallback;

    /**
     * The dialog and its listeners are built once here and the same Dialog is reused by every
     * showOneDialog call.
     */
    public ChooseSpecificationsDialog(Activity mContext) {
        this.mContext = mContext;
        initView();
    }

    private void initView() {
        dialog = new Dialog(mContext, R.style.Dialog_image);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_choose_specifications);
        dialog.setCanceledOnTouchOutside(true);
        tv_current_sku = dialog.findViewById(R.id.tv_current_sku);
        rv_sku_list = dialog.findViewById(R.id.rv_sku_list);
        tv_select_product_size_warehouse_minus = dialog.findViewById(R.id.tv_select_product_size_warehouse_minus);
        tv_select_product_size_warehouse_plus = dialog.findViewById(R.id.tv_select_product_size_warehouse_plus);
        et_select_product_size_warehouse_box_number = dialog.findViewById(R.id.et_select_product_size_warehouse_box_number);
        tv_queren = dialog.findViewById(R.id.tv_queren);
        tv_add_shopcar = dialog.findViewById(R.id.tv_add_shopcar);
        close = dialog.findViewById(R.id.close);
        iv_product_img = dialog.findViewById(R.id.iv_product_img);
        tv_sku_memberPrice = dialog.findViewById(R.id.tv_sku_memberPrice);

        et_select_product_size_warehouse_box_number.addTextChangedListener(watcher);
        // A tap stores the tag under its row's uuid, replacing that row's earlier choice. The
        // price lookup runs only once every attribute has a non-empty tag, because isGetSku
        // returns true while any tag is empty.
        goodsSkuAdapter = new GoodsSkuAdapter(mContext, new GoodsSkuAdapter.SkuTagListener() {
            @Override
            public void onTagChoose(String uuid, String attrTitle, String skuTag) {
                curSkuMap.put(uuid, new GoodsMapSku(attrTitle, skuTag));
                tv_current_sku.setText("已选：" + getSkuText());
                if (!isGetSku()) {
                    getCurSkuGoods();
                }

            }
        });


        rv_sku_list.setLayoutManager(new LinearLayoutManager(mContext));
        rv_sku_list.setAdapter(goodsSkuAdapter);

        tv_select_product_size_warehouse_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isNext shows a toast and returns true while any attribute lacks a tag, so the
                // quantity buttons do nothing until the selection is complete.
                if (isNext()) return;
                String num = et_select_product_size_warehouse_box_number.getText().toString().trim();
                if (!num.equals("")) {
                    int count = Integer.parseInt(num);
                    setStorkNum(count + 1);
                }
            }
        });

        tv_select_product_size_warehouse_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNext()) return;
                String num = et_select_product_size_warehouse_box_number.getText().toString().trim();
                if (!num.equals("")) {
                    int count = Integer.parseInt(num);
                    // The minus button stops at 1. A typed 0 is raised to 1 by setStorkNum
                    // instead.
                    if (count == 1) {
                        UIHelper.toastMsg(mContext, "不能小于最小购买数");
                        return;
                    }
                    setStorkNum(count - 1);
                }
            }
        });

        tv_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNext()) return;
                String box_one_num = et_select_product_size_warehouse_box_number.getText().toString().trim();
                if (box_one_num != null && box_one_num.equals("")) {
                    UIHelper.toastMsg(mContext, "不能小于最小购买数");
                    return;
                }
                //判断是否可以购买
                if (curStockNum == 0) {
                    UIHelper.toastMsg(mContext, "面料不足，正在筹备中！");
                    return;
                } else {
                    if (Integer.parseInt(box_one_num) > curStockNum) {
                        UIHelper.toastMsg(mContext, "面料不足，正在筹备中！");
                        return;
                    }
                }

                // The callback fires before dismiss. Unlike this path, add-to-cart below neither
                // checks stock nor dismisses, so it can be pressed repeatedly while the dialog
                // stays open.
                if (onCallback != null) {
                    onCallback.onConfirmBuy(curSkuPiceBean, box_one_num);
                }
                dialog.dismiss();
            }
        });

        tv_add_shopcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNext()) return;
                String box_one_num = et_select_product_size_warehouse_box_number.getText().toString().trim();
                if (box_one_num != null && box_one_num.equals("")) {
                    UIHelper.toastMsg(mContext, "不能小于最小购买数");
                    return;
                }
                if (onCallback != null) {
                    onCallback.onAddShopcar(iv_product_img, curSkuPiceBean, box_one_num);
                }
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    /**
     * The bottom gravity and animation are set before show, and the full-width, wrap-height layout
     * params are applied after it. The isShowing guard keeps a repeated call from showing the
     * dialog twice.
     */
    public void showOneDialog() {

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);

        if (!dialog.isShowing()) {
            dialog.show();
        }
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Despite its name, this dismisses the dialog when it is visible and returns nothing, exactly
     * like dissmissDialog.
     */
    public void isShowing() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    /**
     * Collections.reverse reorders the caller's list in place. Calling again with the same list
     * object therefore flips it back. A null or empty list changes nothing, leaving any earlier
     * rows and curSkuMap as they were.
     */
    public void getSkuList(String stockType, int isRetail, List<SkuPriceBean> skuPriceBeans, List<SkuSelBean> skuSelBeans) {
        this.stockType = stockType;
        this.skuPriceBeans = skuPriceBeans;
        if (skuSelBeans != null && skuSelBeans.size() > 0) {
            Collections.reverse(skuSelBeans);
            goodsSkuSelectList = new ArrayList<>();
            //已选Sku的Map集合
            curSkuMap = new LinkedHashMap<>();
            for (SkuSelBean skuSelBean : skuSelBeans) {
                // Entries with empty sku text get no row. The rest are split on commas, so
                // "Red,Blue" becomes the tags ["Red","Blue"], and each row gets a fresh UUID as
                // its map key.
                if (!TextUtils.isEmpty(skuSelBean.getSkuText())) {
                    GoodsSkuSelect.GoodsSkuAttrtitle goodsSkuAttrtitle = new GoodsSkuSelect.GoodsSkuAttrtitle(skuSelBean.getAttrTitle(), CommonUtils.getUUID());
                    goodsSkuSelectList.add(new GoodsSkuSelect(goodsSkuAttrtitle, skuSelBean.getSkuText().split(",")));
                }
            }
            // Each row starts with its first tag chosen. The selection is therefore complete at
            // once, and initSku can look up a price straight away.
            for (GoodsSkuSelect goodsSkuSelect : goodsSkuSelectList) {
                curSkuMap.put(goodsSkuSelect.getAttrTitle().getUuid(),
                        new GoodsMapSku(goodsSkuSelect.getAttrTitle().getAttrTitle(), goodsSkuSelect.getSkuTag()[0]));
            }
            goodsSkuAdapter.setItems(goodsSkuSelectList);
            initSku();
        }
    }


    private void initSku() {
        tv_current_sku.setText("已选：" + getSkuText());
        getCurSkuGoods();

    }

    /**
     * Display form, e.g. "Color: Red,Size: M". With no entries it returns an empty string.
     */
    private String getSkuText() {
        StringBuilder curSku = new StringBuilder();
        Iterator<Map.Entry<String, GoodsMapSku>> iterator = curSkuMap.entrySet().iterator();
        while (iterator.hasNext()) { //遍历
            Map.Entry<String, GoodsMapSku> entry = iterator.next();
            curSku.append(entry.getValue().getAttrTitle() + ": " + entry.getValue().getSkuTag() + ",");
        }
        if (curSku.length() > 0) curSku.deleteCharAt(curSku.length()-1);
        return curSku.toString();
    }

    /**
     * Builds the lookup key that is compared exactly with SkuPriceBean.getSkuText. For example
     * {Color→Red, Size→M} gives "Color:Red;Size:M", with no spaces, ';' between attributes and the
     * map's row order. Price entries must therefore use the same format and order to match.
     */
    private String getCurSkuText() {
        StringBuilder curSku = new StringBuilder();
        Iterator<Map.Entry<String, GoodsMapSku>> iterator = curSkuMap.entrySet().iterator();
        while (iterator.hasNext()) { //遍历
            Map.Entry<String, GoodsMapSku> entry = iterator.next();
            curSku.append(entry.getValue().getAttrTitle() + ":" + entry.getValue().getSkuTag() + ";");
        }
        if (curSku.length() > 0) curSku.deleteCharAt(curSku.length()-1);
        return curSku.toString();
    }

    private void getCurSkuGoods() {
        String skuText = getCurSkuText();
        // There is no break, so the last matching bean wins. On no match the bean is cleared and
        // the stock is zero.
        curSkuPiceBean = null;
        curStockNum = 0;
        for (SkuPriceBean pBean : skuPriceBeans) {
            if (pBean.getSkuText().equals(skuText)) {
                curSkuPiceBean = pBean;
            }
        }
        // When nothing matches, the image, price text and callback are left as they were, but
        // curStockNum stays 0 from the reset above, which blocks confirming.
        if (curSkuPiceBean == null) return;
        if (onCallback!=null) onCallback.getSkuGoods(curSkuPiceBean,getSkuText());

        // The image is replaced only when the SKU has one, so otherwise the previous image stays.
        if (!TextUtils.isEmpty(curSkuPiceBean.getSkuImg())) {
            SingleImageLoader.notRoundDisplayImage(curSkuPiceBean.getSkuImg(), iv_product_img);
        }
        if (curSkuPiceBean.getSaleMemPrice() >= 0) {
            String curPrice = CommonUtils.getPrice(curSkuPiceBean.getSaleMemPrice());
            SpannableString ss = new SpannableString("¥" + curPrice);
            // Only the digits after "¥" are enlarged. If getPrice returns "12.50", the text is
            // "¥12.50", so index is 1 and index2 is 6, and the span sets characters 1–5 to 16dp
            // while "¥" keeps the view's own size.
            int index = ("¥" + curPrice).indexOf(curPrice);
            int index2 = ("¥" + curPrice).length();
            ss.setSpan(new AbsoluteSizeSpan(16, true), index, index2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_sku_memberPrice.setText(ss);
        }
        curStockNum = curSkuPiceBean.getStock();
    }


    /**
     * 修改订单商品数量
     **/
    private void setStorkNum(final int num) {
        // The quantity is kept between 1 and curStockNum, and the caret is moved to the end after
        // each rewrite. Example with stock 0 and a plus tap from 1: 2 > 0 writes "0". The
        // still-attached watcher then calls setStorkNum(0), which writes "1", so the field ends at
        // 1.
        if (num == 0) {
            et_select_product_size_warehouse_box_number.setText("" + 1);
            et_select_product_size_warehouse_box_number.setSelection(et_select_product_size_warehouse_box_number.getText().toString().trim().length());
            return;
        }
        if (num > curStockNum) {
            UIHelper.toastMsg(mContext, "面料不足，正在筹备中！");
            et_select_product_size_warehouse_box_number.setText("" + curStockNum);
            et_select_product_size_warehouse_box_number.setSelection(et_select_product_size_warehouse_box_number.getText().toString().trim().length());
            return;
        }
        if (num <= curStockNum) {
            et_select_product_size_warehouse_box_number.setText("" + num);
            et_select_product_size_warehouse_box_number.setSelection(et_select_product_size_warehouse_box_number.getText().toString().trim().length());
        }
    }


    /**
     * Typed quantities are clamped as the user edits; an empty field is ignored so the user can
     * clear it before typing.
     */
    TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());

        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
            if (!s.toString().equals("")) {
                if (isNext()) return;
                // The watcher is removed while setStorkNum rewrites the field, so its own setText
                // does not fire this callback again. Example with stock 5: typing "8" becomes "5"
                // with one toast, and the watcher is then re-attached.
                et_select_product_size_warehouse_box_number.removeTextChangedListener(watcher);
                int strG = Integer.parseInt(s.toString());
                setStorkNum(strG);
                et_select_product_size_warehouse_box_number.addTextChangedListener(watcher);
            }
        }
    };

    /**
     * Returns true and toasts the first untagged attribute in row order. It returns false when
     * curSkuMap is null or empty, so with no attributes every action goes ahead.
     */
    private boolean isNext() {
        if (curSkuMap != null && curSkuMap.size() > 0) {
            Iterator<Map.Entry<String, GoodsMapSku>> iterator = curSkuMap.entrySet().iterator();
            while (iterator.hasNext()) { //遍历
                Map.Entry<String, GoodsMapSku> entry = iterator.next();
                if (TextUtils.isEmpty(entry.getValue().getSkuTag())) {
                    UIHelper.toastMsg(mContext, "请先选择" + entry.getValue().getAttrTitle());
                    return true;
                }
            }
        }
        return false;
    }

    public void dissmissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();

        }
    }

    /**
     * Raw trimmed text of the quantity field, which may be empty.
     */
    public String getGoodsNum() {
        return et_select_product_size_warehouse_box_number.getText().toString().trim();
    }

    /**
     * Same test as isNext but with no toast and no null guard; true means the selection is still
     * incomplete.
     */
    private boolean isGetSku() {
        boolean flag = false;
        Iterator<Map.Entry<String, GoodsMapSku>> iterator = curSkuMap.entrySet().iterator();
        while (iterator.hasNext()) { //遍历
            Map.Entry<String, GoodsMapSku> entry = iterator.next();
            if (TextUtils.isEmpty(entry.getValue().getSkuTag())) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * The hooks are empty defaults, so callers override only what they need. getSkuGoods is called
     * after each successful lookup with the display-form selection text.
     */
    public static abstract class OnCallback {
        /**
         * 确认购买  商品SKU参数  购买数量
         */
        public void onConfirmBuy(SkuPriceBean skuPriceBean, String num) {
        }

        /**
         * 加入购物车  商品SKU参数  购买数量
         */
        public void onAddShopcar(ImageView view, SkuPriceBean skuPriceBean, String num) {
        }

        public void getSkuGoods(SkuPriceBean skuPriceBean,String skuText){

        }
    }

}
