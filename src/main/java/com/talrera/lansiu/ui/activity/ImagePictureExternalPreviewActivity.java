/*
 * Shows a list of media items passed in the launching Intent in a pager that ignores touch, lets
 * the user place goods tags on the current image, and stores every tag as JSON in SPUtils under
 * "tagData", keyed first by page index and then by tag index. New goods tags come from two places:
 * the FlutterBoost event handled by addGoodsTag, and a result with request code 114 in
 * onActivityResult. Both merge the tag into the stored map, write it back, and call
 * notifyDataSetChanged. Because getItemPosition returns POSITION_NONE, that call makes the adapter
 * rebuild its pages, and each page rereads "tagData" as it is rebuilt. The position field is the
 * shared state that decides which page's tags are read and written.
 */
package com.talrera.lansiu.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.SearchBean;
import com.talrera.lansiu.bean.common.TagBean;
import com.talrera.lansiu.databinding.ActivityImagePictureActivityExternalPreviewBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.pricture_tag_layout.PictureTagLayout;
import com.talrera.lansiu.vm.FindDetailsViewModel;
import com.idlefish.flutterboost.EventListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.ListenerRemover;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.photoview.BigPhotoView;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.vc.wd.common.core.WDActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ImagePictureExternalPreviewActivity extends WDActivity<FindDetailsViewModel> implements View.OnClickListener {
    private static final String TAG = "ImagePictureExternalPre";
    /**
     * Filled once in initWidgets from the "previewSelectList" extra. It backs both getCount and
     * the per-page lookups in the adapter.
     */
    private final List<LocalMedia> images = new ArrayList<>();
    /**
     * Index of the current page. It starts from the "position" extra and is kept in sync by
     * onPageSelected. Tag rendering, the merge paths and the add-tag button all use it to choose
     * the inner tag map or the cached view.
     */
    private int position = 0;
    private SimpleFragmentAdapter adapter;
    /**
     * Created in initWidgets and used by instantiateItem, addGoodsTag and onActivityResult, so it
     * must exist before any of them run.
     */
    private Gson mGson;
    private ActivityImagePictureActivityExternalPreviewBinding binding;
    /**
     * Kept so onDestroy can unregister the FlutterBoost listener that flutterAddEventListener
     * adds.
     */
    private ListenerRemover listenerRemover;

    @Override
    protected View getLayoutId() {
        binding = ActivityImagePictureActivityExternalPreviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void flutterAddEventListener() {
        // The listener is registered for a single event name, and the switch also forwards only
        // that name to addGoodsTag.
        EventListener eventListener = (name, arguments) -> {
            switch (name) {
                case "addGoodsTagSelectionFromNativeMethod"://商品标记
                    addGoodsTag(arguments);
                    break;
            }
        };
        listenerRemover = FlutterBoost.instance().addEventListener("addGoodsTagSelectionFromNativeMethod", eventListener);
    }

    @Override
    protected void initData() {
        //flutter
        flutterAddEventListener();

        binding.mTabbar.mTvTitle.setText("标记商品");
        binding.mTabbar.mTvEdit.setText("保存");
        binding.mTabbar.mTvEdit.setTextSize(12);
        binding.mTabbar.mTvEdit.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF000000));
        binding.mTabbar.mTvEdit.setOnClickListener(this);
        binding.mTabbar.mTvEdit.setBackgroundResource(R.drawable.shape_goods_right_save_tag_bg);
        binding.mTabbar.mLeftBack.setOnClickListener(this);

        binding.mTvAddTag.setOnClickListener(this);

        // The status bar is made translucent with dark icons. The tab bar's top line view is then
        // given the status bar's height, so the title row sits below the status bar instead of
        // under it.
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        // 透明状态栏
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        ViewGroup.LayoutParams layoutParams1 = binding.mTabbar.mViewTopLine.getLayoutParams();
        layoutParams1.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams1);
        initWidgets();
        initViewPageAdapterData();

    }

    protected void initWidgets() {
        PictureSelectionConfig.imageEngine = GlideEngine.createGlideEngine();
        try {
            // Everything up to the catch is guarded. An out-of-range "position" extra makes
            // images.get throw, and the exception is only printed. In that case the pager keeps
            // its layout size, but mGson is still created afterwards.
            List<LocalMedia> list = getIntent().getParcelableArrayListExtra("previewSelectList");
            position = getIntent().getIntExtra("position", 0);
            if (list != null && list.size() > 0) {
                images.addAll(list);
            }

            if (images.size() > 0) {
                LocalMedia localMedia = images.get(position);
                int height = localMedia.getHeight();
                int width = localMedia.getWidth();

                int ww = UserInfoUtil.getScreenWidth();
                ViewGroup.LayoutParams layoutParams = binding.previewPager.getLayoutParams();

                // The pager height comes from the current item's size. A height over the
                // getSizeWidth(null, 1.18) cap is clamped to that cap. Near-square or taller items
                // (width/height below 1.02) get the full screen width: width 800 and height 1000
                // keep a height of 1000, while width 1000 and height 990 become ww by ww. Wider
                // items scale the height by the screen width. With ww 1080, width 1000 and height
                // 800, the value is 1080*800/1000 = 864 before showDp. If width and height are
                // both 0, scale is NaN, so the integer division in the wider branch throws and the
                // exception is caught.
                if (height > UserInfoUtil.getSizeWidth(null, 1.18)) {
                    height = UserInfoUtil.getSizeWidth(null, 1.18);
                    layoutParams.height = height;
                } else {
                    double scale = width * 1.0 / height;
                    if (scale < 1.02) {
                        layoutParams.width = ww;
                        if (height > width) {
                            layoutParams.height = height;
                        } else {
                            height = ww;
                            layoutParams.height = height;
                        }
                    } else {
                        height = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * height / width);
                        layoutParams.height = height;
                    }
                }

                binding.previewPager.setLayoutParams(layoutParams);

                // Measures the pager once with unspecified specs, so getMeasuredHeight and
                // getMeasuredWidth return a value when instantiateItem reads them before any
                // layout pass.
                int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                binding.previewPager.measure(widthSpec, heightSpec);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Created before initViewPageAdapterData, because creating pages parses the stored tag
        // JSON with this instance.
        mGson = new Gson();

        initViewPageAdapterData();
    }

    /**
     * 设置数据
     */
    private void initViewPageAdapterData() {
        // Each call installs a fresh adapter with an empty view cache and drops the previous
        // adapter.
        adapter = new SimpleFragmentAdapter();
        binding.previewPager.setAdapter(adapter);
        binding.previewPager.setCurrentItem(position);
        //拦截触摸事件，禁止滑动翻页
        binding.previewPager.setOnTouchListener((v, event) -> true);
        binding.previewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ImagePictureExternalPreviewActivity.this.position = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLeftBack://返回
                // Back and Save both return RESULT_OK. exitAnimation runs after finish so that its
                // overridePendingTransition applies to this activity's exit.
                setResult(Activity.RESULT_OK);
                finish();
                exitAnimation();
                break;

            case R.id.mTvEdit://保存

                // Save writes nothing itself. Each added tag was already written to "tagData" when
                // it arrived.
                CommonUtils.ToastUtils("保存成功！");
                setResult(Activity.RESULT_OK);
                finish();
                exitAnimation();
                break;

            case R.id.mTvAddTag://添加标签

                try {
                    // Uses the cached view for the current page. If that page was never created,
                    // cacheView is null, the findViewById call throws, and the exception is
                    // caught, so no tag is added. The blank tag at (0, 0) goes only into the
                    // PictureTagLayout and is not written to "tagData" here.
                    View cacheView = adapter.mCacheView.get(position);
                    final PictureTagLayout mPictureTagLayout = cacheView.findViewById(R.id.mPictureTagLayout);
                    mPictureTagLayout.setActivity(this);
                    TagBean tagBean = new TagBean();
                    tagBean.setShow(true);
                    mPictureTagLayout.addItem(0, 0, tagBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // On Android Q and above the activity finishes through the shared-element transition. In
        // every case finish and the exit animation follow.
        if (SdkVersionUtils.checkedAndroid_Q()) {
            finishAfterTransition();
        } else {
            super.onBackPressed();
        }
        finish();
        exitAnimation();
    }

    private void exitAnimation() {
        overridePendingTransition(R.anim.picture_anim_fade_in,
                PictureSelectionConfig.windowAnimationStyle.activityPreviewExitAnimation);
    }

    @Override
    public void finish() {
        // Clears the page view cache and resets PictureSelectionConfig's static state. initWidgets
        // sets the image engine on that state, so the next screen must set it again.
        super.finish();
        if (adapter != null) {
            adapter.clear();
        }
        PictureSelectionConfig.destroy();
    }


    /**
     * Keeps one inflated page view per position in mCacheView and hands the same view back when
     * that position is created again. The tag layout inside it therefore survives the page being
     * destroyed, unless the cache has been trimmed.
     */
    public class SimpleFragmentAdapter extends PagerAdapter {

        private static final int MAX_CACHE_SIZE = 20;
        private final SparseArray<View> mCacheView = new SparseArray<>();

        public SparseArray<View> getmCacheView() {
            return mCacheView;
        }

        private void clear() {
            mCacheView.clear();
        }

        public void removeCacheView(int index) {
            // index is a slot in the SparseArray, not a page position. removeAt removes whichever
            // entry sits in that slot.
            if (index < mCacheView.size()) {
                mCacheView.removeAt(index);
            }
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            // A destroyed page's view is only removed from the cache once more than MAX_CACHE_SIZE
            // (20) views are held. Below that limit it stays cached for reuse.
            if (mCacheView.size() > MAX_CACHE_SIZE) {
                mCacheView.remove(position);
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged destroy and recreate every live
            // page. This is how newly stored tags reach the screen.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            View contentView = mCacheView.get(position);
            if (contentView == null) {
                contentView = LayoutInflater.from(container.getContext()).inflate(R.layout.picture_image_preview, container, false);
                mCacheView.put(position, contentView);
            }
            // Each time a page is created, the BigPhotoView's scale type is reset and its bitmap
            // is reloaded, even when the view came from the cache.
            PictureTagLayout mPictureTagLayout = contentView.findViewById(R.id.mPictureTagLayout);
            final BigPhotoView imageView = contentView.findViewById(R.id.preview_image);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            final LocalMedia media = images.get(position);
            String path;
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = !TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getAndroidQToPath() : media.getPath();
            }

            // "tagData" is reread on every page creation. An empty string deserializes to null in
            // Gson, which the maps null check below covers.
            String tagData = SPUtils.getInstance().getString("tagData", "");
            Log.i(TAG, "instantiateItem: " + tagData);

            Map<Integer, Map<Integer, TagBean>> maps = mGson.fromJson(tagData, new TypeToken<Map<Integer, Map<Integer, TagBean>>>() {
            }.getType());
            // The tag layout's position and the map lookups below use the activity's current page
            // index, not this method's position argument. The layout also gets the pager's
            // measured size.
            mPictureTagLayout.setPosition(ImagePictureExternalPreviewActivity.this.position);
            int measuredHeight = binding.previewPager.getMeasuredHeight();
            int measuredWidth = binding.previewPager.getMeasuredWidth();
            mPictureTagLayout.setViewHeight(measuredHeight);
            mPictureTagLayout.setViewWidth(measuredWidth);
            if (maps != null && maps.size() > 0) {
                // isSetData picks setViewTagMap or setTagMap. Each receives the current page's
                // inner map, which may be null, together with the resolved image path.
                if (mPictureTagLayout.isSetData) {//x,y坐标显示
                    Log.i(TAG, "instantiateItem: height" + measuredHeight + "width" + measuredWidth);
                    Map<Integer, TagBean> integerTagBeanMap = maps.get(ImagePictureExternalPreviewActivity.this.position);
                    mPictureTagLayout.setViewTagMap(integerTagBeanMap, path);
                } else {
                    mPictureTagLayout.setTagMap(maps.get(ImagePictureExternalPreviewActivity.this.position), path);
                }

            }


            // Remote paths with no stored MIME type get a type derived from media.getPath(), so
            // that the GIF check has a value to test.
            final boolean isHttp = PictureMimeType.isHasHttp(path);
            String pictureType = media.getMimeType();
            if (isHttp && TextUtils.isEmpty(pictureType)) {
                pictureType = PictureMimeType.getImageMimeType(media.getPath());
            }
            final boolean isGif = PictureMimeType.isGif(pictureType);
            final boolean isLongImg = MediaUtils.isLongImg(media);

            // Long images that are not GIFs hide the BigPhotoView. GIFs and regular images keep it
            // visible.
            imageView.setVisibility(isLongImg && !isGif ? View.GONE : View.VISIBLE);
            // Loads the file as an untransformed bitmap and uses the same placeholder while
            // loading and on failure. The bitmap is set on the BigPhotoView from the target
            // callback.
            Glide.with(ImagePictureExternalPreviewActivity.this)
                    .asBitmap()
                    .load(path)
                    .apply(new RequestOptions()
                            .dontTransform()
                            .placeholder(R.mipmap.icon_mr)//加载中占位符
                            .error(R.mipmap.icon_mr)//加载失败占位符
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    )
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            imageView.setImageBitmap(bitmap);
                        }

                    });
            container.addView(contentView, 0);
            return contentView;

        }
    }

    /**
     * 添加商品标签
     */
    @SuppressWarnings("unchecked")
    private void addGoodsTag(Map<String, Object> arguments) {
        try {
            // Each entry's value is cast to a string-keyed map. A value that is not a map, or a
            // field that is not a String, throws ClassCastException. The catch then abandons the
            // remaining entries and skips notifyDataSetChanged.
            Set<Map.Entry<String, Object>> entries = arguments.entrySet();
            for (Map.Entry<String, Object> entry : entries) {
                Map<String, Object> value = (Map<String, Object>) entry.getValue();
                // Missing keys leave the fields empty. An empty salePrice makes Double.parseDouble
                // throw, and an empty tagContent makes Gson return null, so the setters throw.
                // Both cases end in the catch before anything is stored for that entry.
                String goodsId = "";
                String goodsName = "";
                String tagContent = "";
                String goodsSalePrice = "";
                String goodsCoverImgUrl = "";
                if (value.containsKey("goodsId")) {
                    goodsId = (String) value.get("goodsId");
                }

                if (value.containsKey("goodsName")) {
                    goodsName = (String) value.get("goodsName");
                }

                if (value.containsKey("tagContent")) {
                    tagContent = (String) value.get("tagContent");
                }

                if (value.containsKey("salePrice")) {
                    goodsSalePrice = (String) value.get("salePrice");
                }

                if (value.containsKey("goodsCoverImgUrl")) {
                    goodsCoverImgUrl = (String) value.get("goodsCoverImgUrl");
                }
                TagBean tagBean = mGson.fromJson(tagContent, new TypeToken<TagBean>() {
                }.getType());
                tagBean.setGoodsId(goodsId);
                tagBean.setGoodsName(goodsName);
                tagBean.setGoodsPrice(Double.parseDouble(goodsSalePrice));

                // Each entry rereads and rewrites "tagData", so several entries in one event build
                // on one another.
                String str = SPUtils.getInstance().getString("tagData", "");
                Map<Integer, Map<Integer, TagBean>> maps = mGson.fromJson(str, new TypeToken<Map<Integer, Map<Integer, TagBean>>>() {
                }.getType());
                // Within the current position, a stored tag with the same x is replaced. Otherwise
                // the new tag is added to the current position under the next free index.
                boolean stored = false;
                if (maps != null && maps.size() > 0) {
                    Set<Map.Entry<Integer, Map<Integer, TagBean>>> entrySet = maps.entrySet();
                    for (Map.Entry<Integer, Map<Integer, TagBean>> entry1 : entrySet) {
                        // The Integer key is unboxed, so this compares values rather than
                        // references.
                        if (entry1.getKey() == position) {
                            Set<Map.Entry<Integer, TagBean>> entries1 = entry1.getValue().entrySet();
                            for (Map.Entry<Integer, TagBean> entry2 : entries1) {
                                if (entry2.getValue().getX() == tagBean.getX()) {
                                    entry2.setValue(tagBean);
                                    stored = true;
                                    break;
                                }
                            }
                            // Only the first inner map whose key equals the current position is
                            // searched. The loop then stops.
                            break;
                        }
                    }
                    if (!stored) {
                        putNewTag(maps, tagBean);
                    }
                } else {
                    maps = new HashMap<>();
                    putNewTag(maps, tagBean);
                }
                // The whole map is serialized and stored again, replacing the previous JSON.
                String stringData = mGson.toJson(maps);
                SPUtils.getInstance().put("tagData", stringData);
            }
            // Rebuilds every page, and each page rereads the updated "tagData".
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Gets or creates the inner map for the current page and stores the tag at the next free
     * index, which is the largest key plus one. Keys {0, 2} give 3, and an empty map gives 0. Gaps
     * left by earlier keys are never filled.
     */
    private void putNewTag(Map<Integer, Map<Integer, TagBean>> maps, TagBean tagBean) {
        Map<Integer, TagBean> tagBeanMap = maps.get(position);
        if (tagBeanMap == null) {
            tagBeanMap = new HashMap<>();
            maps.put(position, tagBeanMap);
        }
        int next = 0;
        for (Integer key : tagBeanMap.keySet()) {
            next = Math.max(next, key + 1);
        }
        tagBeanMap.put(next, tagBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && data != null) {
            // Handles the tag editor's result. "tagContent" holds the tag JSON. The optional
            // "content" extra holds a JSON list of search records, and only the first record
            // supplies the goods id, name and price.
            if (requestCode == 114) {
                try {
                    String tagContent = data.getStringExtra("tagContent");
                    TagBean tagBean = mGson.fromJson(tagContent, new TypeToken<TagBean>() {
                    }.getType());
                    String content = data.getStringExtra("content");

                    if (!StringUtils.isEmpty(content)) {
                        List<SearchBean.RecordsBean> records = mGson.fromJson(content, new TypeToken<List<SearchBean.RecordsBean>>() {
                        }.getType());
                        if (records != null && records.size() > 0) {
                            tagBean.setGoodsId(records.get(0).goodsId);
                            tagBean.setGoodsName(records.get(0).goodsName);
                            tagBean.setGoodsPrice(Double.parseDouble(records.get(0).salePrice));
                        }
                    }

                    // Uses the same merge as addGoodsTag. When nothing is stored, the tag is
                    // written at index 0 directly, which is the same index putNewTag would give an
                    // empty map.
                    String str = SPUtils.getInstance().getString("tagData", "");
                    Map<Integer, Map<Integer, TagBean>> maps = mGson.fromJson(str, new TypeToken<Map<Integer, Map<Integer, TagBean>>>() {
                    }.getType());
                    boolean stored = false;
                    if (maps != null && maps.size() > 0) {
                        Set<Map.Entry<Integer, Map<Integer, TagBean>>> entrySet = maps.entrySet();
                        for (Map.Entry<Integer, Map<Integer, TagBean>> entry : entrySet) {
                            if (entry.getKey() == position) {
                                Set<Map.Entry<Integer, TagBean>> entries = entry.getValue().entrySet();
                                for (Map.Entry<Integer, TagBean> entry1 : entries) {
                                    if (entry1.getValue().getX() == tagBean.getX()) {
                                        entry1.setValue(tagBean);
                                        stored = true;
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                        if (!stored) {
                            putNewTag(maps, tagBean);
                        }
                    } else {
                        maps = new HashMap<>();
                        Map<Integer, TagBean> tagBeanMap = new HashMap<>();
                        tagBeanMap.put(0, tagBean);
                        maps.put(position, tagBeanMap);
                    }
                    String stringData = mGson.toJson(maps);
                    SPUtils.getInstance().put("tagData", stringData);
                    // Any parse failure above, such as a non-numeric salePrice or null tag JSON,
                    // is caught before this line, so neither the store nor a redraw happens.
                    adapter.notifyDataSetChanged();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //flutter
        if (listenerRemover != null) {
            // Unregisters the listener added in initData.
            listenerRemover.remove();
        }
    }
}
