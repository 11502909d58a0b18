/*
 * Lists the member's coupons fetched from RequestUrl.myCoupon and lets the user pick one that fits
 * the order total passed in by the caller. initData reads toatalPrice from the intent and requests
 * the coupons. A non-empty response fills myMemberList and the adapter, and any other outcome
 * builds an empty or error view. Tapping a coupon whose condition is met returns its value and id
 * as an OK result and finishes. Both click handlers share lastClickTime, so a tap on either is
 * ignored within a second of the last handled tap.
 */
package com.talrera.lansiu.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.hexylibs.http.RequestManager;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BaseActivity;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.mine.MyCoupon;
import com.talrera.lansiu.ui.activity.setting.ReceiverAddressListActivity;
import com.talrera.lansiu.ui.adapter.mine.MyCouponAdapter;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.utils.ViewBinder;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CouponListActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    ImageView iv_back;
    LinearLayout lay_main;
    RecyclerView rv_my_coupon;
    MyCouponAdapter myCouponAdapter;
    List<MyCoupon> myMemberList = new ArrayList<>();
    /**
     * Order total read from the toatalPrice extra, or 0 when the extra is missing, so any coupon
     * with a positive condition is then refused.
     */
    double toatalPrice;

    @Override
    protected int initLayout() {
        return R.layout.activity_discount_coupon_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPureColorActionBar(true);
    }

    @Override
    protected void initView() {
        ViewBinder.ActivityBindViews(this);
        iv_back = findViewById(R.id.iv_back);
        rv_my_coupon = findViewById(R.id.rv_my_coupon);
        iv_back.setOnClickListener(this);
        // The reload control sends the coupon request again.
        tvReload.setOnClickListener(this);
        rv_my_coupon.setLayoutManager(new LinearLayoutManager(this));
        myCouponAdapter = new MyCouponAdapter();
        rv_my_coupon.setAdapter(myCouponAdapter);
        myCouponAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        toatalPrice = getIntent().getDoubleExtra("toatalPrice", 0);
        getMyCoupon();
    }

    @Override
    public void onClick(View v) {
        // ignore clicks that come within a second of the previous one
        long nowTime = System.currentTimeMillis();
        // Example: a handled tap at 5000 ms sets lastClickTime, a tap at 5600 (gap 600) is
        // dropped, and one at 6000 (gap 1000) is handled. Dropped taps do not move lastClickTime.
        long spaceTime = nowTime - lastClickTime;
        if (spaceTime < 1000) {
        } else {
            lastClickTime = nowTime;
            switch (v.getId()) {
                case R.id.iv_back:
                    finishActivity();
                    break;
                case R.id.tv_reload:
                    getMyCoupon();
                    break;

                // Opens ReceiverAddressListActivity with no extras and no result expected.
                case R.id.relay_address:
                    Intent intent = new Intent(CouponListActivity.this, ReceiverAddressListActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    }

    /**
     * memId is sent only when a non-empty memberId is stored. Otherwise the request is posted with
     * an empty map.
     */
    private void getMyCoupon() {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", "")))
            map.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        RequestManager.getInstance().postParamRequest(RequestUrl.myCoupon, map, new SimpleCallBack<List<MyCoupon>>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                CouponListActivity.this.onError(e);
                // After the shared onError, code 1009 builds the error view with the http-error
                // icon, and every other code goes through showEmptyView(true).
                if (e.getCode() == 1009) {
                    List<MyCoupon> orders = new ArrayList<>();
                    getEmptyErrorCommonView(myCouponAdapter, orders, 1, true, R.mipmap.icon_http_error, R.mipmap.icon_discount_coupon);
                } else {
                    showEmptyView(true);
                }
            }

            @Override
            public void onSuccess(List<MyCoupon> listBeanResult) {
                // A null or empty list shows the empty view with isNetErr set to false.
                if (listBeanResult != null && listBeanResult.size() > 0) {
                    myMemberList.clear();
                    // myMemberList mirrors the adapter's data so that onItemClick can index it by
                    // position.
                    myMemberList.addAll(listBeanResult);
                    myCouponAdapter.replaceData(myMemberList);
                } else {
                    showEmptyView(false);
                }
            }
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        long nowTime = System.currentTimeMillis();
        long spaceTime = nowTime - lastClickTime;
        if (spaceTime < 1000) {
        } else {
            lastClickTime = nowTime;
            // A coupon is usable only if the total reaches its condition. With a total of 80, a
            // condition of 100 shows the toast and keeps the screen open, while a condition of 80
            // is accepted.
            if (toatalPrice < myMemberList.get(position).getCouponCondition()) {
                showToast("优惠券不可用");
                return;
            }
            // The caller receives couponValue and couponId with RESULT_OK. The back button
            // finishes without setting any result.
            Intent intent = new Intent();
            intent.putExtra("couponValue", myMemberList.get(position).getCouponValue());
            intent.putExtra("couponId", myMemberList.get(position).getId());
            setResult(Activity.RESULT_OK, intent);
            finishActivity();
        }
    }

    /**
     * Builds the empty view through getEmptyErrorCommonView with a fresh empty list. isNetErr is
     * passed through, so the same call covers both the failure case and the no-coupon case.
     */
    private void showEmptyView(boolean isNetErr) {
        List<MyCoupon> orders = new ArrayList<>();
        getEmptyErrorCommonView(myCouponAdapter, orders, 1, isNetErr,
                R.mipmap.icon_total_solution, R.mipmap.icon_discount_coupon);
    }
}
