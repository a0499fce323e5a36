/*
 * Creates the shop table if it is missing; goods_id is not unique, so the same goods may appear in
 * several rows.
 */
package app.database.dao;

import android.database.sqlite.SQLiteDatabase;

/** Shop goods seen by the user. */
public class ShopTables {
    public static final String TABLE_NAME = "shop";

    public static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, goods_id TEXT, data TEXT)");
    }
}
