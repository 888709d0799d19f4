/*
 * Bottom-sheet fragment built from a team name, a points string, a player list and an isPoints
 * flag. onCreateView returns a bare FrameLayout whose tap, routed through ClickActionHandler kind
 * 21, dismisses the sheet. It also posts ActionRunnable kind 9 to the main looper, which later
 * expands the sheet fully.
 */
package com.cylaza.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cylaza.Model.PlayerModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.adapters.ClickActionHandler;
import dispatch.ActionRunnable;

/**
 * Bottom sheet that previews a fantasy team: its name, points and players.
 */
public class BottomSheetTeam extends BottomSheetDialogFragment {

    public Context mContext;
    public String teamName;
    public String points;
    public List<PlayerModel> playerList;
    public boolean isPoints;

    /**
     * The no-argument constructor leaves every field null or false; onCreateView then falls back
     * to the inflater's context.
     */
    public BottomSheetTeam() {
    }

    public BottomSheetTeam(Context context, String teamName, ArrayList<PlayerModel> playerList) {
        // The short form passes "" as points and isPoints false.
        this(context, teamName, "", playerList, false);
    }

    /**
     * Stores the list reference it is given; later changes to that list are visible through
     * playerList.
     */
    public BottomSheetTeam(Context context, String teamName, String points, List<PlayerModel> playerList, boolean isPoints) {
        this.mContext = context;
        this.teamName = teamName;
        this.points = points;
        this.playerList = playerList;
        this.isPoints = isPoints;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Covers the no-argument path and recreation, where no context was passed in.
        if (mContext == null) {
            mContext = inflater.getContext();
        }
        FrameLayout root = new FrameLayout(mContext);
        // Kind 21 routes the tap to handleClick, which dismisses the sheet.
        root.setOnClickListener(new ClickActionHandler(this, 21));
        // Posted rather than run inline, so runScheduled runs after the current main-thread work,
        // when getDialog can return the shown dialog.
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, 9));
        return root;
    }

    /** Kind 21 of ClickActionHandler: a tap closes the sheet. */
    public static void handleClick(BottomSheetTeam sheet, View view) {
        sheet.dismiss();
    }

    /** Kind 9 of ActionRunnable: once laid out, the sheet opens fully. */
    public static void runScheduled(BottomSheetTeam sheet) {
        // The instanceof check is false for a null dialog, so the expand is skipped when the sheet
        // is not a BottomSheetDialog or has already gone.
        if (sheet.getDialog() instanceof com.google.android.material.bottomsheet.BottomSheetDialog) {
            ((com.google.android.material.bottomsheet.BottomSheetDialog) sheet.getDialog()).getBehavior()
                    .setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
