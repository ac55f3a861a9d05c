/*
 * Sends a help request with optional images to the server and returns a LiveData that receives the
 * parsed reply. Each text field is encrypted and wrapped as a plain-text part, and each image is
 * compressed before it is attached. The call is enqueued, so it runs asynchronously and the
 * LiveData is returned empty. It gets a value only on an HTTP 200 with a non-null body. Any other
 * reply, exception or network failure just shows a toast, so observers receive nothing.
 */
package com.velrinix.easy_earn.help.repo

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.help.models.HelpModel
import com.velrinix.easy_earn.retrofit.APIService
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HelpRepository {
    fun helpSubmitMultipleImages(
        context: Context,
        mainAPI: APIService,
        name: String,
        email: String,
        subject: String,
        description: String,
        files: ArrayList<File>

    ): MutableLiveData<HelpModel> {
        val mData = MutableLiveData<HelpModel>()
        val nameBody = DefaultHelper.encrypt(name).toRequestBody("text/plain".toMediaTypeOrNull())
        val emailBody = DefaultHelper.encrypt(email).toRequestBody("text/plain".toMediaTypeOrNull())
        val subjectBody = DefaultHelper.encrypt(subject).toRequestBody("text/plain".toMediaTypeOrNull())
        val descriptionBody = DefaultHelper.encrypt(description).toRequestBody("text/plain".toMediaTypeOrNull())

        // Each image is compressed before it is attached as an "uploads[]" part
        val imageParts = mutableListOf<MultipartBody.Part>()
        for (img in files) {
            val imagePath = DefaultHelper.getCompressed(context, img.path)
            val imageFile = File(imagePath)
            // chkFile returns true only for null, and a constructed File is never null, so every
            // compressed image is attached.
            if (!chkFile(imageFile)) {
                println("imagePath: $imageFile")
                imageParts.add(imagePrepareFilePart(imageFile))
            }
        }

        // The request is asynchronous; the method returns mData before either callback below runs.
        mainAPI.helpSubmit(
            imageParts,
            nameBody,
            emailBody,
            subjectBody,
            descriptionBody,
        ).enqueue(object : Callback<HelpModel> {
            override fun onResponse(

                call: Call<HelpModel>,
                response: Response<HelpModel>
            ) {

                try {
                    // Retrofit's Android callbacks run on the main thread, which the value setter
                    // requires; all three checks must hold before observers are notified.
                    if (response.body() != null && response.isSuccessful && response.code() == 200) {
                        mData.value = response.body()!!

                    } else {
                        // Non-200 replies or an empty body leave mData unset, so the caller only
                        // sees the toast.
                        DefaultHelper.showToast(context, response.message())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    println("exception : $e")
                    DefaultHelper.showToast(context, response.message())

                }

            }

            // On transport failure the throwable's text is shown and mData is never set.
            override fun onFailure(call: Call<HelpModel>, t: Throwable) {
                println("exception : $t")
                DefaultHelper.showToast(context, t.toString())


            }

        })
        return mData
    }

    private fun imagePrepareFilePart(fileName: File): MultipartBody.Part {
        val requestFile = fileName.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // Every image uses the same field name "uploads[]", so the server receives them together
        // as one array.
        return MultipartBody.Part.createFormData("uploads[]", fileName.name, requestFile)
    }

    private fun chkFile(file: File?): Boolean {
            return file == null
        }
    }
