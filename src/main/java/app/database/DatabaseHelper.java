/*
 * Opens the app's SQLite database as a process-wide singleton and defines its schema at version 3,
 * handing table creation to the six table classes. The constructor opens the writable database
 * right away, which makes the platform run onCreate on a fresh install or onUpgrade on an older
 * file. It keeps that handle in a static field, which getDatabase reopens when needed.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.database.dao.ConfigTables;
import app.database.dao.ShopTables;
import app.database.dao.StepTables;
import app.database.dao.UserTables;
import app.database.dao.WalletTables;
import app.database.dao.WelfareTables;

public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "hy.db";
    public static final int DB_VERSION = 3;

    public static DatabaseHelper instance;
    public static SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        database = super.getWritableDatabase();
    }

    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null) {
                    instance = new DatabaseHelper(context);
                }
            }
        }
        return instance;
    }

    public static SQLiteDatabase getDatabase() {
        // Reopening goes through instance, so getInstance must already have run; before that,
        // instance is null here.
        if (database == null || !database.isOpen()) {
            //reconnect
            database = instance.getWritableDatabase();
        }
        return database;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        UserTables.createTable(db);
        ConfigTables.createTable(db);
        WelfareTables.createTable(db);
        StepTables.createTable(db);
        ShopTables.createTable(db);
        WalletTables.createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Case 1 has no break and continues into case 2. Upgrading from version 1 creates the
        // welfare, step and shop tables and then the wallet table; upgrading from version 2 adds
        // only the wallet table.
        switch (oldVersion) {
            case 1:
                WelfareTables.createTable(db);
                StepTables.createTable(db);
                ShopTables.createTable(db);
            case 2:
                WalletTables.createTable(db);
                break;
        }
    }

}
