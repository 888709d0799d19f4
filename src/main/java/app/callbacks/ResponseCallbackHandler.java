/*
 * Observes a general response and plays one of two roles chosen by the action code, with target
 * and data typed to match. With action 0, target is the withdraw activity and data is the UPI id
 * string. A successful reply saves the trimmed id, shows a confirmation bottom sheet, locks the
 * UPI field, hides the verify layout and marks the UPI as linked; a failed reply shows an error
 * toast. With any other action, target is a StateSelectFragment, and success notifies it and
 * schedules TaskRunner code 8.
 */
package app.callbacks;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityWithdraw;
import com.dratevik.quickludo.model.GeneralResponse;

import app.common.ChatClickListener;
import app.compat.SessionExpiryHandler;
import app.screens.TaskRunner;
import app.ui.AppHelper;
import app.ui.StateSelectFragment;
import app.ui.ToastHelper;

public final class ResponseCallbackHandler implements androidx.lifecycle.Observer {
    public final int action;
    /**
     * Payload for action 0, where it must be a String; the other role never reads it.
     */
    public final Object data;
    /**
     * Holds an ActivityWithdraw or a StateSelectFragment depending on action; a mismatch throws
     * ClassCastException when a reply arrives.
     */
    public final Object target;

    public ResponseCallbackHandler(int i, Object obj, Object obj2) {
        this.action = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                handleGeneralResponse((GeneralResponse) obj);
                return;
            default:
                handleGeneralResponse((GeneralResponse) obj);
                return;
        }
    }

    public final void handleGeneralResponse(GeneralResponse generalResponse) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                if (generalResponse == null) {
                    return;
                }
                if (generalResponse.isSuccess()) {
                    AppHelper.getInstance().getClass();
                    // The id is trimmed before it is saved, so a padded value such as "  id  " is
                    // stored as "id", while the sheet text below shows data untrimmed.
                    String trim = ((String) this.data).trim();
                    AppHelper.saveString("upi_id", trim);
                    ActivityWithdraw activityWithdraw = (ActivityWithdraw) obj;
                    activityWithdraw.getClass();
                    com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(activityWithdraw, R.style.AppBottomSheetDialogTheme);
                    View inflate = ((LayoutInflater) activityWithdraw.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.upi_success_bottomsheet, null, false);
                    bottomSheetDialog.setContentView(inflate);
                    Button button = (Button) inflate.findViewById(R.id.btn_ok);
                    TextView textView = (TextView) inflate.findViewById(R.id.txt_desc);
                    // The OK button's handler receives both the activity and this sheet.
                    button.setOnClickListener(new ChatClickListener(7, activityWithdraw, bottomSheetDialog));
                    textView.setText((String) this.data);
                    activityWithdraw.binding.secondInput.setEnabled(false);
                    TextView textView2 = activityWithdraw.binding.secondInput;
                    AppHelper.getInstance().getClass();
                    // The field is filled from the preference just saved rather than from data, so
                    // it shows the trimmed form.
                    textView2.setText(AppHelper.getStringPref("upi_id"));
                    // 8 is View.GONE, so the verify controls are removed from the layout once the
                    // UPI is linked.
                    activityWithdraw.binding.upiVerifyLayout.setVisibility(8);
                    activityWithdraw.upiLinked = true;
                    // The sheet is shown last, after the fields behind it are updated.
                    bottomSheetDialog.show();
                    return;
                }
                // Like the other branch, a null response returns early above, before isSuccess
                // is called.
                ToastHelper.showToast((ActivityWithdraw) obj, R.drawable.destructive__toast_icon, generalResponse.getMessage(), ((ActivityWithdraw) obj).getResources().getColor(R.color.destructive_color));
                return;
            default:
                if (generalResponse != null) {
                    if (generalResponse.isSuccess()) {
                        StateSelectFragment stateSelectFragment = (StateSelectFragment) obj;
                        ToastHelper.showToast(stateSelectFragment.activity, R.drawable.success_toast_icon, "Details updated.", stateSelectFragment.activity.getResources().getColor(R.color.success_toast_color));
                        stateSelectFragment.detailsListener.onDetailsChanged(stateSelectFragment.activity, true, false);
                        stateSelectFragment.progressHelper.hideProgress(stateSelectFragment.activity);
                        stateSelectFragment.owner.setDetailsUpdated(true);
                        // new Handler() binds to the current thread's Looper. TaskRunner receives
                        // this handler and code 8 and runs 300 ms later.
                        new Handler().postDelayed(new TaskRunner(this, 8), 300L);
                        return;
                    } else if (generalResponse.getErrorType().equalsIgnoreCase("404")) {
                        SessionExpiryHandler.handleSessionExpired(((StateSelectFragment) obj).activity);
                        return;
                    } else {
                        // Other failures do nothing: no toast appears, and the progress indicator
                        // is not hidden.
                        return;
                    }
                }
                return;
        }
    }
}
