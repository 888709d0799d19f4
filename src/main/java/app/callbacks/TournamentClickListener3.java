/*
 * Handles the tournament screen's taps, with the action code choosing one of six behaviours:
 * dismiss the multiplayer banner, show a rules dialog, open the filter bottom sheet, open
 * notifications, toggle the notification preference through the Android 13 permission flow, or
 * open the tournament-mode page in a web view. The filter sheet is the most involved path. It
 * rebuilds each item's selected flag from activity.selectedItems, keeps a de-duplicated working
 * list of indexes, and shares that list with both the item click handler and the apply button.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.ActivityNotification;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivityTournament;
import com.dratevik.quickludo.activities.WebViewActivity;
import com.dratevik.quickludo.model.TournFilterData;

import java.util.ArrayList;
import java.util.Iterator;

import app.adapter.TournamentFilterAdapter;
import app.adapters.DispatchClickListener;
import app.handler.DataHandler;
import app.ui.AppHelper;
import app.ui.SpacingItemDecoration;
import app.ui.binding.FilterSheetBindingBase;

public final class TournamentClickListener3 implements View.OnClickListener {
   public final AcitivityTournament activity;
   public final int action;

   public TournamentClickListener3(AcitivityTournament activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      AcitivityTournament activity = this.activity;
      Intent intent;
      switch(action) {
         case 0:
            AppHelper bannerHelper = AppHelper.getInstance();
            bannerHelper.getClass();
            // The seen flag is persisted through AppHelper, while hiding rootLayout only affects
            // the current layout.
            AppHelper.saveBoolean("qlBannerMultiplayerSeen", true);
            activity.binding.rootLayout.setVisibility(View.GONE);
            return;
         case 1:
            activity.getClass();
            Dialog dialog = new Dialog(activity, R.style.DialogTheme);
            LayoutInflater inflater = activity.getLayoutInflater();
            View rulesView = inflater.inflate(R.layout.dialog_update_rules, null, false);
            View closeButton = rulesView.findViewById(R.id.close_btn);
            dialog.setContentView(rulesView);
            dialog.setCancelable(true);
            closeButton.setOnClickListener(new DialogCancelListener(dialog, 0));
            dialog.show();
            return;
         case 2:
            activity.getClass();
            ArrayList selectedIndexes = new ArrayList();
            LayoutInflater systemInflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            com.google.android.material.bottomsheet.BottomSheetDialog sheet = new com.google.android.material.bottomsheet.BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);
            FilterSheetBindingBase sheetBinding = (FilterSheetBindingBase)androidx.databinding.DataBindingUtil.inflate(systemInflater, R.layout.filter_tournaments, null, false);
            sheet.setCancelable(true);
            sheet.setContentView(sheetBinding.getRoot());
            // Show listener action 0 sets the sheet to the expanded state when it appears, so the
            // whole filter grid is visible at once.
            sheet.setOnShowListener(new BottomSheetShowListener(activity, 0));
            sheet.setOnCancelListener(new DismissCancelListener(activity, 0));
            ArrayList filterItems = activity.filterItems;
            Iterator iterator = filterItems.iterator();

            // Every item is cleared first so flags left from a previous opening of the sheet do
            // not survive. Only indexes in selectedItems are set again below.
            while(iterator.hasNext()) {
               ((TournFilterData)iterator.next()).setSelected(false);
            }

            iterator = activity.selectedItems.iterator();

            while(iterator.hasNext()) {
               // Each stored index must lie within filterItems, or get throws
               // IndexOutOfBoundsException. Duplicates are skipped for the working list:
               // selectedItems [3, 1, 3] yields selectedIndexes [3, 1] and marks items 1 and 3.
               int index = ((Integer)iterator.next()).intValue();
               if(!selectedIndexes.contains(Integer.valueOf(index))) {
                  selectedIndexes.add(Integer.valueOf(index));
               }

               ((TournFilterData)filterItems.get(index)).setSelected(true);
            }

            // The same selectedIndexes instance goes to DataHandler here and to the apply listener
            // below, so taps in the grid and the apply action work on one shared list.
            TournamentFilterAdapter adapter = new TournamentFilterAdapter(filterItems, new DataHandler(2, activity, selectedIndexes), true);
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
            SpacingItemDecoration decoration = new SpacingItemDecoration();
            RecyclerView filterList = sheetBinding.recyclerview;
            filterList.addItemDecoration(decoration);
            layoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(activity, adapter, 0));
            ClickDispatcher applyListener = new ClickDispatcher(activity, 0, selectedIndexes, sheet);
            sheetBinding.btnApply.setOnClickListener(applyListener);
            DispatchClickListener clearListener = new DispatchClickListener(1, activity, sheet);
            sheetBinding.btnClear.setOnClickListener(clearListener);
            filterList.setLayoutManager(layoutManager);
            filterList.setAdapter(adapter);
            sheet.show();
            return;
         case 3:
            intent = new Intent(activity, ActivityNotification.class);
            AppHelper.startActivityWithTransition(activity, intent);
            return;
         case 4:
            // The branch follows the switch's checked state at click time. Checked turns
            // notifications off; unchecked tries to turn them on.
            if(!activity.binding.switchToggle.isChecked()) {
               // Only API 33 and later need the runtime POST_NOTIFICATIONS permission. Older
               // versions enable the switch and the preference directly.
               if(Build.VERSION.SDK_INT >= 33) {
                  // 0 is PackageManager.PERMISSION_GRANTED, so an already granted permission
                  // enables notifications immediately.
                  if(androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0) {
                     activity.binding.switchToggle.setChecked(true);
                     AppHelper grantedHelper = AppHelper.getInstance();
                     grantedHelper.getClass();
                     AppHelper.saveBoolean("isNotificationOn", true);
                  } else if(activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                     intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                     intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                     intent.setData(Uri.fromParts("package", "com.example.boardgame", (String)null));
                     activity.startActivity(intent);
                     activity.notificationPending = true;
                     Toast.makeText(activity, "Please give notification permission", Toast.LENGTH_SHORT).show();
                  } else {
                     Toast.makeText(activity, "Please give notification permission", Toast.LENGTH_SHORT).show();
                     // Request code 4000 identifies this request when the activity receives the
                     // permission result. The switch is not changed here.
                     activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 4000);
                  }
               } else {
                  activity.binding.switchToggle.setChecked(true);
                  AppHelper legacyHelper = AppHelper.getInstance();
                  legacyHelper.getClass();
                  AppHelper.saveBoolean("isNotificationOn", true);
               }
            } else {
               activity.binding.switchToggle.setChecked(false);
               AppHelper disabledHelper = AppHelper.getInstance();
               disabledHelper.getClass();
               AppHelper.saveBoolean("isNotificationOn", false);
            }
            return;
         default:
            intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url_for_webview", "https://app.example/tournament-mode.php?platform=1");
            intent.putExtra("title", "Tournament Mode");
            activity.startActivity(intent);
            // The slide transition is applied right after startActivity, which is when
            // overridePendingTransition must be called to take effect.
            activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
      }

   }
}
