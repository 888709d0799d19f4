/*
 * Shows prize details for a tournament from two serializable arguments. "data" supplies the winner
 * list, which PrizeAdapter2 shows in a vertical list. "tourndata" supplies the pot data, which
 * picks the explanation text and icon and decides whether the bonus footer appears. All of this
 * work happens in onCreateView; the other lifecycle overrides only call super.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.TournamentListResponse;
import com.dratevik.quickludo.model.ViewStaandingTournamentResponse;

import java.util.ArrayList;

import app.adapter.PrizeAdapter2;

import app.ui.binding.ScrollListBinding;

public class PrizeFragment extends Fragment {
    public static final int requestCode = 0;
    public ScrollListBinding binding;
    public TournamentListResponse.PotData potData;

    public ViewStaandingTournamentResponse.Data tournamentData;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ScrollListBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_prize, container, false);
        // Arguments must be set and contain both keys with the expected types, because they are
        // read and cast without checks.
        this.tournamentData = (ViewStaandingTournamentResponse.Data) getArguments().getSerializable("data");
        this.potData = (TournamentListResponse.PotData) getArguments().getSerializable("tourndata");
        // The list is set up only when a winner list exists; otherwise it gets no adapter and
        // shows nothing.
        if (tournamentData.getWinnerList() != null) {

            PrizeAdapter2 prizeAdapter = new PrizeAdapter2();
            prizeAdapter.prizes = new ArrayList<>();
            prizeAdapter.prizes = tournamentData.getWinnerList();
            LayoutInflater.from(getActivity());
            LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            binding.listView.setLayoutManager(gridLayoutManager);
            binding.listView.setAdapter(prizeAdapter);
        }

        // A value of 2 selects the guaranteed-prize text and shows the icon; any other value
        // selects the variable-prize text and hides it.
        if (potData.getCompressed() == 2) {

            binding.emptyIcon.setVisibility(View.VISIBLE);
            binding.emptyText.setText("This is Guarantee contest tournament, player will get the displayed prize anyhow. In-case of tie, amount will be distributed equally among the tied users.");

        } else {
            binding.emptyIcon.setVisibility(View.GONE);
            binding.emptyText.setText("This is a variable contest tournament, player will get the prize as per the total accumulated amount. In-case of tie, amount will be distributed equally among the tied users.");
        }

        // The bonus is stored as text and parsed with Integer.parseInt, which throws on
        // non-numeric input. For example, "10" shows the footer "10%  You can use upto 10% of
        // Bonus Amount.", and "0" hides the container.
        if (Integer.parseInt(potData.getBonus()) > 0) {
            binding.emptyContainer.setVisibility(View.VISIBLE);
            binding.footerText.setText(potData.getBonus() + "%  You can use upto " + potData.getBonus() + "% of Bonus Amount.");

        } else {
            binding.emptyContainer.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }


}
