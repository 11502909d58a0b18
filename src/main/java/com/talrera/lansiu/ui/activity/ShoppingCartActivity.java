/*
 * Shows the user's cart, keeps its check state, and drives quantity, spec, delete and checkout
 * actions through ShoppingCartViewModel. Every load passes through the mShoppingCartBean observer
 * into setData, which rebuilds mData as on-sale groups (itemType 1) followed by at most one
 * off-sale group (itemType 2), then clears the selection. Check events from the adapter update
 * flags on the shared beans and rebuild curGoodsList, which feeds the total and the submit button.
 * Browse versus edit mode is read from the title's edit label text ("编辑" or "完成"), and that text
 * is also stored under "SHOP_CART_EDIT". Quantity and spec changes record their target row in
 * fields before the request, and the matching observer reads those fields back when the result
 * arrives.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.ShoppingCartAdapter;
import com.talrera.lansiu.bean.ConfirmOrderBean;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.bean.OrderNumberListBean;
import com.talrera.lansiu.bean.Product;
import com.talrera.lansiu.bean.common.AllGoodListBean;
import com.talrera.lansiu.bean.common.AllSaleBean;
import com.talrera.lansiu.bean.common.CommonBean;
import com.talrera.lansiu.bean.common.GoodsSkuBean;
import com.talrera.lansiu.bean.common.ShoppingCartGoodsBean;
import com.talrera.lansiu.databinding.ActivityShoppingCartBinding;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.ChooseInvalidShoppingCartItemsDialog;
import com.talrera.lansiu.view.ProductSkuDialog;
import com.talrera.lansiu.view.ShoppingCartDialog;
import com.talrera.lansiu.view.TwoButtonDialog;
import com.talrera.lansiu.view.UpdateNumDialog;
import com.talrera.lansiu.vm.ShoppingCartViewModel;
import com.idlefish.flutterboost.EventListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.ListenerRemover;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vc.wd.common.core.WDActivity;
import com.vc.wd.common.core.exception.ApiException;
import com.vc.wd.common.util.AppManager;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */
public class ShoppingCartActivity extends WDActivity<ShoppingCartViewModel> implements OnRefreshLoadMoreListener, ShoppingCartAdapter.ShopCarActionListener, View.OnClickListener {

    private ShoppingCartAdapter adapter;
    /**
     * Checked goods across all rows, rebuilt by addCurGoods and emptied on every load, edit toggle
     * and delete; getToatalPrice and the submit handler read only this list.
     */
    private List<AllGoodListBean> curGoodsList = new ArrayList<>();
    /**
     * Tracks the all-check button between clicks; each cart load resets it to false along with the
     * icon.
     */
    private boolean isAllCheck;
    /**
     * Handle returned by FlutterBoost for the refresh listener, kept so onDestroy can unregister
     * it.
     */
    private ListenerRemover shoppingCartRefreshFromNativeMethodData;
    /**
     * Rows handed to the adapter; setData clears and refills it in place, so the adapter and the
     * check handlers keep working on the same list object.
     */
    private List<AllSaleBean> mData = new ArrayList<>();
    private UpdateNumDialog updateNumDialog; //修改数量

    /**
     * Target of the pending quantity or spec change, written by goodsNumAdd, goodsNumReduce or
     * onItemSkuClick and read later by the mLogOut and mGoodsSkuBean observers; onItemSkuClick
     * does not touch the two positions.
     */
    private AllSaleBean mAllSaleBean;
    private AllGoodListBean mAllGoodListBean;
    private int mPosition;
    private int mTab_position;
    /**
     * Last quantity parsed from the number dialog; capped at userLimit when the input exceeds it.
     */
    private Integer skuNum = 0;
    /**
     * Comma-terminated cart item ids built by getCleanUpTheGoods, e.g. "11,13,".
     */
    private String ids = "";
    /**
     * Off-sale items of the latest load, rebuilt on every load; the list is new but holds the same
     * bean objects as the off-sale row in mData, so check marks set in the invalid-items dialog
     * land on those beans too.
     */
    private List<AllGoodListBean> mGoodListBeanList;
    /**
     * Invalid-items dialog; it is only replaced when a load has off-sale items, and the clear
     * button does nothing while it is null.
     */
    private ChooseInvalidShoppingCartItemsDialog dialog;
    /**
     * Ids sent to checkout, set by the submit handler and passed to OrderActivity by the
     * mConfirmOrderBean observer.
     */
    private String shopCarIds;

    /**
     * Inflates the view binding and assigns the field; initData and every observer dereference
     * binding, so they depend on this having run.
     */
    @Override
    protected View getLayoutId() {
        binding = ActivityShoppingCartBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    ActivityShoppingCartBinding binding;

    /**
     * Wires the clicks: back, submit, clear and delete go through onClickUtils, while edit and
     * all-check go through this activity's onClick.
     */
    @Override
    protected void initData() {
        binding.mTabbar.mTvTitle.setText("购物车");
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        binding.mTabbar.mTvEdit.setOnClickListener(this);
        binding.mTvSubmit.setOnClickListener(onClickUtils);
        binding.mTvClear.setOnClickListener(onClickUtils);//清理
        binding.mTvDelete.setOnClickListener(onClickUtils); //删除
        binding.mTvAllCheck.setOnClickListener(this); //全选

        // Makes the status bar translucent with dark text, then sizes mViewTopLine to the status
        // bar height so the title bar content starts below it.
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));

        // Records the current edit label under "SHOP_CART_EDIT"; the same key is rewritten on each
        // load, edit toggle and all-check so it follows the mode.
        SPUtils.getInstance().put("SHOP_CART_EDIT", binding.mTabbar.mTvEdit.getText().toString());

        //原生接收数据刷新
        flutterAddEventListener();
        // The adapter must exist before addData, because the observers registered there call
        // adapter.replaceData.
        setAdapter();
        addData();
    }

    //原生接收数据刷新
    private void flutterAddEventListener() {
        // Only the "shoppingCartRefreshFromNativeMethodData" event is handled; it reloads the
        // cart, and the result is drawn by the mShoppingCartBean observer.
        EventListener listener = (name, arguments) -> {
            switch (name) {
                case "shoppingCartRefreshFromNativeMethodData"://购物车刷新
                    viewModel.shopingCartList();
                    break;
            }
        };
        shoppingCartRefreshFromNativeMethodData = FlutterBoost.instance().addEventListener("shoppingCartRefreshFromNativeMethodData", listener);
    }

    private void setAdapter() {
        // Starts with no data; setData fills it through replaceData once the first load succeeds.
        adapter = new ShoppingCartAdapter(null, mContext);
        binding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.mRecyclerView.setAdapter(adapter);
        adapter.setShopCarActionListener(this);
    }

    /**
     * Walks every row, including the off-sale one, and collects checked goods; off-sale entries
     * are kept here but getToatalPrice leaves them out of the sum.
     */
    private void addCurGoods(List<AllSaleBean> mData) {
        curGoodsList.clear();
        for (int i = 0; i < mData.size(); i++) {
            for (int j = 0; j < mData.get(i).goodsList.size(); j++) {
                if (mData.get(i).goodsList.get(j).isCheck) {
                    curGoodsList.add(mData.get(i).goodsList.get(j));
                }
            }
        }
    }

    private void addData() {
        // The load starts before the observers below are registered; they still get the result,
        // because LiveData delivers its latest value to an observer that becomes active.
        viewModel.shopingCartList();
        // On a failed load the refresh spinner stops as failed; the empty view appears only if
        // nothing was loaded before, otherwise the previous list stays on screen.
        viewModel.mErrorShoppingCart.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException o) {
                binding.refreshLayout.finishRefresh(false);
                if (mData.size() == 0) {
                    binding.mLlEmpty.setVisibility(View.VISIBLE);
                    binding.mIvEmpty.setImageResource(R.mipmap.icon_no_data_available);
                } else {
                    binding.mLlEmpty.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Successful load: redraws through setData, rebuilds the off-sale list, resets all-check,
        // and prepares the invalid-items dialog.
        viewModel.mShoppingCartBean.observe(this, new Observer<ShoppingCartGoodsBean>() {
            @Override
            public void onChanged(ShoppingCartGoodsBean shoppingCartGoodsBean) {
                binding.refreshLayout.finishRefresh();
                SPUtils.getInstance().put("SHOP_CART_EDIT", binding.mTabbar.mTvEdit.getText().toString());
                setData(shoppingCartGoodsBean);
                //购物车失效商品
                mGoodListBeanList = new ArrayList<>();
                if (shoppingCartGoodsBean.offSale != null) {
                    for (AllGoodListBean offSaleBean : shoppingCartGoodsBean.offSale) {
                        mGoodListBeanList.add(offSaleBean);
                    }
                }
                isAllCheck = false;
                DrawableAllUtils.getInstance().setTextDrawable(binding.mTvAllCheck, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_uncheck);
                if (mGoodListBeanList.size()> 0){
                    dialog = new ChooseInvalidShoppingCartItemsDialog(mContext);
                    dialog.setData(mGoodListBeanList, new ChooseInvalidShoppingCartItemsDialog.Callback() {

                        // Splits the dialog list: checked items become comma-terminated ids to
                        // delete, and unchecked ones stay in the dialog. E.g. 11 checked, 12
                        // unchecked and 13 checked give ids "11,13," and a dialog holding only 12.
                        // The delete result arrives in the mGqLogOut observer.
                        @Override
                        public void onClear(List<AllGoodListBean> data) {
                            if (data.size()>0){
                                List<AllGoodListBean> goodListBeanList = new ArrayList<>();
                                String ids = "";
                                for (AllGoodListBean bean : data) {
                                    if (bean.isCheck){
                                        ids = ids + bean.userShoppingCartItemId+",";
                                    }else {
                                        goodListBeanList.add(bean);
                                    }
                                }
                                dialog.setData(goodListBeanList);
                                dialog.setAdapter();
                                // Nothing is requested when no item in the dialog was checked.
                                if (!ids .equals("")){
                                    //删除选中商品
                                    viewModel.delete(ids);
                                }
                            }
                        }

                        // Flips the item's flag, writes the bean back at its position, and redraws
                        // the dialog list.
                        @Override
                        public void onCheck(int position,AllGoodListBean bean) {
                            //更改选择状态
                            if (bean.isCheck){
                                bean.isCheck = false;
                            }else {
                                bean.isCheck = true;
                            }
                            dialog.getData().set(position,bean);
                            dialog.setAdapter();
                        }
                    });
                }
            }
        });
        // Quantity update succeeded: the new goodsNum was already set on the bean by
        // showNumDialog, so it is written back into mData at the recorded positions and copied
        // into the checked entry to refresh the total.
        viewModel.mLogOut.observe(this, new Observer<LoginOut>() {
            @Override
            public void onChanged(LoginOut loginOut) {
                hideLoading();
                if (updateNumDialog != null && updateNumDialog.isShowing()) {
                    updateNumDialog.dismiss();
                }
                updataAllGoodsList(mAllSaleBean, mAllGoodListBean, mAllGoodListBean.goodsNum, mPosition, mTab_position);
                updataCurGoods(String.valueOf(mAllGoodListBean.userShoppingCartItemId), mAllGoodListBean.goodsNum);
            }
        });

        // Spec data for the item recorded by onItemSkuClick; any exception while building the spec
        // dialog, such as a skuText segment without ':', is caught and printed, and then no dialog
        // opens.
        viewModel.mGoodsSkuBean.observe(this, new Observer<GoodsSkuBean>() {
            @Override
            public void onChanged(GoodsSkuBean bean) {
                try {
                    setSkuBean(bean.skuList, bean, mAllGoodListBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // A spec change reshapes the cart item, so the whole cart is reloaded rather than patched.
        viewModel.mSkuLogOut.observe(this, new Observer<LoginOut>() {
            @Override
            public void onChanged(LoginOut loginOut) {
                viewModel.shopingCartList();
            }
        });

        // Delete succeeded: keeps edit mode by setting the label to "完成", empties the list,
        // selection and total, then reloads. Because the label is "完成", upAllSelectState after the
        // reload keeps the delete bar visible.
        viewModel.mGqLogOut.observe(this, new Observer<LoginOut>() {
            @Override
            public void onChanged(LoginOut loginOut) {
                binding.mTabbar.mTvEdit.setText("完成");
                hideLoading();
                showToast("删除成功");
                curGoodsList.clear();
                mData.clear();
                adapter.replaceData(mData);
                DrawableAllUtils.getInstance().setTextDrawable(binding.mTvAllCheck, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_uncheck);
                binding.rlSubmit.setVisibility(View.INVISIBLE);
                binding.rlEditDel.setVisibility(View.VISIBLE);
                getToatalPrice();
                //从失效商品列表中移除已选中的商品
                if (dialog != null && mGoodListBeanList != null) {
                    // Iterates over a copy so removing from mGoodListBeanList inside the loop does
                    // not throw ConcurrentModificationException.
                    List<AllGoodListBean> goodListBeans = new ArrayList<>();
                    goodListBeans.addAll(mGoodListBeanList);
                    for (int i = 0; i < goodListBeans.size(); i++) {
                        if (goodListBeans.get(i).isCheck) {
                            mGoodListBeanList.remove(goodListBeans.get(i));
                        }
                    }
                    dialog.dismiss();
                }
                viewModel.shopingCartList();
            }
        });
        // Order preview arrived: unless InvoiceActivity is already open, the stored invoice is
        // reset to an empty CommonBean. The order is stored as JSON under "order", and
        // OrderActivity is started with request code 911 so onActivityResult can reload the cart.
        viewModel.mConfirmOrderBean.observe(this, new Observer<ConfirmOrderBean>() {
            @Override
            public void onChanged(ConfirmOrderBean bean) {
                hideLoading();
                //发票数据判断  重置
                if (!AppManager.isActivityExist(InvoiceActivity.class)) {
                    CommonBean invoiceData = new CommonBean();//发票
                    SPUtils.getInstance().put("invoice", new Gson().toJson(invoiceData));
                }

                SPUtils.getInstance().put("order", new Gson().toJson(bean));
                Intent intent = new Intent(mContext, OrderActivity.class);
                intent.putExtra("iShoppingCart", true);
                intent.putExtra("shopCarIds", shopCarIds);
                startActivityForResult(intent, 911);
            }
        });

        viewModel.mOrderNumberListBean.observe(this, new Observer<OrderNumberListBean>() {
            @Override
            public void onChanged(OrderNumberListBean bean) {

            }
        });
    }

    /**
     * Builds mData from a response: each on-sale group and its goods are tagged itemType 1. If
     * offSale is non-null, one extra group tagged 2 is appended, with isSale true, size set to the
     * off-sale count and goodsList set to the offSale list itself. E.g. two on-sale groups and
     * three off-sale items give three rows, the last with size 3. An empty but non-null offSale
     * still adds a group, with size 0.
     */
    private void setData(ShoppingCartGoodsBean shoppingCartGoodsBean) {
        mData.clear();
        if (shoppingCartGoodsBean.onSale != null) {
            for (int i = 0; i < shoppingCartGoodsBean.onSale.size(); i++) {
                AllSaleBean allSaleBean = shoppingCartGoodsBean.onSale.get(i);
                allSaleBean.itemType = 1;
                if (allSaleBean.goodsList != null) {
                    for (AllGoodListBean goodsItemBean : allSaleBean.goodsList) {
                        goodsItemBean.itemType = 1;
                    }
                }
                mData.add(allSaleBean);
            }
        }

        if (shoppingCartGoodsBean.offSale != null) {
            // Counts offSale entries one by one; the result equals offSale.size().
            int totalSize = 0;//显示总数
            for (AllGoodListBean goodBean : shoppingCartGoodsBean.offSale) {
                totalSize = totalSize + 1;
            }
            Log.i("WDActivity", "getAllList: " + totalSize);
            List<AllSaleBean> allSaleBeanList = new ArrayList<>();
            // Runs exactly once, so only the i == 0 branch is ever taken and allSaleBeanList holds
            // a single group.
            for (int i = 0; i < 1; i++) {
                AllSaleBean allSaleBean = new AllSaleBean();
                allSaleBean.itemType = 2;
                for (AllGoodListBean bean : shoppingCartGoodsBean.offSale) {
                    bean.itemType = 2;
                }
                if (i == 0) {
                    allSaleBean.isSale = true;
                    allSaleBean.size = totalSize;
                } else {
                    allSaleBean.isSale = false;
                }
                allSaleBeanList.add(allSaleBean);
            }
            for (int i = 0; i < allSaleBeanList.size(); i++) {
                for (AllGoodListBean bean : shoppingCartGoodsBean.offSale) {
                    bean.itemType = 2;
                }
                allSaleBeanList.get(i).goodsList = shoppingCartGoodsBean.offSale;
                mData.add(allSaleBeanList.get(0));
            }
        }
        // Leaves adapter edit mode, shows the new rows, and clears the selection, so the total and
        // button read zero until something is checked again.
        adapter.setEdit(false);
        adapter.replaceData(mData);
        curGoodsList.clear();
        getToatalPrice();
        upAllSelectState();
        // An empty cart shows the empty image and the submit bar and hides the delete bar,
        // whatever the edit label says.
        if (mData.size() == 0) {
            binding.mLlEmpty.setVisibility(View.VISIBLE);
            binding.mIvEmpty.setImageResource(R.mipmap.icon_no_data_available);
            binding.rlEditDel.setVisibility(View.INVISIBLE);
            binding.rlSubmit.setVisibility(View.VISIBLE);
        } else {
            binding.mLlEmpty.setVisibility(View.INVISIBLE);
        }

    }


    //计算总价格
    private void getToatalPrice() {
        double price = 0.0;
        if (curGoodsList.size() > 0) {
            for (AllGoodListBean allGoodListBean : curGoodsList) {
                if (allGoodListBean.getItemType() == 1 && TextUtils.isEmpty(allGoodListBean.alert)) {
                    price += allGoodListBean.goodsPrice * allGoodListBean.goodsNum;
                }
            }
        }
        Log.i("WDActivity", "getToatalPrice: " + price);
        binding.mTvAllPrice.setText("合计：￥" + UserInfoUtil.showPrice(price));
        if (curGoodsList.size() > 99) {
            binding.mTvSubmit.setText("结算99+");
        } else {
            if (curGoodsList.size() > 0) {
                binding.mTvSubmit.setText("结算(" + curGoodsList.size() + ")");
            } else {
                binding.mTvSubmit.setText("结算");
            }
        }
    }

    /**
     * Only runs with at least two rows. count adds the goods of every row whose group check is
     * set, and length adds the goods of the first two rows only. E.g. A (3 goods, checked) and B
     * (2 goods, unchecked) give 3 against 5, so the icon is unchecked. If the first row has no
     * goodsList, length stays -1 and the icon stays unchecked.
     */
    private void upAllSelectState() {
        if (mData.size() > 1) {
            int length = -1;
            int count = 0;
            for (AllSaleBean bean : mData) {
                if (bean.check) {
                    for (AllGoodListBean goodsBean : bean.goodsList) {
                        count++;
                    }
                }
            }
            if (mData.get(0).goodsList != null && mData.get(1).goodsList == null) {
                length = mData.get(0).goodsList.size();
            }
            if (mData.get(0).goodsList != null && mData.get(1).goodsList != null) {
                length = mData.get(0).goodsList.size() + mData.get(1).goodsList.size();
            }
            if (count == length) {
                DrawableAllUtils.getInstance().setTextDrawable(binding.mTvAllCheck, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_checked);
            } else {
                DrawableAllUtils.getInstance().setTextDrawable(binding.mTvAllCheck, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_uncheck);
            }
        }

        // The bars follow the label: "编辑" means browse mode, which shows the submit bar; any other
        // text shows the delete bar.
        if (binding.mTabbar.mTvEdit.getText().toString().trim().equals("编辑")) {//判断是否点击编辑
            binding.rlEditDel.setVisibility(View.INVISIBLE);
            binding.rlSubmit.setVisibility(View.VISIBLE);
        } else {
            binding.rlEditDel.setVisibility(View.VISIBLE);
            binding.rlSubmit.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Toggles edit mode. Entering it shows the delete bar and sets the delete label from whether
     * any item is already checked. Leaving it clears every group and item check and the all-check
     * icon. Both paths store the new label, redraw, and reset the selection and total.
     */
    private void editShoppingCart() {
        if (binding.mTabbar.mTvEdit.getText().toString().trim().equals("编辑")) {//判断是否点击编辑
            binding.rlEditDel.setVisibility(View.VISIBLE);
            binding.rlSubmit.setVisibility(View.INVISIBLE);
            binding.mTabbar.mTvEdit.setText("完成");
            int count = 0;
            for (AllSaleBean bean : mData) {
                for (AllGoodListBean goodsBean : bean.goodsList) {
                    if (goodsBean.isCheck) {
                        count++;
                    }
                }
            }
            if (count > 0) {
                binding.mTvDelete.setText("删除已选");
            } else {
                binding.mTvDelete.setText(UserInfoUtil.showContentColor("已删除选"));
            }
        } else {
            binding.rlEditDel.setVisibility(View.INVISIBLE);
            binding.rlSubmit.setVisibility(View.VISIBLE);
            binding.mTabbar.mTvEdit.setText("编辑");
            for (AllSaleBean bean : mData) {
                bean.check = false;
                for (AllGoodListBean goodsBean : bean.goodsList) {
                    goodsBean.isCheck = false;
                }
            }
            DrawableAllUtils.getInstance().setTextDrawable(binding.mTvAllCheck, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_uncheck);
        }
        if (!StringUtils.isEmpty(binding.mTabbar.mTvEdit.getText().toString())) {
            if (binding.mTabbar.mTvEdit.getText().toString().equals("编辑")) {

            }
        }
        SPUtils.getInstance().put("SHOP_CART_EDIT", binding.mTabbar.mTvEdit.getText().toString());
        adapter.replaceData(mData);
        curGoodsList.clear();
        getToatalPrice();
    }

    //修改数量 AllSaleBean
    private void showNumDialog(boolean isAdd, AllSaleBean allSaleBean, AllGoodListBean allGoodListBean, int position, int tab_position) {
        // Replaces the field each time, so the mLogOut observer dismisses the most recent dialog.
        updateNumDialog = new UpdateNumDialog(this);
        updateNumDialog.show();
        updateNumDialog.setData(allGoodListBean, new UpdateNumDialog.Callback() {
            @Override
            public void dismiss(EditText editText) {
                closeKeybord(editText, mContext);
                updateNumDialog.dismiss();

            }

            @Override
            public void onUpdateNum(EditText editText) {
                // Text that is not a decimal integer of at most 9 digits is ignored, as the dialog
                // ignores an empty field, so parseInt below cannot throw. A
                // limit applies only when userLimit > 0. For example, with limit 5 and input 7 the
                // toast shows, skuNum becomes 5, goodsNum is unchanged and no request is sent.
                if (!editText.getText().toString().matches("\\d{1,9}")) {
                    return;
                }
                if (allGoodListBean.userLimit != null) {
                    if (allGoodListBean.userLimit > 0) {
                        if (Integer.parseInt(editText.getText().toString()) > allGoodListBean.userLimit) {
                            showToast(allGoodListBean.userPurchaseLimitText + "！");
                            skuNum = allGoodListBean.userLimit;
                            return;
                        } else {
                            skuNum = Integer.parseInt(editText.getText().toString());
                        }
                    } else {
                        skuNum = Integer.parseInt(editText.getText().toString());
                    }
                } else {
                    skuNum = Integer.parseInt(editText.getText().toString());
                }
                if (isAdd) {
                    if (allGoodListBean.stock <= 0) {
                        showToast("该商品材料不足！");
                        return;
                    } else {
                        allGoodListBean.goodsNum = skuNum;
                    }
                } else {
                    if (allGoodListBean.stock <= 0) {
                        showToast("该商品材料不足！");
                        return;
                    } else if (skuNum > allGoodListBean.stock) {
                        allGoodListBean.goodsNum = allGoodListBean.stock;
                        showToast("该商品材料不足！");
                        editText.setText(String.valueOf(allGoodListBean.stock));
                        return;
                    } else {
                        if (skuNum != allGoodListBean.goodsNum) {
                            allGoodListBean.goodsNum = skuNum;
                        }
                    }

                }
                // Moves the cursor to the end of the text it just checked.
                editText.setSelection(editText.getText().toString().length());
                // Equivalent to goodsNum > 0; an input of "0" leads to the toast and no request.
                if (allGoodListBean.goodsNum >= 0 && allGoodListBean.goodsNum != 0) {
                    closeKeybord(editText, mContext);
                    // Shows the new count locally and starts the loading view before the request;
                    // the mLogOut observer hides it.
                    allSaleBean.goodsList.set(tab_position, allGoodListBean);
                    mData.set(position, allSaleBean);
                    adapter.replaceData(mData);
                    showLoading(true);
                    //更新购物车件数
                    viewModel.updateShoppingCartNum(String.valueOf(allGoodListBean.goodsNum), allGoodListBean.userShoppingCartItemId);

                } else {
                    showToast("该宝贝不能再减少了呦！");
                }
            }
        });
    }

    /**
     * Writes goodsNum into the bean and puts it back at tab_position within the group at position,
     * then redraws; the positions are the ones recorded when the dialog opened.
     */
    private void updataAllGoodsList(AllSaleBean allSaleBean, AllGoodListBean allGoodListBean, int goodsNum, int position, int tab_position) {
        List<AllGoodListBean> goodsList = allSaleBean.goodsList;
        allGoodListBean.goodsNum = goodsNum;
        goodsList.set(tab_position, allGoodListBean);
        allSaleBean.goodsList = goodsList;
        mData.set(position, allSaleBean);
        adapter.replaceData(mData);
    }

    /**
     * Matches by cart item id, so only the checked entry for that cart row gets the new count.
     */
    private void updataCurGoods(String goodsId, int goodNum) {
        for (AllGoodListBean bean : curGoodsList) {
            if (String.valueOf(bean.userShoppingCartItemId).equals(goodsId)) {
                bean.goodsNum = goodNum;
            }
        }
        getToatalPrice();
    }

    /**
     * Builds a Product from the cart item (its price serves as both selling and origin price, its
     * stock as sale quantity) and takes purchase limits from goodsSku. Each sku's skuText is
     * parsed as "key:value" pairs separated by ";", e.g. "颜色:红;尺码:M" yields attributes 颜色=红 and
     * 尺码=M.
     */
    private void setSkuBean(List<GoodsSkuBean.SkuListBean> skuList, GoodsSkuBean goodsSku, AllGoodListBean bean) {
        ProductSkuDialog dialog = new ProductSkuDialog(this);
        dialog.getProductData(goodsSku, 2);
        Product product = new Product();
        product.setId(bean.id);
        product.setMainImage(bean.goodsCoverImg);
        product.setSellingPrice(String.valueOf(bean.goodsPrice));
        product.setOriginPrice(String.valueOf(bean.goodsPrice));
        product.setSaleQuantity(bean.stock);

        product.setUserLimitText(goodsSku.userPurchaseLimitText);
        product.setUserLimit(goodsSku.purchaseLimit);

        product.shoppingCartItemId = bean.userShoppingCartItemId;

        List<Sku> skus = new ArrayList<>();
        for (GoodsSkuBean.SkuListBean skuListBean : skuList) {
            Sku sku = new Sku();
            sku.setId(skuListBean.skuId);
            sku.setGoodId(skuListBean.goodsId);
            sku.setMainImage(skuListBean.goodsImgUrl);
            sku.setSellingPrice(skuListBean.salePrice);
            sku.setOriginPrice(skuListBean.marketPrice);
            sku.setStockQuantity(skuListBean.stock);
            sku.setSkuCompareText("");
            sku.setSkuText(skuListBean.skuText);
            String[] skuTexts = skuListBean.skuText.split(";");
            List<SkuAttribute> attributes = new ArrayList<>();
            for (int i = 0; i < skuTexts.length; i++) {
                SkuAttribute attribute = new SkuAttribute();
                attribute.setKey(skuTexts[i].split(":")[0]);
                attribute.setValue(skuTexts[i].split(":")[1]);
                attributes.add(attribute);
            }
            sku.setAttributes(attributes);
            skus.add(sku);
            // Called on every pass with the growing list, so after the loop the product holds all
            // skus; with an empty skuList it is never called.
            product.setSkus(skus);
        }
        dialog.setData(product, new ProductSkuDialog.CallShopCarback() {
            @Override
            public void onSkuSure(Sku sku, int num) {
                // Sends quantity, cart item id and chosen sku id; success reaches the mSkuLogOut
                // observer, which reloads the cart.
                viewModel.updateSku(String.valueOf(num), product.shoppingCartItemId, sku.getId());
            }
        }, bean, true);
        dialog.show();
    }

    //清理购物车
    private void getCleanUpTheGoods(boolean isDel, AllGoodListBean good) {
        // Reset first, so ids from an earlier call never leak into this one.
        ids = "";
        if (good == null) {
            for (AllSaleBean mSaleBean : mData) {
                for (AllGoodListBean bean : mSaleBean.goodsList) {
                    if (isDel) {
                        if (bean.isCheck) {
                            ids = ids + bean.userShoppingCartItemId + ",";
                        }
                    } else {
                        if (mSaleBean.getItemType() == 2) {
                            ids = ids + bean.userShoppingCartItemId + ",";
                        }
                    }
                }
            }
        }
        //单个清理
        if (!isDel) {
            if (good != null) {
                ids = good.userShoppingCartItemId + ",";
            }
        }
        if (ids.equals("")) {
            showToast("请选择商品后再删除！");
            return;
        }
        String[] mIds = ids.split(",");
        TwoButtonDialog oneLessDialog = new TwoButtonDialog(this);
        oneLessDialog.show();
        oneLessDialog.tv_qurding.setBackgroundResource(R.color.colorFF000000);
        oneLessDialog.llQx.setBackgroundResource(R.color.colorc4c4c4);
        oneLessDialog.tv_quxiao.setBackgroundResource(R.color.colorc4c4c4);
        oneLessDialog.tv_quxiao.setTextColor(getResources().getColorStateList(R.color.white));
        oneLessDialog.tv_context.setText("共选中" + mIds.length + "件商品，确认全部删除吗？");
        // Freezes the ids shown in the prompt, so the confirm deletes exactly those even if the
        // ids field is rebuilt before the user confirms.
        String finalIds = ids;
        oneLessDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
            @Override
            public void onConfirm() {
                super.onConfirm();
                // Loading stays up until the mGqLogOut observer hides it after the delete
                // succeeds.
                showLoading(true);
                if (!finalIds.equals("")) {
                    viewModel.delete(finalIds);
                } else {
                    hideLoading();
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Reports RESULT_OK to the starting activity, the same as the back arrow in onClickUtils.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Lists the goods whose delivery methods cannot share one order.
     */
    private void showDialog(List<AllGoodListBean> list) {
        ShoppingCartDialog dialog = new ShoppingCartDialog(this);
        dialog.setmData(list);
        dialog.show();
    }

    /**
     * Pull-to-refresh reloads the cart; the load observers stop the spinner on success or failure.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.shopingCartList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }


    //全选
    private void AllCheack(boolean isChecked) {
        for (AllSaleBean bean : mData) {
            if (isChecked) {
                bean.check = true;
            } else {
                bean.check = false;
            }
            if (bean.goodsList != null && bean.goodsList.size() > 0) {
                for (AllGoodListBean goodsBean : bean.goodsList) {
                    if (binding.mTabbar.mTvEdit.getText().toString().equals("完成")) {
                        if (isChecked) {
                            goodsBean.isCheck = true;
                        } else {
                            goodsBean.isCheck = false;
                        }
                    } else {
                        if (bean.getItemType() == 1) {
                            if (isChecked) {
                                goodsBean.isCheck = true;
                            } else {
                                goodsBean.isCheck = false;
                            }
                        } else {
                            goodsBean.isCheck = false;
                        }
                    }

                }
            }
        }
        int count = 0;
        for (AllSaleBean bean : mData) {
            for (AllGoodListBean goodsBean : bean.goodsList) {
                if (goodsBean.isCheck) {
                    count++;
                }
            }
        }
        if (count > 0) {
            binding.mTvDelete.setText("删除已选");
        } else {
            binding.mTvDelete.setText(UserInfoUtil.showContentColor("已删除选"));
        }
    }


    /**
     * A group header toggle sets every item in that group, then rebuilds the checked list, total
     * and all-check icon.
     */
    @Override
    public void headCheackAction(AllSaleBean mSaleBean, int position, boolean isCheck) {
        mSaleBean.check = isCheck;

        for (int i = 0; i < mSaleBean.goodsList.size(); i++) {
            mSaleBean.goodsList.get(i).isCheck = isCheck;
        }
        mData.set(position, mSaleBean);
        adapter.replaceData(mData);

        if (isCheck) {
            binding.mTvDelete.setText("删除已选");
        } else {
            int count = 0;
            for (int i = 0; i < mSaleBean.goodsList.size(); i++) {
                if (mSaleBean.goodsList.get(i).isCheck) {
                    count++;
                }
            }
            // The delete label resets only when this group has nothing checked; other groups are
            // not counted.
            if (count == 0) {
                binding.mTvDelete.setText(UserInfoUtil.showContentColor("已删除选"));
            }
        }
        addCurGoods(mData);
        getToatalPrice();
        upAllSelectState();
    }

    /**
     * Sets one item, then marks the group checked only when all its items are: e.g. two of three
     * checked leaves the group unchecked.
     */
    @Override
    public void goodsCheackAction(AllSaleBean mSaleBean, int position, int goodsPosition, boolean isCheck) {
        mSaleBean.goodsList.get(goodsPosition).isCheck = isCheck;
        int count = 0;
        for (int i = 0; i < mSaleBean.goodsList.size(); i++) {
            if (mSaleBean.goodsList.get(i).isCheck) {
                count++;
            }
        }
        if (isCheck) {
            binding.mTvDelete.setText("删除已选");
        } else {
            int count1 = 0;
            for (int i = 0; i < mSaleBean.goodsList.size(); i++) {
                if (mSaleBean.goodsList.get(i).isCheck) {
                    count1++;
                }
            }
            if (count1 == 0) {
                binding.mTvDelete.setText(UserInfoUtil.showContentColor("已删除选"));
            }
        }
        if (count == mSaleBean.goodsList.size()) {
            mSaleBean.check = true;
        } else {
            mSaleBean.check = false;
        }
        mData.set(position, mSaleBean);
        adapter.replaceData(mData);
        addCurGoods(mData);
        getToatalPrice();
        upAllSelectState();
    }


    //商品数量增加
    @Override
    public void goodsNumAdd(AllSaleBean mSaleBean, AllGoodListBean goodsBean, int position, int tab_position) {
        mAllSaleBean = mSaleBean;
        mAllGoodListBean = goodsBean;
        mPosition = position;
        mTab_position = tab_position;
        showNumDialog(true, mSaleBean, goodsBean, position, tab_position);
    }

    //商品数量减少
    @Override
    public void goodsNumReduce(AllSaleBean mSaleBean, AllGoodListBean goodsBean, int position, int tab_position) {
        mAllSaleBean = mSaleBean;
        mAllGoodListBean = goodsBean;
        mPosition = position;
        mTab_position = tab_position;
        showNumDialog(false, mSaleBean, goodsBean, position, tab_position);
    }

    //商品详情
    @Override
    public void onItemClick(AllGoodListBean goodsListBean) {
        if (mData != null) {
            //商品详情
            Intent intent = new Intent(mContext, ProductDetailsActivity.class);
            intent.putExtra("goodsId", goodsListBean.goodsId);
            intent.putExtra("marketingGoodsId", goodsListBean.marketingGoodsId);
            startActivity(intent);
        }
    }

    //修改商品规格
    @Override
    public void onItemSkuClick(AllSaleBean mSaleBean, AllGoodListBean goodsBean) {
        mAllSaleBean = mSaleBean;
        mAllGoodListBean = goodsBean;
        viewModel.goodsSku(goodsBean.goodsId, goodsBean.marketingGoodsId, null);
    }

    //单个清理商品
    @Override
    public void onItemAllClearClick(AllGoodListBean goodsBean) {
        getCleanUpTheGoods(false, goodsBean);
    }

    //数量输入框
    @Override
    public void onItemNumClick(AllSaleBean mSaleBean, AllGoodListBean mGoodsBean, int position, int tab_position) {
        mGoodsBean.isNum = true;
        mSaleBean.goodsList.set(tab_position, mGoodsBean);
        mData.set(position, mSaleBean);
        adapter.replaceData(mData);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 911) {
                    viewModel.shopingCartList();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the FlutterBoost listener so refresh events stop reaching this activity's
        // view model after destroy.
        if (shoppingCartRefreshFromNativeMethodData != null) {
            shoppingCartRefreshFromNativeMethodData.remove();
        }
    }

    /**
     * Handles back, clear, delete and submit clicks through OnClickUtils.onNoDoubleClick.
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View view) {
            switch (view.getId()) {
                case R.id.mLeftBack:
                    setResult(RESULT_OK);
                    finish();
                    break;
                case R.id.mTvClear: //清理
                    // Works only when the invalid-items dialog exists and is not showing: it
                    // pre-checks every remaining item and opens the dialog, or shows "已经全部清理了！"
                    // when none remain.
                    if (dialog != null && !dialog.isShowing()){
                        if (dialog.getData() != null && dialog.getData().size()>0){
                            for (AllGoodListBean bean : dialog.getData()) {
                                bean.isCheck = true;
                            }
                            dialog.getAdapter();
                        }else {
                            showToast("已经全部清理了！");
                            return;
                        }
                        dialog.show();
                    }
                    break;
                case R.id.mTvDelete: //删除
                    getCleanUpTheGoods(true, null);
                    break;
                // Checkout uses only checked on-sale items. Delivery methods 1, 2 and 3 are
                // counted, and if any two of them are present the conflict dialog opens: e.g. two
                // items with method 1 and one with method 3 list all three, and checkout stops.
                // Items with any other method add their ids but are neither counted nor listed.
                case R.id.mTvSubmit: //立即结算商品
                    if (curGoodsList.size() > 0) {
                        List<AllGoodListBean> list = new ArrayList<>();
                        StringBuilder sb = new StringBuilder();
                        int libraryCount = 0;
                        int libraryVideoCount = 0;
                        int libraryCourseCount = 0;
                        for (AllGoodListBean bean : curGoodsList) {
                            if (bean.getItemType() == 1) {
                                sb.append(bean.userShoppingCartItemId + ",");
                                //配送方式不同的商品不能在同一订单中结算
                                if (bean.deliveryMethod == 1) {
                                    libraryCount++;
                                    list.add(bean);

                                }
                                if (bean.deliveryMethod == 2) {
                                    libraryCourseCount++;
                                    list.add(bean);

                                }
                                if (bean.deliveryMethod == 3) {
                                    libraryVideoCount++;
                                    list.add(bean);

                                }
                            }
                        }

                        if (libraryCount > 0 && libraryCourseCount > 0) {
                            showDialog(list);
                            return;
                        } else if (libraryCount > 0 && libraryVideoCount > 0) {
                            showDialog(list);
                            return;
                        } else if (libraryCourseCount > 0 && libraryVideoCount > 0) {
                            showDialog(list);
                            return;
                        }

                        // Empty only when every checked item is off-sale, which leads to the toast
                        // instead of checkout.
                        shopCarIds = sb.toString();
                        //跳转创建订单页
                        if (!TextUtils.isEmpty(shopCarIds)) {
                            // Splits "11,13," into ["11", "13"] and opens the Flutter
                            // "orderCreatePage" route with them.
                            List<String> cartItems = new ArrayList<>();
                            String[] array = shopCarIds.split(",");
                            for (int i = 0; i < array.length; i++) {
                                cartItems.add(array[i]);
                            }
                            FlutterRouteUtils.setGoodsDetailsRoutes("orderCreatePage",
                                    false, -1, cartItems, 2);
                        }else {
                            showToast("您还选择商品材料不足，请重选!");
                        }

                    } else {
                        showToast("您还未选择商品!");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * All-check: flips isAllCheck and its icon, applies AllCheack and redraws. When checking,
     * curGoodsList takes every item of every row, off-sale ones included, so the button count
     * includes them, while getToatalPrice still leaves them out of the sum.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTvAllCheck: //全选
                if (isAllCheck) {
                    isAllCheck = false;
                    DrawableAllUtils.getInstance().setTextDrawable(binding.mTvAllCheck, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_uncheck);
                } else {
                    isAllCheck = true;
                    DrawableAllUtils.getInstance().setTextDrawable(binding.mTvAllCheck, DrawableAllUtils.All.LEFT, R.mipmap.ic_shopcar_checked);
                }
                SPUtils.getInstance().put("SHOP_CART_EDIT", binding.mTabbar.mTvEdit.getText().toString());
                AllCheack(isAllCheck);
                adapter.replaceData(mData);
                if (isAllCheck) {
                    curGoodsList.clear();
                    for (AllSaleBean bean : mData) {
                        if (bean.goodsList.size() > 0) {
                            curGoodsList.addAll(bean.goodsList);
                        }
                    }
                } else {
                    curGoodsList.clear();
                }
                getToatalPrice();
                break;
            // Switches between browse and edit mode.
            case R.id.mTvEdit: //编辑
                editShoppingCart();
                break;
            default:
                break;
        }
    }
}
