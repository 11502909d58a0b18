/*
 * Starts an Alipay payment on a background thread and returns its outcome to a caller's callback
 * on the main thread. Each pay overload stores the activity and callback in shared companion
 * fields, runs PayTask.payV2 on a new thread, and posts the resultStatus to a main-looper handler.
 * Because the callback is one shared field, a second pay call made before the first result arrives
 * replaces the callback that receives it.
 */
package com.obterex.haimen.alipay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.FragmentActivity
import com.alipay.sdk.app.EnvUtils
import com.alipay.sdk.app.PayTask

class AlipayUtils {

    interface PayResultCallBack {
        fun onPaySuccess()

        /**
         * The default body is empty, so implementers that skip this override silently ignore
         * failures.
         */
        fun onPayError() {}
    }

    companion object {
        var mActivity: Activity? = null

        var isHandleError = false


        var mPayResultCallBack: PayResultCallBack? = null

        const val SDK_PAY_FLAG = 1


        // Delivers the Alipay result status to the registered callback on the main thread
        private var mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == SDK_PAY_FLAG) {
                    // msg.obj is the resultStatus value, or null if the map lacks it. Kotlin's ==
                    // compares by equals, so null or any code other than "9000" goes to
                    // onPayError.
                    if (msg.obj == "9000") {
                        mPayResultCallBack?.onPaySuccess()
                    } else {
                        mPayResultCallBack?.onPayError()
                    }
                }
            }
        }


        fun pay(activity: FragmentActivity, orderInfo: String, payResultCallBack: PayResultCallBack) {
            mActivity = activity
            mPayResultCallBack = payResultCallBack
            val payRunnable = Runnable {
                EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE)
                val alipay = PayTask(activity)
                // payV2 blocks until the Alipay flow finishes.
                val result = alipay.payV2(orderInfo, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result["resultStatus"]
                mHandler.sendMessage(msg)
            }

            // 必须异步调用
            val payThread = Thread(payRunnable)
            payThread.start()
        }


        /**
         * This overload runs the same flow as the other one but accepts any Activity and also
         * records isHandleError.
         */
        fun pay(activity: Activity,orderInfo: String, payResultCallBack: PayResultCallBack,isHandleError: Boolean) {
            mActivity = activity
            AlipayUtils.isHandleError = isHandleError
            mPayResultCallBack = payResultCallBack
            val payRunnable = Runnable {
                EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE)
                val alipay = PayTask(activity)
                val result = alipay.payV2(orderInfo, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result["resultStatus"]
                mHandler.sendMessage(msg)
            }

            // 必须异步调用
            val payThread = Thread(payRunnable)
            payThread.start()
        }


    }

}
