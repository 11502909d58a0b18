/*
 * Shows a bottom-anchored dialog sized to the app screen that lists a live replay's goods and
 * turns taps into goods-detail, cart or purchase flows. A buy-now or add-to-cart tap first records
 * the row in mPosition and the intended action in isShoppingCart. It then checks login and goods
 * status and asks ShoppingCartViewModel for the goods' SKUs. The mGoodsSkuBean observer registered
 * in onCreate answers by building a Product and opening ProductSkuDialog, whose confirm callback
 * reads isShoppingCart again to choose between the cart and order creation. Because the reply
 * arrives asynchronously, both fields must be set before goodsSku is called.
 */
package com.talrera.lansiu.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.OneDialogLivePlayBackShoppingAdapter;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.bean.Product;
import com.talrera.lansiu.bean.common.AllGoodListBean;
import com.talrera.lansiu.bean.common.GoodsSkuBean;
import com.talrera.lansiu.bean.common.OrderBean;
import com.talrera.lansiu.bean.home.OneLiveVideoModel;
import com.talrera.lansiu.databinding.DialogLiveShoppingBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.floatwindow.UtilClick;
import com.talrera.lansiu.vm.ShoppingCartViewModel;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.List;

public class OneLivePlayBackBuyShoppingDialog extends Dialog implements OneDialogLivePlayBackShoppingAdapter.OnItemClick, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    DialogLiveShoppingBinding binding;
    private OneDialogLivePlayBackShoppingAdapter adapter;
    private List<OneLiveVideoModel.LiveGoodsListBean> liveGoodsList = new ArrayList<>();
    private AppCompatActivity mActivity;
    /**
     * Source of the rows; addData tolerates null here, but the click and SKU paths index its goods
     * list directly.
     */
    public OneLiveVideoModel mLiveData;
    /**
     * Row of the latest buy-now or add-to-cart tap, read later by the SKU observer to pick the
     * matching goods entry.
     */
    private int mPosition;

    private ShoppingCartViewModel viewModel;

    public OneLivePlayBackBuyShoppingDialog(OneLiveVideoModel mLiveData, AppCompatActivity mActivity) {
        super(mActivity, R.style.common_dialog);
        this.mLiveData = mLiveData;
        this.mActivity = mActivity;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView wires its views, and model runs before the dialog
        // can take a tap, so the view model is ready for the first click.
        binding = DialogLiveShoppingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        model();
    }

    private void model() {
        viewModel = new ShoppingCartViewModel();
        // Both observers are bound to the activity's lifecycle, not the dialog's, so they keep
        // receiving values while the activity is active.
        viewModel.mGoodsSkuBean.observe(mActivity, new Observer<GoodsSkuBean>() {
            @Override
            public void onChanged(GoodsSkuBean userBean) {
                if (userBean != null) {
                    try {
                        // Pairs the SKU reply with the goods entry at mPosition in mLiveData, not
                        // with the row object passed to the click; any exception while building
                        // the SKU dialog, such as from an empty SKU list, is printed and no dialog
                        // opens.
                        setSkuBean(userBean,mLiveData.getLiveGoodsList().get(mPosition));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Any emission is treated as a successful add-to-cart; the payload is not inspected.
        viewModel.mLoginOut.observe(mActivity, new Observer<LoginOut>() {
            @Override
            public void onChanged(LoginOut userBean) {
                CommonUtils.ToastUtils("加入购物车成功！");
            }
        });
    }

    /**
     * Converts the SKU reply and the live goods entry into the Product and Sku objects
     * ProductSkuDialog displays, then wires its two callbacks.
     */
    private void setSkuBean(GoodsSkuBean mData,OneLiveVideoModel.LiveGoodsListBean itemData) {
        ProductSkuDialog dialog = new ProductSkuDialog(mActivity);
        AllGoodListBean bean = new AllGoodListBean();
        // The first SKU of the raw reply becomes the preselected SKU; an empty skuList throws here
        // and the observer's catch swallows it.
        bean.skuId = mData.skuList.get(0).skuId;
        // The purchase-limit text, the limit and the SKU list used below are all read from the
        // object returned here, not from mData.
        GoodsSkuBean mGoodsSkuBean = (GoodsSkuBean) dialog.getProductData(mData,2);
        Product product = new Product();
        product.setId(itemData.getGoodsId());
        product.setStatus(itemData.getStatus());
        product.setGoodsImageUrl(itemData.getGoodsImageUrl());
        if (itemData.getGoodsImageUrl() != null) {
            product.setMainImage(itemData.getGoodsImageUrl());
        } else {
            product.setMainImage("");
        }
        // Product-level selling and origin prices are both the live goods price; per-SKU prices
        // come from salePrice and marketPrice in the loop.
        product.setSellingPrice(itemData.getGoodsPrice());
        product.setOriginPrice(itemData.getGoodsPrice());
        product.setUserLimitText(mGoodsSkuBean.userPurchaseLimitText);
        product.setUserLimit(mGoodsSkuBean.purchaseLimit);
        product.purchaseLimit = mGoodsSkuBean.purchaseLimit;
        List<Sku> skus = new ArrayList<>();
        for (GoodsSkuBean.SkuListBean skuListBean : mGoodsSkuBean.skuList) {
            Sku sku = new Sku();
            sku.setId(skuListBean.skuId);
            sku.setGoodId(skuListBean.goodsId);
            sku.setMainImage(skuListBean.goodsImgUrl);
            sku.setSellingPrice(skuListBean.salePrice);
            sku.setOriginPrice(skuListBean.marketPrice);
            sku.setStockQuantity(skuListBean.stock);
            sku.setSkuCompareText("");
            sku.setSkuText(skuListBean.skuText);
            // skuText is read as semicolon-separated key:value pairs, so "Color:Red;Size:M" yields
            // attributes Color=Red and Size=M; a segment without a colon makes index 1 throw.
            String[] split = skuListBean.skuText.split(";");
            List<SkuAttribute> arrt = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                SkuAttribute attribute = new SkuAttribute();
                attribute.setKey(split[i].split(":")[0]);
                attribute.setValue(split[i].split(":")[1]);
                arrt.add(attribute);
            }
            sku.setAttributes(arrt);
            skus.add(sku);
            // The same list object is set on each pass, so after the loop the product holds every
            // SKU; with an empty skuList setSkus is never called.
            product.setSkus(skus);
        }
        dialog.setData(product, (sku, cartNumber) -> {
            // The first callback changes a cart line's quantity, passing the count as a string
            // with product.shoppingCartItemId and the chosen SKU id.
            viewModel.updateSku(String.valueOf(cartNumber), product.shoppingCartItemId, sku.getId());
        }, bean,(sku, quantity) -> {
            try {
                if (isShoppingCart == 1) {
                    //加入购物车
                    OrderBean.AddShoppingCartBean cartBean = new OrderBean.AddShoppingCartBean();
                    cartBean.goodsId = itemData.getGoodsId();
                    cartBean.goodsNum = quantity + "";
                    cartBean.marketingGoodsId = "";
                    // The member id comes from the default SPUtils store under "memId"; SPUtils
                    // returns an empty string when the key is absent.
                    cartBean.memberId = SPUtils.getInstance().getString("memId");
                    cartBean.skuId = sku.getId();
                    cartBean.orderSource = 2;
                    viewModel.addShoppingCart(cartBean);
                } else if (isShoppingCart == 3) {
                    //立即购买
                    OrderBean.OrderBodyBean bean1 = new OrderBean.OrderBodyBean();
                    bean1.goodsId = itemData.getGoodsId();
                    bean1.goodsNum = quantity;
                    bean1.marketingGoodsId = "";
                    bean1.memberId = SPUtils.getInstance().getString("memId");
                    bean1.skuId = sku.getId();
                    bean1.orderSource = 2;
                    bean1.purchaseType = 1;
                    FlutterRouteUtils.setGoodsDetailsRoutes("orderCreatePage", false, -1, bean1, 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        dialog.show();
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        showOneDialog();
    }

    /**
     * 显示dialog
     */
    private void showOneDialog() {

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width and height are the app screen size in pixels, so the dialog covers the app area
        // and enters from the bottom.
        lp.width = ScreenUtils.getAppScreenWidth();
        lp.height = ScreenUtils.getAppScreenHeight();
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Pending action: 1 is cart (add or open), 2 is goods detail and 3 is buy now. Each click path
     * sets it before acting.
     */
    int isShoppingCart;


    private void initView() {
        adapter = new OneDialogLivePlayBackShoppingAdapter(mActivity, R.layout.item_dialog_live_shopping);
        binding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        binding.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClick(this);
        adapter.setOnItemClickListener(this);
        binding.mTvLiveGoods.setOnClickListener(this);
        binding.mTvLiveCoupon.setOnClickListener(this);
        binding.mTvLiveCoupon.setVisibility(View.INVISIBLE);
        // The top area and mTvKf both only close the dialog; OnClickUtils filters rapid repeat
        // taps.
        binding.mLLTop.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View view) {
                dismiss();
            }
        });
        binding.mTvKf.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View view) {
                dismiss();
            }
        });
        //查看购物车
        binding.mTvShoppingCart.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View view) {
                isShoppingCart = 1;
                // The position argument is not read on the cart path.
                startActivity(0);
            }
        });
        addData();
    }

    int index;

    public void addData() {
        // A non-empty live list fills the adapter and hides the empty image; a null or empty list
        // shows the local empty list and the no-data image instead.
        if (mLiveData != null && mLiveData.getLiveGoodsList() != null && mLiveData.getLiveGoodsList().size() > 0) {
            adapter.replaceData(mLiveData.getLiveGoodsList());
            binding.mIvNoData.setVisibility(View.INVISIBLE);
        } else {
            adapter.replaceData(liveGoodsList);
            binding.mIvNoData.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 立即购买
     */
    @Override
    public void onItemClick(OneLiveVideoModel.LiveGoodsListBean itemData, int mPosition) {
        // mPosition and the action are stored before the login and status checks, so a blocked tap
        // still overwrites them.
        this.mPosition = mPosition;
        isShoppingCart = 3;
        index = mPosition;
        // When UserInfoUtil.login returns true, the tap stops here and no SKU request is made.
        if (UserInfoUtil.login(mActivity)) {
            return;
        }
        // Statuses 0, 2 and 3 each stop buy-now with a toast; any other status goes on to the SKU
        // request.
        if (itemData.getStatus() == 0) {
            CommonUtils.ToastUtils("商品已下架！");
            return;
        } else if (itemData.getStatus() == 2) {
            CommonUtils.ToastUtils("商品补货中！");
            return;
        } else if (itemData.getStatus() == 3) {
            CommonUtils.ToastUtils("商品已售罄！");
            return;
        }
        viewModel.goodsSku(mLiveData.getLiveGoodsList().get(mPosition).getGoodsId(), "", null);
    }


    /**
     * 加入购物车
     */
    @Override
    public void onItemAddShoppingCartNum(OneLiveVideoModel.LiveGoodsListBean itemData, int mPosition) {
        this.mPosition = mPosition;
        isShoppingCart = 1;
        if (UserInfoUtil.login(mActivity)) {
            return;
        }
        // Unlike buy-now, status 2 is not blocked here, so such goods can still reach the SKU
        // dialog for the cart.
        if (itemData.getStatus() == 0) {
            CommonUtils.ToastUtils("商品已下架！");
            return;
        } else if (itemData.getStatus() == 3) {
            CommonUtils.ToastUtils("商品已售罄！");
            return;
        }
        viewModel.goodsSku(itemData.getGoodsId(), "", null);
    }


    /**
     * 详情跳转
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Continues only when UtilClick.isClickAllowed returns true.
        if (!UtilClick.isClickAllowed()) {
            return;
        }
        isShoppingCart = 2;
        startActivity(position);
    }

    /**
     * Unrelated to Android's startActivity: it routes to a Flutter page chosen by isShoppingCart.
     * The cart is opened after a login check, the detail page for the goods at position without
     * one, and exceptions such as a bad index are printed and ignored.
     */
    private void startActivity(int position) {
        try {
            if (isShoppingCart == 1) {
                if (UserInfoUtil.login(mActivity)) {
                    return;
                }
                FlutterRouteUtils.setRoutes("shoppingCatPage", false, -1.0);
            } else if (isShoppingCart == 2) {
                FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage",
                        2, mLiveData.getLiveGoodsList().get(position).getGoodsId(), "", false, -1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTvLiveCoupon:
                break;
            case R.id.mTvLiveGoods:
                break;
        }
    }

}
