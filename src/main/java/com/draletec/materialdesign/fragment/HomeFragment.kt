/*
 * A tab page fragment created through getInstance, which stores the title in the fragment's
 * arguments so the framework restores it whenever the fragment is recreated; its view is a fixed
 * inflated layout.
 */
package com.draletec.materialdesign.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.talrera.lansiu.R

/**
 * @description : 第一页, named by its tab title
 */
class HomeFragment : Fragment() {

    companion object {
        fun getInstance(title: String): HomeFragment = HomeFragment().apply {
            arguments = Bundle().apply { putString("title", title) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_beansshoppingmall, container, false)
    }
}
