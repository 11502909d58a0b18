// Stand-in for the Kotlin Android Extensions synthetic properties of R.layout.activity_beans_shopping_mall_detail
// (written by tools/synthetics.py; the compiler plugin is not used here): each view of the layout and
// of the layouts it includes, by its id, looked up on an Activity, a Fragment's view or a View, typed
// like the plugin does (platform types: null when the view is not there).
package kotlinx.android.synthetic.main.activity_beans_shopping_mall_detail

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.classic.common.MultipleStatusView
import com.talrera.lansiu.R
import kotlinx.android.synthetic.SyntheticViews

/**
 * Each read here calls findViewById anew, while the plugin caches views found on an Activity or
 * Fragment; View receivers are looked up each time in both, so keep a read in a local where it
 * repeats.
 */
val Activity.sr_refresh get() = findViewById<SwipeRefreshLayout>(R.id.sr_refresh)
val Fragment.sr_refresh get() = SyntheticViews.find<SwipeRefreshLayout>(this, R.id.sr_refresh)
val View.sr_refresh get() = findViewById<SwipeRefreshLayout>(R.id.sr_refresh)
val Activity.banner get() = SyntheticViews.banner(findViewById(R.id.banner))
val Fragment.banner get() = SyntheticViews.banner(SyntheticViews.find(this, R.id.banner))
val View.banner get() = SyntheticViews.banner(findViewById(R.id.banner))
val Activity.fl_top get() = findViewById<FrameLayout>(R.id.fl_top)
val Fragment.fl_top get() = SyntheticViews.find<FrameLayout>(this, R.id.fl_top)
val View.fl_top get() = findViewById<FrameLayout>(R.id.fl_top)
val Activity.iv_back get() = findViewById<ImageView>(R.id.iv_back)
val Fragment.iv_back get() = SyntheticViews.find<ImageView>(this, R.id.iv_back)
val View.iv_back get() = findViewById<ImageView>(R.id.iv_back)
val Activity.iv_no_beans get() = findViewById<AppCompatImageView>(R.id.iv_no_beans)
val Fragment.iv_no_beans get() = SyntheticViews.find<AppCompatImageView>(this, R.id.iv_no_beans)
val View.iv_no_beans get() = findViewById<AppCompatImageView>(R.id.iv_no_beans)
val Activity.ll_all get() = findViewById<LinearLayout>(R.id.ll_all)
val Fragment.ll_all get() = SyntheticViews.find<LinearLayout>(this, R.id.ll_all)
val View.ll_all get() = findViewById<LinearLayout>(R.id.ll_all)
val Activity.ll_bottom_buy get() = findViewById<LinearLayout>(R.id.ll_bottom_buy)
val Fragment.ll_bottom_buy get() = SyntheticViews.find<LinearLayout>(this, R.id.ll_bottom_buy)
val View.ll_bottom_buy get() = findViewById<LinearLayout>(R.id.ll_bottom_buy)
val Activity.ll_bottom_webview get() = findViewById<LinearLayout>(R.id.ll_bottom_webview)
val Fragment.ll_bottom_webview get() = SyntheticViews.find<LinearLayout>(this, R.id.ll_bottom_webview)
val View.ll_bottom_webview get() = findViewById<LinearLayout>(R.id.ll_bottom_webview)
val Activity.ll_center get() = findViewById<LinearLayout>(R.id.ll_center)
val Fragment.ll_center get() = SyntheticViews.find<LinearLayout>(this, R.id.ll_center)
val View.ll_center get() = findViewById<LinearLayout>(R.id.ll_center)
val Activity.ll_top get() = findViewById<LinearLayout>(R.id.ll_top)
val Fragment.ll_top get() = SyntheticViews.find<LinearLayout>(this, R.id.ll_top)
val View.ll_top get() = findViewById<LinearLayout>(R.id.ll_top)
val Activity.ll_top_all get() = findViewById<LinearLayout>(R.id.ll_top_all)
val Fragment.ll_top_all get() = SyntheticViews.find<LinearLayout>(this, R.id.ll_top_all)
val View.ll_top_all get() = findViewById<LinearLayout>(R.id.ll_top_all)
val Activity.ll_webview get() = findViewById<LinearLayout>(R.id.ll_webview)
val Fragment.ll_webview get() = SyntheticViews.find<LinearLayout>(this, R.id.ll_webview)
val View.ll_webview get() = findViewById<LinearLayout>(R.id.ll_webview)
val Activity.mNestedScrollView get() = findViewById<NestedScrollView>(R.id.mNestedScrollView)
val Fragment.mNestedScrollView get() = SyntheticViews.find<NestedScrollView>(this, R.id.mNestedScrollView)
val View.mNestedScrollView get() = findViewById<NestedScrollView>(R.id.mNestedScrollView)
val Activity.mRecyclerView get() = findViewById<RecyclerView>(R.id.mRecyclerView)
val Fragment.mRecyclerView get() = SyntheticViews.find<RecyclerView>(this, R.id.mRecyclerView)
val View.mRecyclerView get() = findViewById<RecyclerView>(R.id.mRecyclerView)
val Activity.multipleStatusView get() = findViewById<MultipleStatusView>(R.id.multipleStatusView)
val Fragment.multipleStatusView get() = SyntheticViews.find<MultipleStatusView>(this, R.id.multipleStatusView)
val View.multipleStatusView get() = findViewById<MultipleStatusView>(R.id.multipleStatusView)
val Activity.toorBar get() = findViewById<Toolbar>(R.id.toorBar)
val Fragment.toorBar get() = SyntheticViews.find<Toolbar>(this, R.id.toorBar)
val View.toorBar get() = findViewById<Toolbar>(R.id.toorBar)
val Activity.tv_address get() = findViewById<TextView>(R.id.tv_address)
val Fragment.tv_address get() = SyntheticViews.find<TextView>(this, R.id.tv_address)
val View.tv_address get() = findViewById<TextView>(R.id.tv_address)
val Activity.tv_beans get() = findViewById<TextView>(R.id.tv_beans)
val Fragment.tv_beans get() = SyntheticViews.find<TextView>(this, R.id.tv_beans)
val View.tv_beans get() = findViewById<TextView>(R.id.tv_beans)
val Activity.tv_content get() = findViewById<TextView>(R.id.tv_content)
val Fragment.tv_content get() = SyntheticViews.find<TextView>(this, R.id.tv_content)
val View.tv_content get() = findViewById<TextView>(R.id.tv_content)
val Activity.tv_detail_title get() = findViewById<TextView>(R.id.tv_detail_title)
val Fragment.tv_detail_title get() = SyntheticViews.find<TextView>(this, R.id.tv_detail_title)
val View.tv_detail_title get() = findViewById<TextView>(R.id.tv_detail_title)
val Activity.tv_dh get() = findViewById<Button>(R.id.tv_dh)
val Fragment.tv_dh get() = SyntheticViews.find<Button>(this, R.id.tv_dh)
val View.tv_dh get() = findViewById<Button>(R.id.tv_dh)
val Activity.tv_kf get() = findViewById<Button>(R.id.tv_kf)
val Fragment.tv_kf get() = SyntheticViews.find<Button>(this, R.id.tv_kf)
val View.tv_kf get() = findViewById<Button>(R.id.tv_kf)
val Activity.tv_no_beans get() = findViewById<TextView>(R.id.tv_no_beans)
val Fragment.tv_no_beans get() = SyntheticViews.find<TextView>(this, R.id.tv_no_beans)
val View.tv_no_beans get() = findViewById<TextView>(R.id.tv_no_beans)
val Activity.tv_sale_num get() = findViewById<TextView>(R.id.tv_sale_num)
val Fragment.tv_sale_num get() = SyntheticViews.find<TextView>(this, R.id.tv_sale_num)
val View.tv_sale_num get() = findViewById<TextView>(R.id.tv_sale_num)
val Activity.tv_shopping_t get() = findViewById<TextView>(R.id.tv_shopping_t)
val Fragment.tv_shopping_t get() = SyntheticViews.find<TextView>(this, R.id.tv_shopping_t)
val View.tv_shopping_t get() = findViewById<TextView>(R.id.tv_shopping_t)
val Activity.tv_shopping_title get() = findViewById<TextView>(R.id.tv_shopping_title)
val Fragment.tv_shopping_title get() = SyntheticViews.find<TextView>(this, R.id.tv_shopping_title)
val View.tv_shopping_title get() = findViewById<TextView>(R.id.tv_shopping_title)
val Activity.tv_spxq get() = findViewById<TextView>(R.id.tv_spxq)
val Fragment.tv_spxq get() = SyntheticViews.find<TextView>(this, R.id.tv_spxq)
val View.tv_spxq get() = findViewById<TextView>(R.id.tv_spxq)
val Activity.tv_title get() = findViewById<TextView>(R.id.tv_title)
val Fragment.tv_title get() = SyntheticViews.find<TextView>(this, R.id.tv_title)
val View.tv_title get() = findViewById<TextView>(R.id.tv_title)
val Activity.view_center get() = findViewById<View>(R.id.view_center)
val Fragment.view_center get() = SyntheticViews.find<View>(this, R.id.view_center)
val View.view_center get() = findViewById<View>(R.id.view_center)
val Activity.view_lin1 get() = findViewById<View>(R.id.view_lin1)
val Fragment.view_lin1 get() = SyntheticViews.find<View>(this, R.id.view_lin1)
val View.view_lin1 get() = findViewById<View>(R.id.view_lin1)
val Activity.view_lin2 get() = findViewById<View>(R.id.view_lin2)
val Fragment.view_lin2 get() = SyntheticViews.find<View>(this, R.id.view_lin2)
val View.view_lin2 get() = findViewById<View>(R.id.view_lin2)
val Activity.tv_saleNum get() = findViewById<TextView>(R.id.tv_saleNum)
val Fragment.tv_saleNum get() = SyntheticViews.find<TextView>(this, R.id.tv_saleNum)
val View.tv_saleNum get() = findViewById<TextView>(R.id.tv_saleNum)
