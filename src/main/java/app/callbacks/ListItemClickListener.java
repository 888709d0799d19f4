/*
 * One click listener serves several lists and dialogs; its mode fixes what the untyped slots
 * source, item and holder contain and what the tap does. Modes cover: replaying a click after
 * closing a dialog, bank account verification, opening payment for a pot amount, leaderboard taps
 * that open a team or pick teams to compare, choosing a vice-captain, and opening contests for a
 * match. Each branch casts the slots to the types it expects, so the creator must pass matching
 * objects for the mode. Several branches change state kept on the fragment or adapter reached
 * through source, such as compareList, selectedCount and the captain ids.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import app.adapters.ContentAdapter;
import app.adapters.ResponseHandler;
import app.compare.CountdownFormatter;
import app.compare.LeaderBoardBinder;
import app.compare.PlayerCardHolder;
import app.compare.PlayerRowHolder;
import app.contest.CaptainSelectFragment;
import app.contest.LeaderBoardFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.teams.TeamHost;
import app.ui.AppHelper;
import app.ui.DialogController;
import app.ui.PotJoinDialog;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityBankDetails;
import com.dratevik.quickludo.activities.ActivityPhonepeSDK;
import com.dratevik.quickludo.model.BankDetailsResponse;
import com.cylaza.Activity.CompareTeamActivity;
import com.cylaza.Activity.ContestListActivity;
import com.cylaza.Model.LeaderBoardModel;
import com.cylaza.Model.MatchModel;
import com.cylaza.Model.PlayerModel;
import com.cylaza.Session.FFApp;
import com.cylaza.util.ApiManager;
import com.cylaza.util.CustomUtil;
import com.cylaza.util.HttpRestClient;
import com.cylaza.util.LogUtil;
import com.google.android.gms.internal.measurement.o5_2;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class ListItemClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Typed per mode; for example, mode 3 expects a PotJoinDialog in source, a BottomSheetDialog
     * in item and the amount String in holder.
     */
    public final Object source;
    public final Object item;
    public final Object holder;

    public ListItemClickListener(Object source, int mode, Object item, Object holder) {
        this.mode = mode;
        this.source = source;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Closes the dialog first, then calls performClick on the held view so that view's
                // own listener runs with the dialog gone.
                DialogController dialogController = (DialogController) item;
                dialogController.dismiss();
                ((View) holder).performClick();
                break;
            }
            case 1: {
                ActivityBankDetails activity = (ActivityBankDetails) source;
                // Verifies data.accountNumber through kycViewModel and observes the result for the
                // activity's lifecycle with ResponseHandler mode 6, which is given this listener.
                activity.kycViewModel.verifyAccount(activity, ((BankDetailsResponse) item).data.accountNumber).observe(activity, new ResponseHandler(this, 6));
                break;
            }
            // Same as mode 0, with the held view typed as LinearLayout.
            case 2: {
                ((DialogController) item).dismiss();
                ((LinearLayout) holder).performClick();
                break;
            }
            case 3: {
                ((BottomSheetDialog) item).cancel();

                PotJoinDialog potJoinDialog = (PotJoinDialog) source;
                String amount = (String) holder;

                // amount must parse as a double, or parseDouble throws NumberFormatException; the
                // bottom sheet is already cancelled when the payment screen starts.
                Intent intent = new Intent(potJoinDialog.activity, ActivityPhonepeSDK.class);
                // Rounds the amount up to whole units, as the text the payment screen reads: "10.2" is "11".
                intent.putExtra("amount", String.valueOf((int) Math.ceil(Double.parseDouble(amount))));

                AppHelper.startActivityWithTransition(potJoinDialog.activity, intent);
                break;
            }
            case 4: {
                LeaderBoardBinder leaderBoardBinder = (LeaderBoardBinder) source;

                // Outside compare mode a tap opens that entry's team; in compare mode it toggles
                // the entry in the fragment's compareList.
                if (!((LeaderBoardFragment) leaderBoardBinder.fragment).compareMode) {
                    DateFormat df = FFApp.changedFormat("yyyy-MM-dd HH:mm:ss");
                    java.util.Date strDate = null;

                    try {
                        strDate = df.parse(((LeaderBoardBinder) source).preferences.getMatchModel().getRegularMatchStartTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Before the match starts, users may open only their own team. A start time
                    // that does not parse (strDate null) counts as not started.
                    if ((strDate == null || strDate.after(FFApp.getCurrentDate())) && !((LeaderBoardModel) item).getUserId().equals(leaderBoardBinder.preferences.getUserModel().getId())) {
                        // Shown only when the match has not started and the tapped entry belongs
                        // to another user.
                        CustomUtil.showTopSneakError(leaderBoardBinder.context, "The match has not been started yet");
                    } else {
                        // Proceeds only when FFApp.getClickStatus() returns true.
                        if (FFApp.getClickStatus()) {
                            LeaderBoardFragment leaderBoardFragment = (LeaderBoardFragment) leaderBoardBinder.fragment;

                            LeaderBoardModel model = (LeaderBoardModel) item;
                            String tempTeamId = model.getTempTeamId();
                            String tempTeamName = model.getTempTeamName();

                            ArrayList<PlayerModel> playerList = new ArrayList<>();
                            // JSONObject.put throws only for a null name or a non-finite number,
                            // so the catch just prints the trace.
                            JSONObject param = new JSONObject();
                            try {
                                param.put("user_id", leaderBoardFragment.preferences.getUserModel().getId());
                                param.put("match_id", leaderBoardFragment.preferences.getMatchModel().getId());
                                param.put("temp_team_id", tempTeamId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // TeamHost is the callback given to postJSON. It carries the fragment,
                            // the still-empty playerList and the team's id and name.
                            TeamHost teamHost = new TeamHost();
                            teamHost.fragment = leaderBoardFragment;
                            teamHost.playerList = playerList;
                            teamHost.teamName = tempTeamName;
                            teamHost.teamId = tempTeamId;
                            HttpRestClient.postJSON(leaderBoardFragment.mContext, true, ApiManager.TEMP_TEMP_DETAIL_BY_ID, param, teamHost);
                        }
                    }
                } else {
                    LeaderBoardModel model = (LeaderBoardModel) item;

                    // Unselecting lowers selectedCount, turns the card back to white and removes
                    // the entry from compareList.
                    if (model.isSelected()) {
                        ((LeaderBoardFragment) leaderBoardBinder.fragment).selectedCount--;

                        PlayerCardHolder holder = (PlayerCardHolder) this.holder;

                        holder.container.setBackgroundResource(R.color.pureWhite);
                        // Text colours are set to font_color in both branches; only the background
                        // tells a selected card from an unselected one.
                        o5_2.l(leaderBoardBinder.context, R.color.font_color, holder.firstText);
                        o5_2.l(leaderBoardBinder.context, R.color.font_color, holder.secondText);
                        o5_2.l(leaderBoardBinder.context, R.color.font_color, holder.thirdText);
                        o5_2.l(leaderBoardBinder.context, R.color.font_color, holder.fourthText);

                        ((LeaderBoardFragment) leaderBoardBinder.fragment).compareList.remove(model);
                        model.setSelected(false);
                    } else {
                        // At most two teams can be picked; with two already selected, tapping an
                        // unselected entry only shows an error.
                        if (((LeaderBoardFragment) leaderBoardBinder.fragment).selectedCount == 2) {
                            CustomUtil.showTopSneakError(leaderBoardBinder.context, "You can't compare more than 2 teams");
                        } else {
                            ((LeaderBoardFragment) leaderBoardBinder.fragment).selectedCount++;

                            PlayerCardHolder holder = (PlayerCardHolder) this.holder;

                            holder.container.setBackgroundResource(R.color.selectGreen);
                            o5_2.l(leaderBoardBinder.context, R.color.font_color, holder.firstText);
                            o5_2.l(leaderBoardBinder.context, R.color.font_color, holder.secondText);
                            o5_2.l(leaderBoardBinder.context, R.color.font_color, holder.thirdText);
                            o5_2.l(leaderBoardBinder.context, R.color.font_color, holder.fourthText);

                            ((LeaderBoardFragment) leaderBoardBinder.fragment).compareList.add(model);
                            LogUtil.e("LeaderBoardAdapter", "onClick: ");
                            model.setSelected(true);

                            // Reaching two opens CompareTeamActivity at once with compareList and
                            // the match's sport id. For example, selectedCount goes from 1 to 2 on
                            // a tap. The selections are not reset here.
                            if (((LeaderBoardFragment) leaderBoardBinder.fragment).selectedCount == 2) {
                                LeaderBoardFragment leaderBoardFragment = (LeaderBoardFragment) leaderBoardBinder.fragment;

                                Intent teili = new Intent(leaderBoardFragment.mContext, CompareTeamActivity.class).putExtra("compareList", leaderBoardFragment.compareList).putExtra("sportsId", leaderBoardFragment.preferences.getMatchModel().getSportId());
                                leaderBoardFragment.startActivity(teili);
                            }
                        }
                    }
                }
                break;
            }
            case 5: {
                PlayerModel playerModel = (PlayerModel) item;

                int i;
                // If the tapped player was captain, that role and the fragment's captainId are
                // cleared first, so the player does not hold both roles.
                if (playerModel.getIsCaptain().toLowerCase().equals("yes")) {
                    playerModel.setIsCaptain("no");
                    ((CaptainSelectFragment) ((ContentAdapter) source).extra).captainId = "";
                }

                // Clears the vice-captain flag on every adapter item, so once the tapped player is
                // flagged it is the only one set; each value must be non-null for toLowerCase.
                for (i = 0; i < ((ContentAdapter) source).items.size(); i++) {
                    PlayerModel model = (PlayerModel) ((ContentAdapter) source).items.get(i);

                    if (model.getIsWiseCaptain().toLowerCase().equals("yes")) {
                        model.setIsWiseCaptain("no");
                    }
                }

                ((CaptainSelectFragment) ((ContentAdapter) source).extra).viceCaptainId = playerModel.getId();
                playerModel.setIsWiseCaptain("yes");

                ((ContentAdapter) source).notifyDataSetChanged();
                // After notifyDataSetChanged queues a rebind, the tapped row is styled at once as
                // 1.5x with white text on selected_cvc. refreshSelection then runs last, once both
                // ids on the fragment are already updated.
                PlayerRowHolder playerCardViewHolder = (PlayerRowHolder) holder;
                playerCardViewHolder.viceCaptainSelect.setText("1.5x");
                o5_2.l(((ContentAdapter) source).context, R.color.white_font, playerCardViewHolder.viceCaptainSelect);
                playerCardViewHolder.viceCaptainSelect.setBackgroundResource(R.drawable.selected_cvc);

                ((CaptainSelectFragment) ((ContentAdapter) source).extra).refreshSelection();
                break;
            }
            default: {
                // Match tap: proceeds only when FFApp.getClickStatus() is true; holder is the
                // match's Date.
                if (FFApp.getClickStatus()) {
                    CountdownFormatter countdownFormatter = (CountdownFormatter) source;
                    MatchModel item = (MatchModel) this.item;
                    Date holder = (Date) this.holder;
                    // The squad check comes first, so a match with a squad count of 0 gets the
                    // "open soon" warning even if its date has passed.
                    if (CustomUtil.convertInt(item.getMatchSquad()) == 0) {
                        CustomUtil.showTopSneakWarning(countdownFormatter.context, "Contest for this match will open soon. Stay tuned!");
                    } else if (holder.before(FFApp.getCurrentDate())) {
                        CustomUtil.showTopSneakWarning(countdownFormatter.context, "The match has already started");
                    } else {
                        // conDisplayType is set to "1" and the match is stored in preferences
                        // before ContestListActivity starts.
                        item.setConDisplayType("1");
                        countdownFormatter.preferences.setMatchModel(item);

                        Intent intent1 = new Intent(countdownFormatter.context, ContestListActivity.class);
                        countdownFormatter.context.startActivity(intent1);
                    }
                }
                break;
            }
        }
    }
}
