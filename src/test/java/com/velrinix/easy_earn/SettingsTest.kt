/*
 * Robolectric tests that drive the settings screens end to end against the in-process backend.
 * Most tests sign in through AppDriver, open settings from the main screen and click rows. They
 * then check which activity was started, the toasts, the stored preferences and the requests that
 * BackendServer recorded. @Before resets the backend, so every lastRequest check sees only the
 * calls made by the current test. openSettings, chooseLanguage and fill hold the steps that
 * several tests share.
 */
package com.velrinix.easy_earn

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.velrinix.easy_earn.about_us.AboutUsActivity
import com.velrinix.easy_earn.common_helper.PreferenceHelper
import com.velrinix.easy_earn.faq.FaqActivity
import com.velrinix.easy_earn.faq.adapter.FaqAdapter
import com.velrinix.easy_earn.help.HelpActivity
import com.velrinix.easy_earn.invite_to_earn.InviteToEarnActivity
import com.velrinix.easy_earn.tnc.TermsConditionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 14-19: language, settings, FAQ, help, about us and terms, invite; the help form's checks. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * A ten-digit number, which the backend's login accepts. The backend is reset before each
     * test, so every sign-in with it creates a new user.
     */
    private val mobile = "9000000314"

    @Before
    fun fresh() {
        // start only binds the port on its first call in the JVM. reset then clears users, OTPs,
        // messages, recorded requests and settings.
        BackendServer.start()
        BackendServer.reset()
    }

    @Test
    fun drawerLanguageSheetChangesLanguageAndRestarts() {
        val main = AppDriver.signIn(mobile)
        AppDriver.click(main.findViewById(R.id.tvChooseLanguage))
        // The test expects the third row of the sheet to be Hindi with code "hi". chooseLanguage
        // also checks the restart and the saved code.
        chooseLanguage(main, 2, "hi")
        assertEquals("Hindi " + main.getString(R.string.selected), AppDriver.lastToast())
    }

    @Test
    fun settingsRowsOpenTheirScreensAndChangeLanguage() {
        val settings = openSettings()
        // nextStartedActivity removes the intent it returns from the shadow's queue, so each pass
        // of the loop sees only the activity that its own click started.
        mapOf(R.id.clFaq to FaqActivity::class.java, R.id.clAboutUs to AboutUsActivity::class.java,
            R.id.clTnc to TermsConditionActivity::class.java, R.id.clInviteToEarn to InviteToEarnActivity::class.java,
            R.id.clHelp to HelpActivity::class.java).forEach { (row, screen) ->
            AppDriver.click(settings.findViewById(row))
            assertEquals(screen.name, shadowOf(settings).nextStartedActivity.component!!.className)
        }
        // The language row comes last because chooseLanguage asserts that the settings activity is
        // finishing after the restart.
        AppDriver.click(settings.findViewById(R.id.clChooseLanguage))
        chooseLanguage(settings, 5, "ta")
    }

    @Test
    fun faqAnswersExpandAndCollapse() {
        val list = openFrom(openSettings(), R.id.clFaq).findViewById<RecyclerView>(R.id.rvFAQ)
        // Rows are read only once the adapter has become a FaqAdapter, which happens after the FAQ
        // answer arrives.
        AppDriver.until("faqs") { list.adapter is FaqAdapter }
        val first = rowAt(list)
        // The expected count and the first question come from the backend's seed data.
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals("How do I earn points?", first.textOf(R.id.tvTitle))
        val answer = first.findViewById<View>(R.id.tvDescription)
        // Visibility is checked before each tap: hidden at first, shown after one tap, hidden
        // after two. The third tap is made but its result is not asserted.
        listOf(View.GONE, View.VISIBLE, View.GONE).forEach {
            assertEquals(it, answer.visibility)
            AppDriver.click(first.findViewById(R.id.ivShowMore))
        }
    }

    @Test
    fun helpFormSendsFieldsAndImage() {
        val help = openFrom(openSettings(), R.id.clHelp)
        fill(help, "Asha", "asha@example.com", "Missing points", "Claimed an offer, no points yet")
        pickFromGallery(help, help.findViewById(R.id.clCaptureImage))
        assertEquals(1, help.findViewById<RecyclerView>(R.id.rvImages).adapter!!.itemCount)
        AppDriver.click(help.findViewById(R.id.tvSendNow))
        // Success is detected by the screen finishing, which is awaited before the recorded
        // request is read.
        AppDriver.until("help sent") { help.isFinishing }
        // The backend decrypts field values before recording them, so plain strings can be
        // compared here.
        val sent = BackendServer.lastRequest("help-form")!!
        assertEquals(mapOf("name" to "Asha", "email" to "asha@example.com", "subject" to "Missing points",
            "description" to "Claimed an offer, no points yet"), sent.fields)
        // The backend records file parts as "field:filename:size", so this checks for a single
        // part named "uploads[]". The message argument shows the whole list if the check fails.
        assertTrue(sent.files.toString(), sent.files.single().startsWith("uploads[]:"))
        assertEquals("Your request has been submitted", AppDriver.lastToast())
    }

    /** Each missing or malformed field gives its toast, and nothing is sent. */
    @Test
    fun helpFormChecksItsFields() {
        // Launched without signing in: no request should reach the backend, so no session is
        // needed.
        val help = AppDriver.launch(HelpActivity::class.java)
        // Each case makes one field bad and leaves the others valid, so each case has a single
        // expected toast. "a@" is not empty but fails the format check, and the blank subject " "
        // is expected to count as empty.
        mapOf(arrayOf("", "a@b.co", "s", "d") to R.string.err_enter_name, arrayOf("A", "", "s", "d") to R.string.err_enter_email,
            arrayOf("A", "a@", "s", "d") to R.string.err_valid_email, arrayOf("A", "a@b.co", " ", "d") to R.string.err_enter_subject,
            arrayOf("A", "a@b.co", "s", "") to R.string.err_enter_description).forEach { (fields, error) ->
            fill(help, *fields)
            AppDriver.click(help.findViewById(R.id.tvSendNow))
            assertEquals(help.getString(error), AppDriver.lastToast())
        }
        // Queued work is let run first, so a request sent late would still be caught by the null
        // check.
        AppDriver.settle()
        assertNull(BackendServer.lastRequest("help-form"))
    }

    @Test
    fun aboutUsAndTermsLoadTheirPages() {
        val settings = openSettings()
        mapOf(R.id.clAboutUs to R.string.about_us_url, R.id.clTnc to R.string.terms_condition_url).forEach { (row, url) ->
            val page = openFrom(settings, row)
            val web = page.findViewById<WebView>(R.id.webView)
            // lastLoadedUrl is the URL that the screen passed to loadUrl.
            assertEquals(page.getString(url), shadowOf(web).lastLoadedUrl)
            // Robolectric's WebView does not load pages or call its client, so the callbacks are
            // invoked by hand to check that the progress bar shows on start and hides on finish.
            web.webViewClient.onPageStarted(web, page.getString(url), null)
            assertEquals(View.VISIBLE, page.findViewById<View>(R.id.progressBar).visibility)
            web.webViewClient.onPageFinished(web, page.getString(url))
            assertEquals(View.GONE, page.findViewById<View>(R.id.progressBar).visibility)
        }
    }

    @Test
    fun inviteShowsCopiesAndSharesReferralCode() {
        val invite = openFrom(AppDriver.signIn(mobile), R.id.tvInviteToEarn)
        val code = invite.textOf(R.id.tvReferralCodeValue)
        // The referral code must be eight characters from A to Z and 2 to 9. It is also passed as
        // the failure message.
        assertTrue(code, code.matches(Regex("[A-Z2-9]{8}")))
        AppDriver.click(invite.findViewById(R.id.tvReferralCodeValue))
        assertEquals(code, invite.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        assertEquals(invite.getString(R.string.textCopied), AppDriver.lastToast())
        AppDriver.click(invite.findViewById(R.id.ivWhatsUp))
        // The share intent must name a fixed package and carry the referral code in EXTRA_TEXT.
        val share = shadowOf(invite).nextStartedActivity
        assertEquals("com.whatsapp", share.`package`)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(code))
        AppDriver.click(invite.findViewById(R.id.ivMore))
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(invite).nextStartedActivity.action)
    }

    /**
     * Each call signs in again and opens settings from the new main screen.
     */
    private fun openSettings() = openFrom(AppDriver.signIn(mobile), R.id.tvSetting)

    /** In the open language sheet: picks the row at [position], taps Select, and checks the change and restart. */
    private fun chooseLanguage(from: Activity, position: Int, code: String) {
        // This is the sheet that the caller's click opened just before.
        val sheet = ShadowDialog.getLatestDialog()
        AppDriver.click(rowAt(sheet.findViewById(R.id.rvLanguage), position, R.id.rbLanguage).findViewById(R.id.rbLanguage))
        AppDriver.click(sheet.findViewById(R.id.tvSelect))
        // After a language change the app is expected to restart at SplashActivity, started from
        // the given screen.
        assertEquals(SplashActivity::class.java, AppDriver.awaitNext(from).javaClass)
        assertEquals(code, BackendServer.lastRequest("change-language")!!.fields["language_code"])
        assertEquals(code, PreferenceHelper(from).language)
        assertTrue(from.isFinishing)
    }

    /**
     * values must hold at least four entries; they are applied by index to name, email, subject
     * and description.
     */
    private fun fill(help: Activity, vararg values: String) =
        listOf(R.id.edtName, R.id.edtEmail, R.id.edtSubject, R.id.edtDescription).forEachIndexed { i, id ->
            help.findViewById<EditText>(id).setText(values[i])
        }
}
