/*
 * Each compare switches on kind. Kind 3 parses both start times with the fragment's date format,
 * while kind 4 and the default swap their arguments to sort in descending order. Any kind other
 * than 3 or 4 falls to the points ordering.
 */
package sorting;

import com.cylaza.Model.MatchPlayerStateModel;
import com.cylaza.util.CustomUtil;
import com.dratevik.quickludo.model.TournamentListResponse;

import java.text.ParseException;
import java.util.Comparator;

import app.screens.CombinedPotsFragment;

/**
 * List orderings built with their screen and a kind: 3 solo tournaments by start date, earliest
 * first (the screen's "dd-MM-yyyy" format); 4 a Ludo match's players, winners first; 6 match player stats by total points, highest first.
 */
public final class SortComparator implements Comparator {
    public final Object target;
    public final int kind;

    public SortComparator(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 3: {
                CombinedPotsFragment fragment = (CombinedPotsFragment) this.target;
                try {
                    // dateFormat is read from the fragment on every compare; one unparsable start
                    // time ends the whole sort with a RuntimeException, and equal dates compare as
                    // 0.
                    return fragment.dateFormat.parse(((TournamentListResponse.PotData) obj).getStartTime())
                            .compareTo(fragment.dateFormat.parse(((TournamentListResponse.PotData) obj2).getStartTime()));
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
            }
            // The arguments are swapped: if obj is a winner and obj2 is not,
            // Boolean.compare(false, true) = -1 puts the winner first; equal flags give 0, so a
            // stable sort keeps their order.
            case 4:
                // the match result's players, winners first
                return Boolean.compare(((com.dratevik.quickludo.game.LudoModel.UserData) obj2).isWinner(),
                        ((com.dratevik.quickludo.game.LudoModel.UserData) obj).isWinner());
            default:
                // Also swapped: totals of 12.5 and 30 give Float.compare(30, 12.5) = 1, so 30
                // sorts ahead.
                return Float.compare(CustomUtil.convertFloat(((MatchPlayerStateModel) obj2).getTotalPoint()),
                        CustomUtil.convertFloat(((MatchPlayerStateModel) obj).getTotalPoint()));
        }
    }
}
