/*
 * Packs a target object, up to three arguments and a kind code into a Runnable so a call can run
 * later. Only kind 0 does anything: it shows a team bottom sheet for a TeamHost.
 */
package app.contest;

import com.cylaza.Activity.LeaderBoardActivity;
import com.cylaza.util.BottomSheetTeam;

import java.util.List;

import teams.TeamHost;

public final class DeferredAction implements Runnable {
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Any value other than 0 makes run() return without doing anything.
     */
    public final int kind;

    public DeferredAction(Object target, Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        // kind selects which deferred call this runnable performs
        switch (this.kind) {
            case 0: {
                final TeamHost teamHost = (TeamHost) this.target;
                final String s = (String) this.firstArg;
                final String s2 = (String) this.secondArg;
                final List list = (List) this.thirdArg;
                // Throws a NullPointerException here if the target is null, before any dialog is
                // built.
                teamHost.getClass();
                // The holder's context must be a LeaderBoardActivity, or this cast fails with
                // ClassCastException.
                new BottomSheetTeam(((ContextHolder) teamHost.holder).mContext, s, s2, list, true).show(((LeaderBoardActivity) ((ContextHolder) teamHost.holder).mContext).getSupportFragmentManager(), "BottomSheetTeam");
                return;
            }
        }
    }
}
