/*
 * Renders the shopping cart as a two-level list. Each outer row is one supplier group
 * (AllSaleBean) and holds a nested RecyclerView whose ShopAdapter renders that group's goods
 * (AllGoodListBean). At both levels the layout is chosen from the item type each bean reports:
 * type 1 for valid entries and type 2 for the invalid-goods block. Rows only draw state and
 * forward taps to one ShopCarActionListener, passing the outer row position and, for goods, the
 * inner position as well. The edit/done mode that goods rows follow is read from the
 * "SHOP_CART_EDIT" preference on every goods bind.
 */
package com.talrera.lansiu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.AllGoodListBean;
import com.talrera.lansiu.bean.common.AllSaleBean;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;

import java.util.List;

/**
 * Outer adapter. Because ShopAdapter is an inner class, the listener field below is shared by this
 * adapter and every nested ShopAdapter.
 */
public class ShoppingCartAdapter extends BaseMultiItemQuickAdapter<AllSaleBean, BaseViewHolder> {
    private Context mContext;

    private boolean isEdit;

    /**
     * Registers type 1 (valid supplier group header) and type 2 (invalid goods block); a bean that
     * reports any other type has no layout registered here.
     */
    public ShoppingCartAdapter(List<AllSaleBean> data, Context context) {
        super(data);
        this.mContext = context;
        addItemType(1, R.layout.item_new_shopcar_shop);

        addItemType(2, R.layout.item_new_shopcar_shop_off);
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    public void convert(BaseViewHolder helper, AllSaleBean item) {
        // The supplier-name view is looked up once because it exists in both layouts; the type-2
        // branch rewrites it as the invalid-goods heading.
        TextView title = helper.getView(R.id.tv_shop_car_supplie_name);
        switch (helper.getItemViewType()) {
            case 1:
                TextView tvCheackStates = helper.getView(R.id.tv_check);
                // The header shows no checkbox text, only a left drawable that mirrors item.check.
                if (item.check) {
                    DrawableAllUtils.getInstance().setTextDrawable(tvCheackStates, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_checked);
                } else {
                    DrawableAllUtils.getInstance().setTextDrawable(tvCheackStates, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_uncheck);
                }
                // When supplierName is empty, the view keeps whatever the layout or a previous
                // bind left in it.
                if (!TextUtils.isEmpty(item.supplierName)) {
                    helper.setVisible(R.id.tv_shop_car_supplie_name, true);
                    helper.setText(R.id.tv_shop_car_supplie_name, item.supplierName);
                }


                // Tapping the header asks for the opposite of the current check state and does not
                // change the bean here. The row position is read when clicked rather than when
                // bound, and it is passed into the parameter named supplierId.
                helper.getView(R.id.rl_top).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (shopCarActionListener != null) {
                            shopCarActionListener.headCheackAction(item, helper.getPosition(), !item.check);
                        }
                    }
                });

                break;

            case 2:
                // The bottom bar and the heading "失效商品N件" are set only when goodsList is non-empty
                // and isSale is set, with N taken from item.size (size 3 gives "失效商品3件"). An empty
                // or null list hides the bar, and a non-empty list without isSale leaves it
                // unchanged.
                if (item.goodsList != null) {
                    if (item.goodsList.size()>0){
                        if (item.isSale){
                            helper.setVisible(R.id.ll_bottom,true);
                            // Removes the drawable so the heading shows no check icon.
                            DrawableAllUtils.getInstance().setTextDrawable(title, DrawableAllUtils.All.NULL, 0);
                            helper.setText(R.id.tv_shop_car_supplie_name, "失效商品"+item.size+"件");
                        }
                    }else {
                        helper.setGone(R.id.ll_bottom,false);
                    }
                } else {
                    helper.setGone(R.id.ll_bottom,false);
                }
                // Clear-all passes null, which lets the listener tell it apart from clearing a
                // single invalid item, where ShopAdapter passes the goods bean.
                helper.getView(R.id.tv_all_clear).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (shopCarActionListener != null) {
                            shopCarActionListener.onItemAllClearClick(null);
                        }
                    }
                });

                break;
        }
        // Both row types contain the nested list, so this part runs for every outer row.
        RecyclerView recycleView = helper.getView(R.id.rv);
        LinearLayoutManager manager = new LinearLayoutManager(
                mContext);
        // A recycled row keeps its manager, so the manager created above is only installed on the
        // first bind.
        if (recycleView.getLayoutManager() == null) {
            recycleView.setLayoutManager(manager);
        }
        // A fresh ShopAdapter is built on every bind. It captures this row's position and bean so
        // that goods callbacks can report both levels.
        ShopAdapter shopNoUseAdapter = new ShopAdapter(helper.getPosition(), item, item.goodsList);
        recycleView.setAdapter(shopNoUseAdapter);
    }

    /**
     * One listener serves both levels; while it is unset, every tap is ignored.
     */
    private ShopCarActionListener shopCarActionListener;

    public void setShopCarActionListener(ShopCarActionListener shopCarActionListener) {
        this.shopCarActionListener = shopCarActionListener;
    }

    /**
     * Neither adapter in this file changes a bean on a tap, so each handler must update the data
     * and refresh the list itself. Where positions are passed, position is the outer index and
     * position1 the inner one.
     */
    public interface ShopCarActionListener {
        void onItemSkuClick(AllSaleBean allSaleBean, AllGoodListBean shopCarGoods);

        void onItemClick(AllGoodListBean shopCarGoods);

        //  移除无效商品
        void onItemAllClearClick(AllGoodListBean shopCarGoods);

        //  数量减号
        void goodsNumReduce(AllSaleBean allSaleBean, AllGoodListBean shopCarGoods, int position, int position1);
        //  数量加号
        void goodsNumAdd(AllSaleBean allSaleBean, AllGoodListBean shopCarGoods, int position, int position1);
        //  数量编辑状态
        void onItemNumClick(AllSaleBean allSaleBean, AllGoodListBean shopCarGoods, int position, int position1);

        //    选择明细
        void goodsCheackAction(AllSaleBean shopCarGoods, int supplierId, int goodsId, boolean checked);

        void headCheackAction(AllSaleBean shopCarGoods, int supplierId, boolean checked);
    }

    /**
     * Renders one supplier's goods: type 1 rows are purchasable and type 2 rows are invalid.
     */
    private class ShopAdapter extends BaseMultiItemQuickAdapter<AllGoodListBean, BaseViewHolder> {
        /**
         * Holds the outer row index from bind time; it stays fixed until the outer row is rebound
         * and a new ShopAdapter replaces this one.
         */
        int mPosition;
        AllSaleBean mShopCarGoods;

        public ShopAdapter(int position, AllSaleBean shopCarGoods, List<AllGoodListBean> mList) {
            super(mList);
            addItemType(1, R.layout.item_shopcar_shop_product);
            addItemType(2, R.layout.item_shopcar_shop_product_off);
            this.mShopCarGoods = shopCarGoods;
            this.mPosition = position;
        }

        @Override
        public void convert(BaseViewHolder helper, AllGoodListBean goodsBean) {
            TextView check = helper.getView(R.id.tv_item_check);
            TextView reduce = helper.getView(R.id.tv_item_shop_car_reduce_num);
            TextView add = helper.getView(R.id.tv_item_shop_car_add_num);
            // Sizes the cover image from getSizeWidth with the factor 0.266 for both sides, so it
            // is square, then loads it.
            if (!TextUtils.isEmpty(goodsBean.goodsCoverImg)) {
                ImageView iv = helper.getView(R.id.iv_item_shopcar_goods_img);
                ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
                layoutParams.width = UserInfoUtil.getSizeWidth(iv.getContext(), 0.266);
                layoutParams.height = UserInfoUtil.getSizeWidth(iv.getContext(), 0.266);
                GlideEngine.createGlideEngine().loadImage(iv.getContext(), goodsBean.goodsCoverImg, iv);
            }
            TextView userLimitText = helper.getView(R.id.tv_userLimitText);
            // The purchase-limit text appears only when present. Further down, the alert branch
            // hides it again and the normal branch shows it.
            if (!TextUtils.isEmpty(goodsBean.userPurchaseLimitText)) {
                helper.setVisible(R.id.tv_userLimitText, true);
                userLimitText.setText(goodsBean.userPurchaseLimitText);
            } else {
                helper.setGone(R.id.tv_userLimitText, false);
            }
            // The mode string is read once per bind and captured by the click handlers below, so a
            // mode change reaches a row only after it is rebound. An unset preference gives "",
            // which matches neither "完成" nor "编辑".
            String flag = SPUtils.getInstance().getString("SHOP_CART_EDIT", "");
            TextView tv_item_shopcar_goods_sku = helper.getView(R.id.tv_item_shopcar_goods_sku);
            switch (helper.getItemViewType()) {
                case 1:
                    //有效
                    View viewLine=helper.getView(R.id.view_line);
                    // The last goods row hides its divider; INVISIBLE keeps the space the line
                    // occupies.
                    if (helper.getPosition() == getData().size() - 1) {
                        viewLine.setVisibility(View.INVISIBLE);
                    } else {
                        viewLine.setVisibility(View.VISIBLE);
                    }
                    //选中状态
                    if (goodsBean.isCheck) {
                        DrawableAllUtils.getInstance().setTextDrawable(check, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_checked);
                    } else {
                        DrawableAllUtils.getInstance().setTextDrawable(check, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_uncheck);
                    }
                    // A non-empty alert means the goods needs a new selection. Price and quantity
                    // views are hidden, the SKU chip switches to the failure style with no click
                    // handler, and tv_clear becomes a "重选" button.
                    if (!TextUtils.isEmpty(goodsBean.alert)) {
                        helper.setVisible(R.id.tv_item_shopcar_goods_price, false);
                        helper.setVisible(R.id.tv_alert, true);
                        helper.setText(R.id.tv_alert, goodsBean.alert);
                        helper.setBackgroundRes(R.id.tv_item_shopcar_goods_sku, R.drawable.shape_shop_cart_sku_failure);
                        helper.setTextColor(R.id.tv_item_shopcar_goods_sku, helper.getView(R.id.tv_item_shopcar_goods_sku).getContext().getResources().getColor(R.color.color_FFFFFF));
                        helper.setVisible(R.id.tv_clear, true);
                        helper.setVisible(R.id.tv_item_shopcar_goods_num, false);
                        helper.setVisible(R.id.lin_item_shop_car_action, false);
                        helper.getView(R.id.tv_item_shopcar_goods_sku).setOnClickListener(null);
                        helper.setText(R.id.tv_clear, "重选");
                        helper.setGone(R.id.tv_userLimitText, false);
                    } else {
                        // With no alert, price, SKU chip and quantity are restored. Every view the
                        // alert branch changed is reset here because rows are recycled.
                        helper.setVisible(R.id.tv_item_shopcar_goods_price, true);
                        helper.setText(R.id.tv_item_shopcar_goods_price, "￥" + UserInfoUtil.showPrice(Double.valueOf(goodsBean.goodsPrice)));
                        helper.setVisible(R.id.tv_alert, false);
                        helper.setBackgroundRes(R.id.tv_item_shopcar_goods_sku, R.drawable.shape_sku_shopcar_bg);
                        helper.setTextColor(R.id.tv_item_shopcar_goods_sku, helper.getView(R.id.tv_item_shopcar_goods_sku).getContext().getResources().getColor(R.color.color_999999));
                        tv_item_shopcar_goods_sku.setCompoundDrawablePadding(5);
                        helper.setText(R.id.et_item_shop_car_action_num, goodsBean.goodsNum + "");
                        helper.setVisible(R.id.tv_clear, false);
                        helper.setVisible(R.id.tv_item_shopcar_goods_num, true);
                        helper.setText(R.id.tv_item_shopcar_goods_num, "x" + goodsBean.goodsNum);
                        // Re-choosing the SKU from the chip is offered only in "完成" mode.
                        helper.getView(R.id.tv_item_shopcar_goods_sku).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (shopCarActionListener != null && flag.equals("完成")) {
                                    shopCarActionListener.onItemSkuClick(mShopCarGoods, goodsBean);
                                }
                            }
                        });
                        // The stepper replaces the "xN" label only when the goods has isNum and
                        // the mode is "完成". Otherwise the label shows; for example, goodsNum 2
                        // gives "x2".
                        if (goodsBean.isNum && flag.equals("完成")) {
                            helper.setVisible(R.id.lin_item_shop_car_action, true);
                            helper.setVisible(R.id.tv_item_shopcar_goods_num, false);
                        } else {
                            helper.setVisible(R.id.lin_item_shop_car_action, false);
                            helper.setVisible(R.id.tv_item_shopcar_goods_num, true);
                        }
                        helper.setVisible(R.id.tv_userLimitText, true);

                    }

                    // Decrease stops at 1 with a toast and no callback; any other count goes to
                    // the listener with the outer and inner positions.
                    reduce.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (goodsBean.goodsNum == 1) {
                                CommonUtils.ToastUtils("已经是最小数量了！");
                                return;
                            }
                            if (shopCarActionListener != null) {
                                shopCarActionListener.goodsNumReduce(mShopCarGoods, goodsBean, mPosition, helper.getPosition());
                            }
                        }
                    });
                    // No upper bound is checked here; the listener receives every increase.
                    add.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (shopCarActionListener != null) {
                                shopCarActionListener.goodsNumAdd(mShopCarGoods, goodsBean, mPosition, helper.getPosition());
                            }
                        }
                    });

                    // Tapping the quantity label starts quantity editing only in "完成" mode.
                    helper.getView(R.id.tv_item_shopcar_goods_num).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (shopCarActionListener != null && flag.equals("完成")) {
                                shopCarActionListener.onItemNumClick(mShopCarGoods, goodsBean, mPosition, helper.getPosition());
                            }
                        }
                    });
                    // In this row type tv_clear is the "重选" button, so it opens SKU selection
                    // whatever the mode.
                    helper.getView(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (shopCarActionListener != null) {
                                shopCarActionListener.onItemSkuClick(mShopCarGoods, goodsBean);
                            }
                        }
                    });
                    // The item click is posted to a Handler on the current thread's looper, so
                    // onItemClick runs after the current touch dispatch has finished.
                    helper.getView(R.id.ll_item_shop).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    if (shopCarActionListener != null) {
                                        shopCarActionListener.onItemClick(goodsBean);
                                    }
                                }
                            });
                        }
                    });
                    // This runs after the alert branch, so in "編辑" mode the SKU chip background is
                    // white, overriding both styles set above.
                    if (flag.equals("编辑")) {
                        tv_item_shopcar_goods_sku.setBackgroundResource(R.color.white);
                    } else {
                        tv_item_shopcar_goods_sku.setBackgroundResource(R.drawable.shape_sku_shopcar_bg);
                    }

                    break;
                case 2:
                    //失效
                    helper.setVisible(R.id.tv_item_shopcar_goods_price, false);
                    if (!TextUtils.isEmpty(goodsBean.alert)) {
                        helper.setVisible(R.id.tv_alert, true);
                        helper.setText(R.id.tv_alert, goodsBean.alert);
                    } else {
                        helper.setVisible(R.id.tv_alert, false);
                    }
                    // An unchecked invalid row shows "失效" instead of a checkbox in "编辑" mode and
                    // an empty checkbox in any other non-empty mode. With an empty mode nothing is
                    // set, so the view keeps what a previous bind left.
                    if (goodsBean.isCheck) {
                        // Cleared because a recycled view may still hold "失效".
                        check.setText("");
                        DrawableAllUtils.getInstance().setTextDrawable(check, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_checked);
                    } else {
                        if (!StringUtils.isEmpty(flag)){
                            if (flag.equals("编辑")){
                                check.setText("失效");
                                DrawableAllUtils.getInstance().setTextDrawable(check, DrawableAllUtils.All.NULL);
                            }else {
                                check.setText("");
                                DrawableAllUtils.getInstance().setTextDrawable(check, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_uncheck);
                            }
                        }

                    }
                    // In the invalid layout, tv_clear removes just this goods by passing its bean
                    // to the clear callback.
                    helper.getView(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (shopCarActionListener != null) {
                                shopCarActionListener.onItemAllClearClick(goodsBean);
                            }
                        }
                    });
                    // Invalid goods are not clickable; setting null removes any listener a
                    // recycled view still carries.
                    helper.getView(R.id.ll_item_shop).setOnClickListener(null);
                    break;
            }
            // Both row types share the check toggle, which asks for the inverse of isCheck and
            // passes both positions.
            check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (shopCarActionListener != null) {
                        shopCarActionListener.goodsCheackAction(mShopCarGoods, mPosition, helper.getPosition(), !goodsBean.isCheck);
                    }
                }
            });
            // Loads the cover again, this time without resizing it.
            if (!TextUtils.isEmpty(goodsBean.goodsCoverImg)) {
                ImageView iv = helper.getView(R.id.iv_item_shopcar_goods_img);
                GlideEngine.createGlideEngine().loadImage(iv.getContext(), goodsBean.goodsCoverImg, iv);
            }

            // The activity tag gets new wrap-content params sized by getBlWidth and getBlHeight
            // before its image loads; with no URL the tag is hidden.
            if (!TextUtils.isEmpty(goodsBean.activityImageUrl)) {
                RelativeLayout.LayoutParams imageViewLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                imageViewLp.width = UserInfoUtil.getBlWidth(helper.getView(R.id.iv_tag).getContext());
                imageViewLp.height = UserInfoUtil.getBlHeight(helper.getView(R.id.iv_tag).getContext());
                helper.getView(R.id.iv_tag).setLayoutParams(imageViewLp);
                GlideEngine.createGlideEngine().loadImage(helper.getView(R.id.iv_tag).getContext(), goodsBean.activityImageUrl, helper.getView(R.id.iv_tag));

                helper.setVisible(R.id.iv_tag, true);
            } else {
                helper.setVisible(R.id.iv_tag, false);
            }
            if (!TextUtils.isEmpty(goodsBean.goodsName)) {

                // Long names are shortened: 30 or more characters show the first 26 plus "...", so
                // a 35-character name shows 29 characters. Names of 20 to 29 characters show
                // unchanged.
                if (goodsBean.goodsName.length() >= 20) {
                    if (goodsBean.goodsName.length() >= 30) {
                        helper.setText(R.id.tv_item_shopcar_goods_name, goodsBean.goodsName.substring(0, 26) + "...");
                    } else {
                        helper.setText(R.id.tv_item_shopcar_goods_name, goodsBean.goodsName);
                    }

                } else {
                    // Short names are padded with transparent text so the layout keeps a two-line height
                    SpannableString spannableText = new SpannableString(goodsBean.goodsName + "测试测试测试测测试测试测试测试测测试测试");
                    // The span starts right after the real name and ends at the end of the
                    // combined string, so only the padding is recoloured.
                    int head_start = goodsBean.goodsName.length();
                    int head_end = (goodsBean.goodsName+"测试测试测试测测试测试测试测试测测试测试").length();
                    spannableText.setSpan(new ForegroundColorSpan(Color.parseColor("#00000000")), head_start, head_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.tv_item_shopcar_goods_name, spannableText);
                }

            }
            // skuText is set only when non-empty; otherwise the view keeps its previous text.
            if (!TextUtils.isEmpty(goodsBean.skuText)) {
                helper.setText(R.id.tv_item_shopcar_goods_sku, goodsBean.skuText);
            }
        }
    }
}
