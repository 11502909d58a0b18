/*
 * Shows a full-screen bottom dialog listing the goods of a live replay. Tapping a row opens the
 * goods detail page through a Flutter route. The buy and add-to-cart buttons check login and then
 * ask ShoppingCartViewModel for SKU data. The mGoodsSkuBean observer turns that data into a
 * Product and opens ProductSkuDialog, whose confirm callback either adds to the cart or routes to
 * order creation. Which action runs depends on isShoppingCart, and the chosen row on mPosition.
 * Both are set by the click handlers before the asynchronous SKU result arrives, so a second click
 * before it returns changes what the result is applied to.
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
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.DialogLivePlayBackShoppingAdapter;
import com.talrera.lansiu.bean.LiveVideoData;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.bean.Product;
import com.talrera.lansiu.bean.common.AllGoodListBean;
import com.talrera.lansiu.bean.common.CommonBean;
import com.talrera.lansiu.bean.common.GoodsSkuBean;
import com.talrera.lansiu.bean.common.OrderBean;
import com.talrera.lansiu.databinding.DialogLiveShoppingBinding;
import com.talrera.lansiu.ui.activity.InvoiceActivity;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.floatwindow.UtilClick;
import com.talrera.lansiu.vm.ShoppingCartViewModel;
import com.vc.wd.common.util.AppManager;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.List;

public class LivePlayBackBuyShoppingDialog extends Dialog implements DialogLivePlayBackShoppingAdapter.OnItemClick, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    int isShoppingCart; //购物车=1；商品详情=2；立即购买=3
    DialogLiveShoppingBinding binding;
    private List<LiveVideoData.LiveVOPageBean.RecordsBean.LiveGoodsListData> liveGoodsList = new ArrayList<>();
    private DialogLivePlayBackShoppingAdapter adapter;
    public LiveVideoData.LiveVOPageBean.RecordsBean mLiveData;
    private AppCompatActivity mActivity;
    private ShoppingCartViewModel viewModel;
    /**
     * Row of the last buy or add-to-cart click. The SKU observer reads it later to pick the item
     * from mLiveData.liveGoodsList.
     */
    private int mPosition;
    /**
     * Set only by the buy click. The confirm-order observer passes it to startActivity.
     */
    int index;

    public LivePlayBackBuyShoppingDialog(LiveVideoData.LiveVOPageBean.RecordsBean data, AppCompatActivity activity) {
        super(activity, R.style.common_dialog);
        this.mLiveData = data;
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogLiveShoppingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        model();
    }

    private void model() {
        // Observers are tied to the host activity's lifecycle, not the dialog's, so they stay
        // registered after dismiss while the activity lives.
        viewModel = new ShoppingCartViewModel();
        viewModel.mGoodsSkuBean.observe(mActivity, goodsSkuBean -> {
            if (goodsSkuBean != null)
                try {
                    setSkuBean(goodsSkuBean,mLiveData.liveGoodsList.get(mPosition));
                } catch (Exception e) {
                    e.printStackTrace();
                }
        });

        viewModel.mConfirmOrderBean.observe(mActivity, confirmOrderBean -> {
            // When InvoiceActivity is not open, an empty CommonBean is stored under "invoice"
            // before the order is stored under "order".
            if (!AppManager.isActivityExist(InvoiceActivity.class)) {
                CommonBean bean = new CommonBean();
                SPUtils.getInstance().put("invoice", new Gson().toJson(bean));
            }
            confirmOrderBean.liveGoodsId = mLiveData.liveId;
            SPUtils.getInstance().put("order", new Gson().toJson(confirmOrderBean));
            // Routes according to the current isShoppingCart. Mode 3 matches neither branch of
            // startActivity, so nothing is opened in that mode.
            startActivity(adapter, index);
        });

        viewModel.mLoginOut.observe(mActivity, new Observer<LoginOut>() {
            @Override
            public void onChanged(LoginOut loginOut) {
                // Shows a success toast for adding to the cart whatever the LoginOut value holds.
                CommonUtils.ToastUtils("加入购物车成功！");
            }
        });
    }

    private void setSkuBean(GoodsSkuBean bean,LiveVideoData.LiveVOPageBean.RecordsBean.LiveGoodsListData itemData) {
        ProductSkuDialog dialog = new ProductSkuDialog(mActivity);
        AllGoodListBean listBean = new AllGoodListBean();
        // Takes the first SKU's id as the default selection, so bean.skuList must not be empty.
        listBean.skuId = bean.skuList.get(0).skuId;
        // getProductData returns an object that is cast to GoodsSkuBean, and the rest of the
        // method reads SKUs and limits from it rather than from bean.
        GoodsSkuBean goodsSkuBean = (GoodsSkuBean) dialog.getProductData(bean, 2);
        Product product = new Product();
        product.setId(itemData.id);
        if (itemData.goodsCoverImgFile != null){
            product.setMainImage(itemData.goodsCoverImgFile.url);
        }else {
            product.setMainImage("");
        }

        if (!StringUtils.isEmpty(itemData.minGoodsSalePrice)){
            product.setSellingPrice(String.valueOf(itemData.minGoodsSalePrice));
        }else{
            product.setSellingPrice("");
        }
        if (!StringUtils.isEmpty(itemData.maxGoodsSalePrice)){
            product.setOriginPrice(itemData.maxGoodsSalePrice);
        }else {
            product.setOriginPrice("");
        }

        product.setUserLimitText(goodsSkuBean.userPurchaseLimitText);
        product.setUserLimit(goodsSkuBean.purchaseLimit);
        product.purchaseLimit = goodsSkuBean.purchaseLimit;

        List<Sku> skuList = new ArrayList<>();
        for (GoodsSkuBean.SkuListBean skuBeanData : goodsSkuBean.skuList) {
            Sku sku = new Sku();
            sku.setId(skuBeanData.skuId);
            sku.setGoodId(skuBeanData.goodsId);
            sku.setMainImage(skuBeanData.goodsImgUrl);
            sku.setSellingPrice(skuBeanData.salePrice);
            sku.setOriginPrice(skuBeanData.marketPrice);
            sku.setStockQuantity(skuBeanData.stock);
            sku.setSkuCompareText("");
            sku.setSkuText(skuBeanData.skuText);


            // skuText is read as "key:value" pairs separated by ";", for example
            // "Color:Red;Size:L" gives two attributes. A pair without ":" throws on index 1.
            String[] str = skuBeanData.skuText.split(";");
            List<SkuAttribute> skuAttribute = new ArrayList<>();
            for (int j = 0; j < str.length; j++) {
                SkuAttribute attribute = new SkuAttribute();
                attribute.setKey(str[j].split(":")[0]);
                attribute.setValue(str[j].split(":")[1]);
                skuAttribute.add(attribute);
            }
            sku.setAttributes(skuAttribute);

            skuList.add(sku);
            // The same list is set on every pass of the loop, so after the loop the product holds
            // all SKUs.
            product.setSkus(skuList);
        }
        dialog.setData(product, (sku, index) -> {
            // Changing the selected SKU sends the new sku id with the product's
            // shoppingCartItemId.
            viewModel.updateSku(String.valueOf(index), product.shoppingCartItemId, sku.getId());
        }, listBean, (product1, number) -> {
            // Mode 1 adds to the cart through the ViewModel. Mode 3 opens the Flutter order page
            // with purchaseType 1. Mode 2 has no confirm action.
            if (isShoppingCart == 1) {
                OrderBean.AddShoppingCartBean bean1 = new OrderBean.AddShoppingCartBean();
                bean1.goodsId = itemData.goodsId;
                bean1.goodsNum = number + "";
                bean1.marketingGoodsId = "";
                bean1.memberId = SPUtils.getInstance().getString("memId");
                bean1.skuId = product1.getId();
                bean1.orderSource = 0;
                viewModel.addShoppingCart(bean1);
            } else if (isShoppingCart == 3) {
                OrderBean.OrderBodyBean data = new OrderBean.OrderBodyBean();
                data.goodsId = itemData.goodsId;
                data.goodsNum = number;
                data.marketingGoodsId = "";
                data.memberId = SPUtils.getInstance().getString("memId");
                data.skuId = product1.getId();
                data.orderSource = 0;
                data.purchaseType = 1;
                FlutterRouteUtils.setGoodsDetailsRoutes("orderCreatePage", false, -1, data, 1);
            }
        });
        dialog.show();
    }

    /**
     * 显示OneDialog的动画
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        showOneDialog();
    }

    /**
     * 显示OneDialog的动画
     */
    private void showOneDialog() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width and height are the full app screen, so the dialog covers the screen and its layout
        // places the content.
        params.width = ScreenUtils.getAppScreenWidth();
        params.height = ScreenUtils.getAppScreenHeight();
        window.setAttributes(params);
        // 点击空白处消失
        setCanceledOnTouchOutside(true);
    }


    private void initView() {
        adapter = new DialogLivePlayBackShoppingAdapter(mActivity, R.layout.item_dialog_live_shopping);
        binding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        binding.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClick(this);
        adapter.setOnItemClickListener(this);
        binding.mTvLiveGoods.setOnClickListener(this);
        binding.mTvLiveCoupon.setOnClickListener(this);
        // The coupon tab is made invisible, not gone, so it keeps its space in the layout.
        binding.mTvLiveCoupon.setVisibility(View.INVISIBLE);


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
        binding.mTvShoppingCart.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View view) {
                isShoppingCart = 1;
                // Position 0 is passed but not used in mode 1, which only checks login and opens
                // the cart page.
                startActivity(adapter, 0);
            }
        });
        addData();
    }

    public void addData(){

        // An empty or missing goods list shows the fallback list, which is empty, together with
        // the no-data image.
        if (mLiveData != null&&mLiveData.liveGoodsList!=null&&mLiveData.liveGoodsList.size()>0){
            adapter.replaceData(mLiveData.liveGoodsList);
            binding.mIvNoData.setVisibility(View.INVISIBLE);
        }else {
            adapter.replaceData(liveGoodsList);
            binding.mIvNoData.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onItemClick(LiveVideoData.LiveVOPageBean.RecordsBean.LiveGoodsListData liveGoodsList, int position) {
        mPosition = position;
        isShoppingCart = 3;
        index = position;
        // When UserInfoUtil.login returns true the click stops here, but the mode and position are
        // already updated.
        if (UserInfoUtil.login(mActivity)) return;
        // Looks the goodsId up in mLiveData's list, not in the adapter data, so the two lists must
        // hold the same rows in the same order.
        viewModel.goodsSku(mLiveData.liveGoodsList.get(position).goodsId, "", null);
    }

    @Override
    public void onItemAddShoppingCartNum(LiveVideoData.LiveVOPageBean.RecordsBean.LiveGoodsListData item, int position) {
        mPosition = position;
        isShoppingCart = 1;
        if (UserInfoUtil.login(mActivity)) return;
        // Uses the clicked item's goodsId directly, but the SKU observer later looks the item up
        // by mPosition.
        viewModel.goodsSku(item.goodsId, "", null);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Continues only when UtilClick.isClickAllowed() returns true. Items with status 0 are
        // skipped; if reading the status throws, the click still goes on to the details page.
        if (!UtilClick.isClickAllowed()) {
            return;
        }
        try {
            // Items with status 0 do not open the detail page.
            if(((LiveVideoData.LiveVOPageBean.RecordsBean.LiveGoodsListData)adapter.getData().get(position)).status==0){
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        isShoppingCart = 2;
        startActivity(adapter, position);
    }

    private void startActivity(BaseQuickAdapter adapter, int position) {
        try {
            if (isShoppingCart == 1) {
                // Only the cart route checks login; the detail route in mode 2 opens without it.
                if (UserInfoUtil.login(mActivity)) return;
                FlutterRouteUtils.setRoutes("shoppingCatPage", false, -1);
            } else if (isShoppingCart == 2) {
                // Passes the clicked row's goodsId with type 2 to the goods detail route. A bad
                // position is caught and only printed.
                FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 2, ((LiveVideoData.LiveVOPageBean.RecordsBean.LiveGoodsListData) adapter.getData().get(position)).goodsId, "", false, -1);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvLiveGoods:

                break;
            case R.id.mTvLiveCoupon:
                break;
        }
    }
}
