/*
 * Fragment showing a tournament's standings. Its arguments supply the pool standing data, a status
 * string, the tournament id, the tournament details and whether it sits inside ActivityLoadMore.
 * onCreateView wires two lists: rcEntries gets a RankAdapter over the color list, and rcLb gets a
 * LeaderboardAdapter over pointsList. It then fills the user's own row and the tournament figures
 * differently for status "1", "2" and anything else. openPrizeDistribution either requests more
 * standings into this screen or opens ActivityLoadMore with the same data.
 */
package app.screens;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityLoadMore;
import com.dratevik.quickludo.model.TournamentListResponse;
import com.dratevik.quickludo.model.ViewStaandingTournamentResponse;

import app.adapter.LeaderboardAdapter;
import app.adapter.RankAdapter;
import app.binding.AdapterBinding;
import app.ludo.tasks.ClickHandler;
import app.ui.AppHelper;
import app.ui.binding.LeaderboardBaseBinding;
import viewmodel.AppViewModel;

import java.util.ArrayList;

public class StandingsFragment extends Fragment {
    /**
     * True when hosted inside the load-more screen. "View all" then stays hidden, and
     * openPrizeDistribution fetches rows in place instead of starting a new activity.
     */
    public boolean fromLoadActivity;
    public LeaderboardAdapter adapter;
    public LeaderboardBaseBinding binding;
    public boolean isLoading = false;
    public AppViewModel viewModel;
    public ViewStaandingTournamentResponse.Data poolData;
    public String status, tournId;
    public TournamentListResponse.PotData tournData;

    /**
     * Handed to the LeaderboardAdapter and refilled in place with clear/addAll. Its current size
     * is also sent with the request in openPrizeDistribution.
     */
    public final ArrayList pointsList = new ArrayList<>();

    public StandingsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same AppViewModel is returned for as long as the
        // fragment's ViewModelStore lives.
        viewModel = (AppViewModel) new androidx.lifecycle.ViewModelProvider(this).get(AppViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_standings, container, false);
        // All five arguments are read unconditionally. A missing Bundle throws here, and a missing
        // "status" makes the status equals checks below throw NullPointerException.
        poolData = (ViewStaandingTournamentResponse.Data) getArguments().getSerializable("data");
        status = getArguments().getString("status");
        tournId = getArguments().getString("tournId");
        tournData = (TournamentListResponse.PotData) getArguments().getSerializable("tourndata");
        fromLoadActivity = getArguments().getBoolean("fromLoadActivity");

        // "View all" can appear only in game mode 6 and only with more than four entries: 5 colors
        // shows it, 4 hides it. rcEntries is hidden in every case.
        if (poolData.getGameMode() == 6) {
            binding.rcEntries.setVisibility(View.GONE);
            if (poolData.getColorList().size() > 4) {
                binding.txtViewall.setVisibility(View.VISIBLE);
                binding.txtViewall.setText("CLick to View All Entries");
            } else {
                binding.txtViewall.setVisibility(View.GONE);
            }
        } else {
            binding.txtViewall.setVisibility(View.GONE);
            binding.rcEntries.setVisibility(View.GONE);
        }


        // The RankAdapter is attached even though rcEntries was hidden above, so it stays ready if
        // the list is made visible.
        binding.rcEntries.setLayoutManager(new LinearLayoutManager(getContext()));
        RankAdapter review = null;
        review = new RankAdapter(getContext(),
                poolData.getColorList(),
                poolData.getBestCount(), false, poolData.getGameMode(), poolData.getStatus(), true);


        binding.rcEntries.setAdapter(review);

        // AdapterBinding kind 1 receives touch events on the entries list.
        binding.rcEntries.setOnTouchListener(new AdapterBinding(this, 1));


        // The adapter receives pointsList before it is filled further down. The
        // notifyDataSetChanged calls in the status branches then refresh it once data has been
        // copied in.
        adapter = new LeaderboardAdapter(getActivity(), pointsList, status, poolData.getBestCount(), poolData.getGameMode(), poolData.getUsedTries(),
                StandingsFragment.this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rcLb.setLayoutManager(layoutManager);
        binding.rcLb.setAdapter(adapter);

        binding.txtViewall.setOnClickListener(new TournamentLoadMoreClickListener(StandingsFragment.this));
        // This overrides the game-mode visibility chosen above: outside the load-more screen "view
        // all" is always shown, and inside it is always hidden.
        if (fromLoadActivity) {
            binding.txtViewall.setVisibility(View.GONE);
        } else {
            binding.txtViewall.setVisibility(View.VISIBLE);
        }

        // The scroll listener (kind 3) is attached only when the host activity is
        // ActivityLoadMore.
        if (getActivity() instanceof ActivityLoadMore) {
            binding.rcLb.addOnScrollListener(new androidx.recyclerview.widget.m_2(this, 3));
        }

        // These views start hidden. Statuses "1" and "2" later show the arrow, and any other
        // status shows both prize views.
        binding.imgStatusArrow.setVisibility(View.GONE);
        binding.txtPrizeSelf.setVisibility(View.GONE);
        binding.txtPrizeSelfH.setVisibility(View.GONE);
        // A null points list leaves pointsList untouched. It is empty on first creation but still
        // holds earlier rows when the fragment's view is recreated.
        if (poolData.getPointsList() != null) {
            pointsList.clear();
            pointsList.addAll(poolData.getPointsList());
        }


        // Joined users see the leaderboard and their own row; everyone else sees the upcoming
        // panel instead.
        if (status.equals("1")) {

            if (tournData.isJoined()) {
                binding.consUpcoming.setVisibility(View.GONE);
                binding.rcLb.setVisibility(View.VISIBLE);
                binding.consSelf.setVisibility(View.VISIBLE);

            } else {
                binding.consUpcoming.setVisibility(View.VISIBLE);
                binding.rcLb.setVisibility(View.GONE);
                binding.consSelf.setVisibility(View.GONE);

            }


            if (poolData.getPointsList() != null) {
                // Load-more is enabled only when the server returned a points list.
                adapter.showLoadMore = true;
                adapter.notifyDataSetChanged();
            }
            // For example, 2 used of 5 maximum tries shows "2/5".
            binding.txtMatches.setText(poolData.getUsedTries() + "/" + poolData.getMaxTries());

            Log.d("hsacjh", poolData.getUsedTries() + "");
            binding.txtPosVal.setText(poolData.getRank() + "");
            binding.txtPoints.setText(poolData.getPoints() + "");

            if (poolData.getUserImage().isEmpty()) {
                binding.imgMe.setImageResource(R.drawable.avatar);
            } else {

                com.squareup.picasso.RequestCreator c = com.squareup.picasso.Picasso.get().load(poolData.getUserImage());
                c.placeholder(getResources().getDrawable(R.drawable.avatar));

                c.into(binding.imgMe, null);
            }

            binding.imgStatusArrow.setVisibility(View.VISIBLE);
            // When the rank changed and the points are not the text "0", the arrow points down if
            // the rank number grew (for example 3 to 5) and up if it shrank. An unchanged rank or
            // zero points shows the equal arrow.
            if (poolData.getRank() != poolData.getPrevRank() && !poolData.getPoints().equals("0")) {
                if (poolData.getRank() > poolData.getPrevRank()) {
                    binding.imgStatusArrow.setImageResource(R.drawable.st_down);
                } else if (poolData.getRank() < poolData.getPrevRank()) {
                    binding.imgStatusArrow.setImageResource(R.drawable.st_up);
                }
            } else {
                binding.imgStatusArrow.setImageResource(R.drawable.st_equal);
            }

            // U+20B9 is the Indian rupee sign; number formatting is left to
            // AppHelper.formatAmount.
            binding.txtPrize.setText("\u20b9" + AppHelper.getInstance().formatAmount(tournData.getPoolPrize()));
            binding.txtFirstPrize.setText("\u20b9" + AppHelper.getInstance().formatAmount(tournData.getFirstPrize()));
            binding.txtProgrStats.setText(tournData.getJoinedUsers() + " of " + tournData.getNoOfUsers() + " filled");
            // The progress bar is skipped when capacity is zero. For example, 30 joined of 120
            // gives 25, and the int cast truncates any fraction.
            if (tournData.getNoOfUsers() != 0) {
                int perc = (int) ((Float.parseFloat(tournData.getJoinedUsers().toString()) / Float.parseFloat(tournData.getNoOfUsers().toString())) * 100);
                binding.prgPot.setProgress(perc);
            }

            // For example, 30 winners among 120 users gives 25.0, shown as "25.00% Winners".
            float v = Float.parseFloat(String.valueOf(tournData.getNoOfWinners())) / Float.parseFloat(String.valueOf(tournData.getNoOfUsers())) * 100;

            binding.txtWinnerPerc.setText(String.format("%.2f", v) + "% Winners");

            // The guarantee badge is shown only when getCompressed() returns 2.
            if (tournData.getCompressed() == 2) {
                binding.imgGaurantee.setVisibility(View.VISIBLE);
            } else {
                binding.imgGaurantee.setVisibility(View.GONE);
            }

        } else if (status.equals("2")) {

            // Same joined/not-joined split as status "1", but game mode 6 below then forces the
            // leaderboard and own row to show regardless.
            if (tournData.isJoined()) {
                binding.consUpcoming.setVisibility(View.GONE);
                binding.rcLb.setVisibility(View.VISIBLE);
                binding.consSelf.setVisibility(View.VISIBLE);
            } else {
                binding.consUpcoming.setVisibility(View.VISIBLE);
                binding.rcLb.setVisibility(View.GONE);
                binding.consSelf.setVisibility(View.GONE);
            }

            if (poolData.getGameMode() == 6) {
                binding.consUpcoming.setVisibility(View.GONE);
                binding.rcLb.setVisibility(View.VISIBLE);
                binding.consSelf.setVisibility(View.VISIBLE);
            }


            binding.imgStatusArrow.setVisibility(View.VISIBLE);
            if (poolData.getRank() != poolData.getPrevRank() && !poolData.getPoints().equals("0")) {
                // Unlike status "1", a down arrow here also needs a non-zero previous rank. With a
                // previous rank of 0 and a higher current rank, no image is set and the layout's
                // image remains.
                if (poolData.getRank() > poolData.getPrevRank() && poolData.getPrevRank()!=0) {
                    binding.imgStatusArrow.setImageResource(R.drawable.st_down);
                } else if (poolData.getRank() < poolData.getPrevRank()) {
                    binding.imgStatusArrow.setImageResource(R.drawable.st_up);
                }
            } else {
                binding.imgStatusArrow.setImageResource(R.drawable.st_equal);
            }

            if (poolData.getPointsList() != null) {
                adapter.showLoadMore = true;
                adapter.notifyDataSetChanged();
            }
            binding.txtMatches.setText(poolData.getUsedTries() + "/" + poolData.getMaxTries());
            binding.txtPosVal.setText(poolData.getRank() + "");
            binding.txtPoints.setText(poolData.getPoints() + "");

            if (poolData.getUserImage().isEmpty()) {
                binding.imgMe.setImageResource(R.drawable.avatar);
            } else {
                com.squareup.picasso.RequestCreator c = com.squareup.picasso.Picasso.get().load(poolData.getUserImage());
                c.placeholder(getResources().getDrawable(R.drawable.avatar));

                c.into(binding.imgMe, null);

            }

        } else {
            // Any other status shows the winnings, so a winning amount of 150 reads "₹150". rcLb
            // and consSelf keep whatever visibility the layout gave them.
            binding.txtPrizeSelfH.setVisibility(View.VISIBLE);
            binding.txtPrizeSelf.setVisibility(View.VISIBLE);
            binding.txtPrizeSelf.setText("\u20b9" + poolData.getWinningAmount());
            binding.consUpcoming.setVisibility(View.GONE);

            if (poolData.getPointsList() != null) {
                adapter.showLoadMore = true;
                adapter.notifyDataSetChanged();
            }
            binding.txtMatches.setText(poolData.getUsedTries() + "/" + poolData.getMaxTries());
            binding.txtPosVal.setText(poolData.getRank() + "");
            binding.txtPoints.setText(poolData.getPoints() + "");

            if (poolData.getUserImage().isEmpty()) {
                binding.imgMe.setImageResource(R.drawable.avatar);

            } else {
                com.squareup.picasso.RequestCreator c = com.squareup.picasso.Picasso.get().load(poolData.getUserImage());
                c.placeholder(getResources().getDrawable(R.drawable.avatar));
                c.into(binding.imgMe, null);
            }
        }

        // ClickHandler kind 20 handles taps on the info icon.
        binding.imgInfo.setOnClickListener(new ClickHandler(this, 20));


        return binding.getRoot();
    }

    /**
     * Inside the load-more screen, requests more standings, passing the current pointsList size as
     * a string. Otherwise it opens ActivityLoadMore with status, tournament data, id, the
     * prize-distribution flag and page 1. These extra keys differ from this fragment's argument
     * keys, e.g. "tourn_data" versus "tourndata".
     */
    public final void openPrizeDistribution() {
        if (fromLoadActivity) {
            // Each call registers a new StandingsObserver, using this fragment as the lifecycle
            // owner.
            viewModel.loadStandings(getContext(), tournId, pointsList.size() + "").observe(this, new StandingsObserver(this));

        } else {
            Intent i = new Intent(getContext(), ActivityLoadMore.class);
            i.putExtra("status", status);
            i.putExtra("tourn_data", tournData);
            i.putExtra("tourn_id", tournId);
            i.putExtra("is_show_prize_distribution", true);
            i.putExtra("set_pg_no", 1);
            startActivity(i);
        }
    }

    /**
     * Static, so one value is shared by every StandingsFragment instance.
     */
    public static RefreshCallback refreshCallback;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
