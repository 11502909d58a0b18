/*
 * Pager adapter that serves fragments from a list by position, with optional page titles. When
 * titles are given, the constructor passes the list through setFragments. That method removes the
 * fragments already held from the manager, runs the transaction at once, then swaps in the new
 * list and notifies the pager.
 */
package com.talrera.lansiu.base.https.kthttp.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BaseFragmentAdapter @JvmOverloads constructor(
    fragmentManager: FragmentManager,
    fragmentlist: List<Fragment>,
    mTitles: List<String>? = null
) :
    FragmentPagerAdapter(fragmentManager) {
    private var fragmentList: List<Fragment> = ArrayList()


   private var mTitles: List<String>? = null

    /**
     * 初始化Adapter
     */
    init {
        if(mTitles != null){
            this.mTitles = mTitles
            setFragments(fragmentManager, fragmentlist,mTitles)
        }else{
            fragmentList = fragmentlist
        }

    }

    /**
     * 设置Fragment列表
     *
     * @param fm    FragmentManager
     * @param fList Fragment列表
     */
    private fun setFragments(fm: FragmentManager, fList: List<Fragment>, mTitles: List<String>?) {
        this.mTitles = mTitles
        val ft = fm.beginTransaction()
        for (f in fragmentList) {
            ft.remove(f)
        }
        ft.commitAllowingStateLoss()
        // Runs the removal right away, so the manager drops the old fragments before the list is
        // replaced.
        fm.executePendingTransactions()
        fragmentList = fList // 刷新数据源
        notifyDataSetChanged() // 通知Adapter页面已更新
    }



    override fun getPageTitle(position: Int): CharSequence {
        // Without titles, every page title is an empty string; with titles, position must fall
        // within the title list.
        return if(mTitles != null){
            mTitles!!.get(position)
        }else{
            ""
        }
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }
}
