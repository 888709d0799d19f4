/*
 * ViewHolder whose only slot is the row's CheckBox.
 */
package app.compare;

import android.view.View;
import android.widget.CheckBox;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder; the adapter that makes it looks its views up and sets them.
 */
public class LeagueJoinHolder extends RecyclerView.ViewHolder {

    public CheckBox checkBox;

    public LeagueJoinHolder(View itemView) {
        // checkBox stays null until the adapter assigns it.
        super(itemView);
    }
}
