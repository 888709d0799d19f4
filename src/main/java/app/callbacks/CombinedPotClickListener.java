/*
 * Handles clicks on the combined pot screen, with one listener class serving several views through
 * an action code fixed at construction. Codes 0 and 3 open the notification and wallet screens, 2
 * closes the screen, 1 toggles the notification setting, and 4, 5, 6 and any other value select
 * the All, Tournament, Quick and Classic chips. Each branch reads and writes the activity's
 * binding, selectedTab and notification fields directly, so the activity's binding must be ready
 * before a click arrives.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.dratevik.quickludo.ActivityNotification;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivityCombinedPot;
import com.dratevik.quickludo.activities.ActivityWallet;

import app.ui.AppHelper;
import app.ui.binding.HomeBindingBase;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class CombinedPotClickListener implements View.OnClickListener {
    /**
     * Action code that picks the branch in onClick; values above 6 and negative values fall to the
     * Classic chip branch.
     */
    public final int action;
    public final AcitivityCombinedPot activity;

    // Constructor
    public CombinedPotClickListener(AcitivityCombinedPot activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int i = this.action;
        AcitivityCombinedPot acitivityCombinedPot = this.activity;
        switch (i) {
            case 0:
                int i2 = AcitivityCombinedPot.INITIAL_PAGE;
                // Intrinsics.checkNotNull throws if the activity reference is null, before any
                // branch uses it.
                Intrinsics.checkNotNull(acitivityCombinedPot, "this$0");
                AppHelper.startActivityWithTransition(acitivityCombinedPot, new Intent(acitivityCombinedPot, ActivityNotification.class));
                return;
            case 1:
                int i3 = AcitivityCombinedPot.INITIAL_PAGE;
                Intrinsics.checkNotNull(acitivityCombinedPot, "this$0");
                // An unchecked switch means the user is turning notifications on; a checked one
                // goes to the final else, which turns them off.
                if (!acitivityCombinedPot.getBinding().switchNotification.isChecked()) {
                    // From API 33, posting notifications needs the POST_NOTIFICATIONS runtime
                    // permission, so enabling is gated on it; older versions enable directly.
                    if (Build.VERSION.SDK_INT >= 33) {
                        // 0 is PackageManager.PERMISSION_GRANTED; only with the permission granted
                        // are the switch and the stored isNotificationOn flag both set to true.
                        if (ContextCompat.checkSelfPermission(acitivityCombinedPot, "android.permission.POST_NOTIFICATIONS") == 0) {
                            acitivityCombinedPot.getBinding().switchNotification.setChecked(true);
                            AppHelper.getInstance().getClass();
                            AppHelper.saveBoolean("isNotificationOn", true);
                        } else if (acitivityCombinedPot.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                            // When a rationale should be shown, the user has already denied once,
                            // so this opens the app details settings page for a hardcoded package
                            // instead of asking again, and marks pendingNotificationEnable on the
                            // activity; the switch stays off here.
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            // FLAG_ACTIVITY_NEW_TASK starts the settings page in its own task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(Uri.fromParts("package", "com.dratevik.quickludo", null));
                            acitivityCombinedPot.startActivity(intent);
                            acitivityCombinedPot.pendingNotificationEnable = true;
                            Toast.makeText(acitivityCombinedPot, "Please give notification permission", Toast.LENGTH_SHORT).show();
                        } else {
                            // When no rationale is due, the permission is requested under the
                            // activity's notificationRequestCode; the grant result goes to the
                            // activity's permission callback with that code, and the switch is not
                            // checked here.
                            Toast.makeText(acitivityCombinedPot, "Please give notification permission", Toast.LENGTH_SHORT).show();
                            acitivityCombinedPot.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, acitivityCombinedPot.notificationRequestCode);
                        }
                    } else {
                        acitivityCombinedPot.getBinding().switchNotification.setChecked(true);
                        AppHelper.getInstance().getClass();
                        AppHelper.saveBoolean("isNotificationOn", true);
                    }
                } else {
                    // Turning notifications off needs no permission, so the switch and the stored
                    // flag go to false on every API level.
                    acitivityCombinedPot.getBinding().switchNotification.setChecked(false);
                    AppHelper.getInstance().getClass();
                    AppHelper.saveBoolean("isNotificationOn", false);
                }
                return;
            case 2:
                int i4 = AcitivityCombinedPot.INITIAL_PAGE;
                Intrinsics.checkNotNull(acitivityCombinedPot, "this$0");
                // Action 2 simply closes the pot screen.
                acitivityCombinedPot.finish();
                return;
            case 3:
                int i5 = AcitivityCombinedPot.INITIAL_PAGE;
                Intrinsics.checkNotNull(acitivityCombinedPot, "this$0");
                AppHelper.startActivityWithTransition(acitivityCombinedPot, new Intent(acitivityCombinedPot, ActivityWallet.class));
                return;
            case 4:
                int i6 = AcitivityCombinedPot.INITIAL_PAGE;
                Intrinsics.checkNotNull(acitivityCombinedPot, "this$0");
                // If the All chip is now checked, it becomes the selected tab, updateTab() runs,
                // and its text turns white while the other three chips get chip_unselected_text;
                // if it is not checked, only its own text is greyed.
                if (acitivityCombinedPot.getBinding().btnAll.isChecked()) {
                    acitivityCombinedPot.selectedTab = AcitivityCombinedPot.TabSelected.ALL;
                    acitivityCombinedPot.updateTab();
                    HomeBindingBase binding = acitivityCombinedPot.getBinding();
                    int color = acitivityCombinedPot.getColor(R.color.white);
                    binding.btnAll.setTextColor(color);
                    acitivityCombinedPot.getBinding().btnTournament.setTextColor(acitivityCombinedPot.getColor(R.color.chip_unselected_text));
                    acitivityCombinedPot.getBinding().btnQuick.setTextColor(acitivityCombinedPot.getColor(R.color.chip_unselected_text));
                    acitivityCombinedPot.getBinding().btnClassic.setTextColor(acitivityCombinedPot.getColor(R.color.chip_unselected_text));
                    return;
                }
                // Reached when btnAll is not checked; the other chips keep their current colours.
                acitivityCombinedPot.getBinding().btnAll.setTextColor(acitivityCombinedPot.getColor(R.color.chip_unselected_text));
                return;
            case 5:
                int i7 = AcitivityCombinedPot.INITIAL_PAGE;
                Intrinsics.checkNotNull(acitivityCombinedPot, "this$0");
                // Same pattern for Tournament: with btnTournament checked, selectedTab becomes
                // TOURNAMENT and All, Quick and Classic are greyed.
                if (acitivityCombinedPot.getBinding().btnTournament.isChecked()) {
                    acitivityCombinedPot.selectedTab = AcitivityCombinedPot.TabSelected.TOURNAMENT;
                    acitivityCombinedPot.updateTab();
                    HomeBindingBase binding2 = acitivityCombinedPot.getBinding();
                    int color2 = acitivityCombinedPot.getColor(R.color.white);
                    binding2.btnTournament.setTextColor(color2);
                    acitivityCombinedPot.getBinding().btnAll.setTextColor(acitivityCombinedPot.getColor(R.color.chip_unselected_text));
                    acitivityCombinedPot.getBinding().btnQuick.setTextColor(acitivityCombinedPot.getColor(R.color.chip_unselected_text));
                    acitivityCombinedPot.getBinding().btnClassic.setTextColor(acitivityCombinedPot.getColor(R.color.chip_unselected_text));
                    return;
                }
                acitivityCombinedPot.getBinding().btnTournament.setTextColor(acitivityCombinedPot.getColor(R.color.chip_unselected_text));
                return;
            case 6:
                int i8 = AcitivityCombinedPot.INITIAL_PAGE;
                Intrinsics.checkNotNull(acitivityCombinedPot, "this$0");
                // Quick chip, mirroring the branches above.
                if (acitivityCombinedPot.getBinding().btnQuick.isChecked()) {
                    acitivityCombinedPot.selectedTab = AcitivityCombinedPot.TabSelected.QUICK;
                    acitivityCombinedPot.updateTab();
                    HomeBindingBase binding3 = acitivityCombinedPot.getBinding();
                    int color3 = acitivityCombinedPot.getColor(R.color.white);
                    binding3.btnQuick.setTextColor(color3);
                    acitivityCombinedPot.getBinding().btnAll.setTextColor(acitivityCombinedPot.getColor(R.color.chip_unselected_text));
                    acitivityCombinedPot.getBinding().btnTournament.setTextColor(acitivityCombinedPot.getColor(R.color.chip_unselected_text));
                    acitivityCombinedPot.getBinding().btnClassic.setTextColor(acitivityCombinedPot.getColor(R.color.chip_unselected_text));
                    return;
                }
                acitivityCombinedPot.getBinding().btnQuick.setTextColor(acitivityCombinedPot.getColor(R.color.chip_unselected_text));
                return;
            // The default branch handles the Classic chip for action 7 and for any other unlisted
            // code.
            default:
                int i9 = AcitivityCombinedPot.INITIAL_PAGE;
                Intrinsics.checkNotNull(acitivityCombinedPot, "this$0");
                if (acitivityCombinedPot.getBinding().btnClassic.isChecked()) {
                    acitivityCombinedPot.selectedTab = AcitivityCombinedPot.TabSelected.CLASSIC;
                    acitivityCombinedPot.updateTab();
                    HomeBindingBase binding4 = acitivityCombinedPot.getBinding();
                    int color4 = acitivityCombinedPot.getColor(R.color.white);
                    binding4.btnClassic.setTextColor(color4);
                    acitivityCombinedPot.getBinding().btnAll.setTextColor(acitivityCombinedPot.getColor(R.color.chip_unselected_text));
                    acitivityCombinedPot.getBinding().btnQuick.setTextColor(acitivityCombinedPot.getColor(R.color.chip_unselected_text));
                    acitivityCombinedPot.getBinding().btnTournament.setTextColor(acitivityCombinedPot.getColor(R.color.chip_unselected_text));
                    return;
                }
                acitivityCombinedPot.getBinding().btnClassic.setTextColor(acitivityCombinedPot.getColor(R.color.chip_unselected_text));
                return;
        }
    }
}
