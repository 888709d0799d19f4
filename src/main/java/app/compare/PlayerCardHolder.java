/*
 * A RecyclerView row holder that exposes four text views, a circular avatar view, an image view
 * and a container layout as public fields; the constructor assigns none of them, so each starts
 * null.
 */
package app.compare;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PlayerCardHolder extends RecyclerView.ViewHolder {
    public TextView firstText;
    public TextView secondText;
    public TextView thirdText;
    public TextView fourthText;
    public CircleImageView avatar;
    public LinearLayout container;
    public ImageView image;

    public PlayerCardHolder(View itemView) {
        super(itemView);
    }
}
