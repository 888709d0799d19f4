package com.dratevik.quickludo.game.ludo;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import animations.AnimationHandle;
import animations.AnimationOptions;
import animations.AnimatorBuilder;
import animators.ChainedAnimatorListener;
import app.adapters.BaseActivity;
import board.BoardCell;
import board.ChatAnimatorListener;
import board.TurnTimer;
import app.adapter.AnimationCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.LudoModel.ChatData;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.LudoModel.Player;
import com.dratevik.quickludo.game.LudoModel.UserData;
import com.google.android.gms.internal.measurement.o5_2;

import app.ui.DismissibleBottomSheet;

import java.util.ArrayList;

import listeners.BoardEventListener;
import listeners.BoardListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.callbacks.UiCountdownTimer;

import app.ui.binding.ChatBoardBase;

public class ActivityLudoBoard extends BaseActivity
        implements BoardEventListener, BoardListener, AnimationCallback {
  public MatchStartData matchData;

  public BottomSheetDialog sheetDialog;

  public CountDownTimer turnTimer;

  public int[] diceValues;

  public int currentStreamId;

  public LottieAnimationView animationView;

  public TextView chatMessageText;

  public LudoBoard board;

  public int currentPlayer;

  public TextView counterText;

  public TextView moveText;

  public ChatBoardBase binding;

  public ImageView animateImage;

  public RelativeLayout mainLayout;

  public TextView detailText;

  public AnimatorSet animatorSet;

  public ImageView arrowUpImage;

  public DismissibleBottomSheet stateHelper;

  public ObjectAnimator moveAnimator;

  public AnimationHandle alertHelper;

  public RelativeLayout boardLayout;

  public long turnTimeMillis;

  public final FrameLayout[][] cellGroups;

  public int moveCount;

  public final ArrayList corners;

  public boolean highlightEnabled;

  public final ConstraintLayout[] pieceLayouts;

  public final RelativeLayout[] playerFrames;

  public Integer diceIndex;

  public String currentTurnUserId;

  public final ProgressBar[] progressBars;

  public final ImageView[] diceImages;

  public final String localUserId;

  public final LinearLayout[] chanceLayouts;

  public final LinearLayout[] comingDiceLayouts;

  public final ArrayList finishedList;

  public final ArrayList players;

  public int currentPlayerIndex;

  public final int[] diceDrawables;

  public final ArrayList chatMessages;

  public final ImageView[] highlightViews;

  public int xOffset;

  public int yOffset;

  public boolean isFinished;

  public final ArrayList pathCells;

  public final int[] smileyResIds;

  public boolean isSpectating;

  public final void updateLives(int playerIndex, int livesRemaining) {

    if (!((Player) this.players.get(playerIndex)).getWinnerDeclared()
        && !((Player) this.players.get(playerIndex)).getLeft()) {
      LinearLayout chanceLayout = this.chanceLayouts[playerIndex];
      for (int i = 0; i < chanceLayout.getChildCount(); i++) {
        View child = chanceLayout.getChildAt(i);
        // Pips with index below livesRemaining get the red drawable and the rest green, so
        // livesRemaining 2 on a row of three pips gives red, red, green; zero paints every pip
        // green.
        if (livesRemaining != 0 && i <= livesRemaining - 1) {
          child
              .setBackground(
                  getResources()
                      .getDrawable(R.drawable.lives_red_speed_ludo));
        } else {
          child
              .setBackground(
                  getResources()
                      .getDrawable(R.drawable.lives_green_speed_ludo));
        }
      }

      ((Player) this.players.get(playerIndex)).getCoinAView(0, false).setVisibility(View.VISIBLE);
      ((Player) this.players.get(playerIndex)).getCoinBView(0, false).setVisibility(View.VISIBLE);
      ((Player) this.players.get(playerIndex)).getCoinCView(0, false).setVisibility(View.VISIBLE);
      ((Player) this.players.get(playerIndex)).getCoinDView(0, false).setVisibility(View.VISIBLE);

      // Three or more counts as the player leaving: all four tokens go back to position 0, are
      // disabled, hidden and detached from the board.
      if (livesRemaining >= 3) {
        ((Player) this.players.get(playerIndex)).getCoinAView(0, false).setEnabled(false);
        ((Player) this.players.get(playerIndex)).getCoinBView(0, false).setEnabled(false);
        ((Player) this.players.get(playerIndex)).getCoinCView(0, false).setEnabled(false);
        ((Player) this.players.get(playerIndex)).getCoinDView(0, false).setEnabled(false);
        ((Player) this.players.get(playerIndex)).setCoinAPos(0);
        ((Player) this.players.get(playerIndex)).setCoinBPos(0);
        ((Player) this.players.get(playerIndex)).setCoinCPos(0);
        ((Player) this.players.get(playerIndex)).setCoinDPos(0);

        ((Player) this.players.get(playerIndex)).setCoinALastPos(0);
        ((Player) this.players.get(playerIndex)).setCoinBLastPos(0);
        ((Player) this.players.get(playerIndex)).setCoinCLastPos(0);
        ((Player) this.players.get(playerIndex)).setCoinDLastPos(0);

        ((Player) this.players.get(playerIndex)).getCoinAView(0, false).setVisibility(View.GONE);
        ((Player) this.players.get(playerIndex)).getCoinBView(0, false).setVisibility(View.GONE);
        ((Player) this.players.get(playerIndex)).getCoinCView(0, false).setVisibility(View.GONE);
        ((Player) this.players.get(playerIndex)).getCoinDView(0, false).setVisibility(View.GONE);

        // Each token is detached from whatever view holds it; when that holder is a board cell,
        // the tokens still in it are rearranged to fill the gap.
        if (((Player) this.players.get(playerIndex)).getCoinAView(0, false).getParent() != null) {
          ViewParent parent =
              ((Player) this.players.get(playerIndex)).getCoinAView(0, false).getParent();
          ((ViewGroup) parent).removeView(((Player) this.players.get(playerIndex)).getCoinAView(0, false));
          if (parent instanceof BoardCell) {
            arrangeBoardTokens((BoardCell) parent);
          }
        }
        if (((Player) this.players.get(playerIndex)).getCoinBView(0, false).getParent() != null) {
          ViewParent parent =
              ((Player) this.players.get(playerIndex)).getCoinBView(0, false).getParent();
          ((ViewGroup) parent).removeView(((Player) this.players.get(playerIndex)).getCoinBView(0, false));
          if (parent instanceof BoardCell) {
            arrangeBoardTokens((BoardCell) parent);
          }
        }
        if (((Player) this.players.get(playerIndex)).getCoinCView(0, false).getParent() != null) {
          ViewParent parent =
              ((Player) this.players.get(playerIndex)).getCoinCView(0, false).getParent();
          ((ViewGroup) parent).removeView(((Player) this.players.get(playerIndex)).getCoinCView(0, false));
          if (parent instanceof BoardCell) {
            arrangeBoardTokens((BoardCell) parent);
          }
        }
        if (((Player) this.players.get(playerIndex)).getCoinDView(0, false).getParent() != null) {
          ViewParent parent =
              ((Player) this.players.get(playerIndex)).getCoinDView(0, false).getParent();
          ((ViewGroup) parent).removeView(((Player) this.players.get(playerIndex)).getCoinDView(0, false));
          if (parent instanceof BoardCell) {
            arrangeBoardTokens((BoardCell) parent);
          }
        }

        // This guard stops a second overlay being stacked on the frame if this path is reached
        // again after the player is marked as left.
        if (!((Player) this.players.get(playerIndex)).getLeft()) {
          ImageView userLeftImageView = new ImageView(this);
          userLeftImageView.setLayoutParams(
              new RelativeLayout.LayoutParams(
                  ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
          userLeftImageView.setImageResource(R.drawable.ludo_user_left);
          userLeftImageView.setBackgroundResource(R.color.colorTransparentDarkbg);
          userLeftImageView.setElevation(50f);
          userLeftImageView.setPadding(50, 50, 50, 50);
          // The overlay fills the player's frame with high elevation so it covers the avatar, and
          // the lives row is hidden while keeping its space.
          playerFrames[playerIndex].addView(userLeftImageView);
          this.chanceLayouts[playerIndex].setVisibility(View.INVISIBLE);
          ((Player) this.players.get(playerIndex)).setLeft(true);
        }
      }
    }
  }

  /**
   * Fills the preview row from the left with one face per value; extra values beyond the row's
   * children are dropped. Each value must lie in 1..diceDrawables.length, since value 1 maps to
   * index 0.
   */
  public final void showDiceValues(int[] diceValues) {
    LinearLayout diceLayout = this.comingDiceLayouts[0];
    // Every face is hidden first, so a shorter array than last time leaves no stale faces showing.
    for (int i = 0; i < diceLayout.getChildCount(); i++) {
      diceLayout.getChildAt(i).setVisibility(View.GONE);
    }

    for (int i = 0; i < diceValues.length; i++) {
      if (i < diceLayout.getChildCount()) {
        ImageView img = (ImageView) diceLayout.getChildAt(i);
        diceLayout.getChildAt(i).setVisibility(View.VISIBLE);
        img.setImageResource(diceDrawables[diceValues[i] - 1]);
      } else break;
    }
  }

  public final void setFullscreen() {
    // Any failure while changing window flags is logged and ignored, so the board still opens
    // without fullscreen.
    try {
      int uiOptions =
          View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
              | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
              | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
              | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
              | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
              | View.SYSTEM_UI_FLAG_FULLSCREEN;
      // Sticky immersive mode lets the bars reappear briefly on a swipe and hide again on their
      // own.
      getWindow().getDecorView().setSystemUiVisibility(uiOptions);
      int flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
      getWindow().setFlags(flags, flags);
      // Keeps the screen awake while waiting on turns, which can pass with no touch.
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void setPlayerBackground(int playerIndex, CardView playerView) {

    // Only indexes 0 to 3 set a drawable; any other index keeps the card's current background but
    // still tints it.
    switch (playerIndex) {
      case 0:
        playerView.setBackgroundResource(R.drawable.background_player1);
        break;
      case 1:
        playerView.setBackgroundResource(R.drawable.background_player2);
        break;
      case 2:
        playerView.setBackgroundResource(R.drawable.background_player3);
        break;
      case 3:
        playerView.setBackgroundResource(R.drawable.background_player4);
        break;
    }
    // The tint is applied to the current drawable state, so state-list backgrounds get the
    // player's colour on the state showing now.
    playerView.getBackground().getCurrent().setColorFilter(board.playerColors[playerIndex], PorterDuff.Mode.SRC_ATOP);

  }

  /**
   * timeoutMillis is the time left in this turn; with animate set the bar starts at its share of
   * turnTimeMillis, e.g. 15000 of 30000 gives 50.
   */
  public final void startTurn(long timeoutMillis, boolean rollDice, boolean animate) {
    // The last player whose id matches currentTurnUserId wins; if none matches, currentPlayerIndex
    // keeps its previous value.
    for (int i = 0; i < this.players.size(); i++) {
      if (((Player) this.players.get(i)).getUserId().equals(this.currentTurnUserId)) {
        this.currentPlayerIndex = i;
      }
    }
    // Only the local player's dice may be enabled, and only when rollDice allows a roll; on other
    // turns every button is disabled.
    if (this.currentTurnUserId.equals(localUserId)) {
      diceImages[this.currentPlayerIndex].setEnabled(rollDice);
    } else {
      this.disableButtons();
    }
    boolean isLocalTurn = this.currentTurnUserId.equals(localUserId);
    if (isLocalTurn) {
      Vibrator vibratorService = (Vibrator) getSystemService(VIBRATOR_SERVICE);
      if (o5_2.u("ludo_vibrate")) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          vibratorService.vibrate(kotlin.io.path.h_2.e());
        } else {
          vibratorService.vibrate(100L);
        }
      }
      arrowUpImage.setVisibility(View.VISIBLE);
    } else {
      arrowUpImage.setVisibility(View.GONE);
    }
    // diceIndex is unboxed here, so it must be set before any turn starts.
    final int currentDice = this.diceIndex.intValue();

    // The previous timer is cancelled before a new one is made so two countdowns never drive the
    // bars at once.
    if (this.turnTimer != null) {
      this.turnTimer.cancel();
    }

    this.isFinished = false;

    // All bars are reset to zero so only the current player's bar shows progress.
    for (ProgressBar progressBar : this.progressBars) {
      if (progressBar != null) {
        progressBar.setProgress(0);
      }
    }

    if (animate) {
      this.progressBars[this.currentPlayerIndex].setProgress((int) ((float) timeoutMillis / this.turnTimeMillis * 100.0F), true);
    }

    this.progressBars[this.currentPlayerIndex].setProgressDrawable(getDrawable(R.drawable.background_progressbar_game));
    this.turnTimer = new TurnTimer(this, timeoutMillis, timeoutMillis, currentDice).start();

    // Highlights are cleared for every seated player before only the current one is shown and
    // pulsed.
    for (int i = 0; i < this.players.size(); i++) {
      highlightViews[i].setVisibility(View.GONE);
      highlightViews[i].clearAnimation();
    }

    // The earlier pulse is cancelled so highlight animations do not pile up turn after turn.
    if (this.alertHelper != null) {
      this.alertHelper.cancel();
    }

    ImageView highlightView = this.highlightViews[this.currentPlayerIndex];
    highlightView.setVisibility(View.VISIBLE);

    AnimatorBuilder animatorBuilder = AnimatorBuilder.create(new AnimationOptions(1));
    animatorBuilder.duration = 900L;
    // A repeat count of -1 pulses the highlight until the next turn cancels it.
    animatorBuilder.repeatCount = -1;
    this.alertHelper = animatorBuilder.into(highlightView);

  }

  public final void showChatMessage(ChatData chatData) {
    // Spectators never see chat, and a message with no text is ignored.
    if (chatData.getData().getMsg() != null && !this.isSpectating) {
      // A single-character message is the index of an emoji animation
      int smileyIndex = chatData.getData().getMsg().length() == 1
          ? Character.digit(chatData.getData().getMsg().charAt(0), 10)
          : -1;
      // A digit outside the emoji list falls through and is shown as plain text.
      if (smileyIndex >= 0 && smileyIndex < smileyResIds.length) {
        // Any emoji flight or fade still running is stopped, and alpha restored, so the new emoji
        // starts fully visible.
        if (this.animatorSet != null) {
          this.animatorSet.cancel();
        }
        if (this.moveAnimator != null) {
          this.moveAnimator.cancel();
          this.animationView.setAlpha(1.0F);
        }
        this.animationView.clearAnimation();
        this.animationView.setVisibility(View.VISIBLE);
        this.animationView.setAnimation(smileyResIds[smileyIndex]);
        this.animationView.e();
        View senderView = null;
        View receiverView = null;
        for (int i = 0; i < this.players.size(); i++) {
          // In a two-player game the second player sits in slot 2
          if (((Player) this.players.get(i)).userId.equals(chatData.getData().getSender())) {
            // Sender and receiver are both looked up; when either is not found the emoji is shown
            // but not moved.
            int index = (i == 1 && players.size() == 2) ? 2 : i;
            senderView = ((LinearLayout) chatMessages.get(index)).getChildAt(0).findViewById(R.id.image);
          }
          if (((Player) this.players.get(i)).userId.equals(chatData.getData().getReciever())) {
            int index = (i == 1 && players.size() == 2) ? 2 : i;
            receiverView = ((LinearLayout) chatMessages.get(index)).getChildAt(0).findViewById(R.id.image);
          }

        }
        if (senderView == null || receiverView == null) {
          return;
        }

        int[] senderLocation = new int[2];
        senderView.getLocationOnScreen(senderLocation);
        float senderX = (float) senderLocation[0];
        float senderY = (float) senderLocation[1];
        // The start point is lifted by the sender's full height, while the end point is lifted by
        // only 40% of the receiver's height.
        senderY -= senderView.getHeight();

        int[] receiverLocation = new int[2];
        receiverView.getLocationOnScreen(receiverLocation);
        float receiverX = (float) receiverLocation[0];
        float receiverY = (float) receiverLocation[1];
        receiverY -= receiverView.getHeight() * 0.4;
        Animator moveX = ObjectAnimator.ofFloat(this.animationView, "translationX", senderX, receiverX);

        moveX.setInterpolator(new DecelerateInterpolator());
        Animator moveY = ObjectAnimator.ofFloat(this.animationView, "translationY", senderY, (float) receiverY);
        moveY.setInterpolator(new DecelerateInterpolator());
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(this.animationView, "alpha", 1f, 0f);
        // The fade is kept in moveAnimator but not started here; the set's listener is left to run
        // it after the 1000 ms flight.
        this.moveAnimator = fadeOut;
        this.moveAnimator.setDuration(3000L);
        this.moveAnimator.addListener(new ChatAnimatorListener(this, 1));

        this.animatorSet = new AnimatorSet();
        this.animatorSet.playTogether(moveX, moveY);
        this.animatorSet.setDuration(1000L);
        this.animatorSet.addListener(new ChatAnimatorListener(this, 2));
        this.animatorSet.start();
      } else {
        chatMessageText.setText(chatData.getData().getMsg());
        chatMessageText.setVisibility(View.VISIBLE);
        View senderView = null;
        for (int i = 0; i < this.players.size(); i++) {
          if (((Player) this.players.get(i)).userId.equals(chatData.getData().getSender())) {

            int index = (i == 1 && players.size() == 2) ? 2 : i;
            senderView = ((LinearLayout) chatMessages.get(index)).getChildAt(0).findViewById(R.id.image);
          }
        }
        if (senderView == null) {
          return;
        }

        int[] senderLocation = new int[2];
        senderView.getLocationOnScreen(senderLocation);
        float senderX = (float) senderLocation[0];
        float senderY = (float) senderLocation[1];
        senderY -= (float) (senderView.getHeight() * 0.4);

        // Text is placed at the sender avatar's screen position, raised by 40% of its height.
        chatMessageText.setX(senderX);
        chatMessageText.setY(senderY);

        ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(chatMessageText, "alpha", 1f, 0f);
        fadeOutAnimator.setDuration(3000L);
        fadeOutAnimator.addListener(new ChatAnimatorListener(this, 3));
        fadeOutAnimator.start();
      }
    }

  }

  public final void animateCellHighlight(BoardCell cell) {
    ImageView highlightView = new ImageView(this);
    // The overlay is one pixel smaller than a board cell on each side, and is measured from the
    // first cell.
    highlightView.setLayoutParams(new RelativeLayout.LayoutParams((board.cellViews[0][0].getHeight() - 1), (board.cellViews[0][0].getHeight() - 1)));
    boardLayout.addView(highlightView);
    highlightView.bringToFront();
    // Duration zero places the overlay at once; the offsets centre it on the cell, mixing xOffset
    // into the y offset.
    highlightView.animate().x((float) (getViewRect(cell).exactCenterX() - (xOffset - xOffset * 0.4))
    ).y((float) (getViewRect(cell).exactCenterY() - (yOffset - xOffset * 0.8))).setDuration(0).start();
    // Token groups in the cell are brought forward so they stay above the overlay.
    for (int i = 0; i < cell.getChildCount(); i++) {
      if (cell.getChildAt(i) instanceof LinearLayout) {
        cell.getChildAt(i).bringToFront();
      }
    }
    int colorFrom = getResources().getColor(R.color.transperantWhite);
    int colorTo = getResources().getColor(R.color.transperantbrown);
    ObjectAnimator colorAnimator = ObjectAnimator.ofInt(highlightView, "backgroundColor", colorFrom, colorTo);
    colorAnimator.setDuration(800);
    colorAnimator.setEvaluator(new ArgbEvaluator());
    colorAnimator.setRepeatCount(2);
    // This second call overrides the repeat count of 2, so the colour cycles until the overlay is
    // removed; the overlay is tracked in pathCells for that.
    colorAnimator.setRepeatCount(ValueAnimator.INFINITE);
    colorAnimator.start();
    this.pathCells.add(highlightView);
  }

  @Override
  public final void onAnimationUpdate(LottieAnimationView animationView, int playerIndex, String messageText) {
    // On-screen slot 2 holds players index 1 in a two-player game, the inverse of the mapping used
    // when receiving chat.
    int index = (playerIndex == 2 && players.size() == 2) ? 1 : playerIndex;
    // An attached emoji view is moved into the main layout and flown to the avatar, shrinking to
    // half size; the fade is chained after the flight.
    if (animationView != null && animationView.getParent() != null) {
      sendChatMessage(messageText, ((Player) this.players.get(index)).userId);

      int[] senderLocation = new int[2];
      animationView.getLocationOnScreen(senderLocation);
      float senderX = (float) senderLocation[0];
      float senderY = (float) senderLocation[1];
      View senderView2 = ((LinearLayout) this.chatMessages.get(playerIndex)).getChildAt(0).findViewById(R.id.image);
      int[] receiverLocation = new int[2];
      senderView2.getLocationOnScreen(receiverLocation);
      float receiverX = (float) receiverLocation[0];
      float receiverY = (float) receiverLocation[1];
      receiverY -= senderView2.getHeight() * 0.4;

      Animator moveX = ObjectAnimator.ofFloat(animationView, "translationX", senderX, receiverX);

      moveX.setInterpolator(new DecelerateInterpolator());
      Animator moveY = ObjectAnimator.ofFloat(animationView, "translationY", senderY, receiverY);
      moveY.setInterpolator(new DecelerateInterpolator());
      ObjectAnimator fadeOut = ObjectAnimator.ofFloat(animationView, "alpha", 1f, 0f);
      fadeOut.setDuration(3000L);
      Animator heightAnimator = ObjectAnimator.ofFloat(animationView, "ScaleX", 1f, 0.5f);
      Animator widthAnimator = ObjectAnimator.ofFloat(animationView, "ScaleY", 1f, 0.5f);
      AnimatorSet moveAnimator = new AnimatorSet();
      moveAnimator.playTogether(moveX, moveY, heightAnimator, widthAnimator);
      moveAnimator.setDuration(1000L);
      moveAnimator.addListener(new ChainedAnimatorListener(1, this, fadeOut));
      ((ViewGroup) animationView.getParent()).removeView(animationView);
      this.mainLayout.addView(animationView);
      moveAnimator.start();
      stateHelper.cancel();
      return;
    }
    // Without an emoji view the sheet is dismissed and the message is shown as text above the
    // sender's avatar.
    this.stateHelper.dismiss();
    sendChatMessage(messageText, ((Player) this.players.get(index)).userId);
    chatMessageText.setText(messageText);
    chatMessageText.setVisibility(View.VISIBLE);
    View senderView = ((LinearLayout) this.chatMessages.get(playerIndex)).getChildAt(0).findViewById(R.id.image);
    if (senderView == null) {
      return;
    }

    int[] senderLocation = new int[2];
    senderView.getLocationOnScreen(senderLocation);
    float senderX = (float) senderLocation[0];
    float senderY = (float) senderLocation[1];
    senderY -= (float) (senderView.getHeight() * 0.4);

    // Text is shifted left by half the avatar's width.
    chatMessageText.setX(senderX - senderView.getWidth() / 2);
    chatMessageText.setY(senderY);

    ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(chatMessageText, "alpha", 1f, 0f);
    fadeOutAnimator.setDuration(3000L);
    fadeOutAnimator.addListener(new ChatAnimatorListener(this, 0));
    fadeOutAnimator.start();
  }

  public final void showGameStartInfo(int millisUntilFinished) {
    detailText.setText("Game starts in");
    counterText.setVisibility(View.VISIBLE);
    // First mover only when the first entry of the match data is the stored user with user number
    // 1; in every other case, including empty data, the second-mover text is shown.
    if (o5_2.c(this.matchData) > 0 && o5_2.v("userId", ((UserData) o5_2.f(this.matchData, 0)).getUserId()) && ((UserData) o5_2.f(this.matchData, 0)).getUserNo() == 1) {
      moveText.setText(getResources().getString(R.string.you_are_first_mover));
    } else {
      moveText.setText("You are second mover");
    }
    new UiCountdownTimer(this, millisUntilFinished, 3).start();
  }

}
