package com.dratevik.quickludo.jobs;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.activities.AcitivityCombinedPot;

import app.adapter.PotViewHolder;
import app.screens.PotsFragment;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppHost;
import stubs.backend.GameBackend;

/** Live player counts the live socket pushes into the pot lists. */
@RunWith(RobolectricTestRunner.class)
public class LivePotsTest {
    private static final String POTS = "{\"success\": true, \"message\": \"\", \"data\": ["
            + "{\"cat\": \"quick\", \"pots\": [{\"id\": 31, \"title\": \"Pot 31\", \"amount\": \"10\", \"baseAmount\": \"10\", \"winAmount\": \"18\","
            + " \"platformFees\": \"2\", \"bonus\": \"2\", \"discount\": \"0\", \"maxUsers\": 2, \"type\": 2, \"gameMode\": 1, \"startTime\": \"2030-01-01 10:00:00.000\"}]},"
            + "{\"cat\": \"classic\", \"pots\": []}]}";

    @Test
    public void quickPotShowsThePushedPlayerCount() throws Exception {
        GameBackend backend = AppHost.backend();
        AppHost host = LudoTest.classicPots(backend, POTS);
        ((AcitivityCombinedPot) host.top()).binding.btnQuick.performClick();
        host.run(Duration.ofSeconds(2), activity -> LudoTest.potsFragment(activity, "quick").adapter.getItemCount() > 0);
        host.run(Duration.ofSeconds(5), activity -> backend.connectedSockets() >= 1);

        backend.push("serverQlMultiplayer", new JSONObject("{\"type\": 1, \"contestId\": 31, \"count\": 7}"));
        PotsFragment quick = LudoTest.potsFragment(host.run(Duration.ofSeconds(2), activity -> false), "quick");

        RecyclerView list = quick.binding.listId;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        TextView count = ((PotViewHolder) list.findViewHolderForAdapterPosition(0)).binding.onlineCountText;
        assertEquals("7", count.getText().toString());
    }
}
