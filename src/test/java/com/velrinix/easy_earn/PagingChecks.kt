package com.velrinix.easy_earn

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowToast

/**
 * The paging rules of the offer and history lists, on [list] whose pages come from [path] and whose server holds
 * [total] rows: a small scroll asks for nothing and the end asks for the next page once, also after a pull to
 * refresh; a page that failed is asked for again on the next scroll to the end.
 */
internal fun pagesOnceAndAgainAfterAFailure(list: RecyclerView, path: String, total: Int) {
    val firstPage = minOf(total, 10)
    fun asked(offset: String) = BackendServer.received().count { it.path == path && it.fields["scroll_offset"] == offset }
    AppDriver.until("first page") { list.adapter?.itemCount == firstPage }
    list.scrollBy(0, 40)
    AppDriver.settle()
    assertEquals(0, asked("10"))

    val before = list.adapter
    pullToRefresh(list)
    AppDriver.until("first page again") { list.adapter !== before && list.adapter?.itemCount == firstPage }
    assertEquals(2, asked("0"))
    ShadowToast.reset()
    BackendServer.settings["unavailable"] = "1"
    scrollToEnd(list)
    AppDriver.until("the failed page") { AppDriver.lastToast() == list.context.getString(R.string.sww) }
    assertEquals(firstPage, list.adapter!!.itemCount)
    assertEquals(1, asked("10"))

    BackendServer.settings.remove("unavailable")
    scrollToEnd(list)
    AppDriver.until("the page asked again") { asked("10") >= 2 && list.adapter!!.itemCount == total }
    Thread.sleep(300)
    AppDriver.settle()
    assertEquals(2, asked("10"))
    assertEquals(total, list.adapter!!.itemCount)
}

/**
 * After [fail] (by default a pull to refresh while the server is down) leaves [list] hidden behind its no-data panel
 * [noData], a pull to refresh that loads shows the list again.
 */
internal fun refreshShowsTheListAgain(
    list: RecyclerView, noData: View,
    fail: () -> Unit = { BackendServer.settings["unavailable"] = "1"; pullToRefresh(list) },
    recover: () -> Unit = { BackendServer.settings.remove("unavailable") }
) {
    fail()
    AppDriver.until("the no-data panel") { noData.visibility == View.VISIBLE && list.visibility == View.GONE }
    recover()
    pullToRefresh(list)
    AppDriver.until("the list again") { list.visibility == View.VISIBLE && (list.adapter?.itemCount ?: 0) > 0 }
    AppDriver.settle()
    assertEquals(View.GONE, noData.visibility)
}

/** A finger going back to the top of [list] and pulling it down. */
internal fun pullToRefresh(list: RecyclerView) {
    list.scrollToPosition(0)
    AppDriver.settle()
    var swipe = list.parent as View
    while (swipe !is SwipeRefreshLayout) swipe = swipe.parent as View
    AppDriver.pull(swipe)
}

/** A finger flinging [list] to its end, from a little above it. */
internal fun scrollToEnd(list: RecyclerView) {
    list.scrollBy(0, -200)
    list.scrollBy(0, 100_000)
    AppDriver.settle()
}
