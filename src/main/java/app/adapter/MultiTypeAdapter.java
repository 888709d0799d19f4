/*
 * One adapter class serves six row layouts, chosen by the viewType fixed in the constructor: 0 is
 * a radio list of UPI apps, 1 plain text rows, 2 leaderboard images, 3 player state rows, 4
 * contest title chips, and every other value a team filter. The fields source and items swap roles
 * by type. Each constructor stores the list in one of them and a listener or preferences object in
 * the other, and getItemCount, onCreateViewHolder and onBindViewHolder must read the matching
 * field. Each bound row gets a click listener built with this adapter, so the listener can reach
 * back into it.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.UPIApplicationInfo;
import com.cylaza.Model.ContestModel;
import com.cylaza.Model.LeaderboardListModel;
import com.cylaza.Model.MatchModel;
import com.cylaza.Model.MatchPlayerStateModel;
import com.cylaza.Model.PlayerListModel;
import com.cylaza.Session.MyPreferences;
import com.cylaza.util.ApiManager;
import com.cylaza.util.CustomUtil;
import com.google.android.gms.internal.measurement.o5_2;

import java.util.ArrayList;
import java.util.List;

import app.adapters.DispatchClickListener;
import app.compare.LeaderboardViewHolder2;
import app.compare.PlayerStateViewHolder;
import app.compare.SingleTextViewHolder;
import app.compare.TeamFilterViewHolder;
import app.contest.ContestSelectListener;
import app.screens.ChatClickListener;
import app.ui.binding.RadioOptionBaseBinding;
import app.ui.binding.SingleTextBinding;
import listeners.BoardListener;
import chat.MessageViewHolder;
import app.binding.AdapterBinding;
import ludo.board.listeners.ContestClickListener;
import app.work2.PlayerSelectListener;

public final class MultiTypeAdapter extends RecyclerView.Adapter {

    /** Item list for types 0 to 2; preferences or a listener for the other types. */
    public final Object source;
    /** Item list for types 3 and up; a listener for types 0 to 2. */
    public Object items;
    /**
     * Used for inflation, resources and Glide; type 2 also casts it to Activity to read the screen
     * size, so that type needs an Activity here.
     */
    public final Context context;
    /** Selects which layout and holder this adapter uses. */
    public final int viewType;

    /**
     * General constructor. The caller must pass a source and items whose runtime types fit
     * viewType, since every later cast depends on it; for example type 3 needs a List of
     * MatchPlayerStateModel in items and a MyPreferences in source.
     */
    public MultiTypeAdapter(Context context, ArrayList items, Object source, int viewType) {
        this.viewType = viewType;
        this.context = context;
        this.items = items;
        this.source = source;
    }

    /**
     * Type 1 constructor for a list of strings. items first gets an empty list but ends up holding
     * the observer, so only source is counted and bound.
     */
    public MultiTypeAdapter(Context context, ArrayList<String> source, BoardListener observer) {
        this.viewType = 1;
        this.items = new ArrayList();
        this.context = context;
        this.source = source;
        this.items = observer;
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 1 returns the position as the view type, so every row has its own type and
        // RecyclerView only hands a recycled holder back to the same position; onCreateViewHolder
        // ignores this value and switches on the field instead.
        switch (this.viewType) {
            case 1:
                return position;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final long getItemId(int position) {
        // Type 1 uses the position as the item id; other types fall back to the RecyclerView
        // default, RecyclerView.NO_ID.
        switch (this.viewType) {
            case 1:
                return position;
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public final int getItemCount() {
        // Types 0 to 2 count the list in source and all others the list in items; if a constructor
        // put the list in the other field, this cast throws ClassCastException.
        switch (this.viewType) {
            case 0:
                return ((ArrayList) this.source).size();
            case 1:
                return ((ArrayList) this.source).size();
            case 2:
                return ((ArrayList) this.source).size();
            case 3:
                return ((List) this.items).size();
            case 4:
                return ((List) this.items).size();
            default:
                return ((List) this.items).size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int typ) {
        // Switches on the adapter's fixed viewType rather than typ, so for type 1, where typ is
        // the position, every position still gets the same text layout.
        switch (viewType) {
            case 0: {
                RadioOptionBaseBinding binding = (RadioOptionBaseBinding) o5_2.d(parent, R.layout.adapter_upi, parent);
                ItemViewHolder2 holder = new ItemViewHolder2(binding.getRoot());
                // The data binding is kept on the holder so bind can reach the label and radio
                // views directly.
                holder.binding = binding;
                return holder;
            }
            case 1: {
                // Inflated with a null parent, so the root's XML layout parameters are not
                // resolved against the RecyclerView; the binding is stored on the holder for bind
                // to use.
                SingleTextBinding binding = (SingleTextBinding) androidx.databinding.DataBindingUtil.inflate((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_custom_message_text, null, false);
                MessageViewHolder holder2 = new MessageViewHolder(binding.getRoot());
                holder2.binding = binding;
                return holder2;
            }
            case 2: {
                View v = LayoutInflater.from(this.context).inflate(R.layout.leaderboard_list_item, parent, false);
                // Only itemImage is cached on this holder, because binding a leaderboard row
                // touches no other view.
                LeaderboardViewHolder2 holder = new LeaderboardViewHolder2(v);
                holder.itemImage = (ImageView) v.findViewById(R.id.imgItem);
                CardView cardMain = (CardView) v.findViewById(R.id.cardMain);
                return holder;
            }
            case 3: {
                View v2 = LayoutInflater.from(this.context).inflate(R.layout.row_player_state, parent, false);
                // Every view that bind writes for a player row is looked up once here and cached
                // on the holder, so scrolling does not repeat findViewById.
                PlayerStateViewHolder vh = new PlayerStateViewHolder(v2);
                vh.profileImage = (ImageView) v2.findViewById(R.id.imgProfile);
                vh.nameText = (TextView) v2.findViewById(R.id.txtName);
                vh.teamText = (TextView) v2.findViewById(R.id.player_team);
                vh.pointText = (TextView) v2.findViewById(R.id.txtPoint);
                vh.rowLayout = (LinearLayout) v2.findViewById(R.id.linear5);
                vh.typeText = (TextView) v2.findViewById(R.id.txtType);
                vh.selByText = (TextView) v2.findViewById(R.id.txtSelBy);
                vh.cvcImage = (ImageView) v2.findViewById(R.id.imgCVC);
                return vh;
            }
            case 4: {
                View itemView = LayoutInflater.from(this.context).inflate(R.layout.chip_layout, parent, false);
                SingleTextViewHolder holder3 = new SingleTextViewHolder(itemView);
                holder3.titleText = (TextView) itemView.findViewById(R.id.txtTitle);
                return holder3;
            }
            // Reached for viewType 5 and any value other than 0 to 4.
            default: {
                View itemView2 = LayoutInflater.from(this.context).inflate(R.layout.state_team_filter_item, parent, false);
                TeamFilterViewHolder holder4 = new TeamFilterViewHolder(itemView2);
                holder4.filterText = (TextView) itemView2.findViewById(R.id.txtTitle);
                return holder4;
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0: {
                // The radio state is set in both branches, so a recycled row never keeps the check
                // mark of a previous item.
                ItemViewHolder2 holder2 = (ItemViewHolder2) holder;
                UPIApplicationInfo data = (UPIApplicationInfo) ((ArrayList) this.source).get(position);
                holder2.binding.optionLabel.setText(data.getApplicationNam());
                if (data.isSelected()) {
                    holder2.binding.radioOption.setChecked(true);
                } else {
                    holder2.binding.radioOption.setChecked(false);
                }
                // The click listener is built with this adapter and the row's UPI item, so the
                // click is tied to the item object rather than to a position.
                holder2.binding.getRoot().setOnClickListener(new app.common.ChatClickListener(11, this, data));
                break;
            }
            case 1: {
                MessageViewHolder messageHolder = (MessageViewHolder) holder;
                // The row's string is read straight from source; the listener gets the position
                // and this adapter, so this click is identified by index rather than by item.
                messageHolder.binding.emptyText.setText((CharSequence) ((ArrayList) this.source).get(position));
                messageHolder.binding.emptyText.setOnClickListener(new ChatClickListener(position, 1, this));
                return;
            }
            case 2: {
                LeaderboardViewHolder2 vh = (LeaderboardViewHolder2) holder;
                final LeaderboardListModel item = (LeaderboardListModel) ((ArrayList) this.source).get(position);
                // Reading the display metrics casts context to Activity, which throws if the
                // adapter was built with another Context.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((Activity) this.context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // The image's minimum height is 54 percent of the screen width; for example a 1080
                // pixel wide screen gives 583.2, which the cast truncates to 583.
                float heightMultiplier = (float) (displayMetrics.widthPixels * 0.54);
                vh.itemImage.setMinimumHeight((int) heightMultiplier);
                // Glide loads the item's image URL into the cached view; the click listener
                // carries the leaderboard item itself.
                Glide.with(this.context).load(item.getLb_list_image_quick_ludo()).into(vh.itemImage);
                vh.itemImage.setOnClickListener(new DispatchClickListener(19, this, item));
                break;
            }
            case 3: {
                PlayerStateViewHolder vh2 = (PlayerStateViewHolder) holder;
                // Type 3 reads its rows from items and the match from the MyPreferences object
                // held in source.
                final MatchPlayerStateModel playerStateModel = (MatchPlayerStateModel) ((List) this.items).get(position);
                // Both branches set the background, so a recycled row drops a previous item's
                // highlight.
                if (playerStateModel.isCheck()) {
                    vh2.rowLayout.setBackgroundResource(R.color.selectGreen);
                } else {
                    vh2.rowLayout.setBackgroundResource(R.color.pureWhite);
                }
                vh2.nameText.setText(playerStateModel.getPlayerSname());
                vh2.pointText.setText(playerStateModel.getTotalPoint());
                vh2.typeText.setText(playerStateModel.getPlayerType());
                MatchModel matchModel = ((MyPreferences) this.source).getMatchModel();
                // Any team id other than team1 is labelled with team2's short name and colours;
                // the player's team id must be non-null or equals throws.
                if (playerStateModel.getTeamId().equals(matchModel.getTeam1())) {
                    vh2.teamText.setBackground(this.context.getResources().getDrawable(R.drawable.team2_name_select_player));
                    vh2.teamText.setTextColor(this.context.getResources().getColor(R.color.font_color));
                    vh2.teamText.setText(matchModel.getTeam1Sname());
                } else {
                    vh2.teamText.setBackground(this.context.getResources().getDrawable(R.drawable.team1_name_select_player));
                    vh2.teamText.setTextColor(this.context.getResources().getColor(R.color.pureWhite));
                    vh2.teamText.setText(matchModel.getTeam2Sname());
                }
                // An empty marker hides the icon; a non-empty value other than c or vc, compared
                // without case, shows the view without setting a new image.
                if (TextUtils.isEmpty(playerStateModel.getCorvc())) {
                    vh2.cvcImage.setVisibility(8);
                } else {
                    vh2.cvcImage.setVisibility(View.VISIBLE);
                    if (playerStateModel.getCorvc().equalsIgnoreCase("c")) {
                        vh2.cvcImage.setImageResource(R.drawable.c);
                    } else if (playerStateModel.getCorvc().equalsIgnoreCase("vc")) {
                        vh2.cvcImage.setImageResource(R.drawable.vc);
                    }
                }
                // For example a percent of 45 shows Sel By 45%, and an empty value shows a dash.
                if (TextUtils.isEmpty(playerStateModel.getPlayer_percent())) {
                    vh2.selByText.setText("-");
                } else {
                    vh2.selByText.setText("Sel By " + playerStateModel.getPlayer_percent() + "%");
                }
                // The sport id picks the fallback drawable passed to loadImageWithGlide with the
                // player image. For sport ids outside 1, 2, 3, 4, 6 and 7, or a team id matching
                // neither team, no load call is made and the view keeps its current image.
                if (matchModel.getSportId().equals("1")) {
                    if (playerStateModel.getTeamId().equals(matchModel.getTeam1())) {
                        CustomUtil.loadImageWithGlide(this.context, vh2.profileImage, ApiManager.DOCUMENTS, playerStateModel.getPlayerImage(), R.drawable.ic_team1_tshirt);
                    } else if (playerStateModel.getTeamId().equals(matchModel.getTeam2())) {
                        CustomUtil.loadImageWithGlide(this.context, vh2.profileImage, ApiManager.DOCUMENTS, playerStateModel.getPlayerImage(), R.drawable.ic_team2_tshirt);
                    }
                } else if (matchModel.getSportId().equals("2")) {
                    if (playerStateModel.getTeamId().equals(matchModel.getTeam1())) {
                        CustomUtil.loadImageWithGlide(this.context, vh2.profileImage, ApiManager.DOCUMENTS, playerStateModel.getPlayerImage(), R.drawable.football_player1);
                    } else if (playerStateModel.getTeamId().equals(matchModel.getTeam2())) {
                        CustomUtil.loadImageWithGlide(this.context, vh2.profileImage, ApiManager.DOCUMENTS, playerStateModel.getPlayerImage(), R.drawable.football_player2);
                    }
                } else if (matchModel.getSportId().equals("4")) {
                    if (playerStateModel.getTeamId().equals(matchModel.getTeam1())) {
                        CustomUtil.loadImageWithGlide(this.context, vh2.profileImage, ApiManager.DOCUMENTS, playerStateModel.getPlayerImage(), R.drawable.basketball_team1);
                    } else if (playerStateModel.getTeamId().equals(matchModel.getTeam2())) {
                        CustomUtil.loadImageWithGlide(this.context, vh2.profileImage, ApiManager.DOCUMENTS, playerStateModel.getPlayerImage(), R.drawable.basketball_team2);
                    }
                } else if (matchModel.getSportId().equals("3")) {
                    if (playerStateModel.getTeamId().equals(matchModel.getTeam1())) {
                        CustomUtil.loadImageWithGlide(this.context, vh2.profileImage, ApiManager.DOCUMENTS, playerStateModel.getPlayerImage(), R.drawable.baseball_player1);
                    } else if (playerStateModel.getTeamId().equals(matchModel.getTeam2())) {
                        CustomUtil.loadImageWithGlide(this.context, vh2.profileImage, ApiManager.DOCUMENTS, playerStateModel.getPlayerImage(), R.drawable.baseball_player2);
                    }
                } else if (matchModel.getSportId().equals("6")) {
                    if (playerStateModel.getTeamId().equals(matchModel.getTeam1())) {
                        CustomUtil.loadImageWithGlide(this.context, vh2.profileImage, ApiManager.DOCUMENTS, playerStateModel.getPlayerImage(), R.drawable.handball_player1);
                    } else if (playerStateModel.getTeamId().equals(matchModel.getTeam2())) {
                        CustomUtil.loadImageWithGlide(this.context, vh2.profileImage, ApiManager.DOCUMENTS, playerStateModel.getPlayerImage(), R.drawable.handball_player2);
                    }
                } else if (matchModel.getSportId().equals("7")) {
                    if (playerStateModel.getTeamId().equals(matchModel.getTeam1())) {
                        CustomUtil.loadImageWithGlide(this.context, vh2.profileImage, ApiManager.DOCUMENTS, playerStateModel.getPlayerImage(), R.drawable.kabaddi_player1);
                    } else if (playerStateModel.getTeamId().equals(matchModel.getTeam2())) {
                        CustomUtil.loadImageWithGlide(this.context, vh2.profileImage, ApiManager.DOCUMENTS, playerStateModel.getPlayerImage(), R.drawable.kabaddi_player2);
                    }
                }
                // The whole row is the click target, and its listener carries the player model.
                vh2.rowLayout.setOnClickListener(new DispatchClickListener(20, this, playerStateModel));
                break;
            }
            case 4: {
                SingleTextViewHolder holder2 = (SingleTextViewHolder) holder;
                // Type 4 reads ContestModel rows from items.
                final ContestModel model = (ContestModel) ((List) this.items).get(position);
                // Text and listener are set only for a non-empty title, so an empty title leaves
                // whatever a recycled holder showed before.
                if (!TextUtils.isEmpty(model.getTitle())) {
                    holder2.titleText.setText(model.getTitle());
                    // The listener gets the position and this adapter, not the model.
                    holder2.titleText.setOnClickListener(new ContestClickListener(position, 3, this));
                    break;
                }
                break;
            }
            default: {
                TeamFilterViewHolder holder3 = (TeamFilterViewHolder) holder;
                // The default type reads PlayerListModel rows from items.
                final PlayerListModel item2 = (PlayerListModel) ((List) this.items).get(position);
                // Labels count from 1: position 2 with 120 total points shows T3 above 120.
                holder3.filterText.setText("T" + (position + 1) + "\n" + item2.getTotal_points());
                // Checked rows get the red background with white_pure, unchecked rows the white
                // curve with black_pure; both branches set both values, so recycled rows reset.
                if (item2.isChecked()) {
                    holder3.filterText.setBackgroundResource(R.drawable.red_bg_fifer);
                    o5_2.l(this.context, R.color.white_pure, holder3.filterText);
                } else {
                    holder3.filterText.setBackgroundResource(R.drawable.white_fill_curve);
                    o5_2.l(this.context, R.color.black_pure, holder3.filterText);
                }
                holder3.filterText.setOnClickListener(new DispatchClickListener(23, this, item2));
                break;
            }
        }
    }

    /**
     * Type 2 constructor: the leaderboard list goes in source and the binding object in items.
     */
    public MultiTypeAdapter(ArrayList objList, Context oneContext, AdapterBinding s2) {
        this.viewType = 2;
        this.source = objList;
        this.context = oneContext;
        this.items = s2;
    }

    /**
     * Type 0 constructor for the UPI app list.
     */
    public MultiTypeAdapter(Context refContext, ArrayList joined_applications, PlayerSelectListener beanObj) {
        // The selection listener sits in items because types 0 to 2 keep their list in source.
        this.viewType = 0;
        this.context = refContext;
        this.source = joined_applications;
        this.items = beanObj;
    }

    public MultiTypeAdapter(ArrayList arrayModel, Context context, ContestSelectListener listener) {
        // Type 4 stores the list in items and the listener in source, the reverse of types 0 to 2.
        this.viewType = 4;
        this.items = arrayModel;
        this.context = context;
        this.source = listener;
    }
}
