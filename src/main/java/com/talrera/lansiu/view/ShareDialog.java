/*
 * Shows a bottom-anchored share sheet whose card, action grid and share routing all depend on the
 * share type passed to the constructor (1 product, 2 friends, 3 app, 4 note, 5 talk). Callers must
 * assign the product, note or talk data before the dialog is first shown, because onCreate reads
 * it. onCreate lays out the matching card in initView. openShare then builds an invite URL from
 * the stored user and hands it to MineViewModel.shareUrl; the observer registered next turns the
 * returned URL into a UMWeb link and, through setUrl and handler message 1, into a QR image that
 * is saved to DCIM and loaded into the cards. A grid tap either shares the link at once through
 * weiXin, weiXinCircle or weiBo with a null image, or calls saveImg(int), which captures the card
 * and posts message 0; handler case 0 writes that capture as a PNG, shares it to the platform
 * picked by the grid position in arg1, and dismisses.
 */
package com.talrera.lansiu.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.ShareAdapter;
import com.talrera.lansiu.bean.AllTopicsData;
import com.talrera.lansiu.bean.NoteDetailData;
import com.talrera.lansiu.bean.PoiSearchModel;
import com.talrera.lansiu.bean.ProductDetailsBean;
import com.talrera.lansiu.bean.TalkBean;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.common.AtOrLgoModel;
import com.talrera.lansiu.bean.common.BaseDataBean;
import com.talrera.lansiu.bean.common.FileBean;
import com.talrera.lansiu.bean.common.PublishBean;
import com.talrera.lansiu.bean.common.SearchBean;
import com.talrera.lansiu.bean.common.StoreBean;
import com.talrera.lansiu.bean.common.TagBean;
import com.talrera.lansiu.databinding.LayoutShareDialogBinding;
import com.talrera.lansiu.ui.activity.ReleaseActivity;
import com.talrera.lansiu.ui.activity.ReportNotesActivity;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.RxPollingUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.vm.FindDetailsViewModel;
import com.talrera.lansiu.vm.MineViewModel;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.vc.wd.common.view.XLoadding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 分享弹窗
 */
public class ShareDialog extends Dialog implements BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = "ShareDialog";
    /**
     * Inflated in onCreate, so every view access here needs the dialog to have been shown once.
     */
    private LayoutShareDialogBinding binding;
    /**
     * Built with new in onCreate rather than taken from a provider; the dialog observes its
     * mShareUrlData with the activity as lifecycle owner, so updates stop when the activity stops.
     */
    private MineViewModel viewModel;
    /**
     * Loading indicator tied to the activity; showLoading and hideLoading skip it while the
     * activity is finishing.
     */
    private XLoadding xLoadding;
    /**
     * 1 商品
     * 2 好友
     * 3 app
     * 4 笔记
     * 5 说说
     */
    private int mShareType;
    /**
     * Created in initView, so setmData or any read of this field only works after onCreate has
     * run.
     */
    public ShareAdapter adapter;
    /**
     * Read by the product card, the product share texts and both copy-link actions. openShare
     * swaps in an empty bean when it is null, so the observer always has an object to store
     * mShareUrl on.
     */
    private ProductDetailsBean mProductDetailsBean;
    /**
     * Talk data for type 5; initView, openShare and every talk share text read it without a null
     * check, so it must be set before show.
     */
    public AllTopicsData mAllTopicsData;
    /**
     * Note data for type 4; drives the note card, the owner/follow menu, the share texts, editing
     * and deletion.
     */
    public NoteDetailData noteDetailData;//笔记
    /**
     * Only used when a delete is confirmed; if it is null, the confirm closes without removing
     * anything.
     */
    public FindDetailsViewModel findDetailsViewModel;
    /**
     * Holds the DCIM directory path from the last saveImg(boolean, Bitmap) call; deleteImgPath
     * checks it.
     */
    private String fileName;
    /**
     * Sent as the "memId" extra when the report screen is opened from the note menu.
     */
    public String noteMemberId;
    /**
     * Only the cancel row is wired to this listener, and its one handled id closes the dialog.
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View view) {
            switch (view.getId()) {
                case R.id.llCancel:
                    dismiss();
                    break;
            }
        }
    };
    /**
     * Serves as context, lifecycle owner for the URL observer, thread for UI work, and launcher
     * for the publish and report screens.
     */
    private FragmentActivity mActivity;

    /**
     * shareType picks the card, grid list, URL parameters and share routing. Values outside 1 to 5
     * leave every card hidden, the grid empty and every tap ignored.
     */
    public ShareDialog(int shareType, FragmentActivity activity) {
        super(activity, R.style.common_dialog);
        this.mShareType = shareType;
        this.mActivity = activity;
    }

    /**
     * Replaces the grid items. onItemClick reads the tapped position by share type, so a supplied
     * list has to keep the positions that type expects.
     */
    public void setmData(List<BaseDataBean> list) {
        adapter.replaceData(list);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.DialogAnimations);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutShareDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new MineViewModel();
        xLoadding = new XLoadding(mActivity);
        initView();
        openShare();
        viewModel.mShareUrlData.observe(mActivity, new Observer<String>() {
            @Override
            public void onChanged(String mShareUrl) {
                // The indicator is hidden before any check, so it clears even when no usable URL
                // arrives.
                hideLoading();
                // A null value returns quietly, while an empty string shows a toast and keeps the
                // previous link and QR code.
                if (mShareUrl == null) {
                    return;
                }
                if (StringUtils.isEmpty(mShareUrl)) {
                    CommonUtils.ToastUtils("分享地址为空!");
                    return;
                }
                // setUrl stores the URL and queues the QR image first; the UMWeb built next is
                // what every link share (null image) sends.
                setUrl(mShareUrl);
                web = new UMWeb(mShareUrl);
                // For notes, the title and description come from the note, and the thumbnail comes
                // from the cover file or else the first resource. A null note, missing cover and
                // empty resource list all throw inside the try, and the catch falls back to the
                // bundled share icon.
                if (mShareType == 4) {
                    if (noteDetailData != null) {
                        web.setTitle(noteDetailData.postTitle + "");
                        web.setDescription(noteDetailData.postContent + "");
                    }
                    try {
                        if (noteDetailData.coverFile != null) {
                            web.setThumb(new UMImage(mActivity, noteDetailData.coverFile.url));
                        } else {
                            web.setThumb(new UMImage(mActivity, noteDetailData.resourceList.get(0).url));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        web.setThumb(new UMImage(mActivity, R.mipmap.icon_share_log));
                    }
                } else {
                    // Every other type gets a fixed title and description and no thumbnail.
                    web.setTitle("蓝丝羽");
                    web.setDescription("睡·美·生活 尽在蓝丝羽");
                }
                // Both copy-link actions copy the URL from here, so they get nothing to copy until
                // this observer has fired.
                mProductDetailsBean.mShareUrl = mShareUrl;
            }
        });
    }

    /**
     * Link payload for link shares; it stays null until the share URL arrives.
     */
    private UMWeb web;
    /**
     * Index into the saved friends-image path list that showFriends tries first; with the default
     * 1 it needs at least two paths, otherwise it falls back to the first.
     */
    public int mPosition = 1;

    /**
     * Creates a 600-pixel QR code for the URL with the app logo as centre image and posts it as
     * message 1. The handler belongs to the thread that built the dialog, so saving and showImage
     * run there. shareUrl is later appended to the Weibo note text.
     */
    public void setUrl(String mShareUrl) {
        shareUrl = mShareUrl;
        Message message = new Message();
        message.what = 1;
        // Kept in a field so dismiss can recycle the logo bitmap.
        mBitmap = BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.icon_logo);
        message.obj = CodeUtils.createQRCode(mShareUrl, 600, mBitmap);
        handler.sendMessage(message);
    }

    public void setProductDetailsBean(ProductDetailsBean mProductDetailsBean) {
        this.mProductDetailsBean = mProductDetailsBean;
    }

    /**
     * The handler calls this with the path saveImg has just written, before that path is wrapped
     * for sharing.
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * Absolute path of the saved QR PNG; written by saveImg(false, ...) and loaded by showImage
     * into all three code views.
     */
    public String imgCode;
    /**
     * Absolute path of the last saved card capture, written by saveImg(true, ...). The handler
     * shares it when no compressed copy exists, and the save actions show it in a toast.
     */
    public String imagePath;

    /**
     * Wires the cancel row and a five-column grid, sizes the product card from screen-width
     * factors through UserInfoUtil.getSizeWidth, then reveals only the card for the current share
     * type.
     */
    private void initView() {
        binding.llCancel.setOnClickListener(onClickUtils);
        binding.mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 5));
        adapter = new ShareAdapter();
        binding.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        //商品分享
        ViewGroup.LayoutParams mLLAll = binding.mLLAll.getLayoutParams();
        mLLAll.width = UserInfoUtil.getSizeWidth(mActivity, 0.773);
        binding.mLLAll.setLayoutParams(mLLAll);

        ViewGroup.LayoutParams mIvShareUrl = binding.mIvShareUrl.getLayoutParams();
        mIvShareUrl.width = UserInfoUtil.getSizeWidth(mActivity, 0.773);
        mIvShareUrl.height = UserInfoUtil.getSizeWidth(mActivity, 0.677);
        binding.mIvShareUrl.setLayoutParams(mIvShareUrl);

        // INVISIBLE rather than GONE keeps every card's layout space, so the sheet height stays
        // the same whichever card is shown.
        binding.mLLAll.setVisibility(View.INVISIBLE);
        binding.mFlNote.setVisibility(View.INVISIBLE);
        binding.mFlImg.setVisibility(View.INVISIBLE);
        binding.mLLShreTalk.setVisibility(View.INVISIBLE);
        binding.mViewTopLine.setVisibility(View.INVISIBLE);

        // Each branch also chooses the grid list, and the order of that list is what onItemClick's
        // position numbers refer to.
        switch (mShareType) {
            case 1:
                binding.mLLAll.setVisibility(View.VISIBLE);
                // Each early return leaves the remaining fields unset. The share grid is only
                // filled when cover and name are both non-empty; with none of the three fields
                // the card is hidden and the grid stays empty.
                if (mProductDetailsBean == null) {
                    return;
                }
                if (StringUtils.isEmpty(mProductDetailsBean.goodsName)
                        && StringUtils.isEmpty(mProductDetailsBean.goodsCoverImgUrl)
                        && StringUtils.isEmpty(mProductDetailsBean.sellingPoint)) {
                    binding.mLLAll.setVisibility(View.INVISIBLE);
                    return;
                }
                if (StringUtils.isEmpty(mProductDetailsBean.goodsCoverImgUrl)) {
                    return;
                }
                GlideEngine.createGlideEngine().loadImage(mActivity, mProductDetailsBean.goodsCoverImgUrl, binding.mIvShareUrl);
                if (StringUtils.isEmpty(mProductDetailsBean.goodsName)) {
                    return;
                }
                binding.mTvTitle.setText(mProductDetailsBean.goodsName);
                if (!StringUtils.isEmpty(mProductDetailsBean.sellingPoint)) {
                    binding.mTvContent.setText(mProductDetailsBean.sellingPoint);
                }
                // Reached only when the cover and the name are both non-empty, so only a complete
                // product card gets share actions.
                adapter.replaceData(UserInfoUtil.mGoodsShareData);
                break;
            case 2:
                // Friends invite: the sheet title is hidden and the invite image card is shown in
                // its place.
                binding.mTvShareTitle.setVisibility(View.INVISIBLE);
                binding.mFlImg.setVisibility(View.VISIBLE);
                showFriends();
                adapter.replaceData(UserInfoUtil.mFriendsShareData);
                break;
            case 3:
                // App sharing has no card to capture, so only the link actions in the grid apply.
                adapter.replaceData(UserInfoUtil.mAppShareData);
                break;
            case 4:
                //笔记
                ViewGroup.LayoutParams layoutParams = binding.mRlTop.getLayoutParams();
                layoutParams.width = UserInfoUtil.getSizeWidth(mActivity, 0.712);
                binding.mRlTop.setLayoutParams(layoutParams);

                ViewGroup.LayoutParams layoutParams1 = binding.mIvNoteBg.getLayoutParams();
                layoutParams1.width = UserInfoUtil.getSizeWidth(mActivity, 0.712);
                layoutParams1.height = UserInfoUtil.getSizeWidth(mActivity, 0.669);
                binding.mIvNoteBg.setScaleType(ImageView.ScaleType.FIT_XY);
                binding.mIvNoteBg.setLayoutParams(layoutParams1);

                RelativeLayout.LayoutParams bottomParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                bottomParam.topMargin = UserInfoUtil.getSizeWidth(mActivity, 0.613);
                bottomParam.leftMargin = UserInfoUtil.getSizeWidth(mActivity, 0.04);
                binding.mRlBottom.setLayoutParams(bottomParam);

                ViewGroup.LayoutParams llBottomParam = binding.mLlBottom.getLayoutParams();
                llBottomParam.width = UserInfoUtil.getSizeWidth(mActivity, 0.616);
                binding.mLlBottom.setLayoutParams(llBottomParam);

                binding.mViewTopLine.setVisibility(View.VISIBLE);
                // The first resource image becomes the card background; without resources an empty
                // string is passed to the loader instead.
                if (noteDetailData.resourceList != null && noteDetailData.resourceList.size() > 0) {
                    GlideEngine.createGlideEngine().loadImage(mActivity, noteDetailData.resourceList.get(0).url, binding.mIvNoteBg);
                } else {
                    GlideEngine.createGlideEngine().loadImage(mActivity, "", binding.mIvNoteBg);
                }
                GlideEngine.createGlideEngine().loadImage(mActivity, noteDetailData.memberAvatar, binding.mHeaderCircleImageView);
                if (StringUtils.isEmpty(noteDetailData.memberNickname)) {
                    binding.mIvNickName.setText("");
                } else {
                    binding.mIvNickName.setText(noteDetailData.memberNickname);
                }

                if (StringUtils.isEmpty(noteDetailData.postTitle)) {
                    binding.mTvNoteTitle.setText("");
                    binding.mTvNoteTitle.setVisibility(View.GONE);
                } else {
                    binding.mTvNoteTitle.setText(noteDetailData.postTitle);
                    binding.mTvNoteTitle.setVisibility(View.VISIBLE);
                }
                if (StringUtils.isEmpty(noteDetailData.postContent)) {
                    binding.mTvNoteContent.setText("");
                } else {
                    // Long content is cut to 20 UTF-16 characters plus "...": 25 characters show
                    // the first 20 and the dots, while exactly 20 show in full.
                    if (noteDetailData.postContent.length() > 20) {
                        String substring = noteDetailData.postContent.substring(0, 20);
                        binding.mTvNoteContent.setText(substring + "...");
                    } else {
                        binding.mTvNoteContent.setText(noteDetailData.postContent);
                    }
                }

                // When both title and content are empty, the title stays hidden and the content
                // line becomes a generated sentence with the author's nickname.
                if (StringUtils.isEmpty(noteDetailData.postTitle)
                        && StringUtils.isEmpty(noteDetailData.postContent)) {
                    binding.mTvNoteTitle.setVisibility(View.GONE);
                    binding.mTvNoteContent.setText("@" + noteDetailData.memberNickname + "在蓝丝羽分享了一个视频（图片）...");
                } else {
                    binding.mTvNoteTitle.setVisibility(View.VISIBLE);
                }
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                binding.mTvNoteContent.measure(w, h);
                binding.mViewTopLine.setVisibility(View.VISIBLE);

                List<BaseDataBean> baseDataBeans = new ArrayList<>();
                // Id of the signed-in user, compared with the note author to choose the owner menu
                // or the visitor menu.
                String memberId = SPUtils.getInstance().getString("memId");
                UserInfoUtil.getAddShareNote();
                // Owner branch (no signed-in id, no note, no author id, or the viewer is the
                // author): removes entry 7 from the shared static list, then renames whatever has
                // moved into index 7 to the edit entry with its icon. These changes persist in
                // UserInfoUtil.mNoteShareData for later dialogs, and any exception falls back to
                // showing the list as it stands.
                if (StringUtils.isEmpty(memberId) || noteDetailData == null
                        || StringUtils.isEmpty(noteDetailData.memberId) || memberId.equals(noteDetailData.memberId)) {
                    try {
                        UserInfoUtil.mNoteShareData.remove(7);
                        UserInfoUtil.mNoteShareData.get(7).name = "编辑";
                        UserInfoUtil.mNoteShareData.get(7).shareImg = R.mipmap.icon_share_note_edit;
                        adapter.replaceData(UserInfoUtil.mNoteShareData);
                    } catch (Exception e) {
                        e.printStackTrace();
                        adapter.replaceData(UserInfoUtil.mNoteShareData);
                    }
                } else {
                    // Visitor branch: the follow label is flipped in the shared static list itself
                    // to match isSubscribed. Example with ten entries: subscribed (1) keeps
                    // indices 0 to 8, nine items; not subscribed (0) keeps 0 to 6 plus 8, eight
                    // items.
                    for (int i = 0; i < UserInfoUtil.mNoteShareData.size(); i++) {
                        if (noteDetailData.isSubscribed == 0 && UserInfoUtil.mNoteShareData.get(i).name.equals("取消关注")) {
                            UserInfoUtil.mNoteShareData.get(i).name = "关注";
                        } else if (noteDetailData.isSubscribed == 1 && UserInfoUtil.mNoteShareData.get(i).name.equals("关注")) {
                            UserInfoUtil.mNoteShareData.get(i).name = "取消关注";
                        }

                        // 最后一项不显示，未关注时第 7 项也不显示
                        if (i != UserInfoUtil.mNoteShareData.size() - 1
                                && (noteDetailData.isSubscribed == 0 && i != 7 || noteDetailData.isSubscribed == 1)) {
                            baseDataBeans.add(UserInfoUtil.mNoteShareData.get(i));
                        }
                    }
                    adapter.replaceData(baseDataBeans);
                }
                break;
            case 5:
                //说说
                binding.mLLShreTalk.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams4 = binding.mLLShreTalk.getLayoutParams();
                binding.mLLShreTalk.setLayoutParams(layoutParams4);

                ViewGroup.LayoutParams layoutParams5 = binding.mIvTalk.getLayoutParams();
                layoutParams5.height = UserInfoUtil.getSizeWidth(mActivity, 0.496);
                binding.mIvTalk.setLayoutParams(layoutParams5);
                GlideEngine.createGlideEngine().loadImage(mActivity, mAllTopicsData.subjectImage, binding.mIvTalk);
                adapter.replaceData(UserInfoUtil.mFriendsShareData);
                binding.mTvTalkTitle.setText(mAllTopicsData.subjectName);
                binding.mTvTalkContent.setText(mAllTopicsData.subjectContent);
                break;
        }
    }

    /**
     * Sizes the invite image, then reads the JSON path list stored under "friendsImgPath", which
     * defaults to the JSON of an empty list. An empty string, a null parse or an empty list loads
     * nothing. Example: one stored path with mPosition 1 gives size 1, not more than 1, so index 0
     * is loaded.
     */
    public void showFriends() {
        ViewGroup.LayoutParams layoutParams = binding.mIvFUrl.getLayoutParams();
        layoutParams.width = UserInfoUtil.getSizeWidth(mActivity, 0.824);
        layoutParams.height = UserInfoUtil.getHeight(mActivity, 0.535);
        binding.mIvFUrl.setLayoutParams(layoutParams);

        List<String> list = new ArrayList<>();
        String coopoo_share_friend_path = SPUtils.getInstance().getString("friendsImgPath", new Gson().toJson(list));
        if (StringUtils.isEmpty(coopoo_share_friend_path)) {
            return;
        }
        List<String> friendsImgPathList = new Gson().fromJson(coopoo_share_friend_path, new TypeToken<List<String>>() {
        }.getType());
        if (friendsImgPathList == null) {
            return;
        }
        if (friendsImgPathList != null && friendsImgPathList.size() > 0) {
            if (friendsImgPathList.size() > mPosition) {
                GlideEngine.createGlideEngine().loadImage(mActivity, friendsImgPathList.get(mPosition), binding.mIvFUrl);
            } else {
                GlideEngine.createGlideEngine().loadImage(mActivity, friendsImgPathList.get(0), binding.mIvFUrl);
            }
        }
    }

    /**
     * Loads the saved QR file into the product, note and talk cards; it is called right after
     * handler case 1 has written imgCode.
     */
    public void showImage() {
        System.out.println("二维码地址==" + imgCode);
        GlideEngine.createGlideEngine().loadImage(mActivity, imgCode, binding.ivCode);
        GlideEngine.createGlideEngine().loadImage(mActivity, imgCode, binding.mIvNoteCode);
        GlideEngine.createGlideEngine().loadImage(mActivity, imgCode, binding.mIvTalkCode);
    }

    /**
     * Called from saveImg's worker thread. The bitmap is drawn inside runOnUiThread because views
     * must be measured and drawn on the UI thread. The message carries what 0, the grid position
     * in arg1 and the bitmap in obj, and the handler uses that position to choose the platform.
     */
    public void viewSaveToImage(View view, int position) {
        view.setDrawingCacheEnabled(true);//启用DrawingCache
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        view.destroyDrawingCache();

        Message message = new Message();
        message.what = 0;
        message.arg1=position;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = loadBitmapFromView(view);
                message.obj = bitmap;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Message 0 brings a card capture to be saved and shared; message 1 brings a QR bitmap to be
     * saved and displayed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Bitmap bitmap = (Bitmap) msg.obj;
                    // Writes the PNG and sets imagePath, recycles the bitmap, and starts
                    // compression that later fills mGoodsPath.
                    saveImg(true, bitmap);
                    // Without any saved path the tap ends in a toast, and the dialog stays open.
                    if (StringUtils.isEmpty(imagePath)) {
                        CommonUtils.ToastUtils("图片保存失败!");
                        break;
                    }
                    setImagePath(imagePath);
                    // The compressed file from an earlier callback is preferred. Compression
                    // finishes asynchronously, so when mGoodsPath is still null the uncompressed
                    // PNG just written is used.
                    File f = mGoodsPath;
                    if (f == null) {
                        f = new File(imagePath);
                    }
                    // SCALE compression plus a thumbnail made from the same file are set before
                    // the image goes to a platform.
                    umImage = new UMImage(mActivity, f);
                    umImage.compressStyle = UMImage.CompressStyle.SCALE;
                    umImage.setThumb(new UMImage(mActivity, f));
                    // arg1 is the tapped grid position. Product position 6 and friends and talk
                    // position 3 are save-only entries that toast the saved path. Note position 3
                    // matches no case, so it saves and then simply dismisses.
                    switch (mShareType) {
                        case 1:
                            switch (msg.arg1) {
                                case 1:
                                    weiXinCircle(umImage);
                                    break;
                                case 0:
                                    weiXin(umImage);
                                    break;
                                case 2:
                                    weiBo(umImage);
                                    break;
                                case 6:
                                    ToastUtils.showLong("图片保存地址->" + imagePath);
                                    break;
                            }
                            break;
                        case 2:
                            switch (msg.arg1) {
                                case 1:
                                    weiXinCircle(umImage);
                                    break;
                                case 0:
                                    weiXin(umImage);
                                    break;
                                case 2:
                                    weiBo(umImage);
                                    break;
                                case 3:
                                    ToastUtils.showLong("图片保存地址->" + imagePath);
                                    break;
                            }
                            break;
                        case 4:
                            switch (msg.arg1) {
                                case 0:
                                    weiXin(umImage);
                                    break;
                                case 2:
                                    weiBo(umImage);
                                    break;
                            }
                            break;
                        case 5:
                            switch (msg.arg1) {
                                case 0:
                                    weiXin(umImage);
                                    break;
                                case 2:
                                    weiBo(umImage);
                                    break;
                                case 3:
                                    ToastUtils.showLong("图片保存地址->" + imagePath);
                                    break;
                            }
                            break;
                    }
                    // Every capture ends by closing the dialog, whether or not a platform was
                    // called, and the cancel row is made visible again.
                    dismiss();
                    Log.i(TAG, "图片压缩保存地址: " + mGoodsPath);
                    binding.rlCancel.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    Bitmap bitmap1 = (Bitmap) msg.obj;
                    saveImg(false, bitmap1);
                    showImage();
                    break;
            }
        }
    };
    private File mGoodsPath;
    private String shareUrl;

    /**
     * Measures the view with no size limits to get its natural size, draws it onto a white
     * ARGB_8888 bitmap and returns it. A view that measures zero wide or high makes
     * Bitmap.createBitmap throw. The bitmap is also kept in mBitmapQr for dismiss.
     */
    private Bitmap loadBitmapFromView(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        //利用bitmap生成画布
        mBitmapQr = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mBitmapQr);
        //把一个View转换成图片
        canvas.drawColor(Color.WHITE);
        view.layout(0, 0, width, height);
        view.draw(canvas);
        return mBitmapQr;
    }

    /**
     * Shows the indicator once; a repeated call while it is showing, or a call while the activity
     * is finishing, does nothing.
     */
    private void showLoading() {
        if (xLoadding != null && !xLoadding.isShowing()) {
            if (!mActivity.isFinishing()) {
                xLoadding.show();
            }
        }
    }

    /**
     * Mirror of showLoading: dismisses only a visible indicator while the activity is still alive.
     */
    private void hideLoading() {
        if (xLoadding != null && xLoadding.isShowing()) {
            if (!mActivity.isFinishing()) {
                xLoadding.dismiss();
            }
        }
    }

    /**
     * Positions 0 and 1 need the WEIXIN app and position 2 needs the Weibo app; a missing app ends
     * with a toast before any capture. Other positions, such as the save entries, skip the check.
     * The capture starts on a new thread with the card for the current type; type 3 has no card,
     * so nothing happens.
     */
    private void saveImg(int position) {
        switch (position) {
            case 0:
            case 1:
                if (!UMShareAPI.get(mActivity).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                    CommonUtils.ToastUtils("您还未安装微信客户端!");
                    return;
                }
                break;
            case 2:
                if (!WBAPIFactory.createWBAPI(mActivity).isWBAppInstalled()) {
                    CommonUtils.ToastUtils("您还未安装微博客户端!");
                    return;
                }
                break;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                switch (mShareType) {
                    case 1:
                        viewSaveToImage(binding.mLLAll, position);
                        break;
                    case 2:
                        viewSaveToImage(binding.mFlImg, position);
                        break;
                    case 4:
                        viewSaveToImage(binding.mFlNote, position);
                        break;
                    case 5:
                        viewSaveToImage(binding.mLLShreTalk, position);
                        break;
                }
            }
        }).start();

    }

    /**
     * The callback is used only by note position 7 while the viewer follows the author, and the
     * dialog then closes.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    OnItemClick onItemClick;

    /**
     * Listener for the note menu entry shown at index 7 while the viewer follows the author.
     */
    public interface OnItemClick {
        void OnCancelCollectItemClick();
    }

    /**
     * Saves bmp as a timestamp-named PNG under external DCIM. isShow sends the path to imagePath
     * (card capture) or imgCode (QR code). PNG is lossless, so the quality value 90 has no effect.
     * Errors are only printed, the bitmap is recycled either way and cannot be drawn again, and
     * then imagePath is handed to Luban for compression.
     */
    private void saveImg(boolean isShow, Bitmap bmp) {
        try {
            File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM");
            if (!f.exists()) {
                f.mkdir();
            }
            fileName = f.getAbsolutePath();
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            File file = new File(fileName, timeInMillis + ".png");
            FileOutputStream fos = new FileOutputStream(file);
            if (isShow) {
                imagePath = file.getAbsolutePath();
            } else {
                imgCode = file.getAbsolutePath();
            }
            bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();

            // Asks UserInfoUtil to refresh the gallery for the new file so it appears in the
            // album, then hides the indicator.
            UserInfoUtil.refreshAlbum(mActivity, file.getAbsolutePath(), false);
            hideLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bmp != null) {
            bmp.recycle();
        }
        List<String> images = new ArrayList<>();
        File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM");
        if (!f.exists()) {
            f.mkdir();
        }
        String absolutePath = f.getAbsolutePath();
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        File file = new File(absolutePath, "share_" + timeInMillis + ".png");
        images.add(imagePath);
        // Luban skips files under 100 KB (ignoreBy works in kilobytes) and reports the output in
        // onSuccess, which replaces mGoodsPath for the next capture share. Errors are ignored and
        // leave mGoodsPath as it was.
        Luban.with(mActivity).load(images).ignoreBy(100).setTargetDir(file.getAbsolutePath()).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                mGoodsPath = file;
                Log.i(TAG, "handleMessage2: " + mGoodsPath.getAbsolutePath());
            }

            @Override
            public void onError(Throwable e) {

            }
        }).launch();
    }

    /**
     * After the install check, each type shares its own text. A null umImage sends the UMWeb link
     * and an image sends the capture. Type 3 always sends the link. Product, note and talk texts
     * read their beans directly, so those must be set.
     */
    private void weiXin(UMImage umImage) {
        if (!UMShareAPI.get(mActivity).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
            CommonUtils.ToastUtils("您还未安装微信客户端!");
            return;
        }
        switch (mShareType) {
            case 1:
                if (umImage == null) {
                    new ShareAction(mActivity).withText("我在蓝丝羽发现了一个不错的商品：" + mProductDetailsBean.goodsName + "。")//分享内容
                            .withMedia(web)//分享的链接
                            .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                            .setCallback(shareListener)//回调监听器
                            .share();//执行分享
                } else {
                    new ShareAction(mActivity).withText("我在蓝丝羽发现了一个不错的商品：" + mProductDetailsBean.goodsName + "。")//分享内容
                            .withMedia(umImage)//分享的图片
                            .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                            .setCallback(shareListener)//回调监听器
                            .share();//执行分享
                }
                break;
            case 2:
                if (umImage == null) {
                    new ShareAction(mActivity).withText("好友总动员！，邀请越多，奖励越多。")//分享内容
                            .withMedia(web)//分享的链接
                            .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                            .setCallback(shareListener)//回调监听器
                            .share();//执行分享
                } else {
                    new ShareAction(mActivity).withText("好友总动员！，邀请越多，奖励越多。")//分享内容
                            .withMedia(umImage)//分享的图片
                            .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                            .setCallback(shareListener)//回调监听器
                            .share();//执行分享
                }
                break;
            case 3:
                new ShareAction(mActivity).withText("好友总动员！，邀请越多，奖励越多。")//分享内容
                        .withMedia(web)//分享的链接
                        .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                        .setCallback(shareListener)//回调监听器
                        .share();//执行分享
                break;
            case 4:
                if (umImage == null) {
                    new ShareAction(mActivity).withText(noteDetailData.postTitle + "\t\t" + noteDetailData.memberNickname + "在蓝丝羽发了一篇此刻，戳我看完整此刻哦。")//分享内容
                            .withMedia(web)//分享的链接
                            .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                            .setCallback(shareListener)//回调监听器
                            .share();//执行分享
                } else {
                    new ShareAction(mActivity).withText(noteDetailData.postTitle + "\t\t" + noteDetailData.memberNickname + "在蓝丝羽发了一篇此刻，戳我看完整此刻哦。")//分享内容
                            .withMedia(umImage)//分享的图片
                            .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                            .setCallback(shareListener)//回调监听器
                            .share();//执行分享
                }
                break;
            case 5:
                if (umImage == null) {
                    new ShareAction(mActivity).withText(mAllTopicsData.subjectName + "\t\t" + mAllTopicsData.subjectContent)//分享内容
                            .withMedia(web)//分享的链接
                            .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                            .setCallback(shareListener)//回调监听器
                            .share();//执行分享
                } else {
                    new ShareAction(mActivity).withText(mAllTopicsData.subjectName + "\t\t" + mAllTopicsData.subjectContent)//分享内容
                            .withMedia(umImage)//分享的图片
                            .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                            .setCallback(shareListener)//回调监听器
                            .share();//执行分享
                }
                break;
        }
    }

    /**
     * Same install check and texts as weiXin, but aimed at WEIXIN_CIRCLE. Friends, app, note and
     * talk shares here always send the UMWeb link, and only the product type can send a capture.
     */
    private void weiXinCircle(UMImage umImage) {
        if (!UMShareAPI.get(mActivity).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
            CommonUtils.ToastUtils("您还未安装微信客户端!");
            return;
        }
        switch (mShareType) {
            case 1:
                if (umImage == null) {
                    new ShareAction(mActivity).withText("我在蓝丝羽发现了一个不错的商品：" + mProductDetailsBean.goodsName + "。")//分享内容
                            .withMedia(web)//分享的链接
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                            .setCallback(shareListener)//回调监听器
                            .share();//执行分享
                } else {
                    new ShareAction(mActivity).withText("我在蓝丝羽发现了一个不错的商品：" + mProductDetailsBean.goodsName + "。")//分享内容
                            .withMedia(umImage)//分享的图片
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                            .setCallback(shareListener)//回调监听器
                            .share();//执行分享
                }
                break;
            case 2:
            case 3:
                new ShareAction(mActivity).withText("好友总动员！，邀请越多，奖励越多。")//分享内容
                        .withMedia(web)//分享的链接
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                        .setCallback(shareListener)//回调监听器
                        .share();//执行分享
                break;
            case 4:
                if (umImage == null) {
                    new ShareAction(mActivity).withText(noteDetailData.postTitle + "\t\t" + noteDetailData.memberNickname + "在蓝丝羽发了一篇此刻，戳我看完整此刻哦。")//分享内容
                            .withMedia(web)//分享的链接
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                            .setCallback(shareListener)//回调监听器
                            .share();//执行分享
                } else {
                    new ShareAction(mActivity).withText(noteDetailData.postTitle + "\t\t" + noteDetailData.memberNickname + "在蓝丝羽发了一篇此刻，戳我看完整此刻哦。")//分享内容
                            .withMedia(web)//分享的链接
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                            .setCallback(shareListener)//回调监听器
                            .share();//执行分享
                }
                break;
            case 5:
                new ShareAction(mActivity).withText(mAllTopicsData.subjectName + "\t\t" + mAllTopicsData.subjectContent)//分享内容
                        .withMedia(web)//分享的链接
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                        .setCallback(shareListener)//回调监听器
                        .share();//执行分享
                break;
        }
    }

    /**
     * Checks for the Weibo app through its SDK before sharing to SINA. A product image share
     * attaches both the link and the image. A note image share appends the raw shareUrl to the
     * text, because only the image goes as media.
     */
    private void weiBo(UMImage umImage) {
        if (!WBAPIFactory.createWBAPI(mActivity).isWBAppInstalled()) {
            CommonUtils.ToastUtils("您还未安装微博客户端!");
            return;
        }
        switch (mShareType) {
            case 1:
                if (umImage == null) {
                    new ShareAction(mActivity).withText("我在蓝丝羽发现了一个不错的商品：" + mProductDetailsBean.goodsName + "。")//分享内容
                            .withMedia(web)//分享的链接
                            .setPlatform(SHARE_MEDIA.SINA)//传入平台
                            .setCallback(shareListener)//回调监听器
                            .share();//执行分享
                } else {
                    new ShareAction(mActivity).withText("我在蓝丝羽发现了一个不错的商品：" + mProductDetailsBean.goodsName + "。")//分享内容
                            .withMedia(web)//分享的链接
                            .withMedia(umImage)//分享的图片
                            .setPlatform(SHARE_MEDIA.SINA)//传入平台
                            .setCallback(shareListener)//回调监听器
                            .share();//执行分享
                }
                break;
            case 2:
            case 3:
                new ShareAction(mActivity).withText("好友总动员！，邀请越多，奖励越多。")//分享内容
                        .withMedia(web)//分享的链接
                        .setPlatform(SHARE_MEDIA.SINA)//传入平台
                        .setCallback(shareListener)//回调监听器
                        .share();//执行分享
                break;
            case 4:
                if (umImage == null) {
                    new ShareAction(mActivity).withText("我在蓝丝羽发现一篇有意思的笔记，快一起来看看")//分享内容
                            .withMedia(web)//分享的链接
                            .setPlatform(SHARE_MEDIA.SINA)//传入平台
                            .setCallback(shareListener)//回调监听器
                            .share();//执行分享
                } else {
                    new ShareAction(mActivity).withText("我在蓝丝羽发现一篇有意思的笔记，快一起来看看\t\t" + shareUrl)//分享内容
                            .withMedia(umImage)//分享的图片
                            .setPlatform(SHARE_MEDIA.SINA)//传入平台
                            .setCallback(shareListener)//回调监听器
                            .share();//执行分享
                }
                break;
            case 5:
                if (umImage == null) {
                    new ShareAction(mActivity).withText(mAllTopicsData.subjectName + "\t\t" + mAllTopicsData.subjectContent)//分享内容
                            .withMedia(web)//分享的链接
                            .setPlatform(SHARE_MEDIA.SINA)//传入平台
                            .setCallback(shareListener)//回调监听器
                            .share();//执行分享
                } else {
                    new ShareAction(mActivity).withText(mAllTopicsData.subjectName + "\t\t" + mAllTopicsData.subjectContent)//分享内容
                            .withMedia(umImage)//分享的图片
                            .setPlatform(SHARE_MEDIA.SINA)//传入平台
                            .setCallback(shareListener)//回调监听器
                            .share();//执行分享
                }
                break;
        }
    }

    /**
     * Last capture wrapped for sharing; rebuilt on every handler message 0.
     */
    private UMImage umImage;

    /**
     * Deletes fileName only when it names an existing regular file; an empty name, a missing path
     * or a directory ends the call with nothing removed.
     */
    private void deleteImgPath() {
        if (StringUtils.isEmpty(fileName)) {
            return;
        }
        File file = new File(fileName);
        if (!file.exists()) {
            return;
        }
        if (file.isFile()) {
            FileUtils.delete(file);
            Log.i(TAG, "deleteImgPath: 删除成功$i");
            return;
        }
    }

    /**
     * onStart runs shareNote (task record plus deleteImgPath) as soon as the SDK starts a share.
     * onError only tries the same deletion and shows no message, while success and cancel each
     * show a toast.
     */
    UMShareListener shareListener = new UMShareListener() {
        //分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {
            shareNote();
        }

        //分享成功的回调
        @Override
        public void onResult(SHARE_MEDIA platform) {
            CommonUtils.ToastUtils("分享成功!");
        }

        //分享失败的回调
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            deleteImgPath();
        }

        //分享取消的回调
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            CommonUtils.ToastUtils("分享取消!");
        }
    };

    private Bitmap mBitmapQr;
    private Bitmap mBitmap;

    /**
     * A false result from isClickAllowed rejects the tap with a toast. Grid positions are mapped
     * separately for each share type.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // UserInfoUtil decides whether the tap is allowed; a rejected tap shows a toast and
        // nothing else.
        if (!UserInfoUtil.isClickAllowed()) {
            CommonUtils.ToastUtils("不要重复点击！");
            return;
        }
        // Summary of the routing: product 0, 1, 2 and 6 capture the card, 3 opens the publish
        // screen, 5 copies the link, and 4 does nothing. App taps send only the link.
        switch (mShareType) {
            case 1:
                switch (position) {
                    case 0:
                        saveImg(position);
                        break;
                    case 1:
                        saveImg(position);
                        break;
                    case 2:
                        saveImg(position);
                        break;
                    // Opens the publish screen prefilled with this product. The price is min when
                    // min is set (alone or with max), max when only max is set, and "0" when
                    // neither is set.
                    case 3:
                        //分享到好友
                        Intent intent = new Intent(mActivity, ReleaseActivity.class);
                        if (mProductDetailsBean != null) {
                            PublishBean mPublishBean = new PublishBean();
                            List<SearchBean.RecordsBean> mGoodsListData = new ArrayList<>();
                            SearchBean.RecordsBean recordsBean = new SearchBean.RecordsBean();
                            recordsBean.goodsId = mProductDetailsBean.goodsId;
                            recordsBean.goodsName = mProductDetailsBean.goodsName;
                            recordsBean.saleVolume = mProductDetailsBean.saleVolume;
                            recordsBean.goodsCoverImgUrl = mProductDetailsBean.goodsCoverImgUrl;
                            //售价
                            if (StringUtils.isEmpty(mProductDetailsBean.minGoodsSalePrice) && StringUtils.isEmpty(mProductDetailsBean.maxGoodsSalePrice)) {
                                recordsBean.salePrice = "0";
                            } else if (!StringUtils.isEmpty(mProductDetailsBean.minGoodsSalePrice)) {
                                recordsBean.salePrice = mProductDetailsBean.minGoodsSalePrice;
                            } else if (StringUtils.isEmpty(mProductDetailsBean.minGoodsSalePrice) && !StringUtils.isEmpty(mProductDetailsBean.maxGoodsSalePrice)) {
                                recordsBean.salePrice = mProductDetailsBean.maxGoodsSalePrice;
                            }
                            mGoodsListData.add(recordsBean);
                            mPublishBean.mGoodsListData = mGoodsListData;
                            intent.putExtra("updatePublishBean", new Gson().toJson(mPublishBean));
                        }
                        mActivity.startActivity(intent);
                        dismiss();
                        break;
                    case 5:
                        //复制链接
                        if (mProductDetailsBean == null) {
                            return;
                        }
                        // The URL comes from the observer; the toast and dismiss only happen when
                        // the clipboard then holds non-empty text.
                        ClipboardUtils.copyText(mProductDetailsBean.mShareUrl);
                        if (!StringUtils.isEmpty(ClipboardUtils.getText())) {
                            CommonUtils.ToastUtils("链接复制成功!");
                            dismiss();
                        }
                        break;
                    case 6:
                        saveImg(position);
                        break;
                }
                break;
            case 2:
                switch (position) {
                    // Friends position 0 captures the invite image for WEIXIN, positions 1 and 2
                    // share the link, and position 3 saves the image.
                    case 0:
                        saveImg(position);
                        break;
                    case 1:
                        weiXinCircle(null);
                        break;
                    case 2:
                        weiBo(null);
                        break;
                    case 3:
                        saveImg(position);
                        break;
                }
                break;
            case 3:
                switch (position) {
                    case 0:
                        weiXin(null);
                        break;
                    case 1:
                        weiXinCircle(null);
                        break;
                    case 2:
                        weiBo(null);
                        break;
                }
                break;
            case 4:
                switch (position) {
                    case 0:
                        // With exactly four grid items, positions 0 and 2 capture the note card;
                        // with any other count they share the link directly.
                        if (adapter.getData().size() == 4) {
                            saveImg(position);
                        } else {
                            weiXin(null);
                        }
                        break;
                    case 1:
                        weiXinCircle(null);
                        break;
                    case 2:
                        if (adapter.getData().size() == 4) {
                            saveImg(position);
                        } else {
                            weiBo(null);
                        }
                        break;
                    case 3:
                        saveImg(position);
                        break;
                    case 5:
                        // Switches to image mode: the note card becomes visible, the divider
                        // hides, and the grid is replaced by the friends list, so later positions
                        // are read against that list.
                        binding.mFlNote.setVisibility(View.VISIBLE);
                        binding.mViewTopLine.setVisibility(View.INVISIBLE);
                        adapter.replaceData(UserInfoUtil.mFriendsShareData);
                        break;
                    case 6:
                        // Copies the share URL stored on the product bean, which the observer
                        // fills for notes too; nothing is copied when the bean is null.
                        if (mProductDetailsBean == null) {
                            return;
                        }
                        ClipboardUtils.copyText(mProductDetailsBean.mShareUrl);
                        if (!StringUtils.isEmpty(ClipboardUtils.getText())) {
                            CommonUtils.ToastUtils("链接复制成功!");
                            dismiss();
                        }
                        break;
                    case 7:
                        // When the viewer does not follow the author, an index-7 entry labelled
                        // edit opens the editor. Otherwise, including when reading index 7 throws,
                        // the report screen opens. When the viewer follows, the OnItemClick
                        // callback runs instead.
                        if (noteDetailData.isSubscribed == 0) {
                            //编辑文章
                            try {
                                if (UserInfoUtil.mNoteShareData.get(7).name.equals("编辑")) {
                                    pushReleaseActivity();
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Intent intent1 = new Intent(mActivity, ReportNotesActivity.class);
                            intent1.putExtra("memId", noteMemberId);
                            intent1.putExtra("title", "举报此刻");
                            mActivity.startActivity(intent1);
                            dismiss();
                        } else {
                            if (onItemClick != null) {
                                onItemClick.OnCancelCollectItemClick();
                                dismiss();
                            }
                        }
                        break;
                    case 8:
                        // Not following: asks for confirmation and then deletes. Following: opens
                        // the report screen. Both depend on which menu built the grid.
                        if (noteDetailData.isSubscribed == 0) {
                            //删除此刻
                            TwoButtonDialog twoButtonDialog = new TwoButtonDialog(mActivity);
                            twoButtonDialog.show();
                            twoButtonDialog.tv_quxiao.setText("删除");
                            twoButtonDialog.tv_context.setText("确认删除此刻吗？");
                            twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                                @Override
                                public void onConfirm() {
                                    super.onConfirm();
                                    String memId = SPUtils.getInstance().getString("memId");
                                    // A true result from UserInfoUtil.login stops here. After
                                    // that, removal needs a view model, a post id and an author id
                                    // equal to the stored memId.
                                    if (UserInfoUtil.login(mActivity)) {
                                        return;
                                    }
                                    if (findDetailsViewModel != null
                                            && noteDetailData != null && !StringUtils.isEmpty(noteDetailData.postsId)
                                            && !StringUtils.isEmpty(noteDetailData.memberId) && memId.equals(noteDetailData.memberId)) {
                                        findDetailsViewModel.removePosts(mActivity, noteDetailData.postsId);
                                    }
                                }
                            });
                        } else {
                            Intent intent1 = new Intent(mActivity, ReportNotesActivity.class);
                            intent1.putExtra("memId", noteMemberId);
                            intent1.putExtra("title", "举报此刻");
                            mActivity.startActivity(intent1);
                            dismiss();
                        }
                        break;
                    case 9:
                        //删除此刻
                        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(mActivity);
                        twoButtonDialog.show();
                        twoButtonDialog.tv_quxiao.setText("删除");
                        twoButtonDialog.tv_context.setText("确认删除此刻吗？");
                        twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                            @Override
                            public void onConfirm() {
                                super.onConfirm();
                                String memId = SPUtils.getInstance().getString("memId");
                                if (UserInfoUtil.login(mActivity)) {
                                    return;
                                }
                                if (findDetailsViewModel != null
                                        && noteDetailData != null && !StringUtils.isEmpty(noteDetailData.postsId)
                                        && !StringUtils.isEmpty(noteDetailData.memberId) && memId.equals(noteDetailData.memberId)) {
                                    findDetailsViewModel.removePosts(mActivity, noteDetailData.postsId);
                                }
                            }
                        });
                        break;
                }
                break;
            case 5:
                // Talk position 0 captures for WEIXIN, 1 shares the link to WEIXIN_CIRCLE, 2
                // captures for Weibo, and 3 saves the card.
                switch (position) {
                    case 0:
                        saveImg(position);
                        break;
                    case 1:
                        weiXinCircle(null);
                        break;
                    case 2:
                        saveImg(position);
                        break;
                    case 3:
                        saveImg(position);
                        break;
                }
                break;
        }
    }

    private void pushReleaseActivity() {
        // Converts the note into a PublishBean flagged isEdit, with postType 1, and opens the
        // publish screen for a result so the note can be edited.
        PublishBean mPublishBean = new PublishBean();
        mPublishBean.postType = 1;
        mPublishBean.postContent = noteDetailData.postContent;
        mPublishBean.postTitle = noteDetailData.postTitle;
        mPublishBean.coverImageFile = noteDetailData.coverFile;

        //图片资源转换
        List<FileBean> recourseList = new ArrayList<>();
        List<LocalMedia> mFileList = new ArrayList<>();
        Map<Integer, Map<Integer, TagBean>> tagMap = new HashMap<>();
        if (noteDetailData.resourceList != null && !noteDetailData.resourceList.isEmpty()) {
            for (int i = 0; i < noteDetailData.resourceList.size(); i++) {
                FileBean fileBean = noteDetailData.resourceList.get(i);

                // Each resource is copied field by field into a new FileBean, so the publish bean
                // gets its own objects rather than the note's.
                FileBean mReFileBean = new FileBean();
                mReFileBean.imgWidth = fileBean.imgWidth;
                mReFileBean.imgHeight = fileBean.imgHeight;
                mReFileBean.filePath = fileBean.filePath;
                mReFileBean.fileType = fileBean.fileType;
                mReFileBean.url = fileBean.url;
                mReFileBean.sort = fileBean.sort;
                mReFileBean.groupId = fileBean.groupId;
                mReFileBean.createTime = fileBean.createTime;
                mReFileBean.imageJumpInfoList = fileBean.imageJumpInfoList;

                // Tags are keyed by resource index and then tag index. For example, resource 0
                // with two jump entries yields {0: {0: tag, 1: tag}}, and a resource without
                // entries gets no key. The coordinates go through Double.parseDouble, which throws
                // on empty or non-numeric text.
                if (fileBean.imageJumpInfoList != null && fileBean.imageJumpInfoList.size() > 0) {
                    Map<Integer, TagBean> map = new HashMap<>();
                    for (int k = 0; k < fileBean.imageJumpInfoList.size(); k++) {
                        PublishBean.ImageJumpInfoList imageJumpInfoList = fileBean.imageJumpInfoList.get(k);
                        TagBean tagBean = new TagBean();
                        tagBean.setGoodsId(imageJumpInfoList.goodsId);
                        tagBean.setGoodsName(imageJumpInfoList.goodsName);
                        tagBean.setGoodsPrice(imageJumpInfoList.goodsPrice);
                        tagBean.setY(Double.parseDouble(imageJumpInfoList.yaxis));
                        tagBean.setX(Double.parseDouble(imageJumpInfoList.xaxis));
                        tagBean.setPosition(k);
                        map.put(k, tagBean);
                    }
                    tagMap.put(i, map);
                }
                recourseList.add(mReFileBean);

                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(mReFileBean.url);
                // An empty width or height becomes 0; any other text must parse as an int or
                // Integer.parseInt throws.
                localMedia.setWidth(StringUtils.isEmpty(mReFileBean.imgWidth) ? 0 : Integer.parseInt(mReFileBean.imgWidth));
                localMedia.setHeight(StringUtils.isEmpty(mReFileBean.imgHeight) ? 0 : Integer.parseInt(mReFileBean.imgHeight));
                mFileList.add(localMedia);
            }
            mPublishBean.recourseList = recourseList;
            mPublishBean.resourceList = recourseList;
        }


        //店铺
        if (noteDetailData.storeId != null) {
            StoreBean storeBean = new StoreBean();
            storeBean.storeName = noteDetailData.storeName;
            storeBean.storeId = noteDetailData.storeId;
            storeBean.id = noteDetailData.storeId;
            mPublishBean.mStoreBean = storeBean;
        }

        //定位
        if (!StringUtils.isEmpty(noteDetailData.locationName)) {
            PoiSearchModel.PoisBean mArPoiInfo = new PoiSearchModel.PoisBean();
            mArPoiInfo.setName(noteDetailData.locationName);
            // Longitude comes first in the joined string: longitude 120.1 with latitude 30.2 gives
            // "120.1,30.2".
            mArPoiInfo.setLonlat(noteDetailData.longitude + "," + noteDetailData.latitude);
            mPublishBean.mArPoiInfo = mArPoiInfo;
        }
        mPublishBean.memberId = noteDetailData.memberId;
        mPublishBean.createTime = noteDetailData.createTime;
        mPublishBean.mFileList = mFileList;
        mPublishBean.contentTownTalkList = noteDetailData.contentTownTalkList;
        mPublishBean.relTownTalkList = noteDetailData.relTownTalkList;
        mPublishBean.atMemberList = noteDetailData.atMemberList;
        mPublishBean.tagMap = tagMap;


        if (noteDetailData.goodsList != null && !noteDetailData.goodsList.isEmpty()) {
            List<SearchBean.RecordsBean> mGoodsListData = new ArrayList<>();
            for (int i = 0; i < noteDetailData.goodsList.size(); i++) {
                NoteDetailData.GoodsListData goodsListData = noteDetailData.goodsList.get(i);
                SearchBean.RecordsBean recordsBean = new SearchBean.RecordsBean();
                recordsBean.goodsCoverImgUrl = goodsListData.goodsCoverImgUrl;
                recordsBean.goodsId = goodsListData.goodsId;
                recordsBean.goodsName = goodsListData.goodsName;
                recordsBean.saleVolume = goodsListData.saleVolume;
                recordsBean.salePrice = goodsListData.salePrice;
                recordsBean.marketPrice = goodsListData.marketPrice;
                mGoodsListData.add(recordsBean);
            }
            mPublishBean.mGoodsListData = mGoodsListData;
        }
        // One map holds both talk topics (keyed by subjectId) and mentioned users (keyed by
        // memberId); entries with empty names are skipped, and a repeated key keeps the later
        // entry.
        Map<String, AtOrLgoModel> atMap = new HashMap<>();
        if (noteDetailData.contentTownTalkList != null && !noteDetailData.contentTownTalkList.isEmpty()) {
            for (int i = 0; i < noteDetailData.contentTownTalkList.size(); i++) {
                NoteDetailData.TalkData talkData = noteDetailData.contentTownTalkList.get(i);
                if (!StringUtils.isEmpty(talkData.subjectName)) {
                    AtOrLgoModel atOrLgoModel = new AtOrLgoModel();
                    atOrLgoModel.subjectId = talkData.subjectId;
                    atOrLgoModel.subjectName = talkData.subjectName;
                    atOrLgoModel.subjectImage = "";
                    atMap.put(atOrLgoModel.subjectId, atOrLgoModel);
                }
            }
        }

        if (noteDetailData.atMemberList != null && !noteDetailData.atMemberList.isEmpty()) {
            for (int i = 0; i < noteDetailData.atMemberList.size(); i++) {
                NoteDetailData.AtUserData atUserData = noteDetailData.atMemberList.get(i);
                if (!StringUtils.isEmpty(atUserData.userName)) {
                    AtOrLgoModel atOrLgoModel = new AtOrLgoModel();
                    atOrLgoModel.memberId = atUserData.memberId;
                    atOrLgoModel.avatar = atUserData.avatar;
                    atOrLgoModel.userName = atUserData.userName;
                    atMap.put(atUserData.memberId, atOrLgoModel);
                }
            }
        }
        mPublishBean.atMap = atMap;
        mPublishBean.postsId = noteDetailData.postsId;
        mPublishBean.coverFile = noteDetailData.coverFile;
        if (noteDetailData.relTownTalkList != null && !noteDetailData.relTownTalkList.isEmpty()) {
            // Related talks become records with an empty image, matching what the talk list in the
            // publish screen holds.
            List<TalkBean.RecordsBean> mTalkBeanList = new ArrayList<>();
            for (int i = 0; i < noteDetailData.relTownTalkList.size(); i++) {
                NoteDetailData.TalkData relTownTalk = noteDetailData.relTownTalkList.get(i);
                TalkBean.RecordsBean recordsBean = new TalkBean.RecordsBean();
                recordsBean.subjectId = relTownTalk.subjectId;
                recordsBean.subjectName = relTownTalk.subjectName;
                recordsBean.subjectImage = "";
                mTalkBeanList.add(recordsBean);
            }
            mPublishBean.mTalkBeanList = mTalkBeanList;
        }
        mPublishBean.isEdit = true;
        String publishBean = new Gson().toJson(mPublishBean);
        Intent intent = new Intent(mActivity, ReleaseActivity.class);
        // An empty media list goes in "content", and the whole draft travels as JSON in
        // "updatePublishBean".
        intent.putExtra("content", new ArrayList<LocalMedia>());
        intent.putExtra("updatePublishBean", publishBean);
        intent.putExtra("position", mPublishBean.position);
        mActivity.startActivityForResult(intent, 118);
        dismiss();
    }

    private void openShare() {
        // Without a stored user JSON, the method returns before any share URL is requested, so no
        // link or QR code is produced.
        String json = SPUtils.getInstance().getString("user");
        if (StringUtils.isEmpty(json)) {
            return;
        }
        UserInfoBean mInfoBean = new Gson().fromJson(json, new TypeToken<UserInfoBean>() {
        }.getType());
        String mShareUrl = "";
        if (mInfoBean == null) {
            mShareUrl = "https://app.share.example/inviteShare/signUp.html?inviteCode="
                    + SPUtils.getInstance().getString("memId")
                    + "&avatarUrl=" + null + "&nickname=" + null + "&goodsId=" + mProductDetailsBean.goodsId;
        }
        // The nickname is encoded by UserInfoUtil.encode; an empty one becomes null, and string
        // concatenation then writes the text "null" into the URL.
        if (StringUtils.isEmpty(mInfoBean.userName)) {
            mInfoBean.userName = null;
        } else {
            mInfoBean.userName = UserInfoUtil.encode(mInfoBean.userName);
        }
        // A missing product is replaced by an empty bean so the observer can store mShareUrl on
        // it. Types 1 and 3 then put the text "null" into goodsId.
        if (mProductDetailsBean == null) {
            mProductDetailsBean = new ProductDetailsBean();
        }
        // Every URL carries the invite code, avatar and nickname. Products and app shares add
        // goodsId, friends add nothing, notes add postsId with type=1, and talks add subjectId
        // with type=2.
        switch (mShareType) {
            case 1:
                mShareUrl = "https://app.share.example/inviteShare/signUp.html?inviteCode="
                        + SPUtils.getInstance().getString("memId")
                        + "&avatarUrl=" + mInfoBean.avatar + "&nickname=" + mInfoBean.userName + "&goodsId=" + mProductDetailsBean.goodsId;
                break;
            case 2:
                mShareUrl = "https://app.share.example/inviteShare/signUp.html?inviteCode="
                        + SPUtils.getInstance().getString("memId")
                        + "&avatarUrl=" + mInfoBean.avatar + "&nickname=" + mInfoBean.userName;
                break;
            case 3:
                mShareUrl = "https://app.share.example/inviteShare/signUp.html?inviteCode="
                        + SPUtils.getInstance().getString("memId")
                        + "&avatarUrl=" + mInfoBean.avatar + "&nickname=" + mInfoBean.userName + "&goodsId=" + mProductDetailsBean.goodsId;
                break;
            case 4:
                mShareUrl = "https://app.share.example/inviteShare/signUp.html?inviteCode="
                        + SPUtils.getInstance().getString("memId")
                        + "&avatarUrl=" + mInfoBean.avatar + "&nickname=" + mInfoBean.userName + "&postsId=" + noteDetailData.postsId + "&type=1";
                break;
            case 5:
                mShareUrl = "https://app.share.example/inviteShare/signUp.html?inviteCode="
                        + SPUtils.getInstance().getString("memId")
                        + "&avatarUrl=" + mInfoBean.avatar + "&nickname=" + mInfoBean.userName + "&subjectId=" + mAllTopicsData.subjectId + "&type=2";
                break;
        }
        // Every type ends up passing the built URL to viewModel.shareUrl, and the result comes
        // back through the observer registered in onCreate.
        if (mShareType != 2) {
            if (viewModel != null) {
                viewModel.shareUrl(mShareUrl);
            }
        } else {
            String image = "";
            if (StringUtils.isEmpty(image)) {
                if (viewModel != null) {
                    viewModel.shareUrl(mShareUrl);
                }
                return;
            }
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mProductDetailsBean.mShareUrl = image;
                    setUrl(image);
                    web = new UMWeb(image);
                    web.setTitle("蓝丝羽");
                    web.setDescription("真品厂价     靠谱无忧");
                    web.setThumb(new UMImage(mActivity, R.mipmap.icon_logo));
                }
            });
        }
    }

    /**
     * For notes, hands the note to RxPollingUtils.getCompleteTaskRecord, then tries to remove the
     * saved capture; it runs from the share listener's onStart.
     */
    private void shareNote() {
        if (mShareType == 4) {
            if (noteDetailData != null) {
                RxPollingUtils.getCompleteTaskRecord(13, noteDetailData);
            }
        }
        deleteImgPath();
    }

    @Override
    public void dismiss() {
        // Dismissing a hidden dialog does nothing. Otherwise the logo and last capture bitmaps are
        // recycled and nulled before the window closes, so both must be rebuilt if the dialog is
        // shown again.
        if (isShowing()) {
            if (mBitmap != null) {
                mBitmap.recycle();
                mBitmap = null;
            }
            if (mBitmapQr != null) {
                mBitmapQr.recycle();
                mBitmapQr = null;
            }
            super.dismiss();
        }
    }
}
