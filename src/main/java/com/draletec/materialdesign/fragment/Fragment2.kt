/*
 * Inflates the fragment_beansshoppingmall layout as the second tab's page; the view is not
 * attached here, and the hosting pager adds it to its container.
 */
package com.draletec.materialdesign.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.talrera.lansiu.R

/**
 * @description : 第二页
 */
class Fragment2 : Fragment() {



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

            initData()



        return inflater.inflate(R.layout.fragment_beansshoppingmall, container, false)
    }

    private fun initData() {

    }



}
