/*
 * Lets a buyer rate one ordered item on three scores, add text, attach picked images or a video,
 * and submit the rating. initData parses the item JSON from the intent, and the picker callback
 * splits each selection into videoList and imgPathList. The submit click checks the files and
 * starts uploads through the presenter: the video goes first, tagged -1 or -2, then each image
 * tagged with its index. singleFileSuccess writes each returned URL into evalGoodsRequest and
 * starts a one-second timer once every upload has returned; the timer then calls evalGoods.
 * evalGoodsSuccess, the back button and onBackPressed all hand the saved order tab position and
 * status back to the caller.
 */
package com.talrera.lansiu.ui.activity.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.app.MyApp;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.OrderAppraiseContract;
import com.talrera.lansiu.base.https.presenter.OrderAppraisePresenter;
import com.talrera.lansiu.databinding.ActivityOrderAppraiseBinding;
import com.talrera.lansiu.model.common.GoodsFileBean;
import com.talrera.lansiu.model.order.OrderGoodsBean;
import com.talrera.lansiu.model.request.EvalGoodsRequest;
import com.talrera.lansiu.ui.activity.common.VideoPreviewActivity;
import com.talrera.lansiu.ui.adapter.common.GridImageAdapter;
import com.talrera.lansiu.utils.FileSizeUtil;
import com.talrera.lansiu.utils.PermissionXDialogUtils;
import com.talrera.lansiu.utils.SPUtil;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.view.FullyGridLayoutManager;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.view.commonAdapter.DividerGridItemDecoration;
import com.talrera.lansiu.view.dialog.LoadDialog;
import com.talrera.lansiu.view.dialog.PhotoShowDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @Description:订单评价
 */
public class OrderAppraiseActivity
        extends BasePresenterViewBindingActivity<ActivityOrderAppraiseBinding,
        OrderAppraiseContract.Presenter>
        implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener,
        BaseQuickAdapter.OnItemClickListener , OrderAppraiseContract.View {
    private static final String TAG = "OrderAppraiseActivity";
    /**
     * Requested by PermissionXDialogUtils.init before the picker opens; the picker only opens when
     * every one of these is granted.
     */
    private String[] permission = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA};

    /**
     * Images from the latest picker result, kept in selection order; each entry's index becomes
     * its upload position, and uploadedImgCount is compared against this list's size.
     */
    private List<LocalMedia> imgPathList = new ArrayList<>();
    /**
     * Video from the latest picker result; the submit branches only match when this holds zero
     * entries or exactly one.
     */
    private List<LocalMedia> videoList = new ArrayList<>();
    /**
     * Describe score: "1" satisfied, "2" general, "3" dissatisfaction, set by onCheckedChanged.
     * The default of "1" matches the satisfied buttons that initView checks.
     */
    private String conform = "1";
    private String manner = "1";
    private String efficiency = "1";
    /**
     * Created in initData, filled with order, user and score fields on submit, and given media
     * URLs by setVideoData as uploads return.
     */
    private EvalGoodsRequest evalGoodsRequest;
    /**
     * Collects the image URLs returned by uploads, each followed by a comma, and is copied into
     * the request's imageSrc.
     */
    private StringBuffer stringBuffer;
    /**
     * True when the picked video's path differs from the one stored under "RealPath"; it decides
     * whether a large video shows the LoadDialog.
     */
    private boolean isVideo;
    private String orderGoods;
    private String orderNo;
    private String orderId;
    private String orderDtlId;
    private OrderGoodsBean.DtlListBean goodsBean;
    private String skuInfo;
    private String goodsId;
    private GridImageAdapter adapter;
    /**
     * Saved instance state kept from onCreate so testFile can restore the "selectorList" selection
     * into the grid.
     */
    private Bundle bundle;
    private PhotoShowDialog photoShowDialog;
    CountDownTimer countDownTimer;
    /**
     * Counts image uploads that have succeeded in the current submit. It is reset to 0 at submit,
     * and the evaluation is scheduled when it equals imgPathList.size().
     */
    private int uploadedImgCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Picks the action bar style from the current dark mode setting.
        if (isDarkMode()) {
            setPureColorActionBar(false);//深色模式
        } else {
            setPureColorActionBar(true);//浅色模式
        }
        bundle = savedInstanceState;
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityOrderAppraiseBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(this);
        binding.tvTijiao.setOnClickListener(this);
        binding.linChooseVideo.setOnClickListener(this);
        binding.linChooseImg.setOnClickListener(this);
        binding.rgEvalDescribe.setOnCheckedChangeListener(this);
        binding.rgEvalService.setOnCheckedChangeListener(this);
        binding.rgEvalDeliver.setOnCheckedChangeListener(this);
        binding.rvImgList.addItemDecoration(new DividerGridItemDecoration(R.color.color_FFFFFF));
        // Checking the satisfied buttons fires onCheckedChanged, which sets each score to "1"
        // again, so the UI and the fields start out the same.
        binding.rbEvalDescribeSatisfied.setChecked(true);
        binding.rbEvalServiceSatisfied.setChecked(true);
        binding.rbEvalDeliverSatisfied.setChecked(true);
        // Clears the stored video path, so the first video picked on this screen counts as new and
        // sets isVideo to true.
        SPUtil.put("RealPath", "");
        testFile(bundle);
    }

    /**
     * The grid's add tile asks for permissions and opens the picker. The delete tile removes an
     * entry from the lists and from the grid.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PermissionXDialogUtils.init(OrderAppraiseActivity.this, null, true, new RequestCallback() {
                @Override
                public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                    if (allGranted) {
                        // Allows up to 6 selections in a 4-column gallery. It preselects
                        // adapter.getData() so the picker returns the full current selection,
                        // which MyResultCallback then uses to rebuild both lists.
                        PictureSelector.create(OrderAppraiseActivity.this).openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isWeChatStyle(true)
                                .isWithVideoImage(true)
                                .isMaxSelectEnabledMask(true)
                                .isPageStrategy(true)
                                .maxSelectNum(6)
                                .minSelectNum(0)
                                .imageSpanCount(4)
                                .isReturnEmpty(false)
                                .closeAndroidQChangeWH(true)
                                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .queryMaxFileSize(10f)
                                .isGif(true)
                                .isCompress(true)
                                .isPreviewEggs(true)
                                .isCamera(true)
                                .isZoomAnim(true)
                                .synOrAsy(false)
                                .selectionData(adapter.getData())
                                .cutOutQuality(90)
                                .minimumCompressSize(300)
                                .forResult(new MyResultCallback(adapter));
                    }
                }
            }, permission);
        }

        @Override
        public void OnClick(int position, List<LocalMedia> list) {
            // Entries are matched to the media lists by real path, not by object identity.
            LocalMedia media = list.get(position);
            if (videoList.size()>0){
                if (media.getRealPath().equals(videoList.get(0).getRealPath())){
                    videoList.clear();
                }
            }
            for (int i = 0; i < imgPathList.size(); i++) {
                if (media.getRealPath().equals(imgPathList.get(i).getRealPath())){
                    imgPathList.remove(i);
                }
            }
            // The entry is removed from the adapter's own list, and the item after it shifts down
            // into this index.
            list.remove(position);
            adapter.notifyItemRemoved(position);//将这个子项从列表中移除
            // Refreshing the range after the removed index keeps the positions of later items
            // current for the next delete click.
            adapter.notifyItemRangeChanged(position, list.size());
        }
    };


    private void testFile(Bundle savedInstanceState) {
        // Sets up a 4-column grid with 8dp spacing, restores any saved selection, and installs a
        // preview click handler.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4,
                GridLayoutManager.VERTICAL, false);
        binding.rvImgList.setLayoutManager(manager);
        int spacingInPixels = ScreenUtils.dip2px(this, 8);
        binding.rvImgList.addItemDecoration(new GridSpacingItemDecoration(4, spacingInPixels, false));
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            List<LocalMedia> selectList = savedInstanceState.getParcelableArrayList("selectorList");
            adapter.setList(selectList);
        }
        adapter.setSelectMax(8);
        binding.rvImgList.setAdapter(adapter);

        // Uses the same lastClickTime and MIN_CLICK_DELAY_TIME debounce as onClick, so a click
        // that comes too soon after the last one is ignored.
        adapter.setOnItemClickListener((v, position) -> {
            long curClickTime = System.currentTimeMillis();
            if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = curClickTime;
                List<LocalMedia> selectList = adapter.getData();
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // Maps the mime type string onto PictureConfig's type constants for the switch
                    // below.
                    int mediaType = PictureMimeType.getMimeType(media.getMimeType());
                    Log.i(TAG, "testFile: "+mediaType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_VIDEO://视频
                            Intent intent = new Intent(this, VideoPreviewActivity.class);
                            // A video's local real path is passed as both the video URL and the
                            // front image for the preview screen.
                            intent.putExtra("videoUrl", media.getRealPath());
                            intent.putExtra("videoFroniImg", media.getRealPath());
                            startActivity(intent);
                            break;
                        case PictureConfig.TYPE_IMAGE://图片
                            List<String> urls = new ArrayList<>();
                            for (LocalMedia media1 : selectList) {
                                urls.add(media1.getRealPath());
                            }
                            break;
                    }
                }
            }
        });
    }


    @Override
    protected void initData() {
        stringBuffer = new StringBuffer();
        orderGoods = getIntent().getStringExtra("orderGoods");
        orderNo = getIntent().getStringExtra("orderNo");
        orderId = getIntent().getStringExtra("orderId");
        orderDtlId = getIntent().getStringExtra("orderDtlId");
        // The header and goodsBean are only set when the orderGoods extra is non-empty.
        if (!TextUtils.isEmpty(orderGoods))
        {
            goodsBean = JSON.parseObject(orderGoods,OrderGoodsBean.DtlListBean.class);
            setData();
        }
        evalGoodsRequest = new EvalGoodsRequest();
    }
    /**
     * Copies goodId and skuInfo for the request, and shows the image, name and SKU only when each
     * one is non-empty.
     */
    private void setData(){
        if (goodsBean!=null)
        {
            goodsId = goodsBean.getGoodId();
            skuInfo = goodsBean.getSkuInfo();
        }
        if (!TextUtils.isEmpty(goodsBean.getGoodImage()))
        {
            SingleImageLoader.displayImage(goodsBean.getGoodImage(), binding.ivEvalGoodsImg);
        }

        if (!TextUtils.isEmpty(goodsBean.getGoodName()))
        {
            binding.tvEvalGoodsName.setText(goodsBean.getGoodName());
        }
        if (!TextUtils.isEmpty(goodsBean.getSkuInfo()))
        {
            binding.tvEvalGoodsSku.setText(goodsBean.getSkuInfo());
        }
    }

    /**
     * Clicks that come within MIN_CLICK_DELAY_TIME of the last accepted click are dropped, which
     * stops a double tap from submitting twice.
     */
    @Override
    public void onClick(View view) {
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            int id = view.getId();
            if (id == R.id.iv_back)
            {
                Intent intent = new Intent();
                // Reads the order tab position stored under "ORDERTAB_POSITION", defaulting to 0,
                // so the caller can reopen the same tab.
                int orderPosition = (int) SPUtil.get("ORDERTAB_POSITION", 0);
                intent.putExtra("orderType",orderPosition);
                intent.putExtra("status",getIntent().getStringExtra("status"));
                setResult(Activity.RESULT_OK, intent);
                finishActivity();
            } else if (id == R.id.tv_tijiao)
            {
                //获取评价内容
                String evalContent = binding.etEvalContent.getText().toString().trim();

                //判断是否经过评价选择
                if (TextUtils.isEmpty(conform))
                {
                    // The scores start at "1", so these prompts only show if a score has been
                    // emptied.
                    showToast("请对描述评价");
                }else  if (TextUtils.isEmpty(manner))
                {
                    showToast("请对服务态度评价");
                }else  if (TextUtils.isEmpty(efficiency))
                {
                    showToast("请对发货速度评价");
                }else
                {
                    //参数预处理
                    if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", ""))) {
                        evalGoodsRequest.setMemId( SharePreferenceUtil.getPrefString("memberId", ""));
                    }
                    if (!TextUtils.isEmpty(MyApp.getInstance().userInfo.getData().getNickName())) {
                        evalGoodsRequest.setNickName(MyApp.getInstance().userInfo.getData().getNickName());
                    }

                    if (!TextUtils.isEmpty(MyApp.getInstance().userInfo.getData().getUserAvatar())) {
                        evalGoodsRequest.setUserAvatar(MyApp.getInstance().userInfo.getData().getUserAvatar());
                    }
                    evalGoodsRequest.setGoodId(goodsId);
                    evalGoodsRequest.setOrderId(orderId);
                    evalGoodsRequest.setOrderDtlId(orderDtlId);
                    evalGoodsRequest.setEvalContent(evalContent);
                    evalGoodsRequest.setConform(conform);
                    evalGoodsRequest.setManner(manner);
                    evalGoodsRequest.setEfficiency(efficiency);
                    evalGoodsRequest.setOrderNo(orderNo);
                    evalGoodsRequest.setSkuInfo(skuInfo);
                    // Clears URLs and the counter from any earlier attempt so a retry doesn't send
                    // old image URLs or finish early.
                    stringBuffer.setLength(0);
                    uploadedImgCount = 0;
                    //判断是不是视频上传
                    if (videoList.size()==1&&imgPathList.size()==0)
                    {
                        // The video is checked by its compressed path, which is also the path that
                        // gets uploaded. If the file is missing, the selection and the grid are
                        // cleared.
                        File videoFile = new File(videoList.get(0).getCompressPath());
                        if (!videoFile.exists()) {
                            showToast("视频文件不存在！");
                            videoList.clear();
                            List<LocalMedia> selectList = new ArrayList<>();
                            adapter.setList(selectList);
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        // Position -1 tells singleFileSuccess that this single upload is all there
                        // is, so it schedules the evaluation straight away.
                        showLoading(true);
                        //视频上传
                        mPresenter.singleFile(videoList.get(0).getCompressPath(), -1);
                    }
                    else if (videoList.size()==1&&imgPathList.size()>0)
                    {
                        //视频图片同时上传
                        List<LocalMedia> filePathList = new ArrayList<>();
                        filePathList.addAll(imgPathList);
                        // The video is wrapped in a new LocalMedia that carries only its
                        // compressed path, so the one existence loop below checks images and video
                        // together.
                        LocalMedia media = new LocalMedia();
                        media.setCompressPath(videoList.get(0).getCompressPath());
                        filePathList.add(media);
                        // Counts files of either kind that no longer exist on disk.
                        int localvideo = 0;
                        List<LocalMedia> selectList = new ArrayList<>();
                        for (int i = 0; i < filePathList.size(); i++) {
                            File file = new File(filePathList.get(i).getCompressPath());
                            if (!file.exists()) {
                                localvideo++;
                            } else {
                                selectList.add(filePathList.get(i));
                            }
                        }
                        // When any file is missing, the surviving entries are sorted back into the
                        // two lists by mime type and shown. The submit stops, and the user has to
                        // press it again.
                        if (localvideo != 0) {
                            showToast("有文件已经不存在！");
                            imgPathList.clear();
                            videoList.clear();
                            for (int i = 0; i < selectList.size(); i++) {
                                LocalMedia postMedia = selectList.get(i);
                                //判断是不是视频文件
                                String mimeType = postMedia.getMimeType();
                                int mediaType = PictureMimeType.getMimeType(mimeType);
                                Log.i(TAG, "testFile: "+mediaType);
                                switch (mediaType) {
                                    case PictureConfig.TYPE_VIDEO://视频
                                        videoList.add(postMedia);
                                        break;
                                    case PictureConfig.TYPE_IMAGE://图片
                                        imgPathList.add(selectList.get(i));
                                        break;
                                }
                            }
                            adapter.setList(selectList);
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        //判断单个文件是否超过指定大小
                        if (FileSizeUtil.FormetFileSize(videoList.get(0).getSize(), 3) > 15) {
                            showToast("视频过大，最大支持上传20兆！");
                            return;
                        }
                        for (int i = 0; i < imgPathList.size(); i++) {
                            // The message uses a 1-based index: a too-large third image, at i = 2,
                            // is reported as "第3张".
                            if (FileSizeUtil.FormetFileSize(imgPathList.get(i).getSize(), 3) > 10) {
                                showToast("第" + (i + 1) + "张图片过大，最大支持上传10兆图片！");
                                return;
                            }
                        }
                        // Position -2 makes singleFileSuccess start the image uploads only after
                        // the video URL has come back.
                        showLoading(true);
                        //视频上传
                        mPresenter.singleFile(videoList.get(0).getCompressPath(),-2);
                    }
                    else if (videoList.size()==0&&imgPathList.size()>0)
                    {
                        //图片上传
                        List<LocalMedia> selectList = new ArrayList<>();
                        // Drops images that no longer exist from imgPathList and the grid, then
                        // stops so the user can submit again.
                        int localvideo = 0;
                        for (int i = 0; i < imgPathList.size(); i++) {
                            File file = new File(imgPathList.get(i).getCompressPath());
                            if (!file.exists()) {
                                localvideo++;
                            } else {
                                selectList.add(imgPathList.get(i));
                            }
                        }
                        if (localvideo != 0) {
                            showToast("有文件已经不存在！");
                            imgPathList.clear();
                            imgPathList.addAll(selectList);
                            adapter.setList(imgPathList);
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        //判断单个文件是否超过指定大小
                        for (int i = 0; i < imgPathList.size(); i++) {
                            if (FileSizeUtil.FormetFileSize(imgPathList.get(i).getSize(), 3) > 10) {
                                showToast("第" + (i + 1) + "张图片过大，最大支持上传10兆图片！");
                                return;
                            }
                        }
                        // Every image upload is started here, each tagged with its index.
                        // Completions are counted in singleFileSuccess rather than matched by
                        // index.
                        showLoading(true);
                        //图片上传
                        for (int i = 0; i < imgPathList.size(); i++) {
                            //单个文件上传
                            mPresenter.singleFile(imgPathList.get(i).getCompressPath(),i);
                        }
                    }
                    else if (videoList.size()==0&&imgPathList.size()==0)
                    {
                        //没有图片视频的情况下，只校验评论不能为空评论
                        if (TextUtils.isEmpty(evalContent))
                        {
                            // With no media attached, text is required; with media, an empty text
                            // is allowed.
                            showToast("请输入评价内容！");
                        }else
                        {
                            //电商评价提交
                            showLoading(true);
                            // This direct submit skips the one-second timer used after uploads.
                            mPresenter.evalGoods(evalGoodsRequest);
                        }

                    }
                }

            }
        }
    }


    /**
     * 相册选择结果回调
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * Held weakly, so the grid update in onResult is skipped if the adapter has been
         * collected.
         */
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> mediaList) {
            File file = null;
            String realPath = "";
            // An empty result skips the split and leaves both lists as they were, but the grid
            // below is still set to the empty result.
            if (mediaList.size() > 0) {
                videoList.clear();
                imgPathList.clear();
                for (int i = 0; i < mediaList.size(); i++) {
                    String mimeType = mediaList.get(i).getMimeType();
                    if (mimeType.startsWith("video")) {
                        //判断是否是重新选择的视频
                        if(mediaList.get(i).getRealPath().equals(SPUtil.get("RealPath",""))){
                            isVideo = false;
                            SPUtil.put("RealPath",mediaList.get(i).getRealPath());
                        }else{
                            SPUtil.put("RealPath",mediaList.get(i).getRealPath());
                            isVideo = true;
                        }
                        // The returned File is only checked for non-null below, as a sign that the
                        // video exists on disk.
                        file = getSaveMosaicFile(mediaList.get(i).getRealPath());
                        realPath = mediaList.get(i).getRealPath();
                        videoList.add(mediaList.get(i));
                    } else if (mimeType.startsWith("image")) {
                        imgPathList.add(mediaList.get(i));
                    }
                }
            }
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(mediaList);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
            // The loop stored the last video's path under "RealPath", so old normally equals
            // realPath. The dialog then depends on isVideo: a newly picked video above 10, as
            // converted, shows it, and a re-picked one does not.
            if (file != null) {
               String old = (String)SPUtil.get("RealPath","");
               double oldLength = FileSizeUtil.FormetFileSize(new File(realPath).length(), 3);
                if (oldLength > 10) {
                    if (old.equals(realPath)) {
                        if (isVideo) {
                            new LoadDialog().init(OrderAppraiseActivity.this);
                        }
                    } else {
                        new LoadDialog().init(OrderAppraiseActivity.this);
                    }
                }
            }
        }

        @Override
        public void onCancel() {
            Log.i(TAG, "PictureSelector Cancel");
        }
    }
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        int orderPosition = (int) SPUtil.get("ORDERTAB_POSITION", 0);
        intent.putExtra("orderType",orderPosition);
        intent.putExtra("status",getIntent().getStringExtra("status"));
        setResult(Activity.RESULT_OK, intent);
        finishActivity();
    }
    @Override
    protected void initPresenter() {
        mPresenter = new OrderAppraisePresenter();
    }

    @Override
    public void singleFileSuccess(GoodsFileBean goodsFileBean, int position) {
        Log.i(TAG, "singleFileSuccess: "+goodsFileBean.getUrl());
        //对返回上来的图片url进行拼接
        setVideoData(goodsFileBean);
        if (position==-1)
        {
            //如果position==-1 表示视频只需要调用一次就可以执行具体评价操作
            saveCountDownTimer();
        }else  if (position==-2)
        {
            //如果position==-2 表示视频已上传，接着逐个上传图片
            for (int i = 0; i < imgPathList.size(); i++) {
                //单个文件上传
                mPresenter.singleFile(imgPathList.get(i).getCompressPath(),i);
            }
        }else if (++uploadedImgCount == imgPathList.size()) {
            saveCountDownTimer();
        }
    }

    /**
     *延时一秒后提交评价
     */
    private void saveCountDownTimer()
    {
       // Builds a fresh 1000 ms timer with an empty onTick; only onFinish does work, and it
       // submits the filled request. The field is replaced on every call.
       countDownTimer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }
            @Override
            public void onFinish() {
                //电商评价提交
                mPresenter.evalGoods(evalGoodsRequest);
            }
        }.start();
    }
    @Override
    public void evalGoodsSuccess(String s) {
        Log.i(TAG, "evalGoodsSuccess: "+evalGoodsRequest.toString());
        HideLoading();
        showToast("评论成功");
        Intent intent = new Intent();
        int orderPosition = (int) SPUtil.get("ORDERTAB_POSITION", 0);
        intent.putExtra("orderType",orderPosition);
        intent.putExtra("status",getIntent().getStringExtra("status"));
        OrderAppraiseActivity.this.setResult(Activity.RESULT_OK, intent);
        finishActivity();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        //获取选择的数据
        switch (radioGroup.getCheckedRadioButtonId())
        {
            //描述评价
            case R.id.rb_eval_describe_satisfied:
                conform = "1";
                break;
            case R.id.rb_eval_describe_general:
                conform = "2";
                break;
            case R.id.rb_eval_describe_dissatisfaction:
                conform = "3";
                break;
            //服务态度
            case R.id.rb_eval_service_satisfied:
                manner = "1";
                break;
            case R.id.rb_eval_service_general:
                manner = "2";
                break;
            case R.id.rb_eval_service_dissatisfaction:
                manner = "3";
                break;

            //发货速度
            case R.id.rb_eval_deliver_satisfied:
                efficiency = "1";
                break;
            case R.id.rb_eval_deliver_general:
                efficiency = "2";
                break;
            case R.id.rb_eval_deliver_dissatisfaction:
                efficiency = "3";
                break;
            default:
                break;
        }
    }

    /**
     * Builds the name filesDir/ys/video_ys/_coopoo_<yyyyMMddHHmmss><suffix>, where suffix is taken
     * from the last path segment starting at its last dot. It creates the two folders but not the
     * file. It returns null when the source path doesn't exist.
     */
    protected File getSaveMosaicFile(String path) {
        File file = null;
        File vFile = new File(path);
        if (vFile.exists()) {
            File baseFile = getFilesDir();
            File saveFile = new File(baseFile.getAbsolutePath(), "ys");
            if (!saveFile.exists()) {
                saveFile.mkdir();
            }
            saveFile = new File(saveFile.getAbsolutePath(), "video_ys");
            if (!saveFile.exists()) {
                saveFile.mkdir();
            }
            String[] aFileNames = path.split("/");
            for (int i = 0; i < aFileNames.length; i++) {
                if (i == aFileNames.length - 1) {
                    int index = aFileNames[i].lastIndexOf(".");
                    String suffix = aFileNames[i].substring(index, aFileNames[i].length());
                    Date date = new Date(System.currentTimeMillis());
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                    String time = simpleDateFormat.format(date);
                    file = new File(saveFile, "_coopoo_" + time + suffix);
                }
            }
        }
        return file;
    }
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        List<String> url = new ArrayList<>();

        for (LocalMedia media : imgPathList) {
            url.add(media.getRealPath());
        }
    }

    @Override
    public void uploadError(ApiException t) {
        if (t.getCode() == 413){
            showToast("文件过大");
        }
    }

    @Override
    public void moreUploadError(int code, String message) {
        ApiError(code,message);
    }

    @Override
    public void moreUploadError(ApiException e) {
        onError(e);
    }
    /**
     *拼接视频相关
     */
    private void setVideoData(GoodsFileBean goodsFileBean){
        // Any URL containing ".mp4" is treated as the video and used for both the video and
        // front-image fields. Every other URL is added to the image list: "a.jpg" then "b.jpg"
        // gives "a.jpg,b.jpg,", with a trailing comma.
        if (goodsFileBean.getUrl().contains(".mp4")){
            evalGoodsRequest.setVideoSrc(goodsFileBean.getUrl());
            evalGoodsRequest.setVideoFrontSrc(goodsFileBean.getUrl());
        }else
        {
            // stringBuffer is created once in initData and is cleared at each submit, so it holds
            // the image URLs returned for the current submit.
            stringBuffer.append(goodsFileBean.getUrl()+",");
            // After an append the buffer always holds at least a comma, so imageSrc is updated
            // after every image URL.
            if (!TextUtils.isEmpty(stringBuffer.toString()))
            {
                evalGoodsRequest.setImageSrc(stringBuffer.toString());
            }
        }
    }

    @Override
    public void moreUploadSuccess(String s, int i) {

    }
}
