/*
 * Bottom-sheet dialog telling the user that the session has expired. onCreate inflates its layout,
 * gets the AppViewModel scoped to the passed activity and wires the okay button to a ClickHandler
 * in mode 4. show() records in AppState that the dialog has been displayed.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ludo.tasks.ClickHandler;
import app.adapters.BaseActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dratevik.quickludo.R;
import app.state.AppState;
import viewmodel.AppViewModel;

public final class SessionExpiredDialog extends BottomSheetDialog {

    /**
     * Serves as the ViewModelStoreOwner in onCreate, so the dialog gets the same AppViewModel
     * instance that the activity's provider returns.
     */
    public final Activity activity;
    public final Context context;

    public AppViewModel viewModel;

    public SessionExpiredDialog(Context context, Activity activity) {
        super(context, R.style.AppBottomSheetDialogTheme);
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.session_expired_bottomsheet);

        // The activity passed in must be a BaseActivity, or this cast throws a
        // ClassCastException during onCreate.
        viewModel = (AppViewModel) new ViewModelProvider((ViewModelStoreOwner) ((BaseActivity) activity)).get(AppViewModel.class);

        ((AppCompatButton) findViewById(R.id.okay_btn)).setOnClickListener(new ClickHandler(this, 4));
    }

    @Override
    public final void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    @Override
    public final void show() {
        super.show();
        Log.d("kshdkyfack", "1");
        // The flag is set after super.show(), so it turns true only once the sheet has actually
        // been shown.
        AppState.sessionExpiredShown = true;
    }
}
