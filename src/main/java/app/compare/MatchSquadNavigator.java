/*
 * ContestNavigator for league pages; it keeps all the parent's binding and only makes taps use
 * ClickDispatcher kind 4.
 */
package app.compare;

import android.content.Context;
import java.util.List;

/**
 * Match list of a league page; a tap opens the match's contests (ClickDispatcher kind 4).
 */
public class MatchSquadNavigator extends ContestNavigator {

    public MatchSquadNavigator(Context context, List items, int kind) {
        super(context, items, kind);
    }

    @Override
    int clickKind() {
        // Read on every bind, so every row of this list dispatches with 4.
        return 4;
    }
}
