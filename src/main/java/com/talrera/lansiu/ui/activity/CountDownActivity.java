/*
 * Shows a splash advertisement with a countdown and then opens MainActivity. initData reads a JSON
 * CountDownModel saved under "countDownData" and goes straight to MainActivity when nothing is
 * saved or the countdown is zero. Otherwise it wires the skip area and the ad image clicks, loads
 * the image with Glide (a GIF route or a static route), and may start a countdown into mTvTime
 * through RxPollingUtils. Every route out of the screen goes through startMainActivity, and the
 * click and load-callback routes dispose polling id 33 before calling it. The "profile" preference
 * decides whether the GIF route waits or leaves at once.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.CountDownModel;
import com.talrera.lansiu.databinding.ActivityCountDownBinding;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.RxPollingUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.vm.MainViewModel;
import com.luck.picture.lib.tools.ScreenUtils;
import com.vc.wd.common.core.WDActivity;

public class CountDownActivity extends WDActivity<MainViewModel> {

    /**
     * Assigned in getLayoutId, so getLayoutId must run before initData or startMainActivity read
     * any view from it.
     */
    ActivityCountDownBinding  binding;
    @Override
    protected View getLayoutId() {
        binding=ActivityCountDownBinding.inflate(getLayoutInflater());
        return  binding.getRoot();
    }

    @Override
    protected void initData() {
        // Makes the status bar translucent with dark icons, then sets mViewTopLine to the status
        // bar height so the content below is not covered.
        StatusBarCompat.clearOffsetView(this,binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        ViewGroup.LayoutParams layoutParams = binding.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mViewTopLine.setLayoutParams(layoutParams);
        // The empty default means "nothing saved", which sends control to the else branch and
        // straight to MainActivity.
        String countDownString = SPUtils.getInstance().getString("countDownData", "");
        if (!StringUtils.isEmpty(countDownString)) {
            // The anonymous TypeToken subclass keeps the generic type, so getType() gives Gson the
            // CountDownModel type to build.
            CountDownModel temp = new Gson().fromJson(countDownString, new TypeToken<CountDownModel>() {

            }.getType());
            if (temp != null) {
                String imgPath = temp.getImage();
                // A countdown of zero skips the ad entirely, before any listener is set or any
                // image is loaded.
                if (temp.getCountdown() == 0) {
                    startMainActivity();
                    return;
                }
                binding.mLlCountDown.setVisibility(View.VISIBLE);
                // Skipping only acts while mTvTime shows a nonzero number: empty text or "0" does
                // nothing, while for example "3" disposes polling id 33 and opens MainActivity.
                binding.mLlCountDown.setOnClickListener(new OnClickUtils() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (StringUtils.isEmpty(binding.mTvTime.getText().toString().trim())){

                        }else if (Integer.parseInt(binding.mTvTime.getText().toString().trim())==0){

                        }else{
                            RxPollingUtils.dispose(33);
                            startMainActivity();
                        }
                    }
                });
                // The ad tap does nothing unless the "profile" flag is true and dataType is
                // nonzero.
                binding.mIvCountdownAdvertising.setOnClickListener(new OnClickUtils() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (!SPUtils.getInstance().getBoolean("profile",false)){return;}
                        if (temp.getDataType() == 0) {
                            return;
                        }
                        RxPollingUtils.dispose(33);
                        // Marks the model as opened and writes it back under the same key, so the
                        // next launch reads it with open set to true.
                        temp.setOpen(true);
                        String countDownString = new Gson().toJson(temp);
                        SPUtils.getInstance().put("countDownData",countDownString);
                        startMainActivity();
                    }
                });
                // endsWith is case-sensitive, so "ad.gif" takes the GIF route while "ad.GIF" takes
                // the static route below.
                if (!StringUtils.isEmpty(temp.getImage()) && temp.getImage().endsWith(".gif")) {
                    // On the GIF route the countdown starts only when "profile" is true; otherwise
                    // onLoadStarted leaves the screen.
                    if (SPUtils.getInstance().getBoolean("profile",false)){
                        RxPollingUtils.getCountDownTime(this,binding.mTvTime,temp.getCountdown());
                    }

                    // thumbnail(0.1f) first shows a version at a tenth of the size, and icon_mr is
                    // the placeholder and the error image.
                    Glide.with(this)
                            .asGif()
                            .load(imgPath)
                            .dontTransform()
                            .apply(new RequestOptions().dontTransform().placeholder(R.mipmap.icon_mr).error(R.mipmap.icon_mr))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .thumbnail(0.1f)
                            .into(new ImageViewTarget<GifDrawable>(binding.mIvCountdownAdvertising) {
                                // Left empty so the base target does not set the image;
                                // onResourceReady sets it directly.
                                @Override
                                protected void setResource(@Nullable GifDrawable resource) {

                                }
                                // Runs as soon as the load begins, so with "profile" false the
                                // screen leaves before the GIF can appear.
                                @Override
                                public void onLoadStarted(@Nullable Drawable placeholder) {
                                    super.onLoadStarted(placeholder);
                                    Log.d("WDActivity", "图片开始加载");
                                    if (!SPUtils.getInstance().getBoolean("profile",false)){
                                        RxPollingUtils.dispose(33);
                                        startMainActivity();   //开始加载,第一次进入启动
                                    }
                                }
                                // With "profile" true a failed load does not navigate, leaving the
                                // countdown or a skip tap to do it.
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    Log.d("WDActivity", "图片加载失败");
                                    if (!SPUtils.getInstance().getBoolean("profile",false)){
                                        RxPollingUtils.dispose(33);
                                        startMainActivity(); //加载失败
                                    }
                                }
                                @Override
                                public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                                    super.onResourceReady(resource, transition);
                                    // Needed because setResource is empty; without it the loaded
                                    // GIF never reaches the ImageView.
                                    binding.mIvCountdownAdvertising.setImageDrawable(resource);
                                    Log.d("WDActivity", "图片加载完成");

                                }
                            });
                } else {
                    // On the static route the countdown always starts, whatever "profile" holds.
                    Glide.with(this).load(temp.getImage()).apply(new RequestOptions().dontTransform().placeholder(R.mipmap.icon_mr).error(R.mipmap.icon_mr)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(binding.mIvCountdownAdvertising);
                    RxPollingUtils.getCountDownTime(this,binding.mTvTime,temp.getCountdown());
                }
            }
        } else {
            startMainActivity();
        }
    }

    private void startMainActivity() {
        // Hides the skip area before leaving; finish removes the splash so going back from
        // MainActivity does not return here.
        binding. mLlCountDown.setVisibility(View.INVISIBLE);
        startActivity(new Intent(this, MainActivity.class));
        finish();

    }

}
