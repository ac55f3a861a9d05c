/*
 * Sends a help request made of a form (name, email, subject, description) and any number of
 * pictures, submitted through HelpViewModel with the injected APIService. Pictures come through
 * one chain: tapping clCaptureImage asks for permissions, onRequestPermissionsResult opens
 * selectImage, which starts the camera or gallery, and onActivityResult appends the resulting File
 * to imageList. That list is shared with UploadImageAdapter and is what onClickSend uploads, so a
 * picture removed in the row is not sent.
 */
package com.velrinix.easy_earn.help

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Patterns
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.velrinix.easy_earn.R
import com.velrinix.easy_earn.application.MainApplication
import com.velrinix.easy_earn.common_helper.ConstantHelper
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.databinding.ActivityHelpBinding
import com.velrinix.easy_earn.help.adapter.UploadImageAdapter
import com.velrinix.easy_earn.help.view_models.HelpViewModel
import com.velrinix.easy_earn.retrofit.APIService
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class HelpActivity : AppCompatActivity() {
    private lateinit var mBinding: ActivityHelpBinding
    private lateinit var viewModel: HelpViewModel
    /**
     * Request code for the permission prompt; onRequestPermissionsResult ignores any other code.
     */
    private val idPermissionAllowed = 1
    /**
     * Set just before the camera starts and read when request code 1 comes back; null until a
     * photo has been started.
     */
    private var cameraFile: File? = null
    // Shared with the adapter, which removes a picture from it when its cancel icon is tapped.
    private val imageList = ArrayList<File>()
    private lateinit var adapter: UploadImageAdapter

    @Inject
    lateinit var mainAPI: APIService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvToolbarTitle.text = getString(R.string.help)

        viewModel = ViewModelProvider(this)[HelpViewModel::class.java]
        // mainAPI must be injected before Send now can reach it.
        MainApplication.instance.component.inject(this)

        // rvImages lays the pictures out in a row (layout manager set in activity_help).
        adapter = UploadImageAdapter(this, imageList)
        mBinding.rvImages.adapter = adapter

        mBinding.toolbar.ivBack.setOnClickListener { finish() }
        mBinding.clCaptureImage.setOnClickListener { onRequestPermission() }
        mBinding.tvSendNow.setOnClickListener { onClickSend() }
    }

    /**
     * The when picks the first failing check in field order, so each toast names one problem. A
     * blank name with email "abc" shows only err_enter_name, while a filled name with "abc" shows
     * err_valid_email.
     */
    private fun onClickSend() {
        // Each value is trimmed first, so a field holding only spaces counts as empty.
        val name = mBinding.edtName.text.toString().trim()
        val email = mBinding.edtEmail.text.toString().trim()
        val subject = mBinding.edtSubject.text.toString().trim()
        val description = mBinding.edtDescription.text.toString().trim()
        val error = when {
            name.isEmpty() -> R.string.err_enter_name
            email.isEmpty() -> R.string.err_enter_email
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> R.string.err_valid_email
            subject.isEmpty() -> R.string.err_enter_subject
            description.isEmpty() -> R.string.err_enter_description
            else -> null
        }
        if (error != null) {
            DefaultHelper.showToast(this, getString(error))
        } else if (!DefaultHelper.isOnline()) {
            DefaultHelper.showToast(this, getString(R.string.check_internet_connection))
        } else {
            // The repository shows its own toast when the request fails, and then posts nothing.
            viewModel.helpSubmitMultipleImages(this, mainAPI, name, email, subject, description, imageList)
                .observe(this) {
                    // force_logout is checked before status, so a forced logout wins over any
                    // message. Each tap that passes the checks sends a new request and adds a new
                    // observer.
                    if (it.force_logout == 1) {
                        DefaultHelper.forceLogout(this, "")
                    } else if (it.status == ConstantHelper.success) {
                        DefaultHelper.showToast(this, DefaultHelper.decrypt(it.message))
                        finish()
                    } else if (it.status == ConstantHelper.failed) {
                        DefaultHelper.showToast(this, DefaultHelper.decrypt(it.message))
                    }
                }
        }
    }

    /**
     * As on the profile screen: the picture chooser opens once the permissions are granted, or
     * from Android 13 on, which never grants the storage ones.
     */
    private fun onRequestPermission() {
        // Below Android 6 there is no runtime prompt, and the chooser opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ), idPermissionAllowed
            )
        else selectImage()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only grantResults[0], the WRITE_EXTERNAL_STORAGE answer, decides, and a denial opens
        // nothing and shows nothing. An empty result array, as from a cancelled prompt, is ignored
        // too.
        if (requestCode == idPermissionAllowed && grantResults.isNotEmpty() &&
            (grantResults[0] == PackageManager.PERMISSION_GRANTED ||
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        ) {
            selectImage()
        }
    }

    private fun selectImage() {
        // The when below relies on this order: 0 is the camera, 1 the gallery, and anything else
        // dismisses.
        val options: Array<CharSequence> = arrayOf(
            getString(R.string.take_photo),
            getString(R.string.choose_from_gallery),
            getString(R.string.cancel)
        )
        AlertDialog.Builder(this).setItems(options) { dialog, item ->
            when (item) {
                0 -> try {
                    // The camera writes into this file (EXTRA_OUTPUT), which onActivityResult adds.
                    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                    // createTempFile puts random digits between prefix and suffix, so two photos
                    // in the same second still get separate files.
                    val file = File.createTempFile(
                        "JPEG_" + timeStamp + "_", ".jpg",
                        getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    )
                    cameraFile = file
                    val photoURI: Uri =
                        FileProvider.getUriForFile(this, "com.velrinix.easy_earn.provider", file)
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // Request code 1 here and 2 for the gallery are the codes onActivityResult
                    // branches on.
                    startActivityForResult(takePictureIntent, 1)
                } catch (ex: Exception) {
                    // Any failure, from creating the file to resolving the provider URI, ends in
                    // the generic error toast and no camera launch.
                    DefaultHelper.showToast(this, getString(R.string.sww))
                }
                1 -> startActivityForResult(
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2
                )
                else -> dialog.dismiss()
            }
        }.create().show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        var file: File? = null
        if (requestCode == 1) {
            // The camera returns no data here, because the picture is already in the file given by
            // EXTRA_OUTPUT.
            file = cameraFile
        } else if (requestCode == 2 && data?.data != null) {
            // The gallery URI is turned into a file path through the DATA column, or copied into a
            // file of ours when the provider gives no path.
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = contentResolver.query(data.data!!, filePathColumn, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws if the provider lacks the DATA column. A null path
                // falls back to copyToFile into a fresh temp file in cacheDir.
                file = cursor.getString(cursor.getColumnIndexOrThrow(filePathColumn[0]))?.let { File(it) }
                    ?: DefaultHelper.copyToFile(this, data.data!!, File.createTempFile("IMG_", ".jpg", cacheDir))
            }
            // Closed on every path, including when moveToFirst finds no row and file stays null.
            cursor?.close()
        }
        if (file != null) {
            imageList.add(file)
            // The new item's position is the last index: with two pictures already listed, the
            // third goes in at 2.
            adapter.notifyItemInserted(imageList.size - 1)
        }
    }
}
