/*
 * Lets the user supply one PAN card image, from the gallery or the camera, held as a Base64 string
 * in imageBase64 and previewed in lnrDate. onCreate connects the back and confirm buttons to
 * PanUploadClickListener and the upload and capture buttons to ImageUploadClickListener. It also
 * registers a photo-picker launcher with AdapterBinding. A granted permission for
 * REQUEST_PICK_IMAGE opens the gallery and one for REQUEST_CAMERA starts a capture.
 * onActivityResult then turns either kind of result into the preview and the encoded string.
 */
package com.dratevik.quickludo.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.dratevik.quickludo.R
import androidx.lifecycle.ViewModelProvider
import app.adapters.BaseActivity
import app.callbacks.ImageUploadClickListener
import app.callbacks.PanUploadClickListener
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.AdapterBinding
import app.ui.binding.PanFormBaseBinding
import app.ui.ToastHelper
import viewmodel.AppViewModel
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.io.ByteArrayOutputStream

class ActivityPanManualUpload : BaseActivity() {
    lateinit var binding: PanFormBaseBinding
    /**
     * Empty until an image is read. A capture stores an untrimmed PNG encoding of the thumbnail; a
     * gallery pick stores the trimmed encoding of the file's bytes.
     */
    @JvmField var imageBase64: String = ""
    lateinit var kycViewModel: AppViewModel
    lateinit var cameraLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    @JvmField val panRegex = Regex(pattern = "[A-Z]{5}[0-9]{4}[A-Z]{1}")
    private val bankNumberRegex =
        Regex(pattern = "^(([A-Z]{2}[0-9]{2})( )|([A-Z]{2}-[0-9]{2}))((19|20)[0-9][0-9])[0-9]{7}\$")
    private val voterRegex = Regex(pattern = "^[A-Z]{3}[0-9]{7}\$")
    /**
     * 3003 and 3006 equal ActivityKyc's back-image codes; request codes are scoped to each
     * activity, so the two do not clash.
     */
    @JvmField val REQUEST_PICK_IMAGE = 3003
    @JvmField val REQUEST_CAMERA = 3006

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_pan_manual_upload)
        kycViewModel = ViewModelProvider(this).get(AppViewModel::class.java)
        binding.imgBack.setOnClickListener(PanUploadClickListener(this,0))
        cameraLauncher = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
            AdapterBinding(this,9)
        )
        binding.btnConfirm.setOnClickListener(PanUploadClickListener(this,1))
        binding.uploadPan.setOnClickListener(ImageUploadClickListener(this,0))
        binding.takePanPhoto.setOnClickListener(ImageUploadClickListener(this,1))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only grantResults[0] is read because one permission is requested at a time; an empty
        // array counts as a denial.
        if (requestCode == REQUEST_PICK_IMAGE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val galleryIntent = Intent(
                    Intent.ACTION_PICK
                )
                galleryIntent.type = "image/*"
                startActivityForResult(galleryIntent, requestCode, null)
            } else {
                ToastHelper.showToast(
                    this, R.drawable.warning_toast_icon,
                    "Please give permission to upload your photo",
                    resources.getColor(R.color.warning_color))
            }
        }
        if (requestCode == REQUEST_CAMERA) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // CAMERA is checked again even after a grant. If it is still not held, it is
                // requested again under the same code, which comes back into this branch.
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat
                        .requestPermissions(
                            this,
                            arrayOf(Manifest.permission.CAMERA),
                            requestCode
                        )
                } else {
                    startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode)
                }
            } else {
                Toast.makeText(this, "Please give permission to upload your photo", Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * A camera result is taken from the thumbnail bitmap in the "data" extra. A gallery result
     * needs RESULT_OK and is read from the picked URI. Any other code or a cancelled result
     * changes nothing.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            binding.lnrDate.removeAllViews()
            val extras = data!!.extras
            // Throws if the Intent or the "data" bitmap is missing.
            val imageBitmap = extras!!.get("data") as Bitmap
            val imageView = ImageView(this)
            imageView.setImageBitmap(imageBitmap)
            binding.lnrDate.addView(imageView)
            val bao = ByteArrayOutputStream()
            // Quality 50 is ignored for lossless PNG.
            imageBitmap.compress(Bitmap.CompressFormat.PNG, 50, bao)
            val byteArray = bao.toByteArray()
            imageBase64 = Base64.encodeToString(byteArray, Base64.DEFAULT)
            binding.txtNoPan.visibility=View.GONE
        }
        if (requestCode == REQUEST_PICK_IMAGE) {
            if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK) {
                binding.lnrDate.removeAllViews()
                val imageUri = data!!.data
                val imageView = ImageView(this)
                Glide.with(
                    this
                ).load(imageUri).into(imageView)
                binding.lnrDate.addView(imageView)
                // Like ActivityKyc.getRealPathFromUri followed by encodeToBase64, the stored value is
                // the encoded image file; when the provider gives no cursor, column, row or path, the
                // bytes are read from the URI instead.
                val proj: Array<String> = arrayOf(MediaStore.Images.Media.DATA)
                val cursor = managedQuery(imageUri, proj, null, null, null)
                val column_index: Int = cursor?.getColumnIndex(MediaStore.Images.Media.DATA) ?: -1
                // "" when there is no cursor, no DATA column, no row or a null value, and that
                // choice selects the stream fallback below.
                var filePath: String = (if (column_index >= 0 && cursor.moveToFirst()) cursor.getString(column_index) else null) ?: ""
                var base64ImageString: String = ""
                try {
                    val imageBytes = if (filePath.isEmpty()) {
                        // A null stream throws through the !!, and the catch below leaves the
                        // encoding empty.
                        contentResolver.openInputStream(imageUri!!)!!.use { it.readBytes() }
                    } else {
                        java.io.File(filePath).readBytes()
                    }
                    base64ImageString =
                        Base64.encodeToString(imageBytes, Base64.DEFAULT).trim()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                imageBase64 = base64ImageString
                binding.txtNoPan.visibility=View.GONE
            }
        }

    }
    companion object {
        const val DEFAULT_REQUEST = 0
    }
}
