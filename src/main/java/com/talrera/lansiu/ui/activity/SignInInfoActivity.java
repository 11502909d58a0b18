/*
 * Shows a 30-day sign-in grid built only from the JSON that the sign-in screen saved under
 * "signInInfo", read once in initData with no network request. If nothing is stored, or the stored
 * info has no thirty-day list, only the title bar is set up.
 */
package com.talrera.lansiu.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.SignInDateAdapter;
import com.talrera.lansiu.bean.common.SignInInfoBean;
import com.talrera.lansiu.databinding.ActivitySignInInfoBinding;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.vm.SignInViewModel;
import com.luck.picture.lib.tools.ScreenUtils;
import com.vc.wd.common.core.WDActivity;

public class SignInInfoActivity extends WDActivity<SignInViewModel> {
    ActivitySignInInfoBinding binding;

    @Override
    protected View getLayoutId() {
        binding = ActivitySignInInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.mTabbar.mTvTitle.setText("签到详情");
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        ViewGroup.LayoutParams para2 = binding.mTabbar.mViewTopLine.getLayoutParams();
        para2.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(para2);
        String signInInfo = SPUtils.getInstance().getString("signInInfo", null);
        // Returning here leaves the list without an adapter and the day count unset.
        if (StringUtils.isEmpty(signInInfo)) return;
        Gson gson = new Gson();
        SignInInfoBean signInInfoBean = gson.fromJson(signInInfo, new TypeToken<SignInInfoBean>() {
        }.getType());
        SignInDateAdapter adapter = new SignInDateAdapter(R.layout.item_sign_in_date, true);
        // Seven columns lay 30 entries out as four full rows plus two.
        binding.mRecyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        binding.mRecyclerView.setAdapter(adapter);
        // SignInDateAdapter takes seven-day beans, so the seven-day list is emptied and refilled
        // with copies of three fields from each thirty-day entry.
        signInInfoBean.signSevenDayList.clear();
        // When the list is null, the adapter stays empty and the day count is never shown.
        if (signInInfoBean.signThirtyDayList == null) return;
        for (SignInInfoBean.SignThirtyDayListBean signThirty : signInInfoBean.signThirtyDayList) {
            SignInInfoBean.SignSevenDayListBean signSevenDayListBean = new SignInInfoBean.SignSevenDayListBean();
            signSevenDayListBean.beanNum = signThirty.beanNum;
            signSevenDayListBean.date = signThirty.date;
            signSevenDayListBean.isSignIn = signThirty.isSignIn;
            signInInfoBean.signSevenDayList.add(signSevenDayListBean);
        }
        binding.mTvDay.setText(signInInfoBean.continueSignDay + "天");
        adapter.replaceData(signInInfoBean.signSevenDayList);
    }

    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.mLeftBack:
                    finish();
                    break;
                default:
                    break;
            }
        }
    };
}
