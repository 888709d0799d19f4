package app.screens;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.DashboardResponse;
import com.dratevik.quickludo.model.TournamentListResponse;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.compat.SessionExpiryHandler;
import app.ludo.tasks.DelayedTask;
import app.ui.AppHelper;

/**
 * Observer for the dashboard response delivered to HomeFragment; it rebuilds the grand-tournament
 * banner, the feature toggles, the section visibility and the start reminders each time a response
 * arrives.
 */
public final class DashboardObserver implements androidx.lifecycle.Observer {
  public final HomeFragment fragment;

  public DashboardObserver(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    // A null response is dropped without touching the UI, so the previous dashboard state stays on
    // screen.
    DashboardResponse dashboardResponse = (DashboardResponse) obj;
    HomeFragment home = this.fragment;

      if (dashboardResponse == null) {
          return;
      }

      if (dashboardResponse.isSuccess()) {
          if (dashboardResponse.getData().getGrandTournament() != null) {
              home.binding.bannerCard.setVisibility(View.VISIBLE);
              TournamentListResponse.PotData pot = dashboardResponse.getData().getGrandTournament();
              // Setting the progress to 1 and then to 0 forces a real change, so the bar redraws
              // even when the new value equals the old one.
              home.binding.potProgress.setProgress(1);
              home.binding.potProgress.setProgress(0);
              try {

                  // Any running countdown is cancelled before the card is refilled, so a timer
                  // from an earlier response cannot keep writing into these views.
                  if (home.countDownTimer != null)
                      home.countDownTimer.cancel();
                  home.binding.firstPrizeText.setText("\u20b9" + pot.getBaseAmount());
                  home.binding.discountText.setText("\u20b9" + AppHelper.getInstance().formatAmount(pot.getPoolPrize()));
                  home.binding.entriesText.setText("\u20b9" + AppHelper.getInstance().formatAmount(pot.getFirstPrize()));
                  home.binding.bonusText.setText(pot.getJoinedUsers() + " of " + pot.getNoOfUsers() + " filled");
                  // With zero seats the percentage is skipped, and the bar keeps the 0 set above.
                  // Example: 45 joined of 60 gives 45 / 60 * 100 = 75.
                  if (pot.getNoOfUsers() != 0) {
                      int percentage = (int) (Float.parseFloat(pot.getJoinedUsers().toString()) / Float.parseFloat(pot.getNoOfUsers().toString()) * 100);
                      home.binding.potProgress.setProgress(percentage);
                  }

                  home.binding.playTournText.setText("" + AppHelper.getInstance().formatAmount(String.valueOf(pot.getNoOfWinners())) + " Winners");

                  if (pot.getJoinTries() == 0) {
                      home.binding.prizeText.setText("Max " + pot.getMaxTries() + " Entries");
                  } else {
                      home.binding.prizeText.setText("Entries " + pot.getJoinTries() + "/" + pot.getMaxTries());
                  }

                  if (pot.getCompressed() == 2) {
                      home.binding.notificationImage.setVisibility(View.VISIBLE);
                  } else {
                      home.binding.notificationImage.setVisibility(View.GONE);
                  }

                  // getBonus and getDiscount are parsed as integers. A non-numeric value throws,
                  // and the catch below abandons the remaining card fields without reporting it.
                  if (Integer.parseInt(pot.getBonus()) > 0) {
                      home.binding.offerImage.setVisibility(View.VISIBLE);
                      home.binding.progressText_1.setVisibility(View.VISIBLE);
                      home.binding.progressText_1.setText("" + pot.getBonus());
                  } else {
                      home.binding.offerImage.setVisibility(View.GONE);
                      home.binding.progressText_1.setVisibility(View.GONE);
                  }

                  if (Integer.parseInt(pot.getDiscount()) > 0) {
                      home.binding.firstPrizeText.setVisibility(View.GONE);
                      home.binding.statusText.setVisibility(View.VISIBLE);
                      home.binding.progressText_2.setVisibility(View.VISIBLE);
                      home.binding.statusText.setText("\u20b9" + pot.getBaseAmount());
                      home.binding.progressText_2.setText("\u20b9" + pot.getDiscount());
                      home.binding.statusText.setPaintFlags(home.binding.statusText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                  } else {
                      home.binding.firstPrizeText.setVisibility(View.VISIBLE);
                      home.binding.statusText.setVisibility(View.GONE);
                      home.binding.progressText_2.setVisibility(View.GONE);
                  }

                  // Mode 6 with the ad flag overrides the discount layout set just before it, so
                  // this block must stay after the discount branch.
                  if (pot.getGameMode() == 6 && pot.isAdmob()) {
                      home.binding.firstPrizeText.setVisibility(View.GONE);
                      home.binding.statusText.setVisibility(View.GONE);
                      home.binding.progressText_2.setVisibility(View.VISIBLE);
                      home.binding.progressText_2.setText("FREE*");
                  }

              } catch (Exception e) {
              }

              // This runs outside the try, so the full state is applied even if field formatting
              // failed. Incremental mode-6 pots never show as full: they show 90% and "Unlimited".
              if (Objects.equals(pot.getNoOfUsers(), pot.getJoinedUsers()) || pot.getJoinedUsers() > pot.getNoOfUsers()) {
                  if (pot.getGameMode() == 6 && pot.isIncremental()) {
                      home.binding.potProgress.setProgress(90);
                      home.binding.bonusText.setText(pot.getJoinedUsers() + " / Unlimited");
                  } else {
                      home.binding.potProgress.setProgress(100);
                      home.binding.bonusText.setText("Full " + pot.getJoinedUsers() + " of " + pot.getNoOfUsers());
                      home.binding.joinButton.setVisibility(View.GONE);
                      home.binding.headLayout.setVisibility(View.VISIBLE);
                      home.binding.potProgress.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(home.requireActivity(), R.color.color_progress_green)));
                  }
              }

              // Status 1 counts down to the start time and status 2 to the end time. Any other
              // status leaves the timer cancelled and starts none.
              if (pot.getStatus() == 1) {
                  if (pot.isJoined()) {
                      home.binding.joinButton.setVisibility(View.VISIBLE);
                      home.binding.headLayout.setVisibility(View.GONE);
                  } else {
                      home.binding.joinButton.setVisibility(View.GONE);
                      home.binding.headLayout.setVisibility(View.VISIBLE);
                  }
                  home.binding.tournLayout.setBackground(home.requireActivity().getResources().getDrawable(R.drawable.timer_bg));
                  home.binding.winnerPercText.setTextColor(home.requireActivity().getResources().getColor(R.color.color_time_text));
                  home.binding.progressStatsText.setTextColor(home.requireActivity().getResources().getColor(R.color.color_time_text));
                  if (home.countDownTimer != null)
                      home.countDownTimer.cancel();
                  home.startCountdown(pot.getStartTime(), home.binding.winnerPercText, home.binding.progressStatsText);
              } else if (pot.getStatus() == 2) {
                  if (pot.isJoined()) {
                      home.binding.joinButton.setVisibility(View.VISIBLE);
                      home.binding.headLayout.setVisibility(View.GONE);
                      if (pot.getMaxTries() == pot.getJoinTries()) {
                          home.binding.joinButton.setText("Played");
                      } else {
                          home.binding.joinButton.setText("Play");
                      }
                  }

                  // Unlike the block above, a failure while starting the end countdown is rethrown
                  // as a RuntimeException rather than swallowed.
                  try {
                      if (home.countDownTimer != null)
                          home.countDownTimer.cancel();
                      home.startCountdown(pot.getEndTime(), home.binding.winnerPercText, home.binding.progressStatsText);
                  } catch (Exception e) {
                      throw new RuntimeException(e);
                  }

                  home.binding.playText.setText("Ends in");
                  home.binding.tournLayout.setBackground(home.requireActivity().getResources().getDrawable(R.drawable.ends_in_timer_bg));
                  home.binding.winnerPercText.setTextColor(home.requireActivity().getResources().getColor(R.color.color_time_text_over));
                  home.binding.progressStatsText.setTextColor(home.requireActivity().getResources().getColor(R.color.color_time_text_over));
              }
              // The trailing int passed to TournamentClickListener tells the whole card apart
              // from the join button.
              home.binding.mainLayout.setOnClickListener(new TournamentClickListener(home, pot, 0));

              home.binding.entryLayout.setOnClickListener(new TournamentJoinClickListener(home, pot));

              home.binding.joinButton.setOnClickListener(new TournamentClickListener(home, pot, 1));

          } else {
              home.binding.bannerCard.setVisibility(View.GONE);
          }

          // A failure in these feature flags is swallowed, so the dashboard sections below are
          // still processed.
          try {
              if (dashboardResponse.getData().isAviator()) {
                  home.binding.fantasyFrame.setVisibility(View.VISIBLE);
              } else {
                  home.binding.fantasyFrame.setVisibility(View.GONE);
              }

              if (dashboardResponse.getData().isFantasy()) {
                  home.binding.grandPotCard.setVisibility(View.VISIBLE);
              } else {
                  home.binding.grandPotCard.setVisibility(View.GONE);
              }
              if (dashboardResponse.getData().isTrump()) {
                  home.binding.trumpFrame.setVisibility(View.VISIBLE);
              } else {
                  home.binding.trumpFrame.setVisibility(View.GONE);
              }
          } catch (Exception e) {
          }


          for (DashboardResponse.Dashboard dashboard1 : dashboardResponse.getData().getDashboard()) {
              // Sections are matched by their heading text, ignoring case. Headings that match no
              // branch are ignored, and the "Online Multplayer" branch changes nothing.
              if (dashboard1.getHeading().equalsIgnoreCase("Tournament")) {
                  //Tournament
                  dashboard1.getHighlightStatus();
                  if (dashboard1.isStatus()) {
                      home.binding.mainLinear.setVisibility(View.VISIBLE);
                  } else {
                      home.binding.mainLinear.setVisibility(View.GONE);
                  }

              } else if (dashboard1.getHeading().equalsIgnoreCase("Online Multplayer")) {
                  //Game

              } else if (dashboard1.getHeading().equalsIgnoreCase("Banner")) {
                  //Banners
                  if (dashboard1.isStatus()) {
                      home.binding.bannerRecycler.setVisibility(View.VISIBLE);
                  } else {
                      home.binding.bannerRecycler.setVisibility(View.GONE);
                  }

              } else if (dashboard1.getHeading().equalsIgnoreCase("Refer & Earn")) {
                  //Refer
                  if (dashboard1.isStatus()) {
                      home.binding.headerLinear.setVisibility(View.VISIBLE);
                  } else {
                      home.binding.headerLinear.setVisibility(View.GONE);
                  }

              }
          }

          if (dashboardResponse.getData().getUpcoming() != null && dashboardResponse.getData().getUpcoming().size() > 0) {
              List<DashboardResponse.TournaentData> upcomingList = dashboardResponse.getData().getUpcoming();
              for (int l = 0; l < upcomingList.size(); l++) {
                  // A new current time is taken for each entry, so the lead time is measured
                  // against "now" at the moment of scheduling.
                  Calendar calendar = Calendar.getInstance(Locale.getDefault());
                  Calendar commentTime = Calendar.getInstance(Locale.getDefault());
                  try {
                      commentTime.setTime(AppHelper.getInstance().dateFormat.parse(upcomingList.get(l).getStartTime()));
                      Date dateToCheck = commentTime.getTime();
                      long diffInMills = dateToCheck.getTime() - calendar.getTime().getTime();
                      // Two reminders are set for each tournament: 5 minutes and 1 minute before
                      // the start. Each is scheduled only if that much time is left. The delay is
                      // added to elapsedRealtime, so the trigger follows the boot clock and
                      // ignores wall-clock changes.
                      if (diffInMills >= 5 * 60 * 1000) {
                          long timeInMills = diffInMills - 5 * 60 * 1000 + SystemClock.elapsedRealtime();
                          // Schedule notification
                          AppHelper.getInstance().scheduleNotification(home.getActivity(), AppHelper.getInstance().buildNotification(home.getActivity(), "Ludo tournament", "Your tournament will start soon.", Integer.parseInt("" + upcomingList.get(l).getId() + 0)), timeInMills, Integer.parseInt("" + upcomingList.get(l).getId() + 0), true);
                      }
                      if (diffInMills >= 1 * 60 * 1000) {
                          long timeInMills = diffInMills - 1 * 60 * 1000 + SystemClock.elapsedRealtime();
                          // Schedule notification
                          AppHelper.getInstance().scheduleNotification(home.getActivity(), AppHelper.getInstance().buildNotification(home.getActivity(), "Ludo tournament", "Your tournament will start soon.", Integer.parseInt("" + upcomingList.get(l).getId() + 1)), timeInMills, Integer.parseInt("" + upcomingList.get(l).getId() + 1), true);
                      }

                  } catch (Exception e) {
                  }
              }
          }
          // Posts a follow-up task 200 ms later on the current looper's Handler.
          new Handler().postDelayed(new DelayedTask(this, 26), 200);

      } else {
          // Error type 404 is treated as an expired session. Other failures are ignored.
          if (dashboardResponse.getErrorType() == 404)
              SessionExpiryHandler.onSessionExpired(fragment.getActivity());
      }
  }

}
