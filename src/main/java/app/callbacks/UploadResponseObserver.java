/*
 * Handles GeneralResponse results on ActivityEditProfile: action 0 reacts to an upload, any other
 * action to a details update. Each success refreshes through the view model and shows a success
 * toast. Error type "404" goes to SessionExpiryHandler, other errors toast the server message, and
 * a null response is ignored.
 */
package app.callbacks;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityEditProfile;
import com.dratevik.quickludo.model.GeneralResponse;

import app.compat.SessionExpiryHandler;
import app.ludo.tasks.DelayedTask;
import app.ui.ToastHelper;

public final class UploadResponseObserver implements Observer {
    public final int action;
    public final ActivityEditProfile activity;
    public UploadResponseObserver(ActivityEditProfile activity, int action) {
        this.action=action;
        this.activity=activity;
    }

    @Override
    public final void onChanged(Object t) {
		if (action == 0)
			handleResponse((GeneralResponse) t);
		else
			handleResponse((GeneralResponse) t);

    }

	public final void handleResponse(GeneralResponse response) {
		switch (action) {
			case 0:
				if (response != null) {
					if (response.isSuccess()) {
						activity.viewModel.refresh(activity);
						ToastHelper.showToast(activity, R.drawable.success_toast_icon,
							"Uploaded successfully.",
							activity
								.getResources()
								.getColor(R.color.success_toast_color));
					}
					else {
						// The error type is a String here, matched against "404" ignoring case.
						if (!response.getErrorType().equalsIgnoreCase("404")) 
							ToastHelper.showToast(activity, R.drawable.destructive__toast_icon,
								response.getMessage(),
								activity
									.getResources()
									.getColor(R.color.success_toast_color));													
						else 
							SessionExpiryHandler.onSessionExpired(
								activity);
					}
				}
			break;
			default:
				if (response != null) {
					if (response.isSuccess()) {
						ToastHelper.showToast(activity, R.drawable.success_toast_icon
							, "Details updated.",
							activity
								.getResources()
								.getColor(R.color.success_toast_color));
						activity.viewModel.refresh(activity);
						// new Handler() binds to the current thread's Looper, which is the main
						// thread when LiveData delivers, so the DelayedTask with code 18 runs
						// there 300 ms later and receives this observer.
						Handler handler = new Handler();
						handler
							.postDelayed(
								new DelayedTask(this, 18), 300);
					}
					else {
						// Unlike the upload branch, other errors here use the warning icon and
						// colour.
						if (!response.getErrorType().equalsIgnoreCase("404")) {
							ToastHelper.showToast(activity, R.drawable.warning_toast_icon
								, response.getMessage(),
								activity
									.getResources()
									.getColor(R.color.warning_color));
						}
						else
							SessionExpiryHandler.onSessionExpired(
								activity);
					}
				}
		}

	}



}
