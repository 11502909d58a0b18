/*
 * Lets the user compose a note (up to nine images or a video, a title, a rich-text body with
 * topics and @-mentions, linked goods, a store and a location) and then either publish it or save
 * it as a local draft. Media from the launching intent or the picker is measured on a worker
 * thread. Sizes are posted through the Handler, which writes them into localMediaList and then
 * hands that list to the grid and mFileList. Topic and goods choices arrive from Flutter pages
 * through FlutterBoost event listeners, which are registered in initData and removed in onDestroy;
 * store, location and mention choices come back through onActivityResult request codes. Publishing
 * and drafting both upload mFileList through the view model first. Its mFileBean result goes to
 * submit or addDrafts depending on isDrafts, and mObject reports a finished publish so the screen
 * can clean up and close.
 */
package com.talrera.lansiu.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.AddReleaseGoodAdapter;
import com.talrera.lansiu.adapter.GridImageAdapter;
import com.talrera.lansiu.bean.AttentionData;
import com.talrera.lansiu.bean.PoiSearchModel;
import com.talrera.lansiu.bean.TalkBean;
import com.talrera.lansiu.bean.common.AddressListBean;
import com.talrera.lansiu.bean.common.AtOrLgoModel;
import com.talrera.lansiu.bean.common.AtOrLgoUserBean;
import com.talrera.lansiu.bean.common.FileBean;
import com.talrera.lansiu.bean.common.LgoTopicBean;
import com.talrera.lansiu.bean.common.MessageEvent;
import com.talrera.lansiu.bean.common.PublishBean;
import com.talrera.lansiu.bean.common.SearchBean;
import com.talrera.lansiu.bean.common.StoreBean;
import com.talrera.lansiu.bean.common.TagBean;
import com.talrera.lansiu.databinding.ActivityReleaseBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.FileSizeUtil;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.LocationUtil;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.utils.listener.ItemDragTouchHelperCallback;
import com.talrera.lansiu.view.InviteFriendsDialog;
import com.talrera.lansiu.view.ReleaseDialog;
import com.talrera.lansiu.view.RuleDialog;
import com.talrera.lansiu.view.TwoButtonDialog;
import com.talrera.lansiu.vm.PublishNotesViewModel;
import com.idlefish.flutterboost.EventListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.ListenerRemover;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.vc.wd.common.core.WDActivity;
import com.vc.wd.common.util.PermissionXUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the goods adapter's delete callback (deleteGoods) and as its item-click listener
 * (onItemClick), so both goods adapters built in this class are wired back to this activity.
 */
public class ReleaseActivity extends WDActivity<PublishNotesViewModel> implements AddReleaseGoodAdapter.OnItemClick, BaseQuickAdapter.OnItemClickListener {

    /**
     * Grid of chosen media with an add button. Deleting from it makes mFileList point at the
     * adapter's own data list, so after a delete the two share one list.
     */
    GridImageAdapter adapter;
    Gson mGson;
    /**
     * Media that will be uploaded, in grid order. Several places replace the whole reference
     * (intent extra, restored draft, handler message 3, deletes), so code should read the field
     * each time rather than keep a copy.
     */
    List<LocalMedia> mFileList = new ArrayList<>();
    ActivityReleaseBinding binding;
    /**
     * Goods linked to the note, kept in reverse of the order in which they were received. submit
     * sends their ids as goodsIdList, and addDrafts stores the whole list.
     */
    private List<SearchBean.RecordsBean> mGoodsListData = new ArrayList<>();
    /**
     * Chosen place; its name, distance, address and "lon,lat" string feed the location fields in
     * submit.
     */
    private PoiSearchModel.PoisBean arPoiInfo; //获取POI内容
    /**
     * Every place returned by the place picker, kept only so a draft can store and restore it.
     */
    private ArrayList<PoiSearchModel.PoisBean> poiInfoArrayList = new ArrayList<>();
    private Intent intent;
    /**
     * Work list for size measuring: getSizeThread fills it, the Handler writes widths and heights
     * into its items, and message 3 assigns it to mFileList, after which both fields refer to the
     * same list.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();
    // 接收传过来的对象
    private StoreBean dataBean;
    /**
     * Single topic from request 116 or a restored draft; submit sends its subjectId as relSubject.
     */
    private TalkBean.RecordsBean talkData;
    /**
     * Chips shown in the flow layout. In most paths index 0 is the "添加话题" placeholder that acts as
     * the add button. Entries with isActivity set cannot be removed by touch and also disable the
     * add chip.
     */
    private List<TalkBean.RecordsBean> mTalkList = new ArrayList<>();
    private AddReleaseGoodAdapter addReleaseGoodAdapter;
    private boolean isDrafts;
    /**
     * Mentions keyed by memberId. setTalk also puts content topics here keyed by subjectId, and
     * the map is stored whole in drafts. submit sends only the keys whose value has a non-empty
     * userName.
     */
    private Map<String, AtOrLgoModel> atMap = new HashMap<>();
    /**
     * Topics placed inside the body text, keyed by subjectId; submit sends the keys as
     * contentSubjectIdList. Together with mSecondContentList it counts toward the five-topic
     * limit.
     */
    private Map<String, AtOrLgoModel> mFirstContentList = new HashMap<>();
    /**
     * Community topics shown as chips, keyed by subjectId; submit sends the keys as
     * relSubjectIdList, and a non-empty total of both topic maps is one condition for enabling
     * submit.
     */
    private Map<String, AtOrLgoModel> mSecondContentList = new HashMap<>();
    /**
     * Set when a restored bean is marked as an edit; it makes the grid keep remote items and makes
     * submit call updateAtTheMoment with postsId instead of publish.
     */
    private boolean isEdit = false;
    /**
     * Visible window height seen on the first layout pass; later passes compare against it to
     * detect the soft keyboard.
     */
    private int mWindowHeight = 0; //获取当前窗口高度
    private RuleDialog ruleDialog;
    private String postsId; //帖子Id
    private boolean isBlindBox; //是否是新人购买福利活动的专题
    private boolean isMsg; //首次购买盲盒是否提示 默认为false不提示
    private Bitmap bitmap;
    /**
     * Index of the media item the Handler is updating, taken from each message's arg1.
     */
    private int position;
    /**
     * Per-image tag positions from a restored draft, keyed by image index and then by tag key;
     * submit falls back to it when the stored tag JSON parses to null.
     */
    Map<Integer, Map<Integer, TagBean>> mTagDraftsMap;
    /**
     * Single handle that removes all three FlutterBoost listeners at once in onDestroy.
     */
    private ListenerRemover listenerRemover;

    @Override
    protected View getLayoutId() {
        // The binding is created here, before initData runs, so every method below can use binding
        // without a null check.
        binding = ActivityReleaseBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void flutterAddEventListener() {
        // One listener serves all three events and dispatches on the event name. Any exception,
        // such as a cast failure on the Flutter argument maps in setTalk or setGoodsAdapter, is
        // caught and printed so the listener stays registered.
        EventListener listener = (name, arguments) -> {
            try {
                switch (name) {
                    case "relatedProductSelectionFromNativeMethod":
                        setGoodsAdapter(arguments);
                        break;
                    case "talkSelectionFromNativeMethod":
                        setTalk(arguments, 1);
                        break;
                    case "talkMoreSelectionFromNativeMethod":
                        setTalk(arguments, 2);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        };

        //商品与话题选择监听
        ListenerRemover goodsRemover = FlutterBoost.instance().addEventListener("relatedProductSelectionFromNativeMethod", listener);
        ListenerRemover talkRemover = FlutterBoost.instance().addEventListener("talkSelectionFromNativeMethod", listener);
        ListenerRemover talkMoreRemover = FlutterBoost.instance().addEventListener("talkMoreSelectionFromNativeMethod", listener);
        // Wraps the three removers so onDestroy needs one call. Without it, later events would
        // reach a finished activity.
        listenerRemover = () -> {
            goodsRemover.remove();
            talkRemover.remove();
            talkMoreRemover.remove();
        };
    }

    @Override
    protected void initData() {
        //添加回调
        flutterAddEventListener();
        FlutterBoost.instance().sendEventToFlutter("isNativeOrFlutter", null);
        // Clears tag and mention data left in SharedPreferences from an earlier session, so the
        // tagData that submit and addDrafts read later can only come from this screen's visit.
        SPUtils.getInstance().remove("tagData");
        SPUtils.getInstance().remove("atOrLgoData");
        mGson = new Gson();
        // Reset here and then replaced from the intent's "content" extra. The submit button is not
        // registered here; getSubmitNow attaches or detaches its listener as the form changes.
        mFileList = new ArrayList<>();
        binding.mTabbar.mTvTitle.setText("");
        // All these views share onClickUtils, whose onNoDoubleClick switches on the view id.
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        binding.mTabbar.mRightSetting.setOnClickListener(onClickUtils);
        binding.mLlGPS.setOnClickListener(onClickUtils);
        binding.mLlAddGoods.setOnClickListener(onClickUtils);
        binding.mIvDelete.setOnClickListener(onClickUtils);
        binding.mLlTalk.setOnClickListener(onClickUtils);
        binding.mLlStore.setOnClickListener(onClickUtils);
        binding.mIvStoreDelete.setOnClickListener(onClickUtils);
        binding.mIvTalkDelete.setOnClickListener(onClickUtils);
        binding.mTvDrafts.setOnClickListener(onClickUtils);
        binding.mEtPostContent.setOnClickListener(onClickUtils);
        binding.mFlLgo.setOnClickListener(onClickUtils);
        binding.mFlAt.setOnClickListener(onClickUtils);

        // Makes the status bar translucent with dark icons; the spacer sized below keeps the title
        // bar from sliding under it.
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);

        //标题的头部间距
        ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        // The spacer takes exactly the status bar height, so the custom title bar starts just
        // below the system bar.
        layoutParams.height = ScreenUtils.getStatusBarHeight(ReleaseActivity.this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);
        binding.mTabbar.mIvShoppCart.setImageResource(R.mipmap.icon_remind);

        // A missing extra gives an empty list rather than null, which the empty checks in
        // submitClick and saveDrafts rely on. getSizeThread(1) reads the same extra again to
        // measure sizes.
        mFileList = getIntent().getParcelableArrayListExtra("content") == null ? new ArrayList<>() : getIntent().getParcelableArrayListExtra("content");

        ruleDialog = new RuleDialog(ReleaseActivity.this);
        // Created up front because onPause, onResume and every finishing path call
        // ruleDialog.mAgentWeb without a null check.
        ruleDialog.binding.tvTitle.setText("发布告示");

        // Order matters: setAdapter creates the grid adapter that addData calls setEdit and
        // setList on, and model registers the upload observers before any upload can start.
        setAdapter();
        model();
        addData();
        setEditTextView();
        // A stored publishType of 1 hides the drafts button; publishType is also posted with the
        // publish event.
        if (SPUtils.getInstance().getInt("publishType", 0) == 1) {
            binding.mTvDrafts.setVisibility(View.GONE);
        } else {
            binding.mTvDrafts.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置话题
     */
    private void setTalkAdapter() {
        // Builds a new TagAdapter over mTalkList each time, so every change to the list must be
        // followed by a call here to show it.
        binding.mFlowLayout.setAdapter(new TagAdapter<TalkBean.RecordsBean>(mTalkList) {
            @Override
            public View getView(FlowLayout parent, int position, TalkBean.RecordsBean data) {
                TextView textView = new TextView(mContext);
                if (position == 0) {
                    // Paddings scale a 375-unit design width to the screen; for example, with
                    // getScreenWidth returning 750, the left padding passes 8 * 750 / 375 = 16 to
                    // showDp.
                    textView.setPadding(UserInfoUtil.showDp((8d * UserInfoUtil.getScreenWidth()) / 375), UserInfoUtil.showDp((4d * UserInfoUtil.getScreenWidth()) / 375), UserInfoUtil.showDp((7d * UserInfoUtil.getScreenWidth()) / 375), UserInfoUtil.showDp((5d * UserInfoUtil.getScreenWidth()) / 375));
                    textView.setTextColor(Color.parseColor("#FF1C1C1C"));
                    textView.setBackgroundResource(R.drawable.shape_add_talk_bg);
                    textView.setCompoundDrawablePadding(7);
                    DrawableAllUtils.getInstance().setTextDrawable(textView, DrawableAllUtils.All.LEFT, R.mipmap.icon_jh);
                } else {
                    textView.setPadding(UserInfoUtil.showDp((9d * UserInfoUtil.getScreenWidth()) / 375), UserInfoUtil.showDp((3d * UserInfoUtil.getScreenWidth()) / 375), UserInfoUtil.showDp((10d * UserInfoUtil.getScreenWidth()) / 375), UserInfoUtil.showDp((3d * UserInfoUtil.getScreenWidth()) / 375));
                    textView.setTextColor(Color.parseColor("#FF6E6E6E"));
                    textView.setBackgroundResource(R.drawable.shape_talk_bg);
                    textView.setCompoundDrawablePadding(5);
                    DrawableAllUtils.getInstance().setTextDrawable(textView, DrawableAllUtils.All.RIGHT, R.mipmap.icon_add_tag_cancel);
                }
                textView.setTextSize(11);
                textView.setText(data.subjectName);
                textView.setTag(position);
                textView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // getX is measured from the chip's left edge. The right-drawable test
                        // below can only match chips that have a right drawable, because without
                        // one getCompoundPaddingRight equals getPaddingRight and the range is
                        // empty. This makes the placeholder chip fall through to the add branch.
                        if (event.getAction() == MotionEvent.ACTION_DOWN && textView.getCompoundDrawables() != null) {
                            // Hits the cancel icon when x lies between the drawable's left edge
                            // and the right padding; for example, width 200, compound right
                            // padding 40 and padding 10 accept 160 < x < 190.
                            if (textView.getWidth() - textView.getCompoundPaddingRight() < event.getX() && textView.getWidth() - textView.getPaddingRight() > event.getX()) {
                                try {
                                    // Removes the matching community topic by subjectId unless the
                                    // chip is an activity topic. The loop breaks right after the
                                    // removal, so the entry set is not iterated after it changes.
                                    Set<Map.Entry<String, AtOrLgoModel>> entries = mSecondContentList.entrySet();
                                    for (Map.Entry<String, AtOrLgoModel> entry : entries) {
                                        AtOrLgoModel value = entry.getValue();
                                        if (value.subjectId.equals(mTalkList.get(position).subjectId) && !mTalkList.get(position).isActivity) { //不是活动话题时移除社区里面的话题ID
                                            mSecondContentList.remove(entry.getKey());
                                            break;
                                        }
                                    }
                                    // Activity topics stay both in the map and as chips, so their
                                    // cancel icon has no effect apart from the rebuild.
                                    if (!mTalkList.get(position).isActivity) {
                                        mTalkList.remove(position);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The whole chip list is rebuilt so positions and tags match the
                                // shortened mTalkList; returning true consumes the touch.
                                setTalkAdapter();
                                Log.i("WDActivity", "onTouch: 122122");
                                return true;
                            }
                            // The chip's tag is its position, so 0 means the placeholder add chip.
                            int tag = (int) v.getTag();

                            boolean talkCheck = false;//是否存在活动话题
                            // While any activity topic is present, the add chip does nothing.
                            for (int i = 0; i < mTalkList.size(); i++) {
                                TalkBean.RecordsBean bean = mTalkList.get(i);
                                if (bean.isActivity) {
                                    talkCheck = bean.isActivity;
                                    break;
                                }
                            }
                            // isClickAllowed throttles repeat taps. The current content and
                            // community topic maps go to the Flutter topic page as JSON, so it can
                            // show what is already chosen.
                            if (tag == 0 && UserInfoUtil.isClickAllowed() && !talkCheck) {//点击添加话题
                                FlutterRouteUtils.setCheckRoutes("subjectOfATalkPage", false, mGson.toJson(mFirstContentList), mGson.toJson(mSecondContentList));
                            }
                        }

                        // Returning false leaves the touch to the normal chip handling unless the
                        // cancel icon consumed it.
                        return false;
                    }
                });

                return textView;
            }
        });
    }

    /**
     * Re-evaluated after each edit. Submit is enabled only when title and body are non-empty, the
     * grid reports items and at least one topic is chosen. Otherwise the click listener is
     * removed, so the greyed button does nothing.
     */
    private void getSubmitNow() {
        try {
            if (!StringUtils.isEmpty(binding.mEtPostTitle.getText().toString()) &&
                    !StringUtils.isEmpty(binding.mEtPostContent.getText().toString()) &&
                    adapter.getItemCount() != 0 && mSecondContentList.size() + mFirstContentList.size() != 0) {
                binding.mBtnSubmit.setOnClickListener(onClickUtils);
                binding.mBtnSubmit.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF000000));
                binding.mBtnSubmit.setBackgroundResource(R.color.colorFFFEDD01);
            } else {
                binding.mBtnSubmit.setBackgroundResource(R.color.color_80999999);
                binding.mBtnSubmit.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF707070));
                binding.mBtnSubmit.setOnClickListener(null);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    private void setEditTextView() {
        binding.mEtPostTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows length over 20, so a 7-character title displays "7/20". 20
                // here is only display text.
                if (!StringUtils.isEmpty(s)) {
                    String textNum = String.valueOf(s.toString().length());//获取字符串长度
                    binding.mTvTitleNum.setText(textNum + "/" + 20);
                }
                getSubmitNow();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initTextWatcher();
        //监听当前窗口
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    private void initTextWatcher() {
        binding.mEtPostContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs before any change that starts inside the existing text and passes the
                // affected range to the custom field's whenDelText together with the mention and
                // topic maps. For example, deleting 3 characters at index 10 gives start 10,
                // selectionEnd 13 and lengthDelta -3.
                if (start < binding.mEtPostContent.getText().length()) {
                    int selectionEnd = start + count;
                    int lengthDelta = after - count;
                    try {
                        binding.mEtPostContent.whenDelText(atMap, mFirstContentList, start, selectionEnd, lengthDelta);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit re-checks whether submit can be enabled before the trigger characters
                // are handled.
                getSubmitNow();
                // Only a single inserted character can start a picker, so pasted text containing
                // '@' or '#' does not open one.
                if (count == 1 && !StringUtils.isEmpty(s)) {
                    char sing = s.toString().charAt(start);
                    int selectIndex = binding.mEtPostContent.getSelectionStart();
                    if (sing == '@') {
                        // The cursor sits just after the typed character, so deleting selectIndex
                        // - 1 to selectIndex removes the raw '@'; for "hi@" with the cursor at 3,
                        // range 2 to 3 is cut. The mention is inserted later as a span when
                        // request 119 returns.
                        binding.mEtPostContent.getText().delete(selectIndex - 1, selectIndex);
                        //@关注名单
                        Intent intent = new Intent(mContext, AttentionActivity.class);
                        startActivityForResult(intent, 119);
                    } else if (sing == '#') {
                        // At exactly five topics the typed '#' stays in the text and only a toast
                        // is shown.
                        if (showMsg()) {
                            CommonUtils.ToastUtils("最多添加5个话题！");
                            return;
                        }

                        binding.mEtPostContent.getText().delete(selectIndex - 1, selectIndex);
                        // The '#' is removed before the Flutter topic page opens; a content-topic
                        // event later inserts the chosen topic as a span through setTalk.
                        FlutterRouteUtils.setCheckRoutes("subjectOfATalkPage", true, mGson.toJson(mFirstContentList), mGson.toJson(mSecondContentList));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    private void addData() {
        try {
            // The extra holds a serialized PublishBean from a draft or an edit; without it only
            // the empty-bean branch or nothing runs, and initData leaves the chip list as is.
            String updatePublishBean = getIntent().getStringExtra("updatePublishBean");
            if (StringUtils.isEmpty(updatePublishBean)) return;

            //平铺数据
            PublishBean publishBean = mGson.fromJson(updatePublishBean, new TypeToken<PublishBean>() {
            }.getType());
            if (publishBean != null) {
                mTagDraftsMap = publishBean.tagMap;

                if (publishBean.mFileList != null && publishBean.mFileList.size() > 0) {
                    ArrayList<LocalMedia> arr = new ArrayList<>();
                    for (int i = 0; i < publishBean.mFileList.size(); i++) {
                        LocalMedia localMedia = publishBean.mFileList.get(i);
                        // Picks the file to check: a cut but uncompressed item uses the cut path,
                        // any compressed item uses the compress path (the "cut and compressed"
                        // clause adds nothing beyond isCompressed), and anything else uses the
                        // original path.
                        String isHttp = localMedia.isCut() && !localMedia.isCompressed() ?
                                localMedia.getCutPath() : localMedia.isCompressed() || localMedia.isCut()
                                && localMedia.isCompressed() ? localMedia.getCompressPath()
                                : localMedia.getPath();
                        // Edits keep every item because their paths can be remote; plain drafts
                        // drop items whose local file no longer exists, so a deleted photo quietly
                        // leaves the draft.
                        if (publishBean.isEdit) {    //编辑判断
                            isEdit = publishBean.isEdit;
                            adapter.setEdit(isEdit);
                            arr.add(localMedia);
                        } else {
                            if (FileUtils.isFileExists(isHttp)) { //判断文件是否存在
                                arr.add(localMedia);
                            }
                        }
                    }
                    // The draft's tags are handed to the grid before its list, so tagged images
                    // render with their marks.
                    adapter.setTagDraftsMap(mTagDraftsMap);
                    adapter.setList(arr);
                    adapter.notifyDataSetChanged();
                    // mFileList now holds the restored media; the upload and the size-copy loops
                    // in submit and addDrafts index into it.
                    mFileList = arr;
                }
                // Kept so an edit can send the same post id back through updateAtTheMoment.
                postsId = publishBean.postsId;//赋值返回的帖子id

                if (!StringUtils.isEmpty(publishBean.postTitle)) {
                    binding.mEtPostTitle.setText(publishBean.postTitle);
                    String textNum = String.valueOf(publishBean.postTitle.length());//获取字符串长度
                    binding.mTvTitleNum.setText(textNum + "/" + 20);
                } else {
                    binding.mTvTitleNum.setText("");
                }
                if (!StringUtils.isEmpty(publishBean.postContent)) {
                    binding.mEtPostContent.setText(publishBean.postContent);
                    // Puts the cursor at the end of the restored body.
                    binding.mEtPostContent.setSelection(publishBean.postContent.length());
                    //处理插图标签字段
                    try {
                        //这里找回填的话题信息
                        Map<String, AtOrLgoModel> atMapIntenl = publishBean.atMap;
                        // The saved map is adopted directly, so it may be null here; later code
                        // creates a new map before putting into it.
                        atMap = publishBean.atMap;
                        if (atMapIntenl != null && atMapIntenl.size() > 0) {
                            Set<Map.Entry<String, AtOrLgoModel>> entries = atMapIntenl.entrySet();
                            for (Map.Entry<String, AtOrLgoModel> entry : entries) {
                                AtOrLgoModel value = entry.getValue();
                                // Topics are stored in plain text as " # name # " and mentions as
                                // " @ name ". The first occurrence is cut out and re-inserted as a
                                // span. For a name "Food" the 10-character text " # Food # " found
                                // at 5 is deleted from 5 to 15 and inserted at 5.
                                String topicName = " # " + value.subjectName + " # ";
                                int indexOf = publishBean.postContent.indexOf(topicName);
                                if (indexOf >= 0) {
                                    LgoTopicBean lgoTopicBean = new LgoTopicBean(value.subjectId, value.subjectName, value.subjectImage);
                                    lgoTopicBean.setStartIndex(indexOf);
                                    lgoTopicBean.setEnd(indexOf + topicName.length());
                                    binding.mEtPostContent.getText().delete(lgoTopicBean.getStartIndex(), lgoTopicBean.getEnd()); //删除之前的内容
                                    binding.mEtPostContent.inserOldtText(lgoTopicBean, lgoTopicBean.getStartIndex(), lgoTopicBean.getEnd()); //插入新的数据

                                    //生成话题实体
                                    AtOrLgoModel entity = new AtOrLgoModel();
                                    entity.subjectId = value.subjectId;
                                    entity.subjectName = value.subjectName;
                                    entity.subjectImage = value.subjectImage;
                                    entity.checkTalk = true;
                                    // Restored topics are re-registered as content topics, marked
                                    // checkTalk, so they count toward the limit and are sent as
                                    // contentSubjectIdList.
                                    mFirstContentList.put(value.subjectId, entity);
                                }

                                // Every saved entry is tried both as a topic and as a mention;
                                // only the pattern that is found in the body is restored.
                                String atContent = " @ " + value.userName + " ";
                                int indexOfAt = publishBean.postContent.indexOf(atContent);
                                if (indexOfAt >= 0) {
                                    AtOrLgoUserBean atOrLgoUserBean = new AtOrLgoUserBean(value.memberId, value.userName);
                                    atOrLgoUserBean.setStartIndex(indexOfAt);
                                    atOrLgoUserBean.setEnd(indexOfAt + atContent.length());
                                    binding.mEtPostContent.getText().delete(atOrLgoUserBean.getStartIndex(), atOrLgoUserBean.getEnd()); //删除之前的内容
                                    binding.mEtPostContent.inserOldtText(atOrLgoUserBean, atOrLgoUserBean.getStartIndex(), atOrLgoUserBean.getEnd()); //插入新的数据

                                    //生成@用户实体
                                    AtOrLgoModel entity = new AtOrLgoModel();
                                    entity.memberId = value.memberId;
                                    entity.avatar = value.avatar;
                                    entity.userName = value.userName;
                                    entity.signature = value.signature;
                                    entity.userAvatar = value.userAvatar;
                                    if (atMap == null) {
                                        atMap = new HashMap<>();
                                    }
                                    // Mentions go back in under memberId, the key that submit
                                    // sends as atMemberIdList.
                                    atMap.put(value.memberId, entity);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                //商品
                if (publishBean.mGoodsListData != null && publishBean.mGoodsListData.size() > 0) {
                    mGoodsListData.clear();
                    mGoodsListData.addAll(publishBean.mGoodsListData);
                    // Saved goods are reversed again on restore, matching the reversal applied
                    // when the goods were first received.
                    Collections.reverse(mGoodsListData);

                    List<SearchBean.RecordsBean> mSearchBeans = new ArrayList<>();
                    // The adapter is created with at most the first three goods and then
                    // replaceData swaps in the full list; for example, 5 goods start as 3 and then
                    // show 5.
                    if (mGoodsListData.size() > 3) {
                        for (int i = 0; i < mGoodsListData.size(); i++) {
                            if (i < 3) {
                                mSearchBeans.add(mGoodsListData.get(i));
                            }
                        }
                    }

                    // Uses min(count, 3) columns, so 2 goods lay out in 2 columns and 4 goods in
                    // 3.
                    if (mGoodsListData.size() >= 3) {
                        binding.mAddRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                    } else {
                        binding.mAddRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(mGoodsListData.size(), StaggeredGridLayoutManager.VERTICAL));
                    }

                    addReleaseGoodAdapter = new AddReleaseGoodAdapter(R.layout.item_add_release_goods, mSearchBeans);
                    addReleaseGoodAdapter.setOnItemClick(this);
                    binding.mAddRecyclerView.setAdapter(addReleaseGoodAdapter);

                    addReleaseGoodAdapter.replaceData(mGoodsListData);

                }
                //话题
                if (publishBean.mTalkBean != null) {
                    // A single saved topic replaces the whole chip list, leaving no placeholder
                    // chip.
                    talkData = publishBean.mTalkBean;

                    mTalkList.clear();
                    mTalkList.add(talkData);
                    setTalkAdapter();
                }

                //多选话题
                if (publishBean.mTalkBeanList != null && publishBean.mTalkBeanList.size() > 0) {
                    mTalkList.clear();
                    // Rebuilds the chips with a fresh placeholder; the saved list already begins
                    // with one because addDrafts stores mTalkList as is, so that copy is dropped
                    // first.
                    mTalkList.add(new TalkBean.RecordsBean("添加话题"));

                    //先清除里面的数据
                    if (!StringUtils.isEmpty(publishBean.mTalkBeanList.get(0).subjectName) && (publishBean.mTalkBeanList.get(0).subjectName).equals("添加话题")) {
                        publishBean.mTalkBeanList.remove(0);
                    }

                    mTalkList.addAll(publishBean.mTalkBeanList);
                    //再生成实体放入话题社区里面
                    for (int i = 0; i < mTalkList.size(); i++) {
                        // Index 0 is the placeholder. Every restored chip is forced to
                        // non-activity and registered as a community topic with checkTalk set.
                        if (i > 0) {
                            TalkBean.RecordsBean entity = mTalkList.get(i);
                            entity.isActivity = false; //这里设置
                            AtOrLgoModel bean = new AtOrLgoModel();
                            bean.subjectId = entity.subjectId;
                            bean.subjectName = entity.subjectName;
                            bean.checkTalk = true;
                            mSecondContentList.put(entity.subjectId, bean);
                            getSubmitNow();
                        }
                    }

                    setTalkAdapter();
                } else {
                    //活动页面回填
                    mTalkList.clear();
                    mTalkList.add(new TalkBean.RecordsBean("添加话题"));

                    // Without saved multi-topics, an activity the screen was opened for is read
                    // from SharedPreferences. Its topic becomes an isActivity chip, which blocks
                    // removal and the add chip.
                    String activityInfoData = SPUtils.getInstance().getString("activityInfoData", "");
                    if (!StringUtils.isEmpty(activityInfoData)) {
                        AddressListBean.RecordsBean bean = mGson.fromJson(activityInfoData, new TypeToken<AddressListBean.RecordsBean>() {
                        }.getType());
                        publishBean.joinActivityCommunityInfo = bean;

                        AtOrLgoModel atOrLgoModel = new AtOrLgoModel();
                        atOrLgoModel.subjectId = bean.subjectId;
                        atOrLgoModel.subjectName = bean.subjectName;
                        if (!StringUtils.isEmpty(bean.subjectId)) {
                            mSecondContentList.put(bean.subjectId, atOrLgoModel);
                            getSubmitNow();

                            TalkBean.RecordsBean entity = new TalkBean.RecordsBean();
                            entity.subjectId = bean.subjectId;
                            entity.subjectName = bean.subjectName;
                            entity.isActivity = true;
                            mTalkList.add(entity);
                        }
                    }
                    setTalkAdapter();
                }
                // The topic delete icon is shown for any restored bean, whether or not a single
                // topic was saved.
                binding.mIvTalkDelete.setVisibility(View.VISIBLE);
                //门店
                if (publishBean.mStoreBean != null) {
                    dataBean = publishBean.mStoreBean;
                    binding.mTvAddStore.setText(StringUtils.isEmpty(dataBean.storeName) ? "" : dataBean.storeName);
                    binding.mIvStoreDelete.setVisibility(View.VISIBLE);
                }
                //地址
                if (publishBean.mArPoiInfo != null) {
                    arPoiInfo = publishBean.mArPoiInfo;
                    // The place list is restored along with the chosen place, so a later draft
                    // saves it again.
                    poiInfoArrayList = publishBean.mArPoiInfoList;
                    binding.mTvGPS.setText(arPoiInfo.getName());
                    binding.mIvDelete.setVisibility(View.VISIBLE);
                }

            } else {
                // A JSON body that decodes to null still gets a placeholder chip, so the add
                // button exists.
                mTalkList.clear();
                mTalkList.add(new TalkBean.RecordsBean("添加话题"));
                setTalkAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Turns the uploaded file list, which is in the same order as mFileList, into a PublishBean
     * with media, cover, tags, location, goods, topics and mentions. It then calls publish, or
     * updateAtTheMoment when editing.
     */
    private void submit(List<FileBean> list) {
        List<FileBean> mFile = new ArrayList<>();
        PublishBean publishBean = new PublishBean();//发布信息

        //获取信息如果是盲盒则保存ID
        String activityInfoData = SPUtils.getInstance().getString("activityInfoData", "");
        // A stored activity decides the link: a blind-box activity sends only activityId, and any
        // other activity sends the whole record as joinActivityCommunityInfo. The flags are also
        // kept for the success handler.
        if (!StringUtils.isEmpty(activityInfoData)) {
            AddressListBean.RecordsBean addressListBean = mGson.fromJson(activityInfoData, new TypeToken<AddressListBean.RecordsBean>() {
            }.getType());

            isBlindBox = addressListBean.isBlindBox;//是否是新人购买福利活动的专题
            isMsg = addressListBean.isMsg; //首次购买盲盒是否提示 默认为false不提示

            if (addressListBean.isBlindBox) { //这里是新人标签
                publishBean.activityId = addressListBean.activityId;
            } else {
                publishBean.joinActivityCommunityInfo = addressListBean;
            }
        }

        // Copies each measured LocalMedia width and height onto the uploaded item at the same
        // index, so list must hold at least as many entries as mFileList.
        for (int i = 0; i < mFileList.size(); i++) {//上传文件的时候，重组文件数据
            if (!StringUtils.isEmpty(list.get(i).fileType) && (list.get(i).fileType).startsWith("video")) {
                list.get(i).imgHeight = mFileList.get(i - 1).getHeight() + "";
                list.get(i).imgWidth = mFileList.get(i - 1).getWidth() + "";
            }
            list.get(i).imgHeight = mFileList.get(i).getHeight() + "";
            list.get(i).imgWidth = mFileList.get(i).getWidth() + "";

        }
        mFile.addAll(list);
        for (int i = 0; i < list.size(); i++) {
        }


        // tagData maps image index to a map of TagBean by tag key. A null parse falls back to the
        // draft's map and then to an empty map.
        String tagData = SPUtils.getInstance().getString("tagData", ""); //标签商品数据
        if (!StringUtils.isEmpty(tagData)) {
            Map<Integer, Map<Integer, TagBean>> tagMap = mGson.fromJson(tagData, new TypeToken<Map<Integer, Map<Integer, TagBean>>>() {
            }.getType());

            if (tagMap == null) {
                tagMap = mTagDraftsMap;
                if (tagMap == null)
                    tagMap = new HashMap<>();
            }

            // Each file's index is matched against the tag map keys, and only tags with a goods
            // name are kept; for example, {0: two named tags} gives file 0 two ImageJumpInfoList
            // entries.
            for (int i = 0; i < mFile.size(); i++) {
                FileBean fileBean = mFile.get(i);
                Set<Map.Entry<Integer, Map<Integer, TagBean>>> entries = tagMap.entrySet();
                for (Map.Entry<Integer, Map<Integer, TagBean>> entry : entries) {
                    if (i == entry.getKey()) {
                        List<PublishBean.ImageJumpInfoList> imageJumpInfoList = new ArrayList<>();
                        Set<Map.Entry<Integer, TagBean>> entries1 = entry.getValue().entrySet();
                        for (Map.Entry<Integer, TagBean> item : entries1) {

                            PublishBean.ImageJumpInfoList bean = new PublishBean.ImageJumpInfoList();
                            TagBean value = item.getValue();
                            //当前方向
                            bean.direction = value.getDirection();
                            //商品id
                            bean.goodsId = value.getGoodsId();
                            //商品在当前图片上的x轴位置
                            bean.xaxis = value.getX() + "";
                            //商品在当前图片上的y轴位置
                            bean.yaxis = value.getY() + "";
                            //商品价格
                            bean.goodsPrice = value.getGoodsPrice();
                            //商品名称
                            bean.goodsName = value.getGoodsName();
                            if (!StringUtils.isEmpty(bean.goodsName)) {
                                imageJumpInfoList.add(bean);
                            }
                        }
                        fileBean.imageJumpInfoList = imageJumpInfoList;
                    }
                }
            }
        }


        try {

            if (publishBean.resourceList == null) {
                publishBean.resourceList = new ArrayList<>();
            }

            // Index of the first remote .mp4 URL, or -1 when there is none. The item just before
            // it is treated as the video's cover image.
            int videoPosition = -1;
            for (int i = 0; i < mFile.size(); i++) {
                String filePath = mFile.get(i).url;
                if (!StringUtils.isEmpty(filePath) && (filePath).startsWith("http") && (filePath).endsWith(".mp4")) {
                    videoPosition = i;
                    break;
                }
            }

            // Example [img, img, video]: item 0 goes into resourceList, item 1 becomes
            // coverImageFile and is left out of it, and item 2 is added using item 1's size and
            // tags. A video at index 0 is skipped.
            for (int i = 0; i < mFile.size(); i++) {
                String filePath = mFile.get(i).url;
                int mediaType = 1;
                if (!StringUtils.isEmpty(filePath) && (filePath).startsWith("http") && (filePath).endsWith(".mp4")) {
                    mediaType = 2;
                }

                FileBean fileBean = new FileBean();
                if (mediaType == 2) { //视频使用前一个封面文件的宽高和标签
                    if (i > 0) {
                        //创建人
                        fileBean.createBy = mFile.get(i).createBy;
                        //创建时间
                        fileBean.createTime = mFile.get(i).createTime;
                        //文件路径
                        fileBean.filePath = mFile.get(i).filePath;
                        //文件类型
                        fileBean.fileType = mFile.get(i).fileType;
                        //分组id
                        fileBean.groupId = mFile.get(i).groupId;
                        //名称
                        fileBean.name = mFile.get(i).name;
                        //文件排序
                        fileBean.sort = mFile.get(i).sort;
                        //链接
                        fileBean.url = mFile.get(i).url;
                        //宽
                        fileBean.imgWidth = mFile.get(i - 1).imgWidth;
                        //高
                        fileBean.imgHeight = mFile.get(i - 1).imgHeight;
                        //标签
                        fileBean.imageJumpInfoList = mFile.get(i - 1).imageJumpInfoList;
                        //视频
                        publishBean.resourceList.add(fileBean);
                    }
                } else {
                    // The image just before the video becomes the cover only; it is not added as a
                    // separate resource.
                    if ((i == videoPosition - 1)) {
                        //创建人
                        fileBean.createBy = mFile.get(i).createBy;
                        //创建时间
                        fileBean.createTime = mFile.get(i).createTime;
                        //文件路径
                        fileBean.filePath = mFile.get(i).filePath;
                        //文件类型
                        fileBean.fileType = mFile.get(i).fileType;
                        //分组id
                        fileBean.groupId = mFile.get(i).groupId;
                        //名称
                        fileBean.name = mFile.get(i).name;
                        //文件排序
                        fileBean.sort = mFile.get(i).sort;
                        //链接
                        fileBean.url = mFile.get(i).url;
                        //宽
                        fileBean.imgWidth = mFile.get(i).imgWidth;
                        //高
                        fileBean.imgHeight = mFile.get(i).imgHeight;
                        //标签
                        fileBean.imageJumpInfoList = mFile.get(i).imageJumpInfoList;
                        publishBean.coverImageFile = fileBean;
                    } else {
                        //创建人
                        fileBean.createBy = mFile.get(i).createBy;
                        //创建时间
                        fileBean.createTime = mFile.get(i).createTime;
                        //文件路径
                        fileBean.filePath = mFile.get(i).filePath;
                        //文件类型
                        fileBean.fileType = mFile.get(i).fileType;
                        //分组id
                        fileBean.groupId = mFile.get(i).groupId;
                        //名称
                        fileBean.name = mFile.get(i).name;
                        //文件排序
                        fileBean.sort = mFile.get(i).sort;
                        //链接
                        fileBean.url = mFile.get(i).url;
                        //宽
                        fileBean.imgWidth = mFile.get(i).imgWidth;
                        //高
                        fileBean.imgHeight = mFile.get(i).imgHeight;
                        //标签
                        fileBean.imageJumpInfoList = mFile.get(i).imageJumpInfoList;
                        publishBean.resourceList.add(fileBean);
                        // With no video, each added image overwrites the cover, so the last image
                        // becomes coverImageFile; for three images, the third.
                        if (videoPosition == -1) { //不是视频
                            publishBean.coverImageFile = fileBean;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (dataBean != null) { //是否选择了门店
            publishBean.relStore = String.valueOf(dataBean.id);
        }
        if (talkData != null) {//是否选择了话题
            publishBean.relSubject = talkData.subjectId;
        }
        if (arPoiInfo != null) {
            double l = 0; //经度
            double i = 0; //纬度

            // lonlat is "longitude,latitude"; "120.1,30.2" gives longitude 120.1 and latitude
            // 30.2. A missing value or one without exactly two parts leaves both at 0.
            if (arPoiInfo.getLonlat() != null) {
                String[] split = arPoiInfo.getLonlat().split(",");
                if (split.length == 2) {
                    l = Double.parseDouble(split[0]);
                    i = Double.parseDouble(split[1]);
                }
            }

            publishBean.latitude = i;
            publishBean.longitude = l;

            // The distance is appended to the name only when the place has an address.
            if (StringUtils.isEmpty(arPoiInfo.getAddress())) { //没有地址时只使用名字
                publishBean.locationName = arPoiInfo.getName();
            } else {
                publishBean.locationName = arPoiInfo.getName() + arPoiInfo.getDistance();
            }
        }

        // Goods ids are sent in the stored (reversed) order.
        if (mGoodsListData != null && !mGoodsListData.isEmpty()) {
            String[] strArr = new String[mGoodsListData.size()];
            for (int i = 0; i < mGoodsListData.size(); i++) { //添加商品ID数组
                strArr[i] = mGoodsListData.get(i).goodsId;
            }
            publishBean.goodsIdList = strArr;
        }
        publishBean.postContent = binding.mEtPostContent.getText().toString(); //获取富文本里面要上传的内容
        publishBean.postTitle = binding.mEtPostTitle.getText().toString().trim();

        List<String> atArr = new ArrayList<>();
        // Only entries carrying a userName are sent as mentions, so other entries in atMap stay
        // out of atMemberIdList.
        if (atMap != null && !atMap.isEmpty()) {
            Set<Map.Entry<String, AtOrLgoModel>> entries = atMap.entrySet();
            for (Map.Entry<String, AtOrLgoModel> entry : entries) {
                AtOrLgoModel value = entry.getValue();
                if (value != null && !StringUtils.isEmpty(value.userName)) {
                    atArr.add(entry.getKey());
                }
            }
        }
        if (!atArr.isEmpty()) {
            publishBean.atMemberIdList = atArr;
        }

        List<String> topicArr = new ArrayList<>();
        if (mFirstContentList != null && !mFirstContentList.isEmpty()) {
            Set<Map.Entry<String, AtOrLgoModel>> entries = mFirstContentList.entrySet();
            for (Map.Entry<String, AtOrLgoModel> entry : entries) {
                topicArr.add(entry.getKey());
            }
        }
        if (!topicArr.isEmpty()) {
            publishBean.contentSubjectIdList = topicArr;
        }

        List<String> communityArr = new ArrayList<>();
        if (mSecondContentList != null && !mSecondContentList.isEmpty()) {
            Set<Map.Entry<String, AtOrLgoModel>> entries = mSecondContentList.entrySet();
            for (Map.Entry<String, AtOrLgoModel> entry : entries) {
                communityArr.add(entry.getKey());
            }
        }

        if (!communityArr.isEmpty()) {
            publishBean.relSubjectIdList = communityArr;
        }

        // postType 1 is also the type addDrafts searches for when replacing a draft in place.
        publishBean.postType = 1; //帖子类型
        if (getIntent() != null) {
            try {
                // The address extra is passed through unchanged and may be null.
                String address = getIntent().getStringExtra("address");
                publishBean.address = address;
            } catch (Exception exception) {
                exception.printStackTrace();
                publishBean.address = "";
            }
        }
        // isEdit comes only from a restored bean, so a fresh note goes through publish.
        if (isEdit) {
            publishBean.postsId = postsId;
            viewModel.updateAtTheMoment(publishBean); //修改帖子
        } else {
            viewModel.publish(publishBean);
        }

    }

    private void model() {
        // Upload result: loading is shown again and the URLs go to addDrafts when isDrafts is set,
        // otherwise to submit. A null or empty result only hides the loading indicator.
        viewModel.mFileBean.observe(this, fileList -> {  //获取url地址
            hideLoading();
            if (fileList != null && fileList.size() > 0) {
                showLoading(true);
                if (isDrafts) { //存入草稿箱
                    addDrafts(fileList);
                } else {
                    submit(fileList);
                }
            }
        });

        // Publish or update succeeded: the stored activity is cleared and other screens get a
        // "publishNotes" EventBus message carrying the publishType before cleanup.
        viewModel.mObject.observe(this, o -> { //发布的返回的结果
            int publishType = SPUtils.getInstance().getInt("publishType", 0);
            SPUtils.getInstance().remove("activityInfoData");
            EventBus.getDefault().post(new MessageEvent("publishNotes", publishType));
            hideLoading();
            //从草稿箱发布时删除草稿箱的信息
            boolean releaseDrafts = getIntent().getBooleanExtra("find", false);
            if (releaseDrafts) {
                List<PublishBean> userDrafts = new ArrayList<>();
                String alldrafts = SPUtils.getInstance().getString("alldrafts", null);
                // Returns before the toast and finish when no drafts are stored.
                if (StringUtils.isEmpty(alldrafts)) return;

                //拿到草稿箱的ID
                String memId = SPUtils.getInstance().getString("memId");
                Map<String, List<PublishBean>> map = mGson.fromJson(alldrafts, new TypeToken<Map<String, List<PublishBean>>>() {
                }.getType());
                Set<Map.Entry<String, List<PublishBean>>> entries = map.entrySet();
                for (Map.Entry<String, List<PublishBean>> entry : entries) {
                    if (memId.equals(entry.getKey())) {
                        userDrafts.addAll(entry.getValue());
                        break;
                    }
                }

                String alldraftsJson = SPUtils.getInstance().getString("alldrafts", null);
                if (StringUtils.isEmpty(alldraftsJson)) return;
                try {
                    String updatePublishBean = getIntent().getStringExtra("updatePublishBean");
                    if (StringUtils.isEmpty(updatePublishBean)) return;
                    //平铺数据
                    PublishBean publishBean = mGson.fromJson(updatePublishBean, new TypeToken<PublishBean>() {
                    }.getType());
                    Map<String, List<PublishBean>> drafts = mGson.fromJson(alldraftsJson, new TypeToken<Map<String, List<PublishBean>>>() {
                    }.getType());
                    Set<Map.Entry<String, List<PublishBean>>> maps = drafts.entrySet();
                    for (Map.Entry<String, List<PublishBean>> entry : maps) {
                        for (int i = 0; i < entry.getValue().size(); i++) {
                            PublishBean entity = entry.getValue().get(i);
                            // Drafts are matched by createTime, the timestamp string addDrafts
                            // writes as each draft's identifier.
                            if (publishBean.createTime.equals(entity.createTime)) {
                                userDrafts.remove(i); //删除已经发布的内容
                                break;
                            }
                        }
                    }
                    drafts.put(memId, userDrafts); //重新赋值上去
                    boolean isDelete = false;
                    // When one member remains and that list is now empty, the whole map is
                    // cleared, so "[]" lists are not kept for a single user.
                    if (drafts.size() == 1) {
                        Set<Map.Entry<String, List<PublishBean>>> entries1 = drafts.entrySet();
                        for (Map.Entry<String, List<PublishBean>> stringListEntry : entries1) {
                            List<PublishBean> value = stringListEntry.getValue();
                            if (value.size() == 0) {
                                isDelete = true;
                            }
                        }
                    }
                    if (isDelete) {
                        drafts.clear();
                    }
                    SPUtils.getInstance().put("alldrafts", mGson.toJson(drafts)); //全部草稿箱内容
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            CommonUtils.ToastUtils("此刻发布成功！");
            // A blind-box activity that has not yet shown its prompt closes the top Flutter
            // container and opens the newcomer gift page.
            if (isBlindBox && !isMsg) {
                FlutterBoost.instance().getTopContainer().finishContainer(new HashMap<>());
                FlutterRouteUtils.setRoutes("newcomerGiftBlindBoxPage", false, -1.0);
            }
            // Finishing also sends back on the rule dialog's web view, which the other finishing
            // paths here do as well.
            setResult(RESULT_OK);
            finish();
            //释放js
            ruleDialog.mAgentWeb.back();
        });
        // Result of siteInfo("announcement") from the title bar; its text is shown in a dialog,
        // and a null result only gives a toast.
        viewModel.mAboutLoginOut.observe(this, loginOut -> {
            if (loginOut == null) {
                CommonUtils.ToastUtils("返回为空!");
                return;
            }
            InviteFriendsDialog inviteFriendsDialog = new InviteFriendsDialog(ReleaseActivity.this, loginOut.infoContent);
            inviteFriendsDialog.show();
        });
    }

    /**
     * Saves the whole screen state, including raw lists, place, store, topics and media, so
     * addData can rebuild it. Drafts go into the "alldrafts" JSON map under the current member id.
     */
    private void addDrafts(List<FileBean> fileList) {
        PublishBean publishBean = new PublishBean();//发布信息
        String tagData = SPUtils.getInstance().getString("tagData", ""); //标签商品数据
        if (!StringUtils.isEmpty(tagData)) {
            Map<Integer, Map<Integer, TagBean>> tagMap = mGson.fromJson(tagData, new TypeToken<Map<Integer, Map<Integer, TagBean>>>() {
            }.getType());
            // Tag positions are stored with the draft so a reopened draft can pass them back to
            // the grid.
            publishBean.tagMap = tagMap;
        }
        publishBean.atMap = atMap;
        // The same list object is assigned to both subject fields, so after the second loop both
        // hold the content and the community topic ids.
        List<String> topicArr = new ArrayList<>();
        if (mFirstContentList != null && mFirstContentList.size() > 0) {
            Set<Map.Entry<String, AtOrLgoModel>> entries = mFirstContentList.entrySet();
            for (Map.Entry<String, AtOrLgoModel> entry : entries) {
                topicArr.add(entry.getKey());
            }
        }

        publishBean.contentSubjectIdList = topicArr;
        if (mSecondContentList != null && mSecondContentList.size() > 0) {
            Set<Map.Entry<String, AtOrLgoModel>> entries = mSecondContentList.entrySet();
            for (Map.Entry<String, AtOrLgoModel> entry : entries) {
                topicArr.add(entry.getKey());
            }
        }
        publishBean.relSubjectIdList = topicArr;

        publishBean.postType = 1; //帖子类型
        if (fileList != null) {
            List<FileBean> files = new ArrayList<>();


            // Copies the measured sizes by index, as submit does, so fileList must be at least as
            // long as mFileList.
            for (int i = 0; i < mFileList.size(); i++) {//上传文件的时候，重组文件数据
                if (!StringUtils.isEmpty(fileList.get(i).fileType) && (fileList.get(i).fileType).startsWith("video")) {
                    fileList.get(i).imgHeight = mFileList.get(i - 1).getHeight() + "";
                    fileList.get(i).imgWidth = mFileList.get(i - 1).getWidth() + "";
                }
                fileList.get(i).imgHeight = mFileList.get(i).getHeight() + "";
                fileList.get(i).imgWidth = mFileList.get(i).getWidth() + "";
            }

            // Entries named "img.jpg" are left out of the stored resources. Names longer than 64
            // characters are replaced with the current millis plus ".png".
            for (int i = 0; i < fileList.size(); i++) {
                if (!fileList.get(i).name.equals("img.jpg")) {
                    if (fileList.get(i).name.length() > 64) {
                        fileList.get(i).name = System.currentTimeMillis() + ".png";
                    }
                    files.add(fileList.get(i));
                }
            }
            //用来判断是封面是视频还是图片；1是视频，2是图片
            FileBean coverImageFile = null;
            // a ends as 2 when any item has a non-video type, making item 0 the cover; it ends as
            // 1 when there are only videos, making the item before the last video the cover. With
            // no typed items it stays 0 and the cover stays null.
            int a = 0;
            for (int i = 0; i < fileList.size(); i++) {
                if (!StringUtils.isEmpty(fileList.get(i).fileType) && (fileList.get(i).fileType).startsWith("video")) {
                    coverImageFile = fileList.get(i - 1);
                    a = 1;
                }
            }

            for (int i = 0; i < fileList.size(); i++) { //这里要是图片数据
                if (!StringUtils.isEmpty(fileList.get(i).fileType) && !(fileList.get(i).fileType).startsWith("video")) {
                    a = 2;
                }
            }

            publishBean.coverImageFile = a == 2 ? fileList.get(0) : coverImageFile;
            // Both resource fields get the same list.
            publishBean.recourseList = files;
            publishBean.resourceList = files;
        }

        publishBean.postContent = binding.mEtPostContent.getText().toString(); //获取富文本里面要上传的内容
        publishBean.postTitle = binding.mEtPostTitle.getText().toString().trim();

        String currentTime = TimeUtils.millis2String(System.currentTimeMillis());
        // This timestamp string identifies the draft; the publish handler matches on it to delete
        // the draft.
        publishBean.createTime = currentTime; //生成唯一标识
        publishBean.mGoodsListData = mGoodsListData;
        publishBean.mArPoiInfo = arPoiInfo;
        publishBean.mArPoiInfoList = poiInfoArrayList;
        publishBean.mStoreBean = dataBean;
        publishBean.mTalkBean = talkData;
        publishBean.mTalkBeanList = mTalkList;
        publishBean.mFileList = mFileList;
        // Stored on the draft as well as used as its map key.
        publishBean.memberId = SPUtils.getInstance().getString("memId");

        List<PublishBean> drafts = new ArrayList<>();
        String memId = SPUtils.getInstance().getString("memId");
        String json = null;
        // A first draft for any user creates the map with a one-item list.
        if (!SPUtils.getInstance().contains("alldrafts")) {
            Map<String, List<PublishBean>> map = new HashMap<>();
            drafts.add(publishBean);
            map.put(memId, drafts);
            json = mGson.toJson(map);
        } else {
            String alldrafts = SPUtils.getInstance().getString("alldrafts", null);
            if (!StringUtils.isEmpty(alldrafts)) {
                Map<String, List<PublishBean>> obj = mGson.fromJson(alldrafts, new TypeToken<Map<String, List<PublishBean>>>() {
                }.getType());
                // "position" is the draft's slot, or -1 when none is passed. A postType 1 draft
                // with the same stored position is replaced in place. Otherwise the new draft is
                // appended with a position past both the list size and every stored position;
                // example: 3 existing drafts at positions 0, 1 and 4 give position 5.
                int position = getIntent().getIntExtra("position", -1);
                boolean hasMemId = false;
                int index = 0;
                Set<Map.Entry<String, List<PublishBean>>> entries = obj.entrySet();
                for (Map.Entry<String, List<PublishBean>> entry : entries) {
                    if (memId.equals(entry.getKey())) { //找草稿箱对应的用户
                        if (entry.getValue() != null && entry.getValue().size() > 0) { //如果当前草稿箱大于0
                            index = entry.getValue().size();
                            for (int i = 0; i < entry.getValue().size(); i++) {
                                index = Math.max(index, entry.getValue().get(i).position + 1);
                                if (entry.getValue().get(i).postType == 1) { //我的笔记
                                    if (position == entry.getValue().get(i).position) {
                                        publishBean.position = position;
                                        entry.getValue().set(i, publishBean);
                                        hasMemId = true;
                                        break;
                                    }
                                }
                            }
                            // drafts now refers to the member's stored list, so the in-place
                            // replacement above or the append below changes the list that is
                            // written back. For a member with no stored list, drafts stays a new
                            // list holding only this draft.
                            drafts = entry.getValue(); //拿到草稿箱数据
                        }
                        break;
                    }
                }

                if (!hasMemId) { //加一个新的草稿
                    publishBean.position = index;
                    drafts.add(publishBean);
                }
                obj.put(memId, drafts);

                json = mGson.toJson(obj);
            } else {
                Map<String, List<PublishBean>> map = new HashMap<>();
                drafts.add(publishBean);
                map.put(memId, drafts);
                json = mGson.toJson(map);
            }
        }
        // The whole map is re-serialized and stored under the same key, then the screen closes.
        SPUtils.getInstance().put("alldrafts", json);
        CommonUtils.ToastUtils("存入草稿箱成功!");
        setResult(RESULT_OK);
        finish();
        ruleDialog.mAgentWeb.back();
    }

    private void saveDrafts() {

        // A draft needs at least one media item.
        if (mFileList.isEmpty()) {
            CommonUtils.ToastUtils("草稿箱笔记至少一张图片或一个视频!");
            return;
        }
        double c = 0;

        // Adds up the sizes of local files only (remote http items are skipped), using each item's
        // cut, compressed or original path, and the real path for videos. The sum is compared with
        // 50, the limit the toast reports as 50M.
        for (int i = 0; i < mFileList.size(); i++) {
            LocalMedia localMedia = mFileList.get(i);
            if (!localMedia.getPath().startsWith("http")) {
                String compressPath = localMedia.isCut() && !localMedia.isCompressed() ? localMedia.getCutPath() : localMedia.isCompressed() || localMedia.isCut()
                        && localMedia.isCompressed() ? localMedia.getCompressPath()
                        : localMedia.getPath();
                if (!StringUtils.isEmpty(localMedia.getMimeType()) && (localMedia.getMimeType()).startsWith("video")) {
                    compressPath = localMedia.getRealPath();
                }
                c = c + FileSizeUtil.getFileOrFilesSize(compressPath, 3);
            }
        }
        if (c >= 50) {
            CommonUtils.ToastUtils("文件大小超过50M!");
            return;
        }

        binding.mEtPostContent.getText().toString();
        binding.mEtPostTitle.getText().toString().trim();

        if (mFileList.size() > 0) {
            // isDrafts routes the upload result in the mFileBean observer to addDrafts instead of
            // submit.
            isDrafts = true;
            viewModel.upLoadMoreFile(this, mFileList);
        } else {
            isDrafts = false;
            addDrafts(null);
        }
    }

    private void submitClick() {

        // Publishing needs at least one media item.
        if (mFileList == null || mFileList.size() == 0) {
            CommonUtils.ToastUtils("发布笔记至少一张图片或一个视频!");
            return;
        }

        double c = 0;

        for (int i = 0; i < mFileList.size(); i++) {
            LocalMedia localMedia = mFileList.get(i);
            if (!localMedia.getPath().startsWith("http")) {
                // Sizes here use the cut path when cut and otherwise the real path, and do not use
                // the compressed copy as saveDrafts does.
                String compressPath = localMedia.isCut() ? localMedia.getCutPath() : localMedia.getRealPath();
                if ((localMedia.getMimeType()).startsWith("video")) {
                    compressPath = localMedia.getRealPath();
                }
                c = c + FileSizeUtil.getFileOrFilesSize(compressPath, 3);
            }
        }
        if (c >= 50) {
            CommonUtils.ToastUtils("文件大小超过50M!");
            return;
        }

        // isDrafts is not changed here, so on a fresh screen the upload result goes to submit.
        viewModel.upLoadMoreFile(ReleaseActivity.this, mFileList);
    }

    private void openPermission() {
        String[] passPermission = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
        };

        // With location services on, the permissions are requested and the place picker opens with
        // request 115; with them off, a dialog offers to open the system location settings.
        boolean isOpen = LocationUtil.gpsIsOpen(ReleaseActivity.this);
        if (isOpen) {
            PermissionXUtils.initPermission("申请定位权限", "需要申请定位权限，以便您能够获取位置。拒绝授权将影响以上功能", isAll -> {
                if (isAll) {
                    intent = new Intent(mContext, PoiAddressActivity.class);
                    if (poiInfoArrayList != null) {
                        poiInfoArrayList.size();
                    }
                    startActivityForResult(intent, 115);
                }
            }, passPermission);
        } else {
            //没有启用
            TwoButtonDialog twoButtonDialog = new TwoButtonDialog(ReleaseActivity.this);
            twoButtonDialog.tv_qurding.setText("确定");
            twoButtonDialog.tv_context.setText("示例应用需要获取您的定位权限");
            twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Routes every registered click by view id; the submit button is handled here only while
     * getSubmitNow has attached this listener.
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.mLeftBack: //返回
                    onBackPressed();
                    break;
                case R.id.mRightSetting: //规则
                    viewModel.siteInfo("announcement");
                    break;
                case R.id.mLlGPS:
                    openPermission();
                    break;
                case R.id.mLlAddGoods:
                    // Current goods ids joined with a trailing comma, e.g. "a,b,", so the Flutter
                    // goods page can mark what is already linked.
                    String goodsAll = ""; //当前页面的商品数据
                    if (mGoodsListData != null && mGoodsListData.size() > 0) {
                        for (int i = 0; i < mGoodsListData.size(); i++) {
                            goodsAll = goodsAll + mGoodsListData.get(i).goodsId + ",";
                        }
                    }
                    FlutterRouteUtils.setCheckRoutes("associatedGoodsPage", false, goodsAll, "");
                    break;
                // Clears the location, so submit sends no coordinates or location name.
                case R.id.mIvDelete:
                    arPoiInfo = null;
                    binding.mTvGPS.setText("获取定位");
                    binding.mIvDelete.setVisibility(View.INVISIBLE);
                    break;
                // Clears only the single topic; the chips and topic maps are left unchanged.
                case R.id.mIvTalkDelete:
                    talkData = null;
                    binding.mIvTalkDelete.setVisibility(View.INVISIBLE);
                    break;
                case R.id.mIvStoreDelete:
                    dataBean = null;
                    binding.mTvAddStore.setText("添加门店");
                    binding.mIvStoreDelete.setVisibility(View.INVISIBLE);
                    break;
                case R.id.mLlStore:
                    Intent intent = new Intent(mContext, AddCheckStoreActivity.class);
                    // The current store is passed so the store picker can show it as selected; the
                    // choice returns through request 117.
                    if (dataBean != null) {
                        intent.putExtra("store", dataBean); //传递门店
                        intent.putExtra("isStore", true);
                    }
                    startActivityForResult(intent, 117);
                    break;

                case R.id.mTvDrafts:
                    saveDrafts(); //存入草稿箱
                    break;
                case R.id.mEtPostContent:
                    // The body field takes focus and the keyboard is shown, which lets the layout
                    // listener show the mention/topic bar.
                    binding.mEtPostContent.setFocusable(true);
                    binding.mEtPostContent.setFocusableInTouchMode(true);
                    binding.mEtPostContent.requestFocus();
                    showSoftInput();
                    break;
                case R.id.mFlLgo: //话题
                    // Stops a sixth topic before the Flutter topic page opens.
                    if (showMsg()) {
                        CommonUtils.ToastUtils("最多添加5个话题！");
                        return;
                    }
                    FlutterRouteUtils.setCheckRoutes("subjectOfATalkPage", true, mGson.toJson(mFirstContentList), mGson.toJson(mSecondContentList));
                    break;
                case R.id.mFlAt:  //@关注列表
                    Intent intentAt = new Intent(mContext, AttentionActivity.class);
                    startActivityForResult(intentAt, 119);
                    break;
                case R.id.mBtnSubmit:
                    submitClick(); //发布
                    break;
            }
        }
    };

    /**
     * Created during field initialization on the UI thread, so messages from the measuring thread
     * are handled on the UI thread. Messages 1 and 2 write a size into localMediaList[arg1], and
     * message 3 publishes the list.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // arg1 is 0 for message 3, which does not use it.
            position = msg.arg1;
            switch (msg.what) {
                case 1:
                    BitmapFactory.Options opts = (BitmapFactory.Options) msg.obj;
                    Bundle data = msg.getData();
                    if (data != null) {
                        // Image sizes come from the LocalMedia values that getImgData packs into
                        // the bundle, defaulting to 1.
                        int width = data.getInt("width", 1); //宽
                        int height = data.getInt("height", 1); //高

                        localMediaList.get(position).setWidth(width);
                        localMediaList.get(position).setHeight(height);
                    } else {
                        localMediaList.get(position).setWidth(opts.outWidth);
                        localMediaList.get(position).setHeight(opts.outHeight);
                    }
                    break;
                case 2:
                    bitmap = (Bitmap) msg.obj;
                    // A video whose thumbnail could not be read gets a 1x1 size instead of 0.
                    if (bitmap == null) {
                        localMediaList.get(position).setWidth(1);
                        localMediaList.get(position).setHeight(1);
                    } else {
                        localMediaList.get(position).setWidth(bitmap.getWidth());
                        localMediaList.get(position).setHeight(bitmap.getHeight());
                    }
                    break;
                case 3:
                    // From here on mFileList and localMediaList are the same list, so clearing one
                    // clears the other.
                    mFileList = localMediaList;//赋值过去
                    adapter.setList(localMediaList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * Measures media off the UI thread. Type 1 loads the intent's "content" extra into
     * localMediaList first; type 2 measures whatever onResult has just put there.
     */
    private class getSizeThread implements Runnable {
        int type; //1是读取传入的内容，2是选择图片后

        public getSizeThread(int type) {
            this.type = type;
        }

        @Override
        public void run() {
            switch (type) {
                case 1:
                    ArrayList<LocalMedia> content = getIntent().getParcelableArrayListExtra("content");
                    localMediaList.clear();
                    if (content != null && content.size() > 0) { //编辑不为空
                        localMediaList.addAll(content);
                        getImgData();
                    }
                    break;
                case 2: //选择图片
                    getImgData();
            }
        }
    }


    private void setAdapter() {
        // Horizontal strip with 8dp spacing; a drag helper lets users reorder items in the
        // adapter.
        binding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(ReleaseActivity.this, 8), false));
        //实例化适配器
        adapter = new GridImageAdapter(this, true);
        //设置最多可以选择多少张图片，达到最多选择数后加号按钮将不显示
        adapter.setSelectMax(9);

        binding.mRecyclerView.setAdapter(adapter);

        ItemDragTouchHelperCallback itemDragTouchHelperCallback = new ItemDragTouchHelperCallback(adapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(itemDragTouchHelperCallback);
        touchHelper.attachToRecyclerView(binding.mRecyclerView);
        // Measures any media passed in the intent as soon as the grid exists; message 3 then shows
        // it.
        Thread thread = new Thread(new getSizeThread(1));
        thread.start();

        adapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> data = adapter.getData();
            if (data.size() > 0) {
                LocalMedia media = data.get(position);
                String mimeType = media.getMimeType();
                String realPath1 = media.getPath();
                // The type comes from the MIME type, but remote .mp4 URLs are forced to 2 (video).
                // Other types do nothing when tapped.
                int mediaType = PictureMimeType.getMimeType(mimeType);
                if ((realPath1).startsWith("http") && (realPath1).endsWith(".mp4")) {
                    mediaType = 2;
                }
                Log.i("WDActivity", "testFile: " + mediaType);

                switch (mediaType) {
                    case 1:
                        ReleaseDialog releaseDialog = new ReleaseDialog(ReleaseActivity.this);
                        releaseDialog.setOnCallback(new ReleaseDialog.OnCallback() {
                            @Override
                            public void onClose() { //编辑
                                // Opens the Flutter markup page for tagging goods on the image;
                                // the tags come back through the tagData entry in
                                // SharedPreferences that submit reads.
                                FlutterRouteUtils.setCheckRoutes("markupCommodityPage", false, "", "");
                            }

                            @Override
                            public void onSave() {  //删除
                                // Deletes from the adapter's own list and points mFileList at it,
                                // then notifies the removal and the shifted range.
                                data.remove(data.get(position));
                                mFileList = data;
                                adapter.notifyItemRemoved(position);
                                adapter.notifyItemRangeChanged(position, data.size());
                            }
                        });
                        releaseDialog.show();
                        releaseDialog.binding.mTvReply.setText("标记商品");
                        releaseDialog.binding.mtvReport.setText("删除图片");
                        releaseDialog.binding.mtvReport.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.red));
                        break;
                    case 2:
                        Intent intent = new Intent(mContext, VideoFullActivity.class);

                        // Remote videos play from their URL, and local ones from the real file
                        // path.
                        if (!StringUtils.isEmpty(realPath1) && (realPath1).startsWith("http") && (realPath1).endsWith(".mp4")) {
                            intent.putExtra("videoUrl", realPath1);
                            intent.putExtra("videoProviewUrl", realPath1);
                        } else {
                            intent.putExtra("videoUrl", media.getRealPath());
                            intent.putExtra("videoProviewUrl", media.getRealPath());
                        }

                        startActivity(intent);
                        break;
                }
            }
        });
        //选择图片样式
        new PictureParameterStyle();

        adapter.setmOnAddPicClickListener(new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {

                //权限问题
                String[] passPermission = new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                };

                //Android 13 及以上使用的媒体权限
                String[] passPermission33 = new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.READ_MEDIA_VIDEO,
                };
                // Android 13 (API 33) and above use media read permissions instead of the storage
                // permissions.
                int sdk = Build.VERSION.SDK_INT;

                PermissionXUtils.initPermission("申请摄像头权限,录音权限以及读写权限", "申请摄像头权限，录音权限和读写权限，以便您能够发布此刻功能。拒绝授权将影响以上功能", isAll -> {
                    if (isAll) {
                        boolean isVideo = false;
                        // When the grid already holds a remote video, the picker allows zero more
                        // videos, so a note carries at most one remote video.
                        if (mFileList != null && !mFileList.isEmpty()) {
                            for (int i = 0; i < mFileList.size(); i++) {
                                LocalMedia localMedia = mFileList.get(i);
                                String realPath1 = localMedia.getPath();
                                if ((realPath1).startsWith("http") && (realPath1).endsWith(".mp4")) {
                                    isVideo = true;
                                    break;
                                }
                            }
                        }

                        // Opens the picker with the current grid items preselected, so its result
                        // is the full new selection and replaces the list instead of adding to it.
                        PictureSelector.create(ReleaseActivity.this)
                                .openGallery(PictureMimeType.ofAll())
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项

                                .isWeChatStyle(true)// 是否开启微信图片选择风格
                                .isWithVideoImage(true)// 图片和视频是否可以同选,只在ofAll模式下有效
                                .isMaxSelectEnabledMask(true)// 选择数到了时，是否开启蒙层
                                .isPageStrategy(true, true)// 是否开启分页策略 & 每页多少条；默认开启
                                .maxSelectNum(9)// 图片最大选择数量
                                .minSelectNum(0)// 最小选择数量
                                .maxVideoSelectNum(isVideo ? 0 : 1) // 视频可选最大的数量
                                .minVideoSelectNum(0)// 视频最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .isReturnEmpty(false)// 未选择数据时点击按钮是否return
                                .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 指定相册页面屏幕方向
                                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                                .queryMaxFileSize(10)// 只查多少M以内的图片、视频、音频  单位M
                                .isPreviewImage(true)// 是否可预览图片
                                .isPreviewVideo(true)// 是否可预览视频
                                .isEnablePreviewAudio(false) // 是否可播放音频
                                .isGif(true)// 是否显示gif图片
                                .isCompress(true)// 是否压缩
                                .videoMaxSecond(60 * 60)
                                .recordVideoSecond(365 * 24 * 60 * 60)//视频秒数录制
                                .isPreviewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                                .isCamera(true)
                                .isZoomAnim(true)// 图片列表点击 缩放效果
                                .synOrAsy(false)//异步true  同步false
                                .selectionData(adapter.getData())// 传入已选图片
                                .cutOutQuality(90)// 裁剪输出质量
                                .minimumCompressSize(300)
                                .forResult(new MyResultCallback(adapter));//结果回调

                    }
                }, sdk >= 33 ? passPermission33 : passPermission);

            }

            @Override
            public void OnClick(int position, List<LocalMedia> data) {
                data.remove(data.get(position));
                mFileList = data;
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, data.size());
            }
        });
    }

    /**
     * 图片回调方法
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        WeakReference<GridImageAdapter> weakReference;

        public MyResultCallback(GridImageAdapter weakReference) {
            this.weakReference = new WeakReference<>(weakReference);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Empties mFileList until the measuring thread sends message 3; a submit tapped in
            // between is refused by the empty-list check.
            mFileList.clear();
            localMediaList.clear();
            localMediaList.addAll(result);
            Thread thread = new Thread(new getSizeThread(2));
            thread.start();
            if (weakReference.get() != null) {
                // Shows the new selection at once, before sizes are known; message 3 later swaps
                // in the measured list.
                weakReference.get().setList(result);
                weakReference.get().notifyDataSetChanged();
            }
            // Re-checks the submit conditions with the new item count.
            getSubmitNow();
            Log.i("WDActivity", "onResult: " + result.get(0).isCut());
        }

        @Override
        public void onCancel() {
            Log.i("WDActivity", "PictureSelector Cancel");
        }
    }

    /**
     * Runs on the measuring thread and sends one size message per item and then message 3 after
     * the last item. The Handler processes them in order, so the list is published after all sizes
     * are written.
     */
    private void getImgData() {
        if (localMediaList != null && localMediaList.size() > 0) {
            for (int i = 0; i < localMediaList.size(); i++) {
                LocalMedia localMedia = localMediaList.get(i);
                // Same path choice as in addData: the cut, compressed or original file.
                String isHttp = localMedia.isCut() && !localMedia.isCompressed() ?
                        localMedia.getCutPath() : localMedia.isCompressed() || localMedia.isCut()
                        && localMedia.isCompressed() ? localMedia.getCompressPath()
                        : localMedia.getPath();

                try {
                    // Videos are measured from a thumbnail decoded from the real path; images pass
                    // their LocalMedia width and height in the bundle.
                    if (localMedia.getMimeType().startsWith("video")) {
                        Bitmap thumb = UserInfoUtil.getVideoThumb(localMedia.getRealPath());
                        Message ms = new Message();

                        ms.arg1 = i;
                        ms.obj = thumb;
                        ms.what = 2;
                        handler.sendMessage(ms);
                    } else {
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        BitmapFactory.decodeFile(isHttp, opts);
                        opts.inJustDecodeBounds = true;

                        Message ms = new Message();
                        ms.arg1 = i;

                        Bundle bundle = new Bundle();
                        bundle.putInt("width", localMedia.getWidth());  //这里传宽高
                        bundle.putInt("height", localMedia.getHeight());
                        ms.setData(bundle);
                        ms.obj = opts;
                        ms.what = 1;
                        handler.sendMessage(ms);
                    }

                    // Message 3 is sent for the last index only, so the grid and mFileList are
                    // updated once.
                    if (i == localMediaList.size() - 1) {
                        Message ms = new Message();
                        ms.what = 3;
                        handler.sendMessage(ms);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping a linked goods item reopens the Flutter goods page with all current ids, as the
        // add-goods row does.
        String goodsAll = ""; //当前页面的商品数据
        if (mGoodsListData != null && mGoodsListData.size() > 0) {
            for (int i = 0; i < mGoodsListData.size(); i++) {
                goodsAll = goodsAll + mGoodsListData.get(i).goodsId + ",";
            }
        }
        FlutterRouteUtils.setCheckRoutes("associatedGoodsPage", false, goodsAll, "");
    }

    @Override
    public void deleteGoods(SearchBean.RecordsBean bean) {
        // Removes the item by equality and refreshes the adapter with the shortened list.
        mGoodsListData.remove(bean);
        addReleaseGoodAdapter.replaceData(mGoodsListData);
    }

    /**
     * Tracks the soft keyboard. The first layout records the full visible height, and a later
     * smaller height means the keyboard is open by the difference; for example, 2000 recorded and
     * 1200 now gives a bottom margin of 800.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            //获取当前窗口的可见区域
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            //当前窗口的高度
            int windowHeight = r.height();
            binding.mEtPostTitle.isFocused();
            boolean mEtPostContent = binding.mEtPostContent.isFocused();
            if (mWindowHeight == 0) { //初使数据赋值
                mWindowHeight = windowHeight;
            } else {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (mWindowHeight != windowHeight) {  //表示弹起
                    int i = mWindowHeight - windowHeight;   //软键盘的高度
                    // The mention/topic bar appears above the keyboard only while the body field
                    // is focused; the margin is applied either way.
                    if (mEtPostContent)
                        binding.mRlAtAndLgo.setVisibility(View.VISIBLE);
                    layoutParams.bottomMargin = i;
                } else { //隐藏键盘
                    // Back at the recorded height the bar is hidden and re-anchored to the bottom
                    // with no margin.
                    binding.mRlAtAndLgo.setVisibility(View.INVISIBLE);
                    layoutParams.bottomMargin = 0;
                }
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                binding.mRlAtAndLgo.setLayoutParams(layoutParams);
            }
        }
    };

    @Override
    protected void onPause() {
        // Keeps the rule dialog's web view in step with the activity lifecycle.
        ruleDialog.mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }


    @Override
    protected void onResume() {
        ruleDialog.mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back never closes directly: the dialog either finishes the screen or saves a draft.
        showDialog();
    }

    private void showDialog() {
        //封装对象
        ReleaseDialog releaseDialog = new ReleaseDialog(ReleaseActivity.this);
        releaseDialog.setOnCallback(new ReleaseDialog.OnCallback() {
            @Override
            public void onClose() { //关闭
                // Closing without saving still reports RESULT_OK.
                setResult(RESULT_OK);
                finish();
                //释放js
                ruleDialog.mAgentWeb.back();
            }

            @Override
            public void onSave() { //保存草稿箱
                saveDrafts();
            }
        });
        releaseDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the FlutterBoost listeners and the layout listener so neither can reach this
        // activity after it is destroyed.
        if (listenerRemover != null)
            listenerRemover.remove();
        //移除监听
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. The request codes match the
        // startActivityForResult calls: 115 place, 117 store, 119 mention; 114, 116, 120 and 121
        // are also handled.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 115: //位置
                try {
                    if (data != null) {
                        // The place is read from "content" and the full list from "allPoi"; the
                        // label shows name plus distance.
                        arPoiInfo = data.getParcelableExtra("content");
                        if (arPoiInfo != null) {
                            poiInfoArrayList = data.getParcelableArrayListExtra("allPoi");
                            binding.mTvGPS.setText(arPoiInfo.getName() + arPoiInfo.getDistance());
                            binding.mIvDelete.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            case 114: //商品
                if (data != null) {
                    try {
                        // Goods arrive as JSON. mGoodsListData keeps a reversed copy while the
                        // adapter is given recordsBeans in the received order, and this path uses
                        // three columns whatever the count.
                        String content = data.getStringExtra("content");
                        if (!StringUtils.isEmpty(content)) {
                            List<SearchBean.RecordsBean> recordsBeans = mGson.fromJson(content, new TypeToken<List<SearchBean.RecordsBean>>() {
                            }.getType());
                            if (recordsBeans != null && recordsBeans.size() > 0) {
                                mGoodsListData.clear();
                                mGoodsListData.addAll(recordsBeans);
                                Collections.reverse(mGoodsListData);

                                binding.mAddRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                                binding.mAddRecyclerView.setNestedScrollingEnabled(false);

                                List<SearchBean.RecordsBean> mSearchBeans = new ArrayList<>();
                                if (mGoodsListData.size() > 3) {
                                    for (int i = 0; i < mGoodsListData.size(); i++) {
                                        if (i < 3) {
                                            mSearchBeans.add(mGoodsListData.get(i));
                                        }
                                    }
                                }

                                addReleaseGoodAdapter = new AddReleaseGoodAdapter(R.layout.item_add_release_goods, mSearchBeans);
                                addReleaseGoodAdapter.setOnItemClick(this);
                                binding.mAddRecyclerView.setAdapter(addReleaseGoodAdapter);

                                addReleaseGoodAdapter.replaceData(recordsBeans);
                                addReleaseGoodAdapter.setOnItemClickListener(this);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 116: //话题
                if (data != null) {

                    try {
                        String content = data.getStringExtra("content");
                        if (!StringUtils.isEmpty(content)) {
                            TalkBean.RecordsBean recordsBean = mGson.fromJson(content, new TypeToken<TalkBean.RecordsBean>() {
                            }.getType());
                            // Set even when the JSON decodes to null; the chips change only for a
                            // non-null topic.
                            talkData = recordsBean;
                            if (recordsBean != null) {
                                binding.mIvTalkDelete.setVisibility(View.VISIBLE);
                                mTalkList.clear();
                                mTalkList.add(recordsBean);
                                setTalkAdapter();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 117: //门店
                if (data != null) {
                    try {
                        String content = data.getStringExtra("store");
                        if (!StringUtils.isEmpty(content)) {
                            // The store comes back as JSON under "store"; a null decode clears the
                            // chosen store without changing its label.
                            StoreBean recordsBean = mGson.fromJson(content, new TypeToken<StoreBean>() {
                            }.getType());
                            dataBean = recordsBean;
                            if (recordsBean != null) {
                                binding.mTvAddStore.setText(recordsBean.storeName);
                                binding.mIvStoreDelete.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 119:
                if (data != null) {
                    try {
                        AttentionData.MemberSubscriptionListBean listBean = data.getParcelableExtra("content");
                        if (listBean != null) {
                            AtOrLgoModel entity = new AtOrLgoModel();
                            entity.memberId = listBean.memberId;
                            entity.avatar = listBean.avatar;
                            entity.userName = listBean.userName;
                            entity.signature = listBean.signature;
                            entity.userAvatar = listBean.userAvatar;
                            if (atMap == null) {
                                atMap = new HashMap<>();
                            }
                            // The mention is recorded under memberId before the span is inserted
                            // at the cursor; 120 handles the same data the same way.
                            atMap.put(listBean.memberId, entity);
                            AtOrLgoUserBean bean = new AtOrLgoUserBean(listBean.memberId, listBean.userName);
                            binding.mEtPostContent.insertText(bean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            case 121: //图片
                try {
                    // Only redraws the grid.
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 120: //@用户
                if (data != null) {
                    try {
                        AttentionData.MemberSubscriptionListBean listBean = data.getParcelableExtra("content");
                        if (listBean != null) {
                            AtOrLgoModel entity = new AtOrLgoModel();
                            entity.memberId = listBean.memberId;
                            entity.avatar = listBean.avatar;
                            entity.userName = listBean.userName;
                            entity.signature = listBean.signature;
                            entity.userAvatar = listBean.userAvatar;
                            if (atMap == null) {
                                atMap = new HashMap<>();
                            }
                            atMap.put(listBean.memberId, entity);
                            AtOrLgoUserBean bean = new AtOrLgoUserBean(listBean.memberId, listBean.userName);
                            binding.mEtPostContent.insertText(bean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Type 1 replaces the content topics and type 2 replaces the community topics, so each event
     * must carry the full selection. Each value is a map of string fields plus boolean flags.
     */
    private void setTalk(Map<String, Object> arguments, int type) {
        if (type == 1) {
            mFirstContentList.clear();
        } else if (type == 2) {
            mSecondContentList.clear();
        }
        if (arguments != null && arguments.size() > 0) {
            if (type == 2) {
                // Community topics rebuild the chip list from a fresh placeholder.
                mTalkList.clear();
                mTalkList.add(new TalkBean.RecordsBean("添加话题"));
            }

            for (Map.Entry<String, Object> entry : arguments.entrySet()) {
                Map<String, Object> values = (Map<String, Object>) entry.getValue();
                String subjectName = values.containsKey("subjectName") ? (String) values.get("subjectName") : "";
                String subjectImage = values.containsKey("subjectImage") ? (String) values.get("subjectImage") : "";
                String subjectCoerent = values.containsKey("subjectContent") ? (String) values.get("subjectContent") : "";
                String subjectStatus = values.containsKey("subjectStatus") ? (String) values.get("subjectStatus") : "";
                String subjectId = values.containsKey("subjectId") ? (String) values.get("subjectId") : "";
                String relPosts = values.containsKey("relPosts") ? (String) values.get("relPosts") : "";
                // A missing flag counts as false; a flag with a non-boolean value throws and is
                // caught by the listener.
                boolean checkTalk = values.containsKey("checkTalk") && (boolean) values.get("checkTalk");

                boolean isTalkContent = values.containsKey("isTalkContent") && (boolean) values.get("isTalkContent");    //是否添加到内容的话题

                TalkBean.RecordsBean entity = new TalkBean.RecordsBean();
                entity.subjectId = subjectId;
                entity.subjectImage = subjectImage;
                entity.subjectName = subjectName;
                AtOrLgoModel entity1 = new AtOrLgoModel();
                entity1.subjectId = subjectId;
                entity1.subjectName = subjectName;
                entity1.subjectImage = subjectImage;
                entity1.checkTalk = checkTalk;
                entity1.isTalkContent = isTalkContent;

                if (type == 1) { //内容里的话题
                    mFirstContentList.put(subjectId, entity1);
                    // Only topics with a name and the isTalkContent flag are inserted into the
                    // body as spans and recorded in atMap under subjectId.
                    if (!StringUtils.isEmpty(subjectName) && isTalkContent) { //需要加话题到内容里面
                        LgoTopicBean bean = new LgoTopicBean(subjectId, subjectName, subjectImage);
                        binding.mEtPostContent.insertText(bean);
                        entity1.subjectName = subjectName;
                        if (atMap == null) {
                            atMap = new HashMap<>();
                        }
                        atMap.put(subjectId, entity1);
                    }
                } else if (type == 2) { //社区话题
                    mSecondContentList.put(subjectId, entity1);
                    mTalkList.add(entity);
                }

                // The limit is checked after each entry. Going past five shows a toast and
                // returns, keeping the entries added so far and skipping the chip rebuild and the
                // submit check.
                if (mFirstContentList.size() + mSecondContentList.size() > 5) {
                    CommonUtils.ToastUtils("话题不能超过5个！");
                    return;
                }
            }

            if (type == 2) {
                setTalkAdapter();
            }
            getSubmitNow();
        }
    }

    private boolean showMsg() {
        // True only at exactly five topics, which blocks opening the topic page again.
        return mFirstContentList.size() + mSecondContentList.size() == 5;
    }

    /**
     * Replaces the goods from a Flutter event; each value map supplies id, name and cover URL, and
     * a missing key becomes an empty string.
     */
    private void setGoodsAdapter(Map<String, Object> arguments) {
        if (arguments != null && arguments.size() > 0) {
            mGoodsListData.clear();
            for (Map.Entry<String, Object> entry : arguments.entrySet()) {
                Map<String, Object> values = (Map<String, Object>) entry.getValue();
                String goodsId = values.containsKey("goodsId") ? (String) values.get("goodsId") : "";
                String goodsName = values.containsKey("goodsName") ? (String) values.get("goodsName") : "";
                String salePrice = values.containsKey("salePrice") ? (String) values.get("salePrice") : "";
                int saleVolume = values.containsKey("saleVolume") ? (int) values.get("saleVolume") : 0;
                String goodsCoverImgUrl = values.containsKey("goodsCoverImgUrl") ? (String) values.get("goodsCoverImgUrl") : "";

                SearchBean.RecordsBean entity = new SearchBean.RecordsBean();
                entity.goodsId = goodsId;
                entity.goodsName = goodsName;
                entity.goodsCoverImgUrl = goodsCoverImgUrl;
                mGoodsListData.add(entity);
            }

            // Stored reversed, as in the other goods paths; the column count is min(count, 3), so
            // 2 goods give 2 columns and 4 give 3.
            Collections.reverse(mGoodsListData);

            if (mGoodsListData.size() >= 3) {
                binding.mAddRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            } else {
                binding.mAddRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(mGoodsListData.size(), StaggeredGridLayoutManager.VERTICAL));
            }
            addReleaseGoodAdapter = new AddReleaseGoodAdapter(R.layout.item_add_release_goods, mGoodsListData);
            addReleaseGoodAdapter.setOnItemClick(this);
            binding.mAddRecyclerView.setAdapter(addReleaseGoodAdapter);

            addReleaseGoodAdapter.replaceData(mGoodsListData);
            addReleaseGoodAdapter.setOnItemClickListener(this);
        }
    }
}
