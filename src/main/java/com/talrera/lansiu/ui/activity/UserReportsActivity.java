/*
 * Collects a user feedback report made of a feedback type, free text, an optional phone number and
 * up to four images, and submits it through MainViewModel. The submit click checks the type and
 * text. With images, it shows loading and calls viewModel.upload; the mFileBean observer then
 * joins the returned URLs and sends addUserReportFeedBack. Without images, it sends the report at
 * once. localMediaList is shared by the picker callback, the grid delete handler and submit. The
 * mObject observer closes the screen on success, and the mError observer hides loading and shows
 * the error message.
 */
package com.talrera.lansiu.ui.activity;

import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.GridImageAdapter;
import com.talrera.lansiu.bean.common.FileBean;
import com.talrera.lansiu.databinding.ActivityUserReportsBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.PermissionXDialogUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.view.UserReportDialog;
import com.talrera.lansiu.vm.MainViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import com.vc.wd.common.core.WDActivity;
import com.vc.wd.common.core.exception.ApiException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class UserReportsActivity extends WDActivity<MainViewModel> {

    /**
     * Assigned in getLayoutId; every other method reads views through it.
     */
    ActivityUserReportsBinding binding;
    /**
     * phone, content and typeString are captured on the submit click and kept in fields so that
     * the mFileBean observer can still send them after the asynchronous upload returns.
     */
    String phone;
    String content;
    String typeString;
    /**
     * Comma-joined uploaded image URLs, rebuilt only by the mFileBean observer and passed
     * unchanged when a report is sent without images.
     */
    private String imageUrl = "";

    private GridImageAdapter adapter;
    /**
     * Filled by MyResultCallback and trimmed when an image is deleted from the grid. A non-empty
     * list makes submit upload the images before
     * sending the report.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();

    /**
     * Inflates the view binding, stores it in the field and hands its root to WDActivity as the
     * content view.
     */
    @Override
    protected View getLayoutId() {
        binding = ActivityUserReportsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Wires the title bar, submit and type views to the shared click handler and hides the
        // title bar's edit action.
        binding.mTabbar.mTvTitle.setText("意见反馈");
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        binding.mTabbar.mTvEdit.setVisibility(View.INVISIBLE);
        binding.mLlFeed.setVisibility(View.VISIBLE);

        binding.mTvSubmit.setOnClickListener(onClickUtils);
        binding.mTvType.setOnClickListener(onClickUtils);
        //设置状态栏的高度
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        // Sizes the title bar's top spacer to the status bar height so that the title content sits
        // below the translucent status bar.
        ViewGroup.LayoutParams params = binding.mTabbar.mViewTopLine.getLayoutParams();
        params.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(params);

        // Makes the feedback field a top-aligned, wrapping multi-line input instead of a single
        // scrolling line.
        binding.mEtFeed.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        binding.mEtFeed.setGravity(Gravity.TOP);
        binding.mEtFeed.setSingleLine(false);
        binding.mEtFeed.setHorizontallyScrolling(false);

        binding.mEtFeed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only updates the counter label and does not limit input; typing "hello" shows
                // "5/200", and clearing the field shows "0/200".
                if (!StringUtils.isEmpty(s)) {
                    int length = s.length();
                    binding.mTvNumber.setText(length + "/200");
                } else {
                    binding.mTvNumber.setText("0/200");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        setAdapter();
        model();
    }

    private void setAdapter() {
        // Three-column image grid with 8dp spacing between cells.
        binding.mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8), false));

        adapter = new GridImageAdapter(this, true);
        // Caps the grid at four images, which matches the picker's maxSelectNum(4), so the add
        // tile can't exceed what the picker returns.
        adapter.setSelectMax(4);
        binding.mRecyclerView.setAdapter(adapter);
        // Tapping a thumbnail opens a full-screen preview starting at that position; only image
        // mime types are handled, and other types do nothing.
        adapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = adapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                Log.i("WDActivity", "testFile: " + mimeType);
                switch (mimeType) {
                    case PictureConfig.TYPE_IMAGE:
                        // 预览图片
                        PictureSelector.create(this)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(PictureParameterStyle.ofDefaultStyle())
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;

                }
            }
        });
        // The add tile first requests permissions, and the gallery opens only when all are
        // granted. selectionData seeds the picker with the current grid items, so the picker
        // returns the complete new selection to MyResultCallback.
        adapter.setmOnAddPicClickListener(new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PermissionXDialogUtils.init(UserReportsActivity.this, null, true, new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            PictureSelector.create(UserReportsActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .isWeChatStyle(true)
                                    .isWithVideoImage(true)
                                    .isMaxSelectEnabledMask(true)
                                    .isPageStrategy(true, true)
                                    .maxSelectNum(4)
                                    .minSelectNum(0)
                                    .maxVideoSelectNum(0)
                                    .minVideoSelectNum(0)
                                    .imageSpanCount(3)
                                    .isReturnEmpty(false)
                                    .closeAndroidQChangeWH(true)
                                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                    .selectionMode(PictureConfig.MULTIPLE)
                                    .queryMaxFileSize(10.0F)
                                    .isPreviewImage(true)
                                    .isPreviewVideo(true)
                                    .isEnablePreviewAudio(false)
                                    .isGif(true)
                                    .isCompress(true)
                                    .videoMaxSecond(3600)
                                    .recordVideoSecond(31536000)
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
            public void OnClick(int position, List<LocalMedia> data) {
                // Deletes the tapped image from the adapter's list and from localMediaList, so
                // that submit won't upload it. notifyItemRangeChanged rebinds the following items
                // with their new positions; for example, deleting position 1 of 3 leaves 2 items
                // and refreshes the range (1, 2).
                LocalMedia localMedia = data.get(position);
                data.remove(localMedia);
                localMediaList.remove(localMedia);
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, data.size());

            }
        });
    }

    /**
     * Registers the ViewModel observers, bound to this activity's lifecycle.
     */
    private void model() {
        viewModel.mFileBean.observe(this, new Observer<List<FileBean>>() {
            @Override
            public void onChanged(List<FileBean> data) {
                hideLoading();
                if (data != null) {
                    // Resets the URL string so that a second upload doesn't append to the URLs
                    // from the first.
                    imageUrl = "";
                    for (int i = 0; i < data.size(); i++) {
                        FileBean fileBean = data.get(i);
                        imageUrl += (fileBean.url + ",");
                    }
                    // Drops the trailing comma; URLs "a" and "b" become "a,b," and then "a,b". An
                    // empty result list leaves the string empty, so nothing is trimmed.
                    if (!StringUtils.isEmpty(imageUrl)) {
                        imageUrl = imageUrl.substring(0, imageUrl.length() - 1);
                    }
                    Log.i("WDActivity", "onChanged: " + imageUrl);

                    // Second step of the image path: sends the report with the values captured at
                    // submit time.
                    viewModel.addUserReportFeedBack(phone, content, imageUrl, typeString);

                }
            }
        });

        // Any emission is treated as a successful submission and closes the screen.
        viewModel.mObject.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                finish();
            }
        });

        viewModel.mError.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException e) {
                hideLoading();
                CommonUtils.ToastUtils(e.getDisplayMessage());
            }
        });
    }

    /**
     * Receives the picker's result. It holds the adapter only through a WeakReference and skips
     * the grid refresh if the adapter is gone.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        WeakReference<GridImageAdapter> weakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            weakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Replaces rather than appends, because the picker was seeded with the existing items
            // and returns the whole selection.
            localMediaList.clear();
            localMediaList.addAll(result);
            if (weakReference.get() != null) {
                weakReference.get().setList(result);
                weakReference.get().notifyDataSetChanged();
            }
            Log.i("WDActivity", "onResult: " + result.get(0).isCut());
        }

        @Override
        public void onCancel() {
            Log.i("WDActivity", "PictureSelector Cancel");
        }
    }

    /**
     * Every click on this screen goes through here and is dispatched by view id.
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.mTvSubmit:
                    // Submission stops if the type label still shows the placeholder "请选择反馈类型"; an
                    // empty label passes this check.
                    typeString = binding.mTvType.getText().toString().trim();
                    if (!StringUtils.isEmpty(typeString)) {
                        if (typeString.equals("请选择反馈类型")) {
                            CommonUtils.ToastUtils("请选择反馈类型!");
                            return;
                        }
                    }
                    content = binding.mEtFeed.getText().toString().trim();
                    // Text is required and is trimmed first, so input made only of whitespace is
                    // rejected.
                    if (StringUtils.isEmpty(content)) {
                        CommonUtils.ToastUtils("意见反馈不能为空!");
                        return;
                    }
                    phone = binding.mEtPhone.getText().toString().trim();
                    // With images, sending is deferred until the upload result reaches the
                    // mFileBean observer.
                    if (localMediaList.size() > 0) {
                        showLoading(true);
                        viewModel.upload(localMediaList);
                    } else {
                        viewModel.addUserReportFeedBack(phone, content, imageUrl, typeString);
                    }

                    break;
                case R.id.mTvType:
                    // Opens the type picker with the current label as its selection; confirming
                    // writes the chosen type into the label and switches the label to the
                    // selected-state colour.
                    UserReportDialog dialog = new UserReportDialog(UserReportsActivity.this);
                    dialog.showOneDialog(binding.mTvType.getText().toString().trim());
                    dialog.setOnCallback(new UserReportDialog.OnCallback() {
                        @Override
                        public void onConfirm(String typeReport) {
                            super.onConfirm(typeReport);
                            binding.mTvType.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF000000));
                            binding.mTvType.setText(typeReport);
                        }
                    });
                    break;
                case R.id.mLeftBack:
                    finish();
                    break;
            }
        }
    };
}
