/*
 * Gathers small static helpers that read the stored match from preferences, read a player's
 * fields, move a view through a ViewPropertyAnimator, or build strings. Several methods only
 * forward to a sibling under another name, so any change belongs in the method that does the work.
 * The match helpers need a stored match and a non-null argument, or they throw.
 */
package app.contest;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import com.cylaza.Model.PlayerModel;
import com.cylaza.Session.MyPreferences;
import com.cylaza.util.CustomUtil;

import java.util.List;

/**
 * Outlined static helpers: team and sport tests of the stored match, player role and credit,
 * board token moves and small string joins.
 */
public abstract class AnimationHelper {

    /** The team id is the stored match's first team. */
    public static boolean isTeam1(MyPreferences preferences, String teamId) {
        // Case is ignored, so "ind" matches "IND"; a null teamId throws NullPointerException.
        return teamId.equalsIgnoreCase(preferences.getMatchModel().getTeam1());
    }

    /** The team id is the stored match's second team. */
    public static boolean isTeam2(MyPreferences preferences, String teamId) {
        return teamId.equalsIgnoreCase(preferences.getMatchModel().getTeam2());
    }

    /** The stored match is of the sport with this id, e.g. "1". */
    public static boolean isSport(MyPreferences preferences, String sportId) {
        // Unlike the team tests, this one is case-sensitive, and it calls equals on the stored id,
        // so that id must be set.
        return preferences.getMatchModel().getSportId().equals(sportId);
    }

    public static boolean isSportId(MyPreferences preferences, String sportId) {
        // Same as isSport.
        return isSport(preferences, sportId);
    }

    /** The player's role in lower case, e.g. "bat". */
    public static String getRole(PlayerModel player) {
        // toLowerCase uses the default locale.
        return player.getPlayerType().toLowerCase();
    }

    /** credits plus the player's credit value. */
    public static float addCredit(PlayerModel player, float credits) {
        // The added value comes from the player's rank field, turned into a float by
        // CustomUtil.convertFloat.
        return credits + CustomUtil.convertFloat(player.getPlayerRank());
    }

    /** Adds view to cell and returns new layout params of the given size for it. */
    public static FrameLayout.LayoutParams addToFrame(ViewGroup cell, View view, int width, int height) {
        cell.addView(view);
        // The view is added with no params, and the new params are returned rather than applied,
        // so the caller must set them on the view.
        return new FrameLayout.LayoutParams(width, height);
    }

    public static FrameLayout.LayoutParams addWithParams(ViewGroup cell, View view, int width, int height) {
        // Same as addToFrame.
        return addToFrame(cell, view, width, height);
    }

    /** Ends the move at centerY less offset, over duration ms, and starts it. */
    public static void animateY(float centerY, float offset, ViewPropertyAnimator animator, long duration) {
        // y sets the view's final top, so centerY 500 with offset 40 ends the view's top at 460.
        animator.y(centerY - offset).setDuration(duration).start();
    }

    public static void animateToY(float centerY, float offset, ViewPropertyAnimator animator, long duration) {
        // This and the three movers after it only forward to animateY.
        animateY(centerY, offset, animator, duration);
    }

    public static void animateToCenter(float centerY, float offset, ViewPropertyAnimator animator, long duration) {
        animateY(centerY, offset, animator, duration);
    }

    public static void translateY(float centerY, float offset, ViewPropertyAnimator animator, long duration) {
        animateY(centerY, offset, animator, duration);
    }

    public static void animateYAndStart(float centerY, float offset, ViewPropertyAnimator animator, long duration) {
        animateY(centerY, offset, animator, duration);
    }

    /** Linear step from start by fraction of (end - from). */
    public static float interpolate(float end, float from, float fraction, float start) {
        // For example, end 10, from 0, fraction 0.5 and start 2 give 7; passing the same value for
        // from and start gives the usual linear step.
        return ((end - from) * fraction) + start;
    }

    public static String concat(String prefix, long value) {
        // For example, "Team " and 3 give "Team 3".
        return prefix + value;
    }

    /**
     * Returns the builder, not a String, so callers can keep appending.
     */
    public static StringBuilder concat(String text, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        sb.append(suffix);
        return sb;
    }

    public static String withPrefix(String prefix, long value) {
        // Same as concat(String, long).
        return concat(prefix, value);
    }

    public static String joinMessage(String first, int value1, String second, int value2, String third) {
        // For example, "Step ", 1, " of ", 3, "." give "Step 1 of 3.".
        return first + value1 + second + value2 + third;
    }

    /** Checks that an operation got count arguments and returns the one at index. */
    public static Object checkArgs(Enum operation, int count, List args, int index) {
        // The size test runs first, so a wrong-sized list throws before any element is read; for
        // example, 2 expected and 3 found gives "X operation requires 2 parameters found 3" for an
        // operation named X.
        if (args.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s",
                    operation.name(), count, args.size()));
        }
        // index is not checked against count; an index outside the list throws from get.
        return args.get(index);
    }
}
