/*
 * Fills the fragment's states list and countrySpinner from a state list response. If a state name
 * was chosen before, it reselects that state and chains a city list request whose result goes to
 * CityListObserver. Null responses are ignored, and a failed response with error type 404 hands
 * the activity to SessionExpiryHandler.
 */
package app.ui;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.compat.SessionExpiryHandler;
import app.adapter.StateSpinnerAdapter;
import app.ui.binding.CheckFormBindingBase;

import com.dratevik.quickludo.model.StateListResponse;

import java.util.ArrayList;
import java.util.Iterator;

public final class StateListCallback implements Observer {
    public final StateSelectFragment fragment;
    public final CheckFormBindingBase binding;

    public StateListCallback(StateSelectFragment fragment, CheckFormBindingBase binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onChanged(Object obj) {
        StateListResponse response = (StateListResponse) obj;
        if (response != null) {
            if (response.isSuccess()) {
                StateSelectFragment fragment = this.fragment;
                // Cleared before refilling so spinner positions match list indexes, which
                // StateSpinnerListener relies on.
                fragment.states.clear();
                ArrayList states = fragment.states;
                states.addAll(response.getData());
                StateSpinnerAdapter adapter = new StateSpinnerAdapter(fragment.activity, response.getData());
                CheckFormBindingBase binding = this.binding;
                binding.countrySpinner.setAdapter(adapter);
                if (fragment.selectedStateName != null && !fragment.selectedStateName.isEmpty()) {
                    Iterator it = states.iterator();
                    while (it.hasNext()) {
                        StateListResponse.Data data = (StateListResponse.Data) it.next();
                        // Unlike the city lookup, this name match is case-sensitive.
                        if (data.getName().equals(fragment.selectedStateName)) {
                            int indexOf = states.indexOf(data);
                            binding.countrySpinner.setSelection(indexOf);
                            Activity activity = fragment.activity;
                            // The id becomes text by string concatenation, for example id 12 gives
                            // "12". CityListObserver then restores the saved city once the cities
                            // arrive.
                            fragment.viewModel.getCityList(activity, String.valueOf("" + ((StateListResponse.Data) states.get(indexOf)).getId())).observe((LifecycleOwner) activity, new CityListObserver(fragment, binding));
                            return;
                        }
                    }
                    return;
                }
            } else if (response.getErrorType() == 404) {
                SessionExpiryHandler.handleSessionExpired(this.fragment.activity);
            }
        }
    }
}
