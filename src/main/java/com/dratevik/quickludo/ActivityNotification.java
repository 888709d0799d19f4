/*
 * Notification inbox: onCreate binds the layout, gets the activity-scoped AppViewModel, wires the
 * back arrow to ClickHandler kind 3 and observes the notification list, which ResponseHandler kind
 * 0 handles when it arrives.
 */
package com.dratevik.quickludo;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.adapters.BaseActivity;
import app.adapters.ContentAdapter;
import app.adapters.ResponseHandler;
import app.ludo.tasks.ClickHandler;
import app.ui.binding.NotificationsBinding;
import viewmodel.AppViewModel;

/**
 * Notification inbox; the list arrives asynchronously through the view model.
 */
public class ActivityNotification extends BaseActivity {

    public NotificationsBinding binding;

    public AppViewModel viewModel;
    /**
     * Built by the notification response handler once the list has arrived.
     */
    public ContentAdapter notificationAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (NotificationsBinding) DataBindingUtil.setContentView(this, R.layout.activity_notification);
        // ViewModelProvider keeps one AppViewModel per activity and returns the same one after a
        // configuration change.
        viewModel = (AppViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(AppViewModel.class);
        binding.backImage.setOnClickListener(new ClickHandler(this, 3));
        // With this activity as owner, results arrive only while it is started, and the observer
        // is removed on destroy.
        viewModel.getNotificationList(this).observe(this, new ResponseHandler(this, 0));
    }
}
