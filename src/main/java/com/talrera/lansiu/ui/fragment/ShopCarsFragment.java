/*
 * Drives the shopping cart screen. It loads the member's cart through the presenter, splits it
 * into on-sale sections and one off-sale section, and shows them in a list whose selection,
 * quantity and sku changes go back through the presenter. Selection lives in three places kept in
 * step by hand: the check flags on the section and item beans, the section list behind the cart
 * adapter, and the selected-items list used for the total price and checkout. The edit button's
 * text doubles as the mode flag, switching the bottom bar between checkout and delete. When a
 * loaded cart has no sections, a paged two-column recommendation grid replaces the list.
 */
package com.talrera.lansiu.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingFragment;
import com.talrera.lansiu.base.SimplePresenterViewBindingFragment;
import com.talrera.lansiu.base.https.contract.ShopCarContract;
import com.talrera.lansiu.base.https.presenter.ShopCarPresenter;
import com.talrera.lansiu.databinding.FgShopcarBinding;
import com.talrera.lansiu.model.basemodel.AllGoodListBean;
import com.talrera.lansiu.model.basemodel.GoodsListBean;
import com.talrera.lansiu.model.basemodel.Product;
import com.talrera.lansiu.model.basemodel.ShopCartSkuBean;
import com.talrera.lansiu.model.basemodel.ShoppingCartGoodsBean;
import com.talrera.lansiu.model.basemodel.ShoppingCartSkuBean;
import com.talrera.lansiu.model.goods.GoodsBean;
import com.talrera.lansiu.model.goods.SkuIdBean;
import com.talrera.lansiu.model.request.GoodsRequestBean;
import com.talrera.lansiu.ui.activity.common.MainActivity;
import com.talrera.lansiu.ui.activity.order.ShopCarConfrimActivity;
import com.talrera.lansiu.ui.activity.product.ProductDetailActivity;
import com.talrera.lansiu.ui.adapter.common.AllSaleBean;
import com.talrera.lansiu.ui.adapter.common.AllShopCartAdapter;
import com.talrera.lansiu.ui.adapter.common.OtherProductAdapter;
import com.talrera.lansiu.utils.SPUtil;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.utils.Utils;
import com.talrera.lansiu.view.commonAdapter.DividerGridItemDecoration;
import com.talrera.lansiu.view.dialog.ChooseInvalidShoppingCartItemsDialog;
import com.talrera.lansiu.view.dialog.ProductSkuDialog;
import com.talrera.lansiu.view.dialog.TwoButtonDialog;
import com.talrera.lansiu.view.dialog.UpdateNumDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view side of the cart contract. Each presenter request made here has a matching
 * success or error callback below, and the click, row-action, refresh and checkbox listeners all
 * point back at this one object.
 */
public class ShopCarsFragment extends BasePresenterViewBindingFragment<FgShopcarBinding, ShopCarContract.Presenter> implements View.OnClickListener, AllShopCartAdapter.ShopCarActionListener, BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener, ShopCarContract.View, CompoundButton.OnCheckedChangeListener {

    /**
     * Fed allGoodListBeanList through replaceData after every change to sections or check flags;
     * nothing redraws the list otherwise.
     */
    private AllShopCartAdapter shopCarGoodsAdapter;//商品Adapter
    /**
     * Starts at 0, and while it stays 0 the reload button does nothing.
     */
    private int type;
    /**
     * Request for the recommendation grid; only its page number changes between calls.
     */
    private GoodsRequestBean goodsRequestBean;
    private OtherProductAdapter adapter;
    private List<SkuIdBean> skuids = new ArrayList<>();
    /**
     * Items currently selected for pricing and checkout. It holds the same bean objects as the
     * sections, so a count written into one is seen through the other.
     */
    private List<AllGoodListBean> curGoodsList = new ArrayList<>();
    /**
     * Copied from SPUtil in getAllList; a value of 1 or 5 makes that load select everything, after
     * which the field and the stored value both go back to 0.
     */
    private int isNotRegistered = -1;
    private int pageSize = 6;
    /**
     * One-based page of the recommendation grid; refresh resets it to 1 and load-more adds 1.
     */
    private int pagNum = 1;
    /**
     * Recommendation items gathered across pages; a refresh clears it before the first page is
     * added.
     */
    private List<GoodsListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Tells getGoodListSuccess whether the response is an appended page or a fresh first page.
     */
    private boolean isLoadMore = false;
    /**
     * Dialog for clearing off-sale items; built only when a load returns at least one off-sale
     * item, so it stays null until then.
     */
    private ChooseInvalidShoppingCartItemsDialog dialog;
    /**
     * Off-sale items handed to that dialog; a successful delete removes the checked ones from it.
     */
    private List<AllGoodListBean> mData;
    /**
     * Sections behind the cart list: on-sale sections marked item type 1, followed by at most one
     * off-sale section of type 2.
     */
    private List<AllSaleBean> allGoodListBeanList = new ArrayList<>();
    /**
     * Last quantity read from the quantity dialog's text box.
     */
    Integer skuNum = 0;
    /**
     * Set after a delete succeeds so the reload that follows reopens edit mode; getAllList clears
     * it again.
     */
    boolean isRemove = false;
    /**
     * Kept in a field so the update-count success callback can close it.
     */
    UpdateNumDialog updateNumDialog;


    @Override
    protected void initView(View view) {
        // The shopping_car_back argument decides whether the back arrow shows; with no arguments
        // its layout visibility is left unchanged.
        Bundle bundle = getArguments();
        if (bundle != null) {
            boolean isBack = bundle.getBoolean("shopping_car_back", false);
            if (isBack) {
                binding.ivBack.setVisibility(View.VISIBLE);
            } else {
                binding.ivBack.setVisibility(View.INVISIBLE);
            }
        }
        // The recommendation area stays hidden until getGoodListTj shows it for an empty cart.
        binding.refreshLayout.setVisibility(View.GONE);
        shopCarGoodsAdapter = new AllShopCartAdapter(getActivity());
        binding.rvFgShopCar.setAdapter(shopCarGoodsAdapter);
        // Starts outside edit mode; onResume and getAllList reset this again on every load.
        shopCarGoodsAdapter.setEdit(false);
        binding.rvFgShopCar.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Page 1, six items per page, sort type "1"; later requests change only the page number.
        goodsRequestBean = new GoodsRequestBean();
        goodsRequestBean.setPageNum(pagNum + "");
        goodsRequestBean.setPageSize(pageSize + "");
        goodsRequestBean.setSortType("1");
        adapter = new OtherProductAdapter(getActivity());
        adapter.setOnItemClickListener(this);

        // The recommendation grid has two columns.
        binding.rvFgShopCarTj.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        //设置分割线
        binding.rvFgShopCarTj.addItemDecoration(new DividerGridItemDecoration());
        binding.rvFgShopCarTj.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Wired last because it registers this fragment with shopCarGoodsAdapter, which must
        // already exist.
        onClickListener();
    }

    /**
     * Plain clicks land in onClick, row actions in the ShopCarActionListener methods, and the
     * select-all box in onCheckedChanged.
     */
    private void onClickListener() {
        binding.tvShoppingCarTijiao.setOnClickListener(this);
        binding.tvFgShopCarEdit.setOnClickListener(this);
        tvReload.setOnClickListener(this);
        shopCarGoodsAdapter.setShopCarActionListener(this);
        binding.cbCheckedAll.setOnCheckedChangeListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvClear.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
    }

    @Override
    protected void initData(Context mContext) {
        // EventBus throws when the same subscriber registers twice, so the guard keeps a repeated
        // initData from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The total starts as a zero price before any cart data arrives.
        binding.tvFgShopCarToatalPrice.setText(Utils.showPrice(0, 0));
        // Stores the edit button's current text under SHOP_CART_EDIT; the same key is rewritten
        // whenever the mode may change.
        SharePreferenceUtil.setPrefString("SHOP_CART_EDIT", binding.tvFgShopCarEdit.getText().toString());
    }

    /**
     * Shared reload path. With a stored memberId the presenter fetches the cart and
     * getUserShopCartInvalidGoodsSuccess rebuilds everything; without one the list is just emptied
     * and no request is made.
     */
    private void replaceData() {
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", ""))) {
            mPresenter.getUserShopCartInvalidGoods();
        } else {
            allGoodListBeanList.clear();
            shopCarGoodsAdapter.replaceData(allGoodListBeanList);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.i(TAG, TAG + "->onResume: 1");
        if (shopCarGoodsAdapter != null) {
            // Each return to the screen leaves edit mode and shows the checkout bar before
            // reloading; getAllList may switch edit mode back on after a delete.
            shopCarGoodsAdapter.setEdit(false);
        }
        binding.tvFgShopCarEdit.setText("编辑");
        binding.rlEditDel.setVisibility(View.INVISIBLE);
        binding.rlSubmit.setVisibility(View.VISIBLE);
        replaceData();

    }

    public void setInitType(int type) {
        this.type = type;
    }


    @Override
    public void initImmersionBar() {
        // Picks the action bar style to match the current dark or light mode.
        if (isDarkMode()) {
            setPureColorActionBar(true);
        } else {
            setPureColorActionBar(false);

        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.iv_back:
                // Returns RESULT_OK with an empty intent and finishes the host activity.
                intent = new Intent();
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;

            case com.example.library.R.id.tv_reload:
                // Reload works only for type 1 or 2, as set through setInitType.
                if (type == 1 || type == 2) {
                    if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", ""))) {
                        mPresenter.getUserShopCartInvalidGoods();
                    } else {
                        allGoodListBeanList.clear();
                        shopCarGoodsAdapter.replaceData(allGoodListBeanList);
                    }
                }
                break;
            case R.id.tv_shopping_car_tijiao:
                // Only on-sale items (item type 1) with an empty alert are ordered. For selected
                // ids 3 and 7 the string sent is "3,7,", trailing comma included.
                if (curGoodsList.size() > 0) {
                    StringBuffer str = new StringBuffer();
                    for (AllGoodListBean bean : curGoodsList) {
                        if (bean.getItemType() == 1) {
                            if (TextUtils.isEmpty(bean.getAlert())) {
                                str.append(bean.getId() + ",");
                            }
                        }
                    }
                    String shopCarIds = str.toString();
                    if (!TextUtils.isEmpty(shopCarIds)) {
                        showLoading(true);
                        mPresenter.getConfirmOrderByShopCar(shopCarIds);
                    } else {
                        showToast("您还选择商品材料不足，请重选!");
                    }

                } else {
                    showToast("您还未选择商品!");
                }

                break;
            case R.id.tv_clear:
                // Acts only after a load has built the dialog and while it isn't already open.
                // Every remaining off-sale item is pre-checked so one confirm clears them all.
                if (dialog != null && !dialog.isShowing()) {
                    if (dialog.getData() != null && dialog.getData().size() > 0) {
                        List<AllGoodListBean> list = dialog.getData();
                        for (AllGoodListBean bean : list) {
                            bean.setCheck(true);
                        }
                        dialog.getAdapter();
                        dialog.show();
                    } else {
                        showToast("已经全部清理了！");
                    }
                }
                break;
            case R.id.tv_delete:
                // With check true and no bean, every checked item in every section is gathered for
                // deletion.
                getCleanUpTheGoods(true, null);

                break;
            case R.id.tv_fg_shop_car_edit:
                editShopCar();
                break;


            default:
                break;
        }

    }

    /**
     * Builds the comma list of cart ids to delete and asks for confirmation. check true with no
     * bean takes every checked item; check false with no bean takes every item of the off-sale
     * section; check false with a bean takes just that bean. check true with a bean collects
     * nothing and ends at the toast.
     */
    private void getCleanUpTheGoods(boolean check, AllGoodListBean bean) {
        String ids = "";
        if (bean == null) {
            for (AllSaleBean saleBean : allGoodListBeanList) {
                List<AllGoodListBean> list = saleBean.getGoodList();
                for (AllGoodListBean mBean : list) {
                    if (check) {
                        if (mBean.isCheck()) {
                            ids = ids + mBean.getId() + ",";
                        }
                    } else {

                        if (saleBean.getItemType() == 2) {
                            ids = ids + mBean.getId() + ",";
                        }

                    }

                }

            }
        }
        if (!check) {
            if (bean != null) {
                ids = bean.getId() + ",";
            }
        }
        // Empty when nothing matched, for example when no item is checked.
        if (ids.equals("")) {
            showToast("请选择商品后再删除！");
            return;
        }
        // String.split drops trailing empty strings, so "12,15," splits into two parts and the
        // dialog reports two items.
        String[] split = ids.split(",");
        TwoButtonDialog dialog = new TwoButtonDialog(getActivity());
        dialog.showOneDialog();
        dialog.tv_qurding.setBackgroundResource(R.color.color_F06F36);
        dialog.llQx.setBackgroundResource(R.color.color_c4c4c4);
        dialog.tv_quxiao.setBackgroundResource(R.color.color_c4c4c4);
        dialog.tv_quxiao.setTextColor(getActivity().getResources().getColorStateList(R.color.white));
        dialog.tv_context.setText("共选中" + split.length + "件商品，确认全部删除吗？");
        // The anonymous callback can only read effectively final locals, hence this copy of ids.
        String finalIds = ids;
        // The delete request is sent only from the confirm button; dismissing the dialog sends
        // nothing.
        dialog.setOnCallback(new TwoButtonDialog.OnCallback() {
            @Override
            public void onConfirm() {
                super.onConfirm();
                showLoading(true);
                if (!finalIds.equals("")) {
                    mPresenter.getDeleteShoppingCartItems(finalIds);
                } else {
                    HideLoading();
                }
            }
        });
    }

    /**
     * Rebuilds the selected list from the item check flags alone, so it must run after those flags
     * have been changed.
     */
    private void addCurGoods(List<AllSaleBean> data) {
        curGoodsList.clear();
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < data.get(i).getGoodList().size(); j++) {
                if (data.get(i).getGoodList().get(j).isCheck()) {
                    curGoodsList.add(data.get(i).getGoodList().get(j));
                }
            }
        }
    }

    /**
     * Matches on cart id; every selected item with that id gets the new count, then the total is
     * recomputed. An unselected item leaves the total unchanged.
     */
    private void updataCurGoods(String s, int number) {
        for (AllGoodListBean bean : curGoodsList) {
            if (bean.getId().equals(s)) {
                bean.setGoodNum(number);
            }
        }
        getToatalPrice();
    }

    /**
     * The select-all box is checked only when every section is checked. With no sections it is
     * left as it is. The edit button text is left as it is, so edit mode stays.
     */
    private void upAllSelectState() {
        if (allGoodListBeanList.size() > 0) {
            int count = 0;
            for (int i = 0; i < allGoodListBeanList.size(); i++) {
                if (allGoodListBeanList.get(i).isCheck()) {
                    count++;
                }
            }
            if (count == allGoodListBeanList.size()) {
                binding.cbCheckedAll.setChecked(true);
            } else {
                binding.cbCheckedAll.setChecked(false);
            }

        }
    }

    /**
     * Writes the confirmed count into the item, puts it back at tab_position inside its section
     * and the section back at position, then redraws. Both indexes must still point at the rows
     * the dialog was opened for.
     */
    private void updataAllGoodsList(AllSaleBean allSaleBean, AllGoodListBean bean, int number, int position, int tab_position) {
        List<AllGoodListBean> goodList = allSaleBean.getGoodList();
        bean.setGoodNum(number);
        goodList.set(tab_position, bean);
        allSaleBean.setGoodList(goodList);
        allGoodListBeanList.set(position, allSaleBean);
        shopCarGoodsAdapter.replaceData(allGoodListBeanList);
    }

    @Override
    public void HeadCheackAction(AllSaleBean allSaleBean, final int position, final boolean mCheck) {
        // The delete label follows only this tap's state, not the count of checked items across
        // the cart.
        if (mCheck) {
            binding.tvDelete.setText("删除已选");
        } else {
            binding.tvDelete.setText("删除");
        }
        allSaleBean.setCheck(mCheck);
        // A section's header checkbox sets the same flag on every item in that section.
        for (int j = 0; j < allSaleBean.getGoodList().size(); j++) {
            allSaleBean.getGoodList().get(j).setCheck(mCheck);
        }
        allGoodListBeanList.set(position, allSaleBean);
        shopCarGoodsAdapter.replaceData(allGoodListBeanList);

        // Order matters: flags first, then the selected list rebuilt from them, then the total,
        // then the select-all box.
        addCurGoods(allGoodListBeanList);
        getToatalPrice();
        upAllSelectState();

    }

    @Override
    public void goodsCheackAction(AllSaleBean allSaleBean, final int position, int tab_position, final boolean mCheck) {
        if (mCheck) {
            binding.tvDelete.setText("删除已选");
        } else {
            binding.tvDelete.setText("删除");
        }
        // After one item changes, the section is checked only if all its items are; with three
        // items and two checked, the section ends up unchecked.
        allSaleBean.getGoodList().get(tab_position).setCheck(mCheck);
        int count = 0;
        for (int j = 0; j < allSaleBean.getGoodList().size(); j++) {
            if (allSaleBean.getGoodList().get(j).isCheck()) {
                count++;
            }
        }
        if (count == allSaleBean.getGoodList().size()) {
            allSaleBean.setCheck(true);
        } else {
            allSaleBean.setCheck(false);
        }
        allGoodListBeanList.set(position, allSaleBean);
        shopCarGoodsAdapter.replaceData(allGoodListBeanList);

        addCurGoods(allGoodListBeanList);
        getToatalPrice();
        upAllSelectState();

    }


    /**
     * Both arrow buttons open the same quantity dialog; the direction only changes how stock is
     * checked.
     */
    @Override
    public void goodsNumAdd(AllSaleBean allSaleBean, AllGoodListBean allGoodListBean, int position, int tab_position) {
        //数量添加 更新数量
        showNumDialog(true, allSaleBean, allGoodListBean, position, tab_position);

    }

    @Override
    public void goodsNumReduce(AllSaleBean allSaleBean, AllGoodListBean allGoodListBean, int position, int tab_position) {
        //数量减少    更新数量
        showNumDialog(false, allSaleBean, allGoodListBean, position, tab_position);

    }

    //数量更新 添加或减少
    private void showNumDialog(boolean type_action, AllSaleBean allSaleBean, AllGoodListBean allGoodListBean, int position, int tab_position) {

        //true 增加 false 减少
        updateNumDialog = new UpdateNumDialog(getActivity());
        updateNumDialog.show();
        // The dialog edits the count directly; the callback validates the typed number and, when
        // it passes, updates the row locally and sends the new count through the presenter.
        updateNumDialog.setData(allGoodListBean, new UpdateNumDialog.Callback() {
            @Override
            public void dismiss(EditText editText) {
                // Hides the keyboard before closing so it doesn't stay up over the list.
                SimplePresenterViewBindingFragment.closeKeybord(editText, getActivity());
                updateNumDialog.dismiss();
            }

            @Override
            public void onUpdateNum(EditText editText) {


                // A positive user limit caps the count: with a limit of 5, typing 8 shows the
                // limit text, sets skuNum to 5 and returns without sending anything. A null or
                // non-positive limit means no cap.
                if (allGoodListBean.getUserLimit() != null) {
                    if (allGoodListBean.getUserLimit() > 0) {
                        // Integer.parseInt throws NumberFormatException on empty or non-numeric
                        // text, so the box must hold digits when confirmed.
                        if (Integer.parseInt(editText.getText().toString()) > allGoodListBean.getUserLimit()) {
                            showToast(allGoodListBean.getUserLimitText() + "！");
                            skuNum = allGoodListBean.getUserLimit();
                            return;
                        }
                        skuNum = Integer.parseInt(editText.getText().toString());
                    } else {
                        skuNum = Integer.parseInt(editText.getText().toString());
                    }
                } else {
                    skuNum = Integer.parseInt(editText.getText().toString());
                }

                // The increase path only requires some stock; it does not compare the typed count
                // with the stock level.
                if (type_action) {

                    if (allGoodListBean.getStock() > 0) {
                        //商品添加
                        allGoodListBean.setGoodNum(skuNum);
                    } else {
                        showToast("该商品材料不足！");
                        return;
                    }

                } else {

                    // The decrease path caps at stock: with stock 4 and 6 typed, the count becomes
                    // 4, the box shows "4" and no request is sent.
                    if (allGoodListBean.getStock() > 0) {
                        //商品减少
                        if (skuNum > allGoodListBean.getStock()) {
                            allGoodListBean.setGoodNum(allGoodListBean.getStock());
                            showToast("该商品材料不足！");
                            editText.setText(String.valueOf(allGoodListBean.getStock()));
                            return;
                        }
                        if (skuNum != allGoodListBean.getGoodNum()) {
                            allGoodListBean.setGoodNum(skuNum);
                        }

                    } else {
                        showToast("该商品材料不足！");
                        return;
                    }
                }
                // Moves the cursor to the end of the typed number.
                editText.setSelection(editText.getText().toString().length());
                // A count of 0 is refused with a toast and no request.
                if (allGoodListBean.getGoodNum() > 0 && allGoodListBean.getGoodNum() != 0) {
                    SimplePresenterViewBindingFragment.closeKeybord(editText, getActivity());
                    // The list is redrawn with the new count before the server answers;
                    // getUpdateShoppingCarNumSuccess syncs the selected list and total once it
                    // does.
                    allSaleBean.getGoodList().set(tab_position, allGoodListBean);
                    allGoodListBeanList.set(position, allSaleBean);
                    shopCarGoodsAdapter.replaceData(allGoodListBeanList);
                    mPresenter.getUpdateShoppingCarNum(allGoodListBean.getGoodNum(), allSaleBean, allGoodListBean, position, tab_position);

                } else {

                    showToast("该宝贝不能再减少了呦！");

                }
            }
        });
    }


    @Override
    public void onItemClick(AllGoodListBean allGoodListBean) {
        // Taps arriving within MIN_CLICK_DELAY_TIME of the previous one are ignored, so a double
        // tap can't open two screens.
        long time = System.currentTimeMillis();
        if (time - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = time;
        Intent intent = null;
        if (allGoodListBeanList != null) {
            // With arguments and the back flag, the tapped item is returned to the calling
            // activity; with no arguments, its detail screen opens.
            Bundle bundle = getArguments();
            if (bundle != null) {
                boolean isBack = bundle.getBoolean("shopping_car_back");
                if (isBack) {
                    Log.i(TAG, "onItemClick1: " + isBack + "=goodId==>" + allGoodListBean.getGoodId());
                    Intent data = new Intent();
                    data.putExtra("goodsId", allGoodListBean.getGoodId());

                    // The result carries a GoodsBean built from the cart row, with the member
                    // price as sale price and the plain sale price set to 0.
                    GoodsBean bean = new GoodsBean();
                    bean.setId(allGoodListBean.getGoodId());
                    bean.setFrontImage(allGoodListBean.getGoodFrontImage());
                    bean.setGoodMerit(allGoodListBean.getGoodName());
                    bean.setGoodName(allGoodListBean.getGoodName());
                    bean.setSaleMemPrice(allGoodListBean.getPrice());
                    bean.setSalePrice(0d);
                    data.putExtra("GoodsBean", bean);
                    data.putExtra("ShopCar", true);
                    getActivity().setResult(Activity.RESULT_OK, data);
                    getActivity().finish();
                } else {
                    // Arguments without the back flag only log; no screen opens.
                    Log.i(TAG, "onItemClick2: " + isBack);
                }

            } else {
                Log.i(TAG, "onItemClick: false");

                // The marketing goods id is passed on as the activity id for the detail screen.
                intent = new Intent(getActivity(), ProductDetailActivity.class);
                intent.putExtra("goodsId", allGoodListBean.getGoodId());
                intent.putExtra("activityId", allGoodListBean.getMarketingGoodsId());

                startActivity(intent);
            }
        }
    }

    @Override
    public void onItemSkuClick(AllGoodListBean allGoodListBean) {
        //调取该商品的规格 sku
        mPresenter.getUserShopCarSku(allGoodListBean);
    }

    @Override
    public void onItemAllClearClick(AllGoodListBean bean) {
        // Deletes just this one item after confirmation.
        getCleanUpTheGoods(false, bean);
    }

    @Override
    public void onItemNumClick(AllSaleBean allSaleBean, AllGoodListBean allGoodListBean, int position, int tab_position) {
        // Marks the row as being edited by number and redraws it; the flag lives on the bean.
        allGoodListBean.setIsNum(true);
        allSaleBean.getGoodList().set(tab_position, allGoodListBean);
        allGoodListBeanList.set(position, allSaleBean);
        shopCarGoodsAdapter.replaceData(allGoodListBeanList);
    }


    /**
     * Turns the sku price list into a Product for ProductSkuDialog, with one Sku per price entry,
     * then sends the chosen sku and count back as an update of this cart row.
     */
    private void setSkuBean(List<ShoppingCartSkuBean.DataBean.SkuPriceListBean> skuPriceList, ShoppingCartSkuBean.DataBean data, AllGoodListBean entity) {

        Product product = new Product();
        product.setId(entity.getId());
        product.setMainImage(entity.getGoodFrontImage());
        // Headline prices come from the first price entry, so an empty list throws; the caller
        // catches it and no dialog opens.
        product.setSellingPrice(skuPriceList.get(0).getSaleMemPrice());
        product.setOriginPrice(skuPriceList.get(0).getSalePrice());
        // The product's sale quantity is the cart row's stock, not a sum of sku stocks.
        product.setSaleQuantity(entity.getStock());
        product.setUserLimitText(data.getUserLimitText());
        product.setUserLimit(data.getUserLimit());
        List<Sku> skuList = new ArrayList<>();

        for (ShoppingCartSkuBean.DataBean.SkuPriceListBean bean : skuPriceList) {

            Sku sku = new Sku();
            sku.setId(bean.getId());
            sku.setGoodId(bean.getGoodId());
            sku.setMainImage(bean.getSkuImg());
            // When isMarketing is 1 the sku uses the marketing stock and price, with the member
            // price shown as original; any other value, including null, uses the normal prices and
            // stock.
            if (entity.getIsMarketing() != null) {
                if (entity.getIsMarketing() == 1) {
                    sku.setStockQuantity(bean.getMarketingStock());
                    sku.setSellingPrice(bean.getMarketingPrice());
                    sku.setOriginPrice(bean.getSaleMemPrice());
                } else {
                    sku.setSellingPrice(bean.getSaleMemPrice());
                    sku.setOriginPrice(bean.getSalePrice());
                    sku.setStockQuantity(bean.getStock());
                }
            } else {
                sku.setSellingPrice(bean.getSaleMemPrice());
                sku.setOriginPrice(bean.getSalePrice());
                sku.setStockQuantity(bean.getStock());
            }

            sku.setSkuCompareText(bean.getSkuCompareText());
            sku.setSkuText(bean.getSkuText());
            // skuText must be pairs joined by ";" with ":" inside each pair; "color:red;size:L"
            // yields two attributes. A pair without ":" throws ArrayIndexOutOfBoundsException.
            String[] skusText = bean.getSkuText().split(";");
            List<SkuAttribute> skuAttributeList = new ArrayList<>();
            for (int index = 0; index < skusText.length; index++) {
                SkuAttribute skuAttribute = new SkuAttribute();
                skuAttribute.setKey(skusText[index].split(":")[0]);
                skuAttribute.setValue(skusText[index].split(":")[1]);
                skuAttributeList.add(skuAttribute);
            }
            sku.setAttributes(skuAttributeList);
            skuList.add(sku);

            product.setSkus(skuList);
        }

        ProductSkuDialog productSkuDialog = new ProductSkuDialog(getActivity());
        productSkuDialog.setData(product, new ProductSkuDialog.CallShopCarback() {
            @Override
            public void onSkuSure(Sku sku, int count) {
                // The update names the cart row by the product id, which is the cart row's id,
                // plus the chosen sku, count and stored memberId.
                ShopCartSkuBean skuBean = new ShopCartSkuBean();
                skuBean.setGoodId(sku.getGoodId());
                skuBean.setId(product.getId());
                skuBean.setMemId(SharePreferenceUtil.getPrefString("memberId", ""));
                skuBean.setSkuId(sku.getId());
                skuBean.setGoodNum(count);//商品数量
                skuBean.setMarketingGoodsId(sku.getMainImage());

                // The marketing goods id sent is the cart row's own.
                skuBean.setMarketingGoodsId(entity.getMarketingGoodsId()); //当前营销活动ID
                // On success getUpdateSkuSuccess reloads the whole cart.
                mPresenter.getUpdateSku(skuBean);


            }
        }, entity, true);
        productSkuDialog.show();
    }

    /**
     * Sets every section's flag, then each item's. In edit mode ("完成") every item follows isCheck;
     * otherwise only on-sale items do and off-sale items are always unchecked, since they can't be
     * bought.
     */
    private void AllCheack(boolean isCheck) {

        for (AllSaleBean allSaleBean : allGoodListBeanList) {

            if (isCheck) {
                allSaleBean.setCheck(true);
            } else {
                allSaleBean.setCheck(false);
            }
            if (allSaleBean.getGoodList() != null && allSaleBean.getGoodList().size() > 0) {
                for (AllGoodListBean allGoodListBean : allSaleBean.getGoodList()) {

                    // The button text is the edit-mode flag and is read again for every item.
                    String s = binding.tvFgShopCarEdit.getText().toString();
                    if (s.equals("完成")) {
                        if (isCheck) {
                            allGoodListBean.setCheck(true);
                        } else {
                            allGoodListBean.setCheck(false);

                        }
                    } else {


                        if (allSaleBean.getItemType() == 1) {
                            if (isCheck) {
                                allGoodListBean.setCheck(true);
                            } else {
                                allGoodListBean.setCheck(false);

                            }
                        } else {

                            allGoodListBean.setCheck(false);
                        }
                    }
                }
            }
        }
        // Counts checked items across all sections only to choose the delete label.
        int count = 0;
        for (AllSaleBean allSaleBean : allGoodListBeanList) {
            List<AllGoodListBean> list = allSaleBean.getGoodList();
            for (AllGoodListBean allGoodListBean : list) {
                if (allGoodListBean.isCheck()) {
                    count++;
                }
            }
        }
        if (count > 0) {
            binding.tvDelete.setText("删除已选");
        } else {
            binding.tvDelete.setText("删除");
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveUpShopCar(String message) {
        if (!TextUtils.isEmpty(message)) {
            if (message.equals("updataShopCar")) {
                //当前登录更新购物车
                if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", ""))) {
                    Log.i(TAG, "onReceiveUpShopCar: true");
                    mPresenter.getUserShopCartInvalidGoods();
                    // In "¥0.0" the "0.0" starts at index 1, so the 16dip size span covers indexes
                    // 1 to 4, the number but not the currency sign.
                    SpannableString spannableString = new SpannableString("¥" + 0.0);
                    int num = String.valueOf("¥" + 0.0).indexOf(String.valueOf(0.0));
                    AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true);//第二个参数boolean dip
                    spannableString.setSpan(sizeSpan, num, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvFgShopCarToatalPrice.setText(spannableString);

                }
            }

        }
    }

    @Override
    protected void initPresenter() {
        // Created here so mPresenter is ready before any load calls it.
        mPresenter = new ShopCarPresenter();
    }


    /**
     * Clears the cart list and swaps the visible area to the recommendation grid, loaded again from
     * page 1. The loading indicator is shown only when opened with the back flag.
     */
    public void getGoodListTj() {
        HideLoading();
        allGoodListBeanList.clear();
        shopCarGoodsAdapter.replaceData(allGoodListBeanList);

        //推荐商品 列表
        binding.refreshLayout.setVisibility(View.VISIBLE);
        binding.rvFgShopCar.setVisibility(View.INVISIBLE);
        binding.layBottom.setVisibility(View.GONE);
        Bundle bundle = getArguments();
        if (bundle != null) {
            boolean isBack = bundle.getBoolean("shopping_car_back");
            if (isBack) {
                showLoading(true);
            }
        }
        // Back to page 1 with isLoadMore false, so the response replaces the grid instead of
        // appending.
        pagNum = 1;
        isLoadMore = false;
        goodsRequestBean.setPageNum(String.valueOf(pagNum));
        // Re-enables load-more in case an earlier page ended with no more data.
        binding.refreshLayout.setNoMoreData(false);
        mPresenter.getGoodList(goodsRequestBean);

    }

    @Override
    public void getConfirmOrderByShopCarSuccess(String result, String shopCarIds) {
        HideLoading();
        Intent intent = new Intent(getActivity(), ShopCarConfrimActivity.class);
        intent.putExtra("fromType", 1);
        intent.putExtra("data", result);
        intent.putExtra("shopCarIds", shopCarIds);
        startActivity(intent);
    }

    @Override
    public void getConfirmOrderByShopCarError(int code, String msg) {
        // Both error variants go to the base handlers, one for server codes and one for
        // exceptions.
        ApiError(code, msg);
    }

    @Override
    public void getConfirmOrderByShopCarError(ApiException e) {
        this.onError(e);
    }

    @Override
    public void getGoodListSuccess(String result) {
        // Hidden because there is no cart to edit while recommendations show.
        binding.tvFgShopCarEdit.setVisibility(View.INVISIBLE);
        HideLoading();
        GoodsListBean bean = JSON.parseObject(result, GoodsListBean.class);

        if (bean != null && bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
            // Closes whichever gesture started the request; a fresh load also drops the old items.
            if (isLoadMore) {
                binding.refreshLayout.finishLoadMore();

            } else {
                list.clear();
                binding.refreshLayout.finishRefresh();
            }
            list.addAll(bean.getData().getList());
            // The header view is added only once, however many pages arrive.
            if (adapter.getHeaderLayoutCount() == 0) {
                View view = View.inflate(getActivity(), R.layout.layout_tj_shaop_car, null);
                adapter.addHeaderView(view);
            }
            adapter.replaceData(list);


        } else {
            // An empty first page clears the grid, stops load-more and shows the empty view with
            // the shop-empty icon.
            if (!isLoadMore) {
                if (bean.getData() == null || bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                    list.clear();
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    getEmptyErrorCommonView(adapter, list, View.INVISIBLE, true, R.mipmap.icon_shop_empty);

                }


            } else {
                // An empty later page only stops further load-more.
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }

        }


    }

    @Override
    public void getGoodListExError(ApiException e) {
        this.onError(e);
    }

    @Override
    public void getGoodListExError(int code, String msg) {
        // A server error on the grid clears it and shows the same empty view as an empty first
        // page.
        list.clear();
        getEmptyErrorCommonView(adapter, list, View.INVISIBLE, true, R.mipmap.icon_shop_empty);

    }


    @Override
    public void getDeleteShoppingCartItemsSuccess(String result) {
        // Deleting happens in edit mode, so the button goes back to "完成" and isRemove makes the
        // coming reload keep edit mode.
        binding.tvFgShopCarEdit.setText("完成");
        isRemove = true;
        HideLoading();
        showToast("删除成功");
        // Selection and sections are dropped at once; the reload at the end rebuilds them.
        curGoodsList.clear();
        allGoodListBeanList.clear();
        binding.cbCheckedAll.setChecked(false);
        binding.rlSubmit.setVisibility(View.INVISIBLE);
        binding.rlEditDel.setVisibility(View.VISIBLE);

        getToatalPrice();
        // Iterates a copy because removing from mData while looping over it would throw
        // ConcurrentModificationException; the checked items are those just deleted.
        if (dialog != null && mData != null) {
            List<AllGoodListBean> list = new ArrayList<>();
            list.addAll(mData);
            for (int i = 0; i < list.size(); i++) {

                if (list.get(i).isCheck()) {
                    mData.remove(list.get(i));
                }

            }

            dialog.dismiss();
        }
        // Refreshes the cart badge count, then the cart itself.
        mPresenter.getShopNumByUser();
        mPresenter.getUserShopCartInvalidGoods();

    }


    @Override
    public void getDeleteShoppingCartItemsError(ApiException e) {
        this.onError(e);
    }

    @Override
    public void getDeleteShoppingCartItemsError(int code, String msg) {
        ApiError(code, msg);
    }


    @Override
    public void getUserShopCarSkuSuccess(String result, AllGoodListBean entity) {

        if (result != null) {
            // Parsed with the shared gson instance; a null result does nothing.
            ShoppingCartSkuBean shoppingCartSkuBean = gson.fromJson(result, ShoppingCartSkuBean.class);
            try {
                // Clearing isMarketing makes setSkuBean always use the normal prices and stock for
                // this path.
                entity.setIsMarketing(null);
                setSkuBean(shoppingCartSkuBean.getData().getSkuPriceList(), shoppingCartSkuBean.getData(), entity);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void getUserShopCarSkuError(int code, String msg) {
        ApiError(code, msg);

    }

    @Override
    public void getUserShopCarSkuError(ApiException e) {
        this.onError(e);
    }

    @Override
    public void getUpdateSkuSuccess() {
        // A sku change can merge or reprice rows, so the whole cart is fetched again.
        replaceData();
    }

    @Override
    public void getUpdateSkuError(int code, String msg) {
        ApiError(code, msg);

    }

    @Override
    public void getUpdateSkuError(ApiException e) {
        this.onError(e);
    }


    /**
     * Rebuilds the sections from a parsed cart, resets selection and price, applies one-off
     * select-all or keep-edit-mode rules, and decides between the cart list and the recommendation
     * grid.
     */
    private void getAllList(ShoppingCartGoodsBean shoppingCartGoodsBean) {

        SharePreferenceUtil.setPrefString("SHOP_CART_EDIT", binding.tvFgShopCarEdit.getText().toString());

        allGoodListBeanList.clear();
        // Every on-sale section and its items are marked item type 1, which pricing and checkout
        // rely on.
        List<AllSaleBean> onSale = shoppingCartGoodsBean.getData().getOnSale();

        if (onSale != null) {
            for (int i = 0; i < shoppingCartGoodsBean.getData().getOnSale().size(); i++) {
                AllSaleBean allSaleBean = shoppingCartGoodsBean.getData().getOnSale().get(i);
                allSaleBean.setItemType(1);
                for (AllGoodListBean allGoodListBean : allSaleBean.getGoodList()) {

                    allGoodListBean.setItemType(1);
                }
                allGoodListBeanList.add(allSaleBean);
            }
        }
        // All off-sale items go into one new section of type 2 marked as sale with their count as
        // its size. A non-null empty off-sale list still adds that section, which keeps the cart
        // list from counting as empty.
        if (shoppingCartGoodsBean.getData().getOffSale() != null) {
            int count = 0;
            for (AllGoodListBean bean : shoppingCartGoodsBean.getData().getOffSale()) {
                count++;
            }
            Log.i(TAG, "getAllList: " + count);
            List<AllSaleBean> newList = new ArrayList<>();
            for (int i = 0; i < 1; i++) {
                AllSaleBean saleBean = new AllSaleBean();
                saleBean.setItemType(2);
                for (AllGoodListBean bean : shoppingCartGoodsBean.getData().getOffSale()) {
                    bean.setItemType(2);
                }
                if (i == 0) {
                    saleBean.setSale(true);
                    saleBean.setSize(count);
                } else {
                    saleBean.setSale(false);
                }
                newList.add(saleBean);
            }
            for (int i = 0; i < newList.size(); i++) {
                for (AllGoodListBean allGoodListBean : shoppingCartGoodsBean.getData().getOffSale()) {
                    allGoodListBean.setItemType(2);
                }
                newList.get(i).setGoodList(shoppingCartGoodsBean.getData().getOffSale());
                allGoodListBeanList.add(newList.get(0));

            }


        }
        // Shows the bottom bar and leaves edit mode on the adapter before redrawing.
        binding.layBottom.setVisibility(View.VISIBLE);
        HideLoading();
        shopCarGoodsAdapter.setEdit(false);
        shopCarGoodsAdapter.replaceData(allGoodListBeanList);
        // Selection starts empty after each load, so the total is zero until something is checked.
        curGoodsList.clear();


        getToatalPrice();
        upAllSelectState();
        binding.tvFgShopCarEdit.setText("编辑");
        Log.i(TAG, "infoSuccess: " + isNotRegistered);
        // Read after the list is built so the select-all below sees every section.
        isNotRegistered = (int) SPUtil.get("isNotRegistered", 0);
        if (isNotRegistered == 1 || isNotRegistered == 5) {
            //全选
            AllCheack(true);
            shopCarGoodsAdapter.replaceData(allGoodListBeanList);
            curGoodsList.clear();
            //获取当前选中的商品
            for (AllSaleBean allSaleBean : allGoodListBeanList) {
                if (allSaleBean.getGoodList().size() > 0) {
                    curGoodsList.addAll(allSaleBean.getGoodList());
                }
            }
            binding.cbCheckedAll.setChecked(true);
            getToatalPrice();
            isNotRegistered = 0;
            SPUtil.put("isNotRegistered", 0);
        } else {
            // After a delete the list comes back in edit mode with the "完成" text.
            if (isRemove) {
                shopCarGoodsAdapter.setEdit(true);
                shopCarGoodsAdapter.replaceData(allGoodListBeanList);
                binding.tvFgShopCarEdit.setText("完成");
                isRemove = false;
            }


        }
        // Any recommendations from an earlier empty cart are dropped, header included.
        list.clear();
        adapter.removeAllHeaderView();
        adapter.replaceData(list);
        // No sections means an empty cart, so the recommendation grid takes over; otherwise the
        // cart list is shown.
        if (allGoodListBeanList.size() == 0) {
            getGoodListTj();
        } else {
            binding.refreshLayout.setVisibility(View.INVISIBLE);
            binding.rvFgShopCar.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void lazyLoadDate() {
        super.lazyLoadDate();
        // Lazy loading triggers the same reload as onResume.
        replaceData();

    }

    @Override
    public void getUserShopCartInvalidGoodsSuccess(String result) {
        // The edit button comes back once a cart has loaded.
        binding.tvFgShopCarEdit.setVisibility(View.VISIBLE);
        ShoppingCartGoodsBean shoppingCartGoodsBean = gson.fromJson(result, ShoppingCartGoodsBean.class);
        // The list is built first, so it shows even if the dialog setup below fails.
        getAllList(shoppingCartGoodsBean);
        try {
            if (shoppingCartGoodsBean.getData().getOffSale() != null) {
                // mData and the dialog are rebuilt on every load that returns off-sale items.
                mData = new ArrayList<>();
                for (AllGoodListBean bean : shoppingCartGoodsBean.getData().getOffSale()) {
                    mData.add(bean);
                }
                if (mData.size() > 0) {
                    dialog = new ChooseInvalidShoppingCartItemsDialog(getActivity());
                    dialog.setData(mData, new ChooseInvalidShoppingCartItemsDialog.Callback() {
                        @Override
                        public void onClear(List<AllGoodListBean> list) {

                            // Checked items are sent for deletion; unchecked ones stay in the
                            // dialog, which is redrawn with them.
                            if (list.size() > 0) {
                                List<AllGoodListBean> data = new ArrayList<>();
                                String ids = "";
                                for (AllGoodListBean bean : list) {
                                    if (bean.isCheck()) {
                                        ids = ids + bean.getId() + ",";

                                    } else {
                                        data.add(bean);
                                    }
                                }

                                dialog.setData(data);
                                dialog.setAdapter();

                                if (!ids.equals("")) {
                                    // The success handler then prunes mData, closes this dialog
                                    // and reloads the cart.
                                    mPresenter.getDeleteShoppingCartItems(ids);
                                }


                            }

                        }

                        @Override
                        public void onCheck(int position, AllGoodListBean bean) {
                            // Toggles one item's check and writes it back at the same position
                            // before redrawing.
                            if (bean.isCheck()) {
                                bean.setCheck(false);
                            } else {
                                bean.setCheck(true);
                            }
                            dialog.getData().set(position, bean);
                            dialog.setAdapter();
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getUserShopCartInvalidGoodsError(ApiException e) {
        this.onError(e);
    }

    @Override
    public void getUserShopCartInvalidGoodsError(int code, String msg) {
        ApiError(code, msg);
    }

    @Override
    public void getUpdateShoppingCarNumSuccess(String result, int number, AllSaleBean allSaleBean, AllGoodListBean allGoodListBean, int position, int tab_position) {


        // Closes the quantity dialog if it's still open.
        if (updateNumDialog != null && updateNumDialog.isShowing()) {
            updateNumDialog.dismiss();
        }
        HideLoading();
        JSONObject object = JSON.parseObject(result);
        // Only code 200 syncs the new count into the section and selected lists and recomputes the
        // total.
        if (object.getIntValue("code") == 200) {

            //同步数据
            updataAllGoodsList(allSaleBean, allGoodListBean, number, position, tab_position);
            updataCurGoods(allGoodListBean.getId(), number);

        }


    }

    @Override
    public void getUpdateNumError(int code, String msg) {
        ApiError(code, msg);

    }

    @Override
    public void getShopNumByUserSuccess(int object) {

        // The badge is updated only when the fragment has no arguments and its host is
        // MainActivity. HomeActivity, the other host without arguments, asks for its badge count
        // itself on resume and when its cart tab is chosen.
        if (getArguments() == null && getActivity() instanceof MainActivity) {

            ((MainActivity) getActivity()).setShoppingNumber(object);
        }
    }

    @Override
    public void getUpdateNumError(ApiException e) {
        this.onError(e);
    }

    @Override
    public void showErrorMsg(ApiException e) {
        super.showErrorMsg(e);
        // On a failed request the cart list is emptied and replaced by the error view; whether the
        // code equals 1009 is passed on to it.
        allGoodListBeanList.clear();
        getEmptyErrorCommonView(shopCarGoodsAdapter, allGoodListBeanList, View.VISIBLE, e.getCode() == 1009, R.mipmap.icon_http_error, R.mipmap.icon_total_solution);

    }

    @Override
    public void stateError(int code, String msg) {
        super.stateError(code, msg);
        // A state error likewise empties the cart list before showing the error view.
        allGoodListBeanList.clear();
        getEmptyErrorCommonView(shopCarGoodsAdapter, allGoodListBeanList, View.INVISIBLE, false, R.mipmap.icon_total_solution, R.mipmap.icon_total_solution);

    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Only a press by the user passes; setChecked calls made in code, as in upAllSelectState
        // and getAllList, don't trigger a select-all.
        if (!buttonView.isPressed()) {
            return;
        }
        SharePreferenceUtil.setPrefString("SHOP_CART_EDIT", binding.tvFgShopCarEdit.getText().toString());

        // Flags are set first, then the selected list is rebuilt to match before the total is
        // recomputed.
        AllCheack(isChecked);
        shopCarGoodsAdapter.replaceData(allGoodListBeanList);

        if (isChecked) {
            curGoodsList.clear();
            for (AllSaleBean allSaleBean : allGoodListBeanList) {
                if (allSaleBean.getGoodList().size() > 0) {
                    curGoodsList.addAll(allSaleBean.getGoodList());
                }

            }
        } else {
            curGoodsList.clear();
        }


        getToatalPrice();

    }


    //计算选中商品总价格
    private void getToatalPrice() {
        // Sums price times count over selected on-sale items with no alert; with 12.5 × 2 and 3.0
        // × 1 selected the total is 28.0, and an empty selection gives 0.0.
        double price = 0.0;
        //itemType 1 正常商品 2 失效商品
        if (curGoodsList.size() > 0) {

            for (AllGoodListBean bean : curGoodsList) {
                if (bean.getItemType() == 1) {
                    if (TextUtils.isEmpty(bean.getAlert())) {
                        price += bean.getPrice() * bean.getGoodNum();
                    }

                }
            }


        }
        Log.i(TAG, "getToatalPrice: " + price);

        // The total is shown through Utils.showPrice, replacing the text set at startup.
        binding.tvFgShopCarToatalPrice.setText(Utils.showPrice(price, 16));
    }


    private void editShopCar() {

        // Entering edit mode swaps the checkout bar for the delete bar and keeps existing checks;
        // the delete label reflects how many items are checked.
        if (binding.tvFgShopCarEdit.getText().toString().trim().equals("编辑")) {

            binding.rlEditDel.setVisibility(View.VISIBLE);
            binding.rlSubmit.setVisibility(View.INVISIBLE);
            binding.tvFgShopCarEdit.setText("完成");

            int count = 0;
            for (AllSaleBean allSaleBean : allGoodListBeanList) {

                List<AllGoodListBean> list = allSaleBean.getGoodList();
                for (AllGoodListBean allGoodListBean : list) {
                    if (allGoodListBean.isCheck()) {
                        count++;
                    }
                }
            }
            if (count > 0) {
                binding.tvDelete.setText("删除已选");
            } else {
                binding.tvDelete.setText("删除");
            }
        } else {
            binding.rlEditDel.setVisibility(View.INVISIBLE);
            binding.rlSubmit.setVisibility(View.VISIBLE);
            binding.tvFgShopCarEdit.setText("编辑");

            // Leaving edit mode unchecks every section and item and the select-all box.
            for (AllSaleBean allSaleBean : allGoodListBeanList) {
                allSaleBean.setCheck(false);
                List<AllGoodListBean> list = allSaleBean.getGoodList();
                for (AllGoodListBean allGoodListBean : list) {
                    allGoodListBean.setCheck(false);
                }
            }
            binding.cbCheckedAll.setChecked(false);

        }
        // In both directions the mode is stored, the list redrawn and the selection emptied, so
        // the total reads zero.
        SharePreferenceUtil.setPrefString("SHOP_CART_EDIT", binding.tvFgShopCarEdit.getText().toString());
        shopCarGoodsAdapter.replaceData(allGoodListBeanList);
        curGoodsList.clear();
        getToatalPrice();


    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the next page; with six per page, page 2 follows the first six items.
        isLoadMore = true;
        pagNum = pagNum + 1;
        goodsRequestBean.setPageNum(String.valueOf(pagNum));
        mPresenter.getGoodList(goodsRequestBean);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10086 is the request code used when a recommended item opens its detail screen; a
        // RESULT_OK return reloads the cart.
        if (requestCode == 10086) {
            if (resultCode == Activity.RESULT_OK) {
                replaceData();
            }
        }


    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts the grid at page 1 and replaces its contents.
        pagNum = 1;
        isLoadMore = false;
        goodsRequestBean.setPageNum(String.valueOf(pagNum));
        mPresenter.getGoodList(goodsRequestBean);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = time;
        Intent intent = null;
        // Only taps from the recommendation grid are handled here; cart rows use the listener
        // methods above.
        if (this.adapter == adapter) {
            GoodsListBean.DataBean.ListBean bean = this.adapter.getData().get(position);
            intent = new Intent(getActivity(), ProductDetailActivity.class);
            intent.putExtra("goodsId", bean.getId());
            intent.putExtra("activityId", bean.getMarketingGoodsId());
            startActivityForResult(intent, 10086);
        }

    }
}
