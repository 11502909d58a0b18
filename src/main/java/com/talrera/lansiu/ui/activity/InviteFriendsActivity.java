/*
 * Shows an invite screen whose three-page banner pairs each server image with a QR code for the
 * user's share link. After the login check, the view model loads the invite data and the rules
 * text. Once a bean with exactly three images arrives, getInviteFriends calls
 * UserInfoUtil.openPermissions. A non-empty share URL is turned into a QR bitmap, which is posted
 * to the handler, written to disk as a PNG and used to build the banner. Banner pages register
 * their card views in mMapView, and open() later passes that map, mData and mPosition to
 * ViewAddSaveUtil.saveImg.
 */
package com.talrera.lansiu.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.bean.common.FriendsBean;
import com.talrera.lansiu.bean.common.InviteFriendsBean;
import com.talrera.lansiu.databinding.ActivityInviteFriendsBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.utils.ViewAddSaveUtil;
import com.talrera.lansiu.view.InviteFriendsDialog;
import com.talrera.lansiu.vm.MainViewModel;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.umeng.socialize.UMShareAPI;
import com.vc.wd.common.core.WDActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InviteFriendsActivity extends WDActivity<MainViewModel> {

    /**
     * Banner models. Each QR message rebuilds them as exactly three beans that share one QR file
     * path.
     */
    private List<FriendsBean> mData = new ArrayList<>();
    /**
     * Stays true until banner positions 0, 1 and 2 are all in mMapView. After that, re-bound pages
     * no longer replace entries, so open() gets the first views that were bound.
     */
    private boolean isAddView = true;
    /**
     * Maps banner positions 0 to 2 to their CardView. Positions of 3 and above are never stored.
     */
    private Map<Integer, View> mMapView = new HashMap<>();
    /**
     * Runs on the thread that created the activity. A message with what equal to 1 carries a QR
     * Bitmap from the mShareUrlData observer, and any other message is ignored. Returning false
     * leaves the message to the Handler's own handleMessage.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                Bitmap bitmap = (Bitmap) msg.obj;
                try {

                    // The PNG goes into a DCIM folder at the root of external storage, which is
                    // created if missing. mkdir creates only that last folder level.
                    File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM");
                    if (!dir.exists()) {
                        dir.mkdir();
                    }
                    // Naming the file by the current time in milliseconds gives each generated QR
                    // its own file, and the path is also kept under the "codepath" preference.
                    File file2 = new File(dir.getAbsolutePath(), Calendar.getInstance().getTimeInMillis() + ".png");
                    FileOutputStream fos2 = new FileOutputStream(file2);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos2);
                    SPUtils.getInstance().put("codepath", file2.getAbsolutePath());
                    fos2.flush();
                    fos2.close();

                    //显示处理
                    if (mInviteFriendsBean != null) {
                        // Only a three-image bean is used. Only the middle page, index 1, gets
                        // true as its third argument, matching the page the banner opens on.
                        if (mInviteFriendsBean.images != null && mInviteFriendsBean.images.size() == 3) {
                            mData.clear();
                            mData.add(new FriendsBean(mInviteFriendsBean.images.get(0), file2.getAbsolutePath(), false));
                            mData.add(new FriendsBean(mInviteFriendsBean.images.get(1), file2.getAbsolutePath(), true));
                            mData.add(new FriendsBean(mInviteFriendsBean.images.get(2), file2.getAbsolutePath(), false));

                            // allFriends must follow setBannerData so that the page listener, the
                            // starting page and the image loader apply to the new data.
                            binding.xbanner.setBannerData(R.layout.item_friends, mData);
                            allFriends();
                        }
                    }

                    // hideLoading is called on success, on failure and again when the bitmap is
                    // non-null, so the loading state ends whichever branch is taken.
                    hideLoading();
                } catch (Exception e) {
                    hideLoading();
                    e.printStackTrace();
                }
                // Recycling frees the bitmap once it is written. The banner loads the QR from the
                // file path, not from this bitmap.
                if (bitmap != null) {
                    bitmap.recycle();
                    hideLoading();
                }
            }
            return false;
        }
    });
    /**
     * Set only from a bean with exactly three images. When the QR arrives, the handler reads it
     * and builds nothing if it is still null.
     */
    private InviteFriendsBean mInviteFriendsBean;
    /**
     * Rules content. The rules button does nothing until this is set from mAboutLoginOut.
     */
    private LoginOut mLoginOut;
    /**
     * Selected banner page, passed to saveImg. It starts at 1 to match setCurrentItem(1) and the
     * middle bean.
     */
    private int mPosition;
    ActivityInviteFriendsBinding binding;

    @Override
    protected View getLayoutId() {
        binding = ActivityInviteFriendsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.mTabbar.mTvTitle.setText("邀请好友");

        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);

        mPosition = 1;
        ViewGroup.LayoutParams layoutParams1 = binding.xbanner.getLayoutParams();
        // The banner height comes from UserInfoUtil.getSizeWidth with a factor of 1.064 rather
        // than from a fixed size.
        layoutParams1.height = UserInfoUtil.getSizeWidth(mContext, 1.064);
        binding.xbanner.setLayoutParams(layoutParams1);

        binding.mTvShare.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                open();
            }
        });
        binding.mIvInvitationRules.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                // the rules are not loaded yet
                if (mLoginOut == null) {
                    return;
                }
                new InviteFriendsDialog(InviteFriendsActivity.this, mLoginOut.infoContent).show();
            }
        });

        // When UserInfoUtil.login returns true, the activity closes at once and no requests or
        // observers are set up.
        if (UserInfoUtil.login(this)) {
            finish();
        } else {
            viewModel.getInviteFriends();
            model();
        }
    }

    private void model() {
        // Requests the site info keyed "invite_rules". The observers below use this activity as
        // lifecycle owner, so LiveData delivers values only while it is started.
        viewModel.siteInfo("invite_rules");
        viewModel.mInviteFriendsBean.observe(this, inviteFriendsBean -> {
            if (inviteFriendsBean != null) {
                // Beans with a null image list, or with a list that does not hold exactly three
                // images, are dropped. In that case no QR is produced and the banner stays empty.
                if (inviteFriendsBean.images != null && inviteFriendsBean.images.size() == 3) {
                    InviteFriendsActivity.this.mInviteFriendsBean = inviteFriendsBean;
                    getInviteFriends();
                }
            }
        });

        //接受二维码的url
        viewModel.mShareUrlData.observe(this, shareUrlData -> {
            // An empty URL shows a network error toast and builds no QR.
            if (StringUtils.isEmpty(shareUrlData)) {
                CommonUtils.ToastUtils("网络异常，请稍后再试！");
            } else {
                runOnUiThread(() -> {
                    //用于子线程操作UI界面的
                    Message message = new Message();
                    message.what = 1;
                    // CodeUtils.createQRCode builds a 600-pixel QR with the app logo drawn in. The
                    // URL is also put in the bundle under "codepath".
                    message.obj = CodeUtils.createQRCode(shareUrlData, 600, BitmapFactory.decodeResource(getResources(), R.mipmap.icon_logo));
                    Bundle bundle = new Bundle();
                    bundle.putString("codepath", shareUrlData);
                    message.setData(bundle);
                    handler.sendMessage(message);
                });
            }
        });

        viewModel.mAboutLoginOut.observe(this, loginOut -> {
            if (loginOut == null) {
                CommonUtils.ToastUtils("返回为空！");
                return;
            }
            mLoginOut = loginOut;
        });

        // Any error from the view model only ends the loading state.
        viewModel.mError.observe(this, throwable -> hideLoading());
    }

    /**
     * Called from the mInviteFriendsBean observer. It passes this activity and the view model to
     * UserInfoUtil.openPermissions.
     */
    public void getInviteFriends() {
        UserInfoUtil.openPermissions(this, viewModel);
    }

    private void allFriends() {
        binding.xbanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Exactly one of the three indicator dots is shown as checked. Any position other
                // than 0 or 1 lights the third dot.
                mPosition = position;
                if (mPosition == 0) {
                    binding.mIvCheck1.setImageResource(R.drawable.shape_chek_friends);
                    binding.mIvCheck2.setImageResource(R.drawable.shape_un_chek_friends);
                    binding.mIvCheck3.setImageResource(R.drawable.shape_un_chek_friends);
                } else if (mPosition == 1) {
                    binding.mIvCheck1.setImageResource(R.drawable.shape_un_chek_friends);
                    binding.mIvCheck2.setImageResource(R.drawable.shape_chek_friends);
                    binding.mIvCheck3.setImageResource(R.drawable.shape_un_chek_friends);
                } else {
                    binding.mIvCheck1.setImageResource(R.drawable.shape_un_chek_friends);
                    binding.mIvCheck2.setImageResource(R.drawable.shape_un_chek_friends);
                    binding.mIvCheck3.setImageResource(R.drawable.shape_chek_friends);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Clip-children mode, with one offscreen page on each side, keeps neighbouring pages
        // bound. Starting at item 1 shows the middle image first.
        binding.xbanner.setIsClipChildrenMode(true);
        binding.xbanner.getViewPager().setOffscreenPageLimit(1);
        binding.xbanner.getViewPager().setCurrentItem(1);
        // Called for each page the banner binds. It sizes the cover and QR images with
        // getSizeWidth factors, records the page's CardView, and loads both images through
        // GlideEngine.
        binding.xbanner.loadImage((banner, model, view, position) -> {
            ImageView mIvFriends = view.findViewById(R.id.mIvFriends);
            ViewGroup.LayoutParams layoutParams = mIvFriends.getLayoutParams();
            CardView mCardView = view.findViewById(R.id.mCardView);
            FriendsBean friendsBean = (FriendsBean) model;
            layoutParams.width = UserInfoUtil.getSizeWidth(mIvFriends.getContext(), 0.749);
            layoutParams.height = UserInfoUtil.getSizeWidth(mIvFriends.getContext(), 0.856);
            mIvFriends.setLayoutParams(layoutParams);

            // Only positions 0 to 2 are recorded, so mMapView never holds more than three entries.
            if (position < 3) {
                if (isAddView) {
                    mMapView.put(position, mCardView);
                }
                //说明有三张图片，并且均已经遍历完成已经加载好进行截取
                if (mMapView.size() == 3) {
                    isAddView = false;
                }
            }

            GlideEngine.createGlideEngine().loadImage(mContext, friendsBean.img, mIvFriends);

            ImageView mIvCode = view.findViewById(R.id.mIvCode);
            ViewGroup.LayoutParams layoutParams1 = mIvCode.getLayoutParams();
            layoutParams1.width = UserInfoUtil.getSizeWidth(mIvFriends.getContext(), 0.09984);
            layoutParams1.height = UserInfoUtil.getSizeWidth(mIvFriends.getContext(), 0.101);
            mIvCode.setLayoutParams(layoutParams1);

            // The QR is loaded from the PNG path the handler wrote, which is the same for every
            // page.
            GlideEngine.createGlideEngine().loadImage(mContext, friendsBean.codePath, mIvCode);
        });
    }

    private void open() {
        // Hands the recorded card views, the banner data and the selected page to
        // ViewAddSaveUtil.saveImg. Until three pages have been bound, the map may hold fewer than
        // three views.
        ViewAddSaveUtil.saveImg(this, binding.xbanner, mMapView, mData, mPosition);
    }

    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            if (v.getId() == R.id.mLeftBack) {
                onBackPressed();
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Back from the toolbar or from the system always reports RESULT_OK to the caller.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to UMShareAPI as well as to the base class.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // UMShareAPI is released when the activity is destroyed, pairing with its use in
        // onActivityResult.
        UMShareAPI.get(this).release();
    }
}
