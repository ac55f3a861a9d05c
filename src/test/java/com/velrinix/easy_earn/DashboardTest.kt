/*
 * Robolectric tests of the dashboard, MainActivity, run against the in-process BackendServer. Each
 * test starts from a reset server, and most sign in through AppDriver and wait in loaded() for the
 * offer categories. They then check what the screen shows, what requests reached the server and
 * which activity or dialog came next. Server answers are steered through BackendServer.settings,
 * and user data through PreferenceHelper on the same application.
 */
package com.velrinix.easy_earn

import android.app.Activity
import android.app.Dialog
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.velrinix.easy_earn.common_helper.PreferenceHelper
import com.velrinix.easy_earn.dashboard.MainActivity
import com.velrinix.easy_earn.earning_history.EarningHistoryActivity
import com.velrinix.easy_earn.earnings.EarningsActivity
import com.velrinix.easy_earn.invite_to_earn.InviteToEarnActivity
import com.velrinix.easy_earn.login.LoginActivity
import com.velrinix.easy_earn.redeem.RedeemActivity
import com.velrinix.easy_earn.setting.SettingActivity
import com.velrinix.easy_earn.spin_wheel.SpinWheelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    /**
     * A getter, so each use reads the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val mobile = "9811100005"

    /**
     * Tests count requests, such as a single get-all-offers after sign-in, so the server is
     * started and reset before each one.
     */
    @Before
    fun fresh() {
        BackendServer.start()
        BackendServer.reset()
    }

    @Test
    fun dashboardShowsOffersBannersAndWallet() {
        val main = loaded(AppDriver.signIn(mobile))
        // Form fields of the latest offers request, read after loaded() so that the request has
        // arrived.
        val sent = BackendServer.lastRequest("get-all-offers")!!.fields
        assertEquals(listOf("Karnataka", "Bengaluru", "127.0.0.1"), listOf(sent["state"], sent["city"], sent["user_click_ip"]))
        // Compared with the stored token and also checked non-empty, so two empty values cannot
        // pass as a match.
        assertEquals(PreferenceHelper(app).fcmToken, sent["fcm_key"])
        assertTrue(sent["fcm_key"]!!.isNotEmpty())
        assertEquals("₹0", main.findViewById<TextView>(R.id.tvWalletAmount).text.toString())
        val rows = main.findViewById<RecyclerView>(R.id.rvOffer)
        assertEquals(listOf("Install & Earn", "Sign Up & Earn", "Play & Earn"),
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvCategory).text.toString() })
        // Each category row holds its own list with the same id rvOffer, so it is looked up inside
        // the row, not from the activity.
        val firstRow = rows.getChildAt(0).findViewById<RecyclerView>(R.id.rvOffer)
        assertEquals(4, firstRow.adapter!!.itemCount)
        assertEquals("Budget Planner", firstRow.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(3, main.findViewById<ViewPager>(R.id.vpSlider).adapter!!.count)
        // One dot per slider page, so three banners give three dots.
        assertEquals(3, main.findViewById<ViewGroup>(R.id.llDots).childCount)
        assertEquals(View.GONE, main.findViewById<View>(R.id.tvNoData).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.ivSpinWheel).visibility)
        for (game in listOf(R.id.clMoneyGame, R.id.clFanGame)) {
            // Cleared before each tap so lastToast reports this tap alone.
            ShadowToast.reset()
            AppDriver.click(main.findViewById(game))
            assertEquals(app.getString(R.string.coming_soon), AppDriver.lastToast())
        }
        // Without an app_version set by this test, no update dialog appears.
        assertNull(updateDialog())
    }

    @Test
    fun pullToRefreshRepeatsTheCallsAndShowsMaintenance() {
        val main = loaded(AppDriver.signIn(mobile))
        // The sign-in load sent exactly one offers request, so the pull below must add the second.
        assertEquals(1, BackendServer.received().count { it.path == "get-all-offers" })
        // Set before the pull so the refreshed answer reports maintenance.
        BackendServer.settings["under_maintenance"] = "1"
        AppDriver.pull(main.findViewById(R.id.swipe))
        AppDriver.until("second get-all-offers") { BackendServer.received().count { it.path == "get-all-offers" } == 2 }
        AppDriver.until("maintenance dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.btnClose))
        // Closing the maintenance dialog finishes the dashboard itself.
        assertTrue(main.isFinishing)
    }

    @Test
    fun updateDialogOnlyWhenServerVersionIsAboveOurs() {
        BackendServer.settings["app_version"] = "1" // ours (versionCode)
        loaded(AppDriver.signIn(mobile))
        // Equal versions show no dialog.
        assertNull(updateDialog())
        BackendServer.settings["app_version"] = "2"
        loaded(AppDriver.launch(MainActivity::class.java))
        // Dismissed so that updateDialog, which looks only at showing dialogs, finds just the one
        // from the next launch.
        updateDialog()!!.dismiss()
        // Versions compare as numbers: 9 is below 10.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = 9
        BackendServer.settings["app_version"] = "10"
        loaded(AppDriver.launch(MainActivity::class.java))
        assertNotNull(updateDialog())
    }

    @Test
    fun offlineDashboardShowsNoInternetUntilTryAgainOnline() {
        AppDriver.signIn(mobile)
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // With no active default network, the dashboard opens on its noInternet panel.
        connectivity.setDefaultNetworkActive(false)
        // Taken before launch; the equality after settle shows that neither the offline launch nor
        // Try again sent a request.
        val before = BackendServer.received().size
        val main = AppDriver.launch(MainActivity::class.java)
        val panel = main.findViewById<View>(R.id.noInternet)
        assertEquals(View.VISIBLE, panel.visibility)
        AppDriver.click(main.findViewById(R.id.tvTryAgain))
        assertEquals(app.getString(R.string.check_internet_connection), AppDriver.lastToast())
        AppDriver.settle()
        assertEquals(before, BackendServer.received().size)
        connectivity.setDefaultNetworkActive(true)
        // Once online, Try again hides the panel and loads the offers.
        AppDriver.click(main.findViewById(R.id.tvTryAgain))
        assertEquals(View.GONE, panel.visibility)
        loaded(main)
    }

    @Test
    fun drawerShowsTheUserAndEachRowOpensItsScreen() {
        val signedIn = loaded(AppDriver.signIn(mobile))
        // Finished so the launch below is a fresh dashboard that reads the names set next.
        signedIn.finish()
        PreferenceHelper(app).firstName = "Asha"
        PreferenceHelper(app).lastName = "Rao"
        val main = loaded(AppDriver.launch(MainActivity::class.java))
        val drawer = main.findViewById<View>(R.id.customNavigation)
        fun text(id: Int) = drawer.findViewById<TextView>(id).text.toString()
        // The drawer joins first and last name with a space, and shows the signed-in number and
        // the wallet.
        assertEquals(listOf("Asha Rao", mobile, "₹0"), listOf(text(R.id.tvUserName), text(R.id.tvUserMobileNumber), text(R.id.tvWalletAmount)))
        val rows = mapOf(R.id.tvEarning to EarningsActivity::class.java, R.id.tvHistory to EarningHistoryActivity::class.java,
            R.id.tvRedeem to RedeemActivity::class.java, R.id.tvSetting to SettingActivity::class.java,
            R.id.tvInviteToEarn to InviteToEarnActivity::class.java)
        for ((row, screen) in rows) {
            // nextStartedActivity removes the intent it returns, so each check sees only the
            // activity its own row started.
            AppDriver.click(drawer.findViewById(row))
            assertEquals(screen.name, shadowOf(main).nextStartedActivity?.component?.className)
        }
        shadowOf(app).checkActivities(true) // no market app here
        AppDriver.click(drawer.findViewById(R.id.tvRateApplication))
        // The toast the app shows when no market activity can be started.
        assertEquals("Impossible to find an application for the market", AppDriver.lastToast())
        AppDriver.click(drawer.findViewById(R.id.tvLogout))
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        assertTrue(main.isFinishing)   // back on the login screen does not return to it
        // Logout also clears the stored number and token.
        assertTrue(PreferenceHelper(app).mobileNumber.isNullOrEmpty())
        assertTrue(PreferenceHelper(app).jwtToken.isNullOrEmpty())
    }

    @Test
    fun spinWheelShowsItsLayout() {
        val spin = AppDriver.launch(SpinWheelActivity::class.java)
        // The first child of the spin wheel layout's root is its title text.
        val root = spin.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        assertEquals(app.getString(R.string.spin_wheel), (root.getChildAt(0) as TextView).text.toString())
        assertTrue(root.isShown)
    }

    /** Waits until the dashboard shows its category rows. */
    private fun <T : Activity> loaded(main: T): T {
        // The outer rvOffer is an ancestor of the nested ones, so findViewById meets it first. Any
        // category row means the offers answer was shown.
        AppDriver.until("offer categories") { main.findViewById<RecyclerView>(R.id.rvOffer).childCount > 0 }
        return main
    }

    /**
     * Returns the newest showing dialog titled update_available, or null. The title check keeps
     * other dialogs, such as maintenance, from matching.
     */
    private fun updateDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull {
        it.isShowing && it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text == app.getString(R.string.update_available)
    }
}
