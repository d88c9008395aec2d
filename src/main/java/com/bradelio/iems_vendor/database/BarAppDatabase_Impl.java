/*
 * Opens bar.db through Room with one table, BAR_SALE_TABLE, at schema version 1, and hands out a
 * single SaleBarTableDao. createOpenHelper connects schema creation, dropping and opening to
 * Room's open helper. createInvalidationTracker registers the table for change notifications, and
 * clearAllTables empties it inside a transaction. The identity hash written into room_master_table
 * is checked when the database is opened, so it must change with the CREATE statement.
 */
package com.bradelio.iems_vendor.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bradelio.iems_vendor.database.dao.SaleBarTableDao;
import com.bradelio.iems_vendor.database.dao.SaleBarTableDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation for bar.db, written by hand in the form Room generates (no
 * annotation processing runs in this build). Room.databaseBuilder finds it by name. The table is
 * the one SaleBarTableDao_Impl names, with its text columns nullable as that class binds them. The
 * identity hash is the MD5 of the BAR_SALE_TABLE CREATE statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BarAppDatabase_Impl extends BarAppDatabase {
    // volatile, so the DAO built inside the lock is fully visible to readers that skip the lock in
    // getSaleTableDao.
    private volatile SaleBarTableDao _saleBarTableDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // Schema version 1 is passed here. The same hash is given as both the identity hash and
        // the legacy hash.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // The text columns accept NULL. Only id, usedQnty, remainingQnty and bottleSize
                // are NOT NULL, so those three quantity and size fields must always be bound as
                // integers.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BAR_SALE_TABLE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shCode` TEXT, `status` TEXT, `statusText` TEXT, `vendorLocId` TEXT, `vendorLocName` TEXT, `updatedBy` TEXT, `updatedOn` TEXT, `soldOn` TEXT, `productCode` TEXT, `brandName` TEXT, `usedQnty` INTEGER NOT NULL, `remainingQnty` INTEGER NOT NULL, `pegType` TEXT, `currentStatus` TEXT, `receipt` TEXT, `mrp` TEXT, `bottleSize` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '04d7f66232f450700cff6d5d6efbf3a9')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Only the one table is dropped; room_master_table is left in place.
                db.execSQL("DROP TABLE IF EXISTS `BAR_SALE_TABLE`");
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // Stores the opened database and starts invalidation tracking on it, so observers
                // of BAR_SALE_TABLE get change notifications from then on.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "04d7f66232f450700cff6d5d6efbf3a9", "04d7f66232f450700cff6d5d6efbf3a9");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Without shadow tables or views, both maps stay empty and BAR_SALE_TABLE is the only
        // tracked table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BAR_SALE_TABLE");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread. The delete runs in one transaction, so if it fails
        // before setTransactionSuccessful, endTransaction rolls it back.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `BAR_SALE_TABLE`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // An empty list is registered for the DAO, because it needs no converters.
        _typeConvertersMap.put(SaleBarTableDao.class, SaleBarTableDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    // The method keeps the name getSaleTableDao but returns the bar DAO type.
    @Override
    public SaleBarTableDao getSaleTableDao() {
        // Returns the built DAO without locking. The repeated null check inside the lock means two
        // threads calling at first use still share one instance.
        if (_saleBarTableDao != null) {
            return _saleBarTableDao;
        } else {
            synchronized (this) {
                if (_saleBarTableDao == null) {
                    _saleBarTableDao = new SaleBarTableDao_Impl(this);
                }
                return _saleBarTableDao;
            }
        }
    }
}
