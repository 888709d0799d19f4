package app.contest;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cylaza.Session.BaseFragment;

/**
 * Captain and vice-captain choice for a new or edited team; save is enabled once both are set.
 */
public class CaptainSelectFragment extends BaseFragment {

    public TextView timerText;
    public static int position;
    public Dialog timeOverDialog;
    public int sortType;
    public View saveButton;
    public String captainId = "";
    public String viceCaptainId = "";
    public static int currentIndex;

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

    /**
     * Save is possible once both a captain and a vice-captain are chosen.
     */
    public void refreshSelection() {
        saveButton.setEnabled(!TextUtils.isEmpty(captainId) && !TextUtils.isEmpty(viceCaptainId));
    }

    public void updateCaptainState() {
        refreshSelection();
    }

    /**
     * New team: the selected players as JSON, the team type and the extra selection data.
     */
    public static CaptainSelectFragment newInstance(String selectedList, int teamType, String extraData) {
        CaptainSelectFragment fragment = new CaptainSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("selected_list", selectedList);
        bundle.putInt("team_type", teamType);
        bundle.putString("extra_data", extraData);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Edit of an existing team: also its previous selection and temp team id.
     */
    public static CaptainSelectFragment newEditInstance(int teamType, String selectedList, String existingList, String tempTeamId, String extraData) {
        CaptainSelectFragment fragment = newInstance(selectedList, teamType, extraData);
        fragment.getArguments().putString("existing_list", existingList);
        fragment.getArguments().putString("temp_team_id", tempTeamId);
        return fragment;
    }
}
