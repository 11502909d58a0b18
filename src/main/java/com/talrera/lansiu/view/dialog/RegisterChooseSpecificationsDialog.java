/*
 * Shows a bottom sheet where the user picks one tag per attribute group and sees the matching SKU.
 * Each pick updates a uuid-keyed map of choices. That map is joined into a "title:tag;title:tag"
 * key, which is matched against the price list to find the chosen SKU; its image, price and stock
 * are then applied. getSkuList sets the price list, the stock rule and the choice map, which the
 * tag listener and the confirm button both read. The confirm button passes the chosen SKU and the
 * quantity text to OnCallback, then dismisses.
 */
package com.talrera.lansiu.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RegisterChooseSpecificationsDialog {
    Dialog dialog;
    private Activity mContext;
    RecyclerView rv_sku_list;
    TextView tv_current_sku;
    TextView tv_select_product_size_warehouse_box_number;
    TextView tv_queren;
    ImageView close;
    ImageView iv_product_img;
    TextView tv_sku_memberPrice;
    /**
     * Keyed by each group's generated uuid. Insertion order follows group order, so the joined
     * texts list groups in the order they were added. The whole map is replaced on every
     * getSkuList call.
     */
    private LinkedHashMap<String, GoodsMapSku> curSkuMap;
    List<SkuPriceBean> skuPriceBeans;
    SkuPriceBean curSkuPiceBean;  //当前选中的商品
    GoodsSkuAdapter goodsSkuAdapter;
    int stockNum;//库存数量
    /**
     * Set by getCurSkuGoods for each matched SKU, using the stockType rule.
     */
    int curStockNum;
    String stockType;  //为 "1" 时取当前规格库存，否则取 stockNum
    private List<GoodsSkuSelect> goodsSkuSelectList;
    private OnCallback onCallback;

    /**
     * Both hooks have empty bodies, so a subclass overrides only what it needs. getSkuGoods fires
     * whenever a combination matches a price bean. onConfirmBuy fires from the confirm button; its
     * second argument there is the quantity text, while getSkuGoods receives the joined tags.
     */
    public abstract static class OnCallback {
        //购买
        public void onConfirmBuy(SkuPriceBean skuPriceBean, String curMapId) {
        }

        public void getSkuGoods(SkuPriceBean skuPriceBean, String curMapId) {
        }
    }

    public RegisterChooseSpecificationsDialog(Activity context) {
        mContext = context;
        initView();
    }

    private void initView() {
        dialog = new Dialog(mContext, R.style.Dialog_image);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_register_choose_specifications);
        dialog.setCanceledOnTouchOutside(true);
        rv_sku_list = dialog.findViewById(R.id.rv_sku_list);
        tv_current_sku = dialog.findViewById(R.id.tv_current_sku);
        tv_select_product_size_warehouse_box_number = dialog.findViewById(R.id.tv_select_product_size_warehouse_box_number);
        tv_queren = dialog.findViewById(R.id.tv_queren);
        close = dialog.findViewById(R.id.close);
        iv_product_img = dialog.findViewById(R.id.iv_product_img);
        tv_sku_memberPrice = dialog.findViewById(R.id.tv_sku_memberPrice);
        goodsSkuAdapter = new GoodsSkuAdapter(mContext, new GoodsSkuAdapter.SkuTagListener() {
            @Override
            public void onTagChoose(String uuid, String attrTitle, String skuTag) {
                // Reusing a group's uuid replaces that group's earlier tag, so the map keeps
                // exactly one entry per group.
                curSkuMap.put(uuid, new GoodsMapSku(attrTitle, skuTag));
                tv_current_sku.setText("已选：" + getSkuText());
                // isGetSku is true while any group has an empty tag, so the lookup runs only once
                // every group has a tag.
                if (!isGetSku()) {   //判断是否可以获取商品
                    getCurSkuGoods();
                }
            }
        });
        rv_sku_list.setLayoutManager(new LinearLayoutManager(mContext));
        rv_sku_list.setAdapter(goodsSkuAdapter);

        tv_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null when no price bean's text equalled the current combination.
                if (curSkuPiceBean == null) {
                    UIHelper.toastMsg(mContext, "参数错误,请联系管理员");
                    return;
                }
                // isNext toasts the first group still lacking a tag and stops the purchase.
                if (isNext()) return;
                // The quantity is passed on as trimmed text; it is not parsed or checked against
                // curStockNum here.
                String amount = tv_select_product_size_warehouse_box_number.getText().toString().trim();
                if (onCallback != null) {
                    onCallback.onConfirmBuy(curSkuPiceBean, amount);
                }
                dialog.dismiss();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    public void showOneDialog() {
        Window dialogWindow = dialog.getWindow();
        // Gravity and animation are set before showing. The full-width, content-height layout is
        // applied after show() on every call.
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

    public void setOnCallback(OnCallback callback) {
        this.onCallback = callback;
    }


    /**
     * Reverses collect in place, so the caller's list order changes. Groups with empty sku text
     * are skipped, and each remaining text is split on commas into tags. The first tag of each
     * group is preselected, so initSku can look up a SKU at once; for example, "Red,Blue" gives
     * the tags Red and Blue with Red chosen. With a null or empty collect, the map stays empty and
     * the adapter keeps its earlier items.
     */
    public void getSkuList(String stockType, int stockNum, List<SkuPriceBean> skuPriceBeans, List<SkuSelBean> collect) {
        this.stockType = stockType;
        this.stockNum = stockNum;
        this.skuPriceBeans = skuPriceBeans;
        curSkuMap = new LinkedHashMap<>();
        if (collect != null && collect.size() > 0) {
            Collections.reverse(collect);
            goodsSkuSelectList = new ArrayList<>();
            for (SkuSelBean skuSelBean : collect) {
                if (!TextUtils.isEmpty(skuSelBean.getSkuText())) {
                    // A fresh uuid per group per call keeps keys from different calls apart, even
                    // when attribute titles repeat.
                    GoodsSkuSelect.GoodsSkuAttrtitle title = new GoodsSkuSelect.GoodsSkuAttrtitle(skuSelBean.getAttrTitle(), CommonUtils.getUUID());
                    goodsSkuSelectList.add(new GoodsSkuSelect(title, skuSelBean.getSkuText().split(",")));
                }
            }
            for (GoodsSkuSelect goodsSkuSelect : goodsSkuSelectList) {
                curSkuMap.put(goodsSkuSelect.getAttrTitle().getUuid(), new GoodsMapSku(goodsSkuSelect.getAttrTitle().getAttrTitle(), goodsSkuSelect.getSkuTag()[0]));
            }
            goodsSkuAdapter.setItems(goodsSkuSelectList);
        }
        initSku();
    }

    private void initSku() {
        tv_current_sku.setText("已选：" + getSkuText());
        getCurSkuGoods();
    }

    /**
     * Joins the selected tags, e.g. "Red" and "M" give "Red,M". An empty map gives an empty
     * string.
     */
    private String getSkuText() {
        StringBuilder stringBuilder = new StringBuilder();
        for (Map.Entry<String, GoodsMapSku> entry : curSkuMap.entrySet()) {
            stringBuilder.append(entry.getValue().getSkuTag() + ",");
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }

    /**
     * Builds the lookup key, e.g. Color/Red and Size/M give "Color:Red;Size:M". It must equal
     * SkuPriceBean.getSkuText exactly, including group order and separators, or no bean matches.
     */
    private String getCurSkuText() {
        StringBuilder stringBuilder = new StringBuilder();
        for (Map.Entry<String, GoodsMapSku> entry : curSkuMap.entrySet()) {
            stringBuilder.append(entry.getValue().getAttrTitle() + ":" + entry.getValue().getSkuTag() + ";");
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }


    //获取当前商品
    private void getCurSkuGoods() {
        String curSkuText = getCurSkuText();
        // There is no break, so the last matching bean wins. When nothing matches, no bean is
        // selected.
        curSkuPiceBean = null;
        // skuPriceBeans must be non-null here; it is set only by getSkuList.
        for (SkuPriceBean goodsSku : skuPriceBeans) {
            if (goodsSku.getSkuText().equals(curSkuText)) {
                curSkuPiceBean = goodsSku;
            }
        }
        // When no combination matches, the image, price and stock stay untouched.
        if (curSkuPiceBean == null) return;
        if (onCallback != null) {
            onCallback.getSkuGoods(curSkuPiceBean, getSkuText());
        }
        if (!TextUtils.isEmpty(curSkuPiceBean.getSkuImg())) {
            SingleImageLoader.displayImage(curSkuPiceBean.getSkuImg(), iv_product_img);
        }

        // A negative member price leaves the price view unchanged.
        if (curSkuPiceBean.getSaleMemPrice() >= 0) {
            String price = CommonUtils.getPrice(curSkuPiceBean.getSaleMemPrice());
            SpannableString spannableStringPrice = new SpannableString("¥" + price);
            int startIndex = ("¥" + price).indexOf(price);
            int endIndex = ("¥" + price).length();
            spannableStringPrice.setSpan(new AbsoluteSizeSpan(16, true), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_sku_memberPrice.setText(price);
        }

        // stockType must be non-null here; equals is called on it directly.
        if (stockType.equals("1")) {
            curStockNum = curSkuPiceBean.getStock();
        } else {
            curStockNum = stockNum;
        }
    }

    /**
     * True when some group has an empty tag. An empty map gives false, so the lookup still runs.
     */
    private boolean isGetSku() {
        boolean isSelectAll = false;
        for (Map.Entry<String, GoodsMapSku> entry : curSkuMap.entrySet()) {
            if (TextUtils.isEmpty(entry.getValue().getSkuTag())) {
                isSelectAll = true;
                break;
            }
        }
        return isSelectAll;
    }

    /**
     * Same check as isGetSku, but it also names the first such group in group order in a toast.
     */
    private boolean isNext() {
        boolean isSelectAll = false;
        for (Map.Entry<String, GoodsMapSku> entry : curSkuMap.entrySet()) {
            if (TextUtils.isEmpty(entry.getValue().getSkuTag())) {
                isSelectAll = true;
                UIHelper.toastMsg(mContext, "请先选择" + entry.getValue().getAttrTitle());
                break;
            }
        }
        return isSelectAll;
    }

    /**
     * Can be called when the dialog is already hidden; it dismisses only a showing dialog.
     */
    public void dissmissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
