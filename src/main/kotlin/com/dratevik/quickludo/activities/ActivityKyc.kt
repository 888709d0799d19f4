/*
 * Collects identity documents for a KYC flow: an Aadhaar front image, a PAN image and a selfie.
 * Each image is held here as a Base64 string, and the typed fields are checked with regexes.
 * openGallery and launchCamera start legacy activity-result requests under one of six request
 * codes, and onActivityResult sends each code to its own preview container and Base64 field. If
 * the camera permission is missing, onRequestPermissionsResult re-enters launchCamera with the
 * same code after a grant. aadhaarBinding and secondaryBinding are lateinit and are not assigned
 * in this class, so they must be set before any result, validation or disable method touches them.
 */
package com.dratevik.quickludo.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.net.Uri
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
import com.google.android.gms.internal.measurement.o5_2
import androidx.lifecycle.ViewModelProvider
import app.adapters.BaseActivity
import app.adapters.PageChangeDispatcher
import app.callbacks.KycClickListener2
import app.callbacks.KycImagePickCallback
import app.callbacks.KycPagerAdapter
import app.callbacks.KycStatusObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import app.ui.binding.AbstractViewPagerBinding
import app.ui.binding.AccountFormBinding2
import app.ui.binding.KycDocumentsBase
import viewmodel.AppViewModel
import androidx.core.content.ContextCompat
import java.io.ByteArrayOutputStream

class ActivityKyc : BaseActivity() {

    lateinit var binding: AbstractViewPagerBinding

    /**
     * Holds both the Aadhaar and the PAN views: validateAadhaarFields, validatePanFields,
     * disablePanFields and the back-image results all go through it.
     */
    lateinit var aadhaarBinding: KycDocumentsBase
    /**
     * Holds the selfie preview and note together with the bank name, IFSC and account inputs that
     * disableSecondaryFields locks as a group.
     */
    lateinit var secondaryBinding: AccountFormBinding2
    @JvmField var frontPhotoState: Int =0
    @JvmField var backPhotoState:Int =0
    /**
     * The pick codes 3002–3004 and camera codes 3005–3007 form one namespace shared by
     * onActivityResult and onRequestPermissionsResult, so every value must stay distinct for each
     * result to reach exactly one branch.
     */
    val REQUEST_PICK_FRONT = 3002
    val REQUEST_PICK_BACK = 3003
    val REQUEST_PICK_SELFIE = 3004
    val REQUEST_CAMERA_FRONT = 3005
    val REQUEST_CAMERA_BACK = 3006
    val REQUEST_CAMERA_SELFIE = 3007
    /**
     * An empty string means no usable image, and the validate methods test for exactly that.
     * Camera results hold PNG bytes of the thumbnail; gallery results hold the trimmed encoding of
     * the picked file.
     */
    @JvmField var frontImageBase64: String = ""
    @JvmField var backImageBase64: String = ""
    @JvmField var selfieImageBase64: String=""
    @JvmField var selfiePhotoState: Int = 0
    /**
     * Registered in onCreate, because registerForActivityResult must be called before the activity
     * reaches STARTED; each is paired with a KycImagePickCallback carrying index 0, 1 or 2.
     */
    lateinit var aadhaarFrontLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var panCardLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var selfieLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var kycViewModel: AppViewModel
    /**
     * Regex.matches needs the whole string to fit, so exactly twelve digits pass: "123412341234"
     * matches, while "1234 1234 1234" and thirteen digits fail.
     */
    val aadhaarRegex = Regex(pattern = "\\d{12}")
    /**
     * Five uppercase letters, four digits, then one uppercase letter, for example "ABCDE1234F";
     * there is no case folding, so "abcde1234f" fails.
     */
    val panRegex = Regex(pattern = "[A-Z]{5}[0-9]{4}[A-Z]{1}")
    /**
     * Two letters and two digits followed by a space, or letters-hyphen-digits, then a year 19xx
     * or 20xx, then seven digits: "AB-12" + "2019" + "1234567" matches.
     */
    private val bankNumberRegex = Regex(pattern = "^(([A-Z]{2}[0-9]{2})( )|([A-Z]{2}-[0-9]{2}))((19|20)[0-9][0-9])[0-9]{7}\$")
    /**
     * Three uppercase letters then seven digits, e.g. "ABC1234567".
     */
    private val voterRegex = Regex(pattern = "^[A-Z]{3}[0-9]{7}\$")
    /**
     * Four uppercase letters, a literal zero, then six letters or digits, e.g. "ABCD0123456"; a
     * fifth character other than 0 fails.
     */
    @JvmField val ifscRegex = Regex(pattern = "^[A-Z]{4}0[A-Z0-9]{6}\$")

    /**
     * Every branch also requires RESULT_OK, so a cancelled pick or capture keeps the previous
     * preview and Base64 value. Camera branches read the bitmap from the "data" extra, which
     * ACTION_IMAGE_CAPTURE fills with a thumbnail when no output URI is given. Gallery branches
     * show the URI with Glide and encode the file found by getRealPathFromUri.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_PICK_FRONT && resultCode == RESULT_OK) {
            // Cleared first so the slot shows only the newest image instead of stacking previews.
            aadhaarBinding.aadhaarImageLayout.removeAllViews()
            // A RESULT_OK result with no Intent throws here.
            val imageUri = data!!.data
            val imageView = ImageView(this)
            Glide.with(this).load(imageUri).into(imageView)
            aadhaarBinding.aadhaarImageLayout.addView(imageView)
            // The string stored here comes from encodeToBase64, which encodes the image file's bytes.
            val filePath: String = getRealPathFromUri(imageUri!!)
            val base64ImageString: String = encodeToBase64(filePath)
            frontImageBase64 = base64ImageString
            // An unreadable file leaves frontImageBase64 empty, so validateAadhaarFields fails
            // later; the preview is removed so the screen does not show an image that will not be
            // sent.
            if (base64ImageString.isEmpty()) {
                aadhaarBinding.aadhaarImageLayout.removeAllViews()
                Toast.makeText(this, "Could not read the selected image", Toast.LENGTH_SHORT).show()
            }
            // Shows the placeholder text again on failure and hides it on success.
            aadhaarBinding.noAadhaarText.visibility = if (base64ImageString.isEmpty()) View.VISIBLE else View.GONE
        }
        if (requestCode == REQUEST_CAMERA_FRONT && resultCode == RESULT_OK) {
            aadhaarBinding.aadhaarImageLayout.removeAllViews()
            val extras = data!!.extras
            // The cast throws if the camera app returned no bitmap under "data".
            val imageBitmap = extras!!.get("data") as Bitmap
            val imageView = ImageView(this)
            imageView.setImageBitmap(imageBitmap)
            aadhaarBinding.aadhaarImageLayout.addView(imageView)
            val bao = ByteArrayOutputStream()
            // PNG is lossless, so the quality value 50 is ignored and the whole thumbnail is
            // stored.
            imageBitmap.compress(Bitmap.CompressFormat.PNG, 50, bao)
            val byteArray = bao.toByteArray()
            // Base64.DEFAULT inserts line breaks and this value is not trimmed, unlike the output
            // of encodeToBase64.
            frontImageBase64 = Base64.encodeToString(byteArray, Base64.DEFAULT)
            aadhaarBinding.noAadhaarText.visibility = View.GONE
        }
        if (requestCode == REQUEST_CAMERA_BACK && resultCode == RESULT_OK) {
            // Both back results, camera and gallery, replace the preview inside
            // panImageLayout and hide noPanText, so those views belong to the PAN card.
            aadhaarBinding.panImageLayout.removeAllViews()
            val extras = data!!.extras
            val imageBitmap = extras!!.get("data") as Bitmap
            val imageView = ImageView(this)
            imageView.setImageBitmap(imageBitmap)
            aadhaarBinding.panImageLayout.addView(imageView)
            val bao = ByteArrayOutputStream()
            imageBitmap.compress(Bitmap.CompressFormat.PNG, 50, bao)
            val byteArray = bao.toByteArray()
            backImageBase64 = Base64.encodeToString(byteArray, Base64.DEFAULT)
            aadhaarBinding.noPanText.visibility = View.GONE

        }
        // Selfie capture goes to secondaryBinding, the same page that holds the bank inputs.
        if (requestCode == REQUEST_CAMERA_SELFIE && resultCode == RESULT_OK) {
            secondaryBinding.uploadLayout.removeAllViews()
            val extras = data!!.extras
            val imageBitmap = extras!!.get("data") as Bitmap
            val imageView = ImageView(this)
            imageView.setImageBitmap(imageBitmap)
            secondaryBinding.uploadLayout.addView(imageView)
            val bao = ByteArrayOutputStream()
            imageBitmap.compress(Bitmap.CompressFormat.PNG, 50, bao)
            val byteArray = bao.toByteArray()
            selfieImageBase64 = Base64.encodeToString(byteArray, Base64.DEFAULT)
            secondaryBinding.noteText.visibility=View.GONE
        }
        if (requestCode == REQUEST_PICK_BACK && resultCode == RESULT_OK) {
            aadhaarBinding.panImageLayout.removeAllViews()
            val imageUri = data!!.data
            val imageView = ImageView(this)
            Glide.with(this).load(imageUri).into(imageView)
            aadhaarBinding.panImageLayout.addView(imageView)
            val filePath: String = getRealPathFromUri(imageUri!!)
            val base64ImageString: String = encodeToBase64(filePath)
            backImageBase64 = base64ImageString
            if (base64ImageString.isEmpty()) {
                aadhaarBinding.panImageLayout.removeAllViews()
                Toast.makeText(this, "Could not read the selected image", Toast.LENGTH_SHORT).show()
            }
            aadhaarBinding.noPanText.visibility = if (base64ImageString.isEmpty()) View.VISIBLE else View.GONE
        }
        // Gallery selfie; the same failure handling as the front and back picks applies to
        // selfieImageBase64.
        if (requestCode == REQUEST_PICK_SELFIE && resultCode == RESULT_OK) {
            secondaryBinding.uploadLayout.removeAllViews()
            val imageUri = data!!.data
            val imageView = ImageView(this)
            Glide.with(this).load(imageUri).into(imageView)
            secondaryBinding.uploadLayout.addView(imageView)
            val filePath: String = getRealPathFromUri(imageUri!!)
            val base64ImageString: String = encodeToBase64(filePath)
            selfieImageBase64 = base64ImageString
            if (base64ImageString.isEmpty()) {
                secondaryBinding.uploadLayout.removeAllViews()
                Toast.makeText(this, "Could not read the selected image", Toast.LENGTH_SHORT).show()
            }
            secondaryBinding.noteText.visibility = if (base64ImageString.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * setContentView must run before any binding access. The three launchers are registered here
     * to meet the lifecycle rule. The click listeners get indices 0–2 and the page-change
     * dispatcher gets 3, all bound to this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_kyc)
        kycViewModel = ViewModelProvider(this).get(AppViewModel::class.java)
        val viewPagerAdapter = KycPagerAdapter(this)
        binding.idViewPager.adapter = viewPagerAdapter
        aadhaarFrontLauncher = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
            KycImagePickCallback(this, 0)
        )
        panCardLauncher = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
            KycImagePickCallback(
                this,
                1
            )
        )
        selfieLauncher = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
            KycImagePickCallback(this, 2)
        )
        binding.infoTxt.setOnClickListener(KycClickListener2(this,0))
        binding.contestTxt.setOnClickListener(KycClickListener2(this,1))
        binding.idBackBtn.setOnClickListener(KycClickListener2(this,2))
        binding.idViewPager.addOnPageChangeListener(PageChangeDispatcher(this,3))
    }

    /**
     * Only grantResults[0] is read because a single permission is requested each time. An empty
     * array, which arrives when the request is interrupted, counts as a denial and shows the
     * toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PICK_BACK || requestCode == REQUEST_PICK_FRONT || requestCode == REQUEST_PICK_SELFIE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // openGallery requests no permission itself, so a grant for a pick code goes
                // straight to the picker.
                openGallery(requestCode)
            }
            else {
                Toast.makeText(this, "Please give permission to upload your photo", Toast.LENGTH_SHORT).show()
            }
        }
        if (requestCode == REQUEST_CAMERA_BACK || requestCode == REQUEST_CAMERA_FRONT || requestCode == REQUEST_CAMERA_SELFIE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // launchCamera checks the permission again; now that it is granted, it starts the
                // capture under the original request code.
                launchCamera(requestCode)
            }
            else {
                Toast.makeText(this, "Please give permission to upload your photo", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from camera or gallery, so the KYC data is
        // fetched again; LiveData delivers to KycStatusObserver only while this activity is at
        // least STARTED.
        kycViewModel.getKycData(this).observe(this,KycStatusObserver(this))
    }
    /**
     * Page 0 highlights infoTxt and clears contestTxt. Page 1 does the reverse and also tints
     * contestTxt's new background white with SRC_ATOP. Any other page number changes neither tab.
     */
    fun updatePhotoButtonStyle(pageNumber: Int) {
        when (pageNumber) {
            0 -> {
                binding.infoTxt.setBackgroundResource(R.drawable.background_half_curved_grey)
                binding.contestTxt.setBackgroundResource(android.R.color.transparent)
            }
            1 -> {
                binding.contestTxt.setBackgroundResource(R.drawable.background_half_curved_grey)
                binding.contestTxt.background.setColorFilter(
                    ContextCompat.getColor(this, R.color.white),PorterDuff.Mode.SRC_ATOP)
                binding.infoTxt.setBackgroundResource(android.R.color.transparent)
            }
        }
    }
    /**
     * Checks the name, the three four-character blocks, the joined number and then the front
     * image, stopping at the first failure. Each failure expands aadhaarDetailsLayout and turns
     * aadhaarArrow to 270 degrees, and field failures also focus that input. Example: "1234",
     * "5678", "9012" join to "123456789012" and pass; "12a4" passes the length test but fails
     * aadhaarRegex, and focus goes to the first block.
     */
    fun validateAadhaarFields(): Boolean {
        if (o5_2.s(aadhaarBinding.aadhaarNameInput)) {
            aadhaarBinding.aadhaarNameInput.requestFocus()
            aadhaarBinding.aadhaarDetailsLayout.visibility = View.VISIBLE
            aadhaarBinding.aadhaarArrow.animate().rotation(270f).start()
            return false
        }
        // Only a minimum length is checked here; a five-character block makes the joined number
        // thirteen characters, which the regex rejects.
        if (o5_2.s(aadhaarBinding.aadhaarNumber1Input) || aadhaarBinding.aadhaarNumber1Input.text.length < 4) {
            aadhaarBinding.aadhaarNumber1Input.requestFocus()
            aadhaarBinding.aadhaarDetailsLayout.visibility = View.VISIBLE
            aadhaarBinding.aadhaarArrow.animate().rotation(270f).start()
            return false
        }
        if (o5_2.s(aadhaarBinding.aadhaarNumber2Input) || aadhaarBinding.aadhaarNumber2Input.text.length < 4) {
            aadhaarBinding.aadhaarNumber2Input.requestFocus()
            aadhaarBinding.aadhaarDetailsLayout.visibility = View.VISIBLE
            aadhaarBinding.aadhaarArrow.animate().rotation(270f).start()
            return false
        }
        if (o5_2.s(aadhaarBinding.aadhaarNumber3Input) || aadhaarBinding.aadhaarNumber3Input.text.length < 4) {
            aadhaarBinding.aadhaarNumber3Input.requestFocus()
            aadhaarBinding.aadhaarDetailsLayout.visibility = View.VISIBLE
            aadhaarBinding.aadhaarArrow.animate().rotation(270f).start()
            return false
        }
        val aadhaarNumber = aadhaarBinding.aadhaarNumber1Input.text.toString()+
                aadhaarBinding.aadhaarNumber2Input.text.toString()+
                aadhaarBinding.aadhaarNumber3Input.text.toString()
        // The isEmpty test cannot fire once all three blocks are non-empty; the regex is what
        // enforces twelve digits.
        if (aadhaarNumber.isEmpty() || !aadhaarRegex.matches(aadhaarNumber)) {
            aadhaarBinding.aadhaarNumber1Input.requestFocus()
            aadhaarBinding.aadhaarDetailsLayout.visibility = View.VISIBLE
            aadhaarBinding.aadhaarArrow.animate().rotation(270f).start()
            return false
        }
        // No input is focused for a missing image; the section is only expanded so the upload
        // buttons are visible.
        if (frontImageBase64.isEmpty()) {
            aadhaarBinding.aadhaarDetailsLayout.visibility = View.VISIBLE
            aadhaarBinding.aadhaarArrow.animate().rotation(270f).start()
            return false
        }
        return true
    }
    /**
     * Checks the PAN name, the number against panRegex, the back image and the three date parts,
     * in that order. It returns false with no focus or message. The date parts get only the same
     * check as the name, with no range or calendar test.
     */
    fun validatePanFields(): Boolean {
        if (o5_2.s(aadhaarBinding.panNameInput)) {
            return false
        }
        val panText: String = aadhaarBinding.panNumberInput.text.toString()
        if (panText.isEmpty() || !panRegex.matches(panText)) {
            return false
        }
        if (backImageBase64.isEmpty()) {
            return false
        }
        if (o5_2.s(aadhaarBinding.dayInput) || o5_2.s(aadhaarBinding.monthInput) || o5_2.s(aadhaarBinding.yearInput)) {
            return false
        }

        return true

    }
    /**
     * Locks every Aadhaar input and both image buttons; nothing in this class enables them again.
     */
    fun disableAadhaarFields() {
        aadhaarBinding.aadhaarNameInput.isEnabled=false
        aadhaarBinding.aadhaarNumber1Input.isEnabled=false
        aadhaarBinding.aadhaarNumber2Input.isEnabled=false
        aadhaarBinding.aadhaarNumber3Input.isEnabled=false
        aadhaarBinding.takeAadhaarPhotoButton.isEnabled=false
        aadhaarBinding.uploadAadhaarButton.isEnabled=false
    }
    /**
     * Besides locking the bank inputs and selfie buttons, it hides confirmButton, so this page
     * cannot be submitted again.
     */
    fun disableSecondaryFields() {
        secondaryBinding.nameBankInput.isEnabled = false
        secondaryBinding.ifscInput.isEnabled = false
        secondaryBinding.accountNumberInput.isEnabled = false
        secondaryBinding.uploadPhotoButton.isEnabled = false
        secondaryBinding.takePhotoButton.isEnabled = false
        secondaryBinding.confirmButton.visibility = View.GONE
    }
    /**
     * Locks the PAN name, number, image buttons and the day, month and year inputs.
     */
    fun disablePanFields() {
        aadhaarBinding.panNameInput.isEnabled = false
        aadhaarBinding.panNumberInput.isEnabled = false
        aadhaarBinding.uploadPanButton.isEnabled = false
        aadhaarBinding.takePanPhotoButton.isEnabled = false
        aadhaarBinding.dayInput.isEnabled = false
        aadhaarBinding.monthInput.isEnabled = false
        aadhaarBinding.yearInput.isEnabled = false
    }
    companion object {
        const val DEFAULT_VALUE = 0
        const val ERROR_CODE = 0
        // Encodes the bytes of the image file at the given path
        @JvmStatic fun encodeToBase64(path: String): String {
            var b64 = ""
            try {
                b64 = Base64.encodeToString(java.io.File(path).readBytes(), Base64.DEFAULT).trim()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return b64
        }
    }
    /**
     * Maps a content URI to a filesystem path through the MediaStore DATA column; callers pass the
     * result to encodeToBase64, so an empty result ends as an empty Base64 value.
     */
    fun getRealPathFromUri(uri: Uri): String {
        val proj: Array<String> = arrayOf(MediaStore.Images.Media.DATA)
        // managedQuery ties the cursor to the activity's lifecycle. If the row or the DATA column
        // is missing, or its value is null, an empty path is returned.
        val cursor = managedQuery(uri, proj, null, null, null) ?: return ""
        val column_index: Int = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
        // moveToFirst is needed because a fresh cursor sits before the first row; an empty result
        // set returns "".
        if (column_index < 0 || !cursor.moveToFirst()) return ""
        return cursor.getString(column_index) ?: ""
    }

    /**
     * When CAMERA is not held, the permission is requested under the same request code so
     * onRequestPermissionsResult can resume this call. Capture starts without an output URI, so
     * the result is the thumbnail read in onActivityResult.
     */
    fun launchCamera(requestCode: Int) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat
                .requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    requestCode
                )
        } else {
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode)
        }
    }

    /**
     * Starts a generic ACTION_PICK for any image type with no launch options; the returned URI is
     * handled by the matching pick branch in onActivityResult.
     */
    fun openGallery(requestCode: Int) {
        val galleryIntent = Intent(
            Intent.ACTION_PICK
        )
        galleryIntent.type = "image/*"
        startActivityForResult(galleryIntent, requestCode, null)
    }
}
