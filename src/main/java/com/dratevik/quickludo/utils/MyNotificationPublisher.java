package com.dratevik.quickludo.utils;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dratevik.quickludo.R;
import com.google.android.gms.internal.measurement.TextAppender;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.common.ChatClickListener;

import app.adapters.DialogClickHandler;
import app.adapters.BaseActivity;

import app.core.util.NotificationUtils;

// NOTIFICATION ///
public class MyNotificationPublisher extends BroadcastReceiver {
    /**
     * Fallback notification id used when the intent carries no "notification-id" extra.
     */
    public static final int DEFAULT_VALUE = 0;

    @SuppressLint("MissingPermission")
    @Override
    public final void onReceive(Context context, Intent intent) {


        // Intents flagged "isStart" are dropped unless the "isNotificationOn" flag is set; other
        // intents always go on.
        if(intent.getBooleanExtra("isStart",false)){
            if(!TextAppender.isFlagSet("isNotificationOn")) return;
        }

        // With no activity in the foreground a system notification is posted; otherwise an in-app
        // bottom sheet is shown.
        if (BaseActivity.currentActivity == null) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


            Notification notification = intent.getParcelableExtra("notification");

            // On API 26+ a channel must exist before notify, or the notification is not shown;
            // re-creating an existing channel does no harm.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = NotificationUtils.createDefaultNotificationChannel();
                notificationManager.createNotificationChannel(notificationChannel);
            }

            // Posting with an id already in use replaces that notification rather than adding a
            // second one.
            int id = intent.getIntExtra("notification-id", DEFAULT_VALUE);
            notificationManager.notify(id, notification);
        } else {

            // An activity is in the foreground: show an in-app dialog instead of a notification
            boolean isStart = intent.getBooleanExtra("isStart", false);
            LayoutInflater inflater = (LayoutInflater) BaseActivity.currentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View dialogView = inflater.inflate(R.layout.game_exit_dialog_toun, null, false);
            TextView txt_title = dialogView.findViewById(R.id.txt_title);
            TextView txt_message = dialogView.findViewById(R.id.txt_message);
            txt_title.setText("Important");
            // The "isStart" extra picks the message: true means an upcoming tournament, false or
            // absent means one ending soon.
            if(isStart)txt_message.setText("You have an upcoming tournament");
            else txt_message.setText("Your tournament will end soon");

            BottomSheetDialog alertDialog = new BottomSheetDialog(BaseActivity.currentActivity, R.style.AppBottomSheetDialogTheme);

            alertDialog.setContentView(dialogView);
            // Not cancelable, so the sheet closes only through its two buttons.
            alertDialog.setCancelable(false);

            // Showing a dialog on a finishing activity can throw, so show is skipped then; the
            // listeners below are still attached.
            if(!BaseActivity.currentActivity.isFinishing()) {alertDialog.show();}


            Button btn_dismiss = dialogView.findViewById(R.id.btn_confirm);
            Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);
            btn_cancel.setText("Cancel");
            btn_dismiss.setText("Tournaments");


            btn_dismiss.setOnClickListener(new DialogClickHandler(alertDialog, 4));
            btn_cancel.setOnClickListener(new ChatClickListener(20, this, alertDialog));

        }

    }
}
