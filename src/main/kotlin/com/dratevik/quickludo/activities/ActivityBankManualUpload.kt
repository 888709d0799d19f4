/*
 * Collects a bank-document image from the gallery or the camera, previews it in contentLayout and
 * keeps it as Base64 text in encodedImage. onCreate attaches click handlers and registers a
 * photo-picker launcher. A granted permission starts the picker or the camera with the same
 * request code, so onActivityResult can tell the two sources apart. Gallery files are read from
 * their MediaStore path, and camera thumbnails are compressed to PNG first.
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
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.binding.ActionFormBase
import app.binding.AdapterBinding
import com.bumptech.glide.Glide
import com.dratevik.quickludo.R
import androidx.lifecycle.ViewModelProvider
import app.adapters.BaseActivity
import androidx.activity.result.contract.ActivityResultContracts
import app.ludo.tasks.ClickHandler
import java.io.ByteArrayOutputStream
import java.io.File
import app.callbacks.BankUploadClickListener
import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat
import viewmodel.AppViewModel

open class ActivityBankManualUpload : BaseActivity() {

    lateinit var viewModel: AppViewModel
    lateinit var binding: ActionFormBase
    @JvmField
    val galleryRequestCode = 3004
    @JvmField
    val cameraRequestCode = 3007
    @JvmField
    val bankRegex = Regex("^[A-Z]{4}0[A-Z0-9]{6}\$")
    @JvmField
    var encodedImage = ""

    public final override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // The camera branch is tested first, but the two codes differ, so at most one branch runs
        // per result.
        if (requestCode == cameraRequestCode && resultCode == RESULT_OK) {
            binding.contentLayout.removeAllViews()
            // The camera returns only a thumbnail in the "data" extra, and a null intent or
            // missing extras throws here.
            val selectedImage =  data!!.extras!!.get("data") as Bitmap
            val imageView = ImageView(this)
            imageView.setImageBitmap(selectedImage)
            binding.contentLayout.addView(imageView)

            val stream = ByteArrayOutputStream ()
            // PNG is lossless, so the quality value 50 has no effect on the output.
            selectedImage.compress(Bitmap.CompressFormat.PNG, 50, stream)
            val image = stream.toByteArray ()
            // Base64.DEFAULT inserts a line break every 76 characters plus a final newline, and
            // this text is stored untrimmed.
            val image64 = Base64.encodeToString(image, Base64.DEFAULT)
            encodedImage = image64
            binding.statusText.visibility = View.GONE
        }

        if (requestCode == galleryRequestCode && resultCode == RESULT_OK) {
            binding.contentLayout.removeAllViews()
            val selectedImage = data!!.data
            val imageView = ImageView(this)
            // Glide loads the preview asynchronously from the URI, independent of whether the file
            // path below resolves.
            Glide.with(this).load(selectedImage).into(imageView)
            binding.contentLayout.addView(imageView)
            val filePathColumn =
                arrayOf(MediaColumns.DATA)
            // If the provider returns no cursor, column or row, the path stays null and the read
            // below fails into "".
            val cursor = managedQuery(
                selectedImage,
                filePathColumn, null, null, null
            )
            val columnIndex = cursor?.getColumnIndex(MediaColumns.DATA) ?: -1
            val picturePath =
                if (columnIndex >= 0 && cursor.moveToFirst()) cursor.getString(columnIndex) else null
            // Read and encoding failures fall back to ""; the empty string then replaces any
            // earlier image.
            val output: String = try {
                // trim strips only the trailing newline that DEFAULT adds; the line breaks inside
                // the text remain.
                Base64.encodeToString(File(picturePath).readBytes(), Base64.DEFAULT).trim()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                ""
            }
            encodedImage = output
            binding.statusText.visibility = View.GONE
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_bank_manual_upload
        )
        viewModel = ViewModelProvider(this as ViewModelStoreOwner).get(AppViewModel::class.java)
        binding.iconImage.setOnClickListener(ClickHandler(this, 6))
        // The launcher must be registered during onCreate, before the activity is STARTED, or
        // registration throws.
        pickerLauncher =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia(), AdapterBinding(this, 5))
        binding.backButton.setOnClickListener(BankUploadClickListener(this, 2))
        binding.actionButton.setOnClickListener(BankUploadClickListener(this, 0))
        binding.secondaryButton.setOnClickListener(BankUploadClickListener(this, 1))
    }

    lateinit var pickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode == galleryRequestCode) {
            // Only the first grant result is read, and an empty array from a cancelled request
            // falls into the denial toast.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val intent = Intent(Intent.ACTION_PICK)
                intent.setType("image/*")
                startActivityForResult(
                    intent, requestCode, null
                )
            } else {
                Toast.makeText(
                    this,
                    "Please give permission to upload your photo",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
        if(requestCode == cameraRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The grant may have been for another permission sent with this code, so CAMERA is
                // checked directly. If it is absent, it is requested with the same code, which
                // re-enters this branch.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), requestCode)
                } else {
                    val intent =  Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    intent.also {
                        // Passing the same requestCode routes the captured thumbnail to the
                        // cameraRequestCode branch of onActivityResult.
                        startActivityForResult(it, requestCode)
                    }
                }
            } else {
                Toast.makeText(
                    this,
                    "Please give permission to upload your photo",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
