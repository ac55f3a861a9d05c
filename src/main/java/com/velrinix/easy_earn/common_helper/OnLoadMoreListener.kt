/*
 * Callback for when a list should load its next batch of items.
 */
package com.velrinix.easy_earn.common_helper

interface OnLoadMoreListener {
    fun onLoadMore()
}
