/*
 * Shows the gift products and gift coupons returned by RequestUrl.getGiftList in two two-column
 * grids, and opens a detail screen when an entry is tapped. initView wires both lists to their
 * adapters. initData sends the request, and the success callback rebuilds goodsBeanList and
 * couponBeanList, hands them to the adapters, and hides the top or bottom section when its list is
 * empty. The coupon click handler reads couponBeanList and the product click handler reads the
 * adapter's data, so both follow the last successful response.
 */
package com.talrera.lansiu.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.hexylibs.http.RequestManager;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BaseActivity;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.common.GiftDataBean;
import com.talrera.lansiu.model.goods.GoodsBean;
import com.talrera.lansiu.model.goods.GoodsDetailsBean;
import com.talrera.lansiu.model.login.CouponBean;
import com.talrera.lansiu.ui.activity.common.IssueInvoiceActivity;
import com.talrera.lansiu.ui.adapter.common.CouponAdapter;
import com.talrera.lansiu.ui.adapter.common.HomepageProductAdapter;
import com.talrera.lansiu.utils.ViewBinder;
import com.talrera.lansiu.view.commonAdapter.CommViewHolder;
import com.talrera.lansiu.view.commonAdapter.DividerGridItemDecoration;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RegisterMemberActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    ImageView iv_back;
    RecyclerView rv_resiter_member_product, rv_resiter_member_coupon;
    HomepageProductAdapter adapter;
    CouponAdapter couponAdapter;
    /**
     * Rebuilt on every usable gift response, with each entry converted from a GoodsDetailsBean
     * instead of being taken from the response as is.
     */
    List<GoodsBean> goodsBeanList = new ArrayList<>();
    /**
     * Positions here must match the coupon grid, because the coupon click handler indexes this
     * list directly.
     */
    List<CouponBean> couponBeanList = new ArrayList<>();
    @Override
    protected int initLayout() {
        return R.layout.activity_register_member;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPureColorActionBar(true);
    }

    @Override
    protected void initView() {
        // iv_back and both RecyclerViews are not assigned anywhere else in this class, so they
        // must be set by this call or the following lines throw a NullPointerException.
        ViewBinder.ActivityBindViews(this);
        iv_back.setOnClickListener(this);
        // The two section containers are looked up here so that onSuccess can show or hide them,
        // and onSuccess dereferences both without a null check.
        llTop = findViewById(R.id.ll_top);
        llBottom = findViewById(R.id.ll_bottom);
        rv_resiter_member_product.setLayoutManager(new GridLayoutManager(this, 2));
        rv_resiter_member_product.addItemDecoration(new DividerGridItemDecoration());
        adapter = new HomepageProductAdapter();
        adapter.setOnItemClickListener(this);
        rv_resiter_member_product.setAdapter(adapter);
        rv_resiter_member_coupon.setLayoutManager(new GridLayoutManager(this, 2));
        rv_resiter_member_coupon.addItemDecoration(new DividerGridItemDecoration());
        // A coupon tap passes the id of the coupon at that position in couponBeanList to
        // MemberCouponDetailActivity under the key couponId.
        couponAdapter = new CouponAdapter(this, new CommViewHolder.OnItemClickListener() {
            @Override
            public void onItemClicked(CommViewHolder viewHolder, int position) {
                Intent intent = new Intent(RegisterMemberActivity.this, MemberCouponDetailActivity.class);
                intent.putExtra("couponId", couponBeanList.get(position).getId());
                startActivity(intent);
            }
        });
        rv_resiter_member_coupon.setAdapter(couponAdapter);
    }

    @Override
    protected void initData() {
        // Only the gift request is made, so both grids stay empty until it succeeds.
        getGistList();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;

            // Opens IssueInvoiceActivity with no extras and no result expected.
            case R.id.relay_kaiju_fapiao:
                Intent intent = new Intent(RegisterMemberActivity.this, IssueInvoiceActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Sends a GET for the gift list and registers its subscription through addDisposable. Errors
     * go to the activity's onError, which leaves both lists and both sections' visibility
     * unchanged.
     */
    private void getGistList() {
        RequestManager.getInstance().getRequet(RequestUrl.getGiftList, new SimpleCallBack<GiftDataBean>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                RegisterMemberActivity.this.onError(e);
            }

            @Override
            public void onSuccess(GiftDataBean listBeanResult) {
                // A null response or a null gift goods list leaves everything untouched, including
                // the coupons, even if the response carried some.
                if (listBeanResult != null && listBeanResult.getGiftGood() != null) {
                    goodsBeanList.clear();
                    couponBeanList.clear();
                    for (GoodsDetailsBean goodsDetailsBean : listBeanResult.getGiftGood()) {
                        // Prices arrive as strings and are parsed here. Double.parseDouble throws
                        // on a null or non-numeric salePrice or saleMemPrice, so the adapters are
                        // not updated even though both lists were already cleared.
                        GoodsBean goodsBean = new GoodsBean(goodsDetailsBean.getGoodCode(),
                                goodsDetailsBean.getGoodOrigin(), goodsDetailsBean.getGoodName(),
                                goodsDetailsBean.getId(), goodsDetailsBean.getGoodMerit(),
                                Double.parseDouble(goodsDetailsBean.getSalePrice()), Double.parseDouble(goodsDetailsBean.getSaleMemPrice()),
                                goodsDetailsBean.getTypeId(), goodsDetailsBean.getTypeId2(),
                                goodsDetailsBean.getGoodFrontImage(), goodsDetailsBean.getGoodFrontImageFile());
                        goodsBeanList.add(goodsBean);
                    }
                    // Coupons are optional here: a null coupon list leaves couponBeanList empty,
                    // which hides the bottom section below.
                    if (listBeanResult.getGiftCoupon() != null) {
                        couponBeanList.addAll(listBeanResult.getGiftCoupon());
                    }
                    adapter.replaceData(goodsBeanList);
                    couponAdapter.setItems(couponBeanList);
                    // Each section is hidden when its list is empty. For example, three goods and
                    // no coupons shows llTop and hides llBottom. Visibility is changed only when
                    // it differs from the current state.
                    if (goodsBeanList.size() == 0) {
                        if (llTop.getVisibility() != View.GONE) {
                            llTop.setVisibility(View.GONE);
                        }
                    } else {
                        if (llTop.getVisibility() != View.VISIBLE) {
                            llTop.setVisibility(View.VISIBLE);
                        }
                    }
                    if (couponBeanList.size() == 0){
                        if (llBottom.getVisibility() != View.GONE) {
                            llBottom.setVisibility(View.GONE);
                        }
                    }else {
                        if (llBottom.getVisibility() != View.VISIBLE) {
                            llBottom.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }
        });
    }

    LinearLayout llTop, llBottom;
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the tapped item from the adapter's own data, not from goodsBeanList, and returns
        // without navigating if that entry is null.
        GoodsBean goodsItemBean = (GoodsBean) adapter.getData().get(position);
        if (goodsItemBean == null)
            return;
        Intent intent = new Intent(RegisterMemberActivity.this, MemberProductDetailActivity.class);
        // The product id goes to MemberProductDetailActivity under the key goodsId.
        intent.putExtra("goodsId", goodsItemBean.getId());
        startActivity(intent);
    }
}
