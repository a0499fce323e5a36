/*
 * Creates the wallet table if it is missing; cash and coin are stored as text, not numbers, next
 * to an autoincrement id.
 */
package app.database.dao;

import android.database.sqlite.SQLiteDatabase;

/** The wallet's cash and coin balance. */
public class WalletTables {
    public static final String TABLE_NAME = "wallet";

    public static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, cash TEXT, coin TEXT)");
    }
}
