/*
 * Inflates the club layout through data binding and hands taps on its one image to a ClickHandler,
 * while the lifecycle overrides only call through to Fragment.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dratevik.quickludo.R;

import app.ui.binding.AbstractSingleImageBinding;
import app.ludo.tasks.ClickHandler;

public class ClubFragment extends Fragment {
  public static final int ZERO_INDEX = 0;
  public AbstractSingleImageBinding binding;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The binding is kept in a public field, so code given this fragment, such as the
        // ClickHandler, can reach its views; the cast needs fragment_club to generate
        // AbstractSingleImageBinding.
        binding = (AbstractSingleImageBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_club, container, false);
        View rootView = binding.getRoot();
        {
            // The tap goes to ClickHandler with this fragment and the integer 18; PotsFragment
            // uses the same class with 19.
            binding.idImageView.setOnClickListener(new ClickHandler(this, 18));
        }
        return binding.getRoot();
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
