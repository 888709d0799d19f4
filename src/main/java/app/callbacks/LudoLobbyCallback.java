/*
 * Receives lobby socket events and moves their handling onto the UI thread, with the action code
 * deciding both the payload type and where the work is posted. Actions 0 and 1 post through the
 * ActivityLudoLobby held as target. Any other action posts a contest update for a
 * CombinedPotsFragment target through the main activity kept in AppState.
 */
package app.callbacks;

import android.app.Activity;

import com.dratevik.quickludo.activities.ActivityLudoLobby;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.model.LiveContestModel;

import app.state.AppState;
import app.adapters.SocketCallback;
import app.ludo.tasks.LudoTaskRunner;
import app.screens.CombinedPotsFragment;

public final class LudoLobbyCallback implements SocketCallback {
   public final int action;
   public final Object target;

   public LudoLobbyCallback(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onReceive(Object value) {
      int action = this.action;
      Object target = this.target;
      Activity mainActivity;
      switch(action) {
         case 0:
            ((ActivityLudoLobby)target).runOnUiThread(new AlarmSchedulerRunnable(0));
            return;
         case 1:
            MatchStartData data = (MatchStartData)value;
            ((ActivityLudoLobby)target).runOnUiThread(new LudoTaskRunner(9, this, data));
            return;
         default:
            LiveContestModel model = (LiveContestModel)value;
            // contextMain is a late-initialised property. If it has not been set yet, the access
            // fails with Kotlin's uninitialised-property exception instead of quietly dropping the
            // update.
            mainActivity = AppState.contextMain;
            if(mainActivity != null) {
               mainActivity.runOnUiThread(new LudoTaskRunner(16, model, (CombinedPotsFragment)target));
               return;
            }

            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("contextMain");
            throw null;
      }
   }
}
