/*
 * Renders a shopping cart as a two-level list: each outer row is a supplier group (AllSaleBean)
 * drawn with the active layout for item type 1 or the invalid-goods layout for type 2, and it
 * hosts a nested RecyclerView whose ShopAdapter draws that group's AllGoodListBean items. Neither
 * adapter changes the beans. Each tap goes to the one ShopCarActionListener with the outer (head)
 * position and, for goods, the inner (child) position, so the listener must update data and
 * refresh. Item rows switch between normal, alert and invalid looks based on bean fields and the
 * SHOP_CART_EDIT preference string.
 */
package com.talrera.lansiu.ui.adapter.common;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.basemodel.AllGoodListBean;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.utils.TvDrawableUtils;
import com.talrera.lansiu.utils.Utils;
import com.talrera.lansiu.utils.ViewUtils;

import java.util.List;

/**
 * Outer adapter; each AllSaleBean's item type (1 or 2) selects which layout registered in the
 * constructor is inflated.
 */
public class AllShopCartAdapter extends BaseMultiItemQuickAdapter<AllSaleBean, BaseViewHolder> {
    private boolean isEdit;
    private ShopCarActionListener shopCarActionListener;
    /**
     * Used only to build the LinearLayoutManager for each nested list.
     */
    private Context mContext;

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Starts with no data; rows arrive later through the base adapter's data methods.
     */
    public AllShopCartAdapter(Context context) {
        super(null);
        addItemType(1, R.layout.item_new_shopcar_shop);
        addItemType(2, R.layout.item_new_shopcar_shop_off);
        this.mContext = context;
    }

    public void setShopCarActionListener(ShopCarActionListener shopCarActionListener) {
        this.shopCarActionListener = shopCarActionListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, AllSaleBean item) {
        // Fetched before the switch because both outer layouts contain this view, and type 2
        // reuses it as the invalid-goods title.
        TextView tv_shop_car_supplie_name = holder.getView(R.id.tv_shop_car_supplie_name);
        switch (holder.getItemViewType()) {
            case 1:
                TextView tv_check = holder.getView(R.id.tv_check);
                if (item.isCheck()) {
                    TvDrawableUtils.getInstance().setTextDrawable(tv_check, TvDrawableUtils.All.LEFT, R.drawable.ic_shopcar_checked);
                } else {
                    TvDrawableUtils.getInstance().setTextDrawable(tv_check, TvDrawableUtils.All.LEFT, R.drawable.ic_shopcar_uncheck);
                }
                // An empty supplier name leaves the view's visibility and text as they were.
                if (!TextUtils.isEmpty(item.getSupplierName())) {
                    holder.setVisible(R.id.tv_shop_car_supplie_name, true);
                    holder.setText(R.id.tv_shop_car_supplie_name, item.getSupplierName());
                    TvDrawableUtils.getInstance().setTextDrawable(tv_shop_car_supplie_name, TvDrawableUtils.All.LEFT, R.mipmap.ic_dianpu_icon);
                }
                tv_check.setOnClickListener(new ViewUtils.OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // The listener call is posted to the current thread's Handler, so it runs
                        // after this click event finishes.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (shopCarActionListener != null) {
                                    // Sends the opposite of the current flag as the requested
                                    // state, plus the adapter position read at click time.
                                    shopCarActionListener.HeadCheackAction(item, holder.getPosition(), !item.isCheck());
                                }
                            }
                        });
                    }
                });
                break;
            case 2:
                if (item.getGoodList() != null) {
                    if (item.getGoodList().size() > 0) {
                        // For a non-empty list with isSale set, the bottom bar is shown, the title
                        // icon is removed (NULL, 0) and the title reads, for example with
                        // getSize() 3, "失效商品3件".
                        if (item.isSale()) {
                            holder.setVisible(R.id.ll_bottom, true);
                            TvDrawableUtils.getInstance().setTextDrawable(tv_shop_car_supplie_name, TvDrawableUtils.All.NULL, 0);
                            holder.setText(R.id.tv_shop_car_supplie_name, "失效商品" + item.getSize() + "件");
                        }
                    } else {
                        holder.setGone(R.id.ll_bottom, false);
                    }
                } else {
                    holder.setGone(R.id.ll_bottom, false);
                }
                holder.getView(R.id.tv_all_clear).setOnClickListener(new ViewUtils.OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (shopCarActionListener != null) {
                            // Passes null to mean the whole invalid group; the per-item clear
                            // inside ShopAdapter passes the bean instead.
                            shopCarActionListener.onItemAllClearClick(null);
                        }
                    }
                });
                break;
            default:
                break;

        }

        // A new LinearLayoutManager and ShopAdapter are built on every bind, and the adapter
        // captures this bind's position as the head position for all child callbacks.
        RecyclerView rv = holder.getView(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        ShopAdapter shopAdapter = new ShopAdapter(holder.getPosition(), item, item.getGoodList());
        rv.setAdapter(shopAdapter);
    }

    /**
     * Inner, non-static class, so its click handlers read the outer adapter's current
     * shopCarActionListener.
     */
    private class ShopAdapter extends BaseMultiItemQuickAdapter<AllGoodListBean, BaseViewHolder> {

        /**
         * The group and outer position are handed back unchanged in every child callback.
         */
        AllSaleBean mShopCarGoods;
        int mPosition;

        public ShopAdapter(int position, AllSaleBean shopCarGoods, List<AllGoodListBean> data) {
            super(data);
            addItemType(1, R.layout.item_shopcar_shop_product);
            addItemType(2, R.layout.item_shopcar_shop_product_off);
            mShopCarGoods = shopCarGoods;
            this.mPosition = position;
        }

        @Override
        protected void convert(BaseViewHolder holder, AllGoodListBean goodsBean) {
            TextView tv_item_check = holder.getView(R.id.tv_item_check);
            TextView iv_click = holder.getView(R.id.tv_item_shop_car_reduce_num);
            TextView iv_add = holder.getView(R.id.tv_item_shop_car_add_num);


            // With an empty URL no load is requested, so a recycled view keeps its earlier image.
            if (!TextUtils.isEmpty(goodsBean.getGoodFrontImage())) {
                SingleImageLoader.displayImage(goodsBean.getGoodFrontImage(), holder.getView(R.id.iv_item_shopcar_goods_img));
            }

            /////限制文字
            TextView tv_userLimitText = holder.getView(R.id.tv_userLimitText);
            // Type 1 rows override this visibility again below: hidden in the alert branch, forced
            // visible otherwise.
            if (!TextUtils.isEmpty(goodsBean.getUserLimitText())) {
                holder.setVisible(R.id.tv_userLimitText, true);
                tv_userLimitText.setText(goodsBean.getUserLimitText());
            } else {
                holder.setGone(R.id.tv_userLimitText, false);
            }


            switch (holder.getItemViewType()) {
                case 1:
                    //线
                    View view_line = holder.getView(R.id.view_line);
                    // Hides the divider under the last child, e.g. position 2 in a 3-item group.
                    if (holder.getPosition() == getData().size() - 1) {
                        view_line.setVisibility(View.INVISIBLE);
                    } else {
                        view_line.setVisibility(View.VISIBLE);
                    }
                    if (goodsBean.isCheck()) {
                        TvDrawableUtils.getInstance().setTextDrawable(tv_item_check, TvDrawableUtils.All.LEFT, R.drawable.ic_shopcar_checked);
                    } else {
                        TvDrawableUtils.getInstance().setTextDrawable(tv_item_check, TvDrawableUtils.All.LEFT, R.drawable.ic_shopcar_uncheck);
                    }

                    // A non-empty alert marks an unavailable item: price, count and stepper are
                    // hidden, the SKU chip gets failure styling and no click listener, and
                    // tv_clear reads "重选" and reopens SKU selection through onItemSkuClick.
                    if (!TextUtils.isEmpty(goodsBean.getAlert())) {
                        holder.setVisible(R.id.tv_item_shopcar_goods_price, false);
                        holder.setVisible(R.id.tv_alert, true);
                        holder.setText(R.id.tv_alert, goodsBean.getAlert());
                        holder.setBackgroundRes(R.id.tv_item_shopcar_goods_sku, R.drawable.shape_shop_cart_sku_failure);
                        holder.setTextColor(R.id.tv_item_shopcar_goods_sku, holder.getView(R.id.tv_item_shopcar_goods_sku).getContext().getResources().getColor(R.color.color_FFFFFF));
                        TvDrawableUtils.getInstance().setTextDrawable((TextView) holder.getView(R.id.tv_item_shopcar_goods_sku), TvDrawableUtils.All.NULL, 0);
                        holder.setVisible(R.id.tv_clear, true);
                        holder.setVisible(R.id.tv_item_shopcar_goods_num, false);
                        holder.setVisible(R.id.lin_item_shop_car_action, false);
                        holder.getView(R.id.tv_item_shopcar_goods_sku).setOnClickListener(null);   //清空监听
                        holder.setText(R.id.tv_clear, "重选");
                        holder.setGone(R.id.tv_userLimitText, false);
                    } else {
                        holder.setVisible(R.id.tv_item_shopcar_goods_price, true);
                        // The price is converted with Double.valueOf and formatted by
                        // Utils.showPrice with the argument 16.
                        holder.setText(R.id.tv_item_shopcar_goods_price, Utils.showPrice(Double.valueOf(goodsBean.getPrice()), 16));
                        holder.setVisible(R.id.tv_alert, false);
                        holder.setBackgroundRes(R.id.tv_item_shopcar_goods_sku, R.drawable.shape_sku_shopcar_bg);
                        holder.setTextColor(R.id.tv_item_shopcar_goods_sku, holder.getView(R.id.tv_item_shopcar_goods_sku).getContext().getResources().getColor(R.color.color_999999));
                        TvDrawableUtils.getInstance().setTextDrawable((TextView) holder.getView(R.id.tv_item_shopcar_goods_sku), TvDrawableUtils.All.RIGHT, R.mipmap.icon_shop_car_selector);
                        ((TextView) holder.getView(R.id.tv_item_shopcar_goods_sku)).setCompoundDrawablePadding(5);

                        // Fills the stepper's number field and the "x" label from the same count,
                        // e.g. 2 gives "2" and "x2".
                        holder.setText(R.id.et_item_shop_car_action_num, goodsBean.getGoodNum() + "");
                        holder.setVisible(R.id.tv_clear, false);
                        holder.setVisible(R.id.tv_item_shopcar_goods_num, true);
                        holder.setText(R.id.tv_item_shopcar_goods_num, "x" + goodsBean.getGoodNum());
                        holder.getView(R.id.tv_item_shopcar_goods_sku).setOnClickListener(new ViewUtils.OnSingleClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                if (shopCarActionListener != null) {
                                    shopCarActionListener.onItemSkuClick(goodsBean);
                                }
                            }
                        });
                        // isNum chooses the +/- stepper; otherwise the read-only "x" count label
                        // is shown.
                        if (goodsBean.isNum()) {
                            holder.setVisible(R.id.lin_item_shop_car_action, true);
                            holder.setVisible(R.id.tv_item_shopcar_goods_num, false);
                        } else {
                            holder.setVisible(R.id.lin_item_shop_car_action, false);
                            holder.setVisible(R.id.tv_item_shopcar_goods_num, true);
                        }
                        holder.setVisible(R.id.tv_userLimitText, true);
                    }

                    iv_click.setOnClickListener(new ViewUtils.OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            // At a count of 1 the tap is ignored, so this button never asks for a
                            // count below 1; the add button has no matching limit here.
                            if (goodsBean.getGoodNum() == 1) {
                                return;
                            }
                            if (shopCarActionListener != null) {
                                shopCarActionListener.goodsNumReduce(mShopCarGoods, goodsBean, mPosition, holder.getPosition());
                            }
                        }
                    });
                    // Add and reduce both pass group, item, head and child positions; the listener
                    // applies the change.
                    iv_add.setOnClickListener(new ViewUtils.OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            if (shopCarActionListener != null) {
                                shopCarActionListener.goodsNumAdd(mShopCarGoods, goodsBean, mPosition, holder.getPosition());
                            }
                        }
                    });
                    holder.getView(R.id.tv_item_shopcar_goods_num).setOnClickListener(new ViewUtils.OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            if (shopCarActionListener != null) {
                                shopCarActionListener.onItemNumClick(mShopCarGoods, goodsBean, mPosition, holder.getPosition());
                            }
                        }
                    });
                    holder.getView(R.id.tv_clear).setOnClickListener(new ViewUtils.OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            if (shopCarActionListener != null) {
                                shopCarActionListener.onItemSkuClick(goodsBean);
                            }
                        }
                    });
                    holder.getView(R.id.ll_item_shop).setOnClickListener(new ViewUtils.OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            // Posted like the header checkbox, so onItemClick runs after the click
                            // dispatch returns.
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
                    break;
                case 2:
                    // Invalid rows never show a price; the alert text shows only when present.
                    holder.setVisible(R.id.tv_item_shopcar_goods_price, false);
                    if (!TextUtils.isEmpty(goodsBean.getAlert())) {
                        holder.setVisible(R.id.tv_alert, true);
                        holder.setText(R.id.tv_alert, goodsBean.getAlert());
                    } else {
                        holder.setVisible(R.id.tv_alert, false);
                    }
                    if (goodsBean.isCheck()) {
                        tv_item_check.setText("");
                        TvDrawableUtils.getInstance().setTextDrawable(tv_item_check, TvDrawableUtils.All.LEFT, R.drawable.ic_shopcar_checked);
                    } else {
                        // Unchecked invalid rows follow the SHOP_CART_EDIT preference: "编辑" gives
                        // the label "失效" with the icon set under the NULL direction, any other
                        // non-empty value gives a blank label and the unchecked icon, and an empty
                        // value leaves the label and icon as they were.
                        String shopCarEdit = SharePreferenceUtil.getPrefString("SHOP_CART_EDIT", "");
                        if (!shopCarEdit.equals("")) {
                            if (shopCarEdit.equals("编辑")) {
                                tv_item_check.setText("失效");
                                TvDrawableUtils.getInstance().setTextDrawable(tv_item_check, TvDrawableUtils.All.NULL, R.drawable.ic_shopcar_checked);

                            } else {
                                tv_item_check.setText("");
                                TvDrawableUtils.getInstance().setTextDrawable(tv_item_check, TvDrawableUtils.All.LEFT, R.drawable.ic_shopcar_uncheck);
                            }

                        }

                    }
                    // Per-item clear passes this bean, unlike the header's null.
                    holder.getView(R.id.tv_clear).setOnClickListener(new ViewUtils.OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            if (shopCarActionListener != null) {
                                shopCarActionListener.onItemAllClearClick(goodsBean);
                            }
                        }
                    });
                    // Invalid rows do not open the product on tap.
                    holder.getView(R.id.ll_item_shop).setOnClickListener(null);
                    break;
                default:
                    break;
            }

            // The toggle is attached only while the label is blank, so a row labelled "失效" cannot
            // be checked; it requests the opposite of isCheck().
            if (tv_item_check.getText().toString().equals("")) {
                tv_item_check.setOnClickListener(new ViewUtils.OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (shopCarActionListener != null) {
                            shopCarActionListener.goodsCheackAction(mShopCarGoods, mPosition, holder.getPosition(), !goodsBean.isCheck());
                        }
                    }
                });
            } else {
                tv_item_check.setOnClickListener(null);
            }

            if (!TextUtils.isEmpty(goodsBean.getGoodFrontImage())) {
                SingleImageLoader.displayImage(goodsBean.getGoodFrontImage(), holder.getView(R.id.iv_item_shopcar_goods_img));
            }
            // The tag gets new LayoutParams sized by Utils.getBlWidth/getBlHeight, which replaces
            // any rules or margins from the layout; with no URL the tag is just hidden.
            if (!TextUtils.isEmpty(goodsBean.getActivityImageUrl())) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.width = Utils.getBlWidth(holder.getView(R.id.iv_tag).getContext());
                layoutParams.height = Utils.getBlHeight(holder.getView(R.id.iv_tag).getContext());
                holder.getView(R.id.iv_tag).setLayoutParams(layoutParams);
                SingleImageLoader.displayTopLeftImage(goodsBean.getActivityImageUrl(), holder.getView(R.id.iv_tag));
                holder.setVisible(R.id.iv_tag, true);
            } else {
                holder.setVisible(R.id.iv_tag, false);
            }
            if (!TextUtils.isEmpty(goodsBean.getGoodName())) {
                // Names of 30 or more characters keep the first 26 plus "...", e.g. 35 becomes 29
                // shown; names of 20 to 29 are shown as they are.
                if (goodsBean.getGoodName().length() >= 20) {
                    if (goodsBean.getGoodName().length() >= 30) {
                        holder.setText(R.id.tv_item_shopcar_goods_name, goodsBean.getGoodName().substring(0, 26) + "...");
                    } else {
                        holder.setText(R.id.tv_item_shopcar_goods_name, goodsBean.getGoodName());
                    }
                } else {
                    // Shorter names get an 18-character filler appended; the span colours it
                    // #00000000, fully transparent, so the text takes more room while only the
                    // name is visible, e.g. a 5-character name spans 5 to 23.
                    SpannableString string = new SpannableString(goodsBean.getGoodName() + "测试测试测试测测试测试测试测测试测试");
                    string.setSpan(new ForegroundColorSpan(Color.parseColor("#00000000")), goodsBean.getGoodName().length(), (goodsBean.getGoodName() + "测试测试测试测测试测试测试测测试测试").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.setText(R.id.tv_item_shopcar_goods_name, string);
                }
            }

            // An empty SKU string leaves the previous text in the chip.
            if (!TextUtils.isEmpty(goodsBean.getSkuInfo())) {
                holder.setText(R.id.tv_item_shopcar_goods_sku, goodsBean.getSkuInfo());
            }


        }

    }

    /**
     * headPosition is the outer adapter position captured at bind; childPosition is the row's
     * position inside the nested list.
     */
    public interface ShopCarActionListener {
        // 全选
        void HeadCheackAction(AllSaleBean item, int postion, boolean isCheck);

        // 单选
        void goodsCheackAction(AllSaleBean item, int headPosition, int childPosition, boolean isCheck);

        // 增加数量
        void goodsNumAdd(AllSaleBean item, AllGoodListBean shopCarGoods, int headPosition, int childPosition);

        // 数量减
        void goodsNumReduce(AllSaleBean item, AllGoodListBean shopCarGoods, int headPosition, int childPosition);

        void onItemNumClick(AllSaleBean item, AllGoodListBean shopCarGoods, int headPosition, int childPosition);

        void onItemSkuClick(AllGoodListBean shopCarGoodsgoodsBean);

        void onItemAllClearClick(AllGoodListBean shopCarGoodsgoodsBean);

        void onItemClick(AllGoodListBean goodsBean);
    }

}
