/*
 * Shows a full-screen, centered dialog that lists live sessions by name and time range and hands
 * the tapped session to a listener supplied by the caller. The window is laid out in the
 * constructor, and the list is built in onCreate from the list passed in. Taps are throttled
 * before the listener is called, and the close view just dismisses.
 */
package com.talrera.lansiu.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.LiveData;
import com.talrera.lansiu.databinding.DialogPlatformLiveBinding;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class  PlatformLiveDialog extends Dialog {

    private static final String TAG = "ShareUrlOrCodeDialog";
    private DialogPlatformLiveBinding binding;
    private FragmentActivity activity;
    private PlatformLiveAdapter adapter;
    /**
     * Replaced by the constructor argument; the adapter is filled from this same list, so a tapped
     * position indexes it directly.
     */
    private List<LiveData> mData = new ArrayList<>();

    public PlatformLiveDialog(FragmentActivity activity, List<LiveData> mData) {
        super(activity,R.style.common_dialog);
        this.mData = mData;
        this.activity = activity;
        // Window layout is set at construction, before onCreate: no decor padding, match-parent in
        // both directions, centered, with the DialogAnimations style.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.DialogAnimations);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPlatformLiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.mIvClose.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View view) {
                dismiss();
            }
        });
        ViewGroup.LayoutParams layoutParams = binding.mFlCode.getLayoutParams();
        layoutParams.height = UserInfoUtil.getSizeWidth(activity, 0.949);
        binding.mFlCode.setLayoutParams(layoutParams);
        binding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(activity));
        adapter = new PlatformLiveAdapter(R.layout.item_platform_live);
        binding.mRecyclerView.setAdapter(adapter);
        adapter.replaceData(mData);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Continues only when UserInfoUtil.isClickAllowed returns true.
                if (!UserInfoUtil.isClickAllowed()) {
                    return;
                }
                LiveData bean = mData.get(position);
                // The listener is optional and read at tap time, so it can be set after the dialog
                // is shown; without one a tap does nothing.
                if (onItemClick != null) {
                    onItemClick.onItemClickOpenLive(bean);
                }
            }
        });
    }

    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClickOpenLive(LiveData mData);
    }

    private class PlatformLiveAdapter extends BaseQuickAdapter<LiveData, BaseViewHolder> {

        public PlatformLiveAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, LiveData item) {
            // A missing name shows as blank text.
            if (StringUtils.isEmpty(item.liveName)) {
                helper.setText(R.id.mTvLiveTitle, "");
            } else {
                helper.setText(R.id.mTvLiveTitle, item.liveName);
            }
            // The time shows only when liveBegin is non-empty, formatted as begin ～ end, for
            // example "10:00 ～ 12:00"; liveEnd is not checked.
            if (StringUtils.isEmpty(item.liveBegin)) {
                helper.setText(R.id.mTvTime, "");
            } else {
                helper.setText(R.id.mTvTime, item.liveBegin + " ～ " + item.liveEnd);
            }
        }
    }
}
