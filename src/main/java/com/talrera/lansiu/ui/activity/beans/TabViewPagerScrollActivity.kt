/*
 * Builds a screen with a collapsing toolbar above an image banner and two tabbed pages. On
 * creation it asks for three location permissions through PermissionXDialogUtils and shows a toast
 * only when every one is granted. initView draws the layout under a transparent status bar and
 * sets the toolbar titles. initData loads the banner from DataBean.ttestDatas and links a
 * ViewPager to the TabLayout through the inner adapter, which holds the two page fragments and
 * their tab titles at matching indices.
 */
package com.talrera.lansiu.ui.activity.beans

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.talrera.hexylibs.utils.ToastUtil
import com.talrera.lansiu.R
import com.talrera.lansiu.base.https.kthttp.base.BaseActivity
import com.talrera.lansiu.base.https.kthttp.utils.DisplayManager
import com.talrera.lansiu.model.ktbean.DataBean
import com.talrera.lansiu.utils.PermissionXDialogUtils
import com.talrera.lansiu.utils.SingleImageLoader
import com.permissionx.guolindev.callback.RequestCallback
import com.draletec.materialdesign.fragment.Fragment2
import com.draletec.materialdesign.fragment.HomeFragment
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

/**
 * @description ：功能：ViewPager+TabLayout实现多导航切换；
 */
class TabViewPagerScrollActivity : BaseActivity() {


    override fun layoutId(): Int {
        return R.layout.activity_tab_viewpager_scroll
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DisplayManager.init(this)//初始化屏幕相关的参数

        // 申请定位权限，全部通过后提示
        PermissionXDialogUtils.init(this, null, true, object : RequestCallback {
            override fun onResult(
                allGranted: Boolean,
                grantedList: List<String>,
                deniedList: List<String>
            ) {
                // Only the all-granted case gives feedback; a partial or full denial ends
                // silently.
                if (allGranted) {
                    ToastUtil.showToast(this@TabViewPagerScrollActivity, "权限已经申请成功！")
                }
            }
        }, *arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
        ))
    }

    override fun initView() {

        //状态栏透明
        val decorView = window.decorView
        // These flags let content extend behind the status bar while keeping insets stable, so the
        // transparent color set next reveals the banner underneath.
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT

        // The cast fails at runtime if R.id.toolbar is not an androidx Toolbar; the later !! calls
        // rely on this line having installed the action bar.
        setSupportActionBar(findViewById(R.id.toolbar) as Toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "靠谱豆兑换商城"

        // The collapsing layout draws its own title, so it is set here as well as on the action
        // bar.
        val toolbarLayout = findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout)
        toolbarLayout.title = "靠谱豆兑换商城"

    }

    override fun initData() {
        val mBanner = findViewById<Banner<DataBean, BannerImageAdapter<DataBean>>>(R.id.banner)
        // Each page is bound by loading the item's imageUrl into the holder's image view; if
        // either the data or the holder is null, the page is left unloaded.
        mBanner.setAdapter(object : BannerImageAdapter<DataBean>(DataBean.ttestDatas) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: DataBean?,
                position: Int,
                size: Int
            ) {
                //图片加载自己实现
                data?.run {
                    holder?.let {
                        SingleImageLoader.displaymage(false, this.imageUrl, it.imageView)
                    }
                }
            }
        }).addBannerLifecycleObserver(this) //添加生命周期观察者
            .setIndicator(RectangleIndicator(this))
            .setIndicatorGravity(IndicatorConfig.Direction.CENTER)


        // ViewPager setting
        val viewPager = findViewById<ViewPager>(R.id.view_pager) as ViewPager
        viewPager.adapter = SimpleFragmentPagerAdapter(supportFragmentManager)

        val tabs = findViewById<TabLayout>(R.id.tab_layout) as TabLayout
        // setupWithViewPager builds one tab per adapter page, taking each label from getPageTitle,
        // so the tab count always equals getCount.
        tabs.setupWithViewPager(findViewById<ViewPager>(R.id.view_pager) as ViewPager)
    }

    /**
     * Tapping the up arrow closes this activity instead of navigating to a parent.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    override fun start() {

    }

    /**
     * With this behavior only the visible page's fragment is resumed; the neighbouring pages are
     * held at STARTED.
     */
    inner class SimpleFragmentPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val tabTitles = arrayOf("菜单一", "菜单二")

        /**
         * Both fragments are created once with the adapter, and index 0 gets the first tab title
         * as its argument.
         */
        private val mFragment = arrayOf<Fragment>(
            HomeFragment.getInstance(tabTitles[0]),
            Fragment2()
        )

        override fun getItem(position: Int): Fragment {
            return mFragment!![position]
        }


        override fun getCount(): Int {
            return mFragment!!.size
        }

        /**
         * Valid positions are 0 and 1; any other index throws ArrayIndexOutOfBoundsException.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            // Generate title based on item position
            return tabTitles[position]
        }


    }





}
