/*
 * Lists the pots of one category, given by the "fragmentCategory" argument, with four sort buttons
 * and a fixed set of fee and winning filter options. onCreate builds the options and fetches the
 * ApiRepository. onCreateView binds a PotAdapter to filteredPots. onViewCreated observes potData
 * through PotDataObserver and, in quick mode, also observes join responses and registers socket
 * listeners, which onDestroyView removes. PotDataObserver fills allPots and filteredPots. Sorting
 * reorders filteredPots in place and resetFilters copies allPots back into it, so the adapter
 * keeps showing that same list.
 */
package app.screens;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivityCombinedPot;
import com.dratevik.quickludo.model.TournFilterData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.ui.binding.ImageListBinding;
import app.handler.DataHandler;
import app.adapter.PotAdapter;
import app.adapters.BaseActivity;
import app.ludo.tasks.ClickHandler;
import app.adapters.SocketHolder;
import app.adapters.SocketEventListener;
import io.socket.client.Socket;
import repository.ApiRepository;
import network.SocketRepository;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import viewmodel.AppViewModel;
import androidx.core.content.ContextCompat;

public class PotsFragment extends Fragment implements View.OnClickListener {

  public static final int ZERO_INDEX = 0;

  /**
   * Closed when the view is created, and closed and disconnected by PotDataObserver after a join
   * succeeds.
   */
  public DataHandler socketHandler;
  public boolean isReady = false;
  public String selectedStatus = "";
  public String sortKey = "";

  /**
   * Holds twelve entries built in onCreate: headers at positions 0 and 6, fee ranges at 1 to 5 and
   * winning ranges at 7 to 11.
   */
  public final ArrayList filters = new ArrayList<>();
  public final ArrayList selectedFilters = new ArrayList<>();
  public String category = "";
  public boolean quickMode = false;
  public ImageListBinding binding;
  /**
   * The fee ids 1 to 5 and the prize ids 7 to 11 line up with the positions of the fee and winning
   * options in filters.
   */
  public final Integer[] feeFilterIds = {1, 2, 3, 4, 5};
  public final Integer[] prizeFilterIds = {7, 8, 9, 10, 11};
  public final Integer[] winningFilterIds = {13, 14, 15, 16, 17, 18};
  /**
   * The list the adapter displays; sorting and resetFilters change it in place, and since it is
   * final it is never replaced.
   */
  public final ArrayList filteredPots = new ArrayList<>();
  public final ArrayList allPots = new ArrayList<>();
  public final ArrayList pendingPots = new ArrayList<>();
  public final ArrayList joinedPots = new ArrayList<>();
  public final ArrayList completedPots = new ArrayList<>();
  public PotAdapter adapter;
  public ApiRepository tournamentViewModel;
  public BottomSheetDialog waitingDialog;
  /**
   * Each socket and listener pair is kept so onDestroyView can remove exactly the listeners
   * registered in onViewCreated.
   */
  private Socket connectSocket;
  private SocketEventListener connectListener;
  private Socket multiplayerSocketRef;
  private SocketEventListener multiplayerListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tournamentViewModel = ApiRepository.getInstance(getActivity().getApplication());
        // The arguments must hold "fragmentCategory". This check is case-sensitive, and
        // PotDataObserver lowercases only the server's side, so the value must be lowercase to
        // match.
        category = getArguments().getString("fragmentCategory");
        if (category.equals("quick")) {
            quickMode = true;
        }
        // Only the two section entries get the type "header"; the range entries leave it unset.
        TournFilterData filterFeeHeader = new TournFilterData();
        filterFeeHeader.setName("Fees");
        filterFeeHeader.setType("header");
        filters.add(filterFeeHeader);

        TournFilterData filter1 = new TournFilterData();
        filter1.setName("₹0 - ₹50");
        filters.add(filter1);

        TournFilterData filter2 = new TournFilterData();
        filter2.setName("₹51 - ₹100");
        filters.add(filter2);

        TournFilterData filter3 = new TournFilterData();
        filter3.setName("₹101 - ₹500");
        filters.add(filter3);

        TournFilterData filter4 = new TournFilterData();
        filter4.setName("₹501 - ₹1000");
        filters.add(filter4);

        TournFilterData filter5 = new TournFilterData();
        filter5.setName("Above ₹1000");
        filters.add(filter5);

        TournFilterData filterWinningHeader = new TournFilterData();
        filterWinningHeader.setName("Winning");
        filterWinningHeader.setType("header");
        filters.add(filterWinningHeader);

        TournFilterData filter6 = new TournFilterData();
        filter6.setName("₹1 - ₹100");
        filters.add(filter6);

        TournFilterData filter7 = new TournFilterData();
        filter7.setName("₹101 - ₹1000");
        filters.add(filter7);

        TournFilterData filter8 = new TournFilterData();
        filter8.setName("₹1001 - ₹10000");
        filters.add(filter8);

        TournFilterData filter9 = new TournFilterData();
        filter9.setName("₹10001 - ₹1L");
        filters.add(filter9);

        TournFilterData filter10 = new TournFilterData();
        filter10.setName("Above 1L");
        filters.add(filter10);
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        LayoutInflater layoutInflater = inflater;
        ViewGroup parentView = container;

        binding = (ImageListBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_pots, parentView, false);
        View view = binding.getRoot();

        FragmentActivity activity = getActivity();
        ArrayList dataSource = filteredPots;

        boolean isQuickMode = quickMode;
        PotAdapter adapter = new PotAdapter();

        adapter.activity = activity;
        adapter.pots = dataSource;
        adapter.setHasStableIds(true);
        adapter.quickMode = isQuickMode;

        LayoutInflater.from(activity);
        // The host activity must be a BaseActivity. The AppViewModel is scoped to it, so every
        // screen that asks that activity gets the same instance.
        BaseActivity baseActivity = (BaseActivity) activity;

        AppViewModel imageLoader = (AppViewModel) new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) baseActivity).get(AppViewModel.class);
        adapter.imageLoader = imageLoader;

        this.adapter = adapter;

        binding.listId.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listId.setAdapter(adapter);

        // thirdImg goes to ClickHandler with the integer 19, while the four sort images all go to
        // onClick below.
        binding.thirdImg.setOnClickListener(new ClickHandler(this, 19));
        binding.fourthImg.setOnClickListener(this);
        binding.gstImg.setOnClickListener(this);
        binding.secondImg.setOnClickListener(this);
        binding.firstImg.setOnClickListener(this);

        return binding.getRoot();
    }

    /**
     * Checks whether all given filter ids fall into one of the filter groups
     */
    public final boolean matchesOneGroup(List<Integer> filterOptionIds) {
        // Each group's ids are checked in order, and the group is dropped at the first id it
        // lacks; true returns as soon as every id has matched one group. Example: [1, 3] both lie
        // in the fee group and give true, while [1, 7] fails every group and gives false. An empty
        // list gives false, and duplicates count each time, so [2, 2] gives true.
        Integer[][] groups = new Integer[3][];
        groups[0] = feeFilterIds;
        groups[1] = prizeFilterIds;
        groups[2] = winningFilterIds;
        for (int i = 0; i < 3; i++) {
            int matchCount = 0;
            for (Integer filterId : filterOptionIds) {
                if (!Arrays.asList(groups[i]).contains(filterId)) {
                    break;
                }
                matchCount++;
                if (matchCount == filterOptionIds.size()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Called by PotDataObserver after each pot refresh; it leaves filteredPots as a copy of
     * allPots in their stored order, which discards any earlier sort.
     */
    public final void resetFilters() {
        selectedFilters.clear();
        Iterator<TournFilterData> iterator = filters.iterator();
        while (iterator.hasNext()) {
            TournFilterData filter = iterator.next();
            filter.setSelected(false);
        }
        filteredPots.clear();
        ArrayList allData = allPots;
        filteredPots.addAll(allData);
    }
    /**
     * Tints the chosen button white on the selected background and returns its partner to black on
     * a transparent background. Only that partner is reset, so the highlight in the other sort
     * pair stays.
     */
    public final void highlightSortButton(ImageView selectedImageView, ImageView previouslySelectedImageView) {
        selectedImageView.setBackgroundResource(R.drawable.background_pot_flitere_selected);

        FragmentActivity activity = requireActivity();
        int colorRes = ContextCompat.getColor(activity, R.color.white);

        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        selectedImageView.setColorFilter(colorRes, mode);

        previouslySelectedImageView.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.black), mode);
        previouslySelectedImageView.setBackgroundColor(0);
    }


    @Override
    public void onClick(View clickedView) {
        int viewId = clickedView.getId();
        // Sorts filteredPots, the adapter's own list, in place, so a full notify is enough to
        // redraw. Mode 3 is prize high to low, 2 prize low to high, 1 fees high to low and 0 fees
        // low to high; the two buttons of each pair unhighlight each other.
        ArrayList pots = filteredPots;

        if (viewId == R.id.descending_prize) {
            highlightSortButton(binding.fourthImg, binding.secondImg);
            Collections.sort(pots, new PotAmountComparator(3));
            adapter.notifyDataSetChanged();
        } else if (viewId == R.id.ascending_prize) {
            highlightSortButton(binding.secondImg, binding.fourthImg);
            Collections.sort(pots, new PotAmountComparator(2));
            adapter.notifyDataSetChanged();
        } else if (viewId == R.id.descending_fees) {
            highlightSortButton(binding.gstImg, binding.firstImg);
            Collections.sort(pots, new PotAmountComparator(1));
            adapter.notifyDataSetChanged();
        } else if (viewId == R.id.ascending_fees) {
            highlightSortButton(binding.firstImg, binding.gstImg);
            Collections.sort(pots, new PotAmountComparator(0));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The live socket's repository is the app-wide one both pot screens hold.
        if (getActivity() != null) {
            SocketRepository socketRepository = SocketRepository.getInstance(getActivity().getApplication());
            Socket socket = SocketHolder.getInstance(socketRepository.sessionKey).socket;

            // When a socket exists, refresh() reconnects it if it is not connected.
            if (socket != null) {
                socketRepository.refresh();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Listeners are added with on() each time the view is created, so removing them here stops
        // a re-created view from getting every event twice and stops callbacks into a view that is
        // gone; the fields are nulled so a repeat call does nothing.
        if (connectSocket != null) {
            connectSocket.off("connect", connectListener);
            connectSocket = null;
        }
        if (multiplayerSocketRef != null) {
            multiplayerSocketRef.off("serverQlMultiplayer", multiplayerListener);
            multiplayerSocketRef = null;
        }
    }

    @Override
    public void onViewCreated(
            View view, Bundle savedInstanceState) {

        View currentView = view;
        Bundle savedState = savedInstanceState;

        super.onViewCreated(currentView, savedState);

        // A handler left from an earlier view is closed before the new observers and listeners are
        // set up.
        if (socketHandler != null) {
            socketHandler.closeSocket();
        }

        // Observers use the view's lifecycle, so they stop at onDestroyView and do not pile up
        // when the view is re-created.
        MutableLiveData dataLiveData = (MutableLiveData) tournamentViewModel.potData;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        PotDataObserver observer = new PotDataObserver(this, 0);
        dataLiveData.observe(lifecycleOwner, observer);

        boolean isQuick = quickMode;
        if (isQuick) {
            MutableLiveData otpLiveData = (MutableLiveData) tournamentViewModel.joinResponse;
            LifecycleOwner otpOwner = getViewLifecycleOwner();
            PotDataObserver otpObserver = new PotDataObserver(this, 1);
            otpLiveData.observe(otpOwner, otpObserver);

            // Quick mode needs the holder to have a socket for the current session key already,
            // because on() is called on it directly. The connect event goes to a ContestCallback
            // of kind 1 and serverQlMultiplayer to one of kind 2, each wrapped in a
            // SocketEventListener.
            SocketRepository socketRepo = SocketRepository.getInstance(getActivity().getApplication());
            ContestCallback boardCell = new ContestCallback(this, 1);
            Socket socketClient = SocketHolder.getInstance(socketRepo.sessionKey).socket;
            connectListener = new SocketEventListener(boardCell, 0);
            connectSocket = socketClient;
            socketClient.on("connect", connectListener);

            SocketRepository multiplayerRepo = SocketRepository.getInstance(getActivity().getApplication());
            ContestCallback multiplayerCell = new ContestCallback(this, 2);
            Socket multiplayerSocket = SocketHolder.getInstance(multiplayerRepo.sessionKey).socket;
            multiplayerListener = new SocketEventListener(multiplayerCell, 1);
            multiplayerSocketRef = multiplayerSocket;
            multiplayerSocket.on("serverQlMultiplayer", multiplayerListener);
        }
    }

}
