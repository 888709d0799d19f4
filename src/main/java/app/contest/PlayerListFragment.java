package app.contest;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.cylaza.Session.BaseFragment;

/**
 * Fantasy screen part: PlayerListFragment; its state is read and set by the merged listeners.
 */
public class PlayerListFragment extends BaseFragment {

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

    public static void loadTeamList(PlayerListFragment arg0) {
    }
    public static int listMode;
    public Dialog loadingDialog;
    public void selectPlayer(int arg0) {
    }
}
