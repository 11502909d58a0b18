/*
 * Provides a base activity for screens built on a ViewBinding. onCreate creates the disposable
 * container and Gson, registers the activity with AppManager, and sets the subclass's root view as
 * content. It then inflates a shared empty/error view and calls initView and initData. The
 * BaseView callbacks (showErrorMsg, stateError) and ApiError all hide the loading dialog and pass
 * into onError(int, String). That method maps result codes to a toast, a disabled-account logout
 * dialog, or a login redirect. onResume and onError share the is401 flag, so the login redirect
 * fires at most once per resume.
 */
package com.talrera.lansiu.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import cn.jpush.android.api.JPushInterface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.hexylibs.utils.AppManager;
import com.talrera.hexylibs.view.XLoadding;
import com.talrera.lansiu.R;
import com.talrera.lansiu.app.MyApp;
import com.talrera.lansiu.base.https.BaseView;
import com.talrera.lansiu.base.manager.UMAuthManager;
import com.talrera.lansiu.ui.activity.common.MainActivity;
import com.talrera.lansiu.ui.activity.login.LoginActivity;
import com.talrera.lansiu.utils.DensityUtil;
import com.talrera.lansiu.utils.DeviceIdUtil;
import com.talrera.lansiu.utils.SPUtil;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.view.dialog.OneButtonDialog;
import com.talrera.lansiu.view.dialog.TwoButtonDialog;
import com.hjq.toast.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * -
 * 基于@MVP 实现的Activity
 */

public abstract class SimplePresenterViewBindingActivity<T extends ViewBinding> extends AppCompatActivity implements BaseView {
	/**
	 * Simple name of the runtime subclass, so log lines name the concrete screen rather than this
	 * base class.
	 */
	protected final String TAG = getClass().getSimpleName();
	public Context mContext;
	/**
	 * Not assigned in this class; a subclass must set it before using it.
	 */
	protected T binding;
	protected ImageView iv_temporary;
	/**
	 * Inflated once in onCreate and passed by getEmptyErrorCommonView to adapters as their empty
	 * view; iv_temporary and tvReload are looked up inside it.
	 */
	protected View mEmptyLoadView;
	public XLoadding loadding;
	protected TextView tvReload;
	protected CompositeDisposable compositeDisposable;
	protected final int MIN_CLICK_DELAY_TIME = 1000;
	protected long lastClickTime = 0;
	/**
	 * True while a 401 result may still trigger the logout-and-login redirect; onError clears it
	 * after redirecting and onResume sets it back.
	 */
	protected boolean is401 = true;
	public Gson gson;

	/**
	 * Must return the root view used as content; called once from onCreate, after onViewCreated.
	 */
	protected abstract View ViewBindingInitLayout();


	protected abstract void initData();

	protected abstract void initView();

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Created before any subclass hook runs, so addDisposable works from initView and initData
		// onwards.
		compositeDisposable = new CompositeDisposable();
		mContext = this;
		gson = new Gson();
		// Must come before setContentView, because Android rejects window features requested after
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Registration lets finishActivity later close this screen through AppManager.
		AppManager.getInstance().addActivity(this);
		// Hook for work that must happen before the content view is set.
		onViewCreated();
		setContentView(ViewBindingInitLayout());
		// The empty view is not attached to this layout; it is only handed to adapters later.
		mEmptyLoadView = getEmptyView();
		iv_temporary = mEmptyLoadView.findViewById(R.id.iv_temporary);
		tvReload = mEmptyLoadView.findViewById(com.example.library.R.id.tv_reload);

		// initView runs before initData, so data loading can rely on views prepared in initView.
		initView();
		initData();

	}

	protected void onViewCreated() {
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-arms the 401 redirect each time the screen returns to the foreground.
		is401 = true;
		Log.i(TAG, "onResumeis401: " + is401);
	}

	/**
	 * 纯色透明化任务栏
	 *
	 * @param b
	 */
	protected void setPureColorActionBar(boolean b) {
		// true gives a white status bar with dark text; false gives a black status bar with
		// light text.
		if (b) {
			//白底黑字
			ImmersionBar.with(this)
					.transparentStatusBar()  //透明状态栏，不写默认透明色
					.statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
					.fitsSystemWindows(true)
					.statusBarColor(android.R.color.white)//状态栏颜色，不写默认透明色
					.init();
		} else {
			//黑暗模式 或者 白字黑底
			ImmersionBar.with(this)
					.transparentStatusBar()  //透明状态栏，不写默认透明色
					.statusBarDarkFont(false)//状态栏字体是深色，不写默认为亮色
					.fitsSystemWindows(true)
					.statusBarColor(android.R.color.black)//状态栏颜色，不写默认透明色
					.init();
		}
	}

	/**
	 * 是否是黑暗模式
	 *
	 * @return ture：黑暗模式 false：白天模式
	 */
	protected boolean isDarkMode() {
		Log.i(TAG, "isDarkMode:uiMode " + getResources().getConfiguration().uiMode);
		Log.i(TAG, "isDarkMode:UI_MODE_NIGHT_MASK " + Configuration.UI_MODE_NIGHT_MASK);
		// Example: uiMode 0x21 masked with 0x30 gives 0x20, which equals UI_MODE_NIGHT_YES, so
		// dark mode is reported.
		return (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
				== Configuration.UI_MODE_NIGHT_YES;
	}

	/**
	 * 吐司提示
	 */
	protected void showToast(String msg) {
		// Null or empty messages are skipped, so callers may pass a server message unchecked.
		if (!TextUtils.isEmpty(msg)) {
			ToastUtils.show(msg);
		}
	}


	/**
	 * 隐藏键盘
	 */
	protected void hideSoftInput() {
		//关闭键盘
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// The focused view's window token is what the keyboard is hidden from; with no focused
		// view nothing happens.
		if (getCurrentFocus() != null && inputMethodManager != null)
			if (inputMethodManager.isActive()) {
				inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
			}
	}

	/**
	 * Despite its name, returns true when a view has focus and the input method manager reports
	 * itself active, and false otherwise.
	 */
	protected boolean isHideSoftInput() {
		//判断键盘是否处于激活状态
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		if (getCurrentFocus() != null && imm != null) {
			return imm.isActive();

		}

		return false;
	}

	protected boolean shutHideSoftInput() {
		//关闭键盘
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (getCurrentFocus() != null && inputMethodManager != null) {
			if (inputMethodManager.isActive()) {
				inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
			}
		}
		// Returns true in every case, even when no view has focus.
		return true;
	}

	/**
	 * 显示键盘
	 */
	protected void showSoftInput() {
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (getCurrentFocus() != null && inputMethodManager != null) {
			// Shows the keyboard for the focused view; does nothing without focus.
			inputMethodManager.showSoftInput(getCurrentFocus(), 0);
		}
	}

	/**
	 * 退出此Activity，如果需要自行控制则复写此方法
	 */
	protected void onFinishActivity() {
		// Default exit path; overriding this changes how the screen closes without touching
		// finishActivity.
		finishActivity();
	}

	/**
	 * 关闭Activity,这里使用AppManager取代默认方法加入队列进行管理
	 */
	protected void finishActivity() {
		// Closes through AppManager, which this activity was added to in onCreate.
		AppManager.getInstance().finishActivity(this);
	}

	protected void finishActivity(Class<?> cls) {
		AppManager.getInstance().finishActivity(cls);
	}


	/**
	 * 异常情况吐司
	 */

	protected void ApiError(int code, String msg) {
		HideLoading();
		onError(code, msg);
	}


	protected void onError(int code, String msg) {
		HideLoading();

		// Codes are checked in order: 1009 shows a fixed network message instead of msg, and 1000
		// returns with nothing shown.
		if (code == 1009) {
			showToast("网络连接已断开，请检查网络连接");
			return;
		} else if (code == 1000) {
			return;
		} else if (code == -99) {
			// -99 opens the disabled-account dialog, whose confirm button logs the user out.
			showLogout("您的账号已被禁用，请联系http://www.platform.example平台客服");
			return;
		} else if (code == 401) {
			// The redirect applies only when a memberId is stored; with none stored, control falls
			// through and msg is toasted like any other code.
			if (!SharePreferenceUtil.getPrefString("memberId", "").equals("")) {
				// Only the first 401 since the last onResume logs out and opens LoginActivity;
				// later ones return silently until onResume sets the flag again.
				if (is401) {
					MyApp.getInstance().loginOut();
					startActivity(new Intent(mContext, LoginActivity.class));
					// MainActivity is kept alive under the login screen; any other screen is
					// closed.
					if (!(mContext instanceof MainActivity)) finishActivity();
					is401 = false;
				}
				return;
			}
		}
		// Any other code, including a 401 with no memberId stored, shows the server message if it
		// is not empty.
		if (!TextUtils.isEmpty(msg)) {
			showToast(msg);
		}
	}

	/**
	 * 登陆过期或者禁用帐号提示对话框
	 */
	protected void showLogout(String msg) {
		// The dialog is shown before its text and callback are set.
		OneButtonDialog oneButtonDialog = new OneButtonDialog(SimplePresenterViewBindingActivity.this);
		oneButtonDialog.showOneDialog();
		oneButtonDialog.tv_context.setText(msg);
		oneButtonDialog.setOnCallback(new OneButtonDialog.OnCallback() {
			@Override
			public void onConfirm() {
				super.onConfirm();

				// Clears the login state, the push alias and the stored unique device file before
				// choosing where to go.
				MyApp.getInstance().loginOut();
				JPushInterface.deleteAlias(MyApp.getContext(), 9002);
				DeviceIdUtil.clearUniqueFile(MyApp.getContext());
				boolean checkEnvAvailable = UMAuthManager.getInstance().umVerifyHelper.checkEnvAvailable();
				// With the quick-login environment available and enabled, the user goes to
				// MainActivity; otherwise to LoginActivity with type 1. Both paths store
				// loginOut=true and close this screen.
				if (checkEnvAvailable && UMAuthManager.getInstance().isAccelerateLogin) {
					Intent i = new Intent(SimplePresenterViewBindingActivity.this, MainActivity.class);
					SPUtil.put("loginOut", true);
					startActivity(i);
					finishActivity();
				} else {
					Intent mIntent = new Intent(SimplePresenterViewBindingActivity.this, LoginActivity.class);
					mIntent.putExtra("type", 1);
					SPUtil.put("loginOut", true);
					startActivity(mIntent);
					finishActivity();
				}

			}
		});
	}

	@Override
	public void showErrorMsg(ApiException e) {
		HideLoading();
		// Delegates to onError(ApiException), which unpacks the code and message into onError(int,
		// String).
		onError(e);
	}

	protected void onError(ApiException e) {
		onError(e.getCode(), e.getMessage());
	}

	/**
	 * No-op; subclasses override the state hooks they need.
	 */
	@Override
	public void stateMain() {

	}

	@Override
	public void stateLoading() {
	}

	@Override
	public void stateEmpty() {
	}

	@Override
	public void stateError(int code, String msg) {
		HideLoading();
		onError(code, msg);
	}

	/**
	 * Every call with true dismisses any dialog still showing, then builds a new one into
	 * loadding. Passing false does nothing.
	 */
	protected void showLoading(boolean b) {
		if (b) {
			HideLoading();
			loadding = new XLoadding(this);
			loadding.show();
		}
	}

	protected void HideLoading() {
		// Does nothing when no dialog was created or it is already hidden.
		if (loadding != null && loadding.isShowing()) {
			loadding.dismiss();
		}
	}

	protected void showLoading(boolean b, String msg) {
		if (b) {
			HideLoading();
			// Same replace-then-show flow as showLoading(boolean), but an empty msg keeps the
			// dialog's own text.
			loadding = new XLoadding(this);
			if (!TextUtils.isEmpty(msg))
				loadding.setText(msg);
			loadding.show();
		}
	}

	/**
	 * 免去批判到封装disposable复用
	 *
	 * @param disposable
	 */
	protected void addDisposable(Disposable disposable) {
		// Ignored after onDestroy, which nulls the container.
		if (compositeDisposable != null) {
			compositeDisposable.add(disposable);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (compositeDisposable != null) {
			// clear disposes every added subscription so callbacks stop reaching a destroyed
			// screen; nulling it makes later addDisposable calls no-ops.
			compositeDisposable.clear();
			compositeDisposable = null;
		}
	}

	/**
	 * 简化了多次点击的重复判断，
	 * 注意间隔时间为1s
	 */
	protected abstract class OnSingleClickListener implements View.OnClickListener {
		//两次点击时间差
		private static final int MIN_CLICK_DELAY_TIME = 1000;

		/**
		 * Kept per listener instance and starts at 0, so the first click always passes.
		 */
		private long lastClickTime;

		@Override
		public void onClick(View v) {
			long currentTime = System.currentTimeMillis();
			// Example: a click at 5300 ms after one accepted at 4200 ms is 1100 ms apart and
			// passes; one at 5000 ms (800 ms apart) is dropped and does not reset the timer.
			if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
				lastClickTime = currentTime;
				onSingleClick(v);
			}
		}

		/**
		 * 点击事件回调
		 *
		 * @param v View
		 */
		public abstract void onSingleClick(View v);
	}


	/**
	 * 不做点击间隔限制，适用于需反复点击的控件
	 */
	protected abstract class OnMultiClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Forwards every click with no throttling.
			onMultiClick(v);
		}

		/**
		 * 多次点击事件回调
		 *
		 * @param v
		 */
		public abstract void onMultiClick(View v);
	}


	/**
	 * True only when the user is both logged in and registered; if either check fails the result
	 * is false.
	 */
	protected boolean islogin() {
		if (MyApp.getInstance().isLogin()) {
			if (!MyApp.getInstance().isRegister()) {
				return false;
			}
		} else {
			return false;
		}

		return true;

	}



	private View getEmptyView() {
		return View.inflate(this, R.layout.empty_view, null);
	}

	/**
	 * Returns at once; the dialogs only decide what happens after the user confirms, not the
	 * returned value.
	 */
	protected boolean isAppLogin() {

		if (!MyApp.getInstance().isLogin()) {
			TwoButtonDialog oneButtonDialog = new TwoButtonDialog(SimplePresenterViewBindingActivity.this);
			oneButtonDialog.showOneDialog();
			oneButtonDialog.tv_context.setText("亲，您还未登录，请先登录！");
			oneButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
				@Override
				public void onConfirm() {
					super.onConfirm();
					showToast("正在进入登录页面...");

					// Takes the quick pre-login path when its environment is available and
					// enabled; otherwise opens LoginActivity for a result with request code 1002.
					if (UMAuthManager.getInstance().umVerifyHelper.checkEnvAvailable() && UMAuthManager.getInstance().isAccelerateLogin) {
						UMAuthManager.getInstance().preLogin(mContext, 0);
					} else {
						HideLoading();
						startActivityForResult(new Intent(mContext, LoginActivity.class), 1002);
					}

				}
			});

			return false;
		} else {
			// A user who is logged in but not registered gets a second prompt, which also opens
			// LoginActivity with request code 1002.
			if (!MyApp.getInstance().isRegister()) {
				TwoButtonDialog oneButtonDialog = new TwoButtonDialog(SimplePresenterViewBindingActivity.this);
				oneButtonDialog.showOneDialog();
				oneButtonDialog.tv_context.setText("亲，您还不是示例平台会员哦,快去完成会员认证吧！");
				oneButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
					@Override
					public void onConfirm() {
						super.onConfirm();
						startActivityForResult(new Intent(mContext, LoginActivity.class), 1002);
					}
				});
				return false;

			}
		}
		return true;
	}


	protected void getEmptyErrorCommonView(BaseQuickAdapter mAdapter, List<?> list, int visibility,
										   boolean isEmptyOrError, int... drawableIds) {
		// Replaces the adapter data and installs the shared empty view, which the adapter shows
		// when list has no items.
		mAdapter.replaceData(list);
		mAdapter.setEmptyView(mEmptyLoadView);
		tvReload.setVisibility(visibility);
		// Exactly three ids also resets the image's top margin. Example: heightPixels 2000 gives
		// 2000 / 10 = 200, which is passed to DensityUtil.dip2px.
		if (drawableIds.length == 3) {
			LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //创建一个LinearLayout.LayoutParams对象
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			linearParams.topMargin = DensityUtil.dip2px(dm.heightPixels / 10);
			iv_temporary.setLayoutParams(linearParams);
		}
		// true picks drawableIds[0] and false picks drawableIds[1], so at least two ids are
		// required.
		if (isEmptyOrError) {
			iv_temporary.setImageResource(drawableIds[0]);
		} else {
			iv_temporary.setImageResource(drawableIds[1]);
		}
	}
}
