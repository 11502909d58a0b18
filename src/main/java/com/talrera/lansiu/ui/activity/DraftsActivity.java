/*
 * Shows the current member's saved drafts in a two-column staggered grid, read from a JSON map
 * stored in SPUtils under "alldrafts" that maps each member id to that member's list of drafts.
 * setData parses the map, takes the list for the stored "memId", keeps a postType 1 draft's media
 * as is and drops missing local files from other drafts, then reverses the list so the last stored
 * draft shows first. A confirmed delete removes one entry from mData, writes the list back in
 * stored order and rebinds the grid. Tapping a postType 1 draft opens ReleaseActivity with request
 * code 118, and an OK result for that code reruns setData.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.DratfsAdapter;
import com.talrera.lansiu.adapter.decoration.FindSpacesItemDecoration;
import com.talrera.lansiu.bean.common.PublishBean;
import com.talrera.lansiu.databinding.ActivityDraftsBinding;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.TwoButtonDialog;
import com.talrera.lansiu.vm.MainViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.vc.wd.common.core.WDActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DraftsActivity extends WDActivity<MainViewModel> implements DratfsAdapter.OnItemClick, BaseQuickAdapter.OnItemClickListener {

    private DratfsAdapter adapter;
    ActivityDraftsBinding binding;
    private String memberId;
    /**
     * Drafts in displayed order. The adapter, the delete handler and the tap handler all index
     * into this list by position, so it has to match what the adapter shows.
     */
    private List<PublishBean> mData = new ArrayList<>();
    private Gson mGson;

    @Override
    protected View getLayoutId() {
        binding = ActivityDraftsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Must be created before setData runs at the end of this method, because setData parses
        // the stored drafts with it.
        mGson = new Gson();
        binding.mTabbar.mTvTitle.setText(getIntent().getStringExtra("title"));
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        // Sizes the title bar's top spacer to the status bar height so the title sits below the
        // translucent status bar.
        ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);
        adapter = new DratfsAdapter(R.layout.item_find_dratfs);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        // GAP_HANDLING_NONE stops the layout manager from moving items between the two spans to
        // close gaps.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // Four spacing values converted from 8, 4, 12 and 0 dp to pixels. FindSpacesItemDecoration
        // decides how each entry is applied.
        int[] spaints = {UserInfoUtil.dip2px(DraftsActivity.this, 8), UserInfoUtil.dip2px(DraftsActivity.this, 4), UserInfoUtil.dip2px(DraftsActivity.this, 12), 0};
        FindSpacesItemDecoration findSpacesItemDecoration = new FindSpacesItemDecoration(spaints);
        binding.mRecyclerView.addItemDecoration(findSpacesItemDecoration);
        binding.mRecyclerView.setAdapter(adapter);
        // Whole-item taps go to onItemClick, and delete taps from inside an item go to
        // onItemDeleteClick.
        adapter.setOnItemClickListener(this);
        adapter.setOnItemClick(this);
        setData();
    }

    private void setData() {
        try {
            // A missing or empty value shows the empty image and returns before the adapter is
            // touched.
            String strDrafts = SPUtils.getInstance().getString("alldrafts", null);
            if (StringUtils.isEmpty(strDrafts)) {
                binding.mIvEmpty.setVisibility(View.VISIBLE);
                return;
            }
            Type type = new TypeToken<Map<String, List<PublishBean>>>() {
            }.getType();
            Map<String, List<PublishBean>> drafts = mGson.fromJson(strDrafts, type);
            mData.clear();
            // Only the entry whose key equals this member id is copied. If no key matches, mData
            // stays empty and the empty image is shown further down.
            memberId = SPUtils.getInstance().getString("memId");
            for (Map.Entry<String, List<PublishBean>> en : drafts.entrySet()) {
                if (memberId.equals(en.getKey())) {
                    mData.addAll(en.getValue());
                    break;
                }
            }

            List<PublishBean> publishBeans = new ArrayList<>();
            // Each draft's media list is rebuilt: for postType 1 every item is kept, for any other
            // type only items whose getPath() exists on disk are kept. A draft is still kept when
            // its rebuilt list ends up empty.
            for (int i = 0; i < mData.size(); i++) {
                PublishBean bean = mData.get(i);
                // This local list hides the field mData inside the loop body. It collects the
                // media kept for the current bean, which then replaces bean.mFileList.
                List<LocalMedia> mData = new ArrayList<>();
                List<PublishBean> publishBeans1 = new ArrayList<>();
                for (int j = 0; j < bean.mFileList.size(); j++) {
                    LocalMedia media = bean.mFileList.get(j);
                    if (bean.postType == 1) {
                        if (media.isCut() && !media.isCompressed()) {
                            media.getCutPath();
                        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                            media.getCompressPath();
                        } else {
                            media.getPath();
                        }
                        mData.add(media);
                    } else {
                        if (FileUtils.isFileExists(media.getPath())) {
                            mData.add(media);
                        }
                    }
                }
                bean.mFileList = mData;
                publishBeans1.add(bean);
                // publishBeans1 holds exactly one bean at this point, so every draft is appended
                // to publishBeans in stored order.
                if (publishBeans1.size() > 0) {
                    publishBeans.addAll(publishBeans1);
                }
            }


            // Refills the field in reverse order. For example, stored [A, B, C] is shown as [C, B,
            // A].
            this.mData.clear();
            if (publishBeans.size() > 0) {
                for (int i = publishBeans.size() - 1; 0 <= i; i--) {
                    mData.add(publishBeans.get(i));
                }
            }
            if (mData.size() > 0) {
                // The footer count check stops a second end-of-list footer from being added when
                // setData runs again from onActivityResult.
                if (adapter.getFooterLayoutCount() == 0) {
                    View inflate = View.inflate(this, R.layout.item_foot_view_end, null);
                    adapter.addFooterView(inflate);
                }
            } else {
                binding.mIvEmpty.setVisibility(View.VISIBLE);
            }
            adapter.replaceData(mData);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the title bar's back button to onBackPressed.
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {

            switch (v.getId()) {
                // back button
                case R.id.mLeftBack:
                    onBackPressed();
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Always reports RESULT_OK to the caller, whether or not any draft was deleted.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Asks for confirmation first. Only onConfirm re-reads the stored map, removes the draft at
     * the displayed position and saves the map again.
     */
    @Override
    public void onItemDeleteClick(PublishBean data, int position) {
        if (mData != null) {
            TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this);
            twoButtonDialog.show();
            twoButtonDialog.tv_context.setText("确认删除该笔记吗？");
            twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    String strDrafts = SPUtils.getInstance().getString("alldrafts", null);
                    if (StringUtils.isEmpty(strDrafts)) {
                        binding.mIvEmpty.setVisibility(View.VISIBLE);
                        return;
                    }
                    Type type = new TypeToken<Map<String, List<PublishBean>>>() {
                    }.getType();
                    Map<String, List<PublishBean>> drafts = mGson.fromJson(strDrafts, type);
                    String memberId = SPUtils.getInstance().getString("memId");
                    for (Map.Entry<String, List<PublishBean>> en : drafts.entrySet()) {
                        // An empty member id ends the confirm step before anything is removed or
                        // saved.
                        if (StringUtils.isEmpty(memberId)) {
                            return;
                        }
                        if (memberId.equals(en.getKey())) {
                            try {
                                // Removes by displayed position. An out-of-range index is only
                                // logged, and the unchanged list is still written back below.
                                mData.remove(position);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                    // The list is stored in stored order (the reverse of the displayed order),
                    // replacing whatever this member had before.
                    List<PublishBean> storedOrder = new ArrayList<>(mData);
                    Collections.reverse(storedOrder);
                    // Also runs when no key matched. In that case the current list is stored as a
                    // new entry for this member. Example: displayed [C, B, A], deleting position 2
                    // leaves [C, B], which is stored as [B, C].
                    drafts.put(memberId, storedOrder);
                    SPUtils.getInstance().put("alldrafts", mGson.toJson(drafts));
                    adapter.replaceData(mData);
                    // An empty list also loses its end-of-list footer, so only the empty image
                    // remains.
                    if (mData.size() == 0) {
                        adapter.removeAllFooterView();
                        binding.mIvEmpty.setVisibility(View.VISIBLE);
                    } else {
                        binding.mIvEmpty.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 118 is the request code onItemClick uses for ReleaseActivity. Only an OK result for
            // it reloads the drafts.
            if (requestCode == 118) {
                setData();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps are ignored unless UserInfoUtil.isClickAllowed() lets them through.
        if (!UserInfoUtil.isClickAllowed()) {
            return;
        }
        try {
            // position indexes mData, which is the same list last passed to adapter.replaceData.
            if (mData != null && mData.size() > 0) {
                Intent intent = new Intent(mContext, ReleaseActivity.class);
                PublishBean bean = mData.get(position);
                // postType 1 sends the whole draft to ReleaseActivity as JSON and waits for a
                // result. postType 2 opens the Flutter "postNotePage" route with the draft id and
                // waits for nothing. Any other type does nothing.
                if (bean.postType == 1) {
                    String json = mGson.toJson(bean);
                    intent.putExtra("find", true);
                    intent.putExtra("content", new ArrayList<String>());
                    intent.putExtra("updatePublishBean", json);
                    intent.putExtra("position", bean.position);
                    startActivityForResult(intent, 118);
                } else if (bean.postType == 2) {
                    FlutterRouteUtils.setRoutes("postNotePage", false, bean.id);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
