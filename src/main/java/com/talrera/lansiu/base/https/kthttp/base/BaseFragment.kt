/*
 * Base fragment that inflates a subclass layout and runs initView, then initData, once the view
 * exists. It calls lazLoad a single time, once the view is ready and the fragment is visible to
 * the user. Visibility and view readiness can arrive in either order, so setUserVisibleHint and
 * onViewCreated both go through one guarded check. The class also owns a loading dialog and maps
 * request error codes to toasts, status-view states or a logout flow. It can build an empty-state
 * view inside the status layout.
 */
package com.talrera.lansiu.base.https.kthttp.base

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import cn.jpush.android.api.JPushInterface

import com.classic.common.MultipleStatusView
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
import com.talrera.lansiu.view.dialog.OneButtonDialog

abstract class BaseFragment : Fragment() {

    /**
     * Set only in onViewCreated; until then a visibility change cannot trigger lazLoad.
     */
    private var isViewPrepare = false
    /**
     * Latches after the first lazLoad so later visibility changes do not reload; the retry
     * listener skips this flag and calls lazLoad directly.
     */
    private var hasLoadData = false
    protected var loadding: XLoadding? = null
    protected var mLayoutStatusView: MultipleStatusView? = null
    /**
     * Guards the code 401 branch in onError so its logout and login screen run once per fragment
     * instance; nothing in this class resets it.
     */
    protected var is401: Boolean = true
    private val mRetryClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            lazLoad()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutId(), null)
    }

    /**
     * Only becoming visible matters; hiding the fragment never resets hasLoadData.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            lazyLoadDataIfPrepared()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewPrepare = true
        initView()
        initData()
        lazyLoadDataIfPrepared()

        // Subclasses assign mLayoutStatusView, so it is read after initView and initData; if it
        // stays null, no retry listener is attached.
        mLayoutStatusView?.setOnClickListener(getMRetryClickListener())
    }

    private fun lazyLoadDataIfPrepared() {
        // All three must hold. If the fragment is visible before its view exists, loading waits
        // for onViewCreated; if the view is ready while hidden, it waits for the next visible
        // hint.
        if (userVisibleHint && isViewPrepare && !hasLoadData) {
            lazLoad()
            hasLoadData = true
        }
    }

    /**
     * Open so a subclass can replace the retry action; the default reruns lazLoad.
     */
    open fun getMRetryClickListener(): View.OnClickListener {
        return mRetryClickListener
    }

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initData()

    abstract fun lazLoad()

    protected open fun showLoading(isShowLoad: Boolean) {
        if (isShowLoad) {
            // Each call dismisses a dialog still showing, then creates a new one.
            hideLoading()
            loadding = XLoadding(activity)
            loadding!!.show()
        }

    }

    protected open fun hideLoading() {
        if (loadding != null) {
            if (loadding!!.isShowing) {
                loadding!!.dismiss()
            }
        }
    }

    /**
     * Shows a one-button dialog with msg. Confirming logs out, removes the push alias, clears the
     * stored device file and stores loginOut as true. It then opens MainActivity or LoginActivity
     * and finishes the host activity.
     */
    protected open fun showLogout(msg: String?) {
        val oneBt = OneButtonDialog(activity)
        oneBt.showOneDialog()
        oneBt.tv_context.text = msg
        oneBt.setOnCallback(object : OneButtonDialog.OnCallback() {
            override fun onConfirm() {
                super.onConfirm()

                MyApp.getInstance().loginOut()
                JPushInterface.deleteAlias(MyApp.getContext(), 9002)
                DeviceIdUtil.clearUniqueFile(MyApp.getContext())


                // MainActivity is chosen only when the verify helper reports its environment
                // available and accelerated login is on; otherwise LoginActivity opens with type
                // 1.
                if (UMAuthManager.getInstance().umVerifyHelper.checkEnvAvailable() && UMAuthManager.getInstance().isAccelerateLogin) {
                    val intent = Intent(activity, MainActivity::class.java)
                    SPUtil.put("loginOut", true)
                    startActivity(intent)
                    activity!!.finish()
                } else {
                    val intent = Intent(activity, LoginActivity::class.java)
                    intent.putExtra("type", 1)
                    SPUtil.put("loginOut", true)
                    startActivity(intent)
                    activity!!.finish()
                }


            }

        })


    }

    /**
     * Always hides the loading dialog first, then handles only the first matching code; the status
     * view comes in as a parameter rather than from the field.
     */
    protected open fun onError(code: Int, msg: String?, mLayoutStatusView: MultipleStatusView?) {
        hideLoading()
        if (code == 1009) {
            showToast("网络连接已断开，请检查网络连接")
            mLayoutStatusView?.showNoNetwork()

        } else if (code == 1000) {
            // code 1000 is deliberately ignored
        } else if (code == -99) {
            showLogout("您的账号已被禁用，请联系http://www.service.example平台客服")

        } else if (code == 401 && SharePreferenceUtil.getPrefString("memberId", "") != "") {
            if (is401) {
                MyApp.getInstance().loginOut()
                startActivity(Intent(activity, LoginActivity::class.java))
                // MainActivity is kept open; any other host activity is finished.
                if (activity !is MainActivity) {
                    activity!!.finish()
                }
                is401 = false
            }


        } else {
            // A null or empty msg shows no toast and leaves the status view unchanged.
            if (!TextUtils.isEmpty(msg)) {
                if (msg != null) {
                    showToast(msg)
                }
                mLayoutStatusView?.showError()
            }
        }
    }

    /**
     * Inflates the empty layout, sets its icon to src and the reload text's visibility, then shows
     * it full size in the status view. It returns the text view so the caller can attach a reload
     * click.
     */
    protected fun emptyData(src: Int, visibility: Int): View {
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val mEmptyView = View.inflate(activity, R.layout.empty_view, null)
        val iconView = mEmptyView.findViewById(R.id.iv_temporary) as ImageView
        val textView = mEmptyView.findViewById(com.example.library.R.id.tv_reload) as TextView
        iconView.setImageResource(src)
        textView.visibility = visibility
        mLayoutStatusView?.showEmpty(mEmptyView, lp)
        return textView
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
