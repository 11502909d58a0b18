/*
 * Lists the user's coupons page by page in a pull-to-refresh list and acts on each coupon's use
 * button. refresh sets the page and calls FindViewModel.couponList; the mCouponBean observer
 * merges the records, and mApiException finishes the refresh layout and rolls back a failed page.
 * The mIsRefresh and isLoadMore flags are shared between the request side and these observers. A
 * coupon usable online leads to goods, a live room, a promotion or order payment; otherwise its QR
 * code is shown while a poll waits for isUse 1, which closes the dialog and reloads.
 */
package com.talrera.lansiu.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.CouponAdapter;
import com.talrera.lansiu.bean.common.CouponBean;
import com.talrera.lansiu.bean.common.MessageEvent;
import com.talrera.lansiu.bean.home.HomeAdverModel;
import com.talrera.lansiu.databinding.FragmentCouponBinding;
import com.talrera.lansiu.ui.activity.CouponDetailsActivity;
import com.talrera.lansiu.ui.activity.ExplosiveGoodsActivity;
import com.talrera.lansiu.ui.activity.InvalidCouponActivity;
import com.talrera.lansiu.ui.activity.LiveVideoActivity;
import com.talrera.lansiu.ui.activity.PayOrderActivity;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.RxPollingUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.CodeDialog;
import com.talrera.lansiu.vm.FindViewModel;
import com.talrera.lansiu.vm.SettingViewModel;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vc.wd.common.core.WDFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponFragment extends WDFragment<FindViewModel> implements OnRefreshLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, CouponAdapter.OnItemClick, View.OnClickListener {

    /**
     * Inflates with the given attachToRoot flag; setViewBinding casts the result back to
     * FragmentCouponBinding.
     */
    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
      return   FragmentCouponBinding.inflate(inflater,container,attachToRoot);
    }

    @Override
    protected void setViewBinding() {
           couponBinding=(FragmentCouponBinding)binding;
    }

    @Override
    protected FindViewModel initFragViewModel() {
        return new FindViewModel();

    }
    /**
     * Typed view of the inherited binding, null until setViewBinding runs; initData and the
     * observers use it, so it must be set before they run.
     */
    FragmentCouponBinding couponBinding;

    private CouponAdapter adapter;
    /**
     * True from a page-1 request until its response or error is handled; it tells the observers to
     * finish the pull-down header.
     */
    private boolean mIsRefresh;
    /**
     * Set only by onLoadMore before it calls refresh(false); the observers clear it, finish the
     * footer and, on error, step pageNum back.
     */
    private boolean isLoadMore;

    /**
     * Backing list for the adapter: entries with itemType 1 are coupons, and a single itemType 2
     * entry is the empty placeholder.
     */
    private List<CouponBean.RecordsBean> mData = new ArrayList<>();
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Read from the "isMake" argument, default 0; it is sent with each couponList request, copied
     * to adapter.type, and picks the branch in onSubmit (0 navigates to the coupon's target, 3
     * pays an order).
     */
    private int type = 0;

    @Override
    protected void initData() {
        couponBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        couponBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        couponBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        couponBinding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("isMake", 0);
        }
        adapter = new CouponAdapter(mData, true);
        couponBinding.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClick(this);

        // Built once and reused for every QR display, so onSubmit and the mObject observer deal
        // with the same dialog.
        codeDialog = new CodeDialog(getActivity());

        // A LiveData observer added afterwards still gets the latest value once the fragment is
        // active, so sending the request before model() loses no response.
        refresh(true);
        model();
    }


    private CodeDialog codeDialog;



    /**
     * true shows the loader, clears the list at once and resets to page 1; false asks for the next
     * page. Example: with pageNum 2, refresh(false) requests page 3 of size 10, and if that fails
     * the error observer puts pageNum back to 2. isLoadMore must be set before refresh(false), as
     * onLoadMore does, or the footer is never finished.
     */
    public void refresh(boolean isRefresh) {
        mIsRefresh = isRefresh;
        if (mIsRefresh) {
            showLoading(true);
            mData.clear();
            // Notifying right after clear keeps the RecyclerView in step with the emptied list
            // while the request runs.
            adapter.notifyDataSetChanged();
            pageNum = 1;
        } else {
            pageNum++;
        }
        viewModel.couponList(pageNum, pageSize, type);
    }

    @Override
    protected void showErrorMsg() {

    }

    /**
     * Registers three observers with the fragment as lifecycle owner; call it once, as initData
     * does, since each call adds another set.
     */
    private void model() {
        // Example: a refresh that returns no records leaves mData empty, so one itemType 2 entry
        // with isCoupon true is shown; a later page with records removes it first, so it never
        // sits among real coupons.
        viewModel.mCouponBean.observe(this, couponBean -> {
            hideLoading();
            if (mIsRefresh) {
                mIsRefresh = false;
                couponBinding.refreshLayout.finishRefresh();
            }
            if (isLoadMore) {
                isLoadMore = false;
                couponBinding.refreshLayout.finishLoadMore();
            }

            // 移除空数据占位项
            Iterator<CouponBean.RecordsBean> iterator = mData.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().itemType == 2) {
                    iterator.remove();
                }
            }
            if (couponBean != null && couponBean.records != null && couponBean.records.size() > 0) {
                mData.addAll(couponBean.records);
                // Every entry is re-marked, old ones included; the placeholder was already
                // removed, so it never becomes a coupon row.
                for (CouponBean.RecordsBean bean : mData) {
                    bean.itemType = 1;
                }
            }
            if (mData.size() == 0) {
                CouponBean.RecordsBean bean = new CouponBean.RecordsBean();
                bean.itemType = 2;
                bean.isCoupon = true;
                mData.add(bean);
            }
            // The type is set before replaceData so the adapter draws the new rows for the current
            // mode.
            adapter.type = type;
            adapter.replaceData(mData);
        });
        //扫码核销优惠券
        viewModel.mObject.observe(this, o -> {
            // Expects a Gson map whose "data" value is itself a map with a numeric isUse; Gson
            // reads untyped JSON numbers as Double, hence the cast. Example: {data:{isUse:1}}
            // closes the QR dialog and reloads page 1, and any other isUse changes nothing.
            LinkedTreeMap<String, Object> objs = (LinkedTreeMap<String, Object>) o;
            if (StringUtils.isEmpty(objs.get("data").toString()))
                return;
            double isUse = (Double) ((LinkedTreeMap) objs.get("data")).get("isUse");
            if (isUse == 1) {
                if (codeDialog != null && codeDialog.isShowing()) {
                    codeDialog.dismiss();
                }
                refresh(true);
            }
        });

        // On a failed request, any pending refresh is finished as failed, and if the list is still
        // empty the placeholder is shown so the page isn't blank.
        viewModel.mApiException.observe(this, apiException -> {
            hideLoading();
            CommonUtils.ToastUtils(apiException.getDisplayMessage());
            if (mIsRefresh) {
                mIsRefresh = false;
                couponBinding.refreshLayout.finishRefresh(false);
            }
            // A failed load-more steps the page back, so the next one asks for it again.
            if (isLoadMore) {
                isLoadMore = false;
                pageNum--;
                couponBinding.refreshLayout.finishLoadMore(false);
            }
            if (mData.size() == 0) {
                CouponBean.RecordsBean bean = new CouponBean.RecordsBean();
                bean.itemType=2;
                bean.isCoupon = true;
                mData.add(bean);
                adapter.type = type;
                adapter.replaceData(mData);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (!UserInfoUtil.isClickAllowed()) {
            return;
        }
        // Only the mTvInvalid view is handled, opened with request code 1, the same code item
        // clicks use.
        int i = v.getId();
        if (i == R.id.mTvInvalid) {
            startActivityForResult(new Intent(mContext, InvalidCouponActivity.class), 1);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoadMore = true;
        refresh(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh(true);
    }

    /**
     * 使用/详情
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes mData directly; that entry's id and qrcode go to the details screen,
        // opened with request code 1.
        Intent intent = new Intent(mContext, CouponDetailsActivity.class);
        intent.putExtra("id", mData.get(position).id);
        intent.putExtra("code", mData.get(position).qrcode);//用于使用
        startActivityForResult(intent, 1);
    }

    /**
     * 立即使用跳转
     *
     * @param data
     */
    @Override
    public void onSubmit(CouponBean.RecordsBean data, View view) {
        // Only unused coupons with useWay 2 take this branch; all others fall to the QR display
        // below, and only when isInvalid is 0.
        if (data.isUse == 0 && data.useWay == 2) {
            switch (type) {
                case 0:
                    Intent intent;
                    // useGoodsType picks the target; any value outside 0 to 6 does nothing.
                    switch (data.useGoodsType) {
                        case 0:
                        case 2:
                        case 6:
                            // With no goodsId, an "exclusiveMallPage" event is posted and the host
                            // activity closes instead of opening a goods page.
                            if (StringUtils.isEmpty(data.goodsId)) {
                                EventBus.getDefault().post(new MessageEvent("exclusiveMallPage"));
                                getActivity().finish();
                                return;
                            }
                            FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 2, data.goodsId,
                                    data.marketingGoodsId, false, -1);

                            break;
                        case 1:
                            // Posts a "CouponActivity" event and closes the host activity.
                            EventBus.getDefault().post(new MessageEvent("CouponActivity"));
                            getActivity().finish();
                            break;
                        case 3:
                            // A null liveInfo or an empty liveId does nothing; status 1 starts the
                            // live room through UserInfoUtil.startLive, and any other status opens
                            // LiveVideoActivity.
                            if (data.liveInfo != null) {
                                HomeAdverModel.AdvertData advertData = new HomeAdverModel.AdvertData();
                                if (StringUtils.isEmpty(data.liveInfo.liveId))
                                    return;
                                if (data.liveInfo.status == 1) {
                                    advertData.setLiveId(data.liveInfo.liveId);
                                    UserInfoUtil.startLive(getActivity(), advertData, -1);
                                } else {
                                    Intent intent1 = new Intent(getActivity(), LiveVideoActivity.class);
                                    intent1.putExtra("TRANSITION", true);
                                    // With a clicked view on API 21 or later, the view is shared
                                    // as "IMG_TRANSITION" for a scene transition; otherwise it is
                                    // a plain start, with a fade on older APIs.
                                    if (view != null) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                            Pair<View, String> pair = new Pair<>(view, "IMG_TRANSITION");
                                            ActivityOptionsCompat transitionActivityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                                    getActivity(), pair);
                                            ActivityCompat.startActivity(getActivity(), intent1,
                                                    transitionActivityOptions.toBundle());
                                        } else {
                                            startActivity(intent1);
                                            getActivity().overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                                        }
                                    } else {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                            startActivity(intent1);
                                        } else {
                                            startActivity(intent1);
                                            getActivity().overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                                        }
                                    }
                                }
                            }
                            break;
                        case 4:
                            // Same goods route as the cases above, but with 4 as its second
                            // argument.
                            FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 4, data.goodsId,
                                    data.marketingGoodsId, false, -1);
                            break;
                        case 5:
                            if (StringUtils.isEmpty(data.goodsActivityId))
                                return;
                            intent = new Intent(getActivity(), ExplosiveGoodsActivity.class);
                            intent.putExtra("goodsActivityId", data.goodsActivityId);
                            startActivity(intent);
                            break;
                    }

                    break;

                // Opens PayOrderActivity with the order number, the pay value as a string and
                // isCoupon true, only when UserInfoUtil.login returns false.
                case 3:
                    //未支付订单使用优惠券
                    if (UserInfoUtil.login(getActivity())) {

                    } else {
                        Intent intent1 = new Intent(mContext, PayOrderActivity.class);
                        intent1.putExtra("orderNo", data.orderNumber);
                        intent1.putExtra("money", String.valueOf(data.payValue));
                        intent1.putExtra("isCoupon", true);
                        startActivity(intent1);
                    }
                    break;
            }

        } else {
            if (data.isInvalid == 0) {
                RxPollingUtils.dispose(10);
                // The QR string must contain "@"; the part after the first "@" is the id to poll.
                // Example: "abc@42@x" gives "42".
                if (StringUtils.isEmpty(data.qrcode) || !data.qrcode.contains("@")) return;
                String coupId = data.qrcode.split("@")[1];
                // The whole qrcode string, not only the id, is drawn into the dialog.
                codeDialog.setBitmap(data.qrcode);
                codeDialog.show();
                codeDialog.setVisibility(View.INVISIBLE);
                SettingViewModel model = new SettingViewModel();
                // The poll uses its own SettingViewModel; its answers go on to the mObject observer of
                // this fragment's viewModel.
                model.mObject.observe(this, viewModel.mObject::setValue);
                // Polls with coupId; each answer reaches the mObject observer above, which closes
                // the dialog and reloads once isUse is 1.
                RxPollingUtils.polling(getActivity(), coupId, model);
            }

        }

    }

    @Override
    public void roll(int position) {

        // Any exception from the scroll is printed and ignored.
        try {
            couponBinding.mRecyclerView.smoothScrollToPosition(position);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
