/*
 * On each alarm broadcast it enqueues a fresh one-time EventSyncWork request with WorkManager. The
 * request is not unique, so repeated alarms queue separate runs.
 */
package alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.valrodex.libs.analytics.implementation.scheduled_reader.EventSyncWork

/**
 * The sync alarm: starts EventSyncWork, which cancels this alarm when it runs.
 */
class SyncAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(EventSyncWork::class.java))
    }
}
