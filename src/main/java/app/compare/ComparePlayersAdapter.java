/*
 * Binds two parallel lists of PlayerModel entries into comparison rows, where row i pairs
 * firstPlayers[i] with secondPlayers[i]. onCreateViewHolder inflates row_compare_player and caches
 * its views in a CompareRowHolder. onBindViewHolder then fills each side with a short name, total
 * points, a "C" or "VC" badge, a team-and-type label and a picture. The label and the picture both
 * depend on the match model read from the MyPreferences instance fetched from FFApp in the
 * constructor: its team ids decide team 1 or team 2, and its sport id picks the drawable family.
 * The row count follows firstPlayers only.
 */
package app.compare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dratevik.quickludo.R;
import com.cylaza.Model.PlayerModel;
import com.cylaza.Session.FFApp;
import com.cylaza.Session.MyPreferences;
import com.cylaza.util.ApiManager;
import com.cylaza.util.CustomUtil;

import java.util.List;

import app.contest.AnimationHelper;
import app.callbacks.AppHelpers;

public final class ComparePlayersAdapter extends RecyclerView.Adapter<CompareRowHolder> {
    /**
     * Used to inflate rows and to start the Glide and CustomUtil image loads.
     */
    public final Context context;
    /**
     * A raw list whose entries are cast to PlayerModel on bind, so any other element type throws
     * ClassCastException. Its size sets the row count.
     */
    public final List firstPlayers;
    /**
     * Read at the same index as firstPlayers, so it must hold at least as many entries, or get
     * throws IndexOutOfBoundsException for the extra rows. Any surplus entries are never shown.
     */
    public final List secondPlayers;
    /**
     * Fetched once at construction. Each bind reads the match model from it for the team ids, team
     * short names and sport id.
     */
    public final MyPreferences preferences;

    /**
     * Stores both lists as passed, without copying, so changes made to them later are read on the
     * next bind.
     */
    public ComparePlayersAdapter(Context context, List firstPlayers, List secondPlayers) {
        this.context = context;
        this.firstPlayers = firstPlayers;
        this.secondPlayers = secondPlayers;
        this.preferences = FFApp.getMyPreferences();
    }

    @Override
    public int getItemCount() {
        // There is one row per first-list entry. With an empty firstPlayers nothing is shown and
        // secondPlayers is never read.
        return this.firstPlayers.size();
    }

    /**
     * Fills both sides of one row in a fixed order: names, scores, badges, team labels, then
     * pictures.
     */
    @Override
    public void onBindViewHolder(final CompareRowHolder holder, int position) {
        // Uses the holder's adapter position rather than the position argument. Both lists are
        // indexed by this same value, which keeps the two sides of a row paired.
        PlayerModel firstPlayer = (PlayerModel) this.firstPlayers.get(holder.getAdapterPosition());
        final PlayerModel secondPlayer = (PlayerModel) this.secondPlayers.get(holder.getAdapterPosition());
        holder.playerName.setText(firstPlayer.getPlayerSname());
        holder.oppPlayerName.setText(secondPlayer.getPlayerSname());
        holder.score.setText(firstPlayer.getTotalPoints());
        holder.oppScore.setText(secondPlayer.getTotalPoints());
        // Badge texts shared by both sides: str is the vice-captain label and str2 the captain
        // label.
        String str = "VC";
        String str2 = "C";
        // Visibility is reset before the checks because holders are recycled. Without this, a row
        // that hid its badge earlier would keep it hidden even for a captain.
        holder.captainBadge.setVisibility(View.VISIBLE);
        // Captain is tested before vice-captain, and both are matched case-insensitively, so a
        // player flagged "YES" for both shows "C". If neither flag is set, the badge is hidden.
        // Both getters must return non-null strings.
        if (firstPlayer.getIsCaptain().equalsIgnoreCase("yes")) {
            holder.captainBadge.setText(str2);
        } else if (firstPlayer.getIsWiseCaptain().equalsIgnoreCase("yes")) {
            holder.captainBadge.setText(str);
        } else {
            holder.captainBadge.setVisibility(View.GONE);
        }
        // The same rule applies to the second player's badge, which is reset to visible first for
        // the same recycling reason.
        holder.oppCaptainBadge.setVisibility(View.VISIBLE);
        if (secondPlayer.getIsCaptain().equalsIgnoreCase("yes")) {
            holder.oppCaptainBadge.setText(str2);
        } else if (secondPlayer.getIsWiseCaptain().equalsIgnoreCase("yes")) {
            holder.oppCaptainBadge.setText(str);
        } else {
            holder.oppCaptainBadge.setVisibility(View.GONE);
        }
        // Resolves the short team name by comparing the player's team id with the match's team1 id
        // and then its team2 id, ignoring case. For example, a team id "15" equal to getTeam2()
        // gives getTeam2Sname(). An id matching neither leaves the name empty.
        String team_short_name = "";
        if (firstPlayer.getTeamId().equalsIgnoreCase(this.preferences.getMatchModel().getTeam1())) {
            team_short_name = this.preferences.getMatchModel().getTeam1Sname();
        } else if (firstPlayer.getTeamId().equalsIgnoreCase(this.preferences.getMatchModel().getTeam2())) {
            team_short_name = this.preferences.getMatchModel().getTeam2Sname();
        }
        // The same lookup for the second player, kept in its own variable so the two sides can
        // belong to different teams.
        String team_short_name2 = "";
        if (secondPlayer.getTeamId().equalsIgnoreCase(this.preferences.getMatchModel().getTeam1())) {
            team_short_name2 = this.preferences.getMatchModel().getTeam1Sname();
        } else if (secondPlayer.getTeamId().equalsIgnoreCase(this.preferences.getMatchModel().getTeam2())) {
            team_short_name2 = this.preferences.getMatchModel().getTeam2Sname();
        }
        // Separator placed between the team short name and the player type in both labels.
        String str3 = " | ";
        // The left label is assembled through AnimationHelper.concat and append from the same
        // three parts the right label uses.
        holder.teamType.setText(AnimationHelper.concat(team_short_name, str3).append(firstPlayer.getPlayerType()).toString());
        // For a short name "AUS" and type "BOWL" this gives "AUS | BOWL". An unmatched team gives
        // " | BOWL".
        holder.oppTeamType.setText(team_short_name2 + str3 + secondPlayer.getPlayerType());
        // The sport id is compared as a string against "1", "2", "4", "3", "6" and "7", in that
        // order. For any other id, neither image view is loaded in this bind.
        String sport_id = this.preferences.getMatchModel().getSportId();
        // Each sport has its own placeholder image for team 1 and team 2 players
        int defaultImg;
        if (sport_id.equals("1")) {
            // defaultImg starts as the team 1 drawable and is switched only inside team 2
            // branches, so at each load it names the drawable for that player's team.
            defaultImg = R.drawable.ic_team1_tshirt;
            // Null is tested first, so equals is never called on a null value. Both null and empty
            // count as having no picture.
            if (firstPlayer.getPlayerImage() == null || firstPlayer.getPlayerImage().equals("")) {
                // With no picture, a team 1 player gets the team 1 drawable as both placeholder
                // and error image. A player that AnimationHelper reports as neither team 1 nor
                // team 2 gets no load at all.
                if (AnimationHelper.isTeam1(this.preferences, firstPlayer.getTeamId())) {
                    ((RequestBuilder) ((RequestBuilder) AppHelpers.loadPlaceholder(defaultImg, Glide.with(this.context), defaultImg)).error(defaultImg)).into(holder.playerImage);
                } else if (AnimationHelper.isTeam2(this.preferences, firstPlayer.getTeamId())) {
                    // Switched before the load so that the placeholder and the error image both
                    // use the team 2 drawable.
                    defaultImg = R.drawable.ic_team2_tshirt;
                    ((RequestBuilder) ((RequestBuilder) AppHelpers.loadPlaceholder(defaultImg, Glide.with(this.context), defaultImg)).error(defaultImg)).into(holder.playerImage);
                }
            } else if (AnimationHelper.isTeam1(this.preferences, firstPlayer.getTeamId())) {
                // With a picture, CustomUtil.loadImageWithGlide receives the context, the target
                // view, ApiManager.DOCUMENTS, the image value and the team drawable.
                CustomUtil.loadImageWithGlide(this.context, holder.playerImage, ApiManager.DOCUMENTS, firstPlayer.getPlayerImage(), defaultImg);
            } else if (AnimationHelper.isTeam2(this.preferences, firstPlayer.getTeamId())) {
                defaultImg = R.drawable.ic_team2_tshirt;
                // A team 2 player with a picture gets the same call, but with the team 2 drawable.
                CustomUtil.loadImageWithGlide(this.context, holder.playerImage, ApiManager.DOCUMENTS, firstPlayer.getPlayerImage(), defaultImg);
            }
            // This reset is needed because the first player's team 2 branch may have left
            // defaultImg on the team 2 drawable, which a team 1 opponent would then wrongly
            // receive. Example: left player on team 2, right player on team 1, so defaultImg goes
            // team 1 → team 2 → team 1 before the right-side load.
            defaultImg = R.drawable.ic_team1_tshirt;
            // The second player's picture is chosen by the same rules and drawn into
            // oppPlayerImage instead of playerImage.
            if (secondPlayer.getPlayerImage() == null || secondPlayer.getPlayerImage().equals("")) {
                if (AnimationHelper.isTeam1(this.preferences, secondPlayer.getTeamId())) {
                    ((RequestBuilder) ((RequestBuilder) AppHelpers.loadPlaceholder(defaultImg, Glide.with(this.context), defaultImg)).error(defaultImg)).into(holder.oppPlayerImage);
                } else if (AnimationHelper.isTeam2(this.preferences, secondPlayer.getTeamId())) {
                    // A team 2 opponent without a picture gets the team 2 drawable as both
                    // placeholder and error image.
                    defaultImg = R.drawable.ic_team2_tshirt;
                    ((RequestBuilder) ((RequestBuilder) AppHelpers.loadPlaceholder(defaultImg, Glide.with(this.context), defaultImg)).error(defaultImg)).into(holder.oppPlayerImage);
                }
            } else if (AnimationHelper.isTeam1(this.preferences, secondPlayer.getTeamId())) {
                // A team 1 opponent with a picture loads through CustomUtil with the team 1
                // drawable just restored.
                CustomUtil.loadImageWithGlide(this.context, holder.oppPlayerImage, ApiManager.DOCUMENTS, secondPlayer.getPlayerImage(), defaultImg);
            } else if (AnimationHelper.isTeam2(this.preferences, secondPlayer.getTeamId())) {
                defaultImg = R.drawable.ic_team2_tshirt;
                CustomUtil.loadImageWithGlide(this.context, holder.oppPlayerImage, ApiManager.DOCUMENTS, secondPlayer.getPlayerImage(), defaultImg);
            }
        } else if (sport_id.equalsIgnoreCase("2")) {
            // Sport "2" repeats the same two-player sequence, with football_player1 for team 1 and
            // football_player2 for team 2.
            defaultImg = R.drawable.football_player1;
            if (firstPlayer.getPlayerImage() == null || firstPlayer.getPlayerImage().equals("")) {
                if (AnimationHelper.isTeam1(this.preferences, firstPlayer.getTeamId())) {
                    ((RequestBuilder) ((RequestBuilder) AppHelpers.loadPlaceholder(defaultImg, Glide.with(this.context), defaultImg)).error(defaultImg)).into(holder.playerImage);
                } else if (AnimationHelper.isTeam2(this.preferences, firstPlayer.getTeamId())) {
                    // Team 2 swap for the first player's empty-picture case.
                    defaultImg = R.drawable.football_player2;
                    ((RequestBuilder) ((RequestBuilder) AppHelpers.loadPlaceholder(defaultImg, Glide.with(this.context), defaultImg)).error(defaultImg)).into(holder.playerImage);
                }
            } else if (AnimationHelper.isTeam1(this.preferences, firstPlayer.getTeamId())) {
                CustomUtil.loadImageWithGlide(this.context, holder.playerImage, ApiManager.DOCUMENTS, firstPlayer.getPlayerImage(), defaultImg);
            } else if (AnimationHelper.isTeam2(this.preferences, firstPlayer.getTeamId())) {
                defaultImg = R.drawable.football_player2;
                CustomUtil.loadImageWithGlide(this.context, holder.playerImage, ApiManager.DOCUMENTS, firstPlayer.getPlayerImage(), defaultImg);
            }
            // Restores football_player1 before the second player, for the same reason as in the
            // sport "1" branch.
            defaultImg = R.drawable.football_player1;
            if (secondPlayer.getPlayerImage() == null || secondPlayer.getPlayerImage().equals("")) {
                if (AnimationHelper.isTeam1(this.preferences, secondPlayer.getTeamId())) {
                    ((RequestBuilder) ((RequestBuilder) AppHelpers.loadPlaceholder(defaultImg, Glide.with(this.context), defaultImg)).error(defaultImg)).into(holder.oppPlayerImage);
                } else if (AnimationHelper.isTeam2(this.preferences, secondPlayer.getTeamId())) {
                    defaultImg = R.drawable.football_player2;
                    ((RequestBuilder) ((RequestBuilder) AppHelpers.loadPlaceholder(defaultImg, Glide.with(this.context), defaultImg)).error(defaultImg)).into(holder.oppPlayerImage);
                }
            } else if (AnimationHelper.isTeam1(this.preferences, secondPlayer.getTeamId())) {
                CustomUtil.loadImageWithGlide(this.context, holder.oppPlayerImage, ApiManager.DOCUMENTS, secondPlayer.getPlayerImage(), defaultImg);
            } else if (AnimationHelper.isTeam2(this.preferences, secondPlayer.getTeamId())) {
                defaultImg = R.drawable.football_player2;
                CustomUtil.loadImageWithGlide(this.context, holder.oppPlayerImage, ApiManager.DOCUMENTS, secondPlayer.getPlayerImage(), defaultImg);
            }
        } else if (sport_id.equalsIgnoreCase("4")) {
            // Sport "4" uses basketball_team1 and basketball_team2 with the same structure.
            defaultImg = R.drawable.basketball_team1;
            if (firstPlayer.getPlayerImage() == null || firstPlayer.getPlayerImage().equals("")) {
                if (AnimationHelper.isTeam1(this.preferences, firstPlayer.getTeamId())) {
                    ((RequestBuilder) ((RequestBuilder) AppHelpers.loadPlaceholder(defaultImg, Glide.with(this.context), defaultImg)).error(defaultImg)).into(holder.playerImage);
                } else if (AnimationHelper.isTeam2(this.preferences, firstPlayer.getTeamId())) {
                    defaultImg = R.drawable.basketball_team2;
                    ((RequestBuilder) ((RequestBuilder) AppHelpers.loadPlaceholder(defaultImg, Glide.with(this.context), defaultImg)).error(defaultImg)).into(holder.playerImage);
                }
            } else if (AnimationHelper.isTeam1(this.preferences, firstPlayer.getTeamId())) {
                CustomUtil.loadImageWithGlide(this.context, holder.playerImage, ApiManager.DOCUMENTS, firstPlayer.getPlayerImage(), defaultImg);
            } else if (AnimationHelper.isTeam2(this.preferences, firstPlayer.getTeamId())) {
                defaultImg = R.drawable.basketball_team2;
                CustomUtil.loadImageWithGlide(this.context, holder.playerImage, ApiManager.DOCUMENTS, firstPlayer.getPlayerImage(), defaultImg);
            }
            // Reset to basketball_team1 before the second player.
            defaultImg = R.drawable.basketball_team1;
            if (secondPlayer.getPlayerImage() == null || secondPlayer.getPlayerImage().equals("")) {
                if (AnimationHelper.isTeam1(this.preferences, secondPlayer.getTeamId())) {
                    ((RequestBuilder) ((RequestBuilder) AppHelpers.loadPlaceholder(defaultImg, Glide.with(this.context), defaultImg)).error(defaultImg)).into(holder.oppPlayerImage);
                } else if (AnimationHelper.isTeam2(this.preferences, secondPlayer.getTeamId())) {
                    defaultImg = R.drawable.basketball_team2;
                    ((RequestBuilder) ((RequestBuilder) AppHelpers.loadPlaceholder(defaultImg, Glide.with(this.context), defaultImg)).error(defaultImg)).into(holder.oppPlayerImage);
                }
            } else if (AnimationHelper.isTeam1(this.preferences, secondPlayer.getTeamId())) {
                CustomUtil.loadImageWithGlide(this.context, holder.oppPlayerImage, ApiManager.DOCUMENTS, secondPlayer.getPlayerImage(), defaultImg);
            } else if (AnimationHelper.isTeam2(this.preferences, secondPlayer.getTeamId())) {
                defaultImg = R.drawable.basketball_team2;
                CustomUtil.loadImageWithGlide(this.context, holder.oppPlayerImage, ApiManager.DOCUMENTS, secondPlayer.getPlayerImage(), defaultImg);
            }
        } else if (sport_id.equals("3")) {
            // Sport "3", tested after "4", uses baseball_player1 and baseball_player2.
            defaultImg = R.drawable.baseball_player1;
            if (firstPlayer.getPlayerImage() == null || firstPlayer.getPlayerImage().equals("")) {
                if (AnimationHelper.isTeam1(this.preferences, firstPlayer.getTeamId())) {
                    ((RequestBuilder) ((RequestBuilder) AppHelpers.loadPlaceholder(defaultImg, Glide.with(this.context), defaultImg)).error(defaultImg)).into(holder.playerImage);
                } else if (AnimationHelper.isTeam2(this.preferences, firstPlayer.getTeamId())) {
                    defaultImg = R.drawable.baseball_player2;
                    ((RequestBuilder) ((RequestBuilder) AppHelpers.loadPlaceholder(defaultImg, Glide.with(this.context), defaultImg)).error(defaultImg)).into(holder.playerImage);
                }
            } else if (AnimationHelper.isTeam1(this.preferences, firstPlayer.getTeamId())) {
                CustomUtil.loadImageWithGlide(this.context, holder.playerImage, ApiManager.DOCUMENTS, firstPlayer.getPlayerImage(), defaultImg);
            } else if (AnimationHelper.isTeam2(this.preferences, firstPlayer.getTeamId())) {
                defaultImg = R.drawable.baseball_player2;
                CustomUtil.loadImageWithGlide(this.context, holder.playerImage, ApiManager.DOCUMENTS, firstPlayer.getPlayerImage(), defaultImg);
            }
            // Reset to baseball_player1 before the second player.
            defaultImg = R.drawable.baseball_player1;
            if (secondPlayer.getPlayerImage() == null || secondPlayer.getPlayerImage().equals("")) {
                if (AnimationHelper.isTeam1(this.preferences, secondPlayer.getTeamId())) {
                    ((RequestBuilder) ((RequestBuilder) AppHelpers.loadPlaceholder(defaultImg, Glide.with(this.context), defaultImg)).error(defaultImg)).into(holder.oppPlayerImage);
                } else if (AnimationHelper.isTeam2(this.preferences, secondPlayer.getTeamId())) {
                    defaultImg = R.drawable.baseball_player2;
                    ((RequestBuilder) ((RequestBuilder) AppHelpers.loadPlaceholder(defaultImg, Glide.with(this.context), defaultImg)).error(defaultImg)).into(holder.oppPlayerImage);
                }
            } else if (AnimationHelper.isTeam1(this.preferences, secondPlayer.getTeamId())) {
                CustomUtil.loadImageWithGlide(this.context, holder.oppPlayerImage, ApiManager.DOCUMENTS, secondPlayer.getPlayerImage(), defaultImg);
            } else if (AnimationHelper.isTeam2(this.preferences, secondPlayer.getTeamId())) {
                defaultImg = R.drawable.baseball_player2;
                CustomUtil.loadImageWithGlide(this.context, holder.oppPlayerImage, ApiManager.DOCUMENTS, secondPlayer.getPlayerImage(), defaultImg);
            }
        } else if (sport_id.equals("6")) {
            // Sport "6" uses handball_player1 and handball_player2.
            defaultImg = R.drawable.handball_player1;
            if (firstPlayer.getPlayerImage() == null || firstPlayer.getPlayerImage().equals("")) {
                if (AnimationHelper.isTeam1(this.preferences, firstPlayer.getTeamId())) {
                    ((RequestBuilder) ((RequestBuilder) AppHelpers.loadPlaceholder(defaultImg, Glide.with(this.context), defaultImg)).error(defaultImg)).into(holder.playerImage);
                } else if (AnimationHelper.isTeam2(this.preferences, firstPlayer.getTeamId())) {
                    defaultImg = R.drawable.handball_player2;
                    ((RequestBuilder) ((RequestBuilder) AppHelpers.loadPlaceholder(defaultImg, Glide.with(this.context), defaultImg)).error(defaultImg)).into(holder.playerImage);
                }
            } else if (AnimationHelper.isTeam1(this.preferences, firstPlayer.getTeamId())) {
                CustomUtil.loadImageWithGlide(this.context, holder.playerImage, ApiManager.DOCUMENTS, firstPlayer.getPlayerImage(), defaultImg);
            } else if (AnimationHelper.isTeam2(this.preferences, firstPlayer.getTeamId())) {
                defaultImg = R.drawable.handball_player2;
                CustomUtil.loadImageWithGlide(this.context, holder.playerImage, ApiManager.DOCUMENTS, firstPlayer.getPlayerImage(), defaultImg);
            }
            // Reset to handball_player1 before the second player.
            defaultImg = R.drawable.handball_player1;
            if (secondPlayer.getPlayerImage() == null || secondPlayer.getPlayerImage().equals("")) {
                if (AnimationHelper.isTeam1(this.preferences, secondPlayer.getTeamId())) {
                    ((RequestBuilder) ((RequestBuilder) AppHelpers.loadPlaceholder(defaultImg, Glide.with(this.context), defaultImg)).error(defaultImg)).into(holder.oppPlayerImage);
                } else if (AnimationHelper.isTeam2(this.preferences, secondPlayer.getTeamId())) {
                    defaultImg = R.drawable.handball_player2;
                    ((RequestBuilder) ((RequestBuilder) AppHelpers.loadPlaceholder(defaultImg, Glide.with(this.context), defaultImg)).error(defaultImg)).into(holder.oppPlayerImage);
                }
            } else if (AnimationHelper.isTeam1(this.preferences, secondPlayer.getTeamId())) {
                CustomUtil.loadImageWithGlide(this.context, holder.oppPlayerImage, ApiManager.DOCUMENTS, secondPlayer.getPlayerImage(), defaultImg);
            } else if (AnimationHelper.isTeam2(this.preferences, secondPlayer.getTeamId())) {
                defaultImg = R.drawable.handball_player2;
                CustomUtil.loadImageWithGlide(this.context, holder.oppPlayerImage, ApiManager.DOCUMENTS, secondPlayer.getPlayerImage(), defaultImg);
            }
        } else if (sport_id.equals("7")) {
            // Sport "7" uses kabaddi_player1 and kabaddi_player2. It is the last branch, so an id
            // such as "5" loads no image.
            defaultImg = R.drawable.kabaddi_player1;
            if (firstPlayer.getPlayerImage() == null || firstPlayer.getPlayerImage().equals("")) {
                if (AnimationHelper.isTeam1(this.preferences, firstPlayer.getTeamId())) {
                    ((RequestBuilder) ((RequestBuilder) AppHelpers.loadPlaceholder(defaultImg, Glide.with(this.context), defaultImg)).error(defaultImg)).into(holder.playerImage);
                } else if (AnimationHelper.isTeam2(this.preferences, firstPlayer.getTeamId())) {
                    defaultImg = R.drawable.kabaddi_player2;
                    ((RequestBuilder) ((RequestBuilder) AppHelpers.loadPlaceholder(defaultImg, Glide.with(this.context), defaultImg)).error(defaultImg)).into(holder.playerImage);
                }
            } else if (AnimationHelper.isTeam1(this.preferences, firstPlayer.getTeamId())) {
                CustomUtil.loadImageWithGlide(this.context, holder.playerImage, ApiManager.DOCUMENTS, firstPlayer.getPlayerImage(), defaultImg);
            } else if (AnimationHelper.isTeam2(this.preferences, firstPlayer.getTeamId())) {
                defaultImg = R.drawable.kabaddi_player2;
                CustomUtil.loadImageWithGlide(this.context, holder.playerImage, ApiManager.DOCUMENTS, firstPlayer.getPlayerImage(), defaultImg);
            }
            // Reset to kabaddi_player1 before the second player.
            defaultImg = R.drawable.kabaddi_player1;
            if (secondPlayer.getPlayerImage() == null || secondPlayer.getPlayerImage().equals("")) {
                if (AnimationHelper.isTeam1(this.preferences, secondPlayer.getTeamId())) {
                    ((RequestBuilder) ((RequestBuilder) AppHelpers.loadPlaceholder(defaultImg, Glide.with(this.context), defaultImg)).error(defaultImg)).into(holder.oppPlayerImage);
                } else if (AnimationHelper.isTeam2(this.preferences, secondPlayer.getTeamId())) {
                    defaultImg = R.drawable.kabaddi_player2;
                    ((RequestBuilder) ((RequestBuilder) AppHelpers.loadPlaceholder(defaultImg, Glide.with(this.context), defaultImg)).error(defaultImg)).into(holder.oppPlayerImage);
                }
            } else if (AnimationHelper.isTeam1(this.preferences, secondPlayer.getTeamId())) {
                CustomUtil.loadImageWithGlide(this.context, holder.oppPlayerImage, ApiManager.DOCUMENTS, secondPlayer.getPlayerImage(), defaultImg);
            } else if (AnimationHelper.isTeam2(this.preferences, secondPlayer.getTeamId())) {
                defaultImg = R.drawable.kabaddi_player2;
                CustomUtil.loadImageWithGlide(this.context, holder.oppPlayerImage, ApiManager.DOCUMENTS, secondPlayer.getPlayerImage(), defaultImg);
            }
        }
    }

    @Override
    public CompareRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false: the parent is passed only for layout parameters,
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_compare_player, parent, false);
        // Views are looked up once here and cached on the holder, so binds do not search the view
        // tree. Each id must exist in row_compare_player, or its field stays null and the first
        // bind that uses it throws.
        CompareRowHolder holder = new CompareRowHolder(view);
        holder.playerImage = view.findViewById(R.id.imgUSerProfile);
        holder.playerName = view.findViewById(R.id.txtPlayerName);
        holder.score = view.findViewById(R.id.txtScore);
        holder.oppScore = view.findViewById(R.id.txtOppScore);
        holder.oppPlayerName = view.findViewById(R.id.txtOppPlayerName);
        holder.oppPlayerImage = view.findViewById(R.id.imgOppUserProfile);
        LinearLayout linearLayout = view.findViewById(R.id.LinearClick);
        // Right-side ids go to the opp fields and left-side ids to the plain fields, matching how
        // onBindViewHolder puts firstPlayer into the plain fields.
        holder.oppTeamType = view.findViewById(R.id.type_right);
        holder.teamType = view.findViewById(R.id.type_left);
        holder.oppCaptainBadge = view.findViewById(R.id.right_team_cvc);
        holder.captainBadge = view.findViewById(R.id.left_team_cvc);
        // The returned holder has all ten fields that onBindViewHolder reads assigned.
        return holder;
    }
}
