package com.cylaza.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.adapters.ClickActionHandler;

/**
 * Bottom sheet telling that the playing line-ups are announced.
 */
public class TeamAnnounce extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        root.setOnClickListener(new ClickActionHandler(this, 23));
        return root;
    }

    /** Kind 23 of ClickActionHandler: a tap closes the sheet. */
    public static void handleClick(TeamAnnounce sheet, View view) {
        sheet.dismiss();
    }
}
