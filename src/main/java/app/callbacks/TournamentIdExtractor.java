/*
 * Unboxes each Integer it receives to an int, for APIs such as mapToInt that need a ToIntFunction;
 * a null element throws when it is unboxed.
 */
package app.callbacks;

import com.dratevik.quickludo.activities.ActivityTournamentDetails;

import java.util.function.ToIntFunction;

public final class TournamentIdExtractor implements ToIntFunction {
    @Override // java.util.function.ToIntFunction
    public final int applyAsInt(Object obj) {
        Integer value = (Integer) obj;
        ActivityTournamentDetails details = ActivityTournamentDetails.instance;
        return value;
    }
}
