/*
 * Handles calls whose body is a GeneralResponse. On a response, every kind calls runDelayed and
 * sets the body on the given live data. On failure, every kind shows a toast with the throwable's
 * text and the destructive icon and color, then calls the repository's onRequestFailed. The kind
 * is stored, but every branch of both methods does the same.
 */
package app.network.callback;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.GeneralResponse;

import app.ui.AppHelper;
import repository.ApiRepository;
import app.ui.ToastHelper;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class GeneralCallback implements Callback {
    /**
     * Must be an Activity, since the failure path casts it to one; any other Context type throws
     * ClassCastException there.
     */
    public final Context context;
   public final MutableLiveData liveData;
   /**
    * Read only to pick a branch; all branches match.
    */
   public final int kind;
    public final ApiRepository viewModel;

    public GeneralCallback( ApiRepository viewModel, MutableLiveData liveData, Context context, int kind) {
        this.kind=kind;
        this.viewModel = viewModel;
        this.liveData = liveData;
        this.context = context;
    }

    @Override
    public void onFailure(Call call, @NonNull Throwable t) {
        switch (kind){
            case 0:
                // t.toString() puts the exception's class name and message in the toast text.
                ToastHelper.showToast((Activity)context,R.drawable.destructive__toast_icon,t.toString(),context.getResources().getColor(R.color.destructive_color));
                viewModel.onRequestFailed();
                break;
            case 1:
                ToastHelper.showToast((Activity)context,R.drawable.destructive__toast_icon,t.toString(),context.getResources().getColor(R.color.destructive_color));
                viewModel.onRequestFailed();
                break;
            case 2:
                ToastHelper.showToast((Activity)context,R.drawable.destructive__toast_icon,t.toString(),context.getResources().getColor(R.color.destructive_color));
                viewModel.onRequestFailed();
                break;
            case 3:
                ToastHelper.showToast((Activity)context,R.drawable.destructive__toast_icon,t.toString(),context.getResources().getColor(R.color.destructive_color));
                viewModel.onRequestFailed();
                break;
            default:
                // Unknown kinds fail the same way as listed ones.
                ToastHelper.showToast((Activity)context,R.drawable.destructive__toast_icon,t.toString(),context.getResources().getColor(R.color.destructive_color));
                viewModel.onRequestFailed();
                break;
        }
    }

    @Override
    public void onResponse(Call call, @NonNull Response e) {
       // Retrofit also calls this for error statuses, where body is null, so the live data can be
       // set to null.
       switch (kind){
           case 0:
               AppHelper.getInstance().runDelayed();
               GeneralResponse addressResponse = (GeneralResponse) e.body();
               // setValue requires the main thread and notifies active observers before returning.
               liveData.setValue(addressResponse);
               break;
           case 1:
               AppHelper.getInstance().runDelayed();
               GeneralResponse orderDetailResponse = (GeneralResponse) e.body();
               liveData.setValue(orderDetailResponse);
               break;
           case 2:
               AppHelper.getInstance().runDelayed();
               GeneralResponse generalResponse = (GeneralResponse) e.body();
               liveData.setValue(generalResponse);
               break;
           case 3:
               AppHelper.getInstance().runDelayed();
               GeneralResponse generalResponse1 = (GeneralResponse) e.body();
               liveData.setValue(generalResponse1);
               break;
           default:
               AppHelper.getInstance().runDelayed();
               GeneralResponse generalResponse2 = (GeneralResponse) e.body();
               liveData.setValue(generalResponse2);
               break;
       }

    }
}
