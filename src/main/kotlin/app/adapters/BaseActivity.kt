/*
 * Base activity that sets up a full-screen portrait window, applies the language from
 * a0_2.getLanguageSelected() and watches connectivity. attachBaseContext stores that language code
 * in oldPrefLocaleCode, and onResume compares it with the current value and recreates the screen
 * when they differ. onCreate registers a default network callback, which onDestroy unregisters,
 * and opens a no-internet bottom sheet when no connected network exists at start. The companion's
 * currentActivity points to whichever instance last ran onCreate or onResume.
 */
package app.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import app.ui.AppHelper
import app.ui.LocaleUtils
import app.perf.LocaleHelper
import app.util.NetworkCallback
import com.dratevik.quickludo.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.a0_2

abstract class BaseActivity : AppCompatActivity() {
    var connectivityManager: ConnectivityManager? = null
    var networkCallback: NetworkCallback? = null
    lateinit var oldPrefLocaleCode: String
    @JvmField var noInternetDialog: BottomSheetDialog? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, so these calls come first
        // in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)

        currentActivity = this
        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as  ConnectivityManager
        networkCallback = NetworkCallback(this,1)
        // The callback stays registered until onDestroy unregisters it and clears the field, so a
        // later onDestroy never unregisters it twice.
        connectivityManager!!.registerDefaultNetworkCallback(networkCallback!!)
        AppHelper.getInstance()
        val conMgr = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = conMgr.activeNetworkInfo
        // A null activeNetworkInfo means there is no active network, which counts as offline just
        // like a network that is not connected.
        if (netInfo == null || !netInfo.isConnected)
            showNoInternetDialog()

    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * The language override is applied before super.attachBaseContext because the override
     * configuration has to be in place before resources are created.
     */
    final override fun attachBaseContext(newBase: Context) {
        // Apply the saved app language before the base context is attached.
        oldPrefLocaleCode= a0_2.getLanguageSelected()
        val languages = LocaleUtils.supportedLanguages
        val config = LocaleHelper.createConfiguration(LocaleHelper.resolveLocale(oldPrefLocaleCode))
        applyOverrideConfiguration(config)
        super.attachBaseContext(newBase)
    }

    override fun onDestroy() {
        super.onDestroy()
        networkCallback?.let { connectivityManager?.unregisterNetworkCallback(it) }
        networkCallback = null
        noInternetDialog?.cancel()
    }

    override fun onResume() {
        // Rebuild the screen if the language was changed elsewhere.
        val dLocale = a0_2.getLanguageSelected()
        // For example, if "en" was stored and "fr" is now selected, the activity is recreated and
        // the stored code becomes "fr", so the next resume does not recreate it again.
        if (oldPrefLocaleCode != dLocale) {
            recreate()
            oldPrefLocaleCode = dLocale
        }
        currentActivity  = this
        super.onResume()
    }
    
    fun showNoInternetDialog() {
        // A finishing activity gets no dialog.
        if (this.isFinishing) return
        val inflater = (this
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        // Each call builds a new dialog and replaces the field, so onDestroy cancels only the
        // newest one.
        noInternetDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val view: View = inflater.inflate(R.layout.no_internet_bottomsheet, null,false)
        val retryBtn: Button = view.findViewById(R.id.retryBtn)!!
        
        // Back and outside taps cannot close the sheet, so only the retry button can, and only
        // when it finds a connection.
        noInternetDialog!!.setCancelable(false)
        noInternetDialog!!.setContentView(view)
        
        retryBtn.setOnClickListener {
            val netInfo = connectivityManager?.activeNetworkInfo
            if (netInfo != null && netInfo.isConnected) noInternetDialog?.dismiss()
        }
        
        
        // show() throws BadTokenException when the activity window token is invalid.
        try {
            noInternetDialog!!.show()
        } catch (e: WindowManager.BadTokenException) {
            // The activity window is no longer valid; skip showing the dialog.
        }
        
    }
    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmField var currentActivity: Activity? = null
    }

}
