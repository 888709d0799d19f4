/*
 * Shows an empty frame and sets up no controls and no clicks. Its only work is creating the frame
 * and passing it to initFragment before returning it.
 */
package app.contest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cylaza.Session.BaseFragment;

/**
 * Fantasy contest container page (plain view).
 */
public class ContestContainer extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = new FrameLayout(inflater.getContext());
        initFragment(root);
        return root;
    }

    @Override
    public void initControl(View view) {
    }

    @Override
    public void initClick() {
    }
}
