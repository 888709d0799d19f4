/*
 * One click handler serves three screens and picks its behaviour from the index set by the
 * constructor that built it: 0 for a home banner shown in a popup, 1 for a row in the league join
 * list, and 2 for a captain pick in the player list. The three Object fields hold whatever each
 * case casts back to its own types. The constructor used and the case run in onClick must
 * therefore match, or the click fails with a ClassCastException.
 */
package app.screens;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.WebViewActivity;
import com.dratevik.quickludo.model.BannerData;
import com.cylaza.Model.PlayerListModel;
import com.cylaza.Model.PlayerModel;
import com.cylaza.util.ApiManager;
import com.cylaza.util.LogUtil;
import com.google.android.gms.internal.measurement.o5_2;

import app.adapters.ContentAdapter;
import app.compare.LeagueJoinAdapter;
import app.compare.LeagueJoinHolder;
import app.compare.PlayerRowHolder;
import app.contest.CaptainSelectFragment;
import app.ui.PopupDialog2;

public final class ActionClickListener implements View.OnClickListener
{
    /**
     * Selects the branch of onClick. Each constructor fixes it to 0, 1 or 2, and it never changes
     * afterwards.
     */
    public final int index;

    /**
     * owner, item and extra are stored as Object and cast in onClick according to index. What each
     * one holds depends on which constructor ran.
     */
    public final Object owner;
    public final Object item;
    public final Object extra;
    public final int position;

    /**
     * Index 1: owner is the adapter, item is the row holder and extra is the row's model.
     */
    public ActionClickListener(LeagueJoinAdapter owner, LeagueJoinHolder item, PlayerListModel extra, int position)
    {
        this.index = 1;
        this.owner = owner;
        this.item = item;
        this.extra = extra;
        this.position = position;
    }

    /**
     * Index 2: item is the player and extra is the row holder, which is the reverse of the index 1
     * layout where extra is the model.
     */
    public ActionClickListener(ContentAdapter owner, PlayerModel item, int position, PlayerRowHolder extra)
    {
        this.index = 2;
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.extra = extra;
    }

    /**
     * Index 0: item supplies the redirect URL, extra is the popup to dismiss, and position is
     * tested against 8 in onClick.
     */
    public ActionClickListener(HomeFragment owner, int position, BannerData item, PopupDialog2 extra)
    {
        this.index = 0;
        this.owner = owner;
        this.position = position;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public void onClick(View view)
    {
        switch (this.index)
        {
            case 0:
                // A position of 8 makes the click do nothing: no page opens and the popup stays
                // up.
                if (position != 8) {
                    Fragment fragment = (HomeFragment) owner;
                    Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
                    // The banner's redirect_url goes to the web view under url_for_webview, with a
                    // fixed title.
                    intent.putExtra("url_for_webview", ((BannerData) item).extraData.redirect_url);
                    intent.putExtra("title", "Offers & Discounts");
                    // The popup is dismissed only after the web view has been started.
                    fragment.startActivity(intent);
                    ((PopupDialog2) extra).dismiss();
                }
                break;
            case 1:
            {
                LeagueJoinHolder holder = (LeagueJoinHolder) item;
                LogUtil.e("LeagueJoinAdapter", "onClick: " + holder.getAdapterPosition());
                LeagueJoinAdapter adapter = (LeagueJoinAdapter) owner;
                // Multi-join mode with more than one join allowed lets this row toggle on its own
                // and reports each change to the activity through singleCheck. Otherwise the list
                // behaves as a single choice.
                if (ApiManager.IS_MULTIJOIN && adapter.joinCount > 1) {
                    PlayerListModel model = (PlayerListModel) extra;
                    // The checkbox, the model flag and the activity's record are flipped together,
                    // so all three agree after the click.
                    if (model.isChecked()) {
                        holder.checkBox.setChecked(false);
                        model.setChecked(false);
                        adapter.activity.singleCheck(position, false);
                    } else {
                        holder.checkBox.setChecked(true);
                        model.setChecked(true);
                        adapter.activity.singleCheck(position, true);
                    }
                    adapter.activity.team_join_confirm_btn.setVisibility(View.VISIBLE);
                } else {
                    // Single choice: every model is unchecked first, then only this row is
                    // checked. notifyDataSetChanged redraws the other rows' checkboxes from their
                    // cleared flags.
                    for (int i = 0; i < adapter.players.size(); i++) {
                        ((PlayerListModel) adapter.players.get(i)).setChecked(false);
                    }
                    // selectPosition takes the holder's current adapter position, not the position
                    // captured when the listener was built.
                    adapter.activity.selectPosition = holder.getAdapterPosition();
                    holder.checkBox.setChecked(true);
                    ((PlayerListModel) extra).setChecked(true);
                    adapter.notifyDataSetChanged();
                    adapter.activity.team_join_confirm_btn.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 2:
            {
                PlayerModel player = (PlayerModel) item;
                ContentAdapter adapter = (ContentAdapter) owner;
                // A player who was vice-captain loses that role on becoming captain, and the
                // fragment's viceCaptainId is cleared. One player therefore never holds both
                // roles.
                if (player.getIsWiseCaptain().toLowerCase().equals("yes")) {
                    player.setIsWiseCaptain("no");
                    ((CaptainSelectFragment) adapter.extra).viceCaptainId = "";
                }
                // The captain flag is cleared on every listed player before it is set on this one,
                // so only the clicked player ends up flagged. Flags are compared
                // case-insensitively with yes, and any other value counts as not captain.
                for (int i2 = 0; i2 < adapter.items.size(); i2++) {
                    PlayerModel other = (PlayerModel) adapter.items.get(i2);
                    if (other.getIsCaptain().toLowerCase().equals("yes"))
                        other.setIsCaptain("no");
                }
                ((CaptainSelectFragment) adapter.extra).captainId = player.getId();
                player.setIsCaptain("yes");
                adapter.notifyDataSetChanged();
                // The clicked row is restyled directly, with the 2x label, white text and the
                // selected background, in addition to the adapter refresh.
                PlayerRowHolder holder = (PlayerRowHolder) extra;
                holder.captainSelect.setText("2x");
                o5_2.l(adapter.context, R.color.white_font, holder.captainSelect);
                holder.captainSelect.setBackgroundResource(R.drawable.selected_cvc);
                ((CaptainSelectFragment) adapter.extra).updateCaptainState();
                break;
            }
        }
    }
}
