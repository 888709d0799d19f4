/*
 * A dialog button handler that closes the dialog and then refreshes the fragment's list, whichever
 * button was pressed.
 */
package app.contest;

import android.content.DialogInterface;

public final class ReloadDismissListener implements DialogInterface.OnClickListener {
    public final MatchTabsFragment fragment;

    public ReloadDismissListener(MatchTabsFragment Mfragment) {
        this.fragment = Mfragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.refreshList();
    }
}
