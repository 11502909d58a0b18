/*
 * Builds the message hub: three social entries with unread badges above a list of three rows.
 * initData wires the views and subscribes to two LiveData streams of MainViewModel. onResume fires
 * the two requests that feed those streams, so the counts are fetched again each time the screen
 * comes to the front. The list always holds exactly three rows, rebuilt in place by setList from
 * the latest SystemMsgBean.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.MessageListAdapter;
import com.talrera.lansiu.bean.common.MessageBean;
import com.talrera.lansiu.bean.common.SystemMsgBean;
import com.talrera.lansiu.databinding.ActivityMessageBinding;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.vm.MainViewModel;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.tools.ScreenUtils;
import com.vc.wd.common.core.WDActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息: 赞和收藏、新增关注、评论和@ 三个入口(AtCommentActivity code 1/2/3)带未读数,
 * 下面是系统消息、活动消息、线下门店(MsgListActivity). MainActivity opens it with request code 10086
 * and recounts the unread messages when it returns.
 */
public class MessageActivity extends WDActivity<MainViewModel> {
    /**
     * Row titles by position. The click handler uses the tapped position to pick from this array,
     * so its order must match the rows that setList adds.
     */
    private static final String[] TITLES = {"系统消息", "活动消息", "线下门店"};
    private ActivityMessageBinding binding;
    /**
     * The adapter shares this list. setList clears and refills this same instance, so the adapter
     * keeps its reference and only needs notifyDataSetChanged.
     */
    private final List<MessageBean> mData = new ArrayList<>();
    private MessageListAdapter adapter;

    @Override
    protected View getLayoutId() {
        binding = ActivityMessageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.mTabbar.mTvTitle.setText("消息");
        binding.mTabbar.mLeftBack.setOnClickListener(v -> onBackPressed());
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        // Sets the top line's height to the status bar height. This pushes the title bar below the
        // translucent status bar.
        ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);

        binding.mLlLike.setOnClickListener(v -> openSocial(1, "赞和收藏"));
        binding.mLlCollect.setOnClickListener(v -> openSocial(2, "新增关注"));
        binding.mLlComment.setOnClickListener(v -> openSocial(3, "评论和@"));

        // Fills placeholder rows before any data arrives ('暂无消息', no time, zero unread), so the
        // list shows its three rows from the start.
        setList(null);
        adapter = new MessageListAdapter(this, R.layout.item_message, mData);
        binding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, MsgListActivity.class);
            intent.putExtra("title", TITLES[position]);
            // Position 2 is the store row, and only that row gets the "store" extra.
            if (position == 2) {
                intent.putExtra("store", 1);
            }
            startActivityForResult(intent, 120);
        });

        // Each of the three counts goes through count(), so a missing or zero value leaves its
        // badge empty.
        viewModel.mNoteNumData.observe(this, noteNumData -> {
            binding.mTvZan.setText(count(noteNumData.likeAndCollect));
            binding.mTvGz.setText(count(noteNumData.follow));
            binding.mTvComment.setText(count(noteNumData.commentAndAt));
        });
        // A new SystemMsgBean rebuilds the rows and then redraws the whole list.
        viewModel.mCount.observe(this, bean -> {
            setList(bean);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Badge text. A null, zero or negative count gives an empty string, 1 to 99 gives the number,
     * and anything above gives "99+". For example, 5 gives "5" and 150 gives "99+".
     */
    private static String count(Integer num) {
        return num == null || num <= 0 ? "" : num > 99 ? "99+" : String.valueOf(num);
    }

    /**
     * Rebuilds the three rows. A null bean, or a null msgSystem or msgActive, falls back to an
     * empty time, '暂无消息' and zero unread. The store row never changes.
     */
    private void setList(SystemMsgBean bean) {
        mData.clear();
        SystemMsgBean.MsgSystemBean system = bean == null ? null : bean.msgSystem;
        SystemMsgBean.MsgActivityBean active = bean == null ? null : bean.msgActive;
        mData.add(new MessageBean(TITLES[0], system == null ? "" : system.createTime,
                system == null ? "暂无消息" : system.title, R.mipmap.icon_service_notice, bean == null ? 0 : bean.msgSystemUnreadNum));
        mData.add(new MessageBean(TITLES[1], active == null ? "" : active.createTime,
                active == null ? "暂无消息" : active.title, R.mipmap.icon_message, bean == null ? 0 : bean.msgActiveUnreadNum));
        mData.add(new MessageBean(TITLES[2], "", "门店消息", R.mipmap.icon_store_default, 0));
    }

    /**
     * Opens the social list for one type. code 1, 2 or 3 selects likes and collects, new follows,
     * or comments and @.
     */
    private void openSocial(int code, String title) {
        Intent intent = new Intent(mContext, AtCommentActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("title", title);
        startActivityForResult(intent, 120);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //每次回到本页刷新未读数
        viewModel.countInfo();
        viewModel.socialNotice();
    }

    @Override
    public void onBackPressed() {
        // Always reports RESULT_OK. The title bar's back button also calls this method, so both
        // ways out end here.
        setResult(RESULT_OK);
        finish();
    }
}
