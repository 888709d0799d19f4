package com.dratevik.quickludo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.screens.HomeFragment;
import app.screens.TournamentPotsFragment;

import com.dratevik.quickludo.ActivityHome;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivityCombinedPot;
import com.dratevik.quickludo.activities.AcitivityTournament;
import com.dratevik.quickludo.model.TournamentListResponse;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import start.AppHost;
import stubs.backend.GameBackend;

/** Tournaments: browse and filter (J19). */
@RunWith(RobolectricTestRunner.class)
public class TournamentTest {
    private static final String POT = "{\"id\": \"%s\", \"startTime\": \"2030-01-01 10:00:00\", \"endTime\": \"2030-01-01 12:00:00\","
            + " \"baseAmount\": \"%s\", \"noOfWinners\": 3, \"maxTries\": 2, \"noOfUsers\": 100, \"joinedUsers\": 10, \"status\": 1,"
            + " \"discount\": \"0\", \"bonus\": \"0\", \"joined\": false, \"joinTries\": 0, \"firstPrize\": \"500\", \"poolPrize\": \"%s\", \"gameMode\": 1}";

    private GameBackend backend;
    private AppHost host;

    /** Signed in, the app is launched and reaches the home screen. */
    private Activity home() throws Exception {
        backend = AppHost.backend();
        backend.answer("/app-update", "{\"success\": true, \"errorType\": 0, \"message\": \"\","
                + " \"data\": {\"updateVersion\": 32, \"mandate\": false, \"updateList\": []}}");
        host = new AppHost(activity -> { });
        AppHost.signedIn("7", "tok");
        host.launch();
        Activity top = host.run(Duration.ofSeconds(10), activity -> activity instanceof ActivityHome);
        assertTrue("on screen: " + top, top instanceof ActivityHome);
        return top;
    }

    @Test
    public void browseCategoryAndFilterByFee() throws Exception {
        Activity top = home();
        backend.answer("/tournament-new", "{\"success\": true, \"errorType\": 0, \"message\": \"\", \"data\": [{\"cat\": \"Mega\", \"pots\": ["
                + String.format(POT, "11", "20", "900") + ", " + String.format(POT, "12", "700", "9000") + ", "
                + String.format(POT, "13", "40", "1000") + "]}]}");

        fragment((FragmentActivity) top, HomeFragment.class).binding.mainLinear.performClick();
        top = host.run(Duration.ofSeconds(5), activity -> activity instanceof AcitivityCombinedPot);
        ((AcitivityCombinedPot) top).getBinding().btnTournament.performClick();
        TournamentPotsFragment pots = fragment((FragmentActivity) top, TournamentPotsFragment.class);
        host.run(Duration.ofSeconds(5), activity -> !pots.potList.isEmpty());
        row(pots.binding.recyclerList, 0).findViewById(R.id.txt_viewall).performClick();
        top = host.run(Duration.ofSeconds(5), activity -> activity instanceof AcitivityTournament);
        AcitivityTournament tournaments = (AcitivityTournament) top;
        assertEquals(3, tournaments.displayItems.size());

        // The filter sheet: entry fee up to 50
        tournaments.findViewById(R.id.img_filter).performClick();
        host.run(Duration.ofMillis(300), activity -> false);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView filters = sheet.findViewById(R.id.recyclerview);
        withText(row(filters, 1), "₹0 - ₹50").performClick();
        sheet.findViewById(R.id.btn_apply).performClick();
        host.run(Duration.ofMillis(300), activity -> false);

        List<String> shown = new ArrayList<>();
        for (Object pot : tournaments.displayItems) {
            shown.add(((TournamentListResponse.PotData) pot).getId());
        }
        assertEquals(List.of("11", "13"), shown);
        assertTrue(backend.requests().stream().anyMatch(r -> r.getPath().equals("/tournament-new")));
    }

    /** The list's row at a position, scrolled to and laid out as on a screen. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + activity);
    }
}
