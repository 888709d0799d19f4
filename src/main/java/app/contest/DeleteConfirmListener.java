/*
 * A dialog button handler that closes the dialog, then removes the chosen rows from the fragment's
 * list and refreshes it.
 */
package app.contest;

import android.content.DialogInterface;

import java.util.ArrayList;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final MatchTabsFragment fragment;
    public final ArrayList<Integer> positions;

    public DeleteConfirmListener(MatchTabsFragment Mfragment, ArrayList<Integer> positions) {
        this.fragment = Mfragment;
        this.positions = positions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
        // Each earlier removal shifts the later positions down by one
        for (int i = 0; i < positions.size(); i++) {
            // Positions must be ascending. Example: [2, 5] removes index 2, then 5 - 1 = 4. The
            // subtraction yields an int, so removal goes by index, not by value.
            fragment.listItems.remove(positions.get(i) - i);
        }
        fragment.refreshList();
    }
}
