/*
 * Robolectric tests for the hot-offer list, the per-category "view all" list and the offer details
 * screen, all run against BackendServer. dashboard() signs in and waits for the category rows.
 * paging() reads the scroll_limit and scroll_offset of the last request on a path, which shows
 * which page a scroll asked for. Failure and refresh behaviour is checked with the shared helpers
 * in PagingChecks, which take each list's path and total row count.
 */
package com.velrinix.easy_earn

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.velrinix.easy_earn.common_helper.BundleKey
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.dashboard.HotOfferActivity
import com.velrinix.easy_earn.dashboard.MainActivity
import com.velrinix.easy_earn.dashboard.OfferDetailsActivity
import com.velrinix.easy_earn.dashboard.ViewAllOffersActivity
import com.velrinix.easy_earn.dashboard.adapter.ViewAllOffersAdapter
import com.velrinix.easy_earn.dashboard.model.ViewAllOfferModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OffersTest {
    /**
     * Used for every sign-in in this class.
     */
    private val mobile = "9811100009"

    /**
     * The reset gives each test the server's initial offers and no claims.
     */
    @Before
    fun fresh() {
        BackendServer.start()
        BackendServer.reset()
    }

    @Test
    fun hotOffersComeTenAPageUntilAnEmptyPageAndOpenTheirDetails() {
        val main = dashboard()
        AppDriver.click(main.findViewById(R.id.ivHotOffer))
        val hot = AppDriver.awaitNext(main) as HotOfferActivity
        val list = hot.findViewById<RecyclerView>(R.id.rvHotOffers)
        // Pages hold 10 offers. The first request is limit 10, offset 0.
        AppDriver.until("first page") { list.adapter?.itemCount == 10 }
        assertEquals(listOf("10", "0"), paging("get-hot-offers"))
        scrollToEnd(list)
        // Offset 10 brings the last 2 of the 12 hot offers.
        AppDriver.until("second page") { list.adapter?.itemCount == 12 }
        assertEquals(listOf("10", "10"), paging("get-hot-offers"))
        scrollToEnd(list)
        // Offset 20 returns an empty page, which gives the "No more offers" toast.
        AppDriver.until("the empty third page") { AppDriver.lastToast() == "No more offers" }
        assertEquals(listOf("10", "20"), paging("get-hot-offers"))
        // After the empty page, another scroll to the end sends nothing, so the count stays at 3.
        scrollToEnd(list)
        assertEquals(3, BackendServer.received().count { it.path == "get-hot-offers" })
        assertEquals(12, list.adapter!!.itemCount)
        // After scrolling back to the top, child 0 is the first offer, id 101.
        list.scrollToPosition(0)
        AppDriver.settle()
        AppDriver.click(list.getChildAt(0).findViewById(R.id.cvParent))
        // The offer id reaches the details screen as a String extra.
        assertEquals("101", AppDriver.awaitNext(hot).intent.getStringExtra(BundleKey.OfferId.toString()))
    }

    @Test
    fun hotOffersPageOnceAskAgainAfterAFailureAndShowTheListAgain() {
        AppDriver.signIn(mobile)
        // Opened directly after sign-in, without the dashboard.
        val hot = AppDriver.launch(HotOfferActivity::class.java)
        val list = hot.findViewById<RecyclerView>(R.id.rvHotOffers)
        // The server holds 12 hot offers: a page of 10, then 2.
        pagesOnceAndAgainAfterAFailure(list, "get-hot-offers", 12)
        refreshShowsTheListAgain(list, hot.findViewById(R.id.clNoData))
    }

    @Test
    fun viewAllListsTheOffersOfItsCategory() {
        val main = dashboard()
        // Child 1 of the outer list is the second category row, so view all asks for category_id
        // "2".
        val signUpRow = main.findViewById<RecyclerView>(R.id.rvOffer).getChildAt(1)
        AppDriver.click(signUpRow.findViewById(R.id.tvViewAll))
        val all = AppDriver.awaitNext(main) as ViewAllOffersActivity
        val list = all.findViewById<RecyclerView>(R.id.rvHotOffers)
        // That category's 4 offers fit in the first page, at offset 0.
        AppDriver.until("category offers") { list.adapter?.itemCount == 4 }
        assertEquals("2", BackendServer.lastRequest("get-offers-by-category")!!.fields["category_id"])
        assertEquals(listOf("10", "0"), paging("get-offers-by-category"))
        assertEquals("Savings Account", list.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun viewAllPagesOnceAndAsksAgainAfterAFailure() {
        AppDriver.signIn(mobile)
        // Category "3" has 5 offers, so its first page is shorter than 10.
        val all = AppDriver.launch(ViewAllOffersActivity::class.java, Intent().putExtra(BundleKey.CategoryId.toString(), "3"))
        pagesOnceAndAgainAfterAFailure(all.findViewById(R.id.rvHotOffers), "get-offers-by-category", 5)
    }

    /** A recycled row bound to an offer without a short description keeps none of the earlier offer's. */
    @Test
    fun viewAllRowWithoutDescriptionShowsNone() {
        val all = AppDriver.launch(ViewAllOffersActivity::class.java)
        // Builds a model with encrypted fields, as the server sends them. A null description stays
        // null.
        fun offer(id: String, description: String?) = ViewAllOfferModel.Data.Offer("3", id, DefaultHelper.encrypt(""),
            DefaultHelper.encrypt("Offer $id"), DefaultHelper.encrypt("10"), description?.let { DefaultHelper.encrypt(it) })
        val adapter = ViewAllOffersAdapter(all, arrayListOf(offer("1", "Earn ten"), offer("2", null)))
        // The holder is created with the activity's list as parent and view type 0.
        val holder = adapter.onCreateViewHolder(all.findViewById(R.id.rvHotOffers), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("Earn ten", holder.itemView.textOf(R.id.tvDescription))
        // Rebinding the same holder to the offer without a description must clear the text left by
        // the first bind.
        adapter.onBindViewHolder(holder, 1)
        assertEquals("", holder.itemView.textOf(R.id.tvDescription))
    }

    @Test
    fun offerDetailsShowTheOfferAndClaimOpensItsLinkOnce() {
        val main = dashboard()
        // This is the inner list of the first category row.
        val firstRow = main.findViewById<RecyclerView>(R.id.rvOffer).getChildAt(0).findViewById<RecyclerView>(R.id.rvOffer)
        AppDriver.click(firstRow.getChildAt(0).findViewById(R.id.cvParent))
        val details = AppDriver.awaitNext(main) as OfferDetailsActivity
        fun text(id: Int) = details.findViewById<TextView>(id).text.toString()
        // Settling after the name appears lets the steps list lay out its rows before they are
        // counted.
        AppDriver.until("offer details") { text(R.id.tvOfferName) == "Budget Planner" }
        AppDriver.settle()
        assertEquals(listOf("Install the app and add your first expense", "₹30", "Install now"),
            listOf(text(R.id.tvDescription), text(R.id.tvOfferAmt), text(R.id.tvOpen)))
        val steps = details.findViewById<RecyclerView>(R.id.rvSteps)
        // The offer has 4 steps, but only 3 rows are visible until "show more" is tapped.
        assertEquals(4, steps.adapter!!.itemCount)
        fun shownSteps() = (0 until steps.childCount).count { steps.getChildAt(it).visibility == View.VISIBLE }
        assertEquals(3, shownSteps())
        AppDriver.click(details.findViewById(R.id.ivShowMoreStep))
        AppDriver.settle()
        assertEquals(4, shownSteps())
        val disclaimer = details.findViewById<View>(R.id.rvDisclaimer)
        // The disclaimer toggles: the first tap hides it, the second shows it again.
        AppDriver.click(details.findViewById(R.id.ivShowMoreDisclaimer))
        assertEquals(View.GONE, disclaimer.visibility)
        AppDriver.click(details.findViewById(R.id.ivShowMoreDisclaimer))
        assertEquals(View.VISIBLE, disclaimer.visibility)

        AppDriver.click(details.findViewById(R.id.tvOpen))
        // This offer is worth 30 points.
        AppDriver.until("claim toast") { AppDriver.lastToast() == "Offer claimed: 30 points added to your wallet" }
        // A claim also opens the claim page in a view intent under BackendServer.BASE.
        val opened = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.startsWith(BackendServer.BASE + "/pages/claim?id="))
        AppDriver.click(details.findViewById(R.id.tvOpen))
        // A second tap on the same offer is refused by the server.
        AppDriver.until("second claim refused") { AppDriver.lastToast() == "You have already claimed this offer" }

        // Three steps or fewer: no "show more".
        val short = AppDriver.launch(OfferDetailsActivity::class.java,
            Intent().putExtra(BundleKey.OfferId.toString(), "102"))
        // Offer 102 has three steps or fewer.
        AppDriver.until("short offer") { short.findViewById<TextView>(R.id.tvOfferName).text.toString() == "Quick Notes" }
        assertEquals(View.GONE, short.findViewById<View>(R.id.ivShowMoreStep).visibility)
    }

    private fun dashboard(): MainActivity {
        val main = AppDriver.signIn(mobile)
        // Category rows load after sign-in, so the test waits for at least one.
        AppDriver.until("offer categories") { main.findViewById<RecyclerView>(R.id.rvOffer).childCount > 0 }
        return main
    }

    /** scroll_limit and scroll_offset of the last request on [path]. */
    private fun paging(path: String) =
        BackendServer.lastRequest(path)!!.fields.let { listOf(it["scroll_limit"], it["scroll_offset"]) }
}
