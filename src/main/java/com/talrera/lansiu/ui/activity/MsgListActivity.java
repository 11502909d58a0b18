/*
 * Shows a paged list of messages, choosing its mode from the "title" extra. The titles "活动消息",
 * "系统消息" and "线下门店" use SystemMessageListAdapter over mData, loading pages through MainViewModel.
 * Any other title, or none, uses NewHxMessageAdapter with a swipe delete menu, and a click there
 * opens the "keFuPage" route. refresh() picks the page and starts the request. The observers
 * registered in model() then append rows, finish the pull-to-refresh or load-more animation using
 * the mIsRefresh and isLoadMore flags, and open message details as HTML in WebActivity. Returning
 * from a detail or video screen started with request code 1 and RESULT_OK reloads from page 1.
 */
package com.talrera.lansiu.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.NewHxMessageAdapter;
import com.talrera.lansiu.adapter.SystemMessageListAdapter;
import com.talrera.lansiu.bean.common.SystemMsgBean;
import com.talrera.lansiu.bean.common.SystemMsgBean.RecordsBean;
import com.talrera.lansiu.databinding.ActivitySystemMsgBinding;
import com.talrera.lansiu.utils.BadgeUtils;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.vm.MainViewModel;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.vc.wd.common.core.WDActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 系统消息
 */
public class MsgListActivity extends WDActivity<MainViewModel> implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener {

    /**
     * View binding inflated in getLayoutId(); every view access below goes through it, so it must
     * exist before initData() runs.
     */
    private ActivitySystemMsgBinding binding;


    /**
     * Set by onLoadMore() and cleared by whichever observer answers first, so only that response
     * finishes the footer animation.
     */
    private boolean isLoadMore;
    private boolean mIsRefresh;
    private List<RecordsBean> mData = new ArrayList<>();
    private SystemMessageListAdapter adapter;
    private NewHxMessageAdapter hxMessageAdapter;

    /**
     * One-based page index sent with pageSize; refresh(true) resets it to 1 and refresh(false)
     * advances it.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int mPosition = 0;
    /**
     * Title passed to WebActivity for a detail; set from the clicked row, or from the msgId lookup
     * done after the first list response.
     */
    private String mDetailTitle;
    /**
     * True when the screen was opened with a msgId and a title other than "系统消息"; the first list
     * response then requests that message's detail once.
     */
    private boolean isInfo;

    @Override
    protected View getLayoutId() {
        binding = ActivitySystemMsgBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private String title;
    /**
     * Value of the "store" extra, sent with every activityList() request.
     */
    private int type;

    @Override
    protected void initData() {
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
        title = getIntent().getStringExtra("title");
        binding.mTabbar.mTvTitle.setText(title);
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);

        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        ViewGroup.LayoutParams layoutParams3 = binding.mTabbar.mViewTopLine.getLayoutParams();
        // Sizes the top line view to the status bar height, so the title bar clears the
        // translucent status bar set just above.
        layoutParams3.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams3);

        // Clears the badge count of a notification that opened this screen. For example, with 5
        // stored and pushNum extra 2, 3 is saved and shown on the badge. With an extra of 7, more
        // than the 5 stored, nothing changes.
        int k = getIntent().getIntExtra("pushNum", 0);
        int pushNum = SPUtils.getInstance().getInt("pushNum", 0);
        if (k != 0) {//不为0 通知进来的
            if (pushNum >= k) {//通知消息大于spnum
                pushNum = pushNum - k;
                SPUtils.getInstance().put("pushNum", pushNum);
                BadgeUtils.setCount(pushNum, mContext);
            }
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // An empty title and any title other than the three list titles get the same swipe-menu
        // chat-style setup; only the three list titles load pages.
        if (StringUtils.isEmpty(title)) {
            binding.mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
            binding.mRecyclerView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
            hxMessageAdapter = new NewHxMessageAdapter(mContext);
            binding.mRecyclerView.setAdapter(hxMessageAdapter);
            hxMessageAdapter.setOnItemClickListener(this);
        } else {
            if (title.equals("活动消息") || title.equals("系统消息") || title.equals("线下门店")) {
                adapter = new SystemMessageListAdapter(mData);
                binding.mRecyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(this);
                type = getIntent().getIntExtra("store", 0);
                // Loads page 1 at once, but only in list mode; the other mode never requests data
                // from this screen.
                refresh(true);
            } else {
                binding.mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
                binding.mRecyclerView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
                hxMessageAdapter = new NewHxMessageAdapter(mContext);
                binding.mRecyclerView.setAdapter(hxMessageAdapter);
                hxMessageAdapter.setOnItemClickListener(this);
            }
        }
        String msgId = getIntent().getStringExtra("msgId");
        // "系统消息" is excluded, so opening that list by msgId does not fetch a detail.
        if (!StringUtils.isEmpty(msgId) && !"系统消息".equals(title)) {
            isInfo = true;
        }
        // Observers are registered after the first request starts; the response is still
        // delivered, because LiveData hands its latest value to an observer when it starts
        // observing.
        model();
    }

    /**
     * @describe 刷新数据
     */

    private void refresh(boolean b) {
        // Clearing mData before the request means the observer's addAll rebuilds the list from
        // page 1, while loading more appends. For example, pageNum goes from 2 to 3 and requests
        // rows 21 to 30 at pageSize 10.
        mIsRefresh = b;
        if (mIsRefresh) {
            mData.clear();
            adapter.notifyDataSetChanged();
            pageNum = 1;
        } else {
            pageNum++;
        }
        if (title.equals("系统消息")) {
            viewModel.systemInfoList(pageNum, pageSize);
        } else if (title.equals("活动消息") || title.equals("线下门店")) {
            viewModel.activityList(pageNum, pageSize, type);
        }
    }


    private void model() {
        // Runs for every list response; finishes any pending header or footer animation before
        // merging rows.
        viewModel.mMsgBean.observe(this, mMsgBean -> {

            if (mIsRefresh) {
                mIsRefresh = false;
                binding.refreshLayout.finishRefresh();
            }
            if (isLoadMore) {
                isLoadMore = false;
                binding.refreshLayout.finishLoadMore();
            }
            if (mMsgBean != null) {
                List<RecordsBean> records = mMsgBean.records;
                if (records != null) {
                    if (records.size() > 0) {
                        mData.addAll(records);
                        // Re-tags every row held, not only the new page: type 1 for "系统消息" and
                        // type 2 for the other two titles. SystemMessageListAdapter presumably
                        // picks its row layout from this value.
                        for (SystemMsgBean.RecordsBean itemBean : mData) {
                            if (title.equals("系统消息")) {
                                itemBean.itemType = 1;
                            } else if (title.equals("活动消息") || title.equals("线下门店")) {
                                itemBean.itemType = 2;
                            }
                        }
                    }
                }
            }
            // INVISIBLE keeps the empty view's space in the layout, unlike GONE.
            if (mData.size() == 0) {
                binding.mLlEmpety.setVisibility(View.VISIBLE);
            } else {
                binding.mLlEmpety.setVisibility(View.INVISIBLE);
            }
            adapter.replaceData(mData);
            if (isInfo) {
                isInfo = false;
                String msgId = getIntent().getStringExtra("msgId");
                mDetailTitle = title;
                // Falls back to the screen title when no loaded row has an id equal to msgId, for
                // example when the message is not on page 1.
                for (RecordsBean r : mData) {
                    if (msgId.equals(String.valueOf(r.id))) mDetailTitle = r.title;
                }
                viewModel.msgInfo(true, msgId);
            }
        });
        viewModel.mObject.observe(this, o -> {
            // Gson deserializes untyped JSON objects into LinkedTreeMap and JSON numbers into
            // Double, hence the casts to double for msgType and storeId.
            LinkedTreeMap MsgBean = (LinkedTreeMap) o;

            if (StringUtils.isEmpty(MsgBean.get("data").toString())) return;
            LinkedTreeMap dataMsgBean = (LinkedTreeMap) MsgBean.get("data");
            double msgType = (double) dataMsgBean.get("msgType");
            String fc = "";
            String html = "";
            // Only msgType 1 with a non-empty "img" opens a detail; any other response is ignored.
            if (msgType == 1) {
                if (!StringUtils.isEmpty((String) dataMsgBean.get("img"))) {
                    // Builds the page in order: the header image, then a block with the store
                    // image and name, then the content paragraph.
                    fc = "<p class='pOne'><img src=" + (String) dataMsgBean.get("img") + "></p>";
                    String storeName = (String) dataMsgBean.get("storeName");
                    double storeId = (double) dataMsgBean.get("storeId");
                    // A storeId of 0 replaces the store name with the fixed "示例品牌".
                    if (storeId == 0) {
                        storeName = "示例品牌";
                    }
                    String top = "<div id='div_top' class='div_1'>" +
                            "<div class='div_2' ><img id='img_1' style='object-fit:cover;' src='" + (String) dataMsgBean.get("storeImg") + "'alt=''></div>" +
                            "<b class='b_1' >" + (StringUtils.isEmpty(storeName) ? "" : storeName) + "</b></div>";
                    html = fc + top;
                    //获取文章详情
                    String content = (String) dataMsgBean.get("content");
                    html = html + "<p class='p_1'>" + content;
                    Intent extraViewId = new Intent(mContext, WebActivity.class);
                    // The title comes from the row whose detail was requested. When the detail is
                    // opened from msgId at start-up, the matching row's title or the screen title is used.
                    extraViewId.putExtra("title", mDetailTitle);
                    extraViewId.putExtra("content", html);
                    extraViewId.putExtra("d591e730c8433434025fd72db1558b61", true);
                    extraViewId.putExtra("isNohttp", true);
                    // Request code 1 makes onActivityResult() reload the list when WebActivity
                    // returns RESULT_OK.
                    startActivityForResult(extraViewId, 1);
                }
            }

        });
        // On failure the refresh or load-more is finished with false, which marks it as failed.
        // Rows already loaded stay, so the empty view shows only when nothing was loaded.
        viewModel.mApiException.observe(this, apiException -> {
            if (mIsRefresh) {
                mIsRefresh = false;
                binding.refreshLayout.finishRefresh(false);
            }
            if (isLoadMore) {
                isLoadMore = false;
                binding.refreshLayout.finishLoadMore(false);
            }
            if (mData.size() == 0) {
                binding.mLlEmpety.setVisibility(View.VISIBLE);
            } else {
                binding.mLlEmpety.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Always reports RESULT_OK to the caller, whether or not anything changed here.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks are ignored whenever isClickAllowed() returns false.
        if (!UserInfoUtil.isClickAllowed()) return;
        try {
            // Compares the adapter by reference to tell the two list modes apart.
            if (this.adapter == adapter) {
                RecordsBean item = (RecordsBean) adapter.getData().get(position);//消息
                mPosition = position;
                if (item != null) {
                    mDetailTitle = item.title;
                    // msgType 3 rows hold a video URL in content and a preview image in img, and
                    // play full screen instead of opening a detail.
                    if (item.msgType == 3) {
                        Intent i = new Intent(mContext, VideoFullActivity.class);
                        i.putExtra("videoUrl", item.content);
                        i.putExtra("videoProviewUrl", item.img);
                        startActivityForResult(i, 1);
                    } else {
                        if (title.equals("系统消息")) {
                            // In "系统消息", only types 10 and 11 with an attached activity navigate,
                            // opening the Flutter publish page with isBlindBox and isMsg set true;
                            // other system rows do nothing on click.
                            if (item.type == 10 || item.type == 11) {//跳出到活动详情
                                if (item.forActivity != null) {
                                    String subjectId = item.forActivity.townTalkId;
                                    String subjectName = item.forActivity.townTalkName;
                                    String activityId = item.forActivity.activityId;
                                    FlutterRouteUtils.setRoutes("publishNowOrNotesPage", new String[]{"subjectId", "subjectName", "activityId", "isBlindBox", "isMsg"}, subjectId, subjectName, activityId, true, true);
                                }
                            }
                        } else {//弹窗内容
                            // Other titles fetch the detail, which the mObject observer in model()
                            // turns into a WebActivity page.
                            viewModel.msgInfo(true, item.id);
                        }
                    }
                }
            } else {
                if (hxMessageAdapter == adapter) {//客服消息
                    FlutterRouteUtils.setRoutes("keFuPage", false, -1.0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (title.equals("系统消息") || title.equals("活动消息") || title.equals("线下门店")) {
                refresh(true);
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoadMore = true;
        // Titles without paging clear the flag and finish the footer at once, so the load-more
        // spinner does not hang.
        if ("活动消息".equals(title) || "系统消息".equals(title) || "线下门店".equals(title)) {
            refresh(false);
        } else {
            isLoadMore = false;
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Same title check as onLoadMore(); other titles just stop the header animation.
        if ("活动消息".equals(title) || "系统消息".equals(title) || "线下门店".equals(title)) {
            refresh(true);
        } else {
            refreshLayout.finishRefresh();
        }
    }


    SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {

        // Each row gets one right-side delete item, 60dp wide and as tall as the row.
        int width = getResources().getDimensionPixelSize(R.dimen.DIMEN_60DP);
        // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
        // 2. 指定具体的高，比如80;
        // 3. WRAP_CONTENT，自身高度，不推荐;
        SwipeMenuItem deleteItem = new SwipeMenuItem(mContext).setBackground(R.color.read_ff) .setImage(R.mipmap.icon_delete)
                .setTextSize(14).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(deleteItem);
    };
    /**
     * 侧滑菜单点击事件
     */
    SwipeMenuItemClickListener swipeMenuItemClickListener = (menuBridge) -> {
        // Closes the menu, then only logs the direction and both positions; no row is removed
        // here.
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection();
        int adapterPosition = menuBridge.getAdapterPosition();
        int position = menuBridge.getPosition();
        logger.i("direction  " + direction);
        logger.i("adapterPosition  " + adapterPosition);
        logger.i("position  " + position);
    };

    OnClickUtils onClickUtils = new OnClickUtils() {
        @SuppressLint("NonConstantResourceId")
        @Override
        protected void onNoDoubleClick(View v) {
            // Only the back button in the title bar is handled; it takes the same path as the
            // system back key, so RESULT_OK is set.
            switch (v.getId()) {
                case R.id.mLeftBack:
                    onBackPressed();
                    break;
            }
        }
    };
}
