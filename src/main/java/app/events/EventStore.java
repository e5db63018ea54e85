/*
 * Persists pending events in an events table keyed by _id and counts abandoned events in a dropped
 * table keyed by name and reason. add inserts a row with zero attempts, and recordAttempt adds one
 * per failed send. dropExpired finds rows at MAX_RETRIES and hands them to BillingResponseHandler.
 * recordDropped deletes a row and raises its name and reason tally, and droppedCount sums those
 * tallies.
 */
package app.events;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.encoding.EventEncoding;
import app.listeners.BillingResponseHandler;
import app.logs.DroppedEvent;

/** Events waiting to be sent, kept in SQLite, and the count of those given up on, per name. */
public final class EventStore extends SQLiteOpenHelper {
    public static final EventEncoding ENCODING = new EventEncoding("json");
    /**
     * dropExpired picks up an event whose attempts have reached this value, i.e. after ten
     * recordAttempt calls on its id.
     */
    public static final int MAX_RETRIES = 10;

    public interface CursorFunction {
        Object apply(Object cursor);
    }

    public EventStore(Context context) {
        super(context, "events.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, name TEXT NOT NULL, encoding TEXT NOT NULL, attempts INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE dropped (name TEXT NOT NULL, reason TEXT NOT NULL, count INTEGER NOT NULL, PRIMARY KEY (name, reason))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public long add(String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("encoding", ENCODING.name);
        // Returns the new row id, or -1 if the insert fails; attempts starts at its column default
        // of 0.
        return getWritableDatabase().insert("events", null, values);
    }

    /** A failed send of the event. */
    public void recordAttempt(long id) {
        getWritableDatabase().execSQL("UPDATE events SET attempts = attempts + 1 WHERE _id = ?", new Object[]{id});
    }

    /** Drops every event that reached MAX_RETRIES, recording each one. */
    public void dropExpired() {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT _id, name FROM events WHERE attempts >= ?", new String[]{String.valueOf(MAX_RETRIES)})) {
            // The cursor is closed when this block ends, so the handler must read all its rows
            // inside apply.
            new BillingResponseHandler(this).apply(cursor);
        }
    }

    public void recordDropped(int id, DroppedEvent.Reason reason, String name) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete("events", "_id = ?", new String[]{String.valueOf(id)});
        // An upsert on the (name, reason) key: the first drop inserts count 1 and each later drop
        // of the same pair adds 1, so two drops of one name read as 2.
        db.execSQL("INSERT INTO dropped (name, reason, count) VALUES (?, ?, 1) ON CONFLICT (name, reason) DO UPDATE SET count = count + 1", new Object[]{name, reason.name()});
    }

    public int droppedCount(String name) {
        // TOTAL gives 0.0 rather than NULL when no row matches, so an unknown name returns 0. The
        // single aggregate row also lets moveToFirst succeed.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT TOTAL(count) FROM dropped WHERE name = ?", new String[]{name})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }
}
