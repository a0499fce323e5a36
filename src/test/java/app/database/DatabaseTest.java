/*
 * Checks under Robolectric that the app's SQLite database is opened at startup with the current
 * version and the six expected tables, that databases left at version 1 or 2 upgrade to the same
 * tables, and that DaoFactory hands out one object per table. The tests read the static
 * DatabaseHelper.instance and DatabaseHelper.database fields. closeDatabase resets both after
 * every test, and the upgrade test also calls it between passes before deleting and rebuilding the
 * file.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.database.dao.ConfigTables;
import app.database.dao.ShopTables;
import app.database.dao.StepTables;
import app.database.dao.UserTables;
import app.database.dao.WelfareTables;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    /**
     * Table names in ascending order, matching the ORDER BY name in tables(); the same set in
     * another order would still fail assertEquals.
     */
    private static final List<String> TABLES =
            Arrays.asList("config", "shop", "step", "user", "wallet", "welfare");

    @After
    public void closeDatabase() {
        // Closes the helper first and then nulls both statics, so a later getDatabase or
        // DaoFactory.init starts from null rather than from the closed helper.
        DatabaseHelper.instance.close();
        DatabaseHelper.instance = null;
        DatabaseHelper.database = null;
    }

    private static List<String> tables(SQLiteDatabase db) {
        List<String> names = new ArrayList<>();
        // Reads table names from sqlite_master but leaves out android_metadata and
        // sqlite_sequence; SQLite and the Android framework create those themselves, and they
        // would break the comparison with TABLES. Try-with-resources closes the cursor.
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT IN ('android_metadata', 'sqlite_sequence') ORDER BY name", null)) {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        }
        return names;
    }

    @Test
    public void applicationStartOpensNewDatabaseWithAllTables() {
        // Nothing opens the database here; the helper must already exist because the Application
        // opened it at startup.
        assertNotNull("the Application opens the database", DatabaseHelper.instance);
        SQLiteDatabase db = DatabaseHelper.getDatabase();
        assertEquals(DatabaseHelper.DB_VERSION, db.getVersion());
        assertEquals(TABLES, tables(db));
    }

    @Test
    public void versionOneAndTwoUpgradeToTheSameTables() {
        Context context = RuntimeEnvironment.getApplication();
        // Each pass rebuilds an old file by hand. Version 1 has only the user and config tables,
        // and version 2 adds welfare, step and shop. Neither has wallet, so reaching TABLES shows
        // the upgrade adds what is missing.
        for (int version : new int[] {1, 2}) {
            // Releases the helper the Application opened before its file is deleted, so no open
            // handle points at the old database.
            closeDatabase();
            context.deleteDatabase(DatabaseHelper.DB_NAME);
            SQLiteDatabase old = context.openOrCreateDatabase(DatabaseHelper.DB_NAME, 0, null);
            UserTables.createTable(old);
            ConfigTables.createTable(old);
            if (version == 2) {
                WelfareTables.createTable(old);
                StepTables.createTable(old);
                ShopTables.createTable(old);
            }
            // The stored version is what DatabaseHelper compares against its own when
            // DaoFactory.init reopens the file, which selects the upgrade path instead of a fresh
            // create.
            old.setVersion(version);
            old.close();

            DaoFactory.init(context);
            SQLiteDatabase db = DatabaseHelper.getDatabase();
            assertEquals(3, db.getVersion());
            assertEquals("from version " + version, TABLES, tables(db));
        }
    }

    @Test
    public void daoFactoryHandsOutOneInstancePerTable() {
        // Each getter is called twice and compared by identity, so a getter that builds a new DAO
        // on each call fails. The last line checks that the user and config getters do not return
        // one shared object.
        assertSame(DaoFactory.getUserTables(), DaoFactory.getUserTables());
        assertSame(DaoFactory.getConfigTables(), DaoFactory.getConfigTables());
        assertSame(DaoFactory.getWelfareTables(), DaoFactory.getWelfareTables());
        assertSame(DaoFactory.getStepTables(), DaoFactory.getStepTables());
        assertSame(DaoFactory.getWalletTables(), DaoFactory.getWalletTables());
        assertSame(DaoFactory.getShopTables(), DaoFactory.getShopTables());
        assertNotSame(DaoFactory.getUserTables(), DaoFactory.getConfigTables());
    }
}
