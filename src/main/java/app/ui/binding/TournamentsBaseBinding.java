package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the tournament list: the list, its empty state and the play button.
 */
public abstract class TournamentsBaseBinding extends ViewDataBinding {
    public final ConstraintLayout constNoTour;
    public final ImageView imageNoTour;
    public final TextView noTourTv;
    public final AppCompatButton playTourBtn;
    public final RecyclerView rcTournaments;

    public TournamentsBaseBinding(View root, ConstraintLayout constNoTour, ImageView imageNoTour, TextView noTourTv, AppCompatButton playTourBtn, RecyclerView rcTournaments) {
        super(null, root, 0);
        this.constNoTour = constNoTour;
        this.imageNoTour = imageNoTour;
        this.noTourTv = noTourTv;
        this.playTourBtn = playTourBtn;
        this.rcTournaments = rcTournaments;
    }
}
