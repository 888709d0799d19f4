/*
 * Takes a match-start payload from the lobby socket and re-posts its handling to the activity's UI
 * thread as LudoTaskRunner task 8, passing itself and the data along.
 */
package app.callbacks;

import com.dratevik.quickludo.activities.ActivityLudoLobby;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;

import app.adapters.SocketCallback;
import app.ludo.tasks.LudoTaskRunner;

public final class LudoLobbyMatchStartListener implements SocketCallback {
   public final ActivityLudoLobby activity;

   public LudoLobbyMatchStartListener(ActivityLudoLobby activity) {
      this.activity = activity;
   }

   @Override
   public final void onReceive(Object value) {
      MatchStartData data = (MatchStartData)value;
      LudoTaskRunner task = new LudoTaskRunner(8, this, data);
      this.activity.runOnUiThread(task);
   }
}
