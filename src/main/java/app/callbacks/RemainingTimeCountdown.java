/*
 * Implements a countdown timer that ticks once per second and updates on-screen labels, with kind
 * choosing the owner type and the behaviour. Kind 0, set only by the first constructor, decrements
 * a shared one-element counter and shows it with an "s" suffix. Kinds 1 to 4 and any other value
 * split the remaining milliseconds into days, hours, minutes and seconds. They keep the two
 * largest relevant units, store both labels in fields of the owner, and show them in two
 * TextViews. When the timer finishes, each kind either cancels, finishes an activity or schedules
 * a DelayedTask.
 */
package app.callbacks;

import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.TextView;

import com.dratevik.quickludo.activities.AcitivityTournament;
import com.dratevik.quickludo.activities.ActivityTournamentDetails;
import com.google.android.gms.internal.measurement.o5_2;

import app.adapter.PotAdapter;
import app.adapter.TournamentAdapter;
import app.adapter.TournamentPotAdapter;
import app.ludo.tasks.DelayedTask;
import app.screens.HomeFragment;

import java.util.concurrent.TimeUnit;

public final class RemainingTimeCountdown extends CountDownTimer {
    /**
     * Chooses both the type that owner is cast to and the onTick and onFinish branches. A kind
     * that does not match the owner's real class throws ClassCastException on the first tick.
     */
    public final int kind;
    /**
     * Declared as Object because its class depends on kind: AcitivityTournament,
     * ActivityTournamentDetails, PotAdapter, TournamentPotAdapter, TournamentAdapter or
     * HomeFragment.
     */
    public final Object owner;
    /**
     * Holds the int[] counter for kind 0 and the second TextView for every other kind.
     */
    public final Object secondView;
    public final TextView firstView;

    public RemainingTimeCountdown(AcitivityTournament tournament, long millisInFuture, int[] counter, TextView firstView) {
        // The countdown fires onTick every 1000 ms until millisInFuture has passed, then calls
        // onFinish.
        super(millisInFuture, 1_000L);
        this.kind = 0;
        this.owner = tournament;
        // Only the array reference is stored, so every decrement is also visible to any other code
        // that holds the same array.
        this.secondView = counter;
        this.firstView = firstView;
    }

    public RemainingTimeCountdown(Object owner, long millisInFuture, TextView firstView, TextView secondView, int kind) {
        super(millisInFuture, 1_000L);
        this.kind = kind;
        this.owner = owner;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (kind) {
            case 0:
                // The counter goes down by one on each onTick call and is never derived from
                // millisUntilFinished. Its starting value therefore sets what is displayed.
                int[] counter = (int[]) secondView;
                counter[0]--;
                o5_2.r(new StringBuilder(), counter[0], "s", firstView);
                break;
            case 1: {

                ActivityTournamentDetails adapter = (ActivityTournamentDetails) owner;
                final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
                // Takes whole days off first, then whole hours, then minutes, then seconds from
                // what is left. For example, 90,061,000 ms gives 1 day with 3,661,000 ms left,
                // then 1 hour with 61,000 ms left, then 1 minute with 1,000 ms left, then 1
                // second.
                long days = milliseconds.toDays(millisUntilFinished);
                long remaining = millisUntilFinished - TimeUnit.DAYS.toMillis(days);
                long hours = milliseconds.toHours(remaining);
                remaining -= TimeUnit.HOURS.toMillis(hours);
                long minutes = milliseconds.toMinutes(remaining);
                remaining -= TimeUnit.MINUTES.toMillis(minutes);
                long seconds = milliseconds.toSeconds(remaining);
                // Only two units are shown. With a day or more they are days and hours, under a
                // day hours and minutes, and under an hour minutes and seconds. Each label is
                // built by AppHelpers.concatLong from the count and a unit suffix, so the example
                // above shows the day label and the hour label.
                if (days > 0) {
                    // The labels are also stored in the owner's fields, named tournamentId and
                    // colorLabel here, so the owner keeps the last values shown.
                    adapter.tournamentId = AppHelpers.concatLong(days, " d");
                    adapter.colorLabel = AppHelpers.concatLong(hours, " h");
                } else if (hours > 0) {
                    adapter.tournamentId = AppHelpers.concatLong(hours, " h");
                    adapter.colorLabel = AppHelpers.concatLong(minutes, " m");
                } else {
                    adapter.tournamentId = AppHelpers.concatLong(minutes, " m");
                    adapter.colorLabel = AppHelpers.concatLong(seconds, " s");
                }
                ((TextView) firstView).setText(adapter.tournamentId);
                ((TextView) secondView).setText(adapter.colorLabel);
                break;
            }
            case 2: {

                // Uses the same split as kind 1, but the labels are stored in PotAdapter's
                // modeQuickLabel and modeClassicLabel.
                PotAdapter adapter = (PotAdapter) owner;
                final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
                long days = milliseconds.toDays(millisUntilFinished);
                long remaining = millisUntilFinished - TimeUnit.DAYS.toMillis(days);
                long hours = milliseconds.toHours(remaining);
                remaining -= TimeUnit.HOURS.toMillis(hours);
                long minutes = milliseconds.toMinutes(remaining);
                remaining -= TimeUnit.MINUTES.toMillis(minutes);
                long seconds = milliseconds.toSeconds(remaining);
                if (days > 0) {
                    adapter.modeQuickLabel = AppHelpers.concatLong(days, " d");
                    adapter.modeClassicLabel = AppHelpers.concatLong(hours, " h");
                } else if (hours > 0) {
                    adapter.modeQuickLabel = AppHelpers.concatLong(hours, " h");
                    adapter.modeClassicLabel = AppHelpers.concatLong(minutes, " m");
                } else {
                    adapter.modeQuickLabel = AppHelpers.concatLong(minutes, " m");
                    adapter.modeClassicLabel = AppHelpers.concatLong(seconds, " s");
                }
                ((TextView) firstView).setText(adapter.modeQuickLabel);
                ((TextView) secondView).setText(adapter.modeClassicLabel);
                break;
            }
            // Case 4 appears before case 3, but the order has no effect because every case ends in
            // break.
            case 4: {

                // Uses the same split, with the labels stored in TournamentAdapter's title and
                // searchText.
                TournamentAdapter adapter = (TournamentAdapter) owner;
                final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
                long days = milliseconds.toDays(millisUntilFinished);
                long remaining = millisUntilFinished - TimeUnit.DAYS.toMillis(days);
                long hours = milliseconds.toHours(remaining);
                remaining -= TimeUnit.HOURS.toMillis(hours);
                long minutes = milliseconds.toMinutes(remaining);
                remaining -= TimeUnit.MINUTES.toMillis(minutes);
                long seconds = milliseconds.toSeconds(remaining);
                if (days > 0) {
                    adapter.title = AppHelpers.concatLong(days, " d");
                    adapter.searchText = AppHelpers.concatLong(hours, " h");
                } else if (hours > 0) {
                    adapter.title = AppHelpers.concatLong(hours, " h");
                    adapter.searchText = AppHelpers.concatLong(minutes, " m");
                } else {
                    adapter.title = AppHelpers.concatLong(minutes, " m");
                    adapter.searchText = AppHelpers.concatLong(seconds, " s");
                }
                ((TextView) firstView).setText(adapter.title);
                ((TextView) secondView).setText(adapter.searchText);
                break;
            }
            case 3: {

                // Uses the same split, with the labels stored in TournamentPotAdapter's
                // cachedStartTime and cachedEndTime.
                TournamentPotAdapter adapter = (TournamentPotAdapter) owner;
                final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
                long days = milliseconds.toDays(millisUntilFinished);
                long remaining = millisUntilFinished - TimeUnit.DAYS.toMillis(days);
                long hours = milliseconds.toHours(remaining);
                remaining -= TimeUnit.HOURS.toMillis(hours);
                long minutes = milliseconds.toMinutes(remaining);
                remaining -= TimeUnit.MINUTES.toMillis(minutes);
                long seconds = milliseconds.toSeconds(remaining);
                if (days > 0) {
                    adapter.cachedStartTime = AppHelpers.concatLong(days, " d");
                    adapter.cachedEndTime = AppHelpers.concatLong(hours, " h");
                } else if (hours > 0) {
                    adapter.cachedStartTime = AppHelpers.concatLong(hours, " h");
                    adapter.cachedEndTime = AppHelpers.concatLong(minutes, " m");
                } else {
                    adapter.cachedStartTime = AppHelpers.concatLong(minutes, " m");
                    adapter.cachedEndTime = AppHelpers.concatLong(seconds, " s");
                }
                ((TextView) firstView).setText(adapter.cachedStartTime);
                ((TextView) secondView).setText(adapter.cachedEndTime);
                break;
            }
            default: {

                // Any kind outside 0 to 4 casts owner to HomeFragment and stores the labels in
                // currentStatus and selectedTournament.
                HomeFragment adapter = (HomeFragment) owner;
                final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
                long days = milliseconds.toDays(millisUntilFinished);
                long remaining = millisUntilFinished - TimeUnit.DAYS.toMillis(days);
                long hours = milliseconds.toHours(remaining);
                remaining -= TimeUnit.HOURS.toMillis(hours);
                long minutes = milliseconds.toMinutes(remaining);
                remaining -= TimeUnit.MINUTES.toMillis(minutes);
                long seconds = milliseconds.toSeconds(remaining);
                if (days > 0) {
                    adapter.currentStatus = AppHelpers.concatLong(days, " d");
                    adapter.selectedTournament = AppHelpers.concatLong(hours, " h");
                } else if (hours > 0) {
                    adapter.currentStatus = AppHelpers.concatLong(hours, " h");
                    adapter.selectedTournament = AppHelpers.concatLong(minutes, " m");
                } else {
                    adapter.currentStatus = AppHelpers.concatLong(minutes, " m");
                    adapter.selectedTournament = AppHelpers.concatLong(seconds, " s");
                }
                ((TextView) firstView).setText(adapter.currentStatus);
                ((TextView) secondView).setText(adapter.selectedTournament);
                break;
            }
        }

    }

    @Override
    public final void onFinish() {
        switch (kind) {
            case 0:
                // Cancels contestHelper only if the tournament activity is not already finishing.
                // Any exception from the check or the cancel is caught and ignored, so it does not
                // propagate out of onFinish.
                try {
                    if (!((AcitivityTournament) owner).isFinishing()) {
                        ((AcitivityTournament) owner).contestHelper.cancel();
                    }
                } catch (Exception ex) {
                }
                break;
            case 1:
                ((ActivityTournamentDetails) owner).finish();
                break;
            case 2:
                (new Handler()).postDelayed(new DelayedTask(this, 23), 2_000L);
                break;
            case 3:
                (new Handler()).postDelayed(new DelayedTask(this, 24), 1_000L);
                break;
            case 4:
                (new Handler()).postDelayed(new DelayedTask(this, 25), 1_000L);
                break;
            default:
                (new Handler()).postDelayed(new DelayedTask(this, 27), 1_000L);
                break;
        }
    }
}
