/*
 * Runs the sign-in screen. On start it asks the view model to sign in, then fills three lists (the
 * seven-day dates, recommended goods and tasks) each time sign-in info arrives. It saves that info
 * as JSON under "signInInfo" in SharedPreferences, where the card click and SignInInfoActivity
 * read it. A task click either requests theme details, which open a goods detail route or
 * ThemeDetailsActivity with request code 110, or claims a reward. Both a finished claim and a
 * RESULT_OK return from request 110 re-fetch sign-in info. The rule dialog's web view follows this
 * activity's pause, resume and key events.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.BeansDetailAdapter;
import com.talrera.lansiu.adapter.SignInDateAdapter;
import com.talrera.lansiu.adapter.SignInTaskAdapter;
import com.talrera.lansiu.adapter.decoration.KtItemDecoration;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.bean.ThemeDetailsBean;
import com.talrera.lansiu.bean.common.BeansDetailsBean;
import com.talrera.lansiu.bean.common.SignInInfoBean;
import com.talrera.lansiu.databinding.ActivitySignInBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.view.RuleDialog;
import com.talrera.lansiu.vm.SignInViewModel;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.tools.ScreenUtils;
import com.vc.wd.common.core.WDActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves as the item click listener for the date, goods and task adapters, and as the
 * task adapter's own click callback.
 */
public class SignInActivity extends WDActivity<SignInViewModel> implements BaseQuickAdapter.OnItemClickListener, SignInTaskAdapter.OnItemClick {

    private ActivitySignInBinding binding;
    private SignInDateAdapter adapter;
    private BeansDetailAdapter mBeansDetailAdapter;
    /**
     * Backs the goods adapter, and onItemClick indexes it by adapter position, so its order must
     * match the adapter's. It is cleared and rebuilt on each sign-in info update.
     */
    private List<BeansDetailsBean.RecommendListBean> mData = new ArrayList<>();
    private SignInTaskAdapter signInTaskAdapter;
    private RuleDialog dialog;
    /**
     * Holds the last non-empty rule text; it stays null until info arrives, and a later empty rule
     * text keeps the previous value.
     */
    private String ruleText;
    /**
     * y1 is the y of the last press and y2 the latest drag position, both taken from the
     * dispatched event.
     */
    private float y1;
    private float y2;

    @Override
    protected View getLayoutId() {
        // Creates the binding that every other method in the activity reads through.
        binding = ActivitySignInBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        initView();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Watches every touch before child views get it and never consumes it. The drag distance
        // is measured from the press point, not the previous move. For example, with a press at
        // y=500, a drag to 470 gives 30 ≥ 20 and turns the bar white, a drag to 525 gives 25 and
        // makes it transparent again, and anything within 20 of 500 leaves it unchanged.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN://序号为0时，即按下
                y1 = ev.getY();

                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE: //为2是拖动时
                y2 = ev.getY();
                if (y1 - y2 >= 20) {
                    binding.mTabbar.mRlTop.setBackgroundResource(R.color.white);
                    binding.mTabbar.mViewTopLine.setBackgroundResource(R.color.white);
                } else if (y2 - y1 >= 20) {
                    binding.mTabbar.mRlTop.setBackgroundResource(R.color.transparent);
                    binding.mTabbar.mViewTopLine.setBackgroundResource(R.color.transparent);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void initView() {
        binding.mTabbar.mTvTitle.setText("签到");
        binding.mTabbar.mTvEdit.setText("靠谱豆记录");
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        binding.mTabbar.mTvEdit.setOnClickListener(onClickUtils);
        binding.mCardView.setOnClickListener(onClickUtils);
        binding.mTvBeans.setOnClickListener(onClickUtils);
        binding.mTvMore.setOnClickListener(onClickUtils);
        // INVISIBLE hides this view but keeps its layout space.
        binding.mLlTop.setVisibility(View.INVISIBLE);
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        // Sizes the tab bar's top line to the status bar height so it fills the strip behind the
        // translucent status bar; the touch handler recolours it along with the bar.
        ViewGroup.LayoutParams para2 = binding.mTabbar.mViewTopLine.getLayoutParams();
        para2.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(para2);
        // onPause, onResume, onKeyDown and onBackPressed all dereference dialog.mAgentWeb, so the
        // dialog must exist before they run.
        dialog = new RuleDialog(this);
        data();
    }

    private void data() {
        //日期适配器
        adapter = new SignInDateAdapter(R.layout.item_sign_in_date, false);
        binding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        //推荐数据
        mBeansDetailAdapter = new BeansDetailAdapter(R.layout.item_scrollbars_benas_detail);
        binding.mRecyclerViewBeans.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.mRecyclerViewRecord.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.mRecyclerViewBeans.addItemDecoration(new KtItemDecoration());
        binding.mRecyclerViewBeans.setItemAnimator(new DefaultItemAnimator());
        binding.mRecyclerViewBeans.setAdapter(mBeansDetailAdapter);
        mBeansDetailAdapter.setType(1);
        mBeansDetailAdapter.setOnItemClickListener(this);
        // 任务
        signInTaskAdapter = new SignInTaskAdapter(R.layout.item_sign_in_task);
        binding.mRecyclerViewRecord.setAdapter(signInTaskAdapter);

        mBeansDetailAdapter.replaceData(mData);
        signInTaskAdapter.setOnItemClick(this);
        signInTaskAdapter.setOnItemClickListener(this);

        model();
    }

    private void model() {
        // The request goes out before the observers below are attached. LiveData gives an observer
        // its latest value once the activity is active, so an early result still reaches them.
        viewModel.signIn();
        viewModel.mLoginOut.observe(this, new Observer<LoginOut>() {
            @Override
            public void onChanged(LoginOut loginOut) {
                CommonUtils.ToastUtils("签到成功！");
            }
        });
        viewModel.mSignInInfoBean.observe(this, new Observer<SignInInfoBean>() {
            @Override
            public void onChanged(SignInInfoBean signInInfoBean) {
                if (!StringUtils.isEmpty(signInInfoBean.ruleText)) {
                    ruleText = signInInfoBean.ruleText;
                }
                // Progress is shown against a fixed 30 days.
                binding.mTvContinueSignInDay.setText("已签到" + signInInfoBean.continueSignDay + "/30天");
                binding.mTvBeansNum.setText(signInInfoBean.totalBeanQty + "");
                // Worked example: with 120 available and 5 frozen, strA has length 6 and strB
                // length 10. The grey 12dp spans then cover characters 0–2 (the first
                // two-character label) and 6–10 (the second label with its surrounding spaces),
                // leaving both numbers in the view's own style.
                String text1 = "可用 " + signInInfoBean.currBeanQty + " 冻结 " + signInInfoBean.frozeBeanQty;
                SpannableString ss = new SpannableString(text1);
                String strA = "可用 " + signInInfoBean.currBeanQty;
                String strB = "可用 " + signInInfoBean.currBeanQty + " 冻结 ";
                int texta = strA.length();
                int textb = strB.length();
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6e6e6e")), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置文字颜色
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6e6e6e")), texta, textb, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置文字颜色
                ss.setSpan(new AbsoluteSizeSpan(12, true), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置textView的字体大小
                ss.setSpan(new AbsoluteSizeSpan(12, true), texta, textb, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置textView的字体大小
                binding.mTvAllBeans.setText(ss);
                // Overwrites the saved copy on every update, so the detail screen always reads the
                // most recent info.
                Gson gson = new Gson();
                String json = gson.toJson(signInInfoBean);
                SPUtils.getInstance().put("signInInfo", json);
                adapter.replaceData(signInInfoBean.signSevenDayList);
                mData.clear();
                // Copies four fields of each recommended item in order, keeping positions aligned
                // with onItemClick.
                for (SignInInfoBean.RecommendGoodsBean recommendGoodsListDTO : signInInfoBean.recommendGoodsList) {
                    BeansDetailsBean.RecommendListBean recommendListBean = new BeansDetailsBean.RecommendListBean(recommendGoodsListDTO.goodsId, recommendGoodsListDTO.goodsCoverImgUrl, recommendGoodsListDTO.goodsName, recommendGoodsListDTO.salePrice);
                    mData.add(recommendListBean);
                }
                mBeansDetailAdapter.replaceData(mData);

                // A null or empty task list leaves the previously shown tasks in place.
                if (signInInfoBean.taskList != null && signInInfoBean.taskList.size() > 0)
                    signInTaskAdapter.replaceData(signInInfoBean.taskList);
            }
        });
        viewModel.mThemeDetailsBeanData.observe(this, new Observer<ThemeDetailsBean>() {
            @Override
            public void onChanged(ThemeDetailsBean themeDetailsBean) {
                if (themeDetailsBean != null) {
                    if (themeDetailsBean != null && themeDetailsBean.goodsThemeProductRowList != null && themeDetailsBean.goodsThemeProductRowList.size() > 0) {
                        // Exactly one row with at least one product opens that first product's
                        // goods detail directly, and any exception is only printed. Several rows,
                        // or one row with no products, open ThemeDetailsActivity instead. An empty
                        // or null row list does nothing.
                        if (themeDetailsBean.goodsThemeProductRowList.size() == 1 && themeDetailsBean.goodsThemeProductRowList.get(0).goodsThemeProductVOList != null && themeDetailsBean.goodsThemeProductRowList.get(0).goodsThemeProductVOList.size() > 0) {
                            try {
                                FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 2, themeDetailsBean.goodsThemeProductRowList.get(0).goodsThemeProductVOList.get(0).goodsId, "", false, -1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Gson gson = new Gson();
                            String json = gson.toJson(themeDetailsBean);
                            Intent intent = new Intent(mContext, ThemeDetailsActivity.class);
                            intent.putExtra("theme_details", json);
                            intent.putExtra("task", true);
                            // 110 must match the check in onActivityResult so that a RESULT_OK
                            // return refreshes the task statuses.
                            startActivityForResult(intent, 110);
                        }
                    }
                }
            }
        });

        viewModel.mReceiveBeans.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                CommonUtils.ToastUtils("领取成功！");
                // Re-fetches the info so bean totals and task statuses reflect the claim.
                viewModel.signIninfo();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 110) {
            viewModel.signIninfo();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Adapters are told apart by identity. Clicks from the task adapter match neither branch
        // and do nothing.
        if (adapter == mBeansDetailAdapter) {
            Intent intent1 = new Intent(mContext, BeansDetailsActivity.class);
            intent1.putExtra("goodsId", mData.get(position).goodsId);
            startActivity(intent1);
        } else if (this.adapter == adapter) {
            startActivity(new Intent(mContext, SignInInfoActivity.class));
        }
    }

    /**
     * Assigned during construction, before initView runs, so the listener is non-null when
     * initView attaches it even though it is declared further down.
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.mLeftBack:
                    setResult(RESULT_OK);
                    finish();
                    break;
                case R.id.mCardView:
                    // Opens the detail screen only after sign-in info has been saved, since that
                    // screen reads only the saved copy.
                    if (StringUtils.isEmpty(SPUtils.getInstance().getString("signInInfo", null)))
                        return;
                    startActivity(new Intent(mContext, SignInInfoActivity.class));
                    break;
                case R.id.mTvMore:
                    Intent intent2 = new Intent(mContext, BeansShoppingMallActivity.class);
                    intent2.putExtra("beansbanner", "");
                    startActivity(intent2);
                    break;
                case R.id.mTvEdit:
                    startActivity(new Intent(mContext, BeansRecordActivity.class));
                    break;
                case R.id.mTvBeans:
                    // ruleText may still be null if no sign-in info has arrived yet.
                    dialog.setmContent(ruleText);
                    dialog.show();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back branch does not return, so the key still reaches the web view check below.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
        }
        if (dialog.mAgentWeb.handleKeyEvent(keyCode, event)) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Pauses the dialog's web view before the activity itself pauses.
        dialog.mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Resumes the dialog's web view before the activity's own onResume.
        dialog.mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling is replaced. The caller gets
        // RESULT_OK, and the dialog's web view is asked to go back after finish().
        setResult(RESULT_OK);
        finish();
        dialog.mAgentWeb.back();
    }

    @Override
    public void click(SignInInfoBean.TaskBean taskBean) {
        if (taskBean.redirectValue != null) {
            if (taskBean.status == 0) {
                viewModel.themeDetailsList(taskBean.redirectValue);
            } else if (taskBean.status == 1) {
                viewModel.receiveBeeans(taskBean.rewardId);
            }
        }
        // Task types 2, 3 and 5 with status 1 and no redirect value also claim the reward.
        if (taskBean.redirectValue == null && (taskBean.type == 2 || taskBean.type == 3 || taskBean.type == 5)) {
            if (taskBean.status == 1) {
                viewModel.receiveBeeans(taskBean.rewardId);
            }
        }
    }
}
