/*
 * Fragment listing tournament categories. onCreate obtains the shared ApiRepository, and
 * onCreateView puts a TournamentCategoryAdapter over potList in a vertical RecyclerView. Each
 * onResume shows a progress dialog and requests the category list with the repository's static
 * token and user id. The response goes through ApiCallback tag 21 into a new MutableLiveData
 * observed by TaggedObserver tag 1.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratevik.quickludo.ApiInterface;
import com.dratevik.quickludo.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import app.adapter.TournamentCategoryAdapter;
import app.callbacks.TaggedObserver;
import app.network.callback.ApiCallback;
import repository.ApiRepository;
import app.ui.AppHelper;
import app.ui.binding.RecyclerBaseBinding2;

public final class TournamentPotsFragment extends Fragment {
  /**
   * Set once in onCreate; onResume depends on it to issue the request.
   */
  public ApiRepository viewModel;

  public RecyclerBaseBinding2 binding;

  public TournamentCategoryAdapter adapterTourn;

  public static final int ZERO_INDEX;

  /**
   * The adapter is given this same list object as its categories, so changes to potList are what
   * the adapter reads.
   */
  public final ArrayList potList = new ArrayList();

  public TournamentPotsFragment() {
    // the formatter is created and discarded
    new SimpleDateFormat("dd-MM-yyyy");
  }

  static {
    ZERO_INDEX = 0;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // requireActivity throws IllegalStateException when the fragment is not attached; during
    // onCreate it is attached.
    this.viewModel = ApiRepository.getInstance(this.requireActivity().getApplication());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tourn_pots, container, false);
    FragmentActivity activity = this.requireActivity();
    TournamentCategoryAdapter tournAdapter = new TournamentCategoryAdapter();
    // This is a reference assignment, so the adapter and fragment share one list rather than
    // copies.
    tournAdapter.categories = this.potList;
    tournAdapter.context = activity;
    // Stable ids only help if the adapter's getItemId returns a distinct id for each item.
    tournAdapter.setHasStableIds(true);
    this.adapterTourn = tournAdapter;

    LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireActivity());
    this.binding.recyclerList.setLayoutManager(layoutManager);
    this.binding.recyclerList.setAdapter(this.adapterTourn);

    return this.binding.getRoot();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();

    androidx.lifecycle.MutableLiveData returnLiveData;
    // If viewModel were null, returnLiveData would stay null and the observe call below would
    // throw NullPointerException.
    if (viewModel != null) {
      FragmentActivity activity = requireActivity();
      returnLiveData = new androidx.lifecycle.MutableLiveData();
      // The progress dialog is shown before the request is queued; nothing in this method hides
      // it.
      AppHelper.getInstance().showProgressDialog(activity);

      ((ApiInterface) viewModel.apiService).getCategoryTournList(ApiRepository.token, ApiRepository.userId).enqueue(new ApiCallback(viewModel, returnLiveData, 21));
    } else {
      // Only reached when no repository was obtained in onCreate.
      returnLiveData = null;
    }
    // The observer is bound to the fragment view's lifecycle. Each resume adds another observer to a
    // fresh LiveData.
    returnLiveData.observe(this.getViewLifecycleOwner(), new TaggedObserver(this, 1));
  }



  @Override
  public void onDestroy() {
    super.onDestroy();
  }


}
