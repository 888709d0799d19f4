/*
 * Handles list item clicks in one of two ways, chosen by type. One forwards the position to a
 * dialog's click listener; the other selects the item in a popup's list, replays the click there
 * and dismisses the popup.
 */
package app.ludo.tasks;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import app.widget.AnchoredPopupWindow;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final Object owner;
    public final Object host;
    public final int type;

    public ItemClickHandler(int type, Object owner, Object host) {
        this.type = type;
        this.owner = owner;
        this.host = host;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int type = this.type;
        Object owner = this.owner;
        switch (type) {
            case 0:
                DialogOptions dialogOptions = (DialogOptions) owner;
                DialogInterface.OnClickListener clickListener = dialogOptions.clickListener;
                SocialLinksHost socialLinksHost = (SocialLinksHost) this.host;
                clickListener.onClick(socialLinksHost.dialog, position);
                // Single-choice lists keep the dialog open after reporting the click, and other
                // lists dismiss it.
                if (!dialogOptions.isSingleChoice) {
                    socialLinksHost.dialog.dismiss();
                    return;
                }
                return;
            default:
                AnchoredPopupWindow anchoredPopupWindow = (AnchoredPopupWindow) owner;
                anchoredPopupWindow.listView.setSelection(position);
                AdapterView selectionView = anchoredPopupWindow.listView;
                // The click is replayed only when the popup's list has a listener, with the id
                // taken from the popup's adapter; the popup is dismissed either way.
                if (selectionView.getOnItemClickListener() != null) {
                    selectionView.performItemClick(view, position, anchoredPopupWindow.adapter.getItemId(position));
                }
                anchoredPopupWindow.dismiss();
                return;
        }
    }
}
