/*
 * Shows the build version, plays a background rotation and then a logo zoom, and afterwards opens
 * either the login screen or the main screen. attachBaseContext runs before onCreate, so it is
 * where preferenceHelper gets created and the saved language gets applied. next() relies on that
 * field already being set. The rotation's end listener reveals the logo and starts its animation.
 * The logo animation's end listener calls next(), which chooses where to go from the login state
 * and then finishes the splash.
 */
package com.velrinix.easy_earn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.velrinix.easy_earn.common_helper.BundleKey
import com.velrinix.easy_earn.common_helper.ContextUtils
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.common_helper.PreferenceHelper
import com.velrinix.easy_earn.dashboard.MainActivity
import com.velrinix.easy_earn.databinding.ActivitySplashBinding
import com.velrinix.easy_earn.login.LoginActivity
import java.util.Locale

class SplashActivity : AppCompatActivity() {
    private lateinit var mBinding: ActivitySplashBinding
    private lateinit var preferenceHelper: PreferenceHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The label gets a "Dev" marker when the current URL contains "dev". For example, version
        // name 1.0 shows as "Version - Dev1.0", with no space before the number.
        if (DefaultHelper.getCurrentURL(this).contains("dev")) {
            mBinding.tvVersion.text = "Version - Dev" + DefaultHelper.getVersionName()
        } else {
            mBinding.tvVersion.text = "Version - " + DefaultHelper.getVersionName()
        }

        val animation1 =
            AnimationUtils.loadAnimation(this, R.anim.zoom_in_animation)
        val animation2 = AnimationUtils.loadAnimation(this, R.anim.rotate_animation)
        AnimationUtils.loadAnimation(this, R.anim.bounce_animation)


        mBinding.ivBackground.startAnimation(animation2)


        // The logo stays hidden until the background rotation ends, so it never appears before its
        // own zoom-in begins.
        mBinding.ivLogo.visibility = View.GONE
        // Set an animation listener to start the second animation after the first one completes
        animation2.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                mBinding.ivLogo.visibility = View.VISIBLE
                mBinding.ivLogo.startAnimation(animation1)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        // Move on to the next screen once the logo animation completes
        animation1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                next()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    /**
     * This runs when the logo animation ends. Logged-in users go through getIntentData and
     * everyone else goes to LoginActivity. The splash finishes after either branch.
     */
    fun next() {
        if (preferenceHelper.isLoggedIn) {
            getIntentData()
        } else {
            val intent = Intent(this@SplashActivity, LoginActivity::class.java)
            startActivity(intent)
        }
        finish()
    }

    /**
     * The saved language code is turned into a Locale. The context wrapped with it is the one the
     * activity's resources are loaded from.
     */
    override fun attachBaseContext(newBase: Context) {
        preferenceHelper = PreferenceHelper(newBase)
        val language: String = preferenceHelper.getLanguage()
        val locale = Locale(language)
        super.attachBaseContext(ContextUtils.updateLocale(newBase, locale))
    }

    private fun getIntentData() {
        // When the launch intent has a notification_type extra, its value is passed to
        // MainActivity under BundleKey.NotificationType. MainActivity then starts in a fresh task
        // that clears any existing activities.
        if (intent.hasExtra("notification_type")) {
            val notificationType =
                intent.getStringExtra("notification_type")
            val intent = Intent(this@SplashActivity, MainActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // toString is called on the nullable result, so a null extra value would be passed as
            // the text "null".
            intent.putExtra(BundleKey.NotificationType.toString(), notificationType.toString())
            startActivity(intent)
            finish()

        } else {
            // Without the extra, MainActivity opens on the normal back stack with no flags set.
            val intent = Intent(this@SplashActivity, MainActivity::class.java)
            startActivity(intent)
        }
    }
}
