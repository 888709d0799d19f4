/*
 * One listener class serves many unrelated buttons: the constructor fixes an int kind and two
 * untyped objects, and onClick switches on kind and casts owner and extra to the types that case
 * expects. Depending on the case, a tap then dismisses a dialog, updates a list, finishes a screen
 * or starts an activity. Nothing is checked before the casts, so a wrong pair fails with
 * ClassCastException on the first tap, not at construction. Several cases end with performClick on
 * another view, which hands the tap on to that view's own listener.
 */
package app.common;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;

import app.adapter.ChatEmojiAdapter;
import app.adapter.FaqHolder;
import app.adapter.MultiTypeAdapter;
import app.adapter.SimpleHolder;
import app.adapters.ContentAdapter;
import app.ludo.boardhandlers.MatchStartForwarder;
import app.ludo.boardhandlers.MatchStartListener;
import app.ludo.speed.SpeedLudoCallback;
import app.screens.HomeFragment;
import app.screens.MyTournamentFragment;
import app.ui.AddMoneyController;
import app.ui.AppHelper;
import app.ui.DialogController;
import app.ui.DismissibleBottomSheet;
import app.ui.PopupDialog2;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityAccountVerification;
import com.dratevik.quickludo.activities.ActivityCoupons;
import com.dratevik.quickludo.activities.ActivityHelpAndFAQs;
import com.dratevik.quickludo.activities.ActivityTournamentWinning;
import com.dratevik.quickludo.activities.SplashActivity;
import com.dratevik.quickludo.model.NotificationInfo;
import com.dratevik.quickludo.model.UPIApplicationInfo;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click handler shared by several screens and sheets; kind picks the action, owner and extra must
 * be the types that kind casts them to.
 */
public final class ChatClickListener implements View.OnClickListener {
    /**
     * Kinds 0 and 1, and any other kind without its own case, fall to the default branch, which
     * treats extra as a BottomSheetDialog.
     */
    public final int kind;
    /**
     * The screen, fragment, adapter or controller that owns the action; cases 5, 7 and 12 and the
     * default branch never read it.
     */
    public final Object owner;
    /**
     * The item, dialog or view the action works on; for kind 6 an array whose first element is the
     * dialog to close.
     */
    public final Object extra;

    public ChatClickListener(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                // Opening a notification marks it read.
                ((NotificationInfo) extra).isNotificationRead = true;
                ((ContentAdapter) owner).notifyDataSetChanged();
                // notifyDataSetChanged redraws every row, so the item's read state shows without
                // knowing its position.
                return;
            }
            case 3: {
                // Aadhaar verified: the other button of the success sheet closes it and the screen.
                ((DismissibleBottomSheet) extra).dismiss();
                ((ActivityAccountVerification) owner).finish();
                // The sheet is closed before finish, so the activity does not end with a dialog
                // still attached to its window.
                return;
            }
            case 4: {
                // Tapping the highlighted chat-history button ends the walkthrough and opens it.
                ((DialogController) extra).dismiss();
                ((ActivityHelpAndFAQs) owner).binding.firstImage.performClick();
                return;
            }
            case 6: {
                DialogController[] controllers = (DialogController[]) extra;
                // Only the first controller is dismissed; the other elements of the array are left
                // alone.
                controllers[0].dismiss();
                AppHelper.getInstance().getClass();
                // Kind 14 writes the same key, so ending the walkthrough on either screen sets the
                // one flag.
                AppHelper.saveBoolean("isshowWalkThrough_viewstanding", true);
                ((ActivityTournamentWinning) owner).binding.noteText.performClick();
                return;
            }
            case 5:
            case 7: {
                // Close buttons of the rejection and UPI-saved sheets.
                ((BottomSheetDialog) extra).dismiss();
                return;
            }
            case 8: {
                // The optional update was put off: close the sheet and go on with the splash.
                ((BottomSheetDialog) extra).dismiss();
                ((SplashActivity) owner).navigateToNext();
                // The sheet is closed before navigateToNext, so the next step starts with no sheet
                // on top.
                return;
            }
            case 9: {
                // A quick chat text was picked: the board sends it as the player's message.
                ChatEmojiAdapter adapter = (ChatEmojiAdapter) owner;
                SimpleHolder holder = (SimpleHolder) extra;
                // The text is read from the tapped row when it is tapped and passed as the third
                // argument; the first argument is null and the second is the adapter's own extra
                // value.
                adapter.listener.onAnimationUpdate(null, adapter.extra, holder.binding.txtHeader.getText().toString());
                return;
            }
            case 10: {
                // Tapping a question opens or closes its answer.
                FaqHolder holder = (FaqHolder) extra;
                // GONE counts as closed; any other visibility, INVISIBLE included, counts as open
                // and collapses on the tap.
                if (holder.binding.titleView.getVisibility() == View.GONE) {
                    holder.binding.titleView.setVisibility(View.VISIBLE);
                    holder.binding.iconView.setImageResource(R.drawable.collapse_icon);
                } else {
                    holder.binding.titleView.setVisibility(View.GONE);
                    holder.binding.iconView.setImageResource(R.drawable.plus_icon);
                }
                return;
            }
            case 11: {
                // Only the tapped UPI app stays selected, and the pay screen's listener is told which.
                MultiTypeAdapter adapter = (MultiTypeAdapter) owner;
                for (Object item : (ArrayList) adapter.source) {
                    ((UPIApplicationInfo) item).setSelected(item == extra);
                }
                adapter.notifyDataSetChanged();
                ((app.work2.PlayerSelectListener) adapter.items).onSuccess(extra);
                return;
            }
            case 12: {
                // The close icon of the home pop-up banner.
                ((PopupDialog2) extra).dismiss();
                return;
            }
            case 13: {
                // The first-match walkthrough: the tap goes on to the highlighted multiplayer button.
                ((DialogController) extra).dismiss();
                ((HomeFragment) owner).binding.onlineMultiplayerButton.performClick();
                return;
            }
            case 14: {
                MyTournamentFragment fragment = (MyTournamentFragment) owner;
                // The fragment's tabHelper is dismissed before the view in extra receives the tap.
                fragment.tabHelper.dismiss();
                AppHelper.getInstance().getClass();
                AppHelper.saveBoolean("isshowWalkThrough_viewstanding", true);
                ((View) extra).performClick();
                return;
            }
            case 15: {
                // OK of the game-over dialogs closes the board.
                ((MatchStartListener) owner).board.finish();
                return;
            }
            // Kinds 15, 16 and 17 differ only in the owner type whose board is finished.
            case 16: {
                ((MatchStartForwarder) owner).board.finish();
                return;
            }
            case 17: {
                ((SpeedLudoCallback) owner).board.finish();
                return;
            }
            case 18: {
                // "View all coupons" opens the coupon list for the amount typed so far.
                AddMoneyController controller = (AddMoneyController) owner;
                Intent intent = new Intent(controller.activity, ActivityCoupons.class);
                // The raw field text is sent as it stands, so an empty or partly typed amount
                // reaches the coupon screen unchanged.
                intent.putExtra("amount", ((EditText) extra).getText().toString());
                controller.activity.startActivity(intent);
                return;
            }
            default: {
                ((BottomSheetDialog) extra).dismiss();
                return;
            }
        }
    }
}
