/*
 * Lets the user supply a document image from the gallery or the camera, shows a preview and keeps
 * the picture as Base64 text in encodedImage. onCreate wires clicks and text changes to listener
 * objects that receive this activity. For each request code, the permission result starts the
 * picker or the camera with that same code, so onActivityResult can tell which source replied. The
 * gallery path reads the file at its MediaStore path, while the camera path compresses the
 * returned thumbnail Bitmap.
 */
package com.dratevik.quickludo.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.provider.MediaStore.MediaColumns
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.binding.AccountFormBinding
import app.binding.AdapterBinding
import com.bumptech.glide.Glide
import com.dratevik.quickludo.R
import androidx.lifecycle.ViewModelProvider
import androidx.activity.result.contract.ActivityResultContracts
import app.adapters.BaseActivity
import java.io.ByteArrayOutputStream
import java.io.File
import app.callbacks.AadharDigitWatcher
import app.callbacks.AadharUploadClickListener
import app.callbacks.AadharUploadClickListener2
import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat
import app.ui.ToastHelper
import viewmodel.AppViewModel

open class ActivityAadharManualUpload : BaseActivity() {

    lateinit var viewModel: AppViewModel
    lateinit var binding: AccountFormBinding
    @JvmField
    val galleryRequestCode = 3002
    @JvmField
    val cameraRequestCode = 3005
    @JvmField
    val aadharRegex = Regex("\\d{12}")

    init {
        // These patterns are built but never kept
        Regex("^(([A-Z]{2}[0-9]{2})( )|([A-Z]{2}-[0-9]{2}))((19|20)[0-9][0-9])[0-9]{7}\$")
        Regex("^[A-Z]{3}[0-9]{7}\$")
    }

    @JvmField
    var encodedImage = ""

    public final override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == galleryRequestCode && resultCode == RESULT_OK) {
            binding.mainLnr.removeAllViews()
            val selectedImage = data!!.data
            val imageView = ImageView(this)
            // Glide loads the preview from the content URI asynchronously, so the preview can
            // appear even when the path lookup below finds no file.
            Glide.with(this).load(selectedImage).into(imageView)
            binding.mainLnr.addView(imageView)
            val filePathColumn =
                arrayOf(MediaColumns.DATA)
            // The DATA column gives a file path; if the provider returns no cursor, column or row,
            // the path stays null and encoding reports the failure.
            val cursor = managedQuery(
                selectedImage,
                filePathColumn, null, null, null
            )
            val columnIndex = cursor?.getColumnIndex(MediaColumns.DATA) ?: -1
            val picturePath =
                if (columnIndex >= 0 && cursor.moveToFirst()) cursor.getString(columnIndex) else null
            // On any failure encodeFileToBase64 shows a toast and returns "", so the assertion
            // does not throw and the stored image is cleared.
            encodedImage = encodeFileToBase64(picturePath)!!
            binding.txtStatus.visibility = View.GONE
        }

        if (requestCode == cameraRequestCode && resultCode == RESULT_OK) {
            binding.mainLnr.removeAllViews()
            // Without an output URI the camera returns only a small thumbnail in the "data" extra;
            // a null intent or missing extras throws here.
            val selectedImage =  data!!.extras!!.get("data") as Bitmap
            val imageView = ImageView(this)
            imageView.setImageBitmap(selectedImage)
            binding.mainLnr.addView(imageView)
            binding.mainLnr.gravity = Gravity.LEFT

            val stream = ByteArrayOutputStream ()
            // PNG is lossless, so the quality value 50 is ignored and the whole thumbnail is kept.
            selectedImage.compress(Bitmap.CompressFormat.PNG, 50, stream)
            val image = stream.toByteArray ()
            // Base64.DEFAULT breaks lines every 76 characters and ends with a newline, and unlike
            // the gallery result this text is not trimmed.
            val image64 = Base64.encodeToString(image, Base64.DEFAULT)
            encodedImage = image64
            binding.txtStatus.visibility = View.GONE
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_aadhar_manual_upload
        )
        viewModel = ViewModelProvider(this as ViewModelStoreOwner).get(AppViewModel::class.java)
        binding.imgLogo.setOnClickListener(AadharUploadClickListener2(this, 0))

        // The launcher has to be registered here, before the activity reaches STARTED, or
        // registerForActivityResult throws.
        pickerLauncher =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia(), AdapterBinding(this, 4))

        binding.txtAddress.addTextChangedListener(AadharDigitWatcher(this, 0))
        binding.txtDob.addTextChangedListener(AadharDigitWatcher(this, 1))
        binding.txtName.addTextChangedListener(AadharDigitWatcher(this, 2))
        binding.btnSubmit.setOnClickListener(AadharUploadClickListener2(this, 1))
        binding.verifyBtn.setOnClickListener(AadharUploadClickListener(this, 0))
        binding.nextBtn.setOnClickListener(AadharUploadClickListener(this, 1))
    }

    lateinit var pickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    fun encodeFileToBase64(path: String?): String? {
        val output: String? = try {
            // A null path makes File throw, which is caught like any read error. The whole file is
            // read into memory, and every 3 bytes become 4 Base64 characters, so a 3 MB image
            // yields about 4 MB of text.
            val imageArr: ByteArray = File(path).readBytes()
            Base64.encodeToString(imageArr, Base64.DEFAULT).trim()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ToastHelper.showToast(
               this,
               R.drawable.warning_toast_icon,
               "Image not valid",
               resources.getColor(R.color.warning_color)
            )
            // This return leaves the function early with "", so output is assigned only when
            // encoding succeeded.
            return ""
        }
        return output
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode == galleryRequestCode) {
            // Only the first grant result is checked, and an empty array, as after a cancelled
            // request, is treated as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val intent = Intent(Intent.ACTION_PICK)
                intent.setType("image/*")
                startActivityForResult(
                    intent, requestCode, null
                )
            } else {
                ToastHelper.showToast(
                    this,
                    R.drawable.warning_toast_icon,
                        "Please give permission to upload your photo.",
                    resources.getColor(R.color.warning_color)
                )
            }
        }
        if(requestCode == cameraRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The grant may cover another permission sent with this code, so CAMERA is checked
                // on its own. If it is missing, it is requested with the same code, and the answer
                // comes back into this branch.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), requestCode)
                } else {
                    val intent =  Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    intent.also {
                        // Reusing requestCode lets onActivityResult match the thumbnail against
                        // cameraRequestCode.
                        startActivityForResult(it, requestCode)
                    }
                }
            } else {
                ToastHelper.showToast(
                    this,
                    R.drawable.warning_toast_icon,
                    "Please give permission to upload your photo.",
                    resources.getColor(R.color.warning_color)
                )
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val NONE = 0
    }
}
