/*
 * Creates the welfare table if it is missing; task_id is text and not unique, and state is an
 * integer.
 */
package app.database.dao;

import android.database.sqlite.SQLiteDatabase;

/** Welfare tasks and their state. */
public class WelfareTables {
    public static final String TABLE_NAME = "welfare";

    public static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, task_id TEXT, state INTEGER)");
    }
}
