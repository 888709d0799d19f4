/*
 * Records the city name at the chosen spinner position on the fragment, where
 * BirthDateSubmitListener later requires it to be non-empty.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.dratevik.quickludo.model.StateListResponse;

public final class CitySpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {
    public final StateSelectFragment fragment;

    public CitySpinnerListener(StateSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        StateSelectFragment fragment = this.fragment;
        // Skips the lookup while the list is empty, so the position never indexes an empty list.
        if (fragment.cities.size() != 0) {
            fragment.selectedCityName = ((StateListResponse.Data) fragment.cities.get(position)).getName();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
