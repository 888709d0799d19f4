/*
 * Declares an abstract data binding that keeps 18 views as public final fields: 14 text views, an
 * image view, two progress bars and a relative layout. The constructor passes the root to
 * ViewDataBinding with no component and zero observable fields, then stores each view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the game history screen: win rates, counts and progress bars; all fields are set once
 * in the constructor.
 */
public abstract class ProgressDetailBinding extends ViewDataBinding {

    // views
    public final TextView tournamentWinRate,twoPlayerWinRate,fourPlayerRate,overallWinRate,totalPlayed,overallWinRateSummary,totalWins,tournamentCashInvested,tournamentCashWon,tournamentWinRateSummary,tournamentsPlayed,tournamentWins,tournamentWinsSummary;
    public final ImageView backButton;
    public final ProgressBar twoPlayerProgress;
    public final ProgressBar tournamentProgress;
    public final RelativeLayout filterButton;

    public final TextView favoriteMode;

    /**
     * Parameter order differs from declaration order: favoriteMode comes first, then the image,
     * both progress bars and the filter layout, then the thirteen grouped text views; neighbouring
     * parameters of the same type, such as the two progress bars, can be swapped without a compile
     * error.
     */
    public ProgressDetailBinding(View view, TextView favoriteMode, ImageView backButton, ProgressBar twoPlayerProgress,
            ProgressBar tournamentProgress, RelativeLayout filterButton, TextView tournamentWinRate,
            TextView twoPlayerWinRate, TextView fourPlayerRate, TextView overallWinRate, TextView totalPlayed,
            TextView overallWinRateSummary, TextView totalWins, TextView tournamentCashInvested, TextView tournamentCashWon,
            TextView tournamentWinRateSummary, TextView tournamentsPlayed, TextView tournamentWins, TextView tournamentWinsSummary) {
        super(null, view, 0);
        this.favoriteMode = favoriteMode;
        this.backButton = backButton;
        this.twoPlayerProgress = twoPlayerProgress;
        this.tournamentProgress = tournamentProgress;
        this.filterButton = filterButton;
        this.tournamentWinRate = tournamentWinRate;
        this.twoPlayerWinRate = twoPlayerWinRate;
        this.fourPlayerRate = fourPlayerRate;
        this.overallWinRate = overallWinRate;
        this.totalPlayed = totalPlayed;
        this.overallWinRateSummary = overallWinRateSummary;
        this.totalWins = totalWins;
        this.tournamentCashInvested = tournamentCashInvested;
        this.tournamentCashWon = tournamentCashWon;
        this.tournamentWinRateSummary = tournamentWinRateSummary;
        this.tournamentsPlayed = tournamentsPlayed;
        this.tournamentWins = tournamentWins;
        this.tournamentWinsSummary = tournamentWinsSummary;
    }
}
