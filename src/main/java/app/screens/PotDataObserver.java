/*
 * Applies LiveData results to a PotsFragment. Kind 0 handles pot lists and any other kind handles
 * the quick-mode join result. Both branches change the fragment's filteredPots, which its
 * PotAdapter reads, and set the static AppHelper.isInitialized flag. The fragment's binding and
 * adapter must exist before a value arrives, which observing from onViewCreated provides.
 */
package app.screens;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dratevik.quickludo.game.ludo.model.LudoPot;
import com.dratevik.quickludo.model.AadharOTPResponse;
import com.dratevik.quickludo.model.AadharOtpData;
import com.dratevik.quickludo.model.PotDataResponse;

import app.ui.AppHelper;

public final class PotDataObserver implements Observer {
    public final PotsFragment owner;
    public final int kind;
    public PotDataObserver(PotsFragment fragment, int i) {
        this.kind = i;
        owner = fragment;
    }

    @Override
    public final void onChanged(Object response) {
        int kind = this.kind;
        PotsFragment potsFragment = this.owner;
        switch (kind) {
            case 0:
                PotDataResponse potDataResponse = (PotDataResponse) response;
                if (potDataResponse == null || potDataResponse.getData() == null) {
                    return;
                }
                potDataResponse.getData().forEach(catPotData -> {
                    // The fragment's category is not lowercased here, so it has to be lowercase
                    // already to match. If several entries match, the last one's pots remain; if
                    // none match, the lists and views stay as they were.
                    if (catPotData.getCat().toLowerCase().equals(potsFragment.category)) {
                        potsFragment.filteredPots.clear();
                        potsFragment.allPots.clear();
                        potsFragment.filteredPots.addAll(catPotData.getPots());
                        potsFragment.allPots.addAll(catPotData.getPots());
                        potsFragment.binding.containerId.setVisibility(View.GONE);
                        potsFragment.binding.listId.setVisibility(View.VISIBLE);
                        // Rebuilds filteredPots from allPots and deselects every filter option, so
                        // each refresh drops any filter or sort the user had applied.
                        potsFragment.resetFilters();
                        potsFragment.adapter.notifyDataSetChanged();
                    }
                });
                // isInitialized ends true only when a filtered pot has type 2 and is already
                // joined; for example, pots of types 1 and 2 where only the type-2 pot is joined
                // give true.
                if (potsFragment.category.toLowerCase().equals("quick")) {
                    AppHelper.isInitialized = false;
                    for (Object item : potsFragment.filteredPots) {
                        LudoPot pot = (LudoPot) item;
                        if (pot.getType() == 2 && pot.isQlJoined()) {
                            AppHelper.isInitialized = true;
                            break;
                        }
                    }
                    break;
                }
                break;
            default:
                AadharOTPResponse aadharOTPResponse = (AadharOTPResponse) response;
                if (aadharOTPResponse != null && aadharOTPResponse.success) {
                    AadharOtpData data = aadharOTPResponse.data;
                    if (data != null && data.contestId != null && !data.contestId.isEmpty()) {
                        AppHelper.isInitialized = true;
                        if (potsFragment.socketHandler != null) {
                            potsFragment.socketHandler.closeSocket();
                            potsFragment.socketHandler.disconnect();
                        }
                        potsFragment.isReady = false;
                        AppHelper.getInstance();
                        AppHelper.saveString("joinedID", aadharOTPResponse.data.joinedId);
                        for (Object item : potsFragment.filteredPots) {
                            LudoPot pot = (LudoPot) item;
                            // Pot ids are matched as strings ignoring case, so id 42 matches
                            // contestId "42"; only the first match is marked joined and redrawn.
                            if (String.valueOf(pot.getId()).equalsIgnoreCase(aadharOTPResponse.data.contestId)) {
                                pot.setQlJoined(true);
                                potsFragment.adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
        }
    }
}
