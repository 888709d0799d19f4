/*
 * Shows the result of a finished Ludo match from the MatchStartData passed in the launching
 * Intent. onCreate rebuilds a LudoPot from the payload, wires the click listeners and sorts the
 * players. It then counts the winners, finds the entry that o5_2.v accepts for "userId", switches
 * the header, banner and footer between the won and lost layouts, and binds the player list; with
 * no players it finishes at once. shareLayoutAsImage renders the header into a bitmap, stores it
 * in MediaStore and opens a share chooser, and onRequestPermissionsResult calls it once the first
 * requested permission is granted.
 */
package com.dratevik.quickludo.game;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.LudoModel.UserData;
import com.dratevik.quickludo.game.ludo.model.LudoPot;
import com.google.android.gms.internal.measurement.o5_2;
import androidx.lifecycle.ViewModelProvider;

import app.adapters.BaseActivity;

import app.callbacks.AppHelpers;

import java.io.ByteArrayOutputStream;
import java.util.Collections;

import app.ui.binding.HomeBinding2;

import handlers.GridSpanSizeLookup;
import app.guards.ClickGuard;
import handlers.WinningClickListener;

import adapters.PlayersAdapter;

import viewmodel.AppViewModel;

import viewmodel.HomeViewModel;

public class ActivityLudoWinning extends BaseActivity {

    /**
     * Set to true only when the loop in onCreate reaches a user that o5_2.v accepts and that is
     * also flagged winner; it selects the won branch instead of the lost one.
     */
    public Boolean winnerFound = false;
    /**
     * Set by DataBindingUtil at the start of onCreate; onRequestPermissionsResult reads
     * headerLayout from it, so it relies on onCreate having run first.
     */
    public HomeBinding2 binding;
    public LudoPot pot;

    public int spanCount = 0;
    public GridLayoutManager layoutManager;
    public PlayersAdapter playersAdapter;


    public MatchStartData matchData;
    /**
     * Counts users whose isWinner is true, and is reset to 0 before each count.
     */
    public int winnerCount = 0;
    public boolean speedMode;


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ludo_winning);
        // Precondition: the launcher must put a MatchStartData under "data", because every later
        // step dereferences it.
        matchData = (MatchStartData) getIntent().getSerializableExtra("data");
        speedMode = getIntent().getBooleanExtra("isSpeed", false);
        AppViewModel mViewModel = new ViewModelProvider(this).get(AppViewModel.class);

        HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        homeViewModel.load(this, true, false);

        // Rebuilds the pot from the match payload. potId is a String here and goes through
        // Integer.valueOf into both potId and id, so a non-numeric value throws
        // NumberFormatException.
        pot = new LudoPot();
        pot.setPotId(Integer.valueOf(matchData.getData().getPotId()));
        pot.setId(Integer.valueOf(matchData.getData().getPotId()));
        pot.setBaseamount(matchData.getData().getBaseAmount());
        pot.setBonus(matchData.getData().getBonus());
        pot.setDiscount(matchData.getData().getDiscount());
        pot.setWinAmount(matchData.getData().getWinAmt());

        pot.setType(matchData.getData().getType());


        // Both targets use the same listener class, and the second argument, 0 or 1, tells them
        // apart.
        binding.walletButton.setOnClickListener(new WinningClickListener(this,0));

        binding.trophyImage.setOnClickListener(new WinningClickListener(this,1));


        binding.actionButton.setOnClickListener(new ClickGuard(this));

        // Reading potDetails can throw, for instance when it is null; the catch only prints the
        // trace and leaves the button at its layout's default visibility.
        try {
            if (matchData.getData().getPotDetails().isActive() && !matchData.getData().getPotDetails().getPrivate()) {
                binding.actionButton.setVisibility(View.VISIBLE);
            } else {
                binding.actionButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // A null or empty user list skips everything below and closes the screen.
        if (matchData.getData().getUsers() != null && matchData.getData().getUsers().size() > 0) {

            // Sorts the payload list in place, and the adapter built next receives that same list,
            // so it shows players in the sorted order.
            Collections.sort(matchData.getData().getUsers(), new sorting.SortComparator(this, 4));

            winnerCount = 0;
            playersAdapter = new PlayersAdapter(this, matchData.getData().getUsers(), speedMode);

            for (int i = 0; i < matchData.getData().getUsers().size(); i++) {

                if (matchData.getData().getUsers().get(i).isWinner()) {
                    winnerCount++;
                }
            }

            // When every user is a winner, e.g. 2 of 2, the subtitle is set to the draw text.
            if (winnerCount == matchData.getData().getUsers().size()) {


                binding.subtitleText.setText("Match Draw");


            }


            // Holds the user matched by o5_2.v; if that user is not a winner the loop runs on, and
            // temp keeps the last match.
            UserData temp = null;
            for (int i = 0; i < matchData.getData().getUsers().size(); i++) {

                if (o5_2.v("userId", matchData.getData().getUsers().get(i).getUserId())) {
                    temp = matchData.getData().getUsers().get(i);
                    // When the matched user carries a non-blank discounted base amount, that
                    // amount and the user's cohort id are copied onto the shared potDetails
                    // object.
                    if (matchData.getData().getUsers().get(i).getDiscounted_base_amt() != null && !matchData.getData().getUsers().get(i).getDiscounted_base_amt().toString().isEmpty()) {
                        matchData.getData().getPotDetails().setDiscounted_base_amt(matchData.getData().getUsers().get(i).getDiscounted_base_amt());
                        matchData.getData().getPotDetails().setCohort_id(matchData.getData().getUsers().get(i).getCohort_id());
                    }
                }
                // Stops at the first entry that o5_2.v accepts and that is flagged winner;
                // winnerFound then picks the won layout.
                if (o5_2.v("userId", matchData.getData().getUsers().get(i).getUserId()) && matchData.getData().getUsers().get(i).isWinner()) {
                    temp = matchData.getData().getUsers().get(i);
                    winnerFound = true;
                    break;
                }

            }

            if (winnerFound) {


                binding.subtitleText.setText(getResources().getString(R.string.congratulations));
                binding.footerText.setText(getResources().getString(R.string.your_the_winner));
                binding.bannerImage.setImageResource(R.drawable.trophy_win);

                binding.titleText.setVisibility(View.GONE);

                binding.bottomLayout.setVisibility(View.VISIBLE);

                // winAmt is a String parsed to float: "50" shows R.string.Rs followed by 50, while
                // "0" shows "#Won". This branch is reached only when temp was set, since
                // winnerFound requires a match.
                if (Float.parseFloat(temp.getWinAmt()) > 0) {
                    binding.emptyText.setText(getResources().getString(R.string.Rs) + temp.getWinAmt());
                } else {
                    binding.emptyText.setText("#Won");
                }


            } else {


                binding.subtitleText.setText("Uh Oh !");
                binding.footerText.setText(getResources().getString(R.string.you_lost));
                binding.bannerImage.setImageResource(R.drawable.loose_trpophy);

                binding.titleText.setVisibility(View.VISIBLE);

                binding.bottomLayout.setVisibility(View.GONE);


            }


            // Uses one span per player, e.g. 4 users give 4 columns. If the constructor throws,
            // the fallback uses 6 columns, raises spanCount to at least 3 and installs
            // GridSpanSizeLookup.
            spanCount = matchData.getData().getUsers().size();
            try {
                layoutManager = new GridLayoutManager(this, spanCount);
            } catch (Exception e) {
                layoutManager = new GridLayoutManager(this, 6);
                spanCount = Math.max(spanCount, 3);
                layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this));
            }


            // The list gets its layout from AppHelpers.setupLinearLayout before the adapter is
            // attached.
            AppHelpers.setupLinearLayout(binding.list);
            binding.list.setAdapter(playersAdapter);

        } else {

            finish();
        }


    }

    @Override

    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is checked and requestCode is not compared, so any granted request
        // triggers the share.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            shareLayoutAsImage(binding.headerLayout);


        }

    }
    /**
     * The snapshot needs a laid-out view: a width or height of 0 makes createBitmap throw, the
     * exception is swallowed, and bmp stays null.
     */
    public final void shareLayoutAsImage(RelativeLayout layout) {

        Bitmap bmp = null;

        try {

            int height = layout.getHeight();

            // Creates an ARGB_8888 bitmap at the layout's current pixel size, and draw() then
            // paints the view tree onto it through the Canvas.
            bmp = Bitmap.createBitmap(layout.getWidth(), height, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bmp);

            layout.draw(canvas);

        }catch (Exception e)

        {
            e.toString();
        }

        try {

            Intent i = new Intent();
            i.setAction(Intent.ACTION_SEND);

            Uri uri = null;
            try {
                String path = null;

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                // insertImage saves the bitmap into the shared image store and returns a URI
                // string. Any failure in this block is swallowed and uri stays null, yet the
                // chooser below still opens.
                path = MediaStore.Images.Media.insertImage(getContentResolver(), bmp, "", "");


                uri = Uri.parse(path);
            } catch (Exception e) {
                e.getMessage();
            }

            i.putExtra(Intent.EXTRA_STREAM, uri);
            i.setType("image/jpeg");

            // Wrapping the intent in createChooser lets the user pick the target app each time.
            startActivity(Intent.createChooser(i, "Share result Using :"));


        } catch (Exception e) {
            e.getMessage();
        }

    }


}
