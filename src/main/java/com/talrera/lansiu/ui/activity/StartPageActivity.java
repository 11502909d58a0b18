/*
 * Launch screen that decides where the app goes after start. It first requests the social notice.
 * Depending on the notice, it either shows a NoticeDialog or starts a thread that waits 1.5
 * seconds and requests advert data. The advert result, or an empty model on error, sends the user
 * to CountDownActivity with the model saved under "countDownData", or straight to MainActivity.
 * XInstall receives the launch intent and any later one.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.talrera.lansiu.bean.CountDownModel;
import com.talrera.lansiu.databinding.ActivityStartPageBinding;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.TimeUtil;
import com.talrera.lansiu.view.NoticeDialog;
import com.talrera.lansiu.vm.MainViewModel;
import com.talrera.lansiu.vm.SpecialViewModel;
import com.luck.picture.lib.tools.ScreenUtils;
import com.vc.wd.common.core.SimpleActivity;
import com.vc.wd.common.core.exception.ApiException;
import com.xinstall.XInstall;

/**
 * It builds its own view models with new, rather than getting them from a typed base activity.
 */
public class StartPageActivity extends SimpleActivity {
       ActivityStartPageBinding binding;
       MainViewModel mainViewModel;
       SpecialViewModel viewModel;

       @Override
       protected void onCreate(@Nullable Bundle savedInstanceState) {
              super.onCreate(savedInstanceState);
              binding=ActivityStartPageBinding.inflate(getLayoutInflater());
              setContentView(binding.getRoot());
              mainViewModel=new MainViewModel();
              viewModel=new SpecialViewModel();
              // initData registers all observers and issues the first requests before XInstall
              // sees the launch intent.
              initData();
              XInstall.saveInfoAndByLauncherActivityAndIntent(this, getIntent());

       }

       @Override
       public void onNewIntent(Intent intent) {
              super.onNewIntent(intent);
              // Intents delivered to an existing instance are passed to XInstall too, so they are
              // not lost.
              XInstall.saveInfoAndByLauncherActivityAndIntent(this, intent);
       }

       private void initData() {

              StatusBarCompat.clearOffsetView(this,binding.toorBar);
              StatusBarCompat.translucentStatusBar(this, true);
              StatusBarCompat.setStatusBarDarkFont(this, true);
              ViewGroup.LayoutParams layoutParams=binding.mViewTopLine.getLayoutParams();
              layoutParams.height=ScreenUtils.getStatusBarHeight(this);
              binding.mViewTopLine.setLayoutParams(layoutParams);
              // The version label is a fixed string and is not read from the package.
              binding.mTvVersion.setText("Version\t5.4.2");
              mainViewModel.getEnableStatus();

              // Called before the advert observers are registered; the advert request is made only
              // later, after the notice outcome, from the thread.
              getStartPageData();
              mainViewModel.mCountDownAdverModel.observe(this, new Observer<CountDownModel>() {
                     @Override
                     public void onChanged(CountDownModel countDownModel) {
                            setCountDownData(countDownModel);
                     }
              });
              mainViewModel.mCountDownAdverApiException.observe(this, new Observer<ApiException>() {
                     @Override
                     public void onChanged(ApiException e) {
                            // An error is turned into an empty model, whose empty image routes to
                            // MainActivity.
                            setCountDownData(new CountDownModel());
                     }
              });

       }

       /**
        * Every branch starts the next screen and finishes this one. A null model or empty image
        * leads to MainActivity; an image leads to CountDownActivity.
        */
       private void setCountDownData(CountDownModel countDownModel){
              if(null!=countDownModel) {
                     if (!StringUtils.isEmpty(countDownModel.getImage())) {
                            int number = countDownModel.getCountdown();
                            // The stored countdown is one more than the server value; for example,
                            // 5 is saved as 6 in the JSON that CountDownActivity reads from
                            // SPUtils.
                            countDownModel.setCountdown(number+1);
                            Gson gson= new Gson();
                            String data=gson.toJson(countDownModel);
                            SPUtils.getInstance().put("countDownData",data);
                            Intent intent = new Intent(StartPageActivity.this, CountDownActivity.class);
                            startActivity(intent);
                            finish();
                     } else {
                            startActivity(new Intent(StartPageActivity.this, MainActivity.class));
                            finish();
                     }
              }else {
                            startActivity(new Intent(StartPageActivity.this, MainActivity.class));
                            finish();

              }
       }


       //启动页广告接口
       private void getStartPageData() {

              // The thread is only created here and started by one of the observers below. It
              // sleeps 1500 ms before asking for advert data, so the launch screen stays visible
              // at least that long.
              Thread  myThread=new Thread(){//创建子线程
                     @Override
                     public void run() {
                            try {
                                   //使用sleep()使线程休眠1.5秒
                                   sleep(1500);
                                   mainViewModel.getAdvertPageData();
                            }catch (Exception e){
                                   e.printStackTrace();
                            }
                     }
              };


              viewModel.socialNotice();
              viewModel.mResultStr.observe(this, result -> {

                     // A notice with data is always saved as JSON under "notice", whether or not
                     // it is currently active.
                     if (result != null && !StringUtils.isEmpty(result.data)) {
                            int noticeId = result.id;
                            int noticeAddNum = SPUtils.getInstance().getInt("noticeAddNum", 0);
                            int noticeIds = SPUtils.getInstance().getInt("noticeAddNum", 0);
                                   long data = System.currentTimeMillis();
                                   // Start and end are converted to milliseconds and compared with
                                   // the current time using strict bounds, so a notice is active
                                   // only strictly between them.
                                   long startTime = TimeUtil.getStringToDate(result.startTime);
                                   long endTime = TimeUtil.getStringToDate(result.endTime);
                                   System.out.println("当前时间==》" + data + "\t开始时间==》" + startTime + "\t结束时间==》" + endTime);
                                   if (data > startTime && data < endTime) {
                                          // An active type-1 notice shows the dialog, and this
                                          // branch does not start the advert thread; any other
                                          // active type goes straight to the advert flow.
                                          if (result.type == 1) {
                                                 new NoticeDialog(this, result).show();
                                          } else {
                                                 myThread.start();//启动线程
                                          }
                                   } else {
                                          myThread.start();//启动线程
                                   }
                                   Gson gson = new Gson();
                                   String jsonData = gson.toJson(result);
                                   SPUtils.getInstance().put("notice", jsonData);
                     } else {
                            myThread.start();//启动线程
                     }
              });
              // If the notice request fails, the advert flow starts directly.
              viewModel.mApiException.observe(this, new Observer<ApiException>() {
                     @Override
                     public void onChanged(ApiException e) {
                            myThread.start();//启动线程
                     }
              });
       }


}
