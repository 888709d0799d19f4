/*
 * Packs a target object and an integer kind into one Runnable, so a single class can stand for
 * many small deferred actions. When run, the kind picks a branch that casts target to the type
 * that branch expects and acts on it. The branches refresh a pot list, scroll a chat, show a
 * toast, sync a popup flag, or, for three board screens, show a reconnecting dialog and lock piece
 * selection. Each branch casts without checking, so the kind given to the constructor must match
 * the target's type.
 */
package dispatch;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivityCombinedPot;
import com.dratevik.quickludo.activities.ActivityHelpChat;
import com.dratevik.quickludo.game.LudoModel.Player;
import com.dratevik.quickludo.game.LudoModel.PlayerPointSpeed;
import com.dratevik.quickludo.game.LudoModel.PlayerSpeed;
import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;
import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;
import com.cylaza.util.BottomSheetTeam;

import app.ludo.boardhandlers.OnDismissAdapter;
import app.ludo.boardhandlers.ResultForwarder;
import fields.ClearableEditField;
import fields.FocusController;
import ludo.board.listeners.ResultDispatcher;
import notices.ToastNotifier;
import kotlin.jvm.internal.Intrinsics;
import app.screens.CombinedPotsFragment;
import app.ludo.speed.SpeedLudoCallback;

public final class ActionRunnable implements Runnable {
    /**
     * Cast in run to the type its kind expects; a target of any other type ends in
     * ClassCastException.
     */
    public final Object target;
    public final int kind; // 이 Runnable이 실제로 무엇인지 구분하기 위한 상태 값

    /**
     * Stores both values as given; nothing ties the kind to the target's type, so a mismatch only
     * shows when run executes.
     */
    public ActionRunnable(Object target, int kind1) {
        this.kind = kind1;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every case returns. Any kind without its own case here does nothing; the library kinds
        // and their default branch are in ActionRunnableLibraryPart.
        switch (this.kind) {
            // Kind 3 asks the combined pot screen to observe tournaments again, passing true.
            case 3: {
                AcitivityCombinedPot activityCombinedPot = (AcitivityCombinedPot) target;
                // The Kotlin helper throws a NullPointerException naming this$0 if target is null,
                // before any member is touched.
                Intrinsics.checkNotNullParameter(activityCombinedPot, "this$0");
                activityCombinedPot.observeTournaments(true);
                return;
            }
            case 4: {
                // 마지막 메시지 위치로 목록 이동
                ActivityHelpChat activity = (ActivityHelpChat) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // When the binding is unset, the Kotlin helper throws
                // UninitializedPropertyAccessException; throw null only tells the Java compiler
                // that this path ends.
                if (activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) activity.binding.recyclerView).scrollToPosition(activity.messages.size() - 1);
                return;
            }
            case 5: {
                CombinedPotsFragment fragment = (CombinedPotsFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = fragment.adapter;
                // Throws if the fragment has no adapter yet; otherwise every item is rebound from
                // the current data.
                Intrinsics.checkNotNull(adapter);
                adapter.notifyDataSetChanged();
                return;
            }
            case 6: {
                // 재연결 대화상자를 띄우고 말 선택을 막는다
                ResultForwarder adapter = (ResultForwarder) target;
                ActivityPointSpeedLudoBoard board = adapter.board;
                // The dialog is only built while isTimerRunning is false; otherwise only the coin
                // and button locking below runs.
                if (!board.isTimerRunning) {
                    // A finishing activity gets no new dialog, so board.dialog keeps whatever
                    // dialog an earlier run left there.
                    if (!board.isFinishing()) {
                        board.dialog = new Dialog(board, R.style.DialogTheme);
                        final View dialog_logout = LayoutInflater.from(board).inflate(R.layout.reconnecting_llayout, null, false);
                        board.dialog.setContentView(dialog_logout);
                        // Not cancelable, so a back press or outside touch cannot close it; it
                        // closes only through a dismiss call.
                        board.dialog.setCancelable(false);
                        if (!board.isFinishing())
                            board.dialog.show();
                        // A transparent window background leaves only the inflated layout visible.
                        board.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    // The listener goes on whatever dialog the field holds, including one kept
                    // from an earlier run; OnDismissAdapter gets the board and kind 0.
                    if (board.dialog != null)
                        board.dialog.setOnDismissListener(new OnDismissAdapter(board, 0));
                }

                // Only seats with a non-empty user id are touched; each of their four coin views
                // takes isSoloMode as its enabled state, and their highlights stop.
                for (int id = 0; id < board.players.size(); id++) {
                    if (!((PlayerPointSpeed) board.players.get(id)).getUserId().isEmpty()) {

                        ((PlayerPointSpeed) board.players.get(id)).getCoinAView(0, false).setEnabled(board.isSoloMode);
                        ((PlayerPointSpeed) board.players.get(id)).getCoinBView(0, false).setEnabled(board.isSoloMode);
                        ((PlayerPointSpeed) board.players.get(id)).getCoinCView(0, false).setEnabled(board.isSoloMode);
                        ((PlayerPointSpeed) board.players.get(id)).getCoinDView(0, false).setEnabled(board.isSoloMode);

                        ((PlayerPointSpeed) board.players.get(id)).stopHighlights();
                    }
                }
                // Buttons are disabled and the animation hidden whether or not a dialog was shown.
                board.disableButtons();
                board.animationView.setVisibility(View.GONE);
                return;
            }
            case 7: {
                // 재연결 대화상자를 띄우고 말 선택을 막는다
                ResultDispatcher adapter = (ResultDispatcher) target;
                ActivityLudoBoard board = adapter.board;
                // Same steps as kind 6 for the classic board, but gated by isCaptured, with a
                // material BottomSheetDialog held in adapterRef and OnDismissAdapter kind 1.
                if (!board.isCaptured) {
                    if (!board.isFinishing()) {
                        board.adapterRef = new com.google.android.material.bottomsheet.BottomSheetDialog(board, R.style.AppBottomSheetDialogTheme);
                        final View dialog_logout = LayoutInflater.from(board).inflate(R.layout.reconnecting_llayout, null, false);
                        board.adapterRef.setContentView(dialog_logout);
                        board.adapterRef.setCancelable(false);
                        if (!board.isFinishing())
                            board.adapterRef.show();
                        board.adapterRef.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    if (board.adapterRef != null)
                        board.adapterRef.setOnDismissListener(new OnDismissAdapter(board, 1));
                }

                // Here every coin of an occupied seat is disabled outright, unlike kinds 6 and 8,
                // which copy a board flag.
                for (int id = 0; id < board.players.size(); id++) {
                    if (!((Player) board.players.get(id)).getUserId().isEmpty()) {

                        ((Player) board.players.get(id)).getCoinAView(0, false).setEnabled(false);
                        ((Player) board.players.get(id)).getCoinBView(0, false).setEnabled(false);
                        ((Player) board.players.get(id)).getCoinCView(0, false).setEnabled(false);
                        ((Player) board.players.get(id)).getCoinDView(0, false).setEnabled(false);

                        ((Player) board.players.get(id)).stopHighlights();
                    }
                }
                board.disableButtons();
                // The up-arrow image is hidden in place of an animation view.
                board.arrowUpImage.setVisibility(View.GONE);
                return;
            }
            case 8: {
                // 재연결 대화상자를 띄우고 말 선택을 막는다
                SpeedLudoCallback adapter = (SpeedLudoCallback) target;
                ActivitySpeedLudoBoard board = adapter.board;
                // Kind 8 repeats kind 6 for the speed board, gated by isResumed and with
                // OnDismissAdapter kind 2.
                if (!board.isResumed) {
                    if (!board.isFinishing()) {
                        board.dialog = new Dialog(board, R.style.DialogTheme);
                        final View dialog_logout = LayoutInflater.from(board).inflate(R.layout.reconnecting_llayout, null, false);
                        board.dialog.setContentView(dialog_logout);
                        board.dialog.setCancelable(false);
                        if (!board.isFinishing())
                            board.dialog.show();
                        board.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    if (board.dialog != null)
                        board.dialog.setOnDismissListener(new OnDismissAdapter(board, 2));
                }

                // Coin views take canSelectCoins as their enabled state.
                for (int id = 0; id < board.players.size(); id++) {
                    if (!((PlayerSpeed) board.players.get(id)).getUserId().isEmpty()) {

                        ((PlayerSpeed) board.players.get(id)).getCoinAView(0, false).setEnabled(board.canSelectCoins);
                        ((PlayerSpeed) board.players.get(id)).getCoinBView(0, false).setEnabled(board.canSelectCoins);
                        ((PlayerSpeed) board.players.get(id)).getCoinCView(0, false).setEnabled(board.canSelectCoins);
                        ((PlayerSpeed) board.players.get(id)).getCoinDView(0, false).setEnabled(board.canSelectCoins);

                        ((PlayerSpeed) board.players.get(id)).stopHighlights();
                    }
                }
                board.disableButtons();
                board.arrowUpAnimation.setVisibility(View.GONE);
                return;
            }
            case 9: {
                // Hands the bottom sheet to its static runScheduled helper.
                BottomSheetTeam.runScheduled((BottomSheetTeam)this.target);
                return;
            }
            case 14: {
                ((ClearableEditField) target).setIconShown(true);
                return;
            }
            case 15: {
                FocusController focusController = ((FocusController) target);
                // The popup state is read once and used for both steps; applyPopupState runs
                // before popupShown is updated, so during that call the field still holds the
                // value from the previous run.
                boolean popupShowing = focusController.autoCompleteView.isPopupShowing();
                focusController.applyPopupState(popupShowing);
                focusController.popupShown = popupShowing;
                return;
            }
            case 25: {
                ToastNotifier checkVersionTask  = (ToastNotifier)target ;
                Intrinsics.checkNotNullParameter(checkVersionTask, "this$0");
                Toast toast = (Toast)checkVersionTask.toast;
                // A null toast is skipped, so nothing is shown and no exception is thrown.
                if(toast != null){
                    toast.show();
                }
                return;
            }
        }
    }
}
