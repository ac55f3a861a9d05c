package com.velrinix.easy_earn

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.BackendServer
import com.velrinix.easy_earn.dashboard.MainActivity
import com.velrinix.easy_earn.login.LoginActivity
import com.velrinix.easy_earn.login.OtpActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Drives the app in tests and in the start command the way a user does: from a screen to the next one it opens. */
object AppDriver {

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        BackendServer.start()
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Runs the main looper (and the server's answers posted to it) until [done] holds. */
    fun until(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The activity that [from] started last, created and resumed, or null when it started none. */
    fun next(from: Activity): Activity? {
        val intent = shadowOf(from).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Waits until [from] starts another activity and returns it. */
    fun awaitNext(from: Activity, timeoutMs: Long = 10_000): Activity {
        var started: Intent? = null
        until("an activity started from ${from.javaClass.simpleName}", timeoutMs) {
            started = shadowOf(from).nextStartedActivity; started != null
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(started!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, started).setup().get()
    }

    /** Lets [ms] of the app's clock pass on the main looper. */
    fun settle(ms: Long = 1_000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** A tap: a disabled view ignores it. */
    fun click(view: View) {
        if (view.isEnabled) view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Signs a number in through LoginActivity and OtpActivity with the code the backend's SMS carried. */
    fun signIn(mobile: String): MainActivity {
        val login = launch(LoginActivity::class.java)
        requestOtp(login, mobile)
        val otp = awaitNext(login) as OtpActivity
        verify(otp, BackendServer.lastSms(mobile)!!.substringAfter(": ").take(4))
        val main = awaitNext(otp)
        assertNotNull(main)
        return main as MainActivity
    }

    /** Fills in LoginActivity's form and taps Login now. */
    fun requestOtp(login: Activity, mobile: String, terms: Boolean = true) {
        login.findViewById<EditText>(R.id.edtMobileNumber).setText(mobile)
        login.findViewById<CheckBox>(R.id.checkbox).isChecked = terms
        click(login.findViewById(R.id.tvLoginNow))
    }

    /** Enters [code] on OtpActivity and taps Verify now. */
    fun verify(otp: Activity, code: String) {
        otp.findViewById<EditText>(R.id.otpPinView).setText(code)
        click(otp.findViewById(R.id.tvVerifyNow))
    }

    /** A finger pulling the list down from its top. */
    fun pull(swipe: SwipeRefreshLayout) {
        val t = SystemClock.uptimeMillis()
        fun at(action: Int, y: Float) = MotionEvent.obtain(t, t, action, 50f, y, 0)
        swipe.onTouchEvent(at(MotionEvent.ACTION_DOWN, 10f))
        for (y in 1..10) swipe.onTouchEvent(at(MotionEvent.ACTION_MOVE, 10f + y * 100f))
        swipe.onTouchEvent(at(MotionEvent.ACTION_UP, 1010f))
        assertTrue(swipe.isRefreshing)
        // Robolectric draws no frames, so the spinner's animation never ends to call the listener: call it as that end does.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        AppDriver.settle()
    }

    /** Draws what [activity] shows into a PNG. */
    fun screenshot(activity: Activity, file: File) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
