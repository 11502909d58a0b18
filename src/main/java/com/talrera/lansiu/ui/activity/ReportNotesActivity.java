/*
 * Shows a report form for a post or for a comment and sends the report through
 * PublishNotesViewModel. In post mode the user picks one reason from the list shared in
 * UserInfoUtil.mReportData, and the item's isCheck flag plus the position field record that
 * choice. In comment mode a single reason arrives in the intent and cannot be changed. Up to three
 * images come from PictureSelector after a permission request and are kept in mFileList. On
 * submit, a report with no attachments is sent at once; otherwise the files are uploaded first,
 * and the mFileBean observer sends the report when the upload result arrives.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.GridImageAdapter;
import com.talrera.lansiu.adapter.ReportNotesAdapter;
import com.talrera.lansiu.bean.common.FileBean;
import com.talrera.lansiu.bean.home.ReportNotesData;
import com.talrera.lansiu.databinding.ActivityReportNotesBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.PermissionXDialogUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.ImgBigShowDialog;
import com.talrera.lansiu.vm.PublishNotesViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import com.vc.wd.common.core.WDActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own item click listener, but it is attached to the reason adapter only in
 * post mode.
 */
public class ReportNotesActivity extends WDActivity<PublishNotesViewModel> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Assigned in getLayoutId; initData dereferences it immediately, so it relies on getLayoutId
     * having run first.
     */
    ActivityReportNotesBinding binding;
    private ReportNotesAdapter adapter;
    /**
     * Read from the "isTalk" extra; when true, the screen reports a comment instead of a post.
     */
    private boolean isComment;
    /**
     * Set only in comment mode; its position value becomes the reportType on submit.
     */
    private ReportNotesData data;
    /**
     * Files waiting for upload on submit. The picker callback refills this list in place, and the
     * delete callback replaces it with the list the adapter passes in.
     */
    private List<LocalMedia> mFileList = new ArrayList<>();
    /**
     * Index of the last tapped reason. It stays 0 until a tap, so comment mode always sees 0. The
     * text watcher and the submit handler both read it to decide whether a description is
     * required.
     */
    int position;
    /**
     * Request body built up across submit and the upload observer; it is created in initData
     * before either of them can run.
     */
    ReportNotesData.ReportUploadData reportUploadData;

    @Override
    protected View getLayoutId() {
        // Inflates through view binding and keeps the binding so later code can reach views
        // without findViewById.
        binding = ActivityReportNotesBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.mTabbar.mTvTitle.setText(getIntent().getStringExtra("title"));
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        // Sizes the spacer view to the status bar height so the title bar sits below the
        // translucent status bar.
        ViewGroup.LayoutParams lp = binding.mTabbar.mViewTopLine.getLayoutParams();
        lp.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(lp);
        binding.mTvSubmit.setOnClickListener(onClickUtils);
        adapter = new ReportNotesAdapter(R.layout.item_report_notes);
        binding.mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.mRecyclerView.setAdapter(adapter);

        isComment = getIntent().getBooleanExtra("isTalk", false);
        if (isComment) {
            // The passed reason is shown as the only list item and clicks are switched off. The
            // description and image sections are made visible at once because no selection step
            // follows.
            data = getIntent().getParcelableExtra("content");
            List<ReportNotesData> objects = new ArrayList<>();
            objects.add(data);
            adapter.replaceData(objects);
            adapter.setOnItemClickListener(null);
            binding.mLlContent.setVisibility(View.VISIBLE);
            binding.mLlAddImg.setVisibility(View.VISIBLE);
            binding.mTvReportType.setText("举报理由");
            DrawableAllUtils.getInstance().setTextDrawable(binding.mTvReportType, DrawableAllUtils.All.NULL);
            binding.mTvLable.setText("必填");
        } else {
            // The reason list is shared through UserInfoUtil and may still hold a selection from
            // an earlier screen, so every flag is cleared before display.
            for (int i = 0; i < UserInfoUtil.mReportData.size(); i++) {
                UserInfoUtil.mReportData.get(i).isCheck = false;
            }
            adapter.replaceData(UserInfoUtil.mReportData);
            adapter.setOnItemClickListener(this);
        }
        binding.mRecyclerViewImg.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Four columns with 8dp spacing between attachment thumbnails; the list itself scrolls
        // horizontally.
        binding.mRecyclerViewImg.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8), false));
        GridImageAdapter imageAdapter = new GridImageAdapter(this, true);
        imageAdapter.setSelectMax(8);
        binding.mRecyclerViewImg.setAdapter(imageAdapter);
        // The lambda's position is the tapped thumbnail, not the field. Mime type 1 opens a zoom
        // dialog over all real paths, starting at the tapped one. Type 2 opens VideoFullActivity
        // with the same path as both video and preview. Other types do nothing.
        imageAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> data = imageAdapter.getData();
            if (data.size() > 0) {
                LocalMedia media = data.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                Log.i("WDActivity", "testFile: " + mimeType);
                switch (mimeType) {
                    case 1:
                        List<String> paths = new ArrayList<>();
                        for (LocalMedia media1 : data) {
                            paths.add(media1.getRealPath());
                        }
                        new ImgBigShowDialog(this, paths, position).show();
                        break;
                    case 2:
                        Intent intent = new Intent(mContext, VideoFullActivity.class);
                        intent.putExtra("videoUrl",media.getRealPath());
                        intent.putExtra("videoProviewUrl",media.getRealPath());
                        startActivity(intent);
                        break;
                }
            }
        });
        imageAdapter.setmOnAddPicClickListener(new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // The picker opens only when every requested permission is granted; a partial
                // grant silently does nothing here.
                PermissionXDialogUtils.init(ReportNotesActivity.this, null, true, new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            // The gallery is pre-seeded with the adapter's current data so earlier
                            // picks stay checked. At most three images may be selected, with no
                            // videos, and the result goes to MyResultCallback.
                            PictureSelector.create(ReportNotesActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .isWeChatStyle(true)
                                    .isWithVideoImage(true)
                                    .isMaxSelectEnabledMask(true)
                                    .isPageStrategy(true)
                                    .maxSelectNum(3)
                                    .minSelectNum(0)
                                    .maxVideoSelectNum(0)
                                    .minVideoSelectNum(0)
                                    .imageSpanCount(3)
                                    .isReturnEmpty(false)
                                    .closeAndroidQChangeWH(true)
                                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                    .selectionMode(PictureConfig.MULTIPLE)
                                    .queryMaxFileSize(10)
                                    .isGif(true)
                                    .isCompress(true)
                                    .videoMaxSecond(30)
                                    .recordVideoSecond(30)
                                    .isPreviewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                                    .isCamera(true)
                                    .isZoomAnim(true)
                                    .synOrAsy(false)
                                    .selectionData(imageAdapter.getData())
                                    .cutOutQuality(90)
                                    .minimumCompressSize(300)
                                    .forResult(new MyResultCallback(imageAdapter));
                        }
                    }
                }, permission);
            }

            @Override
            public void OnClick(int position, List<LocalMedia> pathList) {
                pathList.remove(pathList.get(position));
                mFileList = pathList;
                // Notifying a removal and then the range from that index onward makes the
                // following thumbnails rebind with their shifted positions.
                imageAdapter.notifyItemRemoved(position);
                imageAdapter.notifyItemRangeChanged(position, pathList.size());
            }
        });
        reportUploadData = new ReportNotesData.ReportUploadData();
        binding.mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Reasons 1, 4 and 8 require a description, so submit is enabled only while the
                // text is non-empty. Example: at position 4, deleting the last character greys out
                // and disables submit. Every other position re-enables submit on any edit.
                if (position == 1 || position == 4 || position == 8) {
                    if (!StringUtils.isEmpty(charSequence)) {
                        binding.mTvSubmit.setEnabled(true);
                        binding.mTvSubmit.setBackgroundResource(R.color.colorFFFEDD00);
                        binding.mTvSubmit.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
                    } else {
                        binding.mTvSubmit.setEnabled(false);
                        binding.mTvSubmit.setBackgroundResource(R.color.colorFFE6E6E6);
                        binding.mTvSubmit.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.white));
                    }
                } else {
                    binding.mTvSubmit.setEnabled(true);
                    binding.mTvSubmit.setBackgroundResource(R.color.colorFFFEDD00);
                    binding.mTvSubmit.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        model();
    }

    /**
     * Each emission of mFileBean means an upload finished. The returned file list is stored on the
     * request, and the report is sent from here rather than from the submit handler.
     */
    private void model() {
        viewModel.mFileBean.observe(this, new Observer<List<FileBean>>() {
            @Override
            public void onChanged(List<FileBean> fileBeans) {
                reportUploadData.fileList = fileBeans;
                viewModel.report(reportUploadData, ReportNotesActivity.this);
            }
        });
    }

    /**
     * Handles the back arrow and the submit button; both are wired to this one listener in
     * initData.
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.mLeftBack:
                    onBackPressed();
                    break;
                case R.id.mTvSubmit:
                    String s = binding.mEtContent.getText().toString().trim();
                    // Positions 0, 2, 3, 5, 6 and 7 may submit without a description; every other
                    // position needs non-empty trimmed text. In comment mode position is never set
                    // and stays 0, so this check always passes there.
                    if (position == 0 || position == 2 || position == 3 || position == 5 || position == 6 || position == 7 || !StringUtils.isEmpty(s)) {
                        // The link row is read even when it is hidden; an untouched field gives an
                        // empty string.
                        reportUploadData.link = binding.mEtLike.getText().toString().trim();
                        if (isComment) {
                            // Comment reports use object type 2, and the reason comes from the
                            // parcel passed in rather than from a list selection.
                            reportUploadData.reportObjectType = 2;
                            reportUploadData.reportType = data.position;
                        } else {
                            reportUploadData.reportObjectType = 1;
                            boolean isCheck = false;
                            // The first list item maps to reportType 1, so an item at index i
                            // sends i + 1. Example: the third reason (index 2) sends 3. If no item
                            // is checked, a toast is shown and nothing is sent.
                            for (int i = 0; i < UserInfoUtil.mReportData.size(); i++) {
                                if (UserInfoUtil.mReportData.get(i).isCheck) {
                                    reportUploadData.reportType = i + 1;
                                    isCheck = true;
                                }
                            }
                            if (!isCheck) {
                                CommonUtils.ToastUtils("需要选择举报的类型!");
                                return;
                            }
                        }
                        // The reported id comes from "memId" for a comment and from "postsId" for
                        // a post.
                        reportUploadData.reportObjectId = getIntent().getStringExtra(isComment ? "memId" : "postsId");
                        reportUploadData.reportContent = binding.mEtContent.getText().toString().trim();
                        // With attachments the request is finished later by the mFileBean
                        // observer, once the upload returns; without them it goes out immediately.
                        if (mFileList.size() > 0) {
                            viewModel.upload(mFileList);
                        } else {
                            viewModel.report(reportUploadData, ReportNotesActivity.this);
                        }
                    } else {
                        CommonUtils.ToastUtils("举报描述必须填写!");
                    }
                    break;
            }
        }
    };

    /**
     * Holds the adapter through a WeakReference, so the picker result does not keep the adapter
     * alive; if it has been collected, only mFileList is updated.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        WeakReference<GridImageAdapter> weakReference;

        public MyResultCallback(GridImageAdapter imageAdapter) {
            weakReference = new WeakReference<>(imageAdapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Clearing and refilling keeps the same list object, so the picker's selection fully
            // replaces earlier attachments instead of adding to them.
            mFileList.clear();
            mFileList.addAll(result);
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

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.position = position;
        boolean isCk = false;
        for (int i = 0; i < UserInfoUtil.mReportData.size(); i++) {
            if (i == position && !UserInfoUtil.mReportData.get(position).isCheck) {
                UserInfoUtil.mReportData.get(position).isCheck = true;
                isCk = true;
            } else {
                UserInfoUtil.mReportData.get(i).isCheck = false;
            }
        }
        // The whole shared list is pushed back into the adapter so that every row redraws its new
        // check state.
        this.adapter.replaceData(UserInfoUtil.mReportData);
        DrawableAllUtils.getInstance().setTextDrawable(binding.mTvLable, DrawableAllUtils.All.NULL);
        binding.mLlContent.setVisibility(View.VISIBLE);
        binding.mLlAddImg.setVisibility(View.VISIBLE);
        // The link row is hidden first and shown again only when reason 1 has just been checked,
        // so switching to any other reason removes it.
        if (binding.mLlHttp.getVisibility() == View.VISIBLE) {
            binding.mLlHttp.setVisibility(View.GONE);
        }
        if (isCk && position == 1) {
            binding.mLlHttp.setVisibility(View.VISIBLE);
        }
        // Sets the label and submit state for each reason. Reasons 1, 4 and 8 are marked required
        // with an icon and enable submit only if text is already present. The remaining reasons
        // are optional and enable submit straight away.
        switch (position) {
            case 0:
                binding.mTvSubmit.setEnabled(true);
                binding.mTvSubmit.setBackgroundResource(R.color.colorFFFEDD00);
                binding.mTvLable.setText("（选填）");
                binding.mTvSubmit.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
                break;
            case 1:
                if (StringUtils.isEmpty(binding.mEtContent.getText().toString())) {
                    binding.mTvSubmit.setEnabled(false);
                    binding.mTvSubmit.setBackgroundResource(R.color.colorFFE6E6E6);
                    binding.mTvSubmit.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.white));
                } else {
                    binding.mTvSubmit.setEnabled(true);
                    binding.mTvSubmit.setBackgroundResource(R.color.colorFFFEDD00);
                    binding.mTvSubmit.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
                }
                binding.mTvLable.setText("（必填）");
                DrawableAllUtils.getInstance().setTextDrawable(binding.mTvLable, DrawableAllUtils.All.RIGHT, R.mipmap.icon_bixuan);
                break;
            case 2:
            case 3:
                binding.mTvSubmit.setEnabled(true);
                binding.mTvSubmit.setBackgroundResource(R.color.colorFFFEDD00);
                binding.mTvLable.setText("（选填）");
                binding.mTvSubmit.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
                break;
            case 4:
                if (StringUtils.isEmpty(binding.mEtContent.getText().toString())) {
                    binding.mTvSubmit.setEnabled(false);
                    binding.mTvSubmit.setBackgroundResource(R.color.colorFFE6E6E6);
                    binding.mTvSubmit.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.white));
                } else {
                    binding.mTvSubmit.setEnabled(true);
                    binding.mTvSubmit.setBackgroundResource(R.color.colorFFFEDD00);
                    binding.mTvSubmit.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
                }
                binding.mTvLable.setText("（必填）");
                DrawableAllUtils.getInstance().setTextDrawable(binding.mTvLable, DrawableAllUtils.All.RIGHT, R.mipmap.icon_bixuan);
                break;
            case 5:
            case 6:
            case 7:
                binding.mTvLable.setText("（选填）");
                binding.mTvSubmit.setEnabled(true);
                binding.mTvSubmit.setBackgroundResource(R.color.colorFFFEDD00);
                break;
            case 8:
                if (StringUtils.isEmpty(binding.mEtContent.getText().toString())) {
                    binding.mTvSubmit.setEnabled(false);
                    binding.mTvSubmit.setBackgroundResource(R.color.colorFFE6E6E6);
                    binding.mTvSubmit.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.white));
                } else {
                    binding.mTvSubmit.setEnabled(true);
                    binding.mTvSubmit.setBackgroundResource(R.color.colorFFFEDD00);
                    binding.mTvSubmit.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
                }
                binding.mTvLable.setText("（必填）");
                DrawableAllUtils.getInstance().setTextDrawable(binding.mTvLable, DrawableAllUtils.All.RIGHT, R.mipmap.icon_bixuan);
                break;
        }
        // Runs after the switch and overrides it: when the tap only deselected a reason, submit is
        // disabled and both input sections are hidden until a new reason is chosen.
        if (!isCk) {
            binding.mTvSubmit.setEnabled(false);
            binding.mTvSubmit.setBackgroundResource(R.color.colorFFE6E6E6);
            binding.mTvSubmit.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.white));
            binding.mLlContent.setVisibility(View.INVISIBLE);
            binding.mLlAddImg.setVisibility(View.INVISIBLE);
        }
    }
}
