package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dratevik.quickludo.R;

import app.ui.binding.LinearLayoutBindingBase;

/**
 * Fragment that only inflates the banner layout and returns the binding's root view; it keeps no
 * state across lifecycle callbacks.
 */
public class BannerFragment extends Fragment {
    public static final int ZERO_INDEX = 0;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        LayoutInflater layoutInflater = inflater;
        ViewGroup parentView = container;

        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // to the container itself.
        // The mapper resolves the binding class from the layout id, so the cast holds only while
        // the layout id matches LinearLayoutBindingBase.
        LinearLayoutBindingBase bindingBase = (LinearLayoutBindingBase) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.layout_banner, parentView, false);
        View view = bindingBase.getRoot();

        return bindingBase.getRoot();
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
