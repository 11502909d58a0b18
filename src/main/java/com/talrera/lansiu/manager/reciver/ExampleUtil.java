/*
 * Static helpers for the app's main screen: string and phone checks, manifest and version lookups,
 * network and process checks, and startup and notification flows. getPushProfile shows the
 * agreement dialog and, on consent, initialises the SDKs, stores the "profile" flag, sets up crash
 * recovery and asks the view model for birthday, user and update data. push routes a tapped
 * notification's JSON by its pushType, and getPushNotice shows a stored launch notice at most once
 * per day. The birthday dialog can lead to the floating window, and the static fields carry its
 * activity and models across the overlay-permission round trip.
 */
package com.talrera.lansiu.manager.reciver;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.App;
import com.talrera.lansiu.bean.BirthdayModel;
import com.talrera.lansiu.bean.LiveData;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.common.AppException;
import com.talrera.lansiu.bean.common.MessageEvent;
import com.talrera.lansiu.bean.common.MsgBean;
import com.talrera.lansiu.manager.ActivityDialogInterface;
import com.talrera.lansiu.ui.activity.CouponActivity;
import com.talrera.lansiu.ui.activity.MainActivity;
import com.talrera.lansiu.ui.activity.MsgListActivity;
import com.talrera.lansiu.ui.activity.StartPageActivity;
import com.talrera.lansiu.utils.ActivityPool;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.TimeUtil;
import com.talrera.lansiu.view.ExclusiveForNewcomersDialog;
import com.talrera.lansiu.view.NoticeDialog;
import com.talrera.lansiu.view.ProtocolDialog;
import com.talrera.lansiu.view.TwoButtonDialog;
import com.talrera.lansiu.view.floatwindow.AactivityWindowManager;
import com.talrera.lansiu.view.floatwindow.FloatWindowService;
import com.talrera.lansiu.vm.MainViewModel;
import com.talrera.lansiu.vm.SettingViewModel;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.vc.wd.common.bean.ResultStr;
import com.vc.wd.common.util.AppManager;
import com.vc.wd.common.util.PermissionXUtils;
import com.xinstall.XInstall;
import com.zxy.recovery.callback.RecoveryCallback;
import com.zxy.recovery.core.Recovery;

import java.lang.reflect.Type;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.xutils.x;

public class ExampleUtil {
	/**
	 * Log tag used by push for the raw payload it receives.
	 */
	private final static String TAG = "ExampleUtil";
	public final static String PREFS_DAYS = "JPUSH_EXAMPLE_DAYS";
	public final static String PREFS_START_TIME = "PREFS_START_TIME";
	public final static String PREFS_END_TIME = "PREFS_END_TIME";
	public final static String KEY_APP_KEY = "JPUSH_APPKEY";
	public static final String PREFS_NAME = "JPUSH_EXAMPLE";
	/**
	 * Needs a leading '+' or digit, then at least one digit or dash, so "123" and "+86-1" match,
	 * while "1" fails because the pattern needs at least two characters.
	 */
	private static final String MOBILE_NUMBER_CHARS = "^[+0-9][-0-9]{1,}$";
	/**
	 * Shared state: mActivity is set by getPushProfile; mViewModel and mBirthdayModel are set by
	 * showActivityFloatWindow before it asks for overlay permission. canDrawOverlays later reads
	 * all three.
	 */
	public static MainViewModel mViewModel;
	public static FragmentActivity mActivity;
	public static BirthdayModel mBirthdayModel;


	/**
	 * Treats null, "" and whitespace-only input such as "  " as empty; any other string is not
	 * empty.
	 */
	public static boolean isEmpty(String s) {
		if (null == s)
			return true;
		if (s.length() == 0)
			return true;
		if (s.trim().length() == 0)
			return true;
		return false;
	}

	public static boolean isValidMobileNumber(String s) {
		// Empty or null input returns true, so only a non-empty value is checked against the
		// pattern.
		if (TextUtils.isEmpty(s)) return true;
		Pattern p = Pattern.compile(MOBILE_NUMBER_CHARS);
		Matcher m = p.matcher(s);
		return m.matches();
	}

	public static boolean isValidTagAndAlias(String s) {
		// Accepts one or more CJK ideographs (U+4E00 to U+9FA5), digits, ASCII letters or the
		// symbols _!@#$&*+=.|, so an empty string does not match.
		Pattern p = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");
		Matcher m = p.matcher(s);
		return m.matches();
	}


	/**
	 * Returns the manifest meta-data value under KEY_APP_KEY only if it is exactly 24 characters
	 * long. Missing meta-data, a missing key, a wrong length or NameNotFoundException all give
	 * null.
	 */
	public static String getAppKey(Context context) {
		String appKey = null;
		try {
			ApplicationInfo ai = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			if (ai == null || ai.metaData == null) return null;
			appKey = ai.metaData.getString(KEY_APP_KEY);

			if (appKey == null) {
				return null;
			}
			if (appKey.length() != 24) {
				return null;
			}

		} catch (PackageManager.NameNotFoundException e) {

		}

		return appKey;
	}


	/**
	 * Returns the installed versionName of this package, or "Unknown" if the package lookup throws
	 * NameNotFoundException.
	 */
	public static String GetVersion(Context context) {
		try {
			PackageInfo packInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return packInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "Unknown";
		}
	}

	public static void showToast(final String toast, final Context context) {
		// Posts the toast from a new background thread that is given its own Looper. Looper.loop()
		// blocks while that looper runs, so each call leaves its thread running.
		new Thread(new Runnable() {
			@Override
			public void run() {
				Looper.prepare();
				CommonUtils.ToastUtils(toast);
				Looper.loop();
			}
		}).start();
	}

	public static boolean isConnected(Context context) {
		ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no default network, which counts as not
		// connected.
		NetworkInfo info = conn.getActiveNetworkInfo();
		return (info != null && info.isConnected());
	}

	/**
	 * Matches only printable ASCII (0x20 to 0x7E) across the whole string. Empty or null input
	 * gives false, and a Throwable from the regex gives true.
	 */
	private static boolean isReadableASCII(CharSequence str) {
		if (TextUtils.isEmpty(str)) return false;
		try {
			Pattern p = Pattern.compile("[\\x20-\\x7E]+");
			Matcher m = p.matcher(str);
			return m.matches();
		} catch (Throwable e) {
		}
		return true;
	}

	public static void getPushProfile(FragmentActivity activity, MainViewModel viewModel) {
		mActivity = activity;
		// The dialog is skipped only when "profile" is stored as true; an absent key or a stored
		// false both show it again.
		if (!SPUtils.getInstance().contains("profile") || !SPUtils.getInstance().getBoolean("profile", false)) {
			new ProtocolDialog(activity, viewModel, new ProtocolDialog.ProtocolClick() {
				@Override
				public void DialogSure() {
					PermissionXUtils.init(App.getApp());
					App.initUmeng();
					App.initEaseUI();
					PlatformConfig.setSinaFileProvider("com.talrera.lansius.fileProvider");
					PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET",
							"http://www.sina.com");
					PlatformConfig.setWXFileProvider("com.talrera.lansius.fileProvider");
					PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
					CommonUtils.getInstance();
					CommonUtils.getNotificationInstance(activity);
					// The flag is stored before the read below, so isUpdata reads back true and
					// updateApp runs on this path.
					SPUtils.getInstance().put("profile", true);
					SPUtils.getInstance().put("uniqueDeviceId", DeviceUtils.getUniqueDeviceId());
					boolean isUpdata = SPUtils.getInstance().getBoolean("profile", false);
					UMConfigure.setProcessEvent(true);
					MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
					getRcoveryInstance();
					viewModel.getBirthday();
					viewModel.userMe();
					x.Ext.init(App.getApp());
					SPUtils.getInstance().put("UMAuth", false);
					// XInstall is initialised only in the process whose name equals the package
					// name, so secondary processes skip it.
					if (isMainProcess(App.getApp())) {
						XInstall.init(App.getApp());
					}
					EventBus.getDefault().post(new MessageEvent("验证同意协议"));
					new ActivityPool().init(App.getApp());
					if (isUpdata) {
						viewModel.updateApp();
					}
					try {
						// If the activity is not a MainActivity, the cast throws
						// ClassCastException, which the catch below logs. The home fragment call
						// is then skipped.
						MainActivity mainActivity = (MainActivity) activity;
						if (mainActivity != null && mainActivity.mHomeFragment != null) {
							activity.runOnUiThread(() -> {
								mainActivity.mHomeFragment.getHomeActivity();
							});
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void DialogDismiss() {
					// Declining stores false so the dialog returns on the next launch, then
					// finishes every tracked activity and ends the process.
					SPUtils.getInstance().put("profile", false);
					AppManager.clearAndFinishActivity();
					System.exit(0);
				}
			}).show();
		}
	}

	//判断当前进程是否为应用主进程
	private static boolean isMainProcess(App app) {
		// Finds this process's pid among the running processes and compares its name with the
		// package name. A process named with a suffix such as "pkg:remote" gives false, and so
		// does a pid that is not listed.
		boolean isMainProcess = false;
		//1、得到APP的进程ID
		int myPid = android.os.Process.myPid();
		//2、得到ActivityManager
		ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
		//3、得到所有的进程信息
		List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
		for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
			if (info.pid == myPid) {
				String packageName = app.getApplicationInfo().packageName;
				if (packageName.equals(info.processName)) {
					isMainProcess = true;
					break;
				}
			}
		}
		return isMainProcess;
	}

	/**
	 * 设置程序异常崩溃重启
	 */
	private static void getRcoveryInstance() {
		SettingViewModel viewModel = new SettingViewModel();
		// Installs crash recovery that reopens MainActivity with the activity stack restored,
		// never restarting into StartPageActivity. Of the callbacks, only stackTrace does work: it
		// reports the trace.
		Recovery.getInstance()
				.debug(true)
				.recoverInBackground(false)
				.recoverStack(true)
				.mainPage(MainActivity.class)
				.recoverEnabled(true)
				.callback(new RecoveryCallback() {
					@Override
					public void stackTrace(String s) {
						getStackTrace(viewModel, s);
					}

					@Override
					public void cause(String s) {
					}

					@Override
					public void exception(String threadName, String throwableName, String throwableMessage,
										  int lineNumber) {
					}

					@Override
					public void throwable(Throwable throwable) {
					}
				})
				.silent(false, Recovery.SilentMode.RECOVER_ACTIVITY_STACK)
				.skip(StartPageActivity.class)
				.init(App.getContext());
	}

	/**
	 * Packs brand, model, manufacturer and product as software info, and fingerprint plus SDK
	 * level as hardware info, together with the crash log. It then hands the AppException to the
	 * view model.
	 */
	private static void getStackTrace(SettingViewModel model, String errorLog) {
		AppException appException = new AppException();
		appException.softwareInfo = new StringBuffer().append(
				"设备品牌==>" + Build.BRAND + "\n")
				.append("手机的型号设备名称==>" + Build.MODEL + "\n")
				.append("设备制造商==>" + Build.MANUFACTURER + "\n")
				.append("产品的名称==>" + Build.PRODUCT + "\n").toString();
		appException.hardwareInfo = new StringBuffer()
				.append("设备的唯一标识==>" + Build.FINGERPRINT)
				.append("系统的API级别==>" + Build.VERSION.SDK_INT + "\n").toString();
		appException.errorLog = errorLog;
		model.appException(appException);
	}

	private static void readerInsert(FragmentActivity activity) {
		XXPermissions.with(activity)
				.permission("android.permission.MANAGE_EXTERNAL_STORAGE")
				.request(new OnPermissionCallback() {
					@Override
					public void onGranted(List<String> permissions, boolean all) {

					}

					@Override
					public void onDenied(List<String> permissions, boolean never) {

					}
				});
	}

	/**
	 * 点击推送通知后的跳转处理
	 * @param intent
	 */
	public static void push(AppCompatActivity activity, Intent intent) {
		if (intent == null) {
			return;
		}
		try {
			// The payload arrives as a JSON string in the "pushJson" extra. A missing extra, a
			// null parse or an empty pushType ends the method quietly.
			String push = intent.getStringExtra("pushJson");
			Log.i(TAG, "极光推送=====》push: " + push);
			if (StringUtils.isEmpty(push)) {
				return;
			}
			Type type = new TypeToken<MsgBean>() {
			}.getType();
			MsgBean msgBean = new Gson().fromJson(push, type);
			if (msgBean == null) {
				return;
			}
			if (StringUtils.isEmpty(msgBean.pushType)) {
				return;
			}
			Intent mIntent = new Intent();
			// A pushType that matches no case does nothing. Any exception in parsing or routing is
			// caught and printed at the end, so a bad payload never crashes the caller.
			switch (msgBean.pushType) {
				case "active_notice":
					// redirectValue is itself JSON here, holding goodsId and goodsMarketingId for
					// the Flutter goods detail route.
					MsgBean.DataBean dataBean = new Gson().fromJson(msgBean.redirectValue, MsgBean.DataBean.class);
					if (StringUtils.isEmpty(msgBean.redirectValue)) {
						return;
					}
					FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 5,
							dataBean.goodsId, dataBean.goodsMarketingId, false, -1);
					break;
				case "order_detail":
					FlutterRouteUtils.setOrderDetailsRoutes("orderDetailPage",
							msgBean.redirectValue, false, -1);
					break;
				case "active_msg":
					mIntent.setClass(activity, MsgListActivity.class);
					// Both branches set the same title; msgId is added only when redirectValue is
					// non-empty, presumably so the list can open at that message.
					if (StringUtils.isEmpty(msgBean.redirectValue)) {
						mIntent.putExtra("title", "活动消息");
					} else {
						mIntent.putExtra("title", "活动消息");
						mIntent.putExtra("msgId", msgBean.redirectValue);
					}
					activity.startActivity(mIntent);
					break;
				case "live_msg":
					if (StringUtils.isEmpty(msgBean.redirectValue)) {
						return;
					}
					LiveData liveData = new Gson().fromJson(msgBean.redirectValue,
							new TypeToken<LiveData>() {
							}.getType());
					// 获取用户信息
					String user = SPUtils.getInstance().getString("user");
					if (StringUtils.isEmpty(push)) {
						return;
					}
					// The logged-in user is read from the JSON stored under "user"; account types
					// 1 and 3 return here.
					UserInfoBean userBean = new Gson().fromJson(user, new TypeToken<UserInfoBean>() {
					}.getType());
					if (userBean == null) {
						return;
					}
					if (userBean.accountType == 1 || userBean.accountType == 3) {
						return;
					}
					break;
				case "apply_reject_msg":
					FlutterRouteUtils.setRoutesApply("applyPage",
							msgBean.redirectValue, false, -1);
					break;
				case "apply_success_msg":
					FlutterRouteUtils.setRoutes("dailySignaturePage", false, -1);
					break;
				case "active_birthday_msg":
					if (activity != null) {
						activity.startActivity(new Intent(activity, CouponActivity.class));
					}
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 启动图通知
	 * @param activity
	 */
	public static void getPushNotice(FragmentActivity activity) {
		// The launch notice is cached as ResultStr JSON under "notice"; nothing is shown when the
		// cache is empty or data is empty.
		String launchJson = SPUtils.getInstance().getString("notice", "");
		if (!StringUtils.isEmpty(launchJson)) {
			Type type = new TypeToken<ResultStr>() {
			}.getType();
			ResultStr bean = new Gson().fromJson(launchJson, type);
			try {
				if (bean != null) {
					if (!StringUtils.isEmpty(bean.data)) {
						int id = bean.id;
						// "noticeAddNum" holds the id of the last notice shown, and "firstTime"
						// holds the date the check last ran.
						int showId = SPUtils.getInstance().getInt("noticeAddNum", 0);
						int currentTime = SPUtils.getInstance().getInt("firstTime", 0);
						// 系统当前时间
						long currentTimeMillis = System.currentTimeMillis();
						String minute = TimeUtils.millis2String(currentTimeMillis);
						// Takes the date part before the space and drops its dashes, so a date
						// written yyyy-MM-dd becomes the eight-digit integer yyyyMMdd. This gives
						// one check per calendar day.
						int time = Integer.parseInt(minute.split(" ")[0].replaceAll("-", ""));
						if (currentTime != time) {
							// The day is recorded before the time-window check, so a notice
							// outside its window is not checked again until the next day.
							SPUtils.getInstance().put("firstTime", time);
							// 开始时间
							long startTime = TimeUtil.getStringToDate(bean.startTime);
							// 结束时间
							long endTime = TimeUtil.getStringToDate(bean.endTime);
							System.out.println("当前时间==》" + currentTimeMillis + "\t开始时间==》" +
									startTime + "\t结束时间==》" + endTime);
							if (currentTimeMillis > startTime && currentTimeMillis < endTime) {
								// A repeating notice shows every day within its window; otherwise
								// it shows only if its id differs from the last one shown. Only
								// type 2 notices are displayed, and their id is saved.
								if (bean.repeat ? true : showId != id) {
									if (bean.type == 2) {
										SPUtils.getInstance().put("noticeAddNum", id);
										new NoticeDialog(activity, bean).show();
									}
								}
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 首页专享弹窗
	 * @param activity
	 */
	public static void getExclusiveForNewcomersDialog(FragmentActivity activity, MainViewModel viewModel, BirthdayModel birthdayModel) {
		// Button index 1 claims the birthday-month coupon through the view model, and index 2
		// opens the coupon list. Closing the dialog opens the floating window only when both the
		// view model and birthday model are present.
		new ExclusiveForNewcomersDialog(activity, birthdayModel, new ActivityDialogInterface() {
			@Override
			public void drawClick(int index) {
				if (index == 1) {
					//领取生日当月优惠券
					if (viewModel != null) {
						viewModel.getReceiveBirthday(activity);
					}
				} else if (index == 2) {
					activity.startActivity(new Intent(activity, CouponActivity.class));
				}
			}

			@Override
			public void cancel() {
				if (viewModel != null && birthdayModel != null) {
					showActivityFloatWindow(activity, viewModel, birthdayModel);
				}
			}
		}).show();
	}

	/**
	 * Reads the static activity and models stored earlier. On API 23 and up, if overlay permission
	 * is now granted, it opens the window and returns true. Below API 23 it shows a toast and
	 * returns false, as it also does when no activity was stored.
	 */
	public static boolean canDrawOverlays(){
		if(mActivity != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				if(Settings.canDrawOverlays(mActivity)) {
					startFlatWindows(mActivity, mViewModel, mBirthdayModel);
				}
				return Settings.canDrawOverlays(mActivity);
			} else {
				CommonUtils.ToastUtils("手机系统版本过低，不支持使用悬浮窗功能！");
			}
		}
		return false;
	}

	/**
	 * 首页活动悬浮窗
	 */
	public static void showActivityFloatWindow(FragmentActivity activity, MainViewModel mViewModel, BirthdayModel mBirthdayModel) {
		// Overlays need API 23 or higher. The service is started before the permission check, so
		// it runs whether or not permission is held.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			activity.startService(new Intent(activity, FloatWindowService.class));
			if (!Settings.canDrawOverlays(activity)) {
				// Saved for canDrawOverlays, which can build the window after permission is
				// granted without these arguments.
				ExampleUtil.mViewModel = mViewModel;
				ExampleUtil.mBirthdayModel = mBirthdayModel;
				TwoButtonDialog mTwoButtonDialog = new TwoButtonDialog(activity);
				mTwoButtonDialog.show();
				mTwoButtonDialog.tv_context.setText("是否开启悬浮窗权限！");
				mTwoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
					@Override
					public void onConfirm() {
						super.onConfirm();
						//申请悬浮窗权限
						activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
								Uri.parse("package:" + activity.getPackageName())), 2);
					}
				});

			} else {
				startFlatWindows(activity, mViewModel, mBirthdayModel);
			}
		} else {
			CommonUtils.ToastUtils("手机系统版本过低，不支持使用悬浮窗功能！");
		}

	}

	public static void startFlatWindows(FragmentActivity activity, MainViewModel mViewModel, BirthdayModel mBirthdayModel) {
		// Returns only when all three arguments are null; any one non-null value lets the window
		// be created.
		if (mViewModel == null && mBirthdayModel == null && activity == null) {
			return;
		}
		AactivityWindowManager.createSmallWindow(mBirthdayModel, activity, new ActivityDialogInterface() {
			@Override
			public void drawClick(int index) {
				if (index == 1) {
					//领取生日当月优惠券
					mViewModel.getReceiveBirthday(activity);
				} else if (index == 2) {
					activity.startActivity(new Intent(activity, CouponActivity.class));
				}
			}

			@Override
			public void cancel() {
				// Closing the small window removes it for this activity.
				AactivityWindowManager.removeSmallWindow(activity);
			}
		});
	}

}
