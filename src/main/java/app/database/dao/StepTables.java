/*
 * Creates the step table if it is missing; date is unique, so each date holds at most one steps
 * row.
 */
package app.database.dao;

import android.database.sqlite.SQLiteDatabase;

/** Steps walked per day. */
public class StepTables {
    public static final String TABLE_NAME = "step";

    public static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT UNIQUE, steps INTEGER)");
    }
}
