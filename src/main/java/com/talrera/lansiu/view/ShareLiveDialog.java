/*
 * Bottom-sheet dialog that shares a live session link through the Umeng share SDK. onCreate
 * inflates the binding and runs initView, which fills a five-column grid with two share targets
 * and builds one UMWeb object from liveId, mLiveType and liveName. A tap on a grid item maps its
 * position to a SHARE_MEDIA platform and starts a ShareAction with that UMWeb, reporting success
 * or cancel through shareListener. Tapping the cancel row or the outer container dismisses the
 * dialog.
 */
package com.talrera.lansiu.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.ShareAdapter;
import com.talrera.lansiu.bean.common.BaseDataBean;
import com.talrera.lansiu.databinding.LayoutShareLiveDialogBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class ShareLiveDialog extends Dialog implements BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = "ShareDialog";
    /**
     * Serves as the grid's context, the thumbnail's context and the ShareAction host for the
     * dialog's whole lifetime.
     */
    private FragmentActivity mActivity;
    private LayoutShareLiveDialogBinding binding;
    private String liveName;
    private String liveId;
    private int mLiveType;

    /**
     * Only stores the arguments; the views and the share payload are built later in onCreate, so
     * these values must be final by the time the dialog is first shown.
     */
    public ShareLiveDialog(FragmentActivity activity, String liveName, String liveId, int mLiveType) {
        super(activity, R.style.common_dialog);
        this.liveName = liveName;
        this.liveId = liveId;
        this.mActivity = activity;
        this.mLiveType = mLiveType;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Window attributes are applied once the decor view is attached; clearing the decor
        // padding lets the MATCH_PARENT width reach both screen edges.
        Window window = getWindow();
        View v = window.getDecorView();
        v.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置对话框全屏显示
        lp.gravity = Gravity.BOTTOM;//对话框动画在底部 所以对话框在底部
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.DialogAnimations);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutShareLiveDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.llCancel.setOnClickListener(onClickUtils);
        binding.mLlAll.setOnClickListener(onClickUtils);
        {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 5);//每行5列的网格布局
            binding.mRecyclerView.setLayoutManager(gridLayoutManager);
            // The order of this list fixes the positions that onItemClick switches on: index 0 is
            // WEIXIN and index 1 is WEIXIN_CIRCLE, so adding or reordering entries means updating
            // that switch as well.
            List<BaseDataBean> list = new ArrayList<>();
            BaseDataBean wxFriend = new BaseDataBean();
            wxFriend.shareImg = (R.mipmap.icon_share_wechat);
            wxFriend.name = ("微信");
            list.add(wxFriend);
            BaseDataBean pyqFriend = new BaseDataBean();
            pyqFriend.shareImg = (R.mipmap.icon_share_pengyouquan);
            pyqFriend.name = ("朋友圈");
            list.add(pyqFriend);
            ShareAdapter shareAdapter = new ShareAdapter();
            binding.mRecyclerView.setAdapter(shareAdapter);
            shareAdapter.replaceData(list);
            shareAdapter.setOnItemClickListener(this);
        }
        // The link carries both the live id and the live type as query parameters; string
        // concatenation turns a null liveId into the literal text "null" in the URL.
        String linkUrl = "https://app.share-host.example/liveShare/liveShare.html?liveId="+liveId+"&liveType="+mLiveType;
        web = new UMWeb(linkUrl);
        web.setTitle(liveName);//标题
        web.setDescription(" ");//描述
        UMImage thumb = new UMImage(mActivity, R.mipmap.icon_share_log);
        web.setThumb(thumb);//缩略图
    }

    /**
     * Built once in initView and reused for every share, so it stays null until onCreate has run;
     * onItemClick can only fire after that, because the grid exists only from then on.
     */
    private UMWeb web;


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The share runs only when isClickAllowed() returns true. Otherwise the tap is dropped
        // silently.
        if (!UserInfoUtil.isClickAllowed()) {
            return;
        }
        // Any position other than 0 or 1 falls through without sharing.
        switch (position) {
            case 0:
                new ShareAction(mActivity)
                        .withText(liveName)
                        .withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                        .setCallback(shareListener)//回调监听器
                        .share();
                break;
            case 1:
                new ShareAction(mActivity)
                        .withText(liveName)
                        .withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                        .setCallback(shareListener)//回调监听器
                        .share();
                break;
        }

    }

    /**
     * The same listener is set on both llCancel and mLlAll, and it dismisses only when the clicked
     * view's id is one of those two.
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View view) {
            int i = view.getId();
            if (i == R.id.llCancel || i == R.id.mLlAll) {
                dismiss();
            }
        }
    };

    /**
     * onStart and onError have empty bodies, so only a successful or a cancelled share produces a
     * toast.
     */
    UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            CommonUtils.ToastUtils("分享成功!");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            CommonUtils.ToastUtils("分享取消!");
        }
    };
}
