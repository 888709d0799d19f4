package app.contest;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.compare.LineupAdapter;
import com.cylaza.Model.PlayerModel;
import com.cylaza.Session.BaseFragment;
import java.util.ArrayList;
import java.util.HashMap;
import sheets.BottomDialog;

/**
 * Fantasy screen part: PlayerPickerFragment; its state is read and set by the merged listeners.
 */
public class PlayerPickerFragment extends BaseFragment {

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

    public boolean selectPlayerForSport1(PlayerModel arg0) {
        return false;
    }
    public boolean selectPlayerForSport2(PlayerModel arg0) {
        return false;
    }
    public boolean selectPlayerForSport4(PlayerModel arg0) {
        return false;
    }
    public boolean selectPlayerForSport6(PlayerModel arg0) {
        return false;
    }
    public boolean selectPlayerForSport7(PlayerModel arg0) {
        return false;
    }
    public boolean selectPlayerForSport3(PlayerModel arg0) {
        return false;
    }
    public TextView timerText;
    public static Dialog timeOverDialog;
    public LineupAdapter lineupAdapter;
    public static BottomDialog sheetDialog;
    public Object teamSelection;
    public ArrayList<PlayerModel> playerList;
    public HashMap<String, Integer> selectionMap;
}
