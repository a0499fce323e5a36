/*
 * Creates the config table if it is missing; key is unique, so each key holds at most one value
 * row.
 */
package app.database.dao;

import android.database.sqlite.SQLiteDatabase;

/** Configuration values by key. */
public class ConfigTables {
    public static final String TABLE_NAME = "config";

    public static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT UNIQUE, value TEXT)");
    }
}
