/*
 * Shows the user's receiver addresses as a paged, pull-to-refresh list backed by AddressViewModel,
 * and returns the tapped address to whoever opened the screen. refresh() sets the page number,
 * stores the page parameters in SPUtils and asks the view model to load; LiveData observers then
 * replace the list on a first-page load or append to it on load-more. Swiping a row opens a delete
 * button whose request is matched back to its row through pendingDeletes. Adding and editing both
 * open AddAddressEditActivity with request code 1, and a RESULT_OK from it reloads the first page.
 * In Flutter mode the choice is sent as a FlutterBoost event instead of an activity result.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.MyAddressAdapter;
import com.talrera.lansiu.bean.common.AddressListBean;
import com.talrera.lansiu.databinding.ActivityAddressListBinding;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.view.SwipeMenuDecoration;
import com.talrera.lansiu.view.TwoButtonDialog;
import com.talrera.lansiu.vm.AddressViewModel;
import com.idlefish.flutterboost.FlutterBoost;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vc.wd.common.core.WDActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceiverAddressListActivity extends WDActivity<AddressViewModel> implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, MyAddressAdapter.AddressUpdataListener {

    private ActivityAddressListBinding binding;
    private MyAddressAdapter adapter;
    /**
     * The one list the adapter is refilled from with replaceData, so positions from the swipe menu
     * and from updata index straight into it.
     */
    private List<AddressListBean.RecordsBean> mData = new ArrayList<>();
    /**
     * Rows whose delete request is in flight, keyed by the address id sent with the request.
     */
    private Map<String, AddressListBean.RecordsBean> pendingDeletes = new HashMap<>();
    /**
     * One-based page counter: refresh(true) resets it to 1, refresh(false) increments it, and a
     * failed load-more decrements it again.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    protected View getLayoutId() {
        // binding is assigned here, and every other method reaches its views through it.
        binding = ActivityAddressListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.mTabbar.mTvTitle.setText("收货地址");
        binding.mTabbar.mRightSearch.setOnClickListener(onClickUtils);
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        // The top line view is made exactly as tall as the status bar, so the title bar content
        // sits below the translucent status bar set just above.
        ViewGroup.LayoutParams titleLayoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        titleLayoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(titleLayoutParams);
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);


        binding.mTvAddAddress.setOnClickListener(onClickUtils);
        //设置布局管理器
        binding.cmmRecyc.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        // Dividers between rows are drawn in #CCCCCC by the swipe-menu decoration.
        SwipeMenuDecoration decoration = new SwipeMenuDecoration(Color.parseColor("#CCCCCC"));
        binding.cmmRecyc.addItemDecoration(decoration);
        binding.cmmRecyc.setSwipeMenuCreator(swipeMenuCreator);
        //监听侧滑删除，判断是那一个并且是那一个按钮
        binding.cmmRecyc.setSwipeMenuItemClickListener(swipeMenuItemClickListener);

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        setAdapter();
        // The first page is requested right away; the observers below still receive it, since
        // LiveData hands its latest value to an observer when it starts observing.
        refresh(true);
        viewModel.mRefreshAddressListData.observe(this, data -> {
            binding.refreshLayout.finishRefresh();
            // A null or empty first page only shows the placeholder; mData and the adapter keep
            // the rows they already had.
            if (data.records != null && data.records.size() > 0) {
                binding.mLLEmpty.setVisibility(View.INVISIBLE);
                mData.clear();
                mData.addAll(data.records);
                adapter.replaceData(mData);
            } else {
                 binding.mLLEmpty.setVisibility(View.VISIBLE);
                binding.ivTemporary.setImageResource(R.mipmap.icon_no_shipping_address);
            }
        });
        viewModel.mNoRefreshAddressListData.observe(this, data -> {
            binding.refreshLayout.finishLoadMore();
            // An empty load-more page leaves the list as it is and keeps pageNum at the page just
            // asked for.
            if (data.records != null && data.records.size() > 0) {
                mData.addAll(data.records);
                adapter.replaceData(mData);
            }
        });

        // The row to drop after a delete is the one the swipe menu recorded for the deleted id, so
        // two deletes in flight each remove their own row.
        viewModel.mDeleteData.observe(this, id -> {
            // Example: deleting the address with id 7 stores "7" mapped to its row; when "7" comes
            // back, that row is removed even if other rows moved meanwhile. An id with no entry
            // gives null, and removing null changes nothing.
            mData.remove(pendingDeletes.remove(id));
            adapter.replaceData(mData);
            if (mData.size() == 0) {
                binding.mLLEmpty.setVisibility(View.VISIBLE);
                binding.ivTemporary.setImageResource(R.mipmap.icon_no_shipping_address);
            }
        });

        // Any API error stops whichever of refresh or load-more was running, marks it failed, and
        // shows the empty placeholder. A failed load-more steps the page back, so the next one
        // asks for the same page again.
        viewModel.mApiException.observe(this, exception -> {
            if (exception.isRefresh) {
                binding.refreshLayout.finishRefresh(false);
            } else {
                pageNum--;
                binding.refreshLayout.finishLoadMore(false);
            }
            binding.mLLEmpty.setVisibility(View.VISIBLE);
            binding.ivTemporary.setImageResource(R.mipmap.icon_no_shipping_address);
        });
    }

    /**
     * The adapter sends edit taps to updata and row taps to onItemClick, both on this activity.
     */
    private void setAdapter() {
        adapter = new MyAddressAdapter();
        adapter.setListener(this);
        binding.cmmRecyc.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Each row gets a single button in its right-side menu, sized from the two dimension resources
     * and showing the delete icon on the read_ff background.
     */
    SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            //设置最大可滑动的距离
            int width = getResources().getDimensionPixelSize(R.dimen.DIMEN_60DP);
            int height = getResources().getDimensionPixelSize(R.dimen.DIMEN_81DP);
            //添加一个按钮到右侧菜单
            SwipeMenuItem addItem = new SwipeMenuItem(ReceiverAddressListActivity.this)//
                    .setBackground(R.color.read_ff)
                    .setImage(R.mipmap.icon_delete)//添加图标
                    .setTextSize(14)
                    .setWidth(width)//设置菜单宽度
                    .setHeight(height);
            rightMenu.addMenuItem(addItem);  //添加菜单到右侧
        }
    };

    //子RecyclerView的菜单事件监听,在此调用相应的接口完成自己需要的操作
    SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // The menu is closed before the delete is sent, so the row is not left swiped open.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); //左、右侧菜单
            int adapterPosition = menuBridge.getAdapterPosition();//RecyclerView的Item的position
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的position
            logger.i("direction  " + direction);
            logger.i("adapterPosition  " + adapterPosition);
            logger.i("position  " + menuPosition);
            // The delete runs only for direction -1; the creator above gives the left menu no
            // items, so the delete button is on the right.
            if (direction == -1) {
                // adapterPosition indexes mData, which holds the same rows the adapter shows.
                String addressId = String.valueOf(mData.get(adapterPosition).id);
                // Recorded so the mDeleteData observer removes this same row once the delete succeeds.
                pendingDeletes.put(addressId, mData.get(adapterPosition));
                viewModel.deleteAddress(addressId);
            }
        }
    };
    /**
     * Adding passes the current number of addresses as addressListSize and uses request code 1,
     * the same code as editing, so onActivityResult reloads the list after either.
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(@NonNull View view) {
            switch (view.getId()) {
                case R.id.mTvAddAddress:
                    Intent intent = new Intent(mContext, AddAddressEditActivity.class);
                    intent.putExtra("addressListSize", mData.size());
                    startActivityForResult(intent, 1);
                    break;

                case R.id.mLeftBack:
                    onBackPressed();
                    break;

                default:
                    break;
            }

        }
    };

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            AddressListBean.RecordsBean dataBean = (AddressListBean.RecordsBean) adapter.getData().get(position);
            Gson gson = new Gson();
            String addressJson = gson.toJson(dataBean);
            if (getIntent().getBooleanExtra("isFlutter", false)) {
                // 这些地区暂不支持配送
                String provinceText = dataBean.provinceText;
                // A province name containing any of the listed regions gets the "no delivery"
                // dialog, and the return skips finish(), so the user stays on the list to pick
                // another address.
                if (!StringUtils.isEmpty(provinceText) &&
                        (provinceText.contains("新疆")
                                || provinceText.contains("西藏")
                                || provinceText.contains("澳门")
                                || provinceText.contains(("香港")))) {
                    TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this);
                    twoButtonDialog.show();
                    twoButtonDialog.mTvTitle.setText("");
                    twoButtonDialog.tv_qurding.setText("确认");
                    twoButtonDialog.tv_quxiao.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
                    twoButtonDialog.tv_quxiao.setBackgroundResource(R.drawable.shape_dialog_close);
                    twoButtonDialog.tv_context.setText("当前地区暂不支持配送，敬请谅解!");
                    twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                        @Override
                        public void onConfirm() {
                            super.onConfirm();
                        }
                    });
                    return;
                }
                Map map = new HashMap();
                // The Gson JSON is parsed again with fastjson, so the event map holds a JSONObject
                // under addressMap rather than a JSON string.
                JSONObject jsonObject = JSON.parseObject(addressJson);
                map.put("addressMap", jsonObject);
                FlutterBoost.instance().sendEventToFlutter("selectAddressFromNativeMethod", map);
            } else {
                Intent intent = new Intent();
                // The caller reads the chosen address as JSON from the addressResult extra.
                intent.putExtra("addressResult", addressJson);
                setResult(RESULT_OK, intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    refresh(true);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Example: on page 3, a load-more asks for page 4, while a pull-to-refresh goes back to page
     * 1. The page values are written to SPUtils under pageNum and pageSize before
     * viewModel.address is called, and the flag tells the view model which LiveData receives the
     * result.
     */
    private void refresh(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        SPUtils.getInstance().put("pageNum", pageNum);
        SPUtils.getInstance().put("pageSize", pageSize);
        viewModel.address(isRefresh);
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("isFlutter", false)) {
            FlutterBoost.instance().sendEventToFlutter("selectAddressFromNativeMethod", null);
        }
        finish();
    }

    @Override
    public void updata(int position) {
        AddressListBean.RecordsBean recordsBean = mData.get(position);
        Gson gson = new Gson();
        String addressJson = gson.toJson(recordsBean);
        Intent intent = new Intent(mContext, AddAddressEditActivity.class);
        intent.putExtra("addressData", addressJson);
        intent.putExtra("isUpdateAddress", true);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refresh(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh(true);
    }
}
