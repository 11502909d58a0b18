// Stand-in for the Kotlin Android Extensions synthetic properties of R.layout.fragment_beansshoppingmall
// (written by tools/synthetics.py; the compiler plugin is not used here): each view of the layout and
// of the layouts it includes, by its id, looked up on an Activity, a Fragment's view or a View, typed
// like the plugin does (platform types: null when the view is not there).
package kotlinx.android.synthetic.main.fragment_beansshoppingmall

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.classic.common.MultipleStatusView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.talrera.lansiu.R
import com.zhy.view.flowlayout.TagFlowLayout
import kotlinx.android.synthetic.SyntheticViews

val Activity.fg_iv_hot get() = findViewById<ImageView>(R.id.fg_iv_hot)
val Fragment.fg_iv_hot get() = SyntheticViews.find<ImageView>(this, R.id.fg_iv_hot)
val View.fg_iv_hot get() = findViewById<ImageView>(R.id.fg_iv_hot)
val Activity.fg_iv_jg get() = findViewById<ImageView>(R.id.fg_iv_jg)
val Fragment.fg_iv_jg get() = SyntheticViews.find<ImageView>(this, R.id.fg_iv_jg)
val View.fg_iv_jg get() = findViewById<ImageView>(R.id.fg_iv_jg)
val Activity.fg_iv_screen get() = findViewById<ImageView>(R.id.fg_iv_screen)
val Fragment.fg_iv_screen get() = SyntheticViews.find<ImageView>(this, R.id.fg_iv_screen)
val View.fg_iv_screen get() = findViewById<ImageView>(R.id.fg_iv_screen)
val Activity.fg_iv_xl get() = findViewById<ImageView>(R.id.fg_iv_xl)
val Fragment.fg_iv_xl get() = SyntheticViews.find<ImageView>(this, R.id.fg_iv_xl)
val View.fg_iv_xl get() = findViewById<ImageView>(R.id.fg_iv_xl)
val Activity.fg_lin_hot get() = findViewById<RelativeLayout>(R.id.fg_lin_hot)
val Fragment.fg_lin_hot get() = SyntheticViews.find<RelativeLayout>(this, R.id.fg_lin_hot)
val View.fg_lin_hot get() = findViewById<RelativeLayout>(R.id.fg_lin_hot)
val Activity.fg_lin_price get() = findViewById<RelativeLayout>(R.id.fg_lin_price)
val Fragment.fg_lin_price get() = SyntheticViews.find<RelativeLayout>(this, R.id.fg_lin_price)
val View.fg_lin_price get() = findViewById<RelativeLayout>(R.id.fg_lin_price)
val Activity.fg_lin_sale_num get() = findViewById<RelativeLayout>(R.id.fg_lin_sale_num)
val Fragment.fg_lin_sale_num get() = SyntheticViews.find<RelativeLayout>(this, R.id.fg_lin_sale_num)
val View.fg_lin_sale_num get() = findViewById<RelativeLayout>(R.id.fg_lin_sale_num)
val Activity.fg_lin_screen get() = findViewById<RelativeLayout>(R.id.fg_lin_screen)
val Fragment.fg_lin_screen get() = SyntheticViews.find<RelativeLayout>(this, R.id.fg_lin_screen)
val View.fg_lin_screen get() = findViewById<RelativeLayout>(R.id.fg_lin_screen)
val Activity.fg_tv_hot get() = findViewById<TextView>(R.id.fg_tv_hot)
val Fragment.fg_tv_hot get() = SyntheticViews.find<TextView>(this, R.id.fg_tv_hot)
val View.fg_tv_hot get() = findViewById<TextView>(R.id.fg_tv_hot)
val Activity.fg_tv_jg get() = findViewById<TextView>(R.id.fg_tv_jg)
val Fragment.fg_tv_jg get() = SyntheticViews.find<TextView>(this, R.id.fg_tv_jg)
val View.fg_tv_jg get() = findViewById<TextView>(R.id.fg_tv_jg)
val Activity.fg_tv_screen get() = findViewById<TextView>(R.id.fg_tv_screen)
val Fragment.fg_tv_screen get() = SyntheticViews.find<TextView>(this, R.id.fg_tv_screen)
val View.fg_tv_screen get() = findViewById<TextView>(R.id.fg_tv_screen)
val Activity.fg_tv_xl get() = findViewById<TextView>(R.id.fg_tv_xl)
val Fragment.fg_tv_xl get() = SyntheticViews.find<TextView>(this, R.id.fg_tv_xl)
val View.fg_tv_xl get() = findViewById<TextView>(R.id.fg_tv_xl)
val Activity.fg_view_hot get() = findViewById<View>(R.id.fg_view_hot)
val Fragment.fg_view_hot get() = SyntheticViews.find<View>(this, R.id.fg_view_hot)
val View.fg_view_hot get() = findViewById<View>(R.id.fg_view_hot)
val Activity.fg_view_jg get() = findViewById<View>(R.id.fg_view_jg)
val Fragment.fg_view_jg get() = SyntheticViews.find<View>(this, R.id.fg_view_jg)
val View.fg_view_jg get() = findViewById<View>(R.id.fg_view_jg)
val Activity.fg_view_screen get() = findViewById<View>(R.id.fg_view_screen)
val Fragment.fg_view_screen get() = SyntheticViews.find<View>(this, R.id.fg_view_screen)
val View.fg_view_screen get() = findViewById<View>(R.id.fg_view_screen)
val Activity.fg_view_xl get() = findViewById<View>(R.id.fg_view_xl)
val Fragment.fg_view_xl get() = SyntheticViews.find<View>(this, R.id.fg_view_xl)
val View.fg_view_xl get() = findViewById<View>(R.id.fg_view_xl)
val Activity.fly_seek_1 get() = findViewById<TagFlowLayout>(R.id.fly_seek_1)
val Fragment.fly_seek_1 get() = SyntheticViews.find<TagFlowLayout>(this, R.id.fly_seek_1)
val View.fly_seek_1 get() = findViewById<TagFlowLayout>(R.id.fly_seek_1)
val Activity.iv_back get() = findViewById<ImageView>(R.id.iv_back)
val Fragment.iv_back get() = SyntheticViews.find<ImageView>(this, R.id.iv_back)
val View.iv_back get() = findViewById<ImageView>(R.id.iv_back)
val Activity.ll_beans_screen get() = findViewById<LinearLayout>(R.id.ll_beans_screen)
val Fragment.ll_beans_screen get() = SyntheticViews.find<LinearLayout>(this, R.id.ll_beans_screen)
val View.ll_beans_screen get() = findViewById<LinearLayout>(R.id.ll_beans_screen)
val Activity.ll_tab get() = findViewById<LinearLayout>(R.id.ll_tab)
val Fragment.ll_tab get() = SyntheticViews.find<LinearLayout>(this, R.id.ll_tab)
val View.ll_tab get() = findViewById<LinearLayout>(R.id.ll_tab)
val Activity.ll_tab_screen get() = findViewById<LinearLayout>(R.id.ll_tab_screen)
val Fragment.ll_tab_screen get() = SyntheticViews.find<LinearLayout>(this, R.id.ll_tab_screen)
val View.ll_tab_screen get() = findViewById<LinearLayout>(R.id.ll_tab_screen)
val Activity.mRecyclerView get() = findViewById<RecyclerView>(R.id.mRecyclerView)
val Fragment.mRecyclerView get() = SyntheticViews.find<RecyclerView>(this, R.id.mRecyclerView)
val View.mRecyclerView get() = findViewById<RecyclerView>(R.id.mRecyclerView)
val Activity.mRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
val Fragment.mRefreshLayout get() = SyntheticViews.find<SmartRefreshLayout>(this, R.id.mRefreshLayout)
val View.mRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
val Activity.multipleStatusView get() = findViewById<MultipleStatusView>(R.id.multipleStatusView)
val Fragment.multipleStatusView get() = SyntheticViews.find<MultipleStatusView>(this, R.id.multipleStatusView)
val View.multipleStatusView get() = findViewById<MultipleStatusView>(R.id.multipleStatusView)
val Activity.rl_top get() = findViewById<RelativeLayout>(R.id.rl_top)
val Fragment.rl_top get() = SyntheticViews.find<RelativeLayout>(this, R.id.rl_top)
val View.rl_top get() = findViewById<RelativeLayout>(R.id.rl_top)
val Activity.toolbar get() = findViewById<Toolbar>(R.id.toolbar)
val Fragment.toolbar get() = SyntheticViews.find<Toolbar>(this, R.id.toolbar)
val View.toolbar get() = findViewById<Toolbar>(R.id.toolbar)
val Activity.tv_title get() = findViewById<TextView>(R.id.tv_title)
val Fragment.tv_title get() = SyntheticViews.find<TextView>(this, R.id.tv_title)
val View.tv_title get() = findViewById<TextView>(R.id.tv_title)
val Activity.flays_views get() = findViewById<TagFlowLayout>(R.id.flays_views)
val Fragment.flays_views get() = SyntheticViews.find<TagFlowLayout>(this, R.id.flays_views)
val View.flays_views get() = findViewById<TagFlowLayout>(R.id.flays_views)
val Activity.tv_reload get() = findViewById<TextView>(R.id.tv_reload)
val Fragment.tv_reload get() = SyntheticViews.find<TextView>(this, R.id.tv_reload)
val View.tv_reload get() = findViewById<TextView>(R.id.tv_reload)
