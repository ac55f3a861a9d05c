/*
 * Robolectric tests of the splash routing and of forced logout. Preferences are written before
 * launch so that the activity reads them as it starts. The splash shows the version in the stored
 * language and then opens login; when signed in, it opens the main screen and then the screen
 * named by a notification extra. Any API answer that carries force_logout is expected to clear the
 * session and return to login.
 */
package com.velrinix.easy_earn

import android.content.Intent
import android.widget.TextView
import backend.BackendServer
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.common_helper.PreferenceHelper
import com.velrinix.easy_earn.dashboard.MainActivity
import com.velrinix.easy_earn.earnings.EarningsActivity
import com.velrinix.easy_earn.login.LoginActivity
import com.velrinix.easy_earn.redeem.RedeemActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun fresh() {
        BackendServer.start()
        BackendServer.reset()
    }

    @Test
    fun freshInstallShowsVersionInStoredLanguageThenLogin() {
        PreferenceHelper(app).language = "hi"
        val splash = AppDriver.launch(SplashActivity::class.java)
        assertEquals("Version - 1.0", splash.findViewById<TextView>(R.id.tvVersion).text.toString())
        assertEquals("hi", splash.resources.configuration.locales[0].language)
        assertTrue(AppDriver.awaitNext(splash) is LoginActivity)
    }

    @Test
    fun loggedInLaunchWithNotificationOpensItsScreenOverMain() {
        PreferenceHelper(app).isLoggedIn = true
        val intent = Intent(app, SplashActivity::class.java)
            .putExtra("notification_type", DefaultHelper.encrypt("2"))
        val main = AppDriver.awaitNext(AppDriver.launch(SplashActivity::class.java, intent))
        assertTrue(main is MainActivity)
        assertEquals(EarningsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun responseWithForceLogoutEndsSession() {
        // The backend knows no such token, so it answers every authenticated call with
        // force_logout 1. Redeem's earnings call therefore ends the session.
        PreferenceHelper(app).apply { isLoggedIn = true; jwtToken = "Bearer unknown-token" }
        val redeem = AppDriver.launch(RedeemActivity::class.java)
        assertTrue(AppDriver.awaitNext(redeem) is LoginActivity)
        // The header reached the backend unchanged, prefix included.
        assertEquals("Bearer unknown-token", BackendServer.lastRequest("earnings").authorization)
        val prefs = PreferenceHelper(app)
        assertFalse(prefs.isLoggedIn)
        assertEquals("", prefs.jwtToken)
    }
}
