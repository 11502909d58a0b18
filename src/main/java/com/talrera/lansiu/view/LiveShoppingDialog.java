/*
 * Shows a live stream's goods or coupons in a bottom-anchored, full-screen dialog and turns taps
 * into cart, goods-detail, order and coupon flows. Each tap handler first sets the mode field
 * isShoppingCart and a list position. It then either calls ShoppingCartViewModel directly or
 * fetches a SKU list that feeds a ProductSkuDialog, and observers registered in model() react to
 * each reply. Navigation goes through createrWindowLive, which checks or asks for the overlay
 * permission and dismisses this dialog. startLive then finishes every activity except MainActivity
 * and, for modes 1 to 3, opens a Flutter route chosen by isShoppingCart.
 */
package com.talrera.lansiu.view;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.DialogLiveShoppingAdapter;
import com.talrera.lansiu.bean.LiveData;
import com.talrera.lansiu.bean.Product;
import com.talrera.lansiu.bean.RoleType;
import com.talrera.lansiu.bean.common.AllGoodListBean;
import com.talrera.lansiu.bean.common.CommonBean;
import com.talrera.lansiu.bean.common.GoodsSkuBean;
import com.talrera.lansiu.bean.common.OrderBean;
import com.talrera.lansiu.databinding.DialogLiveShoppingBinding;
import com.talrera.lansiu.ui.activity.InvoiceActivity;
import com.talrera.lansiu.ui.activity.MainActivity;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.vm.ShoppingCartViewModel;
import com.vc.wd.common.util.AppManager;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A single instance handles both the adapter's per-button callbacks (OnItemClick) and whole-row
 * taps (OnItemClickListener), so all list taps share the fields below.
 */
public class LiveShoppingDialog extends Dialog implements DialogLiveShoppingAdapter.OnItemClick, BaseQuickAdapter.OnItemClickListener {
    DialogLiveShoppingBinding binding;
    private DialogLiveShoppingAdapter adapter;
    private ShoppingCartViewModel viewModel;
    /**
     * Starts empty and is read in onCreate, so a role must be set before the dialog is created for
     * the HOST check there to apply; the same reference object is passed to the adapter in
     * initView.
     */
    AtomicReference<RoleType> mRoleType = new AtomicReference<>();
    /**
     * Each tap handler writes this before its request returns, and the SKU dialog callback and
     * startLive read it later, so the most recent tap decides what a reply does.
     */
    private int isShoppingCart;//1 购物车;2 商品详情;3 直接下单;4 购买优惠券;5 优惠券详情
    /**
     * Row whose SKU reply is awaited, read by the mGoodsSkuBean observer; onGoodsItemClick and
     * onItemAddShoppingCartNum both set it.
     */
    private int mPosition;
    /**
     * Goods row used to refetch SKUs after a coupon is collected and passed as the position on the
     * confirm-order and direct-order paths; only onGoodsItemClick sets it.
     */
    private int index;
    /**
     * Always empty; the adapter is given this list whenever there is nothing to show, together
     * with the no-data image.
     */
    private List<LiveData.LiveGoodsListData> liveGoodsList = new ArrayList<>();
    /**
     * True while the goods list is shown; onItemClick uses it to decide whether a row position
     * indexes liveGoodsList or liveCouponList.
     */
    private boolean isGoodsOrCoupon = true;

    public LiveData mLiveData;
    private AppCompatActivity mActivity;

    public LiveShoppingDialog(LiveData liveData, AppCompatActivity activity) {
        super(activity, R.style.common_dialog);
        mLiveData = liveData;
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogLiveShoppingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // INVISIBLE rather than GONE, so the cart button keeps its space in the layout for hosts.
        if (mRoleType.get() == RoleType.HOST) {
            binding.mTvShoppingCart.setVisibility(View.INVISIBLE);
        }
        initView();
        model();
    }

    private void model() {
        // A new view model per onCreate; the observers below are bound to the activity's
        // lifecycle, not the dialog's, so they stay registered after the dialog is dismissed.
        viewModel = new ShoppingCartViewModel();
        viewModel.mCollectCoupons.observe(mActivity, loginOut -> {
            CommonUtils.ToastUtils("领券成功！");
            // After a free coupon is collected, SKUs are fetched for the same row, so the SKU
            // dialog opens next with isShoppingCart still 3 from onGoodsItemClick.
            viewModel.goodsSku(mLiveData.liveGoodsList.get(index).goodsId, "", mLiveData.liveGoodsList.get(index).id);
        });
        viewModel.mGoodsSkuBean.observe(mActivity, goodsSkuBean -> {
            if (goodsSkuBean != null) {
                try {
                    // Any exception from building the SKU dialog, such as an empty skuList or a
                    // malformed skuText, is caught here, so a bad reply only prints a stack trace.
                    setSkuBean(goodsSkuBean, mLiveData.liveGoodsList.get(mPosition));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        viewModel.mConfirmOrderBean.observe(mActivity, confirmOrderBean -> {
            // If no InvoiceActivity is open, an empty CommonBean is stored as JSON under
            // "invoice", replacing any earlier invoice data before the order is saved.
            if (!AppManager.isActivityExist(InvoiceActivity.class)) {
                CommonBean bean = new CommonBean();
                SPUtils.getInstance().put("invoice", new Gson().toJson(bean));
            }
            // The saved order carries the live id in its liveGoodsId field, then is stored as JSON
            // under "order" before navigating with no order body.
            confirmOrderBean.liveGoodsId = mLiveData.liveId;
            SPUtils.getInstance().put("order", new Gson().toJson(confirmOrderBean));
            createrWindowLive(index, null);
        });
        viewModel.mLoginOut.observe(mActivity, loginOut -> CommonUtils.ToastUtils("加入购物车成功！"));
        //购买优惠券返回后，status为10时跳转
        viewModel.mBuyCouponBean.observe(mActivity, bean -> {
            // Only a reply with status 10 proceeds; orderNo is kept on mLiveData, and the position
            // echoed back from buyCoupon selects the row passed on.
            if (bean != null && bean.status == 10) {
                mLiveData.orderNo = bean.orderNo;
                createrWindowLive(bean.position, null);
            }
        });
        viewModel.mError.observe(mActivity, apiException -> {
            // Errors with code "10075" or whose message contains "Exception" are not shown; every
            // other error message is toasted.
            if (!apiException.getCode().equals("10075") && !apiException.getDisplayMessage().contains("Exception")) {
                CommonUtils.ToastUtils(apiException.getDisplayMessage());
            }
        });
    }

    /**
     * 展示商品sku选择弹窗
     *
     * @param goodsSkuBean
     */
    private void setSkuBean(GoodsSkuBean goodsSkuBean, LiveData.LiveGoodsListData liveGoodsListData) {
        // Converts the SKU reply into the Product and Sku models that ProductSkuDialog takes, then
        // shows that dialog with one callback for changing a SKU and one for confirming a
        // selection.
        ProductSkuDialog shoppingCarDialog = new ProductSkuDialog(mActivity);
        AllGoodListBean allGoodListBean = new AllGoodListBean();
        // The first SKU's id is preselected, so skuList must have at least one entry or this
        // throws into the observer's catch.
        allGoodListBean.skuId = goodsSkuBean.skuList.get(0).skuId;
        // The reply is passed through getProductData with mode 2, and everything below reads the
        // returned object rather than the raw reply.
        GoodsSkuBean goodsSku = (GoodsSkuBean) shoppingCarDialog.getProductData(goodsSkuBean, 2);
        Product product = new Product();
        product.setId(liveGoodsListData.id);
        if (liveGoodsListData.goodsCoverImgFile != null) {
            product.setMainImage(liveGoodsListData.goodsCoverImgFile.url);
        } else {
            product.setMainImage("");
        }
        // Selling price takes the maximum sale price and origin price takes the minimum; each
        // becomes an empty string when missing.
        if (!StringUtils.isEmpty(liveGoodsListData.maxGoodsSalePrice)) {
            product.setSellingPrice(String.valueOf(liveGoodsListData.maxGoodsSalePrice));
        } else {
            product.setSellingPrice("");
        }
        if (!StringUtils.isEmpty(liveGoodsListData.minGoodsSalePrice)) {
            product.setOriginPrice(liveGoodsListData.minGoodsSalePrice);
        } else {
            product.setOriginPrice("");
        }
        product.setUserLimitText(goodsSku.userPurchaseLimitText);
        product.purchaseLimit = goodsSku.purchaseLimit;
        List<Sku> skuList = new ArrayList<>();
        for (GoodsSkuBean.SkuListBean sku : goodsSku.skuList) {
            Sku sku1 = new Sku();
            sku1.setId(sku.skuId);
            sku1.setGoodId(sku.goodsId);
            sku1.setMainImage(sku.goodsImgUrl);
            sku1.setSellingPrice(sku.salePrice);
            sku1.setOriginPrice(sku.marketPrice);
            sku1.setStockQuantity(sku.stock);
            sku1.setSkuCompareText("");
            sku1.setSkuText(sku.skuText);
            // skuText is read as "key:value" pairs separated by ";", so "Color:Red;Size:M" gives
            // two attributes; a pair without ":" throws ArrayIndexOutOfBoundsException, which the
            // observer catches.
            String[] split = sku.skuText.split(";");
            List<SkuAttribute> skuAttributes = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                SkuAttribute skuAttribute = new SkuAttribute();
                skuAttribute.setKey(split[i].split(":")[0]);
                skuAttribute.setValue(split[i].split(":")[1]);
                skuAttributes.add(skuAttribute);
            }
            sku1.setAttributes(skuAttributes);
            skuList.add(sku1);
            // The same list object is set on every pass, so the result equals setting it once
            // after the loop.
            product.setSkus(skuList);
        }
        // The first callback updates a cart item's SKU and quantity through
        // product.shoppingCartItemId; the second acts only for mode 1 (add to cart) or mode 3
        // (direct order) and does nothing in other modes.
        shoppingCarDialog.setData(product, (selectionSku, counter) -> viewModel.updateSku(String.valueOf(counter), product.shoppingCartItemId, selectionSku.getId()), allGoodListBean, (selectionSku, counter) -> {
            if (isShoppingCart == 1) {
                OrderBean.AddShoppingCartBean addCartBean = new OrderBean.AddShoppingCartBean();
                addCartBean.goodsId = liveGoodsListData.goodsId;
                // The cart request takes the quantity as a string, while the order body below
                // takes it as an int.
                addCartBean.goodsNum = counter + "";
                addCartBean.skuId = selectionSku.getId();
                addCartBean.marketingGoodsId = "";
                addCartBean.liveGoodsId = liveGoodsListData.id;
                // Both requests mark orderSource 3; the direct order also sets purchaseType 1 and
                // the live id from the tapped row.
                addCartBean.orderSource = 3;
                viewModel.addShoppingCart(addCartBean);
            } else if (isShoppingCart == 3) {
                OrderBean.OrderBodyBean orderBodyBean = new OrderBean.OrderBodyBean();
                orderBodyBean.goodsId = liveGoodsListData.goodsId;
                orderBodyBean.goodsNum = counter;
                orderBodyBean.marketingGoodsId = "";
                orderBodyBean.skuId = selectionSku.getId();
                orderBodyBean.liveGoodsId = liveGoodsListData.id;
                orderBodyBean.orderSource = 3;
                orderBodyBean.purchaseType = 1;
                orderBodyBean.liveId = liveGoodsListData.liveId;
                // Navigation uses index, which only onGoodsItemClick sets, together with the order
                // body just built.
                createrWindowLive(index, orderBodyBean);
            }
        });
        shoppingCarDialog.show();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Window placement and size are applied each time the dialog is attached to its window.
        showOneDialog();
    }

    public void showOneDialog() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        //设置弹出的动画
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width and height are set to the full app screen size, and the content sits at the bottom
        // with the slide animation set above.
        lp.width = ScreenUtils.getAppScreenWidth();
        lp.height = ScreenUtils.getAppScreenHeight();
        window.setAttributes(lp);
        // A tap outside the content area dismisses the dialog.
        setCanceledOnTouchOutside(true);
    }

    private void initView() {
        // The adapter receives the shared role reference rather than a copied role value.
        adapter = new DialogLiveShoppingAdapter(mActivity, mRoleType, R.layout.item_dialog_live_shopping);
        binding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        binding.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClick(this);
        adapter.setOnItemClickListener(this);
        binding.mLLTop.setOnClickListener(onClickUtils);
        binding.mTvKf.setOnClickListener(onClickUtils);
        binding.mTvShoppingCart.setOnClickListener(onClickUtils);
        binding.mTvLiveGoods.setOnClickListener(onClickUtils);
        binding.mTvLiveCoupon.setOnClickListener(onClickUtils);
        // The coupon tab is hidden from the start, but showData can still switch the list to
        // coupons when the live has no goods.
        binding.mTvLiveCoupon.setVisibility(View.INVISIBLE);
        showData();
    }

    /**
     * Both the top area and mTvKf close the dialog; the cart button sets mode 1 and navigates with
     * position 0, which the mode 1 branch of startLive does not read.
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.mLLTop:
                case R.id.mTvKf: {
                    LiveShoppingDialog.this.dismiss();
                    break;
                }
                case R.id.mTvShoppingCart: {
                    isShoppingCart = 1;
                    createrWindowLive(0, null);
                    break;
                }
                case R.id.mTvLiveGoods:{
                    setData(binding.mTvLiveGoods);
                    break;
                }
                case R.id.mTvLiveCoupon: {
                    setData(binding.mTvLiveCoupon);
                    break;
                }
            }
        }
    };

    /**
     * Maps the tapped tab to a list choice; a view with any other id is ignored.
     */
    private void setData(View view) {
        switch (view.getId()) {
            case R.id.mTvLiveGoods:
                isGoodsOrCoupon = true;
                addData(true);
                break;
            case R.id.mTvLiveCoupon: {
                isGoodsOrCoupon = false;
                addData(false);
                break;
            }
        }
    }

    /**
     * Chooses a list by preference: with goods preferred it shows goods, then coupons, then the
     * empty list; with coupons preferred it shows coupons, then the empty list. For example, with
     * the flag true, no goods and two coupons, the coupons are shown and the flag flips to false
     * so row taps index the coupon list. adapter.isGoods is 1 only for goods.
     */
    public void showData() {
        if (isGoodsOrCoupon) {
            if (mLiveData != null && mLiveData.liveGoodsList != null && mLiveData.liveGoodsList.size() > 0) {
                isGoodsOrCoupon = true;
                adapter.isGoods = 1;
                adapter.replaceData(mLiveData.liveGoodsList);
                binding.mIvNoData.setVisibility(View.INVISIBLE);
                binding.mTvLiveGoods.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
                binding.mTvLiveCoupon.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff999999));
            } else if (mLiveData != null && mLiveData.liveCouponList != null && mLiveData.liveCouponList.size() > 0) {
                isGoodsOrCoupon = false;
                adapter.isGoods = 2;
                adapter.replaceData(mLiveData.liveCouponList);
                binding.mIvNoData.setVisibility(View.INVISIBLE);
                binding.mTvLiveGoods.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff999999));
                binding.mTvLiveCoupon.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
            } else {
                // Nothing to show: the flag resets to goods, both tabs turn grey and the no-data
                // image appears.
                isGoodsOrCoupon = true;
                adapter.isGoods = 2;
                adapter.replaceData(liveGoodsList);
                binding.mIvNoData.setVisibility(View.VISIBLE);
                binding.mTvLiveGoods.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff999999));
                binding.mTvLiveCoupon.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff999999));
            }
        } else {
            if (mLiveData != null && mLiveData.liveCouponList != null && mLiveData.liveCouponList.size() > 0) {
                isGoodsOrCoupon = false;
                adapter.isGoods = 2;
                adapter.replaceData(mLiveData.liveCouponList);
                binding.mIvNoData.setVisibility(View.INVISIBLE);
                binding.mTvLiveGoods.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff999999));
                binding.mTvLiveCoupon.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
            } else {
                isGoodsOrCoupon = true;
                adapter.isGoods = 2;
                adapter.replaceData(liveGoodsList);
                binding.mIvNoData.setVisibility(View.VISIBLE);
                binding.mTvLiveGoods.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff999999));
                binding.mTvLiveCoupon.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff999999));
            }
        }
    }

    /**
     * Unlike showData, this never falls back to the other list, always highlights the tapped tab
     * and leaves adapter.isGoods unchanged when the chosen list is empty.
     */
    private void addData(boolean goods) {
        if (goods) {
            binding.mTvLiveGoods.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
            binding.mTvLiveCoupon.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff999999));
            if (mLiveData != null && mLiveData.liveGoodsList != null && mLiveData.liveGoodsList.size() > 0) {
                adapter.isGoods = 1;
                adapter.replaceData(mLiveData.liveGoodsList);
                binding.mIvNoData.setVisibility(View.INVISIBLE);
            } else {
                adapter.replaceData(liveGoodsList);
                binding.mIvNoData.setVisibility(View.VISIBLE);
            }
        } else {
            binding.mTvLiveGoods.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff999999));
            binding.mTvLiveCoupon.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
            if (mLiveData != null && mLiveData.liveCouponList != null && mLiveData.liveCouponList.size() > 0) {
                adapter.isGoods = 2;
                adapter.replaceData(mLiveData.liveCouponList);
                binding.mIvNoData.setVisibility(View.INVISIBLE);
            } else {
                adapter.replaceData(liveGoodsList);
                binding.mIvNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onGoodsItemClick(LiveData.LiveGoodsListData liveGoodsListData, int adapterPosition) {
        // The row and mode 3 are recorded before the login check, so this state changes even when
        // UserInfoUtil.login returns true and the method stops.
        mPosition = adapterPosition;
        isShoppingCart = 3;
        index = adapterPosition;
        if (UserInfoUtil.login(mActivity)) {
            return;
        }
        // A faceValue of 0 fetches SKUs directly; any other value collects a coupon first, whose
        // success observer then fetches SKUs. Both branches read the row from
        // mLiveData.liveGoodsList by position, not from the object passed in.
        if (liveGoodsListData.faceValue == 0) {
            //用获取sku接口
            viewModel.goodsSku(mLiveData.liveGoodsList.get(adapterPosition).goodsId, "", mLiveData.liveGoodsList.get(adapterPosition).id);
        } else {
            //走免费领购买券接口
            viewModel.collectCoupons(mLiveData.liveGoodsList.get(adapterPosition).id);
        }
    }

    @Override
    public void onCouponItemClick(LiveData.LiveGoodsListData liveGoodsListData, int adapterPosition) {
        if (UserInfoUtil.login(mActivity)) {
            return;
        }
        // Unlike the goods handlers, mode 4 is set only after the login check; the position passed
        // to buyCoupon returns in the reply as bean.position.
        isShoppingCart = 4;
        viewModel.buyCoupon(liveGoodsListData.couponTypeId + "", mLiveData.liveId, adapterPosition);
    }

    @Override
    public void onItemAddShoppingCartNum(LiveData.LiveGoodsListData liveGoodsListData, int adapterPosition) {
        // Sets mode 1, so confirming in the SKU dialog adds to the cart instead of navigating like
        // the cart button does.
        mPosition = adapterPosition;
        isShoppingCart = 1;
        if (UserInfoUtil.login(mActivity)) {
            return;
        }
        //用获取sku接口
        viewModel.goodsSku(liveGoodsListData.goodsId, "", liveGoodsListData.id);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // Hosts cannot open detail pages from a row tap.
            if (mRoleType.get() == RoleType.HOST) {
                return;
            }
            if (isGoodsOrCoupon) {
                if (mLiveData != null && mLiveData.liveGoodsList != null) {
                    // Rows with status 0 are ignored; isGoodsOrCoupon decides which list the
                    // position indexes, and the surrounding try absorbs out-of-range positions.
                    if (mLiveData.liveGoodsList.get(position).status == 0) {
                        return;
                    }
                }
                isShoppingCart = 2;
            } else {
                if (mLiveData != null && mLiveData.liveCouponList != null) {
                    if (mLiveData.liveCouponList.get(position).status == 0) {
                        return;
                    }
                }
                isShoppingCart = 5;
            }
            createrWindowLive(position, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param position 列表位置，跳转商品详情时用于取商品id
     */
    private void createrWindowLive(int position, OrderBean.OrderBodyBean orderBodyBean) {
        // A stored true skips the permission check entirely; cancelling the permission dialog
        // stores true, so after one cancel later navigation goes ahead without asking.
        if (SPUtils.getInstance().getBoolean("canDrawOverlays", false)) {
            dismiss();
            startLive(position, orderBodyBean);
            return;
        }
        // Below API 23 only a toast is shown and no navigation happens.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(mActivity)) {
                TwoButtonDialog twoButtonDialog = new TwoButtonDialog(mActivity);
                twoButtonDialog.show();
                twoButtonDialog.tv_context.setText("是否开启悬浮窗权限！");
                twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {

                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        SPUtils.getInstance().put("canDrawOverlays", false);
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + mActivity.getPackageName()));
                        // Opens the system overlay settings for this package with request code 2;
                        // the result goes to the activity, not to this dialog.
                        mActivity.startActivityForResult(intent, 2);
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                        LiveShoppingDialog.this.dismiss();
                        SPUtils.getInstance().put("canDrawOverlays", true);
                    }
                });
            } else {
                // With the permission already granted, the flag is stored as false and navigation
                // goes ahead.
                SPUtils.getInstance().put("canDrawOverlays", false);
                dismiss();
                startLive(position, orderBodyBean);
            }
        } else {
            CommonUtils.ToastUtils("手机系统版本过低，不支持使用悬浮窗功能！");
        }
    }

    private void startLive(int position, OrderBean.OrderBodyBean orderBodyBean) {
        //只保留MainActivity，关闭其他activity
        AppManager.clearAndFinishOtherActivity(MainActivity.class);
        if (isShoppingCart == 1) {
            mLiveData.isGoods = 0;
            // Mode 1 opens the cart page and sets isGoods to 0.
            FlutterRouteUtils.setRoutes("shoppingCatPage",false,-1.0);
        } else if (isShoppingCart == 2) {
            mLiveData.isGoods = 1;
            // Mode 2 opens goods detail for the goodsId at the given position in liveGoodsList.
            FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 3,
                    mLiveData.liveGoodsList.get(position).goodsId, "", false,-1);
        } else if (isShoppingCart == 3) {
            mLiveData.isGoods = 2;
            // Mode 3 opens order creation with the body from the SKU dialog; on the confirm-order
            // observer path that body is null.
            FlutterRouteUtils.setGoodsDetailsRoutes("orderCreatePage",false,-1, orderBodyBean,1);
        } else if (isShoppingCart == 4) {
            // Modes 4 and 5 only set isGoods to 3 or 4, with no route opened here.
            mLiveData.isGoods = 3;
        } else if (isShoppingCart == 5) {
            mLiveData.isGoods = 4;
        }
    }
}
