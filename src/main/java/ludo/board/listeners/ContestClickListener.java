/*
 * Handles clicks for several screens, with kind choosing how target is cast and index naming the
 * clicked item. Kinds 0 and 1 toggle a power-up on the classic and speed Ludo boards: they clear
 * old trails, check remaining power-ups and bonus, swap the dice value while locked or on the
 * player's turn, log a PowerUp_usage event, highlight three move values and mark the chosen
 * button. Kind 2 checks that the match has started, then requests storage permissions for a joined
 * contest's files; kind 3 selects a player; any other kind forwards to a ClickHolder listener when
 * clicks are allowed.
 */
package ludo.board.listeners;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;
import com.cylaza.Model.ContestModel;
import com.cylaza.Session.FFApp;
import com.cylaza.Session.MyPreferences;
import com.cylaza.util.CustomUtil;
import com.google.android.gms.internal.measurement.o5_2;
import com.karumi.dexter.Dexter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.adapter.MultiTypeAdapter;
import app.compare.ClickHolder;
import app.compare.ContestListAdapter;
import app.contest.BottomSheetClickListener;
import app.contest.ContestSelectListener;
import app.contest.JoinedContestFragment;
import app.contest.PlayerListFragment;
import app.ui.AppHelper;
import app.ui.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContestClickListener implements View.OnClickListener {
    /**
     * Cast according to kind: ActivityLudoBoard for 0, ActivitySpeedLudoBoard for 1,
     * ContestListAdapter for 2, MultiTypeAdapter for 3, ClickHolder otherwise; a mismatch throws
     * ClassCastException on click.
     */
    public final Object target;
    /**
     * Zero-based position of the clicked item; it picks the power-up preset, the contest or the
     * player.
     */
    public final int index;
    public final int kind;

    public ContestClickListener(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                ActivityLudoBoard b = (ActivityLudoBoard) target;
                // Handling runs only when the up arrow is visible or the board is not locked;
                // otherwise the click does nothing.
                if (b.arrowUpImage.getVisibility() == View.VISIBLE || !b.isLocked) {
                    // Trail views from an earlier selection are detached from their parents first,
                    // so they are gone even when a later check rejects the click.
                    for (View view : b.pathCells) {
                        view.clearAnimation();
                        view.setVisibility(View.GONE);
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    b.pathCells.clear();
                    // soundStreamId counts power-ups left and the cost is read from the end of
                    // diceValues: with three entries, a count of 3 reads index 0 and a count of 1
                    // reads index 2. The non-zero guard keeps a count of 0 from indexing one past
                    // the end.
                    if (b.soundStreamId != 0 && b.bonusAmount < b.diceValues[b.diceValues.length - b.soundStreamId]) {
                        ToastHelper.showToast(b,R.drawable.warning_toast_icon,"Insufficient Bonus",b.getResources().getColor(R.color.warning_color));
                        return;
                    }
                    if (b.soundStreamId == 0) {
                        ToastHelper.showToast(b,R.drawable.warning_toast_icon,"All powerups used",b.getResources().getColor(R.color.warning_color));
                        return;
                    }
                    // turnIndex holds the selected preset plus one, with 0 meaning none, so this
                    // matches a click on the already selected button and clears the selection.
                    if (index == b.turnIndex - 1) {
                        if (b.isLocked) b.currentDiceValue = b.diceNo;
                        b.isSoundOn = false;
                        for (int i = 0; i < b.actionQueue.size(); i++) {
                            b.actionQueue.get(i).setBackgroundResource(android.R.color.transparent);
                        }
                        b.turnIndex = 0;
                        return;
                    }

                    if (b.isLocked) {
                        // The current dice value is stashed in diceNo so a later deselect can
                        // restore it, then replaced by the number of the power-up at index in
                        // finishedList.
                        b.diceNo = b.currentDiceValue;
                        b.currentDiceValue = b.finishedList.get(index).getNumber();
                    }

                    b.turnIndex = index + 1;
                    b.isSoundOn = true;

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("position", "" + b.turnIndex);
                        jsonObject.put("powePos", "" + b.turnIndex);
                        jsonObject.put("powerCnt", "" +b. soundStreamId);
                        jsonObject.put("powerCharge", "" + (b.soundStreamId == 0 ? 0 : b.diceValues[b.diceValues.length - b.soundStreamId]));
                    } catch (JSONException e) {
                        // A JSONException is rethrown unchecked, so a failure aborts the click
                        // before anything is logged or highlighted.
                        throw new RuntimeException(e);
                    }
                    AppHelper.getInstance().logAnalyticsEvent(b, "PowerUp_usage", jsonObject);

                    int[] standard = {1, 2, 3};
                    int[] positive = {4, 5, 6};
                    int[] aggressive = {2, 4, 6};
                    int[] defensive = {1, 3, 5};

                    // Each preset index maps to three values passed to highlightMoveTargets: 0
                    // gives 1, 2, 3; 1 gives 4, 5, 6; 2 gives 2, 4, 6; 3 gives 1, 3, 5. Other
                    // indexes highlight nothing here.
                    switch (index) {
                        case 0 :    for (int i = 0; i < standard.length; i++) b.highlightMoveTargets(standard[i]);
                            break;
                        case 1:       for (int i = 0; i < positive.length; i++) b.highlightMoveTargets(positive[i]);
                            break;
                        case 2: for (int i = 0; i < aggressive.length; i++) b.highlightMoveTargets(aggressive[i]);
                            break;
                        case 3:   for (int i = 0; i < defensive.length; i++) b.highlightMoveTargets(defensive[i]);
                            break;
                        default:break;
                    }

                    // Every button background is cleared before the chosen one is marked, so at
                    // most one power-up shows as selected.
                    for (int i = 0; i < b.actionQueue.size(); i++) {
                        b.actionQueue.get(i).setBackgroundResource(android.R.color.transparent);
                    }
                    b.actionQueue.get(index).setBackgroundResource(R.drawable.background_curved_selected_powerup);

                }
                break;
            }
            // Same flow as kind 0 on the speed board. isMyTurn, powerUpCount, pendingSteps,
            // powerUpIndex, flag and chatIcons take the roles of isLocked, soundStreamId,
            // diceValues, turnIndex, isSoundOn and actionQueue.
            case 1: {
                ActivitySpeedLudoBoard b = (ActivitySpeedLudoBoard) target;
                if (b.arrowUpAnimation.getVisibility() == View.VISIBLE || !b.isMyTurn) {
                    for (View view : b.trailViews) {
                        view.clearAnimation();
                        view.setVisibility(View.GONE);
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    b.trailViews.clear();
                    // On this board animationScale is the bonus compared with the cost, and
                    // trailViews, powerUps and addTrailsForCoins stand for pathCells, finishedList
                    // and highlightMoveTargets.
                    if (b.powerUpCount != 0 && b.animationScale < b.pendingSteps[b.pendingSteps.length - b.powerUpCount]) {
                        ToastHelper.showToast(b,R.drawable.warning_toast_icon,"Insufficient Bonus",b.getResources().getColor(R.color.warning_color));

                        return;
                    }
                    if (b.powerUpCount == 0) {
                        ToastHelper.showToast(b,R.drawable.warning_toast_icon,"All powerups used",b.getResources().getColor(R.color.warning_color));
                        return;
                    }

                    if (index == b.powerUpIndex - 1) {
                        if (b.isMyTurn) b.diceValue = b.diceNo;
                        b.flag = false;
                        for (int i = 0; i < b.chatIcons.size(); i++) {
                            b.chatIcons.get(i).setBackgroundResource(android.R.color.transparent);
                        }
                        b.powerUpIndex = 0;
                        return;
                    }

                    if (b.isMyTurn) {
                        b.diceNo = b.diceValue;
                        b.diceValue = b.powerUps.get(index).getNumber();
                    }
                    b.powerUpIndex = index + 1;
                    b.flag = true;

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("position", "" + b.powerUpIndex);
                        jsonObject.put("powePos", "" + b.powerUpIndex);
                        jsonObject.put("powerCnt", "" +b. powerUpCount);
                        jsonObject.put("powerCharge", "" + (b.powerUpCount == 0 ? 0 : b.pendingSteps[b.pendingSteps.length - b.powerUpCount]));
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    AppHelper.getInstance().logAnalyticsEvent(b, "PowerUp_usage", jsonObject);

                    int[] standard = {1, 2, 3};
                    int[] positive = {4, 5, 6};
                    int[] aggressive = {2, 4, 6};
                    int[] defensive = {1, 3, 5};

                    switch (index) {
                        case 0: for (int i = 0; i < standard.length; i++) b.addTrailsForCoins(standard[i]);
                            break;
                        case 1:      for (int i = 0; i < positive.length; i++) b.addTrailsForCoins(positive[i]);
                            break;
                        case 2:  for (int i = 0; i < aggressive.length; i++) b.addTrailsForCoins(aggressive[i]);
                            break;
                        case 3:       for (int i = 0; i < defensive.length; i++) b.addTrailsForCoins(defensive[i]);
                            break;
                        default:break;
                    }
                    for (int i = 0; i < b.chatIcons.size(); i++) {
                        b.chatIcons.get(i).setBackgroundResource(android.R.color.transparent);
                    }
                    b.chatIcons.get(index).setBackgroundResource(R.drawable.background_curved_selected_powerup);
                }
                break;
            }
            case 2: {
                ContestListAdapter a = (ContestListAdapter) target;

                MyPreferences myPreferences = a.preferences;
                // Defaults to the click time, so if parsing fails the comparison below uses that
                // instead of a match start.
                Date matchStartDate = new Date();
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                try {
                    // A true match_type preference selects the regular start time, false selects
                    // the safe one.
                    if (myPreferences.getPrefBoolean("match_type")) {
                        matchStartDate= dateFormat.parse( myPreferences.getMatchModel().getRegularMatchStartTime());
                    } else {
                        matchStartDate= dateFormat.parse(myPreferences.getMatchModel().getSafeMatchStartTime());
                    }
                } catch (ParseException e) {
                    // A parse failure is only printed; execution continues with the default date.
                    e.printStackTrace();
                }

                // Clicks before the start, measured against FFApp's current date, show an error
                // and stop.
                if (matchStartDate.after(FFApp.getCurrentDate())) {
                    CustomUtil.showTopSneakError(a.context,"Match is not started yet!");
                    return;
                }

                JoinedContestFragment joinedContestFragment = a.holder.fragment;
                // Only emptiness is checked; index must still be within the contests list.
                if (joinedContestFragment.contests.size() > 0) {
                    String contestId = ((ContestModel) joinedContestFragment.contests.get(index)).getId();
                    // Both names are built from the contest id with .xlsx and .csv suffixes and
                    // handed, with the fragment, to BottomSheetClickListener.
                    String fileName = o5_2.i(contestId, ".xlsx");
                    String csvFileName = o5_2.i(contestId, ".csv");
                    // Dexter asks for read and write external storage permissions on the
                    // fragment's activity; the outcome goes to the BottomSheetClickListener, and
                    // onSameThread delivers it on the calling thread.
                    Dexter.withActivity((Activity) joinedContestFragment.mContext).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new BottomSheetClickListener(joinedContestFragment,fileName,csvFileName)).onSameThread().check();

                } else {
                    CustomUtil.showTopSneakError(joinedContestFragment.mContext,"Unable to download");

                }
                break;
            }
            case 3: {
                // The fragment is reached through the adapter's source, which must be a
                // ContestSelectListener.
                PlayerListFragment playerListFragment = ((ContestSelectListener) ((MultiTypeAdapter) target).source).fragment;
                // Any showing loading dialog is closed first; a null or hidden one is left alone.
                if (playerListFragment.loadingDialog != null && playerListFragment.loadingDialog.isShowing()) {
                    playerListFragment.loadingDialog.dismiss();
                }
                playerListFragment.selectPlayer(index);
                break;
            }
            default: {
                ClickHolder c = (ClickHolder) target;
                // Clicks reach the holder's listener only while FFApp reports clicks enabled;
                // otherwise they are dropped.
                boolean clickStatus = FFApp.getClickStatus();
                if (clickStatus) c.listener.onClick(index);
            }
        }
    }
}
