package com.velrinix.easy_earn.common_helper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Base64
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.pm.PackageInfoCompat
import com.bumptech.glide.Glide
import com.velrinix.easy_earn.R
import com.velrinix.easy_earn.application.MainApplication
import com.velrinix.easy_earn.login.LoginActivity
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.nio.charset.CodingErrorAction
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object DefaultHelper {
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val MAX_IMAGE_SIDE = 1280
    private const val IMAGE_QUALITY = 80

    private fun cipher(mode: Int): Cipher {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(
            mode,
            SecretKeySpec(ConstantHelper.secretKey.toByteArray(Charsets.UTF_8), "AES"),
            IvParameterSpec(ConstantHelper.initializeVectorKey.toByteArray(Charsets.UTF_8))
        )
        return cipher
    }

    /**
     * Encrypts a request field as the server expects it: AES/CBC/PKCS5Padding over the UTF-8
     * text, Base64 without line breaks. A null value is sent as the encrypted empty text.
     */
    fun encrypt(value: String?): String {
        val bytes = cipher(Cipher.ENCRYPT_MODE).doFinal((value ?: "").toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /**
     * Decrypts a response field. Text that is not a valid cipher text (plain values, "null") comes
     * back unchanged; a null value becomes "".
     */
    fun decrypt(value: String?): String {
        if (value.isNullOrEmpty()) return value ?: ""
        return try {
            val plain = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(value, Base64.NO_WRAP))
            Charsets.UTF_8.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT)
                .decode(ByteBuffer.wrap(plain))
                .toString()
        } catch (e: Exception) {
            value
        }
    }

    fun isOnline(): Boolean {
        val manager = MainApplication.instance
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            @Suppress("DEPRECATION")
            return manager.activeNetworkInfo?.isConnected == true
        }
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    fun showToast(context: Context?, text: String?) {
        if (context == null) return
        Toast.makeText(context, text ?: "", Toast.LENGTH_SHORT).show()
    }

    /**
     * Ends the session: clears everything stored and opens the login screen as the only screen of
     * a new task.
     */
    fun forceLogout(context: Context, message: String) {
        if (message.isNotEmpty()) showToast(context, message)
        PreferenceHelper(context).clearAllPreference()
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

    fun getPackageId(context: Context): String = context.packageName

    fun getCarrierName(context: Context): String {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return manager?.networkOperatorName ?: ""
    }

    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    fun getBuildVersion(): String = Build.VERSION.RELEASE ?: ""

    fun getCpu(): String = Build.SUPPORTED_ABIS.joinToString(",")

    fun getDeviceType(): String = "Android"

    fun getDisplay(): String = Build.DISPLAY ?: ""

    fun getManufacturer(): String = Build.MANUFACTURER ?: ""

    fun getBrand(): String = Build.BRAND ?: ""

    fun getDeviceModel(): String = Build.MODEL ?: ""

    fun getVersionName(): String {
        val context = MainApplication.instance
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The installed versionCode as text, the form in which the server sends app_version.
     */
    fun getVersionCode(): String {
        val context = MainApplication.instance
        return try {
            PackageInfoCompat.getLongVersionCode(
                context.packageManager.getPackageInfo(context.packageName, 0)
            ).toString()
        } catch (e: Exception) {
            "0"
        }
    }

    fun getCurrentURL(context: Context): String = context.getString(R.string.base_url)

    /**
     * Formats an amount as rupees with Indian digit grouping, e.g. "123456" -> "₹1,23,456" and
     * "1500.5" -> "₹1,500.50". Text that is not a number is shown after the sign as it is.
     */
    fun indianRupees(amount: String?): String {
        val text = amount?.trim() ?: ""
        val number = text.toBigDecimalOrNull() ?: return "₹$text"
        val negative = number.signum() < 0
        val scaled = number.abs().setScale(2, RoundingMode.HALF_UP)
        val whole = scaled.toBigInteger().toString()
        val fraction = scaled.remainder(BigDecimal.ONE).movePointRight(2).toInt()
        val grouped = StringBuilder()
        if (whole.length > 3) {
            val head = whole.substring(0, whole.length - 3)
            val firstGroup = head.length % 2
            if (firstGroup > 0) grouped.append(head, 0, firstGroup).append(',')
            var index = firstGroup
            while (index < head.length) {
                grouped.append(head, index, index + 2).append(',')
                index += 2
            }
            grouped.append(whole.substring(whole.length - 3))
        } else {
            grouped.append(whole)
        }
        if (fraction != 0) grouped.append('.').append(String.format("%02d", fraction))
        return (if (negative) "-₹" else "₹") + grouped
    }

    fun loadImage(context: Context?, url: String?, imageView: ImageView) {
        if (!canLoad(context)) return
        Glide.with(context!!).load(url).into(imageView)
    }

    fun loadImage(
        context: Context?,
        url: String?,
        imageView: ImageView,
        placeholder: Drawable?,
        error: Drawable?
    ) {
        if (!canLoad(context)) return
        Glide.with(context!!).load(url).placeholder(placeholder).error(error).into(imageView)
    }

    private fun canLoad(context: Context?): Boolean =
        context != null && !(context is Activity && (context.isFinishing || context.isDestroyed))

    /** Copies the content that uri points at (a picked picture) into file and returns file. */
    fun copyToFile(context: Context, uri: Uri, file: File): File {
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file
    }

    /**
     * Writes a smaller JPEG copy of the picture at path into the cache and returns its path. The
     * longer side is cut down by halves to at most MAX_IMAGE_SIDE. If the file cannot be read as a
     * picture, the original path is returned.
     */
    fun getCompressed(context: Context, path: String): String {
        return try {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, bounds)
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return path
            var sampleSize = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_IMAGE_SIDE) {
                sampleSize *= 2
            }
            val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
            val bitmap = BitmapFactory.decodeFile(path, options) ?: return path
            val directory = File(context.cacheDir, "compressed").apply { mkdirs() }
            val compressed = File.createTempFile("IMG_", ".jpg", directory)
            FileOutputStream(compressed).use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, IMAGE_QUALITY, it)
            }
            bitmap.recycle()
            compressed.path
        } catch (e: Exception) {
            e.printStackTrace()
            path
        }
    }

    /**
     * Shares text through the app with the given package, or through the system chooser when the
     * package is empty or that app is not installed.
     */
    fun share(text: String, context: Context, packageName: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        if (packageName.isNotEmpty()) {
            intent.setPackage(packageName)
            try {
                context.startActivity(intent)
                return
            } catch (e: ActivityNotFoundException) {
                intent.setPackage(null)
            }
        }
        context.startActivity(Intent.createChooser(intent, null))
    }
}
