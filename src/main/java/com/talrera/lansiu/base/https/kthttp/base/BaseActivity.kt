/*
 * Provides the base activity that fixes the setup order for each screen: set the layout from
 * layoutId, apply setStatusBar, then call initView, initData and start, and finally attach the
 * retry listener. Subclasses supply those hooks and must assign mLayoutStatusView before onCreate
 * reaches initListener, or retry clicks are never wired. The class also offers shared helpers: a
 * loading dialog, error-code handling, login and registration prompts, the empty-state view and
 * keyboard control.
 */
package com.talrera.lansiu.base.https.kthttp.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.jpush.android.api.JPushInterface
import com.classic.common.MultipleStatusView
import com.gyf.immersionbar.ImmersionBar
import com.talrera.hexylibs.view.XLoadding
import com.talrera.lansiu.R
import com.talrera.lansiu.app.MyApp
import com.talrera.lansiu.base.https.kthttp.utils.showToast
import com.talrera.lansiu.base.manager.UMAuthManager
import com.talrera.lansiu.ui.activity.common.MainActivity
import com.talrera.lansiu.ui.activity.login.LoginActivity
import com.talrera.lansiu.utils.DeviceIdUtil
import com.talrera.lansiu.utils.SPUtil
import com.talrera.lansiu.utils.SharePreferenceUtil
import com.talrera.lansiu.utils.Utils
import com.talrera.lansiu.view.dialog.OneButtonDialog
import com.talrera.lansiu.view.dialog.TwoButtonDialog
import com.yalantis.ucrop.util.ScreenUtils

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Holds the most recent prompt created by isLogin; each failed check replaces it with a new
     * dialog.
     */
    private var dialog: TwoButtonDialog? = null
    /**
     * The current loading dialog; showLoading replaces it, and hideLoading and onError dismiss it.
     */
    protected var loadding: XLoadding? = null
    /**
     * Set by subclasses; while it is null, every safe call on it (retry, empty, error and
     * no-network views) does nothing.
     */
    protected var mLayoutStatusView: MultipleStatusView? = null

    /**
     * One-shot guard: the first qualifying 401 logs out and opens login, and later 401s on this
     * instance are ignored because nothing here sets it back to true.
     */
    protected var is401 = true
    /**
     * initListener comes last so it sees the status view that initView or initData assigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId())
        setStatusBar()
        initView()
        initData()
        start()
        initListener()
    }

    /**
     * Only the night bits of uiMode are checked; UI_MODE_NIGHT_UNDEFINED and any other value fall
     * through to false.
     */
    protected open fun isDarkMode(): Boolean {
        val resources: Resources = getResources()
        val configuration: Configuration = resources.configuration
        val currentNightMode: Int = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_NO -> return false
            Configuration.UI_MODE_NIGHT_YES -> return true
        }
        return false
    }

    /**
     * true gives a white status bar with dark text; false a black one with light text.
     */
    protected open fun setPureColorActionBar(isPureColor: Boolean) {
        if (isPureColor) {
            ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(android.R.color.white)
                .init()
        } else {
            ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .statusBarColor(android.R.color.black)
                .init()
        }
    }

    /**
     * 初始化状态栏，子类可复写此方法
     */
    protected open fun setStatusBar() {

    }

    /**
     * 获取界面的的布局文件
     */
    abstract fun layoutId(): Int

    /**
     * 数据初始化
     */
    abstract fun initData()

    /**
     * 初始化view
     */
    abstract fun initView()

    /**
     * 启动当前界面
     */
    abstract fun start()

    /**
     * A click anywhere on the status view reruns start(), so start must be safe to call again
     * after the first load.
     */
    open val mRetryClickListerner: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            start()
        }
    }

    /**
     * Runs once, from onCreate; a status view assigned after this point gets no retry listener.
     */
    private fun initListener() {
        mLayoutStatusView?.setOnClickListener(mRetryClickListerner)
    }

    /**
     * Passing false does nothing, so it never hides an open dialog; callers use hideLoading for
     * that.
     */
    protected open fun showLoading(isShowLoad: Boolean) {
        if (isShowLoad) {
            // Each call dismisses a dialog still showing, then creates a new one.
            hideLoading()
            loadding = XLoadding(this)
            loadding!!.show()
        }
    }

    /**
     * The reference is kept after dismiss, so the isShowing check stops a second dismiss on the
     * same dialog.
     */
    protected open fun hideLoading() {
        if (loadding != null && loadding!!.isShowing) {
            loadding!!.dismiss()
        }
    }

    //打开键盘
    fun openKeyBord(mEditText: EditText, mContext: Context) {
        val imm = mContext
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED)
        imm.toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            InputMethodManager.HIDE_IMPLICIT_ONLY
        )

    }

    //关闭键盘
    fun closeKeyBord(mEditText: EditText, mContext: Context) {
        val imm = mContext
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Closes the keyboard using the EditText's window token, with no extra flags.
        imm.hideSoftInputFromWindow(mEditText.windowToken, 0)
    }

    /**
     * Shows a one-button dialog with msg. Confirming it logs out, deletes the JPush alias
     * (sequence 9002), clears the device-id file, stores loginOut = true, opens the next screen
     * and finishes this one.
     */
    protected open fun showLogout(msg: String?) {
        //账号已关闭
        val dialog = OneButtonDialog(this)
        dialog.showOneDialog()
        val tv_context = dialog.tv_context
        tv_context.setText(msg)
        dialog.setOnCallback(object : OneButtonDialog.OnCallback() {
            override fun onConfirm() {
                super.onConfirm()
                MyApp.getInstance().loginOut()
                JPushInterface.deleteAlias(MyApp.getContext(), 9002)
                DeviceIdUtil.clearUniqueFile(MyApp.getContext())
                // When one-click login is both available and enabled, the user goes back to
                // MainActivity; otherwise LoginActivity opens with type 1.
                if (UMAuthManager.getInstance().umVerifyHelper.checkEnvAvailable() && UMAuthManager.getInstance()
                        .isAccelerateLogin
                ) {
                    val intent = Intent(this@BaseActivity, MainActivity::class.java)
                    SPUtil.put("loginOut", true)
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(this@BaseActivity, LoginActivity::class.java)
                    intent.putExtra("type", 1)
                    SPUtil.put("loginOut", true)
                    startActivity(intent)
                    finish()
                }
            }
        })
    }

    /**
     * Always hides loading first, then branches on code in order. For example, code 500 with msg
     * "x" shows the toast and the error view, while code 1000 returns silently. The parameter
     * mLayoutStatusView shadows the field, so callers choose which status view to update.
     */
    protected open fun onError(code: Int, msg: String?, mLayoutStatusView: MultipleStatusView?) {
        hideLoading()
        if (code == 1002) {
            //网络连接已断开
            showToast(this, "网络连接已断开，请检查网络连接")
            mLayoutStatusView?.showNoNetwork()
        } else if (code == 1000) {
            return

        } else if (code == -99) {
            showLogout("您的账号已被禁用，请联系http://www.service.example平台客服")
        } else if (code == 401&&SharePreferenceUtil.getPrefString("memberId","")!="") {
            if (is401) {
                is401 = false
                MyApp.getInstance().loginOut()
                startActivity(Intent(this, LoginActivity::class.java))
                // MainActivity stays open underneath the login screen, while any other screen is
                // finished.
                if (this !is MainActivity) finish();

            }
        } else if (!TextUtils.isEmpty(msg)) {
            if (msg != null) {
                showToast(this, msg)
            }
            if (code == 1002) {
                mLayoutStatusView?.showNoNetwork()
            } else {
                mLayoutStatusView?.showError()
            }
        }
    }

    /**
     * Inflates the empty layout, sets the image to src and pushes it down by topHeight dp, sets
     * the reload text's visibility, and shows the view filling the status view. It returns the
     * reload TextView so the caller can attach a click handler.
     */
    protected fun emptyData(src:Int,visibility:Int,topHeight:Int): View {
        val emptyParmes = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        val emptyView: View = View.inflate(this, R.layout.empty_view, null)
            val  rootView = emptyView.findViewById(R.id.ll_empty)as LinearLayout
            val  im_photo = emptyView.findViewById<ImageView>(R.id.iv_temporary)
            val  params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Converts dp to pixels; for example, topHeight 80 becomes dip2px(80f) pixels of top
            // margin.
            params.setMargins(0, ScreenUtils.dip2px(this, topHeight.toFloat()), 0, 0)
            im_photo.layoutParams = params
            val tv_reload = emptyView.findViewById<TextView>(R.id.tv_reload)
            im_photo. setImageResource(src)
        tv_reload. visibility = visibility
        // If mLayoutStatusView is null, nothing is shown, but the reload view is still returned.
        mLayoutStatusView?.showEmpty(emptyView, emptyParmes)
        return tv_reload
    }

    /**
     * Returns true only when the user is both logged in and registered. Otherwise it shows a
     * prompt and returns false right away, without waiting for the user to choose.
     */
    protected open fun isLogin(): Boolean {
        if (!MyApp.getInstance().isLogin()) {
            dialog = TwoButtonDialog(this)
            dialog!!.showOneDialog()
            dialog!!.tv_context.text = "亲，您还未登录，请先登录！"
            dialog!!.setOnCallback(object : TwoButtonDialog.OnCallback() {
                override fun onConfirm() {
                    super.onConfirm()
                    showToast(this@BaseActivity, "正在进入登录页面...")
                    // One-click login goes through preLogin; otherwise LoginActivity is started
                    // for a result with request code 1002.
                    if (UMAuthManager.getInstance().umVerifyHelper.checkEnvAvailable() && UMAuthManager.getInstance().isAccelerateLogin) {
                        UMAuthManager.getInstance().preLogin(this@BaseActivity, 0)
                    } else {
                        hideLoading()
                        startActivityForResult(Intent(this@BaseActivity, LoginActivity::class.java), 1002)
                    }
                }
            })
            return false
        } else if (!MyApp.getInstance().isRegister()) {
            dialog = TwoButtonDialog(this)
            dialog!!.showOneDialog()
            dialog!!.tv_context.text = "亲，您还不是靠谱家会员哦,快去完成会员认证吧！"
            dialog!!.setOnCallback(object : TwoButtonDialog.OnCallback() {
                override fun onConfirm() {
                    super.onConfirm()
                    startActivityForResult(Intent(this@BaseActivity, LoginActivity::class.java), 1002)
                }
            })
            return false
        }
        return true
    }


    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onPause() {
        // Utils.cancleNull runs before super in both onPause and onResume.
        Utils.cancleNull()
        super.onPause()
    }

    override fun onResume() {
        Utils.cancleNull()
        super.onResume()
    }
}
