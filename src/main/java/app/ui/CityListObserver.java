/*
 * Receives a city list response, copies its entries into the fragment's cities list and binds them
 * to stateSpinner through a StateSpinnerAdapter. It then reselects a city chosen earlier. A null
 * response is ignored, a failed response with error type 404 hands the activity to
 * SessionExpiryHandler, and any other failure changes nothing.
 */
package app.ui;

import androidx.lifecycle.Observer;

import app.compat.SessionExpiryHandler;
import app.adapter.StateSpinnerAdapter;
import app.ui.binding.CheckFormBindingBase;

import com.dratevik.quickludo.model.StateListResponse;

import java.util.ArrayList;
import java.util.Iterator;

public final class CityListObserver implements Observer {
    public final StateSelectFragment fragment;
    public final CheckFormBindingBase binding;

    public CityListObserver(StateSelectFragment fragment, CheckFormBindingBase binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onChanged(Object obj) {
        StateListResponse response = (StateListResponse) obj;
        if (response != null) {
            if (response.isSuccess()) {
                StateSelectFragment fragment = this.fragment;
                // Clearing before addAll keeps the list in step with the adapter, so
                // CitySpinnerListener maps a spinner position to the same entry.
                fragment.cities.clear();
                ArrayList cities = fragment.cities;
                cities.addAll(response.getData());
                StateSpinnerAdapter adapter = new StateSpinnerAdapter(fragment.activity, response.getData());
                CheckFormBindingBase binding = this.binding;
                binding.stateSpinner.setAdapter(adapter);
                // Restores the earlier city by name, ignoring case. The first match wins, and with
                // no match the spinner keeps its default position.
                if (fragment.selectedCityName != null && !fragment.selectedCityName.isEmpty()) {
                    Iterator it = cities.iterator();
                    while (it.hasNext()) {
                        StateListResponse.Data data = (StateListResponse.Data) it.next();
                        if (data.getName().equalsIgnoreCase(fragment.selectedCityName)) {
                            binding.stateSpinner.setSelection(cities.indexOf(data));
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
