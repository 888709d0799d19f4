/*
 * Serves two roles, and its field types differ depending on the caller. As a SqlFunction it runs
 * the query string on the database and maps the cursor through i1.h_2 together with the store and
 * parameters. As a ParamsCallback it sends the query string as the method, along with the JSON
 * body and the given map, through the tracker's RequestSender to the listener.
 */
package app.storage.events;

import android.database.sqlite.SQLiteDatabase;

import analytics.AnalyticsTracker;
import net.ParamsCallback;
import net.RequestSender;
import net.ResponseListener;

import org.json.JSONObject;

import java.util.Map;

public final class MetadataQueryFunction implements SqlFunction, ParamsCallback {
    public final Object store;
    public final String query;
    public final Object json;
    public final Object callback;

    public MetadataQueryFunction(Object store, JSONObject json, Object callback, String query) {
        this.store = store;
        this.query = query;
        this.json = json;
        this.callback = callback;
    }

    @Override
    public final Object apply(Object obj) {
        SchedulerQueue sqliteeventstore = (SchedulerQueue) this.store;
        Map parseParams = (Map) this.json;
        u1.h_2 eventInternal = (u1.h_2) this.callback;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        sqliteeventstore.getClass();
        return (g4.a) SchedulerQueue.withCursor(db.rawQuery(this.query, new String[0]), new i1.h_2(sqliteeventstore, 5, parseParams, eventInternal));
    }

    @Override
    public final void dispatch(Map map) {
        // On this path store must be an AnalyticsTracker and callback a ResponseListener, or the
        // casts throw ClassCastException.
        AnalyticsTracker paymentClient = (AnalyticsTracker) this.store;
        JSONObject jSONObject = (JSONObject) this.json;
        ResponseListener listener = (ResponseListener) this.callback;
        RequestSender transportClient = paymentClient.requestSender;
        transportClient.sendWithMethod(this.query, jSONObject.toString(), map, listener);
    }
}
