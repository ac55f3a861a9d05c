/*
 * Robolectric tests for the profile screen. They check that the form loads from the server, that
 * Update sends the name and a picture, that email verification can be requested, and that an
 * unchanged form is refused. GalleryProvider is registered under the "media" authority and serves
 * one generated PNG for any image URI. pickFromGallery and choosePicture answer the permission
 * request, pick from the chooser dialog and deliver the result. pickFromGallery must set
 * GalleryProvider.picture and register the provider before choosePicture runs, since the activity
 * reads the picked URI through that provider.
 */
package com.velrinix.easy_earn

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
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
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Job 13 (profile form, Update with a picture from the gallery, email verification); Update's no-changes rule. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest {
    /**
     * This number should appear in the form's mobile field.
     */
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
        // With filePath false the provider gives no file path, so the screen must read the picture
        // through openFile.
        pickFromGallery(profile, profile.findViewById(R.id.ivUser), filePath = false)
        // Taking a photo instead and cancelling it keeps the picked picture.
        val capture = choosePicture(profile, profile.findViewById(R.id.ivUser), 0)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        shadowOf(profile).receiveResult(capture.intent, Activity.RESULT_CANCELED, null)
        // A successful update finishes the activity.
        AppDriver.click(profile.findViewById(R.id.tvUpdate))
        AppDriver.until("profile saved") { profile.isFinishing }
        val sent = BackendServer.lastRequest("update-user-profile")!!
        assertEquals("Asha Rao", sent.fields["firstname"])
        // The compressed JPEG goes out, not the picked PNG.
        assertTrue(sent.files.toString(), sent.files.single().matches(Regex("profile_pic:IMG_\\d+\\.jpg:\\d+")))

        PreferenceHelper(main).firstName = "Old name"   // the form must show the server's profile
        // Delaying the server by 1500 ms keeps the reopened form loading when Update is tapped.
        BackendServer.settings["delay_ms"] = "1500"
        profile = openFrom(main, R.id.ivProfile)
        AppDriver.click(profile.findViewById(R.id.tvUpdate))   // still loading: the empty form is not sent
        BackendServer.settings.remove("delay_ms")
        // Resumes once tvUpdate shows the update label again.
        loaded(profile)
        // The pause gives a late request time to arrive. Only the first save may be counted.
        Thread.sleep(300)
        assertEquals(1, BackendServer.received().count { it.path == "update-user-profile" })
        // The name comes from the server, not from the "Old name" written to preferences.
        assertEquals("Asha Rao", profile.textOf(R.id.edtName))
        profile.findViewById<EditText>(R.id.edtEmail).setText("asha@example.com")
        AppDriver.click(profile.findViewById(R.id.tvEmailVerify))
        // The button's label changes once the link is requested.
        AppDriver.until("link sent") { profile.textOf(R.id.tvEmailVerify) == profile.getString(R.string.email_v_requested) }
        assertEquals("asha@example.com", BackendServer.lastRequest("send-email-verification-link")!!.fields["email"])
        assertNotNull(BackendServer.lastMail("asha@example.com"))
    }

    @Test
    fun updateWithoutChangesIsRefused() {
        val profile = openProfile(AppDriver.signIn(mobile))
        // An unchanged form gives only the no-changes toast.
        AppDriver.click(profile.findViewById(R.id.tvUpdate))
        assertEquals(profile.getString(R.string.no_changes_found), AppDriver.lastToast())
        AppDriver.settle()
        assertNull(BackendServer.lastRequest("update-user-profile"))
    }

    private fun openProfile(main: Activity) = loaded(openFrom(main, R.id.ivProfile))

    /**
     * The form counts as loaded once tvUpdate shows the update label.
     */
    private fun loaded(profile: Activity) = profile.also {
        AppDriver.until("profile") { it.textOf(R.id.tvUpdate) == it.getString(R.string.update) }
    }
}

/** The gallery's media provider in tests: every image asked for is [picture], with its file path or (scoped storage) none. */
class GalleryProvider : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?) =
        MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(if (filePath) picture.path else null)) }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY)
    /**
     * Type lookups and writes are not served: they return null or 0.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0

    companion object {
        /**
         * Must be set before any query or openFile, as pickFromGallery does.
         */
        lateinit var picture: File
        /**
         * Defaults to true, the case where a file path is returned.
         */
        var filePath = true
    }
}

/** Taps [trigger], answers the permissions asked for as Android 13 and later do, chooses the gallery and picks a picture there. */
internal fun pickFromGallery(activity: Activity, trigger: View, filePath: Boolean = true) {
    // Writes a 40 by 30 PNG into the cache directory as the gallery's picture.
    GalleryProvider.picture = File(activity.cacheDir, "gallery.png").apply {
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    GalleryProvider.filePath = filePath
    Robolectric.buildContentProvider(GalleryProvider::class.java).create("media")
    // Option 1 of the chooser is the gallery.
    val pick = choosePicture(activity, trigger, 1)
    assertEquals(Intent.ACTION_PICK, pick.intent.action)
    shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/1")))
    // Idling the main looper lets the activity handle the result before the caller goes on.
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Taps [trigger]; the storage permissions are refused and the camera granted, as from Android 13 on, where storage ones
 * are never granted. Then chooses [option] of the picture chooser and returns what it started.
 */
internal fun choosePicture(activity: Activity, trigger: View, option: Int): IntentForResult {
    AppDriver.click(trigger)
    // Answers the last permission request made by the tap.
    val asked = shadowOf(activity).lastRequestedPermission
    // CAMERA is granted; every other requested permission, such as storage, is denied.
    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, asked.requestedPermissions.map {
        if (it == Manifest.permission.CAMERA) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }.toIntArray())
    (ShadowDialog.getLatestDialog() as AlertDialog).listView!!.performItemClick(null, option, option.toLong())
    // Returns the intent started for a result, so the caller can check its action and send back a
    // result.
    return shadowOf(activity).nextStartedActivityForResult
}
