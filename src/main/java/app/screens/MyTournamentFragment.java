/*
 * Shows one status tab of the user's tournaments in a RecyclerView. The fragment that creates it
 * must pass a "status" argument. onCreateView gives that status, the activity and this fragment's
 * AppViewModel to a TournamentAdapter that reads allTournaments directly, then observes the
 * repository's myTournaments LiveData with a TournamentsObserver. That observer refills the three
 * final lists in place and calls notifyDataSetChanged, so the lists keep the same identity the
 * adapter holds.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

import java.util.ArrayList;

import app.ui.binding.ListScreenBindingBase;
import app.ui.DialogController;
import app.adapter.TournamentAdapter;
import repository.ApiRepository;
import viewmodel.AppViewModel;

public class MyTournamentFragment extends Fragment {
  public ListScreenBindingBase binding;
  public AppViewModel tournamentViewModel;
  public TournamentAdapter tournamentAdapter;
  public String status;
  public final ArrayList allTournaments = new ArrayList<>();
  public final ArrayList ongoingTournaments = new ArrayList<>();
  public final ArrayList completedTournaments = new ArrayList<>();
  public ApiRepository repository;
  public DialogController tabHelper;

  /**
   * Starts at 0 and is advanced only by TournamentsObserver, which uses its value to set
   * AcitivityHistory.needsRefresh.
   */
  public int currentTab;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is scoped to this fragment, so the view model outlives view re-creation and
        // configuration changes; the repository is fetched with the Application rather than the
        // activity.
        tournamentViewModel = (AppViewModel) new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) this).get(AppViewModel.class);
        repository = ApiRepository.getInstance(getActivity().getApplication());
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = (ListScreenBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_mytournament, container, false);
        View view = binding.getRoot();

        Bundle args = getArguments();
        // getArguments() must be non-null and hold a "status" entry; TournamentsObserver compares
        // it with "1", "2" and "3" and also parses it as an integer.
        status = args.getString("status");

        ListScreenBindingBase binding = MyTournamentFragment.this.binding;

        int listener = 0;
        // Listener kind 0 selects the action button behaviour inside TournamentClickListener2.
        Object clickHandler = new TournamentClickListener2(this, listener);

        binding.createTournamemtButton.setOnClickListener((View.OnClickListener) clickHandler);

        FragmentActivity activityContext = getActivity();
        ArrayList dataSource = allTournaments;
        String statusValue = status;
        AppViewModel viewModel = tournamentViewModel;

        TournamentAdapter adapter = new TournamentAdapter();
        adapter.activity = activityContext;
        adapter.tournaments = dataSource;
        adapter.statusFilter = statusValue;
        adapter.callback = viewModel;

        LayoutInflater.from(activityContext);

        tournamentAdapter = adapter;

        RecyclerView recyclerView = binding.rcTourne;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        RecyclerView.Adapter adapterResult = tournamentAdapter;
        binding.rcTourne.setAdapter((RecyclerView.Adapter<?>) adapterResult);

        // Observed with the view's lifecycle, so the observer is removed in onDestroyView and a
        // re-created view does not stack a second one; if the LiveData already has a value, it is
        // delivered at once.
        MutableLiveData observer = (MutableLiveData) repository.myTournaments;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        observer.observe(lifecycleOwner, new TournamentsObserver(this));

        return binding.getRoot();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
