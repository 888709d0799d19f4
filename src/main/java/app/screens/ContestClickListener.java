/*
 * Handles two clicks on ProfileFragment, with kind fixed at construction selecting the action.
 * Kind 0 copies the loaded profile's id to the clipboard and shows a toast. Any other kind opens a
 * bottom-sheet dialog built from logout_dialog and wires its two buttons to separate handlers.
 */
package app.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.dratevik.quickludo.R;

import app.adapters.DialogClickHandler;
import app.adapters.DispatchClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui.AppHelper;

public final class ContestClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfileFragment fragment;

    public ContestClickListener(ProfileFragment profileFragment, int kind) {
        this.kind = kind;
        this.fragment = profileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        ProfileFragment profileFragment = this.fragment;
        // Only kind 0 has its own branch; every other value takes the default branch.
        switch (kind) {
            case 0: {
                int defaultIndex = ProfileFragment.DEFAULT_INDEX;
                profileFragment.getClass();
                AppHelper.getInstance().getClass();
                // Before the profile has loaded there is no id to copy.
                if (profileFragment.profile == null) return;
                // The id alone is copied, without the "ID: " the row shows before it.
                AppHelper.copyToClipboard(profileFragment.getActivity(), profileFragment.profile.getId());
                Toast.makeText(profileFragment.getContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                int defaultIndex = ProfileFragment.DEFAULT_INDEX;
                // The fragment must be attached, because getActivity() supplies both the inflater
                // and the dialog's context.
                LayoutInflater layoutInflater = (LayoutInflater) profileFragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(profileFragment.getActivity(), R.style.AppBottomSheetDialogTheme);
                // The view is inflated without a parent and is not attached here, because
                // setContentView below places it in the sheet.
                View inflate = layoutInflater.inflate(R.layout.logout_dialog, null, false);
                Button button = (Button) inflate.findViewById(R.id.btn_confirm);
                Button button2 = (Button) inflate.findViewById(R.id.btn_cancel);
                // Both button handlers receive the same sheet instance, and the cancel handler
                // also receives the fragment.
                button.setOnClickListener(new DialogClickHandler(bottomSheetDialog, 1));
                button2.setOnClickListener(new DispatchClickListener(9, profileFragment, bottomSheetDialog));
                // Content is set before show, so the sheet opens with its buttons already wired.
                bottomSheetDialog.setContentView(inflate);
                bottomSheetDialog.show();
                return;
            }
        }
    }
}
