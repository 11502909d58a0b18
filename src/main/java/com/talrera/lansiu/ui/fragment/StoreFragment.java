/*
 * Shows a list of stores with pull-to-refresh. initData sets up the title bar, refresh layout,
 * list and item callbacks, reads "isStore" and "allGranted" from the arguments, starts a load if
 * an activity is known, and then registers the observers in model(). A load goes openStore, then
 * openPermission, then either chinaAddressUtils.initStore or a viewModel store request. Results
 * return through the mNearStoreBean, mStoreBean and mLiveData observers, which fill mData, close
 * the refresh spinners and toggle the empty view. The isRefresh and isLoadMore flags are shared by
 * the swipe listeners, openStore, the result observers and the error observer.
 */
package com.talrera.lansiu.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.lansiu.bean.LiveData;
import com.ralleno.live.im.DataInterface;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.StoreAdapter;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.common.StoreBean;
import com.talrera.lansiu.databinding.FragmentStoreBinding;
import com.talrera.lansiu.ui.activity.StoreActivity;
import com.talrera.lansiu.ui.activity.StreamingByCameraActivity;
import com.talrera.lansiu.utils.ChinaAddressUtils;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.ChoosePhoneDialog;
import com.talrera.lansiu.view.MapDialog;
import com.talrera.lansiu.vm.StoreViewModel;
import com.idlefish.flutterboost.FlutterBoost;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vc.wd.common.core.WDFragment;
import com.vc.wd.common.util.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreFragment extends WDFragment<StoreViewModel> implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener{

    FragmentStoreBinding mBinding;
    /**
     * Backing list shared with the adapter, which receives it in its constructor. The observers
     * clear and refill it in place and then pass it to replaceData.
     */
    private List<StoreBean> mData = new ArrayList<>();
    private StoreAdapter adapter;

    /**
     * 刷新
     */
    private boolean isRefresh;
    /**
     * 加载更多
     */
    private boolean isLoadMore;

    /**
     * Set from the arguments and again by openStore. It gates the map dialog and decides whether
     * openPermission goes through initStore.
     */
    boolean isAllGranted;
    private boolean isStore;
    /**
     * Set only from the arguments when isStore is true, or by openStore. While it is null,
     * initData starts no load.
     */
    FragmentActivity activity;
    private ChinaAddressUtils chinaAddressUtils = new ChinaAddressUtils();

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentStoreBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void setViewBinding() {
        mBinding = (FragmentStoreBinding) binding;
    }

    @Override
    protected StoreViewModel initFragViewModel() {
        return new StoreViewModel();
    }

    @Override
    protected void initData() {
        mBinding.mTitle.mTvTitle.setText("门店");
        mBinding.mTitle.mLlLeftBack.setVisibility(View.INVISIBLE);
        StatusBarCompat.clearOffsetView(getActivity(), mBinding.toorBar);
        StatusBarCompat.translucentStatusBar(getActivity(), true);
        StatusBarCompat.setStatusBarDarkFont(getActivity(), true);
        // Sizes the top line view to the status bar height, so the title sits below the
        // translucent status bar.
        ViewGroup.LayoutParams layoutParams = mBinding.mTitle.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(getActivity());
        mBinding.mTitle.mViewTopLine.setLayoutParams(layoutParams);
        Bundle data = getArguments();
        adapter = new StoreAdapter(getActivity(), R.layout.item_store, mData);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mBinding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        mBinding.mRecyclerView.setAdapter(adapter);
        mBinding.mTvWifi.setOnClickListener(onClickUtils);
        adapter.setOnItemClickListener(this);

        adapter.setCallback(new StoreAdapter.CallBack() {
            @Override
            public void call( final String phone) {
                // Only the option reported as onPhotoAlbum dials the number. onCamera does nothing
                // beyond its super call.
                ChoosePhoneDialog choosePhoneDialog = new ChoosePhoneDialog(getActivity());
                choosePhoneDialog.showOneDialog("呼叫\t\t\t"+phone);
                choosePhoneDialog.setOnCallback(new ChoosePhoneDialog.OnCallback(){
                    @Override
                    public void onCamera() {
                        super.onCamera();
                    }

                    @Override
                    public void onPhotoAlbum() {
                        super.onPhotoAlbum();
                        PhoneUtils.dial(phone);
                    }
                });

            }

            @Override
            public void map(StoreBean storeBean) {
                // Without all permissions granted, tapping the map entry shows nothing.
                if(!isAllGranted)
                    return;

                MapDialog mapDialog = new MapDialog(getActivity());
                mapDialog.setOnCallback(new MapDialog.OnCallback(){
                    @Override
                    public void onBdMap() {
                        chinaAddressUtils.checkBaiduMap(getActivity(), storeBean.lat, storeBean.lng, storeBean.address);
                    }

                    @Override
                    public void onGdMap() {
                        chinaAddressUtils.checkGaodeMap(getActivity(), storeBean.lat, storeBean.lng, storeBean.address);
                    }

                    @Override
                    public void onTxMap() {
                        chinaAddressUtils.checkTencentMap(getActivity(), storeBean.lat, storeBean.lng, storeBean.address);
                    }
                });
                mapDialog.show();

            }
        });
        if(data != null){
            isStore = data.getBoolean("isStore", false);
            isAllGranted = data.getBoolean("allGranted", false);
            // When isStore is true, the host must be a StoreActivity, or the cast throws
            // ClassCastException.
            if(isStore && activity == null)
                activity = (StoreActivity)getActivity();
            // In this mode the mLlAll block stays invisible but still takes up its layout space.
            if(isStore){
                mBinding.mLlAll.setVisibility(View.INVISIBLE);
            }else{
                mBinding.mLlAll.setVisibility(View.VISIBLE);
            }

        }
        if(activity != null)
            openStore(isAllGranted, activity, false);
        model();
    }

    private void model(){
        // Replaces mData only when the result has items. A null or empty result keeps the previous
        // list: with 3 stores shown and an empty reply, the 3 stay and the empty view remains
        // hidden.
        viewModel.mNearStoreBean.observe(this, storeBeans -> {

            if (isRefresh) {
                isRefresh = false;
                mBinding.refreshLayout.finishRefresh();
            }
            if (isLoadMore) {
                isLoadMore = false;
                mBinding.refreshLayout.finishLoadMore();
            }

            if (storeBeans != null && storeBeans.size() > 0) {
                mData.clear();
                mData.addAll(storeBeans);

            }

            if (mData.size() == 0){
                mBinding.mLlEmpty.setVisibility(View.VISIBLE);
            }else{
                mBinding.mLlEmpty.setVisibility(View.INVISIBLE);
            }
            adapter.replaceData(mData);
        });

        // Always clears mData and then appends one extra StoreBean with isOrder set and the
        // response's fillImg. Two stores therefore give three items. Because mData is never empty
        // afterwards, this path never shows the empty view.
        viewModel.mStoreBean.observe(this, allStoreBean -> {
            if (isRefresh) {
                isRefresh = false;
                mBinding.refreshLayout.finishRefresh();
            }
            if (isLoadMore) {
                isLoadMore = false;
                mBinding.refreshLayout.finishLoadMore();
            }

            mData.clear();
            if(allStoreBean != null && allStoreBean.storeList != null && allStoreBean.storeList.size() > 0)
                mData.addAll(allStoreBean.storeList);

            StoreBean storeBean = new StoreBean();
            storeBean.fillImg = allStoreBean != null ? allStoreBean.fillImg : null;
            storeBean.isOrder = true;
            mData.add(storeBean);

            if (mData.size() == 0){
                mBinding.mLlEmpty.setVisibility(View.VISIBLE);
            }else{
                mBinding.mLlEmpty.setVisibility(View.INVISIBLE);
            }
            adapter.replaceData(mData);
        });


        // Marks the data for a store live session, then fills the user fields from the "user" JSON
        // and the stored tokens. It stops quietly if no user is saved or the JSON parses to null.
        viewModel.mLiveData.observe(this, new Observer<com.talrera.lansiu.bean.LiveData>() {
            @Override
            public void onChanged(final com.talrera.lansiu.bean.LiveData data) {
                data.isStoreLive = true;
                data.isPublish = false;
                data.isStore = true;
                String userInfo = SPUtils.getInstance().getString("user");
                if (StringUtils.isEmpty(userInfo)) {
                    return;
                }
                UserInfoBean bean = new Gson().fromJson(userInfo, new TypeToken<UserInfoBean>() {
                }.getType());
                if (bean == null) {
                    return;
                }
                data.liveType = 2;
                data.token = SPUtils.getInstance().getString("rongCloudToken");
                data.name = bean.userName;
                data.headerUrl = bean.avatar;
                data.memberId = SPUtils.getInstance().getString("memId");
                data.phoneNo = bean.phoneNo;
                // The thread does no work of its own. It posts back to the UI thread, where an
                // empty livePlayUrl shows a toast and any other value opens the room with
                // StreamingByCameraActivity.
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (StringUtils.isEmpty(data.livePlayUrl)) {
                                    CommonUtils.ToastUtils(getString(R.string.get_url_failed));
                                    return;
                                }
                                DataInterface.createLiveRoom(getActivity(), data, data.livePlayUrl, data.isPublish, StreamingByCameraActivity.class);
                            }
                        });
                    }
                });
                t.start();
            }
        });
    }

    /**
     * With all permissions granted, this hands the request to initStore with the viewModel.
     * Otherwise it asks for the nearby list when isStore is true and the full list when it is
     * false, passing null coordinates and an empty string.
     */
    public void openPermission(boolean isStore, boolean isAllGranted){

        this.isAllGranted = isAllGranted;
        if(isAllGranted)
            chinaAddressUtils.initStore(isStore, null, null, "", null, viewModel);
        else
            if(isStore)
                viewModel.nearStoreList(null, null, "");
            else
                viewModel.storeList(null, null, "");

    }

    @Override
    protected void showErrorMsg() {
        // Closes the spinners with the failure flag and re-checks the empty view against the list
        // currently held. When no network is available, it calls openStore again.
        viewModel.mApiException.observe(this, apiException -> {
            if (isRefresh) {
                isRefresh = false;
                mBinding.refreshLayout.finishRefresh(false);
            }
            if (isLoadMore) {
                isLoadMore = false;
                mBinding.refreshLayout.finishLoadMore(false);
            }

            if (mData.size() == 0){
                mBinding.mLlEmpty.setVisibility(View.VISIBLE);
            }else{
                mBinding.mLlEmpty.setVisibility(View.INVISIBLE);
            }

            if(!NetworkUtils.isAvailable(getActivity()))
                openStore(isAllGranted, activity, false);
        });
    }

    /**
     * Double-tap-filtered click handler. The mTvWifi button reloads the list, passing true as
     * isRx, which openStore does not read.
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            if(v.getId() == R.id.mTvWifi){
                openStore(isAllGranted, activity, true);
            }
        }
    };

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // In this mode a tap returns the tapped store and closes the host activity. Which way the
        // store is returned depends on the host intent's "isFlutter" extra.
        if(isStore){

            if(getActivity().getIntent().getBooleanExtra("isFlutter", false)){
                // Copies id into storeId before serializing. Gson turns the bean into JSON, which
                // fastjson then parses into a map sent under the "storeMap" key.
                StoreBean storeBean = mData.get(position);
                storeBean.storeId = storeBean.id;
                String jsonEvent = new Gson().toJson(storeBean);

                Map<String, Object> selectMap = new HashMap<>();
                selectMap.put("storeMap", JSON.parseObject(jsonEvent));
                FlutterBoost.instance().sendEventToFlutter("selectStoreFromNativeMethod", selectMap);

            }else{
                Intent intent = new Intent();
                // The bean is put in the result Intent under "store", and the caller reads it in
                // its own onActivityResult.
                intent.putExtra("store", mData.get(position));
                getActivity().setResult(Activity.RESULT_OK, intent);
            }
            getActivity().finish();
            return;
        }


        // The live lookup runs only if isClickAllowed allows it, and is requested only for stores
        // with status 1. Its answer arrives through mLiveData.
        if(!UserInfoUtil.isClickAllowed())
            return;
        // Reads from the adapter's data rather than mData, although both normally hold the same
        // list.
        StoreBean bean = (StoreBean) adapter.getData().get(position);
        if (bean.status == 1) {
            viewModel.liveInfo(bean.liveId);
        }

    }


    @Override
    public void onDestroyView() {
        // The binding is nulled here, but the observers are registered with the fragment as owner.
        // Any code that touches mBinding after this point needs a view.
        mBinding = null;
        super.onDestroyView();
    }

    /**
     * Load-more sends the same request as refresh, with no page argument. The whole list is
     * fetched again and replaces mData.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isLoadMore = true;
        ChinaAddressUtils.isRefresh = true;
        openStore(isAllGranted, activity, false);
    }

    /**
     * Remembers the activity and permission flag, marks ChinaAddressUtils for refresh and issues
     * the request. It then closes any open spinner straight away. After onRefresh, for example,
     * isRefresh is already false when this returns, so observers that run later do not finish the
     * refresh a second time.
     */
    public void openStore(boolean isAllGranted, FragmentActivity activity, boolean... isRx){
        this.activity = activity;
        this.isAllGranted = isAllGranted;
        ChinaAddressUtils.isRefresh = true;
        openPermission(isStore, isAllGranted);


        if (isRefresh) {
            isRefresh = false;
            mBinding.refreshLayout.finishRefresh();
        }
        if (isLoadMore) {
            isLoadMore = false;
            mBinding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        ChinaAddressUtils.isRefresh = true;
        openStore(isAllGranted, activity, false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the list only when request code 120 comes back with RESULT_OK. Any other result
        // leaves the list as it is.
        if(resultCode == Activity.RESULT_OK && requestCode == 120){
            ChinaAddressUtils.isRefresh = true;
            openStore(isAllGranted, activity, false);
        }
    }

}
