/*
 * Lists the member's bean-shop orders one page at a time, filtered by a status tab. refresh builds
 * a request from the stored memId, the current orderStatus and the page number, then calls
 * viewModel.beansOrder. Answers arrive through the LiveData observers set up in model: records are
 * tagged itemType 1 and added to mData, and an empty answer leaves a single placeholder of
 * itemType 2. mIsRefresh tells the observers whether to close the header or the footer, and
 * mPending lets a new refresh drop a request that has not answered yet. Tab clicks,
 * pull-to-refresh and load-more all go through refresh.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.AllOrderTabAdapter;
import com.talrera.lansiu.adapter.BeansAllOrderAdapter;
import com.talrera.lansiu.bean.common.BeansOrderBean;
import com.talrera.lansiu.bean.common.OrderBean;
import com.talrera.lansiu.databinding.ActivityBeansOrderBinding;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.vm.BeansShoppingMallViewModel;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vc.wd.common.core.WDActivity;
import com.vc.wd.common.core.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 靠谱豆子订单
 */
public class BeansOrderActivity extends WDActivity<BeansShoppingMallViewModel> implements OnRefreshLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener,BeansAllOrderAdapter.OnItemClick {

    ActivityBeansOrderBinding binding;
    private BeansAllOrderAdapter adapter;
    private AllOrderTabAdapter allOrderTabAdapter;
    /**
     * Backs the order adapter; positions given to the item callbacks index into this list.
     */
    List<BeansOrderBean.RecordsBean> mData=new ArrayList<>();
    /**
     * Set by refresh to the kind of request just sent; the observers read it to pick finishRefresh
     * or finishLoadMore, then flip it.
     */
    boolean mIsRefresh;
    /**
     * The latest order request, dropped when a refresh starts before it has answered.
     */
    Disposable mPending;
    /**
     * pageNum resets to 1 on refresh, goes up on load-more and goes back down when a load-more
     * fails; pageSize stays 10.
     */
    int pageNum=1,pageSize=10;
    //订单状态 null-全部 6-待发货 7-待收货 8-交易完成
    Integer orderStatus;
    /**
     * Four tabs with the first one, which has a null status, checked; the null orderStatus field
     * matches it on the first load.
     */
    List<OrderBean.AllOrderTitleBean> mTitle;

    @Override
    protected View getLayoutId() {
        binding =ActivityBeansOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.mTabbar.mTvTitle.setText("靠谱豆订单");

        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this,true);
        StatusBarCompat.setStatusBarDarkFont(this,true);

        // Sets the top line to the status bar's height, so the tab bar content sits below the
        // translucent status bar.
        ViewGroup.LayoutParams params = binding.mTabbar.mViewTopLine.getLayoutParams();
        params.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(params);

        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        mTitle =new ArrayList<>();
        mTitle.add(new OrderBean.AllOrderTitleBean("全部",null,true));
        mTitle.add(new OrderBean.AllOrderTitleBean("待发货",6,false));
        mTitle.add(new OrderBean.AllOrderTitleBean("待收货",7,false));
        mTitle.add(new OrderBean.AllOrderTitleBean("交易完成",8,false));
        binding.mTabRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        allOrderTabAdapter=new AllOrderTabAdapter(R.layout.item_allorder_tab,mTitle);
        binding.mTabRecyclerView.setAdapter(allOrderTabAdapter);
        allOrderTabAdapter.setOnItemClickListener(this);

        // The adapter shares mData, so the position-based callbacks read the same rows it shows.
        adapter=new BeansAllOrderAdapter(this,mData);
        binding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClick(this);
        model();
    }
    /**
     * The first request is sent before the observers attach; LiveData hands them its latest value
     * on attach, so an early answer is not lost.
     */
    private void model(){
        refresh(true);

        viewModel.mBeansOrderBean.observe(this, new Observer<BeansOrderBean>() {
            @Override
            public void onChanged(BeansOrderBean recordsBeans) {
                // Example: a refresh answer finds true, closes the header and sets false, so an
                // empty first page then takes the mData.size()==0 branch and adds one placeholder.
                if (mIsRefresh){
                    mIsRefresh=false;
                    binding.refreshLayout.finishRefresh();
                }else {
                    mIsRefresh=true;
                    binding.refreshLayout.finishLoadMore();
                }
                // Rows with data are tagged 1 for the order layout before they are appended.
                if (recordsBeans!=null && recordsBeans.records!=null && recordsBeans.records.size()>0){
                    for (BeansOrderBean.RecordsBean bean:recordsBeans.records){
                        bean.itemType=1;
                    }
                    mData.addAll(recordsBeans.records);
                }else {
                    //移除已有的空数据占位项
                    Iterator<BeansOrderBean.RecordsBean> iterator=mData.iterator();
                    // Clears existing placeholders first, so the steps below add at most one.
                    while (iterator.hasNext()){
                        if (iterator.next().itemType==2)
                            iterator.remove();
                    }
                    if (mIsRefresh){
                        BeansOrderBean.RecordsBean emptyBean=new BeansOrderBean.RecordsBean();
                        emptyBean.itemType=2;
                        mData.add(emptyBean);
                    }else {
                        if (mData.size() == 0) {
                            BeansOrderBean.RecordsBean emptyBean = new BeansOrderBean.RecordsBean();
                            emptyBean.itemType = 2;
                            mData.add(emptyBean);
                        }
                    }
                }
                // Hands the same list back, so the adapter shows mData with its new rows or
                // placeholder.
                adapter.replaceData(mData);
            }
        });
        //apiException
        viewModel.mApiException.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException apiException) {
                // Example: a failing load-more for page 3 sets pageNum back to 2, so the next
                // load-more asks for page 3 again.
                if (mIsRefresh){
                    mIsRefresh=false;
                    binding.refreshLayout.finishRefresh(false);
                }else {
                    mIsRefresh=true;
                    binding.refreshLayout.finishLoadMore(false);
                    pageNum--;
                }
            }
        });

    }

    /**
     * 刷新或加载更多
     * @param refresh
     */
    private void refresh(boolean refresh){
        if (refresh && mPending!=null && !mPending.isDisposed()){
            // An answer still on its way (another tab's, or a page more) would join the new list;
            // it is dropped, and a load-more it was ends its footer.
            mPending.dispose();
            if (!mIsRefresh) binding.refreshLayout.finishLoadMore(false);
        }
        mIsRefresh=refresh;
        if (mIsRefresh){
            // Clears the old tab's rows at once, so they are gone while the new page loads.
            mData.clear();
            adapter.notifyDataSetChanged();
            pageNum=1;
        }else {
            pageNum++;
        }
        OrderBean.BeansOrderBean beansOrderBean=new OrderBean.BeansOrderBean();
        beansOrderBean.memberId =SPUtils.getInstance().getString("memId");
        beansOrderBean.orderStatus =orderStatus;
        beansOrderBean.pageNum=pageNum;
        beansOrderBean.pageSize=pageSize;
        // Kept so a later refresh can drop this request if it has not answered yet.
        mPending=viewModel.beansOrder(beansOrderBean);
    }

    @Override
    public void onBackPressed() {
        // Sets RESULT_OK and finishes, as the tab-bar back button does.
        setResult(RESULT_OK);
        finish();
    }

    /**切换订单状态标签*/
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Takes the tapped tab's status, marks only the tabs with that status as checked, then
        // reloads from page 1.
        orderStatus=mTitle.get(position).orderStatus;
        for (int i=0;i<mTitle.size();i++){
            if (mTitle.get(i).orderStatus==orderStatus)mTitle.get(i).check=true;
            else mTitle.get(i).check=false;
        }
        allOrderTabAdapter.replaceData(mTitle);

        refresh(true);
    }

    /**底部加载更多*/
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refresh(false);
    }

    /**顶部刷新*/
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh(true);
    }

    @Override
    public void onLogisticsClick(int position) {
        // Opens logistics for the tapped row's orderNo.
        Intent intent = new Intent(mContext, ViewLogisticsActivity.class);
        intent.putExtra("orderNo", mData.get(position).orderNo);
        startActivity(intent);
    }

    @Override
    public void onFindOrderClick(int position) {
        //订单详情
        try {
            // Only order rows open the detail route, and placeholder rows do nothing; errors from
            // the lookup or the routing are caught and printed.
            if(mData.get(position).itemType==1){
                FlutterRouteUtils.setOrderDetailsRoutes("orderDetailPage",
                        mData.get(position).orderNo,false,-1);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Handles the tab-bar back button, with double taps filtered out by OnClickUtils.
     */
    OnClickUtils onClickUtils=new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View view) {
            if (view.getId()==R.id.mLeftBack){
                setResult(RESULT_OK);
                finish();
            }
        }
    };
}
