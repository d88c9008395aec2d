/*
 * Opens vendor.db through Room with one table, SaleTable, at schema version 1, and hands out a
 * single SaleTableDao. createOpenHelper connects the schema callbacks to Room's open helper.
 * createInvalidationTracker registers SaleTable so that observers learn of writes, and
 * clearAllTables empties the table. The identity hash is written into room_master_table when the
 * database is created and checked when it is opened, so it must change whenever the CREATE
 * statement changes.
 */
package com.bradelio.iems_vendor.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bradelio.iems_vendor.database.dao.SaleTableDao;
import com.bradelio.iems_vendor.database.dao.SaleTableDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation for vendor.db, written by hand in the form Room generates (no
 * annotation processing runs in this build). Room.databaseBuilder finds it by name. The identity
 * hash is the MD5 of the SaleTable CREATE statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // volatile, so a DAO built under the lock is fully visible to threads that read the field
    // without locking in getSaleTableDao.
    private volatile SaleTableDao _saleTableDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // 1 is the schema version. The two hash arguments are the current and legacy identity
        // hashes, and they are the same here.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // The column order here is the order SaleTableDao_Impl binds and reads. Every text
                // column is NOT NULL, so inserting a row with any null text field fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SaleTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shCode` TEXT NOT NULL, `status` TEXT NOT NULL, `statusText` TEXT NOT NULL, `vendorLocId` TEXT NOT NULL, `vendorLocName` TEXT NOT NULL, `updatedBy` TEXT NOT NULL, `updatedOn` TEXT NOT NULL, `soldOn` TEXT NOT NULL, `currentStatus` TEXT NOT NULL, `brandName` TEXT NOT NULL, `price` TEXT NOT NULL, `size` TEXT NOT NULL, `productCode` TEXT NOT NULL, `isBulk` INTEGER NOT NULL, `receipt` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8ae22857bc9d48b4ed6e4dd117266a59')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `SaleTable`");
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // Keeps the opened database and starts change tracking on it before any query
                // relies on invalidation.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "8ae22857bc9d48b4ed6e4dd117266a59", "8ae22857bc9d48b4ed6e4dd117266a59");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so both maps are empty and only SaleTable is
        // tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SaleTable");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread. All rows are deleted inside one transaction, so a failure
        // rolls the delete back and leaves the table unchanged.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `SaleTable`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO registers an empty converter list because it needs no type converters.
        _typeConvertersMap.put(SaleTableDao.class, SaleTableDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public SaleTableDao getSaleTableDao() {
        // Double-checked creation: once the DAO exists it is returned without locking. The second
        // null check under the lock makes threads racing on first use get the same instance.
        if (_saleTableDao != null) {
            return _saleTableDao;
        } else {
            synchronized (this) {
                if (_saleTableDao == null) {
                    _saleTableDao = new SaleTableDao_Impl(this);
                }
                return _saleTableDao;
            }
        }
    }
}
