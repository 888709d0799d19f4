package com.dratevik.quickludo.game.ludo;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.SoundPool;
import android.view.Gravity;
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
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.LudoModel.Player;
import com.dratevik.quickludo.game.LudoModel.UserData;
import com.google.android.gms.internal.measurement.o5_2;
import com.squareup.picasso.b0_2;
import com.squareup.picasso.v_2;
import app.adapters.BaseActivity;
import java.util.ArrayList;
import app.adapter.AnimationCallback;

import app.screens.ChatClickListener;

import events.BoardEventListener;
import events.BoardListener;

import listeners.BoardCell;
import ludo.board.listeners.ContestClickListener;
import ludo.board.listeners.BoardActionClickListener;
import ludo.board.listeners.CoinAClickListener;
import ludo.board.listeners.CoinBClickListener;
import ludo.board.listeners.CoinCClickListener;
import ludo.board.listeners.CoinDClickListener;

import app.ui.AppHelper;

import app.contest.AnimationHelper;

/**
 * Board screen for a match. Layout is built once, from the measured height of one board cell, so
 * every size scales with the board.
 */
public class ActivityLudoBoard extends BaseActivity implements BoardListener, BoardEventListener, AnimationCallback {

  // ── model & engine ───────────────────────────────────────────────────────
  public MatchStartData matchData;
  public String         sessionKey;

  // ── sound ────────────────────────────────────────────────────────────────
  public SoundPool soundPool;

  public int stateCode;

  // ── board views ──────────────────────────────────────────────────────────
  public RelativeLayout boardContainer;
  public ImageView      avatarImage;
  public LudoBoard      engine;
  public ImageView      boardBackground;

  // ── animation views ──────────────────────────────────────────────────────
  public ImageView    animateImage;
  public ImageView    animBackImage;
  public ImageView    animateShadowImage;
  public LinearLayout animateLayout;
  public LinearLayout animBackLayout;
  public LinearLayout animateShadowLayout;

  public final int configCode;

  // ── layout references ────────────────────────────────────────────────────
  public final FrameLayout[][] cellGroups;
  public boolean highlightEnabled;
  public final ConstraintLayout[] pieceLayouts;
  public final RelativeLayout[]   playerFrames;
  public final ArrayList actionQueue;

  // ── sizes derived from the cell height ───────────────────────────────────
  public int bottomGap;
  public int coinMargin;
  public int coinBottomMargin;
  public int cellHeight;
  public int cellWidth;

  // ── dice / progress views ────────────────────────────────────────────────
  public final ProgressBar[] progressBars;
  public final ImageView[]   diceImages;

  public int screenHeight;
  public int screenWidth;

  // ── chance layouts ───────────────────────────────────────────────────────
  public final LinearLayout[] chanceLayouts;
  public final LinearLayout[] comingDiceLayouts;

  public final ArrayList corners;
  public final ArrayList players;

  // ── turn state ───────────────────────────────────────────────────────────
  public int currentPlayerIndex;

  public final int[]       diceDrawables;
  public final ArrayList   chatMessages;
  public final ImageView[] highlightViews;

  // ── animation timing ─────────────────────────────────────────────────────
  public final int pieceSizeSmall;
  public final int pieceSizeMedium;
  public final int animationDuration;
  public int xOffset;
  public int yOffset;

  public final ArrayList      cells;
  public final LinearLayout[] avatarLayouts;
  public final ImageView[]    highlightImages;

  // -----------------------------------------------------------------------
  // Layout applied after measurement – sizes all sub-views from the cell size
  // -----------------------------------------------------------------------

  public final void layoutBoard() {
    // ── compute all sizes from the cell height ────────────────────────────
    cellHeight = engine.P[0][0].getHeight();
    cellWidth = engine.P[0][0].getWidth();

    // Example with cellHeight = 60: avatar 180, board 900, header 1008 (16.8 cells), corner panels
    // 360, header offset 39.
    int avatarSize          = cellHeight * 3;
    int boardSize           = cellHeight * 15;
    int boardPadding   = (int) (cellHeight * 16.8);
    int loadingViewSize       = cellHeight * 6;
    int playerFramePadding   = (int) (cellHeight * 0.65);
    // Example with cellHeight = 60: bottomGap 20, coinMargin 15, coinBottomMargin 21, animMargin
    // 5. Below a height of 20 (or 40 for animMargin) these margins go negative.
    bottomGap  = cellHeight / 2 - 10;
    AppHelper.defaultSize = (int) (cellHeight * 1.3);
    AppHelper.fallbackSize = (int) (cellHeight * 1.3);
    coinMargin = cellHeight / 2 - 15;
    coinBottomMargin = cellHeight / 4 + 6;
    int animMargin = cellHeight / 4 - 10;

    // offsets for the animation layouts, as a percentage of the cell height
    this.xOffset = (int) (((float) this.pieceSizeSmall / 100.0f) * ((float) cellHeight));
    this.yOffset = (int) (((float) this.pieceSizeMedium / 100.0f) * ((float) cellHeight));

    // pieceLp is also shared: the shadow, avatar and animation layouts all hold this same params
    // object.
    RelativeLayout.LayoutParams pieceLp = new RelativeLayout.LayoutParams(
        AppHelper.defaultSize, AppHelper.fallbackSize);

    // -1 is MATCH_PARENT. coinLp and animLp are each shared by several views, so changing one of
    // these objects later changes all of them.
    LinearLayout.LayoutParams coinLp = new LinearLayout.LayoutParams(-1, -1);
    LinearLayout.LayoutParams animLp = new LinearLayout.LayoutParams(-1, -1);
    coinLp.bottomMargin = coinMargin;
    coinLp.rightMargin  = 0;
    coinLp.topMargin    = 0;
    coinLp.leftMargin   = 0;
    animLp.bottomMargin = animMargin;
    animLp.rightMargin  = animMargin;
    animLp.topMargin    = animMargin;
    animLp.leftMargin   = animMargin;

    this.animateImage.setLayoutParams(coinLp);
    this.animBackImage.setLayoutParams(coinLp);
    this.animateShadowImage.setLayoutParams(animLp);
    this.animateShadowLayout.setLayoutParams(pieceLp);
    for (ImageView v : this.highlightImages) v.setLayoutParams(coinLp);
    for (LinearLayout v : this.avatarLayouts) v.setLayoutParams(pieceLp);
    this.animateLayout.setLayoutParams(pieceLp);
    this.animBackLayout.setLayoutParams(pieceLp);
    // ── create Player objects ─────────────────────────────────────────────
    for (int i = 0; i < o5_2.c(matchData); i++) {
      UserData u = (UserData) o5_2.f(matchData, i);
      if (!u.getUserId().isEmpty()) {
        this.players.add(new Player(u.getUserId(), u.getUserName(), u.getUserImage(), this, i,
                engine.P[0][0].getHeight(),
                new CoinAClickListener(this),
                new CoinBClickListener(this),
                new CoinCClickListener(this),
                new CoinDClickListener(this)));
      } else {
        // The placeholder has no name, no image, size 0 and no coin listeners.
        this.players.add(new Player("", "", "", this, 0, 0, null, null, null, null));
      }
    }

    RelativeLayout.LayoutParams boardLp = new RelativeLayout.LayoutParams(boardSize, boardSize);
    // -1 stands for true in addRule. The board is centred in its parent.
    boardLp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
    this.boardContainer.setLayoutParams(boardLp);

    RelativeLayout.LayoutParams headerLp = new RelativeLayout.LayoutParams(-1, boardPadding);
    headerLp.addRule(RelativeLayout.ALIGN_TOP,    R.id.crd_board);
    headerLp.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
    // The negative top margin lifts the header above the top of the board card by about two thirds
    // of a cell.
    headerLp.topMargin = -playerFramePadding;
    this.boardBackground.setLayoutParams(headerLp);

    RelativeLayout.LayoutParams bgLp = new RelativeLayout.LayoutParams(avatarSize, avatarSize);
    bgLp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
    this.avatarImage.setLayoutParams(bgLp);

    // Assumes corners holds at least four layouts with RelativeLayout params. Each one is resized
    // to a square of six cells.
    RelativeLayout.LayoutParams cornerLp0 = (RelativeLayout.LayoutParams) ((LinearLayout) this.corners.get(0)).getLayoutParams();
    cornerLp0.height = loadingViewSize;
    cornerLp0.width  = loadingViewSize;
    ((LinearLayout) this.corners.get(0)).setLayoutParams(cornerLp0);
    RelativeLayout.LayoutParams cornerLp1 = (RelativeLayout.LayoutParams) ((LinearLayout) this.corners.get(1)).getLayoutParams();
    cornerLp1.height = loadingViewSize;
    cornerLp1.width  = loadingViewSize;
    ((LinearLayout) this.corners.get(1)).setLayoutParams(cornerLp1);
    RelativeLayout.LayoutParams cornerLp2 = (RelativeLayout.LayoutParams) ((LinearLayout) this.corners.get(2)).getLayoutParams();
    cornerLp2.height = loadingViewSize;
    cornerLp2.width  = loadingViewSize;
    ((LinearLayout) this.corners.get(2)).setLayoutParams(cornerLp2);
    RelativeLayout.LayoutParams cornerLp3 = (RelativeLayout.LayoutParams) ((LinearLayout) this.corners.get(3)).getLayoutParams();
    cornerLp3.height = loadingViewSize;
    cornerLp3.width  = loadingViewSize;
    ((LinearLayout) this.corners.get(3)).setLayoutParams(cornerLp3);

    AppHelper.getInstance();
    int diceSize = AppHelper.dpToPx(this, 84.0f);
    AppHelper.getInstance();
    int clockSize = AppHelper.dpToPx(this, 76.0f);
    if (this.screenWidth * 2 > this.screenHeight) {
      AppHelper.getInstance();
      diceSize = AppHelper.dpToPx(this, 65.0f);
      AppHelper.getInstance();
      clockSize = AppHelper.dpToPx(this, 58.0f);
    }


    // ── build each player's board area ────────────────────────────────────
    for (int i = 0; i < o5_2.c(this.matchData); i++) {
      View playerPanel = getLayoutInflater().inflate(R.layout.layot_player, null, false);
      RelativeLayout  colorLayout = (RelativeLayout) playerPanel.findViewById(R.id.lnr_player);
      LinearLayout    frameLayout = (LinearLayout) playerPanel.findViewById(R.id.lnr_border);
      CardView        cardView = (CardView) playerPanel.findViewById(R.id.crd_player);
      ImageView       frameHl = (ImageView) playerPanel.findViewById(R.id.frame_highlight);
      ConstraintLayout constraintLayout = (ConstraintLayout) playerPanel.findViewById(R.id.consPlayerContainer);
      this.highlightViews[i] = frameHl;
      this.playerFrames[i] = colorLayout;

      FrameLayout sq0 = (FrameLayout) playerPanel.findViewById(R.id.imgPlayer1);
      FrameLayout sq1 = (FrameLayout) playerPanel.findViewById(R.id.imgPlayer2);
      FrameLayout sq2 = (FrameLayout) playerPanel.findViewById(R.id.imgPlayer3);
      FrameLayout sq3 = (FrameLayout) playerPanel.findViewById(R.id.imgPlayer4);

      // with two players the second one takes the opposite corner's colours
      int bgIdx = i;
      // In a two-player match the second player uses colour set 2 and corner 2. This puts the two
      // players in opposite corners, not neighbouring ones.
      if (this.players.size() == 2 && i == 1) bgIdx = 2;

      sq0.setBackgroundResource(engine.e[bgIdx]);
      sq1.setBackgroundResource(engine.e[bgIdx]);
      sq2.setBackgroundResource(engine.e[bgIdx]);
      sq3.setBackgroundResource(engine.e[bgIdx]);
      applyPlayerStyle(bgIdx, cardView);
      frameLayout.setBackgroundResource(engine.w[bgIdx]);

      // Only real players get coins and cellGroups entries. For an empty slot, cellGroups[i] is
      // left as it was.
      if (!((UserData) o5_2.f(this.matchData, i)).getUserId().isEmpty()) {
        Player player = (Player) this.players.get(i);
        sq0.addView(player.getCoinAView(engine.g[bgIdx], false));
        sq1.addView(player.getCoinBView(engine.g[bgIdx], false));
        sq2.addView(player.getCoinCView(engine.g[bgIdx], false));
        sq3.addView(player.getCoinDView(engine.g[bgIdx], false));
        applyPlayerStyle(bgIdx, cardView);

        // This one params object, taken from coin A, is then set on all four coin views, so they
        // share its centre gravity and 2dp bottom margin.
        FrameLayout.LayoutParams coinFlp = (FrameLayout.LayoutParams) player.getCoinAView(engine.g[bgIdx], false).getLayoutParams();
        coinFlp.gravity = Gravity.CENTER;
        AppHelper.getInstance();
        coinFlp.bottomMargin = AppHelper.dpToPx(this, 2.0f);

        View ivA = player.getCoinAView(engine.g[bgIdx], false).findViewById(R.id.img_player);
        View ivB = player.getCoinBView(engine.g[bgIdx], false).findViewById(R.id.img_player);
        View ivC = player.getCoinCView(engine.g[bgIdx], false).findViewById(R.id.img_player);
        View ivD = player.getCoinDView(engine.g[bgIdx], false).findViewById(R.id.img_player);

        LinearLayout.LayoutParams llA = (LinearLayout.LayoutParams) ivA.getLayoutParams();
        LinearLayout.LayoutParams llB = (LinearLayout.LayoutParams) ivB.getLayoutParams();
        LinearLayout.LayoutParams llC = (LinearLayout.LayoutParams) ivC.getLayoutParams();
        LinearLayout.LayoutParams llD = (LinearLayout.LayoutParams) ivD.getLayoutParams();

        llA.bottomMargin = coinMargin; llA.rightMargin = 0; llA.topMargin = 0; llA.leftMargin = 0;
        llB.bottomMargin = coinMargin; llB.rightMargin = 0; llB.topMargin = 0; llB.leftMargin = 0;
        llC.bottomMargin = coinMargin; llC.rightMargin = 0; llC.topMargin = 0; llC.leftMargin = 0;
        llD.bottomMargin = coinMargin; llD.rightMargin = 0; llD.topMargin = 0; llD.leftMargin = 0;

        // flLp is sized two cells... rather, 10px smaller than one cell in each direction, with
        // coinBottomMargin below.
        FrameLayout.LayoutParams flLp = new FrameLayout.LayoutParams(cellWidth - 10, cellHeight - 10);
        flLp.bottomMargin = this.coinBottomMargin;
        flLp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        ivA.setLayoutParams(llA);
        ivB.setLayoutParams(llB);
        ivC.setLayoutParams(llC);
        ivD.setLayoutParams(llD);
        player.getCoinAView(engine.g[bgIdx], false).setLayoutParams(coinFlp);
        player.getCoinBView(engine.g[bgIdx], false).setLayoutParams(coinFlp);
        player.getCoinCView(engine.g[bgIdx], false).setLayoutParams(coinFlp);
        player.getCoinDView(engine.g[bgIdx], false).setLayoutParams(coinFlp);

        this.cellGroups[i][0] = sq0;
        this.cellGroups[i][1] = sq1;
        this.cellGroups[i][2] = sq2;
        this.cellGroups[i][3] = sq3;
        // A real player's panel is a square of six cells, the same size as its corner.
        playerPanel.setLayoutParams(new LinearLayout.LayoutParams(loadingViewSize, loadingViewSize));
      }

      // Panel placement follows the same two-player mapping: entry 0 goes to corner 0 and entry 1
      // to corner 2. pieceLayouts uses the corner index, not the player index.
      if (o5_2.c(this.matchData) == 2) {
        if (i == 0) {
          ((LinearLayout) this.corners.get(i)).addView(playerPanel);
          this.pieceLayouts[i] = constraintLayout;
        } else if (i == 1) {
          this.pieceLayouts[2] = constraintLayout;
          ((LinearLayout) this.corners.get(2)).addView(playerPanel);
        }
      } else {
        this.pieceLayouts[i] = constraintLayout;
        ((LinearLayout) this.corners.get(i)).addView(playerPanel);
      }

      if (!((UserData) o5_2.f(this.matchData, i)).getUserId().isEmpty()) {
        // Entries 1 and 4 use the left-to-right name layout. All other entries use the
        // right-to-left one.
        View nameView = (i == 1 || i == 4)
            ? getLayoutInflater().inflate(R.layout.player_name_view, null, false)
            : getLayoutInflater().inflate(R.layout.player_name_view_rtl, null, false);

        TextView   nameTv   = (TextView) nameView.findViewById(R.id.txtplayername);
        ImageView  userIv   = (ImageView) nameView.findViewById(R.id.image);
        ProgressBar clockPb = (ProgressBar) nameView.findViewById(R.id.sprogressbar);
        ImageView  diceIv   = (ImageView) nameView.findViewById(R.id.user_dice);
        LinearLayout chanceLay = (LinearLayout) nameView.findViewById(R.id.lnr_chance_player);
        RelativeLayout chatLay = (RelativeLayout) nameView.findViewById(R.id.rl_chat);
        ImageView  bonusIv  = (ImageView) nameView.findViewById(R.id.rocket_power_up);
        ImageView  chatIv   = (ImageView) nameView.findViewById(R.id.img_chat);
        // Colour set 0 shows the bonus icon and binds every view in actionQueue, each with its
        // queue position. Other colour sets show the chat icon instead.
        if (bgIdx == 0) {
          chatIv.setVisibility(View.GONE);
          bonusIv.setVisibility(View.VISIBLE);
          for (int q = 0; q < this.actionQueue.size(); q++) {
            ImageView actionIv = (ImageView) this.actionQueue.get(q);
            actionIv.setOnClickListener(new ContestClickListener(q, 0, this));
          }
        } else {
          chatIv.setVisibility(View.VISIBLE);
          bonusIv.setVisibility(View.GONE);
          chatIv.setOnClickListener(new ChatClickListener(bgIdx, 2, this));
        }
        bonusIv.setOnClickListener(new BoardActionClickListener(this, 5));
        LinearLayout diceRightLay = (LinearLayout) nameView.findViewById(R.id.lnr_coming_dice_right);
        LinearLayout diceLeftLay  = (LinearLayout) nameView.findViewById(R.id.lnr_coming_dice_left);

        if (this.highlightEnabled) {
          chatIv.setColorFilter(Color.parseColor("#C6A9E0"), PorterDuff.Mode.SRC_ATOP);
        }
        this.chanceLayouts[i] = chanceLay;
        // The chat area is shown only when this entry's user id matches the stored "userId" value.
        if (o5_2.v("userId", ((UserData) o5_2.f(this.matchData, i)).getUserId())) {
          chatLay.setVisibility(0);
        }
        LinearLayout[] linearLayoutArr = this.comingDiceLayouts;
        // Upcoming dice sit to the right for entry 0, and for entry 1 when there are more than two
        // players. They sit to the left for the two-player second entry and for entries 2 and 3.
        // Any other index leaves its slot unset.
        if (i == 0 || (this.players.size() != 2 && i == 1)) {
          linearLayoutArr[i] = diceRightLay;
        } else if ((this.players.size() == 2 && i == 1) || i == 2 || i == 3) {
          linearLayoutArr[i] = diceLeftLay;
        }
        userIv.setOnClickListener(new BoardActionClickListener(this, 6));
        nameView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        this.progressBars[i] = clockPb;
        this.diceImages[i] = diceIv;
        nameTv.setText(((UserData) o5_2.f(this.matchData, i)).getUserName());
        // With no image URL the default avatar is shown. Otherwise the same avatar is set as the
        // placeholder while the remote image loads.
        if (((UserData) o5_2.f(this.matchData, i)).getUserImage().isEmpty()) {
          userIv.setImageResource(R.drawable.avatar);
        } else {
          b0_2 imgRequest = v_2.d()
              .e(((UserData) o5_2.f(this.matchData, i)).getUserImage());
          imgRequest.c = getResources().getDrawable(R.drawable.avatar);
          imgRequest.a(userIv, null);
        }
        // Name views use the same corner mapping as the panels, so in a two-player match the
        // second name goes to slot 2.
        if (o5_2.c(this.matchData) == 2) {
          if (i == 0) {
            ((LinearLayout) this.chatMessages.get(i)).addView(nameView);
          } else if (i == 1) {
            ((LinearLayout) this.chatMessages.get(2)).addView(nameView);
          }
        } else {
          ((LinearLayout) this.chatMessages.get(i)).addView(nameView);
        }
      }
    }
    // fill corners without a player with an empty panel
    for (int k = 0; k < this.corners.size(); k++) {
      if (((LinearLayout) this.corners.get(k)).getChildCount() == 0) {
        View emptyPanel = getLayoutInflater().inflate(R.layout.layot_player, null, false);
        RelativeLayout  emptyColor = (RelativeLayout) emptyPanel.findViewById(R.id.lnr_player);
        LinearLayout    emptyBorder = (LinearLayout) emptyPanel.findViewById(R.id.lnr_border);
        CardView        emptyCard = (CardView) emptyPanel.findViewById(R.id.crd_player);
        ConstraintLayout emptyConstraint = (ConstraintLayout) emptyPanel.findViewById(R.id.consPlayerContainer);
        View eSq0 = emptyPanel.findViewById(R.id.imgPlayer1);
        View eSq1 = emptyPanel.findViewById(R.id.imgPlayer2);
        View eSq2 = emptyPanel.findViewById(R.id.imgPlayer3);
        View eSq3 = emptyPanel.findViewById(R.id.imgPlayer4);
        applyPlayerStyle(k, emptyCard);
        eSq0.setBackgroundResource(engine.e[k]);
        eSq1.setBackgroundResource(engine.e[k]);
        eSq2.setBackgroundResource(engine.e[k]);
        eSq3.setBackgroundResource(engine.e[k]);
        emptyBorder.setBackgroundResource(engine.w[k]);
        // The empty panel's container is registered too, so pieceLayouts has an entry for all four
        // corners.
        this.pieceLayouts[k] = emptyConstraint;
        ((LinearLayout) this.corners.get(k)).addView(emptyPanel);
      }
    }
    // Every button is disabled first. Then only the current player's dice is enabled, showing the
    // face at index 5.
    disableButtons();
    this.diceImages[this.currentPlayerIndex].setImageResource(this.diceDrawables[5]);
    this.diceImages[this.currentPlayerIndex].setOnClickListener(new BoardActionClickListener(this, 7));
    // The first animation moves from the cell for move index (0, 1) to the cell for move index (0,
    // 2) of the current player's path.
    BoardCell startCell = (BoardCell) this.engine.L.get(((Player) this.players.get(this.currentPlayerIndex)).getMoveIndex(0, 1));
    BoardCell destCell = (BoardCell) this.engine.L.get(((Player) this.players.get(this.currentPlayerIndex)).getMoveIndex(0, 2));
    // The piece is first placed on the start cell with zero delay. It then animates to the
    // destination over animationDuration. Reversing these two steps would make the piece start its
    // move from wherever it last was.
    ViewPropertyAnimator animator = this.animateLayout.animate()
            .x(getViewRect(startCell).exactCenterX() - this.xOffset);
    AnimationHelper.animateToCenter(getViewRect(startCell).exactCenterY(), this.yOffset, animator, 0L);
    showDice().setVisibility(View.VISIBLE);
    showDice().setVisibility(View.INVISIBLE);
    this.animateLayout.animate()
            .x(getViewRect(destCell).exactCenterX() - this.xOffset)
            .y(getViewRect(destCell).exactCenterY() - this.yOffset)
            .setDuration(this.animationDuration).start();
    // The shadow follows the same start and destination. It passes 0 for the start call and
    // animationDuration for the destination call, in step with the piece.
    ViewPropertyAnimator animator2 = this.animateShadowLayout.animate()
            .x(getViewRect(startCell).exactCenterX() - this.xOffset);
    AnimationHelper.animateToCenter(getViewRect(startCell).exactCenterY(), this.yOffset, animator2, 0L);
    showStatusIcon().setVisibility(View.VISIBLE);
    showStatusIcon().setVisibility(View.INVISIBLE);
    ViewPropertyAnimator animator3 = this.animateShadowLayout.animate()
            .x(getViewRect(destCell).exactCenterX() - this.xOffset);
    AnimationHelper.animateToCenter(getViewRect(destCell).exactCenterY(), this.yOffset, animator3, (long) this.animationDuration);

  }


}
