/*
 * Reacts to a state choice by requesting that state's cities, handled by a new CityListObserver,
 * and recording the chosen state name on the fragment. The states list and the spinner share
 * positions because StateListCallback fills both from the same response.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.CheckFormBindingBase;

import com.dratevik.quickludo.model.StateListResponse;

import viewmodel.AppViewModel;

public final class StateSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final StateSelectFragment fragment;
    public final CheckFormBindingBase binding;

    public StateSpinnerListener(StateSelectFragment fragment, CheckFormBindingBase binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        StateSelectFragment fragment = this.fragment;
        // Does nothing while the states list is empty, so the position never indexes an empty
        // list.
        if (fragment.states.size() != 0) {
            // Turns the numeric id into text, for example id 7 gives "7".
            StringBuilder sb = new StringBuilder("");
            sb.append(((StateListResponse.Data) fragment.states.get(position)).getId());
            String stateId = sb.toString();
            AppViewModel viewModel = fragment.viewModel;
            Activity activity = fragment.activity;
            viewModel.getCityList(activity, stateId).observe((LifecycleOwner) activity, new CityListObserver(fragment, this.binding));
            // Set after the request starts; BirthDateSubmitListener requires this name before it
            // submits.
            fragment.selectedStateName = ((StateListResponse.Data) fragment.states.get(position)).getName();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
