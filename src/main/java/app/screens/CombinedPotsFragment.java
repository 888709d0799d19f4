/*
 * Shows up to two solo tournaments and a combined list of quick and classic pots in one
 * RecyclerView. onCreate gets the activity-scoped AppViewModel and the repository singletons.
 * onCreateView builds a TournamentAdapter2 over soloItems and combinedPots. onViewCreated observes
 * the join response and the tournament list through DataObserver, refreshes the activity's socket
 * repository, and registers a "serverQlMultiplayer" listener on the lobby socket. The list fields
 * are shared, mutable state: DataObserver clears and refills these same objects and then notifies
 * the adapter, and onDestroyView removes the socket listener that onViewCreated added.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivityCombinedPot;

import app.adapters.SocketHolder;
import app.adapters.SocketEventListener;
import repository.ApiRepository;
import app.ui.binding.RecyclerBindingBase;
import app.callbacks.LudoLobbyCallback;
import io.socket.client.Socket;
import app.adapter.TournamentAdapter2;
import network.SocketRepository;
import viewmodel.AppViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class CombinedPotsFragment extends Fragment {
    public static final int requestCode = 0;
    public TournamentAdapter2 adapter;
    public RecyclerBindingBase binding;
    public AppViewModel commonViewModel;
    public ApiRepository potViewModel;

    /**
     * quickPots and classicPots hold the pots DataObserver keeps for each category, and
     * combinedPots is rebuilt from them with quick pots first and classic pots after.
     */
    public final ArrayList quickPots = new ArrayList();
    public final ArrayList classicPots = new ArrayList();
    public final ArrayList combinedPots = new ArrayList();
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * soloItems is sorted after it is filled, while soloItemsCopy receives the same entries and
     * keeps the server's order.
     */
    public final ArrayList soloItems = new ArrayList();
    public final ArrayList soloItemsCopy = new ArrayList();
    private Socket lobbySocket;
    private SocketEventListener lobbyListener;

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing the activity as the owner scopes the view model to the activity, so other
        // fragments of that activity get the same instance.
        this.commonViewModel = (AppViewModel) new androidx.lifecycle.ViewModelProvider(requireActivity()).get(AppViewModel.class);
        // The return value is not kept; this fragment later reaches the socket repository through
        // the activity's getRepository().
        SocketRepository.getInstance(requireActivity().getApplication());
        this.potViewModel = ApiRepository.getInstance(requireActivity().getApplication());
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding inflate = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_combined_pots, container, false);
        RecyclerBindingBase recyclerBindingBase = (RecyclerBindingBase) inflate;
        this.binding = recyclerBindingBase;
        FragmentActivity requireActivity = requireActivity();
        // The lists are still empty here; they only fill once the observers registered in
        // onViewCreated deliver data.
        this.adapter = new TournamentAdapter2(requireActivity, this.soloItems, this.combinedPots);
        RecyclerBindingBase bindingForLayout = this.binding;
        bindingForLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        RecyclerBindingBase bindingForAdapter = this.binding;
        bindingForAdapter.recyclerView.setAdapter(this.adapter);
        RecyclerBindingBase bindingForRoot = this.binding;
        return bindingForRoot.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ApiRepository apiRepository = this.potViewModel;
        ((androidx.lifecycle.MutableLiveData) apiRepository.joinResponse).observe(getViewLifecycleOwner(), new DataObserver(this, 1));
        // The hosting activity must be AcitivityCombinedPot, or this cast throws.
        AcitivityCombinedPot acitivityCombinedPot = (AcitivityCombinedPot) getActivity();
        // The repository reconnects the socket when it is not connected.
        acitivityCombinedPot.getRepository().refresh();
        AcitivityCombinedPot acitivityCombinedPot3 = (AcitivityCombinedPot) getActivity();
        SocketRepository repository = acitivityCombinedPot3.getRepository();
        LudoLobbyCallback lobbyCallback = new LudoLobbyCallback(this, 2);
        // The socket is stored in a field so that onDestroyView can unregister this exact
        // listener.
        this.lobbySocket = SocketHolder.getInstance(repository.sessionKey).socket;
        this.lobbyListener = new SocketEventListener(lobbyCallback, 1);
        this.lobbySocket.on("serverQlMultiplayer", this.lobbyListener);
        ApiRepository apiRepository2 = this.potViewModel;
        androidx.lifecycle.LiveData liveData = apiRepository2 != null ? (androidx.lifecycle.MutableLiveData) apiRepository2.tournaments : null;
        // Kind 0 handles the tournament list and then starts the pot data load, so pot data
        // arrives only after a tournament list. Both observers use the view lifecycle owner and
        // stop when the view is destroyed.
        liveData.observe(getViewLifecycleOwner(), new DataObserver(this, 0));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // Both fields are set only in onViewCreated, so the check keeps teardown working if that
        // step never completed.
        if (this.lobbySocket != null && this.lobbyListener != null) {
            this.lobbySocket.off("serverQlMultiplayer", this.lobbyListener);
        }
        // Clearing the fields ensures a recreated view registers a fresh listener instead of
        // reusing the old one.
        this.lobbySocket = null;
        this.lobbyListener = null;
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDetach() {
        super.onDetach();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
    }
}
