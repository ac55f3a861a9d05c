/*
 * Robolectric tests that earn points by claiming offers on BackendServer, then check the earnings
 * tabs, earning history, redeem-history paging and the Paytm redeem flow. claim() opens an offer's
 * details screen and taps its claim button. redeem() goes from RedeemActivity through the Paytm
 * card to the receipt. openFrom, rowAt and textOf are top-level helpers that ProfileTest uses too.
 * The paging tests hand a list and its backend path to the checks in PagingChecks.
 */
package com.velrinix.easy_earn

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import com.velrinix.easy_earn.common_helper.BundleKey
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.common_helper.PreferenceHelper
import com.velrinix.easy_earn.dashboard.OfferDetailsActivity
import com.velrinix.easy_earn.redeem.RedeemActivity
import com.velrinix.easy_earn.redeem.RedeemPaytmActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 10-12 (earnings, earning history, redeem to Paytm) on points from real claims; the redeem amount's checks. */
@RunWith(RobolectricTestRunner::class)
class EarningsTest {
    /**
     * Signs in each test; it is also the number expected on redeem-history rows and on the Paytm
     * receipt.
     */
    private val mobile = "9000000310"

    /**
     * Each test starts from a reset server, so claims and redemptions made in one test do not
     * carry into the next.
     */
    @Before
    fun fresh() {
        BackendServer.start()
        BackendServer.reset()
    }

    @Test
    fun earningsTabsShowAmountsRedeemHistoryAndCompleted() {
        val main = AppDriver.signIn(mobile)
        // After this claim the wallet holds 50.
        claim("201")    // Savings Account, 50 points
        // Redeeming 20 makes every amount on the earnings screen different: available 50 − 20 =
        // 30, redeemed 20, total 50.
        redeem(openFrom(main, R.id.tvRedeem), "20")
        val earnings = openFrom(main, R.id.tvEarning)
        val tabs = earnings.findViewById<TabLayout>(R.id.tabLayout)
        // Tab titles are read from each tab's custom view, in index order 0, 1, 2, and compared
        // with the string resources.
        assertEquals(listOf(R.string.redeem_now, R.string.redeem_history, R.string.completed).map { earnings.getString(it) },
            (0..2).map { tabs.getTabAt(it)!!.customView!!.textOf(R.id.tvTitle) })
        // The amounts arrive after the screen opens, so the test waits for them; ₹30 is 50 claimed
        // minus 20 redeemed.
        AppDriver.until("amounts") { earnings.textOf(R.id.tvAvailableAmountValue) == "₹30" }
        // Reward and total are both 50, since one claim of 50 is all that was earned.
        assertEquals(listOf("₹50", "₹20", "₹50"),
            listOf(R.id.tvMyRewardValue, R.id.tvRedeemAmountValue, R.id.tvTotalPointsValue).map { earnings.textOf(it) })
        assertEquals(RedeemActivity::class.java, openFrom(earnings, R.id.tvRedeem).javaClass)
        AppDriver.click(tabs.getTabAt(1)!!.customView!!)
        // Tab 1 is redeem history. Its row shows the amount without the rupee sign.
        val redeemed = rowAt(earnings.findViewById(R.id.rvRedeemHistory))
        assertEquals(listOf("20", mobile), listOf(R.id.tvOfferAmount, R.id.tvMobileNumber).map { redeemed.textOf(it) })
        AppDriver.click(tabs.getTabAt(2)!!.customView!!)
        // Tapping the third tab moves the pager to index 2.
        assertEquals(2, earnings.findViewById<ViewPager>(R.id.viewPagerRedeem).currentItem)
        // The completed list shows the offer claimed above.
        assertEquals("Savings Account", rowAt(earnings.findViewById(R.id.rvCompleted)).textOf(R.id.tvTitle))
    }

    @Test
    fun earningHistoryListsClaimsThenOffersRedeem() {
        val main = AppDriver.signIn(mobile)
        // The history's first row should be this claim, shown with the rupee sign.
        claim("102")    // Quick Notes, 20 points
        val history = openFrom(main, R.id.tvHistory)
        val first = rowAt(history.findViewById(R.id.rvEarningHistory))
        assertEquals(listOf("Quick Notes", "₹20"), listOf(R.id.tvTitle, R.id.tvOfferAmount).map { first.textOf(it) })
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.tvRedeem).visibility)
        assertEquals(RedeemActivity::class.java, openFrom(history, R.id.tvRedeem).javaClass)
    }

    @Test
    fun redeemToPaytmShowsReceiptAndUpdatesWallet() {
        val main = AppDriver.signIn(mobile)
        // With no claims yet, availableAmount stays 0.
        val empty = openFrom(main, R.id.tvRedeem) as RedeemActivity
        AppDriver.until("no balance") { empty.availableAmount == 0 }
        // A zero balance only gives a toast; no Paytm screen is started.
        AppDriver.click(empty.findViewById(R.id.cvPaytm))
        assertEquals(empty.getString(R.string.no_sufficient_balance), AppDriver.lastToast())
        assertNull(shadowOf(empty).nextStartedActivity)

        claim("201")
        // A new RedeemActivity is opened after the claim; the test waits for it to show ₹50.
        val redeem = openFrom(main, R.id.tvRedeem)
        AppDriver.until("balance") { redeem.textOf(R.id.tvWalletAmount) == "₹50" }
        assertEquals("₹50", redeem.textOf(R.id.tvTotalPointsValue))
        val paytm = redeem(redeem, "15")
        // The receipt shows the wallet after the transfer: 50 − 15 = 35.
        assertEquals(listOf("₹15", mobile, "Amount transferred to your Paytm wallet", "₹35"),
            listOf(R.id.tvPaytmOrderAmount, R.id.tvMobileNumberSuccess, R.id.tvTransferredText, R.id.tvWalletAmount).map { paytm.textOf(it) })
        // The order id and the timestamps vary, so only their form is checked.
        assertTrue(paytm.textOf(R.id.tvOrderId).startsWith("ORD") && paytm.textOf(R.id.tvDate) != "" && paytm.textOf(R.id.tvTime) != "")
        // The wallet is stored encrypted in preferences, as a plain number without the rupee sign.
        assertEquals("35", DefaultHelper.decrypt(PreferenceHelper(paytm).walletAmount))
        assertEquals("15", BackendServer.lastRequest("redeem-now")!!.fields["amount"])
    }

    @Test
    fun earningHistoryAndCompletedPageOnceAndShowTheirListsAgain() {
        val main = AppDriver.signIn(mobile)
        // Twelve claims give 12 rows in history and in completed, more than the first page of 10,
        // so a second page is needed.
        listOf("101", "102", "103", "104", "201", "202", "203", "204", "301", "302", "303", "304").forEach { claim(it) }
        val history = openFrom(main, R.id.tvHistory)
        val historyList = history.findViewById<RecyclerView>(R.id.rvEarningHistory)
        pagesOnceAndAgainAfterAFailure(historyList, "earning-history", 12)
        refreshShowsTheListAgain(historyList, history.findViewById(R.id.clNoEarningHistory))
        val earnings = openFrom(main, R.id.tvEarning)
        // Tab 2 holds the completed list.
        AppDriver.click(earnings.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.customView!!)
        val completed = earnings.findViewById<RecyclerView>(R.id.rvCompleted)
        pagesOnceAndAgainAfterAFailure(completed, "get-completed-offers", 12)
        // The no-data panel is looked up from the list's parent, so it is the panel beside this
        // list.
        refreshShowsTheListAgain(completed, (completed.parent as View).findViewById(R.id.clNoData))
    }

    @Test
    fun redeemHistoryPagesOnceAndShowsItsListAgainAfterGoingOffline() {
        val main = AppDriver.signIn(mobile)
        claim("201")
        // Twelve redeems of 1 leave 38 of the 50 and make 12 history rows. Each redeem opens a
        // fresh RedeemActivity.
        repeat(12) { redeem(openFrom(main, R.id.tvRedeem), "1") }
        val earnings = openFrom(main, R.id.tvEarning)
        AppDriver.click(earnings.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.customView!!)
        val list = earnings.findViewById<RecyclerView>(R.id.rvRedeemHistory)
        pagesOnceAndAgainAfterAFailure(list, "redeem-history", 12)
        // The shadow ConnectivityManager lets the test switch the default network off and on.
        val network = shadowOf(earnings.getSystemService(ConnectivityManager::class.java))
        // Here the failure is going offline and scrolling to the end, not a server outage;
        // recovery turns the network back on before the refresh.
        refreshShowsTheListAgain(list, (list.parent as View).findViewById(R.id.clNoData),
            fail = { network.setDefaultNetworkActive(false); scrollToEnd(list) }, recover = { network.setDefaultNetworkActive(true) })
    }

    /** An empty amount and one above the balance each give their toast, and nothing is sent. */
    @Test
    fun redeemAmountMustBeGivenAndWithinBalance() {
        // Opens the Paytm screen directly, with 30 available, passed as an Int extra.
        val paytm = AppDriver.launch(RedeemPaytmActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            RedeemPaytmActivity::class.java).putExtra(BundleKey.AvailableAmount.toString(), 30))
        // The empty amount gives error_paytm_input2. "31" is above the 30 available and gives
        // error_paytm_input. mapOf keeps this order.
        mapOf("" to R.string.error_paytm_input2, "31" to R.string.error_paytm_input).forEach { (amount, error) ->
            paytm.findViewById<EditText>(R.id.edtAmount).setText(amount)
            AppDriver.click(paytm.findViewById(R.id.tvContinue))
            assertEquals(paytm.getString(error), AppDriver.lastToast())
        }
        // Settling lets any pending call run before the test checks that no redeem-now request
        // arrived.
        AppDriver.settle()
        assertNull(BackendServer.lastRequest("redeem-now"))
    }

    /** Claims an offer on its details screen, opened as an offer row opens it. */
    private fun claim(offerId: String) {
        // The offer id is passed as a String extra, as an offer row passes it.
        val details = AppDriver.launch(OfferDetailsActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            OfferDetailsActivity::class.java).putExtra(BundleKey.OfferId.toString(), offerId))
        AppDriver.click(details.findViewById(R.id.tvOpen))
        // The wait ends on the first toast that contains "claimed".
        AppDriver.until("claim of $offerId") { AppDriver.lastToast()?.contains("claimed") == true }
    }

    /** Redeems [amount] from RedeemActivity through its Paytm screen, which it returns showing the receipt. */
    private fun redeem(redeem: Activity, amount: String): Activity {
        // The Paytm card refuses a zero balance, so the test waits for the balance to load first.
        AppDriver.until("balance") { (redeem as RedeemActivity).availableAmount > 0 }
        AppDriver.click(redeem.findViewById(R.id.cvPaytm))
        // The Paytm screen is the activity started by the card.
        val paytm = AppDriver.next(redeem) as RedeemPaytmActivity
        paytm.findViewById<EditText>(R.id.edtAmount).setText(amount)
        AppDriver.click(paytm.findViewById(R.id.tvContinue))
        // The receipt counts as shown once its scroll view is visible.
        AppDriver.until("receipt") { paytm.findViewById<View>(R.id.svRedeemPaytmSuccess).visibility == View.VISIBLE }
        return paytm
    }
}

/** The activity that tapping [view] on [from] opens. */
internal fun openFrom(from: Activity, view: Int): Activity {
    // Taps the view, then returns the activity it started; the !! fails the test if nothing was
    // started.
    AppDriver.click(from.findViewById(view))
    return AppDriver.next(from)!!
}

/** The row at [position] of [list] once the list shows one holding view [has] (not a loading placeholder). */
internal fun rowAt(list: RecyclerView, position: Int = 0, has: Int = R.id.tvTitle): View {
    // Waits until the holder at that position exists and contains view has; a loading placeholder
    // lacks it.
    AppDriver.until("row $position") { list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(has) != null }
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/**
 * Same lookup for an Activity and for a View, such as a list row.
 */
internal fun Activity.textOf(id: Int) = findViewById<TextView>(id).text.toString()
internal fun View.textOf(id: Int) = findViewById<TextView>(id).text.toString()
