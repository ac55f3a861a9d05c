/*
 * Shows and edits the user's profile: name, mobile number, birth date, gender, email and picture.
 * On create it fetches the profile through ProfileViewModel, passes each returned value through
 * DefaultHelper.decrypt, stores it in PreferenceHelper and then fills the form from those
 * preferences. Those stored values are the baseline that checkIfChangesDone compares the form
 * against. A new picture comes from the camera or the gallery after a permission request, is
 * turned upright by its EXIF orientation for display and is kept in fileProfile for upload. Update
 * sends the form only when something changed, saves the returned values and closes the screen; a
 * separate action asks the server to verify the typed email.
 */
package com.velrinix.easy_earn.profile

import android.Manifest
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velrinix.easy_earn.R
import com.velrinix.easy_earn.application.MainApplication
import com.velrinix.easy_earn.common_helper.ConstantHelper
import com.velrinix.easy_earn.common_helper.ContextUtils
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.common_helper.PreferenceHelper
import com.velrinix.easy_earn.databinding.ActivityProfileBinding
import com.velrinix.easy_earn.profile.models.ProfileModel
import com.velrinix.easy_earn.profile.view_model.ProfileViewModel
import com.velrinix.easy_earn.retrofit.APIService
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class MyProfileActivity : AppCompatActivity() {

    /**
     * Path of the last gallery pick, taken from the DATA column or from a copied file. It stays
     * empty until a gallery result arrives and is not used by the camera path.
     */
    private var picturePath: String = ""
    /**
     * Request code shared by onRequestPermission and onRequestPermissionsResult; the result
     * callback only acts when the codes match.
     */
    private val idPermissionAllowed = 1

    private lateinit var mBinding: ActivityProfileBinding

    /**
     * Assigned first in attachBaseContext, which runs before onCreate, and then replaced in init
     * with one built on the activity itself.
     */
    private lateinit var preferenceHelper: PreferenceHelper

    /**
     * Picture handed to updateProfile. It stays null until a camera or gallery result arrives with
     * RESULT_OK, so an update without a new picture passes null.
     */
    private var fileProfile: File? = null
    /**
     * A cancelled capture leaves this set, but because onActivityResult ignores results other than
     * RESULT_OK, fileProfile keeps its previous value.
     */
    private var cameraFile: File? = null
    /**
     * Set by the gender dialog's change listener and never cleared. After any pick,
     * checkIfChangesDone reports a change even if the label ends up equal to the stored gender.
     */
    private var isGenderUpdated = false
    /**
     * Set once a camera or gallery picture has been shown, so a new picture alone is enough for
     * Update to proceed.
     */
    private var fileIsSelected = false
    /**
     * Date that the birth-date picker opens on and that receives each picked date. setListeners
     * first moves it back 18 years from now.
     */
    private var cal = Calendar.getInstance()

    /**
     * Filled by component.inject in init. Every network call takes it as an argument, so injection
     * must finish before getProfileData runs.
     */
    @Inject
    lateinit var mainAPI: APIService

    private lateinit var viewModel: ProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // The order matters: init creates viewModel and injects mainAPI, and both setListeners and
        // getProfileData depend on them.
        init()
        setListeners()
        getProfileData()
    }

    private fun init() {
        mBinding.toolbar.tvToolbarTitle.text = getString(R.string.my_profile)

        // The ViewModel is scoped to this activity, so each call below returns a fresh LiveData
        // observed with the activity as its lifecycle owner.
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]

        MainApplication.instance.component.inject(this)

        preferenceHelper = PreferenceHelper(this)

        // The check mark stays hidden unless getProfileData finds an email_verified value.
        mBinding.ivChecked.visibility=View.GONE
    }

    /**
     * Reads PreferenceHelper rather than a response, so the form only shows server data after
     * getProfileData has written the preferences. The avatar drawable is passed to both fallback
     * arguments of loadImage.
     */
    private fun setProfile() {
        DefaultHelper.loadImage(
            mBinding.ivUser.context,
            preferenceHelper.profilePic,
            mBinding.ivUser,
            ContextCompat.getDrawable(this, R.drawable.ic_user_avtar),
            ContextCompat.getDrawable(this, R.drawable.ic_user_avtar)
        )
        // First and last name are joined with a space. checkIfChangesDone builds the same string,
        // so both places must change together or every save will count as a change.
        mBinding.edtName.setText((preferenceHelper.firstName + " " + preferenceHelper.lastName).trim())
        mBinding.edtMobileNumber.setText(preferenceHelper.mobileNumber)
        mBinding.tvBirthDateValue.text = preferenceHelper.userDob

        // A stored "0" or any unknown code shows a blank label. onClickUpdateProfile maps a blank
        // label back to "0", so saving without touching gender resends the same code.
        when (preferenceHelper.userGender) {
            "0" -> mBinding.tvGenderValue.text = ""
            ConstantHelper.male -> mBinding.tvGenderValue.text = getString(R.string.male)
            ConstantHelper.female -> mBinding.tvGenderValue.text = getString(R.string.female)
            else -> mBinding.tvGenderValue.text = ""
        }
        mBinding.edtEmail.setText(preferenceHelper.email)
    }

    private fun setListeners() {
        // The mobile number cannot be edited here; tapping the field only shows a toast.
        mBinding.edtMobileNumber.setOnClickListener {
            DefaultHelper.showToast(
                this@MyProfileActivity,
                getString(R.string.cant_update_phone)
            )
        }

        // Runs once when listeners are attached, so the first picker opens on the same day and
        // month 18 years back. Later pickers open on the last picked date.
        cal.add(Calendar.YEAR, -18)

        // Writes the pick into cal before formatting, so the next selectDate opens on it and
        // updateDateInView shows it.
        val dateSetListener =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, monthOfYear)
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                updateDateInView()
            }

        mBinding.clBirthDate.setOnClickListener {
            selectDate(dateSetListener)
        }

        mBinding.clGender.setOnClickListener {
            showGenderDialog()
        }

        mBinding.ivUser.setOnClickListener {
            onRequestPermission()
        }

        mBinding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }

        // The request is sent only when checkIfChangesDone finds a difference; otherwise a "no
        // changes" toast is shown.
        mBinding.tvUpdate.setOnClickListener {
            if (checkIfChangesDone())
                onClickUpdateProfile()
            else
                DefaultHelper.showToast(this@MyProfileActivity, getString(R.string.no_changes_found))
        }

        mBinding.tvEmailVerify.setOnClickListener {
            verifyEmail()
        }
    }

    /**
     * Text fields are compared with the PreferenceHelper values that setProfile wrote, while
     * gender and picture rely on flags. For example, a stored first name "X" with an empty last
     * name builds "X " and trims to "X". A name field holding "X" then counts as no change, but "X
     * " with a trailing space counts as a change. A picked date counts only if its yyyy-MM-dd text
     * differs from the stored dob string.
     */
    private fun checkIfChangesDone(): Boolean {
        var changes = false

        if ((preferenceHelper.firstName + " " + preferenceHelper.lastName).trim() != mBinding.edtName.text.toString())
            changes = true

        if (preferenceHelper.userDob != mBinding.tvBirthDateValue.text.toString())
            changes = true

        if (preferenceHelper.email != mBinding.edtEmail.text.toString())
            changes = true

        if (isGenderUpdated)
            changes = true

        if (fileIsSelected)
            changes = true

        return changes
    }

    /**
     * Opens on cal's current date. Picking updates cal through the listener, and cancelling leaves
     * cal and the label unchanged.
     */
    private fun selectDate(listener: DatePickerDialog.OnDateSetListener) {
        val datePickerDialog = DatePickerDialog(
            this, R.style.calender,
            listener,
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        )
        // The latest selectable date is the current time minus a fixed millisecond offset, so more
        // recent days are greyed out in the picker.
        datePickerDialog.datePicker
            .setMaxDate(System.currentTimeMillis() - 568025136000L)
        datePickerDialog.show()
        // Dialog buttons exist only after show(), so recolouring them has to come after that call.
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(this, R.color.blue_a700))
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(this, R.color.blue_a700))

    }

    /**
     * Locale.US keeps the digits and separators fixed whatever the device locale. This text is
     * what gets sent as dob and compared in checkIfChangesDone.
     */
    private fun updateDateInView() {
        try {
            val formatDate =
                SimpleDateFormat("yyyy-MM-dd", Locale.US)
            mBinding.tvBirthDateValue.text = formatDate.format(cal.time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The radio button is pre-checked from the shown label before the change listener is attached,
     * so opening the dialog does not set isGenderUpdated. Re-tapping the already checked option
     * fires no change, and the sheet stays open.
     */
    private fun showGenderDialog() {
        val dialog = BottomSheetDialog(this@MyProfileActivity, R.style.AppBottomSheetDialogTheme)
        dialog.setCancelable(true)

        dialog.setContentView(R.layout.dialog_gender)

        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val genderValue = mBinding.tvGenderValue.text.toString()

        if (genderValue == getString(R.string.male)) {
            dialog.findViewById<RadioButton>(R.id.rbMale)?.isChecked = true
        } else if (genderValue == getString(R.string.female)) {
            dialog.findViewById<RadioButton>(R.id.rbFemale)?.isChecked = true
        }

        val radioGroup = dialog.findViewById<RadioGroup>(R.id.radioGroup)
        radioGroup?.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = group.findViewById<RadioButton>(checkedId)
            // The radio button's text becomes the label. onClickUpdateProfile turns it back into a
            // code by comparing it with R.string.male and R.string.female, so the dialog texts
            // must equal those strings.
            mBinding.tvGenderValue.text = radioButton.text.toString()
            dialog.dismiss()
            isGenderUpdated = true
        }

        val cancelIv = dialog.findViewById<ImageView>(R.id.ivCancel)
        cancelIv?.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * From M on, the chooser opens only from onRequestPermissionsResult after the user answers.
     * Below M, permissions are granted at install and the chooser opens at once.
     */
    private fun onRequestPermission() {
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

    /**
     * Both buttons have null listeners, so either one just closes the dialog. The window
     * background is set after show().
     */
    fun color(){

        val builder = AlertDialog.Builder(this)
        builder.setTitle("Say Hello!")
        builder.setMessage("Are you want to do this?")
        builder.setPositiveButton("Say", null)
        builder.setNegativeButton("Not now", null)

        val dialog = builder.create()
        dialog.show()

        // Change Alert Dialog Background Color
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.YELLOW))
    }

    /**
     * Options are matched by their label text, not by index. Camera results use request code 1 and
     * gallery results use 2, and onActivityResult branches on these.
     */
    private fun selectImage() {
        val options: Array<CharSequence> =
            arrayOf<CharSequence>(
                getString(R.string.take_photo),
                getString(R.string.choose_from_gallery),
                getString(R.string.cancel)
            )

        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setItems(
            options
        ) { dialog, item ->
            if (options[item] == getString(R.string.take_photo)) {
                try {
                    // cameraFile is set before the camera starts. onActivityResult reads the photo
                    // back from this same file, because EXTRA_OUTPUT makes the camera write there
                    // and return no data; only then does it become fileProfile.
                    cameraFile = createImageFile()
                    cameraFile?.let {
                        // The authority string has to match a FileProvider declared for the app.
                        // Otherwise getUriForFile throws, and the catch below shows the generic
                        // error toast.
                        val photoURI: Uri = FileProvider.getUriForFile(
                            this@MyProfileActivity,
                            "com.velrinix.easy_earn.provider",
                            it
                        )
                        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        // Request code 1, matched in onActivityResult to read the picture back
                        // from cameraFile.
                        startActivityForResult(takePictureIntent, 1)
                    }
                } catch (ex: Exception) {
                    DefaultHelper.showToast(this@MyProfileActivity, getString(R.string.sww))
                }
            } else if (options[item] == getString(R.string.choose_from_gallery)) {
                val intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                // Request code 2. The picked picture arrives as a content URI in data.data.
                startActivityForResult(intent, 2)
            } else if (options[item] == getString(R.string.cancel)) {
                dialog.dismiss()
            }
        }

        val dialog = builder.create()
        dialog.show()

        // Change Alert Dialog Background Color
        dialog.window!!.setBackgroundDrawable(ColorDrawable(getColor(R.color.light_blue_a700)))
    }

    /**
     * Reads the EXIF orientation from the file path and returns a corrected copy. Example:
     * ORIENTATION_ROTATE_90 on a 4000x3000 bitmap gives a 3000x4000 one. NORMAL, a missing tag,
     * TRANSPOSE and TRANSVERSE all return the input bitmap unchanged.
     */
    fun modifyOrientation(bitmap: Bitmap, image_absolute_path: String?): Bitmap {
        val ei = ExifInterface(image_absolute_path.toString())
        val orientation = ei.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )

        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotate(bitmap, 90f)

            ExifInterface.ORIENTATION_ROTATE_180 -> rotate(bitmap, 180f)

            ExifInterface.ORIENTATION_ROTATE_270 -> rotate(bitmap, 270f)

            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> flip(bitmap, true, false)

            ExifInterface.ORIENTATION_FLIP_VERTICAL -> flip(bitmap, false, true)

            else -> bitmap
        }
    }

    /**
     * createBitmap applies the matrix and sizes the result to the rotated bounds, and the true
     * flag turns on bilinear filtering.
     */
    private fun rotate(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    private fun flip(bitmap: Bitmap, horizontal: Boolean, vertical: Boolean): Bitmap {
        val matrix = Matrix()
        // A scale of -1 mirrors that axis, and createBitmap shifts the mirrored result back into
        // positive coordinates.
        matrix.preScale(if (horizontal) -1f else 1f, if (vertical) -1f else 1f)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * createTempFile adds a unique part to the name, so two calls within the same second still
     * give distinct files. The app-specific pictures directory needs no storage permission, and a
     * null directory makes createTempFile use the default temp directory.
     */
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(imageFileName, ".jpg", storageDir)
        println("mCurrentPhotoPath: " + image.absolutePath)
        return image
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK is ignored, which keeps the previous fileProfile and the
        // picture already shown.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                fileProfile = cameraFile
                fileProfile?.let { file ->
                    val myBitmap = BitmapFactory.decodeFile(file.absolutePath)
                    val rotatedBitmap = modifyOrientation(myBitmap, file.absolutePath)
                    Glide.with(this)
                        .load(rotatedBitmap)
                        .into(mBinding.ivUser)
                    fileIsSelected = true
                }

            } else if (requestCode == 2) {
                val selectedImageUri = data?.data
                // The gallery URI is turned into a file path through the DATA column. A provider
                // that gives no path (scoped storage) has the picture copied into a file of ours.
                // fileProfile then points at that path, which is the file passed to updateProfile.
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                val cursor =
                    contentResolver.query(
                        selectedImageUri!!,
                        filePathColumn, null, null, null
                    )
                cursor?.moveToFirst()
                val columnIndex = cursor?.getColumnIndex(filePathColumn[0])
                // If the query returns no cursor, the safe-call chain yields null without reaching
                // columnIndex!!, and the picture is copied into a new file instead.
                picturePath = cursor?.getString(columnIndex!!)
                    ?: DefaultHelper.copyToFile(this, selectedImageUri, createImageFile()).absolutePath
                cursor?.close()
                // For a DATA path, the upload reads the provider's own file directly, not a copy.
                fileProfile = File(picturePath)

                fileProfile?.let { file ->
                    val myBitmap = BitmapFactory.decodeFile(file.absolutePath)
                    val rotatedBitmap = modifyOrientation(myBitmap, picturePath)

                    Glide.with(this)
                        .load(rotatedBitmap)
                        .into(mBinding.ivUser)
                    mBinding.ivUser.buildLayer()
                    fileIsSelected = true
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults array, which can happen when the request is interrupted, opens
        // nothing.
        if (requestCode == idPermissionAllowed) {
            // Only the first result, WRITE_EXTERNAL_STORAGE, decides whether the chooser opens. If
            // it is denied, nothing is shown, except from Android 13 on, which never grants it.
            if (grantResults.isNotEmpty() && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                        || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)) {
                selectImage()
            }
        }
    }

    /**
     * Sends the current field texts, the gender code mapped from the label, and fileProfile, which
     * may be null. Only a success response saves data and closes the screen.
     */
    private fun onClickUpdateProfile() {
        if (DefaultHelper.isOnline()) {
            val name = mBinding.edtName.text.toString()
            val gender =
                if (mBinding.tvGenderValue.text.toString() == getString(R.string.male)) {
                    ConstantHelper.male
                } else if (mBinding.tvGenderValue.text.toString() == getString(R.string.female)) {
                    ConstantHelper.female
                } else {
                    "0"
                }
            val dob = mBinding.tvBirthDateValue.text.toString()
            val email = mBinding.edtEmail.text.toString()

            mBinding.pbUpdate.visibility = View.VISIBLE
            // Disabling Update blocks a second request while this one is running. The observer
            // re-enables it on every emission, whatever the outcome.
            mBinding.tvUpdate.isEnabled = false

            // Each tap observes a new LiveData, so an earlier request still running also reaches
            // its own observer.
            viewModel.updateProfile(this, mainAPI, name, dob, gender, email, fileProfile).observe(
                this,
                Observer { it ->
                    mBinding.pbUpdate.visibility = View.GONE
                    mBinding.tvUpdate.isEnabled = true

                    it?.let {
                        when (it.status) {
                            ConstantHelper.success -> {
                                DefaultHelper.showToast(
                                    this,
                                    DefaultHelper.decrypt(it.message)
                                )
                                // setData calls finish(), so after a successful save the user
                                // never sees the form again.
                                setData(it)
                            }

                            ConstantHelper.failed -> DefaultHelper.showToast(
                                this@MyProfileActivity,
                                DefaultHelper.decrypt(it.message)
                            )
                        }
                    } ?: run {
                        // A null emission shows the generic error toast, and the screen stays open
                        // so the user can retry.
                        DefaultHelper.showToast(
                            this@MyProfileActivity,
                            getString(R.string.sww)
                        )
                    }
                })
        } else {
            DefaultHelper.showToast(
                this@MyProfileActivity,
                getString(R.string.check_internet_connection)
            )
        }
    }

    /**
     * Writes the returned values into PreferenceHelper and closes the screen. The next opening of
     * the screen or other readers of these preferences then see the saved profile.
     */
    private fun setData(it: ProfileModel) {
        preferenceHelper.apply {
            firstName = DefaultHelper.decrypt(it.data.firstname)
            userDob = DefaultHelper.decrypt(it.data.dob)
            userGender = DefaultHelper.decrypt(it.data.gender)
            email = DefaultHelper.decrypt(it.data.email)
            profilePic = DefaultHelper.decrypt(it.data.profile_pic.toString())
        }

        finish()
    }

    /**
     * Only a success response fills the form. A failure response or a null emission shows a toast
     * and closes the screen.
     */
    private fun getProfileData() {
        if (DefaultHelper.isOnline()) {
            showLoading()

            viewModel.getProfileData(this, mainAPI).observe(
                this,
                Observer { it ->
                    it?.let {
                        stopLoading()

                        when (it.status) {
                            ConstantHelper.success -> {
                                println("dobValue: ${it.data.dob}")
                                // Fields missing from the response leave the stored preference as
                                // it was, so setProfile shows the older value for them.
                                if (it.data.firstname != null && !it.data.firstname.equals(null)) {
                                    preferenceHelper.firstName =
                                        DefaultHelper.decrypt(it.data.firstname.toString())
                                }

                                if (it.data.dob != null && !it.data.dob.equals(null)) {
                                    preferenceHelper.userDob =
                                        DefaultHelper.decrypt(it.data.dob.toString())
                                }

                                // Only a decrypted value equal to the male or female code is
                                // stored. Any other value keeps the gender that was stored before.
                                if (it.data.gender != null && !it.data.gender.equals(null)) {
                                    if (DefaultHelper.decrypt(it.data.gender.toString()) == ConstantHelper.male) {
                                        preferenceHelper.userGender = ConstantHelper.male
                                    } else if (DefaultHelper.decrypt(it.data.gender.toString()) == ConstantHelper.female) {
                                        preferenceHelper.userGender = ConstantHelper.female
                                    }
                                }

                                if (it.data.email != null && !it.data.email.equals(null)) {
                                    preferenceHelper.email =
                                        DefaultHelper.decrypt(it.data.email.toString())
                                }

                                if (it.data.profile_pic != null && !it.data.profile_pic.equals(null)) {
                                    preferenceHelper.profilePic =
                                        DefaultHelper.decrypt(it.data.profile_pic.toString())
                                }

                                // Any non-null email_verified shows the check mark and hides the
                                // verify action, whatever its decrypted value is.
                                if (it.data.email_verified != null && !it.data.email_verified.equals(
                                        null
                                    )
                                ) {
                                    preferenceHelper.emailVerifyStatus =
                                        DefaultHelper.decrypt(it.data.email_verified.toString())


                                    mBinding.ivChecked.visibility=View.VISIBLE
                                    mBinding.tvEmailVerify.visibility=View.GONE
                                } else {
                                    mBinding.tvEmailVerify.text = getString(R.string.verify_email)
                                    mBinding.tvEmailVerify.visibility = View.VISIBLE
                                    mBinding.ivChecked.visibility = View.GONE
                                }

                                // Runs last, after every preference write above, because it reads
                                // the form values from those preferences.
                                setProfile()
                            }

                            ConstantHelper.failed -> {
                                DefaultHelper.showToast(
                                    this@MyProfileActivity,
                                    DefaultHelper.decrypt(it.message)
                                )
                                // A failure closes the screen, so the form is never shown without
                                // loaded data.
                                finish()
                            }
                        }
                    } ?: run {
                        DefaultHelper.showToast(
                            this@MyProfileActivity,
                            getString(R.string.sww)
                        )
                        finish()
                    }
                })
        } else {
            // Offline, no request is made. stopLoading re-enables Update and setProfile is not
            // called, so the form stays unfilled.
            stopLoading()

            DefaultHelper.showToast(
                this@MyProfileActivity,
                getString(R.string.check_internet_connection)
            )
        }
    }

    /**
     * Sends the email as currently typed in the field, not the stored value, so an unsaved edit is
     * what gets verified.
     */
    private fun verifyEmail() {
        if (DefaultHelper.isOnline()) {
            mBinding.pbEmailVerify.visibility = View.VISIBLE
            mBinding.tvEmailVerify.isEnabled = false

            viewModel.verifyEmail(this, mainAPI, mBinding.edtEmail.text.toString()).observe(
                this,
                Observer {
                    it?.let {
                        when (it.status) {
                            ConstantHelper.success -> {
                                mBinding.pbEmailVerify.visibility = View.INVISIBLE
                                // On success the action is re-enabled and shows the "requested"
                                // text. The check mark is not shown until a later getProfileData
                                // returns email_verified.
                                mBinding.tvEmailVerify.text = getString(R.string.email_v_requested)
                                mBinding.tvEmailVerify.isEnabled = true
                            }

                            ConstantHelper.failed -> {
                                DefaultHelper.showToast(
                                    this@MyProfileActivity,
                                    DefaultHelper.decrypt(it.message)
                                )
                                mBinding.pbEmailVerify.visibility = View.INVISIBLE
                                mBinding.tvEmailVerify.isEnabled = true
                            }

                            else -> {
                                mBinding.pbEmailVerify.visibility = View.INVISIBLE
                                mBinding.tvEmailVerify.isEnabled = true
                            }
                        }
                    } ?: run {
                        DefaultHelper.showToast(
                            this@MyProfileActivity,
                            getString(R.string.sww)
                        )
                        mBinding.pbEmailVerify.visibility = View.INVISIBLE
                        mBinding.tvEmailVerify.isEnabled = true
                    }
                })
        } else {
            DefaultHelper.showToast(
                this@MyProfileActivity,
                getString(R.string.check_internet_connection)
            )
        }
    }

    /**
     * Undoes showLoading: re-enables Update, restores its label and hides the progress bar. It is
     * called on any emission and on the offline path.
     */
    private fun stopLoading() {
        mBinding.ivUser.isEnabled = true
        mBinding.edtName.isEnabled = true
        mBinding.edtMobileNumber.isEnabled = true
        mBinding.tvBirthDateValue.isEnabled = true
        mBinding.tvGenderValue.isEnabled = true
        mBinding.edtEmail.isEnabled = true
        mBinding.tvUpdate.isEnabled = true
        mBinding.tvUpdate.text = getString(R.string.update)
        mBinding.pbUpdate.visibility = View.GONE
    }

    private fun showLoading() {
        // Fields stay enabled while loading. Update is disabled until the profile has loaded, so
        // the still empty fields are never sent.
        mBinding.ivUser.isEnabled = true
        mBinding.edtName.isEnabled = true
        mBinding.edtMobileNumber.isEnabled = true
        mBinding.tvBirthDateValue.isEnabled = true
        mBinding.tvGenderValue.isEnabled = true
        mBinding.edtEmail.isEnabled = true
        mBinding.tvUpdate.isEnabled = false
        mBinding.tvUpdate.text = getString(R.string.loading)
        mBinding.pbUpdate.visibility = View.VISIBLE
    }

    /**
     * Runs before onCreate, which is why preferenceHelper is first built here from newBase.
     * Wrapping the context with Locale.US makes every getString on this screen resolve in that
     * locale, including the gender labels that are compared by text.
     */
    override fun attachBaseContext(newBase: Context) {
        preferenceHelper = PreferenceHelper(newBase)
        super.attachBaseContext(ContextUtils.updateLocale(newBase, Locale.US))
    }
}
