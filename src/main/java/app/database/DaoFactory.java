/*
 * Hands out one shared instance of each of six table-access classes, creating each lazily on first
 * request and caching it in a public static field. init only makes sure the DatabaseHelper
 * singleton exists, which opens the writable database and runs table creation or upgrade. None of
 * the getters call init, so opening the database is left to whoever calls it. Every getter uses
 * the same check, lock, re-check pattern on the single DaoFactory.class monitor, so two threads
 * asking for the same table at the same moment still get one object.
 */
package app.database;

import android.content.Context;

import app.database.dao.ConfigTables;
import app.database.dao.ShopTables;
import app.database.dao.StepTables;
import app.database.dao.UserTables;
import app.database.dao.WalletTables;
import app.database.dao.WelfareTables;

public class DaoFactory {
    /**
     * Within this class each field is assigned only by its matching getter, so reading a field
     * directly gives null until that getter has run once.
     */
    public static UserTables userTables;
    public static ConfigTables configTables;
    public static WelfareTables welfareTables;
    public static StepTables stepTables;
    public static WalletTables walletTables;
    public static ShopTables shopTables;

    /**
     * Returns nothing; the helper it obtains is kept in DatabaseHelper's own static field, and
     * later calls with any context reuse that same instance.
     */
    public static void init(Context context) {
        DatabaseHelper.getInstance(context);
    }

    public static StepTables getStepTables() {
        // The outer check avoids taking the lock once the object exists. The inner check stops a
        // thread that was waiting on the lock from building a second StepTables after another
        // thread already built one. The other five getters repeat this shape, each with its own
        // field.
        if (stepTables == null) {
            synchronized (DaoFactory.class) {
                if (stepTables == null) {
                    stepTables = new StepTables();
                }
            }
        }
        return stepTables;
    }

    public static UserTables getUserTables() {
        if (userTables == null) {
            synchronized (DaoFactory.class) {
                if (userTables == null) {
                    userTables = new UserTables();
                }
            }
        }
        return userTables;
    }

    public static ShopTables getShopTables() {
        if (shopTables == null) {
            synchronized (DaoFactory.class) {
                if (shopTables == null) {
                    shopTables = new ShopTables();
                }
            }
        }
        return shopTables;
    }

    public static WalletTables getWalletTables() {
        if (walletTables == null) {
            synchronized (DaoFactory.class) {
                if (walletTables == null) {
                    walletTables = new WalletTables();
                }
            }
        }
        return walletTables;
    }

    public static WelfareTables getWelfareTables() {
        if (welfareTables == null) {
            synchronized (DaoFactory.class) {
                if (welfareTables == null) {
                    welfareTables = new WelfareTables();
                }
            }
        }
        return welfareTables;
    }

    public static ConfigTables getConfigTables() {
        if (configTables == null) {
            synchronized (DaoFactory.class) {
                if (configTables == null) {
                    configTables = new ConfigTables();
                }
            }
        }
        return configTables;
    }
}
