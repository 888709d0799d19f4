/*
 * Socket callback bound to a PotsFragment, where the kind decides how a message is handled. Kinds
 * 0 and 1 ignore the String payload and call hideOverlay. Any other kind casts the payload to
 * LiveContestModel and posts a LudoTaskRunner (task 17) to the UI thread through
 * BaseActivity.currentActivity. hideOverlay posts an AlarmSchedulerRunnable for kind 0 and
 * otherwise asks SocketRepository to refresh.
 */
package app.screens;

import network.SocketRepository;
import com.dratevik.quickludo.model.LiveContestModel;

import app.adapters.BaseActivity;
import app.adapters.SocketCallback;
import app.callbacks.AlarmSchedulerRunnable;
import app.ludo.tasks.LudoTaskRunner;

public final class ContestCallback implements SocketCallback {
    public final PotsFragment host;
    public final int kind;

    public ContestCallback(PotsFragment potsFragment, int kind) {
        this.kind = kind;
        this.host = potsFragment;
    }
    public final void hideOverlay() {
        switch (this.kind) {
            case 0:
                // Kind 0 never touches the host fragment; it only posts AlarmSchedulerRunnable
                // kind 2 to the UI thread.
                BaseActivity.currentActivity.runOnUiThread(new AlarmSchedulerRunnable(2));
                return;
            default:
                PotsFragment potsFragment = this.host;
                // A detached fragment has no activity and so no Application for the repository; in
                // that case the refresh is skipped silently.
                if (potsFragment.getActivity() != null) {
                    SocketRepository.getInstance(potsFragment.getActivity().getApplication()).refresh();
                    return;
                }
                return;
        }
    }
    @Override
    public final void onReceive(Object obj) {
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException if a non-String payload reaches kind 0 or 1,
                // even though the value itself is never used.
                String message = (String) obj;
                hideOverlay();
                return;
            }
            case 1: {
                String message = (String) obj;
                hideOverlay();
                return;
            }
            default:
                // Posting through runOnUiThread moves the work onto the main thread whichever
                // thread delivered onReceive.
                BaseActivity.currentActivity.runOnUiThread(new LudoTaskRunner(17, this, (LiveContestModel) obj));
                return;
        }
    }
}
