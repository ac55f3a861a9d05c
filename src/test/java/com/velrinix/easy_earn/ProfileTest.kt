package com.velrinix.easy_earn

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import com.velrinix.easy_earn.common_helper.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Job 13 (profile form, Update with a picture from the gallery, email verification); Update's no-changes rule. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest {
    private val mobile = "9000000313"

    @Before
    fun fresh() {
        BackendServer.start()
        BackendServer.reset()
    }

    @Test
    fun profileUpdatesNameAndPictureLoadsThemAndVerifiesEmail() {
        val main = AppDriver.signIn(mobile)
        var profile = openProfile(main)
        assertEquals(mobile, profile.textOf(R.id.edtMobileNumber))
        profile.findViewById<EditText>(R.id.edtName).setText("Asha Rao")
        pickFromGallery(profile, profile.findViewById(R.id.ivUser))
        AppDriver.click(profile.findViewById(R.id.tvUpdate))
        AppDriver.until("profile saved") { profile.isFinishing }
        val sent = BackendServer.lastRequest("update-user-profile")!!
        assertEquals("Asha Rao", sent.fields["firstname"])
        // The compressed JPEG goes out, not the picked PNG.
        assertTrue(sent.files.toString(), sent.files.single().matches(Regex("profile_pic:IMG_\\d+\\.jpg:\\d+")))

        PreferenceHelper(main).firstName = "Old name"   // the form must show the server's profile
        profile = openProfile(main)
        assertEquals("Asha Rao", profile.textOf(R.id.edtName))
        profile.findViewById<EditText>(R.id.edtEmail).setText("asha@example.com")
        AppDriver.click(profile.findViewById(R.id.tvEmailVerify))
        AppDriver.until("link sent") { profile.textOf(R.id.tvEmailVerify) == profile.getString(R.string.email_v_requested) }
        assertEquals("asha@example.com", BackendServer.lastRequest("send-email-verification-link")!!.fields["email"])
        assertNotNull(BackendServer.lastMail("asha@example.com"))
    }

    @Test
    fun updateWithoutChangesIsRefused() {
        val profile = openProfile(AppDriver.signIn(mobile))
        AppDriver.click(profile.findViewById(R.id.tvUpdate))
        assertEquals(profile.getString(R.string.no_changes_found), AppDriver.lastToast())
        AppDriver.settle()
        assertNull(BackendServer.lastRequest("update-user-profile"))
    }

    private fun openProfile(main: Activity) = openFrom(main, R.id.ivProfile).also {
        AppDriver.until("profile") { it.textOf(R.id.tvUpdate) == it.getString(R.string.update) }
    }
}

/** The gallery's media provider in tests: every image asked for is [picture]. */
class GalleryProvider : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?) =
        MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(picture.path)) }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0

    companion object { lateinit var picture: File }
}

/** Taps [trigger], grants the permissions asked for, chooses the gallery and picks a picture there. */
internal fun pickFromGallery(activity: Activity, trigger: View) {
    GalleryProvider.picture = File(activity.cacheDir, "gallery.png").apply {
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    Robolectric.buildContentProvider(GalleryProvider::class.java).create("media")
    AppDriver.click(trigger)
    val asked = shadowOf(activity).lastRequestedPermission
    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
    (ShadowDialog.getLatestDialog() as AlertDialog).listView!!.performItemClick(null, 1, 1)
    val pick = shadowOf(activity).nextStartedActivityForResult
    assertEquals(Intent.ACTION_PICK, pick.intent.action)
    shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/1")))
    shadowOf(Looper.getMainLooper()).idle()
}
