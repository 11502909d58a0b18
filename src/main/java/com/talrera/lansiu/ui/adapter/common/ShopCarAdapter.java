/*
 * Shows a shopping cart as one row per supplier group (ShopCarGoods). Each row holds a nested
 * RecyclerView whose private ShopAdapter lists that group's goods. Neither adapter changes cart
 * data. Checkbox taps, quantity buttons and item and SKU taps are all forwarded to the
 * ShopCarActionListener, together with the group and positions where the callback takes them, and
 * the caller updates the models and refreshes. The two checkbox drawables are built once and
 * shared by both levels, and the status field set on the outer adapter decides how each goods row
 * shows its quantity.
 */
package com.talrera.lansiu.ui.adapter.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.goods.ShopCarGoods;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.utils.Utils;
import com.talrera.lansiu.utils.ViewUtils;

import java.util.List;

public class ShopCarAdapter extends BaseQuickAdapter<ShopCarGoods, BaseViewHolder> {

    private Context mContext;
    /**
     * Check and uncheck drawables shared by group and goods rows. Their bounds are set in the
     * constructor because setCompoundDrawables draws with the bounds a drawable already has.
     */
    Drawable mCheckDrawable, mUnCheckDrawable;

    private boolean isEdit;
    /**
     * Read by ShopAdapter when binding goods rows. Values 0 and 2 show the plain quantity text, 1
     * shows the add/reduce bar, and other values keep the choice made from the item's check flag.
     * A change takes effect only when rows are bound again.
     */
    private int status;

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Callbacks for cart actions. The checaked arguments carry the state the user asked for, which
     * is the inverse of the item's current flag.
     */
    public interface ShopCarActionListener {

        void HeadCheackAction(ShopCarGoods sc, int position, boolean checaked);

        void goodsCheackAction(ShopCarGoods s, int p, int postsion, boolean checaked);

        void onItemClick(ShopCarGoods.ShopCarGoodsBean bean);

        void onItemSkuClick(int position);

        void goodsNumReduce(ShopCarGoods shopCar, ShopCarGoods.ShopCarGoodsBean bean, int p, int position);

        void goodsNumAdd(ShopCarGoods shopCar, ShopCarGoods.ShopCarGoodsBean bean, int p, int position);

        void delGoodsAction(ShopCarGoods shopCar, ShopCarGoods.ShopCarGoodsBean bean, int position);

    }

    private ShopCarActionListener shopCarActionListener;

    public void setShopCarActionListener(ShopCarActionListener shopCarActionListener) {
        this.shopCarActionListener = shopCarActionListener;
    }

    public ShopCarAdapter(Context mContext) {
        super(R.layout.item_new_shopcar_shop);
        this.mContext = mContext;

        mCheckDrawable = AppCompatResources.getDrawable(mContext, R.drawable.ic_shopcar_checked);
        mCheckDrawable.setBounds(0, 0, mCheckDrawable.getMinimumWidth(), mCheckDrawable.getMinimumHeight());
        mUnCheckDrawable = AppCompatResources.getDrawable(this.mContext, R.drawable.ic_shopcar_uncheck);
        mUnCheckDrawable.setBounds(0, 0, mUnCheckDrawable.getMinimumWidth(), mUnCheckDrawable.getMinimumHeight());
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopCarGoods item) {

        TextView tvCheack = holder.getView(R.id.tv_check);
        // The group checkbox reflects the group's own flag. The supplier name is written only when
        // non-empty, so an empty name leaves the view's earlier text.
        if (item.isCheack()) {
            tvCheack.setCompoundDrawables(mCheckDrawable, null, null, null);
        } else {
            tvCheack.setCompoundDrawables(mUnCheckDrawable, null, null, null);
        }
        if (!TextUtils.isEmpty(item.getSupplierName())) {
            holder.setText(R.id.tv_shop_car_supplie_name, item.getSupplierName());
        }

        tvCheack.setOnClickListener(new ViewUtils.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The header callback is posted to the current thread's looper, so it runs after
                // the click dispatch finishes. The position is read when the runnable runs, not at
                // bind time.
                new Handler().post(new Runnable() {
                    public void run() {
                        if (shopCarActionListener != null) {
                            shopCarActionListener.HeadCheackAction(item, holder.getPosition(), !item.isCheack());
                        }
                    }
                });
            }
        });

        // A new layout manager and ShopAdapter are created on every bind, with the group position
        // captured now. Child callbacks report that captured index as the group position.
        RecyclerView recyclerView = holder.getView(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new ShopAdapter(holder.getPosition(), item, item.getGoodList()));

    }

    private class ShopAdapter extends BaseQuickAdapter<ShopCarGoods.ShopCarGoodsBean, BaseViewHolder> {
        /**
         * The group that owns these goods and its position in the outer list, both passed back
         * with child actions.
         */
        ShopCarGoods mShopCarGoods;
        int mPosition;

        public ShopAdapter(int position, ShopCarGoods shopCarGoods, List<ShopCarGoods.ShopCarGoodsBean> data) {
            super(R.layout.item_shopcar_shop_product, data);
            mShopCarGoods = shopCarGoods;
            mPosition = position;
        }

        @Override
        protected void convert(BaseViewHolder holder, ShopCarGoods.ShopCarGoodsBean item) {
            TextView tvCheack = holder.getView(R.id.tv_item_check);
            View view = holder.getView(R.id.view_line);

            // Hides the divider under the last goods row of the group.
            if (holder.getPosition() == getData().size() - 1) {
                view.setVisibility(View.INVISIBLE);

            } else {
                view.setVisibility(View.VISIBLE);

            }

            if (!TextUtils.isEmpty(item.getGoodFrontImage())) {
                SingleImageLoader.displayImage(item.getGoodFrontImage(), (ImageView) holder.getView(R.id.iv_item_shopcar_goods_img));
            }
            if (!TextUtils.isEmpty(item.getGoodName())) {
                holder.setText(R.id.tv_item_shopcar_goods_name,
                        item.getGoodName());
            }
            if (!TextUtils.isEmpty(item.getSkuInfo())) {
                holder.setText(R.id.tv_item_shopcar_goods_sku,
                        item.getSkuInfo());
            }

            holder.setText(R.id.tv_item_shopcar_goods_price, Utils.showPrice(item.getPrice(), 16));
            // The editable count and the "x" quantity text both show the same goodNum.
            holder.setText(R.id.et_item_shop_car_action_num, "" + item.getGoodNum());
            holder.setText(R.id.tv_item_shopcar_goods_num,
                    "x" + item.getGoodNum());
            // The check flag first chooses between the quantity text and the action bar. The
            // status checks below override that choice for 0, 1 and 2.
            if (item.isCheack()) {
                holder.setVisible(R.id.tv_item_shopcar_goods_num, false);
                holder.setVisible(R.id.lin_item_shop_car_action, true);
            } else {
                holder.setVisible(R.id.tv_item_shopcar_goods_num, true);
                holder.setVisible(R.id.lin_item_shop_car_action, false);
            }

            if (status == 0) {
                holder.setVisible(R.id.lin_item_shop_car_action, false);
                holder.setVisible(R.id.tv_item_shopcar_goods_num, true);
            } else if (status == 1) {
                holder.setVisible(R.id.lin_item_shop_car_action, true);
                holder.setVisible(R.id.tv_item_shopcar_goods_num, false);
            } else if (status == 2) {
                holder.setVisible(R.id.lin_item_shop_car_action, false);
                holder.setVisible(R.id.tv_item_shopcar_goods_num, true);
            }

            if (!TextUtils.isEmpty(item.getGoodFrontImage())) {
                SingleImageLoader.displayImage(item.getGoodFrontImage(),
                        (ImageView) holder.getView(R.id.iv_item_shopcar_goods_img));
            }

            TextView tvAdd = holder.getView(R.id.tv_item_shop_car_add_num);
            TextView tvReduce = holder.getView(R.id.tv_item_shop_car_reduce_num);
            TextView tvNum = holder.getView(R.id.et_item_shop_car_action_num);

            // A tap on the row body is posted through a Handler, like the group checkbox, and
            // reports only the goods bean.
            LinearLayout llLinearLayout = holder.getView(R.id.ll_item_shop);
            llLinearLayout.setOnClickListener(new ViewUtils.OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    new Handler().post(new Runnable() {
                        public void run() {
                            if (shopCarActionListener != null) {
                                shopCarActionListener.onItemClick(item);
                            }
                        }
                    });

                }
            });
            if (item.isCheack()) {
                tvCheack.setCompoundDrawables(mCheckDrawable, null, null, null);
            } else {
                tvCheack.setCompoundDrawables(mUnCheckDrawable, null, null, null);
            }

            // The child checkbox reports the group, the group position, its own position at tap
            // time and the inverted check flag.
            tvCheack.setOnClickListener(new ViewUtils.OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (shopCarActionListener != null) {
                        shopCarActionListener.goodsCheackAction(mShopCarGoods, mPosition, holder.getPosition(), !item.isCheack());
                    }
                }
            });
            tvReduce.setOnClickListener(new ViewUtils.OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // A quantity of 1 ignores the reduce tap, so the listener is never asked to go
                    // below one.
                    if (item.getGoodNum() == 1) {
                        return;
                    }
                    if (shopCarActionListener != null) {
                        shopCarActionListener.goodsNumReduce(mShopCarGoods, item, mPosition, holder.getPosition());
                    }
                }
            });

            tvAdd.setOnClickListener(new ViewUtils.OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (shopCarActionListener != null) {
                        shopCarActionListener.goodsNumAdd(mShopCarGoods, item, mPosition, holder.getPosition());
                    }
                }
            });

            holder.getView(R.id.tv_item_shopcar_goods_sku).setOnClickListener(new ViewUtils.OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (shopCarActionListener != null) {
                        shopCarActionListener.onItemSkuClick(holder.getPosition());
                    }
                }
            });
            // Tapping the "x" quantity text shows the action bar directly without telling the
            // listener. The next bind resets visibility from the check flag and status.
            holder.getView(R.id.tv_item_shopcar_goods_num).setOnClickListener(new ViewUtils.OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    holder.setVisible(R.id.lin_item_shop_car_action, true);
                }
            });
        }
    }

}
