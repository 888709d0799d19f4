/*
 * A RecyclerView row holder that exposes six text views and a click layout as public fields; the
 * constructor only passes the row view up, so every field starts null.
 */
package app.compare;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ComparePlayerHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public TextView scoreText;
    public TextView oppScoreText;
    public TextView oppNameText;
    public TextView rightTypeText;
    public TextView leftTypeText;
    public LinearLayout clickLayout;

    public ComparePlayerHolder(View itemView) {
        super(itemView);
    }
}
