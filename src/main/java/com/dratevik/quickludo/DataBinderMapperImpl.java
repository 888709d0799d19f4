/*
 * Maps each inflated layout resource of the app to a new data-binding object that wraps its root
 * view. When the class loads, a static SparseIntArray is filled with a local id from 1 to 118 for
 * each R.layout id. The single-root getDataBinder looks up that local id and requires the root
 * view to carry a tag. It then sends the id to one of three switches, chosen by (id - 1) / 50: two
 * public static helpers cover 1..100, and an inline switch covers 101..118. Each case accepts
 * exactly one tag string for its layout and either builds a binding or throws
 * IllegalArgumentException. The multi-root overload, getLayoutId and convertBrIdToString never
 * build or name a binding, and collectDependencies returns a single base-adapters mapper.
 */
package com.dratevik.quickludo;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.callbacks.AppHelpers;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.AadhaarBinding;
import app.ui.binding.AadharConfirmBinding;
import app.ui.binding.AadharUploadBinding;
import app.ui.binding.ActivityEditProfileBinding;
import app.ui.binding.ActivityHelpChatBinding;
import app.ui.binding.BackImageBinding;
import app.ui.binding.BankDetailsBinding;
import app.ui.binding.BankDetailsBinding2;
import app.ui.binding.BankTermsBinding;
import app.ui.binding.BannerItemBinding;
import app.ui.binding.BonusSummaryItemBinding;
import app.ui.binding.BottomTabsBinding;
import app.ui.binding.CaptchaOtpAadhaarBinding;
import app.ui.binding.ChallengeItemBinding;
import app.ui.binding.ChatBinding;
import app.ui.binding.ChatBoardBinding;
import app.ui.binding.ChatHistoryBinding;
import app.ui.binding.ChatMessageBinding;
import app.ui.binding.ComingSoonBinding;
import app.ui.binding.ComingSoonBinding2;
import app.ui.binding.ContestDetailBinding;
import app.ui.binding.ContestDetailBinding2;
import app.ui.binding.ContestDetailBinding3;
import app.ui.binding.ContestDetailsBinding;
import app.ui.binding.ContestFilterBinding;
import app.ui.binding.ContestListBinding;
import app.ui.binding.CouponsBinding;
import app.ui.binding.DepositOptionBinding;
import app.ui.binding.EntryCountBinding;
import app.ui.binding.EntryRankBinding;
import app.ui.binding.FaqItemBinding;
import app.ui.binding.FaqQuestionBinding;
import app.ui.binding.FilterBinding;
import app.ui.binding.FilterSheetBinding;
import app.ui.binding.FriendsBinding;
import app.ui.binding.FriendsBinding2;
import app.ui.binding.FriendsBinding3;
import app.ui.binding.FriendsBinding4;
import app.ui.binding.FriendsListBinding;
import app.ui.binding.FriendsTabBinding;
import app.ui.binding.GameEntryScoreBinding;
import app.ui.binding.HeaderBinding;
import app.ui.binding.HelpScreenBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.HomeHeaderBinding;
import app.ui.binding.ImageItemBinding;
import app.ui.binding.InviteEarningBinding;
import app.ui.binding.InviteStepsBinding;
import app.ui.binding.InvitesBinding;
import app.ui.binding.ItemBinding;
import app.ui.binding.KycDocumentsBinding;
import app.ui.binding.KycTabBinding;
import app.ui.binding.LanguageSelectBinding;
import app.ui.binding.LeaderboardBinding;
import app.ui.binding.LeaderboardBinding2;
import app.ui.binding.LeaderboardEntryBinding;
import app.ui.binding.LeaderboardRowBinding;
import app.ui.binding.LegalBinding;
import app.ui.binding.LinearItemBinding;
import app.ui.binding.LinearLayoutBinding;
import app.ui.binding.LoginBinding;
import app.ui.binding.LoginBinding2;
import app.ui.binding.LoginBinding3;
import app.ui.binding.LottieBinding;
import app.ui.binding.MessageBinding;
import app.ui.binding.MessageDialogBinding;
import app.ui.binding.MessageItemBinding;
import app.ui.binding.NotificationItemBinding;
import app.ui.binding.NotificationsBinding;
import app.ui.binding.OfferBinding;
import app.ui.binding.OfferDetailsBinding;
import app.ui.binding.OfferDialogBinding;
import app.ui.binding.OkayDialogBinding;
import app.ui.binding.OtpVerificationBinding;
import app.ui.binding.PanDetailsBinding;
import app.ui.binding.PanDetailsBinding2;
import app.ui.binding.PanUploadBinding;
import app.ui.binding.PlayerCardBinding;
import app.ui.binding.PlayerSecondBinding;
import app.ui.binding.PotListBinding;
import app.ui.binding.PrizeBinding;
import app.ui.binding.ProfileBinding;
import app.ui.binding.PtItemBinding;
import app.ui.binding.RadioItemBinding;
import app.ui.binding.RankItemBinding;
import app.ui.binding.RankPrizeBinding;
import app.ui.binding.ReferEarnBinding;
import app.ui.binding.ReferEarnBinding2;
import app.ui.binding.ReferralEarningsBinding;
import app.ui.binding.ReferralItemBinding;
import app.ui.binding.ResultBinding;
import app.ui.binding.ResultDetailsBinding;
import app.ui.binding.RuleInfoBinding;
import app.ui.binding.RulesBinding;
import app.ui.binding.SelectLanguageBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.SimpleLayoutBinding;
import app.ui.binding.StatsBinding;
import app.ui.binding.SuccessAnimBinding;
import app.ui.binding.TdsInfoBinding;
import app.ui.binding.TournamentCardBinding;
import app.ui.binding.TournamentDatesBinding;
import app.ui.binding.TournamentDetailsBinding;
import app.ui.binding.TournamentRulesBinding;
import app.ui.binding.TournamentsBinding;
import app.ui.binding.TransactionItemBinding;
import app.ui.binding.TransactionsBinding;
import app.ui.binding.UpdateDialogBinding;
import app.ui.binding.UpiBinding;
import app.ui.binding.UserScoreBinding;
import app.ui.binding.VerificationBinding;
import app.ui.binding.VerificationBinding2;
import app.ui.binding.WalkthroughBinding;
import app.ui.binding.WalletBinding;
import app.ui.binding.WebViewBinding;
import app.ui.binding.WinnerResultBinding;
import app.ui.binding.WithdrawBinding;

/**
 * Layouts this class maps are resolved entirely by the table and switches below. For a layout id
 * it does not map, getDataBinder returns null without reading the view's tag, so views from such
 * layouts need no tag to pass through here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps the generated R.layout ids to dense local ids 1..118. The initial capacity 118 matches
   * the number of puts, so no growth happens during static init. SparseIntArray.get returns 0 for
   * a missing key, so 0 means "not ours". For that reason no local id may ever be 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(118);

  static {
    // The local ids here must agree with the case labels in the dispatch methods and with the
    // grouping arithmetic in getDataBinder(). If you renumber an entry, move its case into the matching group
    // too, or its layout will silently return null.
    layoutIds.put(R.layout.aadhar_details_bottomsheet, 1);
    // SparseIntArray keeps its keys sorted by resource id, so the order of these puts affects
    // neither lookup nor result; only the value given to each layout matters. If two layouts were
    // given the same value, both would reach one case, and its tag check would reject one of them
    // with IllegalArgumentException.
    layoutIds.put(R.layout.aadhar_verification_success_bottomsheet, 2);
    layoutIds.put(R.layout.activity_aadhar_manual_upload, 3);
    layoutIds.put(R.layout.activity_account_verification, 4);
    layoutIds.put(R.layout.activity_acitivity_combined_pot, 5);
    layoutIds.put(R.layout.activity_acitivity_history, 6);
    layoutIds.put(R.layout.activity_acitivity_tournament, 7);
    layoutIds.put(R.layout.activity_acitivty_otp, 8);
    layoutIds.put(R.layout.activity_adhar_verification, 9);
    layoutIds.put(R.layout.activity_bank_manual_upload, 10);
    layoutIds.put(R.layout.activity_base_legal, 11);
    layoutIds.put(R.layout.activity_coupons, 12);
    layoutIds.put(R.layout.activity_edit_profile, 13);
    layoutIds.put(R.layout.activity_head_pot, 14);
    layoutIds.put(R.layout.activity_help_and_faqs, 15);
    layoutIds.put(R.layout.activity_howto_play, 16);
    layoutIds.put(R.layout.activity_invited_friends, 17);
    layoutIds.put(R.layout.activity_kyc, 18);
    layoutIds.put(R.layout.activity_kyc_new, 19);
    layoutIds.put(R.layout.activity_language, 20);
    layoutIds.put(R.layout.activity_leaderboard_full, 21);
    layoutIds.put(R.layout.activity_lobby, 22);
    layoutIds.put(R.layout.activity_login, 23);
    layoutIds.put(R.layout.activity_ludo_winning, 24);
    layoutIds.put(R.layout.activity_main, 25);
    layoutIds.put(R.layout.activity_my_tournaments, 26);
    layoutIds.put(R.layout.activity_notification, 27);
    layoutIds.put(R.layout.activity_offer, 28);
    layoutIds.put(R.layout.activity_pan_manual_upload, 29);
    layoutIds.put(R.layout.activity_pan_verification, 30);
    layoutIds.put(R.layout.activity_pay, 31);
    layoutIds.put(R.layout.activity_payment_web_view, 32);
    layoutIds.put(R.layout.activity_refer, 33);
    layoutIds.put(R.layout.activity_select_language, 34);
    layoutIds.put(R.layout.activity_slo_result, 35);
    layoutIds.put(R.layout.activity_tournament_details, 36);
    layoutIds.put(R.layout.activity_tournament_winning, 37);
    layoutIds.put(R.layout.activity_transactions, 38);
    layoutIds.put(R.layout.activity_wallet, 39);
    layoutIds.put(R.layout.activity_withdraw, 40);
    layoutIds.put(R.layout.adapter_app_update_features, 41);
    layoutIds.put(R.layout.adapter_chat_text, 42);
    layoutIds.put(R.layout.adapter_coupons, 43);
    layoutIds.put(R.layout.adapter_emoji, 44);
    layoutIds.put(R.layout.adapter_entries, 45);
    layoutIds.put(R.layout.adapter_faq_qsn, 46);
    layoutIds.put(R.layout.adapter_friends, 47);
    layoutIds.put(R.layout.adapter_invited_earning, 48);
    layoutIds.put(R.layout.adapter_invited_friends, 49);
    // 50 is the last id of group 0, since (50 - 1) / 50 = 0, so its case sits at the end of
    // createFirstGroupBinding.
    layoutIds.put(R.layout.adapter_lb, 50);
    // 51 opens group 1 because (51 - 1) / 50 = 1, so this layout is built by
    // createSecondGroupBinding, not by the first helper.
    layoutIds.put(R.layout.adapter_ludo_opponents, 51);
    layoutIds.put(R.layout.adapter_pots, 52);
    layoutIds.put(R.layout.adapter_prize, 53);
    layoutIds.put(R.layout.adapter_prize_layout, 54);
    layoutIds.put(R.layout.adapter_refer_info, 55);
    layoutIds.put(R.layout.adapter_tourn_pots, 56);
    layoutIds.put(R.layout.adapter_tourn_winning, 57);
    layoutIds.put(R.layout.adapter_tournaments, 58);
    layoutIds.put(R.layout.adapter_transactions, 59);
    layoutIds.put(R.layout.adapter_upi, 60);
    layoutIds.put(R.layout.adapter_winner, 61);
    layoutIds.put(R.layout.adapter_winning_color, 62);
    layoutIds.put(R.layout.app_update_bottomsheet, 63);
    layoutIds.put(R.layout.bottomsheet_leaderboard, 64);
    layoutIds.put(R.layout.bottomsheet_refer_info, 65);
    layoutIds.put(R.layout.chat_bottom, 66);
    layoutIds.put(R.layout.custom_chat_send, 67);
    layoutIds.put(R.layout.custom_emoji_layout, 68);
    layoutIds.put(R.layout.filter_pots, 69);
    layoutIds.put(R.layout.filter_tournaments, 70);
    layoutIds.put(R.layout.fragment_club, 71);
    layoutIds.put(R.layout.fragment_combined_pots, 72);
    layoutIds.put(R.layout.fragment_faqs, 73);
    layoutIds.put(R.layout.fragment_friend_request, 74);
    layoutIds.put(R.layout.fragment_friend_search, 75);
    layoutIds.put(R.layout.fragment_friends, 76);
    layoutIds.put(R.layout.fragment_home, 77);
    layoutIds.put(R.layout.fragment_invite_earning, 78);
    layoutIds.put(R.layout.fragment_invites, 79);
    layoutIds.put(R.layout.fragment_leaderboard, 80);
    layoutIds.put(R.layout.fragment_my_entries, 81);
    layoutIds.put(R.layout.fragment_mytournament, 82);
    layoutIds.put(R.layout.fragment_mytournaments, 83);
    layoutIds.put(R.layout.fragment_new_tax_policy, 84);
    layoutIds.put(R.layout.fragment_pots, 85);
    layoutIds.put(R.layout.fragment_profile, 86);
    layoutIds.put(R.layout.fragment_refer_and_earn, 87);
    layoutIds.put(R.layout.fragment_social, 88);
    layoutIds.put(R.layout.fragment_support_help, 89);
    layoutIds.put(R.layout.fragment_tourn_pots, 90);
    layoutIds.put(R.layout.in_app_dialog_view, 91);
    layoutIds.put(R.layout.kyc_first, 92);
    layoutIds.put(R.layout.kyc_second, 93);
    layoutIds.put(R.layout.language_changed_bottomsheet, 94);
    layoutIds.put(R.layout.layout_banner, 95);
    layoutIds.put(R.layout.layout_banner_home, 96);
    layoutIds.put(R.layout.layout_custom_message_text, 97);
    layoutIds.put(R.layout.layout_header_tourn_filter, 98);
    layoutIds.put(R.layout.layout_item_tourn_filter, 99);
    // (100 - 1) / 50 = 1 keeps 100 in group 1, and it is the highest id createSecondGroupBinding
    // handles.
    layoutIds.put(R.layout.layout_ludo_settings_menu, 100);
    // 101 is where the inline switch inside getDataBinder() takes over, since (101 - 1) / 50 = 2.
    layoutIds.put(R.layout.layout_palyer_name_adapter, 101);
    layoutIds.put(R.layout.layout_prize, 102);
    layoutIds.put(R.layout.layout_standings, 103);
    layoutIds.put(R.layout.layout_style_yourself, 104);
    layoutIds.put(R.layout.list_offer, 105);
    layoutIds.put(R.layout.ludo_chat_popup, 106);
    layoutIds.put(R.layout.no_internet_bottomsheet, 107);
    layoutIds.put(R.layout.notification_single_item, 108);
    layoutIds.put(R.layout.rejection_reason_bottomsheet, 109);
    layoutIds.put(R.layout.session_expired_bottomsheet, 110);
    layoutIds.put(R.layout.state_dob_update_sialog, 111);
    layoutIds.put(R.layout.tds_free_dialog, 112);
    layoutIds.put(R.layout.tds_know_more_bottomsheet, 113);
    layoutIds.put(R.layout.tourn_cat_parent, 114);
    layoutIds.put(R.layout.tournament_timeline_bottomsheet, 115);
    layoutIds.put(R.layout.webview, 116);
    layoutIds.put(R.layout.withdrawal_terms_bottomsheet, 117);
    // This entry is out of alphabetical order, but only its value decides where it is handled:
    // (118 - 1) / 50 = 2, so its case is in the inline group-2 switch. A layout given 119 would
    // also compute to group 2 and would need its case added to that same switch.
    layoutIds.put(R.layout.activity_help_chat, 118);
  }

  /**
   * Handles local ids 1..50, which is group 0 in getDataBinder(). The tag must be non-null, since
   * getDataBinder() checks that before calling here. A wrong tag throws IllegalArgumentException, and an id outside this
   * range returns null.
   */
  public static ViewDataBinding createFirstGroupBinding(View view, int localizedLayoutId, Object tag) {
    // The id picks the case and the tag only confirms it, so a tag that belongs to another mapped
    // layout is not rerouted to that layout. The literal is the receiver of equals, so a tag that
    // is not a String, such as an Integer, or a null tag from a direct caller, compares false and
    // reaches the throw rather than causing a NullPointerException.
    switch (localizedLayoutId) {
      // Worked path: a view inflated from R.layout.aadhar_details_bottomsheet gets local id 1 from
      // layoutIds, and (1 - 1) / 50 = 0 sends it here. With the tag
      // "layout/aadhar_details_bottomsheet_0" it comes back wrapped in a new AadharConfirmBinding.
      case 1: {
        if ("layout/aadhar_details_bottomsheet_0".equals(tag)) {
          return new AadharConfirmBinding(view);
        }
        // Every numbered case in this helper ends in either a return or a throw, so control never
        // falls through to the next case; null can come only from default.
        throw new IllegalArgumentException(AppHelpers.concat("The tag for aadhar_details_bottomsheet is invalid. Received: ", tag));
      }
      case 2: {
        if ("layout/aadhar_verification_success_bottomsheet_0".equals(tag)) {
          return new SuccessAnimBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for aadhar_verification_success_bottomsheet is invalid. Received: ", tag));
      }
      case 3: {
        if ("layout/activity_aadhar_manual_upload_0".equals(tag)) {
          return new AadhaarBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_aadhar_manual_upload is invalid. Received: ", tag));
      }
      case 4: {
        if ("layout/activity_account_verification_0".equals(tag)) {
          return new OtpVerificationBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_account_verification is invalid. Received: ", tag));
      }
      // The tag must match the literal exactly, including this layout's own spelling, because
      // String.equals is sensitive to case and to every character; a tag with one letter changed
      // throws.
      case 5: {
        if ("layout/activity_acitivity_combined_pot_0".equals(tag)) {
          return new ContestListBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_acitivity_combined_pot is invalid. Received: ", tag));
      }
      case 6: {
        if ("layout/activity_acitivity_history_0".equals(tag)) {
          return new StatsBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_acitivity_history is invalid. Received: ", tag));
      }
      case 7: {
        if ("layout/activity_acitivity_tournament_0".equals(tag)) {
          return new TournamentRulesBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_acitivity_tournament is invalid. Received: ", tag));
      }
      case 8: {
        if ("layout/activity_acitivty_otp_0".equals(tag)) {
          return new LoginBinding2(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_acitivty_otp is invalid. Received: ", tag));
      }
      case 9: {
        if ("layout/activity_adhar_verification_0".equals(tag)) {
          return new CaptchaOtpAadhaarBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_adhar_verification is invalid. Received: ", tag));
      }
      case 10: {
        if ("layout/activity_bank_manual_upload_0".equals(tag)) {
          return new BankDetailsBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_bank_manual_upload is invalid. Received: ", tag));
      }
      case 11: {
        if ("layout/activity_base_legal_0".equals(tag)) {
          return new LegalBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_base_legal is invalid. Received: ", tag));
      }
      case 12: {
        if ("layout/activity_coupons_0".equals(tag)) {
          return new CouponsBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_coupons is invalid. Received: ", tag));
      }
      // The binding is created with new on each call, so two views inflated from
      // activity_edit_profile get two separate ActivityEditProfileBinding objects; nothing in this
      // class caches or reuses them.
      case 13: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_edit_profile is invalid. Received: ", tag));
      }
      case 14: {
        if ("layout/activity_head_pot_0".equals(tag)) {
          return new HomeBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_head_pot is invalid. Received: ", tag));
      }
      case 15: {
        if ("layout/activity_help_and_faqs_0".equals(tag)) {
          return new ChatHistoryBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_help_and_faqs is invalid. Received: ", tag));
      }
      case 16: {
        if ("layout/activity_howto_play_0".equals(tag)) {
          return new HelpScreenBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_howto_play is invalid. Received: ", tag));
      }
      case 17: {
        if ("layout/activity_invited_friends_0".equals(tag)) {
          return new ReferralEarningsBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_invited_friends is invalid. Received: ", tag));
      }
      case 18: {
        if ("layout/activity_kyc_0".equals(tag)) {
          return new KycTabBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_kyc is invalid. Received: ", tag));
      }
      case 19: {
        if ("layout/activity_kyc_new_0".equals(tag)) {
          return new VerificationBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_kyc_new is invalid. Received: ", tag));
      }
      case 20: {
        if ("layout/activity_language_0".equals(tag)) {
          return new LanguageSelectBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_language is invalid. Received: ", tag));
      }
      // A view tagged "layout/activity_lobby_0" but looked up with the activity_leaderboard_full
      // id lands in this case and throws, even though that tag is valid for id 22 just below.
      case 21: {
        if ("layout/activity_leaderboard_full_0".equals(tag)) {
          return new FriendsBinding3(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_leaderboard_full is invalid. Received: ", tag));
      }
      // Id 22 builds ContestDetailBinding3, while ids 56 and 58 in the second helper build
      // ContestDetailBinding and ContestDetailBinding2. These three sit in different groups, so
      // editing one case does not touch the other switches.
      case 22: {
        if ("layout/activity_lobby_0".equals(tag)) {
          return new ContestDetailBinding3(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_lobby is invalid. Received: ", tag));
      }
      case 23: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBinding3(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_login is invalid. Received: ", tag));
      }
      case 24: {
        if ("layout/activity_ludo_winning_0".equals(tag)) {
          return new WinnerResultBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_ludo_winning is invalid. Received: ", tag));
      }
      case 25: {
        if ("layout/activity_main_0".equals(tag)) {
          return new WalkthroughBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_main is invalid. Received: ", tag));
      }
      case 26: {
        if ("layout/activity_my_tournaments_0".equals(tag)) {
          return new HomeHeaderBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_my_tournaments is invalid. Received: ", tag));
      }
      case 27: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new NotificationsBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_notification is invalid. Received: ", tag));
      }
      case 28: {
        if ("layout/activity_offer_0".equals(tag)) {
          return new OfferDetailsBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_offer is invalid. Received: ", tag));
      }
      // Ids 29 and 30 build PanDetailsBinding and PanDetailsBinding2 respectively. Which of the
      // two is built depends only on the layout id the caller passes; the tag merely has to agree
      // with it.
      case 29: {
        if ("layout/activity_pan_manual_upload_0".equals(tag)) {
          return new PanDetailsBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_pan_manual_upload is invalid. Received: ", tag));
      }
      case 30: {
        if ("layout/activity_pan_verification_0".equals(tag)) {
          return new PanDetailsBinding2(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_pan_verification is invalid. Received: ", tag));
      }
      case 31: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new UpiBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_pay is invalid. Received: ", tag));
      }
      case 32: {
        if ("layout/activity_payment_web_view_0".equals(tag)) {
          return new WebViewBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_payment_web_view is invalid. Received: ", tag));
      }
      case 33: {
        if ("layout/activity_refer_0".equals(tag)) {
          return new ReferEarnBinding2(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_refer is invalid. Received: ", tag));
      }
      case 34: {
        if ("layout/activity_select_language_0".equals(tag)) {
          return new SelectLanguageBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_select_language is invalid. Received: ", tag));
      }
      case 35: {
        if ("layout/activity_slo_result_0".equals(tag)) {
          return new ResultBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_slo_result is invalid. Received: ", tag));
      }
      case 36: {
        if ("layout/activity_tournament_details_0".equals(tag)) {
          return new TournamentDetailsBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_tournament_details is invalid. Received: ", tag));
      }
      case 37: {
        if ("layout/activity_tournament_winning_0".equals(tag)) {
          return new ResultDetailsBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_tournament_winning is invalid. Received: ", tag));
      }
      case 38: {
        if ("layout/activity_transactions_0".equals(tag)) {
          return new TransactionsBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_transactions is invalid. Received: ", tag));
      }
      case 39: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new WalletBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_wallet is invalid. Received: ", tag));
      }
      // Id 40 ends the activity_ entries, but group 0 continues with adapter_ layouts up to 50, so
      // group boundaries follow the arithmetic on ids, not the layout name prefixes.
      case 40: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new WithdrawBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_withdraw is invalid. Received: ", tag));
      }
      case 41: {
        if ("layout/adapter_app_update_features_0".equals(tag)) {
          return new PtItemBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for adapter_app_update_features is invalid. Received: ", tag));
      }
      case 42: {
        if ("layout/adapter_chat_text_0".equals(tag)) {
          return new MessageItemBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for adapter_chat_text is invalid. Received: ", tag));
      }
      case 43: {
        if ("layout/adapter_coupons_0".equals(tag)) {
          return new OfferBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for adapter_coupons is invalid. Received: ", tag));
      }
      case 44: {
        if ("layout/adapter_emoji_0".equals(tag)) {
          return new LottieBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for adapter_emoji is invalid. Received: ", tag));
      }
      case 45: {
        if ("layout/adapter_entries_0".equals(tag)) {
          return new EntryRankBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for adapter_entries is invalid. Received: ", tag));
      }
      case 46: {
        if ("layout/adapter_faq_qsn_0".equals(tag)) {
          return new FaqQuestionBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for adapter_faq_qsn is invalid. Received: ", tag));
      }
      case 47: {
        if ("layout/adapter_friends_0".equals(tag)) {
          return new ChallengeItemBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for adapter_friends is invalid. Received: ", tag));
      }
      case 48: {
        if ("layout/adapter_invited_earning_0".equals(tag)) {
          return new ReferralItemBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for adapter_invited_earning is invalid. Received: ", tag));
      }
      case 49: {
        if ("layout/adapter_invited_friends_0".equals(tag)) {
          return new InviteStepsBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for adapter_invited_friends is invalid. Received: ", tag));
      }
      // This is the last case of group 0; ids from 51 upward have no case here and fall to
      // default.
      case 50: {
        if ("layout/adapter_lb_0".equals(tag)) {
          return new LeaderboardEntryBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for adapter_lb is invalid. Received: ", tag));
      }
      // getDataBinder() calls this helper only for ids 1..50, so default is reached only by a
      // direct call, for example with 51, 0 or a negative id. It then returns null without reading
      // the tag.
      default:
        return null;
    }
  }

  /**
   * Handles local ids 51..100, which is group 1 in getDataBinder(). It has the same contract as
   * createFirstGroupBinding: a wrong tag throws, and an unknown id returns null.
   */
  public static ViewDataBinding createSecondGroupBinding(View view, int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Worked path into group 1: adapter_ludo_opponents maps to 51, and (51 - 1) / 50 = 1, so
      // getDataBinder() calls this helper. The tag "layout/adapter_ludo_opponents_0" then yields a
      // new PlayerSecondBinding.
      case 51: {
        if ("layout/adapter_ludo_opponents_0".equals(tag)) {
          return new PlayerSecondBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for adapter_ludo_opponents is invalid. Received: ", tag));
      }
      case 52: {
        if ("layout/adapter_pots_0".equals(tag)) {
          return new ContestDetailsBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for adapter_pots is invalid. Received: ", tag));
      }
      case 53: {
        if ("layout/adapter_prize_0".equals(tag)) {
          return new RankPrizeBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for adapter_prize is invalid. Received: ", tag));
      }
      case 54: {
        if ("layout/adapter_prize_layout_0".equals(tag)) {
          return new RankItemBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for adapter_prize_layout is invalid. Received: ", tag));
      }
      case 55: {
        if ("layout/adapter_refer_info_0".equals(tag)) {
          return new BonusSummaryItemBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for adapter_refer_info is invalid. Received: ", tag));
      }
      case 56: {
        if ("layout/adapter_tourn_pots_0".equals(tag)) {
          return new ContestDetailBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for adapter_tourn_pots is invalid. Received: ", tag));
      }
      case 57: {
        if ("layout/adapter_tourn_winning_0".equals(tag)) {
          return new UserScoreBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for adapter_tourn_winning is invalid. Received: ", tag));
      }
      case 58: {
        if ("layout/adapter_tournaments_0".equals(tag)) {
          return new ContestDetailBinding2(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for adapter_tournaments is invalid. Received: ", tag));
      }
      case 59: {
        if ("layout/adapter_transactions_0".equals(tag)) {
          return new TransactionItemBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for adapter_transactions is invalid. Received: ", tag));
      }
      case 60: {
        if ("layout/adapter_upi_0".equals(tag)) {
          return new RadioItemBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for adapter_upi is invalid. Received: ", tag));
      }
      case 61: {
        if ("layout/adapter_winner_0".equals(tag)) {
          return new LeaderboardRowBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for adapter_winner is invalid. Received: ", tag));
      }
      case 62: {
        if ("layout/adapter_winning_color_0".equals(tag)) {
          return new GameEntryScoreBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for adapter_winning_color is invalid. Received: ", tag));
      }
      // Worked check: app_update_bottomsheet maps to 63, and (63 - 1) / 50 = 1, so getDataBinder()
      // reaches this case only through createSecondGroupBinding.
      case 63: {
        if ("layout/app_update_bottomsheet_0".equals(tag)) {
          return new UpdateDialogBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for app_update_bottomsheet is invalid. Received: ", tag));
      }
      case 64: {
        if ("layout/bottomsheet_leaderboard_0".equals(tag)) {
          return new FriendsTabBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for bottomsheet_leaderboard is invalid. Received: ", tag));
      }
      case 65: {
        if ("layout/bottomsheet_refer_info_0".equals(tag)) {
          return new FriendsBinding4(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for bottomsheet_refer_info is invalid. Received: ", tag));
      }
      case 66: {
        if ("layout/chat_bottom_0".equals(tag)) {
          return new ChatBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for chat_bottom is invalid. Received: ", tag));
      }
      case 67: {
        if ("layout/custom_chat_send_0".equals(tag)) {
          return new ChatMessageBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for custom_chat_send is invalid. Received: ", tag));
      }
      case 68: {
        if ("layout/custom_emoji_layout_0".equals(tag)) {
          return new ImageItemBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for custom_emoji_layout is invalid. Received: ", tag));
      }
      case 69: {
        if ("layout/filter_pots_0".equals(tag)) {
          return new FilterBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for filter_pots is invalid. Received: ", tag));
      }
      case 70: {
        if ("layout/filter_tournaments_0".equals(tag)) {
          return new FilterSheetBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for filter_tournaments is invalid. Received: ", tag));
      }
      // Ids 71 and 72 both fall in group 1, since (71 - 1) / 50 = 1 and (72 - 1) / 50 = 1, yet
      // each accepts only its own tag. A fragment_combined_pots view passed with id 71 throws
      // here.
      case 71: {
        if ("layout/fragment_club_0".equals(tag)) {
          return new BackImageBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for fragment_club is invalid. Received: ", tag));
      }
      case 72: {
        if ("layout/fragment_combined_pots_0".equals(tag)) {
          return new ComingSoonBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for fragment_combined_pots is invalid. Received: ", tag));
      }
      case 73: {
        if ("layout/fragment_faqs_0".equals(tag)) {
          return new FaqItemBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for fragment_faqs is invalid. Received: ", tag));
      }
      case 74: {
        if ("layout/fragment_friend_request_0".equals(tag)) {
          return new SimpleLayoutBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for fragment_friend_request is invalid. Received: ", tag));
      }
      case 75: {
        if ("layout/fragment_friend_search_0".equals(tag)) {
          return new LinearItemBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for fragment_friend_search is invalid. Received: ", tag));
      }
      case 76: {
        if ("layout/fragment_friends_0".equals(tag)) {
          return new FriendsListBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for fragment_friends is invalid. Received: ", tag));
      }
      case 77: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeFragmentBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for fragment_home is invalid. Received: ", tag));
      }
      case 78: {
        if ("layout/fragment_invite_earning_0".equals(tag)) {
          return new InviteEarningBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for fragment_invite_earning is invalid. Received: ", tag));
      }
      case 79: {
        if ("layout/fragment_invites_0".equals(tag)) {
          return new InvitesBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for fragment_invites is invalid. Received: ", tag));
      }
      // Id 80 builds LeaderboardBinding2, while LeaderboardBinding is built for id 103 in the
      // inline group-2 switch, so these two bindings are reached by different dispatch paths.
      case 80: {
        if ("layout/fragment_leaderboard_0".equals(tag)) {
          return new LeaderboardBinding2(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for fragment_leaderboard is invalid. Received: ", tag));
      }
      case 81: {
        if ("layout/fragment_my_entries_0".equals(tag)) {
          return new EntryCountBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for fragment_my_entries is invalid. Received: ", tag));
      }
      case 82: {
        if ("layout/fragment_mytournament_0".equals(tag)) {
          return new TournamentsBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for fragment_mytournament is invalid. Received: ", tag));
      }
      // Ids 82 and 83 have layout names that differ only by a trailing s. Because the exact tag
      // string decides acceptance, swapping the ids makes the call throw rather than build the
      // other binding.
      case 83: {
        if ("layout/fragment_mytournaments_0".equals(tag)) {
          return new FriendsBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for fragment_mytournaments is invalid. Received: ", tag));
      }
      case 84: {
        if ("layout/fragment_new_tax_policy_0".equals(tag)) {
          return new RuleInfoBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for fragment_new_tax_policy is invalid. Received: ", tag));
      }
      case 85: {
        if ("layout/fragment_pots_0".equals(tag)) {
          return new ContestFilterBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for fragment_pots is invalid. Received: ", tag));
      }
      case 86: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new ProfileBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for fragment_profile is invalid. Received: ", tag));
      }
      case 87: {
        if ("layout/fragment_refer_and_earn_0".equals(tag)) {
          return new ReferEarnBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for fragment_refer_and_earn is invalid. Received: ", tag));
      }
      case 88: {
        if ("layout/fragment_social_0".equals(tag)) {
          return new FriendsBinding2(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for fragment_social is invalid. Received: ", tag));
      }
      case 89: {
        if ("layout/fragment_support_help_0".equals(tag)) {
          return new AadharUploadBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for fragment_support_help is invalid. Received: ", tag));
      }
      case 90: {
        if ("layout/fragment_tourn_pots_0".equals(tag)) {
          return new ComingSoonBinding2(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for fragment_tourn_pots is invalid. Received: ", tag));
      }
      case 91: {
        if ("layout/in_app_dialog_view_0".equals(tag)) {
          return new OfferDialogBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for in_app_dialog_view is invalid. Received: ", tag));
      }
      case 92: {
        if ("layout/kyc_first_0".equals(tag)) {
          return new KycDocumentsBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for kyc_first is invalid. Received: ", tag));
      }
      case 93: {
        if ("layout/kyc_second_0".equals(tag)) {
          return new BankDetailsBinding2(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for kyc_second is invalid. Received: ", tag));
      }
      case 94: {
        if ("layout/language_changed_bottomsheet_0".equals(tag)) {
          return new OkayDialogBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for language_changed_bottomsheet is invalid. Received: ", tag));
      }
      case 95: {
        if ("layout/layout_banner_0".equals(tag)) {
          return new LinearLayoutBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for layout_banner is invalid. Received: ", tag));
      }
      case 96: {
        if ("layout/layout_banner_home_0".equals(tag)) {
          return new TournamentCardBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for layout_banner_home is invalid. Received: ", tag));
      }
      case 97: {
        if ("layout/layout_custom_message_text_0".equals(tag)) {
          return new MessageBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for layout_custom_message_text is invalid. Received: ", tag));
      }
      case 98: {
        if ("layout/layout_header_tourn_filter_0".equals(tag)) {
          return new HeaderBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for layout_header_tourn_filter is invalid. Received: ", tag));
      }
      case 99: {
        if ("layout/layout_item_tourn_filter_0".equals(tag)) {
          return new ItemBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for layout_item_tourn_filter is invalid. Received: ", tag));
      }
      // Case 100 is the highest id in this helper; 101 belongs to group 2, since (101 - 1) / 50 =
      // 2, and is handled inside getDataBinder() itself.
      case 100: {
        if ("layout/layout_ludo_settings_menu_0".equals(tag)) {
          return new SettingsBinding(view);
        }
        throw new IllegalArgumentException(AppHelpers.concat("The tag for layout_ludo_settings_menu is invalid. Received: ", tag));
      }
      // As in the first helper, null here means the id is outside 51..100. It never results from a
      // tag mismatch, because every case in this switch throws on one.
      default:
        return null;
    }
  }

  /**
   * Returns a new one-element list on each call, holding the single dependency mapper this class
   * declares, the base-adapters DataBinderMapperImpl from
   * androidx.databinding.library.baseAdapters.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add that follows.
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    // The dependency mapper is constructed anew on each call rather than kept in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single-root view. It returns null for layouts not in layoutIds, requires a tag on
   * the root for mapped ones, and then picks a switch by (localId - 1) / 50. Once the layout is
   * known, failures are exceptions rather than null: a missing tag raises RuntimeException and a
   * wrong tag raises IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked numbers: R.layout.webview yields 116, R.layout.activity_main yields 25, and any
    // resource id not put in the static block yields 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    ViewDataBinding binding = null;
    // The test is > 0 rather than != 0, but every stored value lies in 1..118, so both would
    // behave the same for the current table.
    if (localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be mapped, so a root view of a layout
      // this class does not know is never inspected.
      final Object tag = view.getTag();
      // This check runs before grouping so that every switch below receives a non-null tag. A
      // mapped layout whose root has no tag fails here with RuntimeException and never reaches the
      // IllegalArgumentException of the cases.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in groups of 50
      int group = (localizedLayoutId - 1) / 50;
      // Worked numbers for the grouping: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, and id 51
      // gives 50 / 50 = 1. Subtracting 1 first keeps 50 and 100 in the lower group; plain id / 50
      // would move them up one group.
      if (group == 0) {
        return createFirstGroupBinding(view, localizedLayoutId, tag);
      }
      // Ids 51..100 come here. The helper's result, a binding or null, is returned directly, so a
      // null from it passes to the caller unchanged.
      if (group == 1) {
        return createSecondGroupBinding(view, localizedLayoutId, tag);
      }
      // Group 2 (101..118) is handled inline. Unlike the helpers, it assigns to binding and
      // breaks, and it falls through to return binding, which is still null for an unmatched id.
      if (group == 2) {
        switch (localizedLayoutId) {
          case 101: {
            // This switch inverts the helpers' pattern, throwing first and building afterwards,
            // but it accepts and rejects the same tags they would.
            if (!"layout/layout_palyer_name_adapter_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.concat("The tag for layout_palyer_name_adapter is invalid. Received: ", tag));
            }
            binding = new PlayerCardBinding(view);
            // break leaves the switch with binding set. Without it, control would fall into case
            // 102's tag check, which would throw for this valid view.
            break;
          }
          case 102: {
            if (!"layout/layout_prize_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.concat("The tag for layout_prize is invalid. Received: ", tag));
            }
            binding = new PrizeBinding(view);
            break;
          }
          case 103: {
            if (!"layout/layout_standings_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.concat("The tag for layout_standings is invalid. Received: ", tag));
            }
            binding = new LeaderboardBinding(view);
            break;
          }
          case 104: {
            if (!"layout/layout_style_yourself_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.concat("The tag for layout_style_yourself is invalid. Received: ", tag));
            }
            binding = new BannerItemBinding(view);
            break;
          }
          case 105: {
            if (!"layout/list_offer_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.concat("The tag for list_offer is invalid. Received: ", tag));
            }
            binding = new DepositOptionBinding(view);
            break;
          }
          case 106: {
            if (!"layout/ludo_chat_popup_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.concat("The tag for ludo_chat_popup is invalid. Received: ", tag));
            }
            binding = new ChatBoardBinding(view);
            break;
          }
          case 107: {
            if (!"layout/no_internet_bottomsheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.concat("The tag for no_internet_bottomsheet is invalid. Received: ", tag));
            }
            binding = new PanUploadBinding(view);
            break;
          }
          case 108: {
            if (!"layout/notification_single_item_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.concat("The tag for notification_single_item is invalid. Received: ", tag));
            }
            binding = new NotificationItemBinding(view);
            break;
          }
          case 109: {
            if (!"layout/rejection_reason_bottomsheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.concat("The tag for rejection_reason_bottomsheet is invalid. Received: ", tag));
            }
            binding = new VerificationBinding2(view);
            break;
          }
          case 110: {
            if (!"layout/session_expired_bottomsheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.concat("The tag for session_expired_bottomsheet is invalid. Received: ", tag));
            }
            binding = new MessageDialogBinding(view);
            break;
          }
          case 111: {
            if (!"layout/state_dob_update_sialog_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.concat("The tag for state_dob_update_sialog is invalid. Received: ", tag));
            }
            binding = new LoginBinding(view);
            break;
          }
          case 112: {
            if (!"layout/tds_free_dialog_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.concat("The tag for tds_free_dialog is invalid. Received: ", tag));
            }
            binding = new TdsInfoBinding(view);
            break;
          }
          case 113: {
            if (!"layout/tds_know_more_bottomsheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.concat("The tag for tds_know_more_bottomsheet is invalid. Received: ", tag));
            }
            binding = new BottomTabsBinding(view);
            break;
          }
          case 114: {
            if (!"layout/tourn_cat_parent_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.concat("The tag for tourn_cat_parent is invalid. Received: ", tag));
            }
            binding = new PotListBinding(view);
            break;
          }
          case 115: {
            if (!"layout/tournament_timeline_bottomsheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.concat("The tag for tournament_timeline_bottomsheet is invalid. Received: ", tag));
            }
            binding = new TournamentDatesBinding(view);
            break;
          }
          case 116: {
            if (!"layout/webview_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.concat("The tag for webview is invalid. Received: ", tag));
            }
            binding = new RulesBinding(view);
            break;
          }
          case 117: {
            if (!"layout/withdrawal_terms_bottomsheet_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.concat("The tag for withdrawal_terms_bottomsheet is invalid. Received: ", tag));
            }
            binding = new BankTermsBinding(view);
            break;
          }
          // 118 is stored last in layoutIds, but the position of a case in a switch does not
          // matter; case 118 is matched by value like the others.
          case 118: {
            if (!"layout/activity_help_chat_0".equals(tag)) {
              throw new IllegalArgumentException(AppHelpers.concat("The tag for activity_help_chat is invalid. Received: ", tag));
            }
            binding = new ActivityHelpChatBinding(view);
            break;
          }
          // In practice default covers only 119..150 here, because smaller ids were routed to the
          // helpers and larger ones give group 3 or more.
          default:
            break;
        }
        // The result is null only if the id falls in 101..150 but has no case. Ids 119..150 take
        // that path.
        return binding;
      }
    }
    // Reached for layouts missing from layoutIds, and for any positive local id in group 3 or
    // above, for example 151, since (151 - 1) / 50 = 3. None of the 118 stored values gets here.
    return null;
  }

  /**
   * Overload for layouts with several root views. It never builds a binding: an empty array and a
   * tagged first root both give null, and only a mapped layout whose first root has no tag throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from an empty array, which would throw
    // ArrayIndexOutOfBoundsException.
    if (views.length == 0) {
      return null;
    }
    // The missing-tag check is still applied to the first root of a mapped layout, so a layout
    // with no tag fails the same way it does in the single-root getDataBinder(). A tagged first
    // root still results in null.
    if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Roots after the first are never examined, so their tags have no effect on the result.
    return null;
  }

  /**
   * The recovered mapper holds no tag-to-layout table and no BR names, so both lookups answer
   * "unknown" (0 and null), as a generated mapper does for a key it does not have.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Returns 0 for any tag, including those the cases above accept, such as "layout/webview_0";
    // the tag strings in the switches are not consulted here.
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Every BR id, including 0, gives null.
    return null;
  }
}
