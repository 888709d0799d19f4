package com.dratevik.quickludo.game.PointLudo;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.LudoModel.PlayerPointSpeed;
import com.dratevik.quickludo.game.LudoModel.UserData;
import com.dratevik.quickludo.game.speedLudo.LudoBoardSpeed;
import com.google.android.gms.internal.measurement.o5_2;
import com.squareup.picasso.b0_2;
import com.squareup.picasso.v_2;
import app.adapters.BaseActivity;

import java.util.ArrayList;

import handlers.ActionClickListener;
import app.ludo.boardhandlers.CoinAClickHandler;
import app.ludo.boardhandlers.CoinBClickHandler;
import app.ludo.boardhandlers.CoinCClickHandler;
import app.ludo.boardhandlers.CoinDClickHandler;
import app.ludo.boardhandlers.LocationCaptureListener;
import app.ludo.boardhandlers.UserIdCheckClickListener;

import listeners.BoardEventListener;
import listeners.BoardListener;

import board.BoardCell;
import app.ui.AppHelper;
import app.contest.AnimationHelper;
import callbacks.AnimationHandle;

public class ActivityPointSpeedLudoBoard extends BaseActivity implements BoardListener, BoardEventListener {
    public ImageView boardBackGroundImage;
    public ImageView exoKeys;
    public SoundPool mSoundPool;
    public ImageView animationView;
    public TextView messageTextView;
    public ImageView anim_back;
    public ImageView animation_player;
    public LinearLayout scoreLinearLayout;
    public LudoBoardSpeed _view;
    public LinearLayout moverLayout;
    public LinearLayout embKeys;
    public LinearLayout coinView;
    public LinearLayout lnr_coming_dice;
    public LinearLayout actionLayout;
    public FrameLayout scoreFrameLayout;
    public ImageView diceImage;
    public AnimationHandle animationHandle;
    public MatchStartData matchStartData;
    public RelativeLayout relLayBoard;
    public CountDownTimer countDownTimer;
    public RelativeLayout relLayVisible;
    public final int[] viewLocation = new int[2];
    public final int animationDuration;
    public final LinearLayout[] coinPlayerLayouts;
    public final ImageView[] singleImages;
    public final ArrayList itemList;
    public final FrameLayout[][] framePlayerLayouts;
    public int counter;
    public final ConstraintLayout[] constraintPlayerLayouts;
    public boolean canMove;
    public final RelativeLayout[] customView;
    public int coinBottomMargin;
    public final ProgressBar[] progressBars;
    public final ImageView[] actionImages;
    public int boardWidth;
    public int boardHeight;
    public final LinearLayout[] chancePlayerLayouts;
    public final LinearLayout[] cricLayouts;
    public final ArrayList<LinearLayout> transitoryViews;
    public final ArrayList<PlayerPointSpeed> players;
    public int currentPlayerIndex;
    public boolean backAllowed;
    public final int[] diceDrawables;
    public boolean statusFlag;
    public final ArrayList<LinearLayout> playerNameLayouts;
    public final int pawnWidthPercent;
    public final int pawnHeightPercent;
    public int pawnWidth;
    public int pawnHeight;
    public final ArrayList<TextView> scoreTextViews;
    public final ArrayList<Group> scoreGroups;
    public String maxTime;
    public final ArrayList<CardView> playerCardViews;
    public Integer onCapturePoints;
    public Integer gotCapturedPoints;
    public Integer perSquarePoints;
    public Integer firstCoinHomePoints;
    public Integer secondCoinHomePoints;

    public final void layoutBoard() {
        int boardSize, boardContainerHeight, boardBackgroundHeight, animateHeight, verticalAxis, innerCircleSize;
        // All board sizes derive from the height of one cell. For a 40 px cell: boardSize 120,
        // container 600, background 672, animateHeight 26, innerCircleSize 240, coinBottomMargin
        // 10, verticalAxis 7. The cells must be measured before this runs, or every size comes out
        // as zero or negative.
        boardSize = _view.cells[0][0].getHeight() * 3;
        boardContainerHeight = _view.cells[0][0].getHeight() * 15;
        boardBackgroundHeight = (int) ((_view.cells[0][0].getHeight()) * 16.8);
        animateHeight = (int) ((_view.cells[0][0].getHeight()) * 0.65);
        innerCircleSize = _view.cells[0][0].getHeight() * 6;
        coinBottomMargin = _view.cells[0][0].getHeight() / 2 - 10;
        verticalAxis = _view.cells[0][0].getHeight() / 4 - 3;

        // Both shared sizes equal 1.3 cells and are used for the moving icon layouts. For a 40 px
        // cell the value is 52 px.
        AppHelper.defaultSize = (int) (_view.cells[0][0].getHeight() * 1.3);
        AppHelper.fallbackSize = (int) (_view.cells[0][0].getHeight() * 1.3);

        // The float cast keeps the percentage from truncating to zero in integer division. For
        // example, 60 percent of a 40 px cell gives a pawnWidth of 24.
        pawnWidth = (int) ((float) pawnWidthPercent / 100 * _view.cells[0][0].getHeight());
        pawnHeight = (int) ((float) pawnHeightPercent / 100 * _view.cells[0][0].getHeight());

        RelativeLayout.LayoutParams animIconParams = new RelativeLayout.LayoutParams(AppHelper.defaultSize,
                AppHelper.fallbackSize);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams coinParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        // The same bottom margin is applied to both the animation images and the pawns, which
        // keeps the moving piece level with the pawns at rest.
        layoutParams.setMargins(0, 0, 0, coinBottomMargin);
        coinParams.setMargins(verticalAxis, verticalAxis, verticalAxis, verticalAxis);

        animationView.setLayoutParams(layoutParams);
        for (ImageView imageView : singleImages)
            imageView.setLayoutParams(layoutParams);
        for (LinearLayout coinPlayerLayout : coinPlayerLayouts)
            coinPlayerLayout.setLayoutParams(animIconParams);
        animation_player.setLayoutParams(coinParams);
        anim_back.setLayoutParams(layoutParams);
        moverLayout.setLayoutParams(animIconParams);
        coinView.setLayoutParams(animIconParams);
        embKeys.setLayoutParams(animIconParams);

        int cellHeight = _view.cells[0][0].getHeight();

        // Every seat in the match data adds exactly one entry, so players.get(index) stays aligned
        // with the match data index. Empty seats get a placeholder player with no click handlers
        // and zero sizes.
        for (int index = 0; index < o5_2.c(matchStartData); index++) {
            UserData userData = (UserData) o5_2.f(matchStartData, index);
            if (!userData.getUserId().isEmpty())
                players.add(
                        new PlayerPointSpeed(userData.getUserId(), userData.getUserName(),
                                userData.getUserImage(), this, index, cellHeight, new CoinAClickHandler(this, index),
                                new CoinBClickHandler(this, index), new CoinCClickHandler(this, index),
                                new CoinDClickHandler(this, index)));
            else
                players.add(
                        new PlayerPointSpeed("", "", "", this, 0, 0, null, null, null, null));
        }
        // The visible board is a square with a side of 15 cells, centred in its parent.
        RelativeLayout.LayoutParams boardRelParams = new RelativeLayout.LayoutParams(boardContainerHeight,
                boardContainerHeight);
        boardRelParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        relLayVisible.setLayoutParams(boardRelParams);
        RelativeLayout.LayoutParams layoutParamsBoard = (RelativeLayout.LayoutParams) relLayBoard.getLayoutParams();

        // The board container is its background height plus 103 dp above and below, leaving room
        // for the name panels. For a 672 px background at a density of 2, the result is 412 + 672
        // = 1084 px.
        layoutParamsBoard.height = AppHelper.getInstance().dpToPx(ActivityPointSpeedLudoBoard.this, 103.0F) * 2
                + boardBackgroundHeight;

        relLayBoard.setLayoutParams(layoutParamsBoard);

        RelativeLayout.LayoutParams bgParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                boardBackgroundHeight);
        bgParams.addRule(RelativeLayout.ALIGN_TOP, R.id.rl_board);
        // A negative top margin pulls the background up by about two thirds of a cell, so it
        // starts above the top of rl_board.
        bgParams.topMargin = -animateHeight;

        boardBackGroundImage.setLayoutParams(bgParams);

        // The centre piece spans a 3 by 3 block of cells, centred on the board.
        RelativeLayout.LayoutParams exoParams = new RelativeLayout.LayoutParams(boardSize, boardSize);
        exoParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        exoKeys.setLayoutParams(exoParams);

        // All four player containers are sized to a square with a side of 6 cells, which is the
        // size of a home area.
        RelativeLayout.LayoutParams l1Params = (RelativeLayout.LayoutParams) transitoryViews.get(0).getLayoutParams();
        l1Params.height = innerCircleSize;
        l1Params.width = innerCircleSize;
        transitoryViews.get(0).setLayoutParams(l1Params);

        RelativeLayout.LayoutParams l2Params = (RelativeLayout.LayoutParams) transitoryViews.get(1).getLayoutParams();
        l2Params.height = innerCircleSize;
        l2Params.width = innerCircleSize;
        transitoryViews.get(1).setLayoutParams(l2Params);

        RelativeLayout.LayoutParams l3Params = (RelativeLayout.LayoutParams) transitoryViews.get(2).getLayoutParams();
        l3Params.height = innerCircleSize;
        l3Params.width = innerCircleSize;
        transitoryViews.get(2).setLayoutParams(l3Params);

        RelativeLayout.LayoutParams l4Params = (RelativeLayout.LayoutParams) transitoryViews.get(3).getLayoutParams();
        l4Params.height = innerCircleSize;
        l4Params.width = innerCircleSize;
        transitoryViews.get(3).setLayoutParams(l4Params);

        AppHelper.getInstance().dpToPx(ActivityPointSpeedLudoBoard.this, 84.0F);
        AppHelper.getInstance().dpToPx(ActivityPointSpeedLudoBoard.this, 76.0F);

        if (boardHeight * 2 > boardWidth) {
            AppHelper.getInstance().dpToPx(ActivityPointSpeedLudoBoard.this, 62.0F);
            AppHelper.getInstance().dpToPx(ActivityPointSpeedLudoBoard.this, 55.0F);
        }

        for (int index = 0; index < o5_2.c(matchStartData); index++) {

            LayoutInflater inflater = getLayoutInflater();
            View playerView = inflater.inflate(R.layout.layot_player_speed, null, false);

            RelativeLayout linContainer = playerView.findViewById(R.id.lnr_player);
            LinearLayout background = playerView.findViewById(R.id.lnr_border);
            CardView linBorder = playerView.findViewById(R.id.crd_player);
            ImageView flCenterIconCrd = playerView.findViewById(R.id.frame_highlight);
            ConstraintLayout linPlayer = playerView.findViewById(R.id.consPlayerContainer);
            TextView textView = playerView.findViewById(R.id.txt_score_val);
            View mainLayoutBG = playerView.findViewById(R.id.viewBg);
            TextView colorText = playerView.findViewById(R.id.txt_mover);

            // Only the first seat's mover label reports its on-screen position, and it does so
            // once layout has placed it.
            if (index == 0)
                colorText.getViewTreeObserver().addOnGlobalLayoutListener(new LocationCaptureListener(this, colorText));

            Group scoreGroup = playerView.findViewById(R.id.score_group);

            // The score view, score group and card are all tagged with the user id, so they can be
            // found by user later. An empty seat's tag is an empty string.
            textView.setTag(((UserData) o5_2.f(matchStartData, index)).getUserId());
            scoreGroup.setTag(((UserData) o5_2.f(matchStartData, index)).getUserId());
            linBorder.setTag(((UserData) o5_2.f(matchStartData, index)).getUserId());

            scoreTextViews.add(textView);
            scoreGroups.add(scoreGroup);
            playerCardViews.add(linBorder);

            customView[index] = linContainer;

            FrameLayout framePlayer1 = playerView.findViewById(R.id.imgPlayer1);
            FrameLayout framePlayer2 = playerView.findViewById(R.id.imgPlayer2);
            FrameLayout framePlayer3 = playerView.findViewById(R.id.imgPlayer3);
            FrameLayout framePlayer4 = playerView.findViewById(R.id.imgPlayer4);

            // In a two-player match the second player uses the third colour slot
            int matchPlayerID = index;

            // A two-player match puts its second player opposite the first. That player takes the
            // colours, coin backgrounds and tokens of slot 2 instead of slot 1.
            if (players.size() == 2 && index == 1)
                matchPlayerID = 2;

            colorText.setTextColor(_view.borderColors[matchPlayerID]);
            textView.setTextColor(_view.borderColors[matchPlayerID]);
            mainLayoutBG.getBackground().getCurrent().setColorFilter(_view.tintColors[matchPlayerID], PorterDuff.Mode.SRC_ATOP);

            framePlayer1.setBackgroundResource(_view.coinBackgrounds[matchPlayerID]);
            framePlayer2.setBackgroundResource(_view.coinBackgrounds[matchPlayerID]);
            framePlayer3.setBackgroundResource(_view.coinBackgrounds[matchPlayerID]);
            framePlayer4.setBackgroundResource(_view.coinBackgrounds[matchPlayerID]);

            setPlayerBackground(matchPlayerID, linBorder);

            background.setBackgroundResource(_view.borderBackgrounds[matchPlayerID]);

            // While moves are allowed, the mover labels are hidden. Only seat 0 keeps its
            // background highlight.
            if (canMove) {
                colorText.setVisibility(View.GONE);
                if (index != 0)
                    mainLayoutBG.setVisibility(View.GONE);
            }

            // The mover label text depends on userNo. Any value outside 1 to 4 leaves the layout's
            // default text in place.
            if (!canMove) {
                int userNo = ((UserData) o5_2.f(matchStartData, index)).getUserNo();
                if (userNo == 1)
                    colorText.setText("First Mover");
                else if (userNo == 2)
                    colorText.setText("Second Mover");
                else if (userNo == 3)
                    colorText.setText("Third Mover");
                else if (userNo == 4)
                    colorText.setText("Fourth Mover");
            }

            scoreGroup.setVisibility(View.GONE);

            // Coin views, pawn sizing and frame references are set up only for seats that have a
            // user. Empty seats keep their default view size.
            if (!((UserData) o5_2.f(matchStartData, index)).getUserId().isEmpty()) {
                framePlayer1.addView(players.get(index).getCoinAView(_view.tokenDrawables[matchPlayerID], false));
                framePlayer2.addView(players.get(index).getCoinBView(_view.tokenDrawables[matchPlayerID], false));
                framePlayer3.addView(players.get(index).getCoinCView(_view.tokenDrawables[matchPlayerID], false));
                framePlayer4.addView(players.get(index).getCoinDView(_view.tokenDrawables[matchPlayerID], false));

                setPlayerBackground(matchPlayerID, linBorder);

                // One layout params object is read from coin A and then applied to all four coins.
                // Setting gravity here therefore centres every coin in its frame.
                FrameLayout.LayoutParams flParam = (FrameLayout.LayoutParams) players.get(index).getCoinAView(_view.tokenDrawables[matchPlayerID], false).getLayoutParams();
                flParam.gravity = Gravity.CENTER;

                ImageView pawn1View = players.get(index).getCoinAView(_view.tokenDrawables[matchPlayerID], false).findViewById(R.id.img_player);
                ImageView pawn2View = players.get(index).getCoinBView(_view.tokenDrawables[matchPlayerID], false).findViewById(R.id.img_player);
                ImageView pawn3View = players.get(index).getCoinCView(_view.tokenDrawables[matchPlayerID], false).findViewById(R.id.img_player);
                ImageView pawn4View = players.get(index).getCoinDView(_view.tokenDrawables[matchPlayerID], false).findViewById(R.id.img_player);

                LinearLayout.LayoutParams pawn1Params = (LinearLayout.LayoutParams) pawn1View.getLayoutParams();
                LinearLayout.LayoutParams pawn2Params = (LinearLayout.LayoutParams) pawn2View.getLayoutParams();
                LinearLayout.LayoutParams pawn3Params = (LinearLayout.LayoutParams) pawn3View.getLayoutParams();
                LinearLayout.LayoutParams pawn4Params = (LinearLayout.LayoutParams) pawn4View.getLayoutParams();

                // Each pawn image is lifted by coinBottomMargin, which is half a cell minus 10 px,
                // so the token sits above the centre of its frame.
                pawn1Params.setMargins(0, 0, 0, coinBottomMargin);
                pawn2Params.setMargins(0, 0, 0, coinBottomMargin);
                pawn3Params.setMargins(0, 0, 0, coinBottomMargin);
                pawn4Params.setMargins(0, 0, 0, coinBottomMargin);

                pawn1View.setLayoutParams(pawn1Params);
                pawn2View.setLayoutParams(pawn2Params);
                pawn3View.setLayoutParams(pawn3Params);
                pawn4View.setLayoutParams(pawn4Params);

                players.get(index).getCoinAView(_view.tokenDrawables[matchPlayerID], false).setLayoutParams(flParam);
                players.get(index).getCoinBView(_view.tokenDrawables[matchPlayerID], false).setLayoutParams(flParam);
                players.get(index).getCoinCView(_view.tokenDrawables[matchPlayerID], false).setLayoutParams(flParam);
                players.get(index).getCoinDView(_view.tokenDrawables[matchPlayerID], false).setLayoutParams(flParam);

                framePlayerLayouts[index][0] = framePlayer1;
                framePlayerLayouts[index][1] = framePlayer2;
                framePlayerLayouts[index][2] = framePlayer3;
                framePlayerLayouts[index][3] = framePlayer4;

                LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(innerCircleSize, innerCircleSize);
                playerView.setLayoutParams(lparams);
            }

            // The placement follows the same two-player rule. Seat 1 goes into container 2, so
            // containers 1 and 3 stay empty and are filled by the placeholder loop below.
            if (o5_2.c(matchStartData) == 2) {
                if (index == 0) {
                    transitoryViews.get(index).addView(playerView);
                    constraintPlayerLayouts[index] = linPlayer;
                } else if (index == 1) {
                    constraintPlayerLayouts[2] = linPlayer;
                    transitoryViews.get(2).addView(playerView);
                }
            } else {
                constraintPlayerLayouts[index] = linPlayer;
                transitoryViews.get(index).addView(playerView);
            }

            if (!((UserData) o5_2.f(matchStartData, index)).getUserId().isEmpty()) {
                View imgView;

                // Seats 1 and 4 use the left-to-right name layout, and all others use the
                // right-to-left one.
                if (index == 1 || index == 4)
                    imgView = getLayoutInflater().inflate(R.layout.player_name_view,
                            null, false);
                else
                    imgView = getLayoutInflater().inflate(R.layout.player_name_view_rtl,
                            null, false);

                TextView textViewPlayerName = imgView.findViewById(R.id.txtplayername);
                ImageView imageViewPlayerImage = imgView.findViewById(R.id.image);
                ProgressBar progressBar = imgView.findViewById(R.id.sprogressbar);
                LinearLayout lnrChancePlayer = imgView.findViewById(R.id.lnr_chance_player);
                ImageView imgDice = imgView.findViewById(R.id.user_dice);
                ImageView imgChat = imgView.findViewById(R.id.img_chat);
                RelativeLayout lllay = imgView.findViewById(R.id.rl_chat);
                LinearLayout lnr_coming_dice_right = imgView.findViewById(R.id.lnr_coming_dice_right);
                LinearLayout lnr_coming_dice_left = imgView.findViewById(R.id.lnr_coming_dice_left);

                if (backAllowed)
                    imgChat.setColorFilter(Color.parseColor("#C6A9E0"), PorterDuff.Mode.SRC_ATOP);

                chancePlayerLayouts[index] = lnrChancePlayer;
                // The chat control is hidden for the seat whose user id matches the "userId"
                // check.
                if (o5_2.v("userId",
                        ((UserData) o5_2.f(matchStartData, index)).getUserId())) {
                    lllay.setVisibility(View.GONE);
                }
                // The dice indicator goes on the right for seat 0, and for seat 1 when more than
                // two players are present. The two-player second seat and seats 2 and 3 use the
                // left one. Any other index leaves cricLayouts unset.
                if (index == 0 || (players.size() != 2 && index == 1)) {
                    cricLayouts[index] = lnr_coming_dice_right;
                } else if ((players.size() == 2 && index == 1) || index == 2 || index == 3) {
                    cricLayouts[index] = lnr_coming_dice_left;
                }
                imageViewPlayerImage.setOnClickListener(new UserIdCheckClickListener(this, index));
                imgView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                progressBars[index] = progressBar;
                actionImages[index] = imgDice;
                textViewPlayerName.setText(((UserData) o5_2.f(matchStartData, index)).getUserName());
                // An empty image URL shows the local avatar. Otherwise the avatar is used as the
                // placeholder while the remote image loads.
                if (((UserData) o5_2.f(matchStartData, index)).getUserImage().isEmpty())
                    imageViewPlayerImage.setImageResource(R.drawable.avatar);
                else {
                    b0_2 imageRequest = v_2.d().e(((UserData) o5_2.f(matchStartData, index))
                            .getUserImage());
                    imageRequest.c = getResources().getDrawable(R.drawable.avatar);
                    imageRequest.a(imageViewPlayerImage, null);
                }
                // The name panel follows the same slot mapping as the player views, so seat 1 of a
                // two-player match lands in name slot 2.
                if (o5_2.c(matchStartData) == 2) {
                    if (index == 0) {
                        playerNameLayouts.get(index).addView(imgView);
                    } else if (index == 1) {
                        playerNameLayouts.get(2).addView(imgView);
                    }

                } else
                    playerNameLayouts.get(index).addView(imgView);
            }
        }

        // Seats left empty still get a placeholder player view
        for (int index = 0; index < transitoryViews.size(); index++) {

            if (transitoryViews.get(index).getChildCount() == 0) {
                LayoutInflater inflater = getLayoutInflater();
                View playerView = inflater.inflate(R.layout.layot_player_speed, null, false);

                RelativeLayout linContainer = playerView.findViewById(R.id.lnr_player);
                LinearLayout background = playerView.findViewById(R.id.lnr_border);
                CardView linBorder = playerView.findViewById(R.id.crd_player);
                ConstraintLayout linPlayer = playerView.findViewById(R.id.consPlayerContainer);
                FrameLayout framePlayer1 = playerView.findViewById(R.id.imgPlayer1);
                FrameLayout framePlayer2 = playerView.findViewById(R.id.imgPlayer2);
                FrameLayout framePlayer3 = playerView.findViewById(R.id.imgPlayer3);
                FrameLayout framePlayer4 = playerView.findViewById(R.id.imgPlayer4);

                setPlayerBackground(index, linBorder);

                framePlayer1.setBackgroundResource(_view.coinBackgrounds[index]);
                framePlayer2.setBackgroundResource(_view.coinBackgrounds[index]);
                framePlayer3.setBackgroundResource(_view.coinBackgrounds[index]);
                framePlayer4.setBackgroundResource(_view.coinBackgrounds[index]);
                background.setBackgroundResource(_view.borderBackgrounds[index]);

                constraintPlayerLayouts[index] = linPlayer;
                transitoryViews.get(index).addView(playerView);
            }
        }

        // This runs after all seats are built, so currentPlayerIndex must point to a seat that has
        // an actionImages entry. A placeholder seat leaves that entry null.
        actionImages[currentPlayerIndex].setOnClickListener(new ActionClickListener(this, 4));
        diceImage.setOnClickListener(new ActionClickListener(this, 5));

        disableButtons();

        if (canMove) {
            diceImage.setEnabled(false);
            // The dice face is set to the last entry of diceDrawables, so the array needs at least
            // six entries.
            diceImage.setImageResource(diceDrawables[5]);
        }

        actionImages[currentPlayerIndex].setImageResource(diceDrawables[5]);

        updateScores(matchStartData.getData().getUsers());

        // The mover layout is first snapped to the current player's first path cell, then animated
        // to the second cell over animationDuration.
        BoardCell previousCell = (BoardCell) _view.indexedCells.get(players.get(currentPlayerIndex).getMoveIndex(0, 1));
        BoardCell currentCell = (BoardCell) _view.indexedCells.get(players.get(currentPlayerIndex).getMoveIndex(0, 2));

        // Positions subtract the pawn size from the cell centre, so the mover sits centred over
        // the cell, offset by pawnWidth and pawnHeight.
        ViewPropertyAnimator localViewPropertyAnimator = moverLayout.animate().x(getViewRect(previousCell).exactCenterX() - pawnWidth);
        AnimationHelper.animateToY(getViewRect(previousCell).exactCenterY(), pawnHeight, localViewPropertyAnimator, 0L);
        // Showing the piece image and then hiding it right away leaves it invisible. Only the
        // visibility change itself takes effect.
        getMainPieceImage().setVisibility(View.VISIBLE);
        getMainPieceImage().setVisibility(View.INVISIBLE);
        moverLayout.animate()
                .x(getViewRect(currentCell).exactCenterX() - pawnWidth)
                .y(getViewRect(currentCell).exactCenterY() - pawnHeight)
                .setDuration(animationDuration)
                .start();
        getAltPieceImage().setVisibility(View.VISIBLE);
        getAltPieceImage().setVisibility(View.INVISIBLE);

        maxTime = matchStartData.getData().getSpeedModeMaxTime();

        // If the score config is missing or a getter throws, the remaining point values keep their
        // earlier values, which start out as null. Anyone reading them must allow for null.
        try {
            onCapturePoints = matchStartData.getData().getSpeedModeScoreConfig().getOnCapture();
            gotCapturedPoints = matchStartData.getData().getSpeedModeScoreConfig().getGotCaptured();
            perSquarePoints = matchStartData.getData().getSpeedModeScoreConfig().getPerSquareMoved();
            firstCoinHomePoints = matchStartData.getData().getSpeedModeScoreConfig().getFirstCoinInHome();
            secondCoinHomePoints = matchStartData.getData().getSpeedModeScoreConfig().getSecondCoinInHome();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When moves are allowed, the score and action panels appear and the per-player name
        // panels are hidden. Otherwise the reverse applies, and the name panels keep their current
        // visibility.
        if (canMove) {
            scoreLinearLayout.setVisibility(View.VISIBLE);
            scoreFrameLayout.setVisibility(View.VISIBLE);
            actionLayout.setVisibility(View.VISIBLE);
            lnr_coming_dice.setVisibility(View.INVISIBLE);
            for (View view : playerNameLayouts)
                view.setVisibility(View.GONE);
        } else {
            scoreLinearLayout.setVisibility(View.GONE);
            scoreFrameLayout.setVisibility(View.GONE);
            actionLayout.setVisibility(View.GONE);
        }
    }

}
