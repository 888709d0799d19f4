/*
 * Fragment that lists a player's tournament entries. It reads a serialized
 * ViewStaandingTournamentResponse.Data from its "data" argument and shows the entry's maximum
 * tries as the title. It then fills a vertical RecyclerView with a RankAdapter built from the
 * color list, best count, game mode and status. The arguments must be set before the view is
 * created.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.ViewStaandingTournamentResponse;

import app.adapter.RankAdapter;
import app.ui.binding.RecyclerTextBindingBase;

public class MyEntriesFragment extends Fragment {
    public RecyclerTextBindingBase binding;
    public ViewStaandingTournamentResponse.Data standingData;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_my_entries,container,false);

        // getArguments() returns null when no Bundle was supplied, which makes this line throw
        // NullPointerException; a missing "data" key makes the next line throw instead.
        standingData = (ViewStaandingTournamentResponse.Data) getArguments().getSerializable("data");


        // For example, a maxTries of 5 shows "5 Entries".
        binding.titleTv.setText(standingData.getMaxTries()+" Entries");
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // This fragment passes the boolean flags as true then false; StandingsFragment passes the
        // reverse pair to the same adapter.
        RankAdapter review = new RankAdapter(getContext(),
                standingData.getColorList(),
                standingData.getBestCount(),true,standingData.getGameMode(), standingData.getStatus(), false);


        binding.recycler.setAdapter(review);
        return binding.getRoot();
    }
}
