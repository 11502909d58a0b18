/*
 * Home tab screen that asks HomeContract.Presenter for index data and builds one pager page per
 * category: a RecommendFragment first, then one OtherProductFragment per server type. A flow of
 * tag labels, the tab bar and the ViewPager are kept on the same selected position. labelStr,
 * fragmentList and typeList are rebuilt together in getIndexSuccess and read by pager position in
 * onPageSelected, so their indexes must stay aligned. Top-bar clicks open messages, search, the
 * category panel or a QR scanner, and messages and scanning first pass the login and membership
 * check in isLogin. Scan results go to an exchange request or a store lookup, whose view callbacks
 * open the matching activity.
 */
package com.talrera.lansiu.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.app.MyApp;
import com.talrera.lansiu.base.BasePresenterViewBindingFragment;
import com.talrera.lansiu.base.https.contract.HomeContract;
import com.talrera.lansiu.base.https.presenter.HomePresenter;
import com.talrera.lansiu.base.manager.UMAuthManager;
import com.talrera.lansiu.databinding.FgHomepageBinding;
import com.talrera.lansiu.model.homepage.HomeData;
import com.talrera.lansiu.model.homepage.TypeList;
import com.talrera.lansiu.model.mine.StoresServiceBean;
import com.talrera.lansiu.ui.activity.beans.HasChangeBeanInfoActivity;
import com.talrera.lansiu.ui.activity.beans.StoreConversionActivity;
import com.talrera.lansiu.ui.activity.common.CustomCaptureActivity;
import com.talrera.lansiu.ui.activity.SearchActivity;
import com.talrera.lansiu.ui.activity.login.LoginActivity;
import com.talrera.lansiu.ui.activity.message.MessageActivity;
import com.talrera.lansiu.ui.adapter.common.PagerAdapter;
import com.talrera.lansiu.utils.PermissionXDialogUtils;
import com.talrera.lansiu.utils.SPUtil;
import com.talrera.lansiu.utils.StringUtil;
import com.talrera.lansiu.view.dialog.TwoButtonDialog;
import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/**
 * Acts as both the click handler for its own views and the HomeContract.View whose callbacks the
 * presenter delivers results to.
 */
public class HomepageFragment extends BasePresenterViewBindingFragment<FgHomepageBinding, HomeContract.Presenter> implements View.OnClickListener, HomeContract.View {

    private PagerAdapter pagerAdapter;
    private QBadgeView qBadgeView;
    /**
     * Request code used when opening both MessageActivity and SearchActivity.
     */
    public static final int MSG = 10086;
    private TagAdapter adapter;
    /**
     * Request code used whenever a login prompt sends the user to LoginActivity.
     */
    public static final int LOGINREQUESTCODE = 1002;

    /**
     * Tab titles and tag texts: index 0 is always "热门推荐" and each later index is one server type,
     * in server order.
     */
    private List<String> labelStr = new ArrayList<>();

    /**
     * Pager pages in the same order as labelStr, so a fragment's index equals its label's index.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Most recent login or membership prompt; isLogin replaces it on each failed check, and pause,
     * resume and destroy dismiss it.
     */
    private TwoButtonDialog dialog;

    /**
     * Category entries aligned with the pager: index 0 is a locally built placeholder and the rest
     * come from HomeData.getTypeList().
     */
    private List<TypeList> typeList = new ArrayList<>();

    /**
     * Request code for the scanner activity; onActivityResult processes a result only when its
     * request code is this one.
     */
    private int QR_CODE = 0x01;

    public HomepageFragment() {
    }

    @Override
    protected void initPresenter() {
        mPresenter = new HomePresenter();
    }

    @Override
    protected void initView(View view) {
        // The badge sits on the message icon; getMsg sets its number or hides it.
        qBadgeView = new QBadgeView(getActivity());
        qBadgeView.setBadgeTextSize(8, true);
        qBadgeView.bindTarget(binding.ivMessage);
        binding.ivMessage.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        binding.ivYincang.setOnClickListener(this);
        binding.layAllFenlei.setOnClickListener(this);
        binding.ivScanCode.setOnClickListener(this);
        // tvReload belongs to the shared empty/error view; its click calls getIndex(true) again.
        tvReload.setOnClickListener(this);
    }

    /**
     * Left empty, so the status bar is restyled only in showErrorMsg.
     */
    @Override
    public void initImmersionBar() {

    }

    /**
     * Builds a new TagAdapter over labelStr on every call, so it must run after labelStr has been
     * refilled; it also resets the highlighted tag to the first one.
     */
    private void setTabFlow() {
        adapter = new TagAdapter<String>(labelStr) {

            @Override
            public View getView(FlowLayout parent, int position, final String s) {
                // Each label gets its own inflated R.layout.tv view, with text size 12 scaled
                // pixels.
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tv, parent, false);
                tv.setText(s);
                tv.setTextSize(12);
                return tv;
            }
        };
        binding.flaysViews1.setAdapter(adapter);
        //默认选中
        adapter.setSelectedList(0);
        binding.flaysViews1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Selecting the tab at the same position also moves the linked ViewPager, which
                // fires onPageSelected; returning true marks the click as handled.
                adapter.setSelectedList(position);
                //设置当前选中值
                binding.tab1.getTabAt(position).select();
                //设置 隐藏下拉类别
                binding.layAllFenlei.setVisibility(View.GONE);
                return true;
            }
        });
    }

    /**
     * 获取小圆点标记
     */
    public void getMsg() {
        // getInt returns 0 when "count" is missing, which hides the badge; the binding check skips
        // the update while the fragment has no view.
        int msgNumber = getArguments().getInt("count");
        if (binding != null) {
            if (msgNumber > 0) {
                qBadgeView.setBadgeNumber(msgNumber);
            } else {
                qBadgeView.hide(true);
            }
        }
    }

    @Override
    protected void initData(Context mContext) {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The selected page index is saved under "TAB_POSITION" on every page change.
                SPUtil.put("TAB_POSITION", position);
                adapter.setSelectedList(position);
                // Page 0 resets the top bar to its colored style with white icons and tab text;
                // other pages leave the colors as they are.
                if (position == 0) {
                    binding.layTop.setBackgroundColor(getResources().getColor(R.color.color_a49e83));
                    binding.relayTop.setBackgroundColor(getResources().getColor(R.color.color_a49e83));
                    binding.ivMessage.setImageResource(R.drawable.ic_mesage);
                    binding.ivScanCode.setImageResource(R.drawable.ic_scan_code);
                    binding.ivMore.setImageResource(R.drawable.ic_white_down_jiantou);
                    binding.laySearch.setBackgroundResource(R.drawable.shape_white_souch_edittext_bg);
                    binding.tab1.setTabTextColors(Color.WHITE, Color.WHITE);
                    binding.tab1.setSelectedTabIndicatorColor(Color.WHITE);
                } else {
                    // Works only because fragmentList and typeList share indexes: position 2 is
                    // the second server type, whose id, name and children go to the second
                    // OtherProductFragment. A type whose children are null is not passed on.
                    OtherProductFragment fragment = (OtherProductFragment) fragmentList.get(position);
                    if (typeList.get(position).getChildren() != null) {
                        fragment.getChild(typeList.get(position).getId(), typeList.get(position).getTypeName(), typeList.get(position).getChildren());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The adapter starts over the still-empty shared lists; getIndexSuccess fills them later
        // and notifies it.
        pagerAdapter = new PagerAdapter(getFragmentManager());
        pagerAdapter.setTitles(labelStr);
        pagerAdapter.setFragments(fragmentList);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tab1.setupWithViewPager(binding.viewPager);
        // true asks for the loading indicator, which getIndexSuccess then hides.
        mPresenter.getIndex(true);
    }

    @Override
    public void onClick(View v) {
        // Shared debounce for every button: a click arriving sooner than MIN_CLICK_DELAY_TIME
        // after the last accepted click is dropped, and only accepted clicks update lastClickTime.
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = currentClickTime;
        switch (v.getId()) {
            case R.id.iv_message:
                // When the check fails, isLogin has already shown its prompt, so nothing else
                // happens here.
                if (isLogin()) {
                    Intent intent = new Intent(getActivity(), MessageActivity.class);
                    startActivityForResult(intent, MSG);
                }
                break;
            case R.id.tv_search:
                Intent intentSearch = new Intent(getActivity(), SearchActivity.class);
                startActivityForResult(intentSearch, MSG);
                break;
            case R.id.iv_more:
                // iv_more opens the full category panel; iv_yincang or a tap on the panel itself
                // closes it.
                binding.layAllFenlei.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_yincang:
                binding.layAllFenlei.setVisibility(View.GONE);
                break;
            case R.id.lay_all_fenlei:
                binding.layAllFenlei.setVisibility(View.GONE);
                break;
            case R.id.iv_scan_code:
                if(isLogin()){
                    // Scanning needs both the login check and the CAMERA permission; the scanner
                    // opens only when every requested permission is granted, and a denial ends the
                    // click here.
                    String[] permissions = new String[]{"android.permission.CAMERA"};
                    PermissionXDialogUtils.init(null, this, false, new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (allGranted) {
                                CustomCaptureActivity.start(HomepageFragment.this, QR_CODE, 1);
                            }
                        }
                    }, permissions);
                }
                break;
            // This id comes from the library's resources because the reload text lives in the
            // library's error layout.
            case com.example.library.R.id.tv_reload:
                mPresenter.getIndex(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closing the prompt on pause, resume and destroy keeps it from still showing after the
        // user returns from the login screen or leaves this one.
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, TAG + "->onResume: 1");
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for QR_CODE are processed; results for MSG and LOGINREQUESTCODE
        // are not acted on here.
        if (resultCode == Activity.RESULT_OK && requestCode == QR_CODE) {
            handleScanResult(data);
        }
    }

    /**
     * result_type 1 carries the decoded text in "result_data" and result_type 2 means decoding
     * failed; any other value is ignored.
     */
    private void handleScanResult(Intent data) {
        if (data == null) return;
        Bundle bundle = data.getExtras();
        if (bundle == null) return;
        if (bundle.getInt("result_type") == 1) {
            // 扫码成功
            String result = bundle.getString("result_data"); //为二维码的信息
            //扫码兑换
            if (result.contains("sx=")) {
                // Any IsProvider value other than "0", including the "" default, sends the
                // exchange request. The code sent is the text between the first and second '=':
                // "abc?sx=123" gives "123", and "sx=1=2" gives "1".
                String IsProvider = (String) SPUtil.get("IsProvider", "");
                if (!IsProvider.equals("0")) {
                    mPresenter.getExchangeService(result.split("=")[1]);
                }else {
                    // 非JSON
                    if (!StringUtil.isJson(result)) {
                        showToast("不是服务商！");
                    }
                }
            } else {
                // 普通二维码应为含storeId的JSON对象，否则需要toast提示。
                if (!StringUtil.isJson(result)) {
                    // Text that is neither an exchange code nor JSON ends here.
                    showToast("无效的二维码");
                } else {
                    // 是JSON，解析成对象判断
                    JSONObject jsonObject = JSON.parseObject(result);
                    // 如果不符合条件的JSON也需要toast提示。
                    if (jsonObject.getString("storeId") == null) {
                        showToast("无效的二维码");
                    } else {
                        String storeId = jsonObject.getString("storeId"); //扫码得到的门店id
                        // A storeId present but empty makes no request and shows no toast.
                        if (!TextUtils.isEmpty(storeId)) {
                            mPresenter.getStoreDetail(storeId);
                        }

                    }
                }
            }
        } else if (bundle.getInt("result_type") == 2) {
            //扫码失败
            ToastUtils.show("解析二维码失败");
        }
    }

    /**
     * Returns true only for a user who is logged in and registered. Otherwise it shows a
     * one-button prompt, keeps it in dialog and returns false, and the caller stops; the user
     * moves on only by confirming.
     */
    private boolean isLogin() {
        if (!MyApp.getInstance().isLogin()) {
            dialog = new TwoButtonDialog(getActivity());
            dialog.showOneDialog();
            dialog.tv_context.setText("亲，您还未登录，请先登录！");
            dialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    showToast("正在进入登录页面...");
                    // One-tap login via preLogin is used only when the verify environment is
                    // available and isAccelerateLogin is set; otherwise the loading indicator is
                    // hidden and LoginActivity opens.
                    if (UMAuthManager.getInstance().umVerifyHelper.checkEnvAvailable() && UMAuthManager.getInstance().isAccelerateLogin) {
                        //取号
                        UMAuthManager.getInstance().preLogin(getActivity(), 0);
                    } else {
                        HideLoading();
                        startActivityForResult(new Intent(getActivity(), LoginActivity.class), LOGINREQUESTCODE);
                    }
                }
            });
            return false;
        } else if (!MyApp.getInstance().isRegister()) {
            dialog = new TwoButtonDialog(getActivity());
            dialog.showOneDialog();
            dialog.tv_context.setText("亲，您还不是靠谱家会员哦,快去完成会员认证吧！");
            dialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    // A logged-in user who is not yet a member is also sent to LoginActivity,
                    // without the one-tap path.
                    startActivityForResult(new Intent(getActivity(), LoginActivity.class), LOGINREQUESTCODE);
                }
            });
            return false;
        }
        return true;
    }

    @Override
    public void getIndexSuccess(HomeData homeData, boolean isShowLoading) {
        // Clears any empty view left by an earlier load or error before deciding what to show.
        if (binding.llHomePager.getChildCount() > 0) {
            binding.llHomePager.removeAllViews();
        }
        if (isShowLoading) HideLoading();
        // With null data or a null type list nothing is rebuilt, and the previous tabs and pages
        // stay.
        if (homeData != null && homeData.getTypeList() != null) {
            // The placeholder gets only a label and name, filling index 0 so typeList lines up
            // with labelStr and fragmentList.
            TypeList typeList = new TypeList();
            typeList.setTypeLabel("热门推荐");
            typeList.setTypeName("热门推荐");
            this.typeList.clear();
            this.typeList.add(typeList);
            this.typeList.addAll(homeData.getTypeList());
            labelStr.clear();
            fragmentList.clear();
            labelStr.add("热门推荐");
            for (int i = 0; i < homeData.getTypeList().size(); i++) {
                labelStr.add(homeData.getTypeList().get(i).getTypeName());
            }
            setTabFlow();
            RecommendFragment RecommendFragment = new RecommendFragment();
            // The recommendation page receives the head, body and type lists before it is added as
            // page 0.
            RecommendFragment.getHeadBodyData(homeData.getHeadList(), homeData.getBodyList(), homeData.getTypeList());
            fragmentList.add(RecommendFragment);
            // One page per label after "热门推荐", so on every load a fragment's index matches its
            // label and its typeList entry. For example, 3 server types give 4 labels and
            // RecommendFragment plus 3 OtherProductFragment pages.
            for (int i = 0; i < labelStr.size() - 1; i++) {
                fragmentList.add(new OtherProductFragment());
            }

            // Passes the refilled lists to the adapter again and refreshes it so the tabs and
            // pages match the new labels.
            pagerAdapter.setTitles(labelStr);
            pagerAdapter.setFragments(fragmentList);
            pagerAdapter.notifyDataSetChanged();
            // With no server types only the recommendation page exists, so the empty view with its
            // "刷新数据" reload text is shown over it. Otherwise llHomePager is made INVISIBLE, which
            // hides it but keeps its layout space.
            if (homeData.getTypeList().size() == 0) {
                tvReload.setText("刷新数据");
                getEmptyErrorCommonView(null, null, 0, false, R.mipmap.icon_http_error, R.mipmap.icon_no_data);
                binding.llHomePager.setVisibility(View.VISIBLE);
                binding.llHomePager.addView(mEmptyLoadView);
            } else {
                binding.llHomePager.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 用户按口令兑换服务成功
     *
     * @param storeId
     * @param result
     */
    @Override
    public void getExchangeServiceSuccess(String storeId, String result) {
        JSON.parseObject(result).getString("data");
        // The scanned code is passed to HasChangeBeanInfoActivity under "code", along with
        // "iSHasChange" set to true.
        Intent mIntent = new Intent(getActivity(), HasChangeBeanInfoActivity.class);
        mIntent.putExtra("code", storeId);
        mIntent.putExtra("iSHasChange", true);
        getActivity().startActivity(mIntent);
    }

    /**
     * 获取门店详细信息
     *
     * @param stroeDetail2
     */
    @Override
    public void getStoreDetail(String stroeDetail2) {
        // Receives the raw JSON of the store lookup started from handleScanResult.
        StoresServiceBean stroeDetailBean = JSON.parseObject(stroeDetail2, StoresServiceBean.class);
        // A null parse result or a null data object means no store.
        if (stroeDetailBean != null && stroeDetailBean.getData() != null) {
            Intent intent = new Intent(getActivity(), StoreConversionActivity.class);
            // StoreConversionActivity receives the store's id, its name, and its image detail list
            // under "storeLogo".
            intent.putExtra("storeId", stroeDetailBean.getData().getId());
            intent.putExtra("storeName", stroeDetailBean.getData().getStoreName());
            intent.putExtra("storeLogo", stroeDetailBean.getData().getStoreImgDtlList());
            startActivity(intent);
        } else {
            showToast("门店不存在");
        }
    }

    @Override
    public void showErrorMsg(ApiException e) {
        super.showErrorMsg(e);
        // The status bar becomes transparent with light icons whenever a request fails.
        ImmersionBar.with(getActivity()).transparentStatusBar().statusBarDarkFont(false).init();
        if (binding.llHomePager.getChildCount() > 0) {
            binding.llHomePager.removeAllViews();
        }
        // Replaces whatever llHomePager held with a freshly built error view on a white
        // background; its reload text runs getIndex(true) again through onClick.
        getEmptyErrorCommonView(null, null, 0, e.getCode() == 1009, R.mipmap.icon_http_error, R.mipmap.icon_total_solution);
        binding.llHomePager.setBackgroundResource(R.color.white);
        binding.llHomePager.addView(mEmptyLoadView);
    }
}
