/*
 * Holds the views of one contest row and a CountDownTimer slot. The constructor only passes the
 * view up, so the code that creates the holder must look up and assign every public field before
 * binding, and nothing here starts or cancels the timer.
 */
package app.compare;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContestViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout layout;
    public TextView pointsText, rankText, prizeText, statusText, teamText, nameText;
    public CountDownTimer timer;
    public CircleImageView flagImage, avatarImage;
    public CardView card;
    public ImageView badgeImage;
    public RelativeLayout rootLayout;

    public ContestViewHolder(View view) {
        super(view);
    }
}
