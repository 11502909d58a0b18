package com.talrera.lansiu.model.ktbean

/**
 * One banner slide of the Kotlin screens: the image's address.
 */
class DataBean(val imageUrl: String?) {

    companion object {
        /**
         * The slides of the scroll demo screen (TabViewPagerScrollActivity); no sample images are
         * bundled with the app, so the list starts empty.
         */
        @JvmField
        val ttestDatas: MutableList<DataBean> = ArrayList()
    }
}
