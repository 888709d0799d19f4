/*
 * Fragment that shows the fixed fragment_new_tax_policy layout. It keeps no state and binds no
 * data to the inflated views.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dratevik.quickludo.R;

public class TaxPolicyFragment extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // arguments are read but not used
        getArguments();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View v = inflater.inflate(R.layout.fragment_new_tax_policy, container, false);

        // The view is inflated with attachToRoot false because the fragment manager adds the
        // returned view to the container itself.
        return v;
    }
}
