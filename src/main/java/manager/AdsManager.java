/*
 * Keeps unlocked skin ids in the SQLite table purchasingTable, inside adsManager.db at schema
 * version 1. isPurchased checks whether any row holds a given id.
 */
package manager;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The skins that a watched reward ad unlocked, in purchasingTable. */
public final class AdsManager extends SQLiteOpenHelper {

    public AdsManager(Context context) {
        super(context, "adsManager.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE purchasingTable (id INTEGER PRIMARY KEY AUTOINCREMENT, skinID INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the table and recreates it empty, so every stored unlock is lost.
        db.execSQL("DROP TABLE IF EXISTS purchasingTable");
        onCreate(db);
    }

    public boolean isPurchased(int skinId) {
        // The id is passed as a bound argument, and try-with-resources closes the cursor.
        // moveToFirst is true when at least one row matches, so duplicate rows still give true.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT skinID FROM purchasingTable WHERE skinID = ?", new String[]{String.valueOf(skinId)})) {
            return cursor.moveToFirst();
        }
    }
}
