/*
 * Creates the user table if it is missing, with uid, name and token as text; nothing is unique, so
 * rows may repeat.
 */
package app.database.dao;

import android.database.sqlite.SQLiteDatabase;

/** The signed-in user's account. */
public class UserTables {
    public static final String TABLE_NAME = "user";

    public static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, uid TEXT, name TEXT, token TEXT)");
    }
}
