/*
 * One page of the home feed as lists of typed item ids; nextPageUrl is nullable, so a page can
 * carry no next address.
 */
package com.talrera.lansiu.base.https.kthttp.model

/**
 * A page of the home feed: issues of items, and the address of the next page (loadMoreData).
 */
data class HomeBean(val issueList: ArrayList<Issue>, val nextPageUrl: String?) {

    data class Issue(val itemList: ArrayList<Item>) {

        data class Item(val type: String, val id: Long)
    }
}
