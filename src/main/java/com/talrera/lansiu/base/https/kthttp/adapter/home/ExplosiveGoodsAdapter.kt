/*
 * Binds each record into a list row with a tag image, a product image, the name, the sales count,
 * two prices and an action button whose label, background and enabled state follow isBuy and
 * isSubscribed. The host calls addOnClick to supply the Activity used for dialogs and login
 * navigation, and the Callck that receives button taps. Each tap first goes through isLogin, which
 * shows a one-button dialog and returns false when the app reports no login or no registration.
 * Only when it returns true does the callback run.
 */
package com.talrera.lansiu.base.https.kthttp.adapter.home

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talrera.lansiu.R
import com.talrera.lansiu.app.MyApp
import com.talrera.lansiu.base.https.kthttp.model.LeifenGoodsListBean
import com.talrera.lansiu.base.manager.UMAuthManager
import com.talrera.lansiu.ui.activity.login.LoginActivity
import com.talrera.lansiu.utils.SingleImageLoader
import com.talrera.lansiu.utils.Utils
import com.talrera.lansiu.view.dialog.TwoButtonDialog
import com.hyphenate.helpdesk.easeui.widget.ToastHelper

class ExplosiveGoodsAdapter(layoutId: Int) : BaseQuickAdapter<LeifenGoodsListBean.DataBean.PageBean.RecordsBean, BaseViewHolder>(layoutId) {
    var activity: Activity? = null
    var callck: Callck? = null
    /**
     * Both fields are read when a tap happens, not when the row is bound, so calling this again
     * redirects taps on rows that are already shown.
     */
    fun addOnClick(activity: Activity, callck: Callck) {
        this.activity = activity
        this.callck = callck
    }

    override fun convert(helper: BaseViewHolder?, item: LeifenGoodsListBean.DataBean.PageBean.RecordsBean?) {
        // The tag image's size is overwritten from Utils on every bind, before activityImageUrl is
        // loaded into it.
        val imc: AppCompatImageView? = helper?.getView(R.id.iv_tag)
        val layoutParams: ViewGroup.LayoutParams? = imc?.getLayoutParams()
        layoutParams?.width = Utils.getBlWidth(imc?.getContext())
        layoutParams?.height = Utils.getBlHeight(imc?.getContext())
        imc?.setLayoutParams(layoutParams)
        SingleImageLoader.displayTagImage(item?.activityImageUrl, imc)

        val aijv = helper?.getView<AppCompatImageView?>(R.id.aiv_url)
        val layoutParams1 = aijv?.layoutParams
        // Only the height is derived, from Utils.getHeight with factor 0.53; the width stays as
        // the layout defines it.
        layoutParams1?.height = Utils.getHeight(aijv?.context, 0.53)
        aijv?.layoutParams = layoutParams1
        // TextUtils.isEmpty is true for both null and "", so either case shows the placeholder
        // icon.
        if (!TextUtils.isEmpty(item?.goodFrontImageUrl)) {
            SingleImageLoader.displayTagImage(item?.goodFrontImageUrl, aijv)
        } else {
            aijv?.setImageResource(R.mipmap.icon_no_data)
        }
        helper?.setText(com.example.library.R.id.tv_title, item?.getGoodName())
        //设置已销售件数
        helper?.setText(R.id.tv_num, "已销售" + item?.getSaleVolume())
        //设置VIP价格
        helper?.setText(R.id.tv_vip_price, Utils.showPrice(item?.getMarketingPrice(), 19))
        //设置原价
        val tvPrice = helper?.getView<TextView?>(R.id.tv_price)
        tvPrice?.text = Utils.showPrice(item?.getSaleMemPrice(), 13)

        // Assigning paintFlags replaces the whole flag set, leaving strike-through as the only
        // flag on this view.
        tvPrice?.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        // A new listener is attached on each bind and captures this bind's item and helper; the
        // position is read when the tap happens.
        val tvActivity = helper!!.getView<TextView>(R.id.tvActivity)
        tvActivity.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!isLogin()) return
                if (callck != null) {
                    callck!!.onActiivtyClick(helper.getPosition(), item)
                    // After the callback, only a not-yet-buyable item has its button greyed and
                    // disabled in place. The next bind rebuilds the button state from the item's
                    // fields.
                    if (!item!!.isBuy()) {
                        helper.getView<View>(R.id.tvActivity).setBackgroundResource(R.color.color_FFE6E6E6)
                        helper.getView<View>(R.id.tvActivity).isEnabled=(false)
                    }
                }
            }
        })
        // Rows are recycled, so these branches set the enabled state and background explicitly
        // instead of relying on the previous item's state.
        if (item!!.isBuy()) {
            helper.getView<View>(R.id.tvActivity).isEnabled=(true)
            helper.getView<TextView>(R.id.tvActivity).text = "立即购买"
            helper.getView<TextView>(R.id.tvActivity).setBackgroundResource(R.drawable.shape_explosive_goods_remind_btn_bg)
        } else {
            helper.getView<TextView>(R.id.tvActivity).text = "活动提醒"
            // A value of 1 shows the un-remind background and disables the button; 0 enables it
            // with the remind background.
            if (item.isSubscribed == 1) {
                helper.getView<View>(R.id.tvActivity).setBackgroundResource(R.drawable.shape_explosive_goods_un_remind_btn_bg)
                helper.getView<View>(R.id.tvActivity).isEnabled=(false)
            } else if (item.isSubscribed == 0) {
                helper.getView<View>(R.id.tvActivity).isEnabled=(true)
                helper.getView<View>(R.id.tvActivity).setBackgroundResource(R.drawable.shape_explosive_goods_remind_btn_bg)
            }
        }
    }

    /**
     * This single field is replaced each time isLogin finds a missing step.
     */
    private var dialog: TwoButtonDialog? = null;
    /**
     * 判断是否登录
     */
    fun isLogin():Boolean{
        if (!MyApp.getInstance().isLogin) {
            dialog= TwoButtonDialog(activity)
            dialog!!.showOneDialog()
            dialog!!.tv_context.setText("亲，您还未登录，请先登录！")
            dialog!!.setOnCallback(object : TwoButtonDialog.OnCallback() {
                override fun onConfirm() {
                    super.onConfirm()
                    ToastHelper.show(activity,
                        "正在进入登录页面...")
                    // 判断是否可以接受秒验，满足秒验条件的用户进入授权页面
                    if (UMAuthManager.getInstance().umVerifyHelper.checkEnvAvailable() && UMAuthManager.getInstance().isAccelerateLogin) {
                        UMAuthManager.getInstance().preLogin(activity, 0)
                    } else {
                        activity!!.startActivityForResult(Intent(activity, LoginActivity::class.java), 1002)
                    }
                }
            })
            return false
        }else{
            if(!MyApp.getInstance().isRegister){
                dialog= TwoButtonDialog(activity)
                dialog!!.showOneDialog()
                dialog!!.tv_context.setText("亲，您还不是优选汇会员哦,快去完成会员认证吧！")
                dialog!!.setOnCallback(object : TwoButtonDialog.OnCallback() {
                    override fun onConfirm() {
                        super.onConfirm()
                        // A logged-in but unregistered user is also sent to LoginActivity with the
                        // same request code, 1002.
                        activity!!.startActivityForResult(Intent(activity, LoginActivity::class.java), 1002)

                    }
                })
                return false
            }
        }
        return true
    }
    /**
     * Receives the row's adapter position and its item, which may be null.
     */
    interface Callck {
        fun onActiivtyClick(position: Int, item: LeifenGoodsListBean.DataBean.PageBean.RecordsBean?)
    }
}
