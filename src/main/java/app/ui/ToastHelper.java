/*
 * Shows a custom long toast at the top of the screen with an icon, a message and a card background
 * color. The last toast is kept in a static field and cancelled before a new one shows, so at most
 * one of these toasts is visible at a time.
 */
package app.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dratevik.quickludo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ToastHelper {

    public static Toast lastToast;

    /**
     * res is a resolved color value, not a resource id; when it equals the warning color, the
     * message text turns white.
     */
    public static void showToast(Activity activity, int iconRes, String msg, int res) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.layout_toast_new, activity.findViewById(R.id.root_layout_custom));
        // Cancels the earlier toast so quick successive warnings replace each other instead of
        // queuing.
        if (lastToast != null) lastToast.cancel();
        lastToast = new Toast(activity.getApplicationContext());
        lastToast.setGravity(Gravity.TOP, 0, 0);
        lastToast.setDuration(Toast.LENGTH_LONG);
        TextView textview = layout.findViewById(R.id.text);
        ImageView imageView = layout.findViewById(R.id.image_toast);
        MaterialCardView cardview = layout.findViewById(R.id.cardview);
        textview.setText(msg);
        if(res == activity.getResources().getColor(R.color.warning_color)) {
            textview.setTextColor(activity.getResources().getColor(R.color.white));
        }
        imageView.setImageResource(iconRes);
        cardview.setCardBackgroundColor(res);
        lastToast.setView(layout);
        lastToast.show();
    }
}
