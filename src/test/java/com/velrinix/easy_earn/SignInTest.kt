/*
 * Robolectric tests of signing in. The login screen asks the backend for an OTP, the OTP screen
 * sends it back with login, and the session ends up in PreferenceHelper. Other tests cover the
 * resend countdown, the referral sheet, SMS Retriever broadcasts, Truecaller sign-in, and the
 * rejection of bad input and of offline use. The real code comes from the SMS text that the
 * backend records for the number. The backend is reset before each test, and @After clears the
 * Truecaller number so that it cannot carry over into later tests.
 */
package com.velrinix.easy_earn

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.truecaller.android.sdk.TruecallerSDK
import com.velrinix.easy_earn.common_helper.PreferenceHelper
import com.velrinix.easy_earn.dashboard.MainActivity
import com.velrinix.easy_earn.login.LoginActivity
import com.velrinix.easy_earn.login.OtpActivity
import com.velrinix.easy_earn.tnc.TermsConditionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val mobile = "9876543210"
    /**
     * Both are getters: each use builds a new PreferenceHelper, so reads reflect whatever the app
     * under test has written since.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceHelper(app)

    @Before
    fun fresh() {
        BackendServer.start()
        BackendServer.reset()
    }

    @After
    fun noTruecaller() {
        // This is static state; clearing it keeps a later LoginActivity from signing in through
        // Truecaller on launch.
        TruecallerSDK.phoneNumber = null
    }

    /**
     * The defaults are a valid number with the terms accepted, so a test can override one argument
     * to trigger a single check.
     */
    private fun requestOtp(login: LoginActivity, number: String = mobile, terms: Boolean = true) =
        AppDriver.requestOtp(login, number, terms)

    private fun otpScreen(): OtpActivity {
        val login = AppDriver.launch(LoginActivity::class.java)
        requestOtp(login)
        return AppDriver.awaitNext(login) as OtpActivity
    }

    /**
     * Takes the four characters after the first ": " of the SMS. For "<#> Your OTP ... is : 0427 :
     * do not share ..." this gives "0427".
     */
    private fun code() = BackendServer.lastSms(mobile)!!.substringAfter(": ").take(4)

    /**
     * Counts the recorded API requests on this path since the last reset.
     */
    private fun calls(path: String) = BackendServer.received().count { it.path == path }

    @Test
    fun mobileNumberRequestsOtpAndOpensOtpScreen() {
        val login = AppDriver.launch(LoginActivity::class.java)
        // The backend's IP lookup reports the caller's own address, and the app reaches it over
        // loopback.
        AppDriver.until("the IP stored") { prefs.ipAddress == "127.0.0.1" }
        AppDriver.click(login.findViewById(R.id.tvTnc))
        assertEquals(TermsConditionActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        requestOtp(login)
        val otp = AppDriver.awaitNext(login) as OtpActivity
        assertEquals(mobile, otp.findViewById<TextView>(R.id.tvMobileNumber).text.toString())
        val sent = BackendServer.lastRequest("get-otp").fields
        assertEquals(mobile, sent["mobile"])
        assertEquals(app.packageName, sent["package_id"])
    }

    @Test
    fun otpSignsInAndStoresSession() {
        AppDriver.signIn(mobile)
        val login = BackendServer.lastRequest("login").fields
        // Code sign-in sends login_type "0"; the Truecaller test expects "1".
        assertEquals("0", login["login_type"])
        assertEquals(mobile, login["mobile"])
        assertEquals(prefs.ipAddress, login["user_click_ip"])
        assertTrue(prefs.isLoggedIn)
        assertEquals(mobile, prefs.mobileNumber)
        assertEquals(8, prefs.referral.length)
        assertTrue(prefs.userId.isNotEmpty())
        // A later authenticated call is awaited, so the Authorization header that the app actually
        // sent can be compared with the stored token.
        AppDriver.until("a call after login") { BackendServer.lastRequest("get-all-offers") != null }
        // The stored token keeps its "Bearer " prefix and is sent unchanged; the backend strips
        // the prefix to find the session.
        assertTrue(prefs.jwtToken.matches(Regex("Bearer \\S+")))
        assertEquals(prefs.jwtToken, BackendServer.lastRequest("get-all-offers").authorization)
    }

    @Test
    fun resendAfterCountdownRequestsOtpAgain() {
        val otp = otpScreen()
        val resend = otp.findViewById<TextView>(R.id.tvResendOtp)
        // The resend link stays hidden until 60 000 ms have been let pass.
        assertEquals(View.INVISIBLE, resend.visibility)
        AppDriver.settle(60_000)
        assertEquals(View.VISIBLE, resend.visibility)
        AppDriver.click(resend)
        // Its answer is awaited too, so that it cannot reach the next test.
        AppDriver.until("a second get-otp answered") { calls("get-otp") == 2 && resend.isEnabled }
    }

    @Test
    fun referralCodeIsSentWithLogin() {
        val otp = otpScreen()
        AppDriver.click(otp.findViewById(R.id.tvHaveReferralCode))
        val sheet = ShadowDialog.getLatestDialog()
        // Eight characters are accepted; the shorter "ABC" used in another test is refused.
        sheet.findViewById<EditText>(R.id.edtReferralCode).setText("ABCD2345")
        AppDriver.click(sheet.findViewById(R.id.tvSubmit))
        // The code is only saved locally on submit; it reaches the backend with the later login.
        assertEquals("ABCD2345", prefs.inviteCode)
        AppDriver.verify(otp, code())
        assertTrue(AppDriver.awaitNext(otp) is MainActivity)
        assertEquals("ABCD2345", BackendServer.lastRequest("login").fields["invite_code"])
    }

    @Test
    fun smsRetrieverTimeoutChangesNothingThenItsMessageSignsIn() {
        val otp = otpScreen()
        shadowOf(app).grantPermissions(SmsRetriever.SEND_PERMISSION)
        // A timeout brings no message: the code can still come, or be typed.
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.TIMEOUT)))
        AppDriver.settle()
        // This broadcast carries the whole SMS. The app is expected to take the code from it, fill
        // the pin view and sign in without any typing.
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, BackendServer.lastSms(mobile)))
        assertTrue(AppDriver.awaitNext(otp) is MainActivity)
        assertEquals(code(), otp.findViewById<EditText>(R.id.otpPinView).text.toString())
        assertEquals(code(), BackendServer.lastRequest("login").fields["otp"])
    }

    @Test
    fun truecallerSignsInWhenUsableElseToasts() {
        AppDriver.launch(LoginActivity::class.java)
        // With no Truecaller number, launching login only shows a toast.
        assertEquals(app.getString(R.string.no_true_caller), AppDriver.lastToast())
        // With a number set, login goes straight to the main screen without an OTP; the backend
        // skips the OTP check for that login type.
        TruecallerSDK.phoneNumber = mobile
        val login = AppDriver.launch(LoginActivity::class.java)
        assertTrue(AppDriver.awaitNext(login) is MainActivity)
        val sent = BackendServer.lastRequest("login").fields
        assertEquals("1", sent["login_type"])
        assertEquals(mobile, sent["mobile"])
    }

    @Test
    fun loginFormRejectsBadInput() {
        val login = AppDriver.launch(LoginActivity::class.java)
        // Five digits fail the ten-digit check. The next call uses a valid number but leaves the
        // terms unchecked.
        requestOtp(login, number = "98765")
        assertEquals(app.getString(R.string.err_valid_mob_num), AppDriver.lastToast())
        requestOtp(login, terms = false)
        assertEquals(app.getString(R.string.select_term_and_condition), AppDriver.lastToast())
        // Pending work is let run, so that any request that slipped out would be counted.
        AppDriver.settle()
        assertEquals(0, calls("get-otp"))
    }

    @Test
    fun otpScreenRejectsShortCodesAndWrongOtp() {
        val otp = otpScreen()
        AppDriver.verify(otp, "12")
        assertEquals(app.getString(R.string.err_invalid_otp), AppDriver.lastToast())
        AppDriver.click(otp.findViewById(R.id.tvHaveReferralCode))
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.edtReferralCode).setText("ABC")
        AppDriver.click(sheet.findViewById(R.id.tvSubmit))
        assertEquals(app.getString(R.string.enter_valid_referral), AppDriver.lastToast())
        // A refused referral code is not saved, so the preference keeps its empty default.
        assertEquals("", prefs.inviteCode)
        assertEquals(0, calls("login"))
        // Adding one modulo 10 000 always gives a different four-digit code; for example, 9999
        // becomes "0000". The backend therefore answers "Invalid OTP".
        AppDriver.verify(otp, "%04d".format((code().toInt() + 1) % 10_000))
        AppDriver.until("the server's message") { AppDriver.lastToast() == "Invalid OTP" }
        // A wrong code starts no activity and leaves the OTP screen open.
        assertNull(shadowOf(otp).nextStartedActivity)
        assertFalse(otp.isFinishing)
    }

    @Test
    fun offlineLoginSendsNothing() {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The default network is marked inactive. The toasts below show that the app treats this
        // as having no connection.
        shadowOf(manager).setDefaultNetworkActive(false)
        val login = AppDriver.launch(LoginActivity::class.java)
        assertEquals(app.getString(R.string.check_internet_connection), AppDriver.lastToast())
        requestOtp(login)
        assertEquals(app.getString(R.string.check_internet_connection), AppDriver.lastToast())
        AppDriver.settle()
        // received() lists only API calls, so an empty list means neither get-otp nor any other
        // API request went out.
        assertTrue(BackendServer.received().isEmpty())
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
