package app.screens;

import android.app.AlarmManager;

/**
 * Gives AlarmManager a listener to fire; nothing runs when it does.
 */
public final class AlarmTriggerListener implements AlarmManager.OnAlarmListener {
    @Override // android.app.AlarmManager.OnAlarmListener
    public final void onAlarm() {
        // Nothing is done when the alarm fires.
    }
}
