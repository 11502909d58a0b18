/*
 * Base activity that handles shared setup, loading dialogs, the soft keyboard, click throttling
 * and the mapping of API errors to user feedback. onCreate creates the CompositeDisposable, Gson
 * and context reference, registers the activity with AppManager, and inflates an empty-state view
 * whose image and reload views it looks up. onDestroy clears and drops the disposables. Errors
 * from the BaseView callbacks and from ApiException all pass through onError(code, msg), which
 * hides the loading dialog and then shows a toast, an account-disabled dialog, or one re-login per
 * resume guarded by is401. isAppLogin gates actions behind login and membership by showing a
 * dialog and returning false.
 */
package com.talrera.lansiu.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.jpush.android.api.JPushInterface
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.talrera.hexylibs.http.exception.ApiException
import com.talrera.hexylibs.utils.AppManager
import com.talrera.hexylibs.view.XLoadding
import com.talrera.lansiu.R
import com.talrera.lansiu.app.MyApp
import com.talrera.lansiu.base.https.BaseView
import com.talrera.lansiu.base.manager.UMAuthManager
import com.talrera.lansiu.ui.activity.common.MainActivity
import com.talrera.lansiu.ui.activity.login.LoginActivity
import com.talrera.lansiu.utils.DeviceIdUtil
import com.talrera.lansiu.utils.SPUtil
import com.talrera.lansiu.view.dialog.OneButtonDialog
import com.talrera.lansiu.view.dialog.TwoButtonDialog
import com.hjq.toast.ToastUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class SimplePresenterViewActivity : AppCompatActivity(), BaseView {
    protected var mEmptyLoadView: View? = null
    protected var iv_temporary: ImageView? = null
    protected var tvReload: TextView? = null
    /**
     * javaClass resolves to the runtime subclass, so log lines from these base methods carry the
     * concrete screen's name.
     */
    protected val TAG: String = javaClass.simpleName
    var gson: Gson? = null

    var mContext: Context? = null

    var loadding: XLoadding? = null
    protected var compositeDisposable: CompositeDisposable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container lives from here until onDestroy sets it to null, and addDisposable only
        // stores disposables while it exists.
        compositeDisposable = CompositeDisposable()
        mContext = this
        gson = Gson()
        // A window feature has to be requested before any content view is set, so this call stays
        // ahead of any setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        AppManager.getInstance().addActivity(this)
        onViewCreated()
        // The emptyView getter inflates a new view on every read, so it is read once here so that
        // iv_temporary and tvReload both point into the same instance.
        mEmptyLoadView = emptyView
        iv_temporary = mEmptyLoadView!!.findViewById(R.id.iv_temporary)
        tvReload = mEmptyLoadView!!.findViewById(com.example.library.R.id.tv_reload)

    }

    override fun onResume() {
        super.onResume()
        // Re-arms the 401 handling on each resume, so a screen that comes back to the front can
        // trigger a re-login again.
        is401 = true
        Log.i(TAG, "onResumeis401: $is401")
    }

    /**
     * true gives a white status bar with dark icons and false a black bar with light icons. Both
     * use fitsSystemWindows, so the layout sits below the bar.
     */
    protected fun setPureColorActionBar(isPureColor: Boolean) {
        if (isPureColor) {
            ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarDarkFont(true)   //如果不支持沉浸式，系统会自动加一个黑色的4位透明度统一状态栏颜色，避免文字颜色与背景一致的问题
                .fitsSystemWindows(true)   //解决状态栏和布局重叠问题，任选其一,默认为false，当为true时一定要指定statusBarColor()，不然状态栏为透明色
                .statusBarColor(R.color.white)
                .init()
        } else {
            ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarDarkFont(false)   //如果不支持沉浸式，系统会自动加一个黑色的4位透明度统一状态栏颜色，避免文字颜色与背景一致的问题
                .fitsSystemWindows(true)   //解决状态栏和布局重叠问题，任选其一 ,默认为false，当为true时一定要指定statusBarColor()，不然状态栏为透明色
                .statusBarColor(R.color.black)
                .init()
        }
    }

    protected fun onViewCreated() {}
    protected fun isDarkMode(): Boolean {
        Log.i(TAG, "isDarkMode:uiMode " + resources.configuration.uiMode)
        Log.i(TAG, "isDarkMode:UI_MODE_NIGHT_MASK " + Configuration.UI_MODE_NIGHT_MASK)
        // Masking keeps only the night bits, e.g. uiMode 0x21 and 0x30 gives 0x20, which equals
        // UI_MODE_NIGHT_YES, so the result is true.
        return resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    protected fun showToast(msg: String?) {
        // Null and empty messages are dropped, so callers can pass server messages unchecked.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg)
        }
    }

    /**
     * 隐藏软件盘
     */
    protected fun hideSoftInput() {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token comes from the focused view, so nothing is hidden when no view has
        // focus.
        if (this.getCurrentFocus() != null && imm != null) {
            if (imm.isActive) {
                imm.hideSoftInputFromWindow(
                    this
                        .getCurrentFocus()!!.windowToken, 0
                )
            }
        }
    }

    /**
     * 软键盘是否处于激活状态
     */
    protected val isHideSoftInput: Boolean
        /**
         * Returns imm.isActive only while some view has focus, and false otherwise.
         */
        protected get() {
            val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            return if (this.getCurrentFocus() != null && imm != null) { // 输入法打开返回true 否则false
                imm.isActive
            } else false
        }

    /**
     * 隐藏软件盘
     */
    protected fun shutHideSoftInput(): Boolean {
        // Hides the keyboard in the same way as hideSoftInput but returns true whether or not
        // anything was hidden.
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (this.getCurrentFocus() != null && imm != null) {
            if (imm.isActive) {
                imm.hideSoftInputFromWindow(
                    this
                        .getCurrentFocus()!!.windowToken, 0
                )
            }
        }
        return true
    }

    protected fun showSoftInput() {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Showing needs a focused view to attach the keyboard to, and does nothing without one.
        if (this.getCurrentFocus() != null && imm != null) {
            imm.showSoftInput(this.getCurrentFocus(), 0)
        }
    }

    /**
     * Each listener instance keeps its own timestamp and drops clicks that come less than 1000 ms
     * after the last accepted one. For example, with a click accepted at 5000, a click at 5600 is
     * ignored and one at 6000 is accepted. The first click always passes because lastClickTime
     * starts at 0.
     */
    protected abstract class OnSingleClickListener : View.OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(view: View) {
            val currentClickTime = System.currentTimeMillis()
            // 判断是否在有效的时间间隔内
            if (currentClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                // 更新上一次有效点击的时间
                lastClickTime = currentClickTime
                // 回调出去
                onSingleClick(view)
            }
        }

        abstract fun onSingleClick(view: View?)

        companion object {
            // 最小的按钮点击间隔
            private const val MIN_CLICK_DELAY_TIME = 1000
        }
    }

    /**
     * Passes every click through with no throttling.
     */
    protected abstract class OnMultiClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            onMultiClick(v)
        }

        abstract fun onMultiClick(view: View?)
    }

    protected var lastClickTime: Long = 0
    protected val MIN_CLICK_DELAY_TIME = 1000

    protected fun onFinishActivity() {
        finishActivity()
    }

    protected fun finishActivity() {
        AppManager.getInstance().finishActivity(this)
    }

    protected fun finishActivity(cls: Class<*>?) {
        AppManager.getInstance().finishActivity(cls)
    }

    /**
     * HideLoading runs again inside onError, which does no harm because HideLoading only dismisses
     * a dialog that is showing.
     */
    protected fun ApiError(code: Int, msg: String?) {
        HideLoading()
        onError(code, msg)
    }

    protected fun onError(code: Int, msg: String?) {
        HideLoading()
        // 1009 shows a fixed network-disconnected toast, 1000 is silent, -99 opens the
        // account-disabled dialog, and 401 logs out. Any other code shows msg if it is non-empty.
        if (code == 1009) {
            showToast("网络连接已断开，请检查网络连接")
        } else if (code == 1000) {
            // 错误码1000不做提示
        } else if (code == -99) {
            showLogout("您的账号已被禁用，请联系http://www.platform.example平台客服")
        } else if (code == 401) {
            // After the first 401 is handled, is401 stays false, so later 401 responses are
            // ignored until the next onResume.
            if (is401) {
                MyApp.getInstance().loginOut()
                startActivity(Intent(mContext, LoginActivity::class.java))
                // mContext is this activity, so a MainActivity screen stays open under the login
                // screen while other screens are finished.
                if (mContext !is MainActivity) {
                    finishActivity()
                }
                is401 = false
            }
        } else {
            if (!TextUtils.isEmpty(msg)) {
                showToast(msg)
            }
        }
    }

    protected fun showLogout(msg: String?) {
        // When the user confirms, the dialog logs the user out, removes the push alias, clears the
        // device id file and sets the loginOut flag. It then opens MainActivity when the one-tap
        // environment is available and accelerated login is on, otherwise LoginActivity with type
        // 1, and finishes this screen.
        val oneButtonDialog = OneButtonDialog(this)
        oneButtonDialog.showOneDialog()
        val tv_context = oneButtonDialog.tv_context
        tv_context.text = msg
        oneButtonDialog.setOnCallback(object : OneButtonDialog.OnCallback() {
            override fun onConfirm() {
                super.onConfirm()
                MyApp.getInstance().loginOut() //推送绑定
                JPushInterface.deleteAlias(MyApp.getContext(), 9002)
                DeviceIdUtil.clearUniqueFile(MyApp.getContext())
                /**
                 * 当前环境支持一键登录，且已经开启互联网开关，否则走手机号码登录
                 */
                if (UMAuthManager.getInstance().umVerifyHelper.checkEnvAvailable() &&
                    UMAuthManager.getInstance().isAccelerateLogin
                ) {
                    val intent = Intent(mContext, MainActivity::class.java)
                    SPUtil.put("loginOut", true)
                    startActivity(intent)
                    finishActivity()
                } else {
                    val intent = Intent(mContext, LoginActivity::class.java)
                    intent.putExtra("type", 1)
                    SPUtil.put("loginOut", true)
                    startActivity(intent)
                    finishActivity()
                }
            }
        })
    }

    protected fun onError(e: ApiException) {
        onError(e.code, e.message)
    }

    protected var is401 = true
    /**
     * false does nothing and does not hide an open dialog. Each true builds a new XLoadding.
     */
    protected fun showLoading(isShowLoad: Boolean) {
        if (isShowLoad) {
            // Any dialog still showing is dismissed before the reference is replaced.
            HideLoading()
            loadding = XLoadding(this)
            loadding!!.show()
        }
    }

    protected fun HideLoading() {
        // The reference is kept after dismissing, so a later showLoading replaces it.
        if (loadding != null) {
            if (loadding!!.isShowing) {
                loadding!!.dismiss()
            }
        }
    }

    protected fun showLoading(isShowLoad: Boolean, msg: String?) {
        if (isShowLoad) {
            HideLoading()
            loadding = XLoadding(this)
            // An empty msg leaves the dialog's default text.
            if (!TextUtils.isEmpty(msg)) {
                loadding!!.setText(msg)
            }
            loadding!!.show()
        }
    }

    protected fun addDisposable(disposable: Disposable?) {
        if (null != compositeDisposable) {
            // Once onDestroy has run, disposables are ignored. A null disposable while the
            // container exists throws at the non-null assertion.
            compositeDisposable!!.add(disposable!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //如果需要防止内存泄漏，则需要在生命周期结束的时候去取消任务
        if (null != compositeDisposable) {
            // clear disposes every held subscription, and nulling the field stops addDisposable
            // from storing any more.
            compositeDisposable!!.clear()
            compositeDisposable = null
        }
    }

    /**
     * 判断登录及会员认证状态，未满足时弹窗引导登录
     *
     * @return
     */
    protected val isAppLogin: Boolean
        get() {
            // Reading this property has a side effect: it shows a dialog and returns at once
            // without waiting for the user. It is true only when the user is logged in and
            // registered, and registration is only checked for users who are logged in.
            var isLogin = true
            if (!MyApp.getInstance().isLogin) {
                val dialog = TwoButtonDialog(this)
                dialog.showOneDialog()
                val tv_context = dialog.tv_context
                tv_context.text = "亲，您还未登录，请先登录！"
                dialog.setOnCallback(object : TwoButtonDialog.OnCallback() {
                    override fun onConfirm() {
                        super.onConfirm()
                        showToast("正在进入登录页面...")
                        /**
                         * 当前环境支持一键登录，且已经开启互联网开关，否则走手机号码登录
                         */
                        if (UMAuthManager.getInstance().umVerifyHelper.checkEnvAvailable() &&
                            UMAuthManager.getInstance().isAccelerateLogin
                        ) {
                            // On the one-tap path the screen hands over to preLogin. The other
                            // path hides the loading dialog and starts LoginActivity for result
                            // 1002.
                            UMAuthManager.getInstance().preLogin(mContext, 0)
                        } else {
                            HideLoading()
                            val intent = Intent(mContext, LoginActivity::class.java)
                            startActivityForResult(intent, 1002)
                        }
                    }
                })
                isLogin = false
            } else if (!MyApp.getInstance().isRegister) {
                val dialog = TwoButtonDialog(this)
                dialog.showOneDialog()
                val tv_context = dialog.tv_context
                tv_context.text = "亲，您还不是示例家会员哦,快去完成会员认证吧！"
                dialog.setOnCallback(object : TwoButtonDialog.OnCallback() {
                    override fun onConfirm() {
                        super.onConfirm()
                        // Members who have not finished verification always go to LoginActivity,
                        // whatever the one-tap environment is.
                        val intent = Intent(mContext, LoginActivity::class.java)
                        startActivityForResult(intent, 1002)
                    }
                })
                isLogin = false
            }
            return isLogin
        }

    /**
     * The state hooks are empty here, and subclasses override the ones they need.
     */
    override fun stateMain() {}
    override fun stateLoading() {}
    override fun stateEmpty() {}
    /**
     * Both BaseView error callbacks end up in onError(code, msg).
     */
    override fun showErrorMsg(msg: ApiException) {
        HideLoading()
        onError(msg)
    }

    override fun stateError(code: Int, e: String?) {
        HideLoading()
        onError(code, e)
    }

    /**
     * 判断是否已登录且已完成会员认证
     *
     * @return
     */
    protected fun islogin(): Boolean = MyApp.getInstance().isLogin && MyApp.getInstance().isRegister
    private val emptyView: View
        private get() {
            // Passing a null root means the layout's root layout params are dropped, and each call
            // inflates a new view.
            return View.inflate(this, R.layout.empty_view, null)
        }
}
