package app.compare;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * This holder has six text slots and a container. Its fields start as null until whatever creates
 * it assigns them.
 */
public final class ComparePlayerHolder extends RecyclerView.ViewHolder {
    public TextView firstText;
    public TextView secondText;
    public TextView thirdText;
    public TextView fourthText;
    public TextView fifthText;
    public TextView sixthText;
    public LinearLayout container;

    public ComparePlayerHolder(View itemView) {
        super(itemView);
    }
}
