/*
 * Reads and writes SaleTable rows for AppDatabase. Inserts go through an insertion adapter. delete
 * empties the whole table through one reusable statement. updateStatus sets currentStatus for a
 * set of ids. Every read goes through query, which turns each cursor row into a SaleTable with
 * __entityCursorConverter. Each read and write first asserts that it is not inside a suspending
 * transaction, and each write runs in its own transaction. Statements taken from Room's pool are
 * released in finally blocks, so they are returned even when a query throws.
 */
package com.bradelio.iems_vendor.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradelio.iems_vendor.database.tables.SaleTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access object for SaleTable, written by hand in the form of SaleBarTableDao_Impl (no
 * annotation processing runs in this build), with its queries: rows by currentStatus (1 scanned,
 * 2 sold, 3 breakage, 4 shortage), as the screens store them. The row reading shared by the queries
 * is in __entityCursorConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SaleTableDao_Impl implements SaleTableDao {

    private final RoomDatabase __db;
    // Built once in the constructor and reused for every insert call.
    private final EntityInsertionAdapter<SaleTable> insertionAdapterOfSaleTable;
    // Compiled once for the fixed DELETE. acquire and release around each use let Room reuse the
    // compiled statement.
    private final SharedSQLiteStatement preparedStmtOfDelete;

    public SaleTableDao_Impl(final RoomDatabase db) {
        this.__db = db;
        this.insertionAdapterOfSaleTable = new EntityInsertionAdapter<SaleTable>(db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) lets SQLite pick the id for rows made with id 0.
                return "INSERT OR ABORT INTO `SaleTable` (`id`,`shCode`,`status`,`statusText`,`vendorLocId`,`vendorLocName`,`updatedBy`,`updatedOn`,`soldOn`,`currentStatus`,`brandName`,`price`,`size`,`productCode`,`isBulk`,`receipt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, SaleTable value) {
                // The id fills the nullif placeholder. For example, id 0 becomes NULL and SQLite
                // assigns the next id, while id 7 is stored as 7. Because of OR ABORT, an id that
                // already exists makes the insert throw.
                stmt.bindLong(1, value.getId());
                bindText(stmt, 2, value.getShCode());
                bindText(stmt, 3, value.getStatus());
                bindText(stmt, 4, value.getStatusText());
                bindText(stmt, 5, value.getVendorLocId());
                bindText(stmt, 6, value.getVendorLocName());
                bindText(stmt, 7, value.getUpdatedBy());
                bindText(stmt, 8, value.getUpdatedOn());
                bindText(stmt, 9, value.getSoldOn());
                bindText(stmt, 10, value.getCurrentStatus());
                bindText(stmt, 11, value.getBrandName());
                bindText(stmt, 12, value.getPrice());
                bindText(stmt, 13, value.getSize());
                bindText(stmt, 14, value.getProductCode());
                // Booleans are stored as 0 or 1.
                stmt.bindLong(15, value.isBulk() ? 1 : 0);
                bindText(stmt, 16, value.getReceipt());
            }
        };
        this.preparedStmtOfDelete = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM SaleTable";
                return _query;
            }
        };
    }

    // A null value is bound as SQL NULL because bindString rejects null. The SaleTable text
    // columns are NOT NULL, so such a row still fails on insert.
    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public void insert(final SaleTable... saleTable) {
        // The given rows are inserted in one transaction, so if any row fails, none are kept. An
        // empty array inserts nothing.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            insertionAdapterOfSaleTable.insert(saleTable);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public void updateStatus(final List<Integer> ids, final String currentStatus) {
        __db.assertNotSuspendingTransaction();
        // The IN list gets one placeholder per id, so the statement is built for each call.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("Update SaleTable set  currentStatus = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" where id In (");
        // Example: ids [3, 5] give "where id In (?,?)"; currentStatus is bound at 1, 3 at 2 and 5
        // at 3. A null list gets one placeholder bound to NULL, which matches no row.
        final int _inputSize = ids == null ? 1 : ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        bindText(_stmt, _argIndex, currentStatus);
        _argIndex = 2;
        if (ids == null) {
            _stmt.bindNull(_argIndex);
        } else {
            for (Integer _item : ids) {
                // A null element binds NULL, which matches no id; the other ids in the list are
                // still updated.
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindLong(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<SaleTable> getSaleData() {
        // Returns every row whatever its status, with no ORDER BY.
        return query(RoomSQLiteQuery.acquire("SELECT * FROM SaleTable", 0));
    }

    @Override
    public List<SaleTable> getSaledData() {
        // "2" is the sold value of currentStatus, the same as Constants.SALED.
        return byStatus("2");
    }

    @Override
    public List<SaleTable> getScanData() {
        // "1" is the scanned value, the same as Constants.SCANNED.
        return byStatus("1");
    }

    @Override
    public List<SaleTable> getBreakageData() {
        return byStatus("3");
    }

    @Override
    public List<SaleTable> getShortageData() {
        return byStatus("4");
    }

    @Override
    public List<SaleTable> getBrandData(final String brandNumber) {
        // With a single placeholder, IN works as equality on shCode. A null brandNumber binds
        // NULL, and shCode IN (NULL) matches no row.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SaleTable where shCode In (?)", 1);
        if (brandNumber == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, brandNumber);
        }
        return query(_statement);
    }

    // Shared by the four status getters, so they differ only in the value bound.
    private List<SaleTable> byStatus(final String currentStatus) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SaleTable where currentStatus = ?", 1);
        _statement.bindString(1, currentStatus);
        return query(_statement);
    }

    // The list is sized to the cursor's row count before the rows are read. The cursor is closed
    // and the statement returned to the pool even if converting a row throws.
    private List<SaleTable> query(final RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<SaleTable> _result = new ArrayList<SaleTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(__entityCursorConverter(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Throws if the column is not in the result; returns null for a SQL NULL value.
    private static String text(Cursor cursor, String column) {
        final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(_index) ? null : cursor.getString(_index);
    }

    // Constructor arguments follow the table's column order.
    private SaleTable __entityCursorConverter(final Cursor cursor) {
        // isBulk comes back true for any nonzero integer, matching the 1 or 0 that bind stores.
        return new SaleTable(
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                text(cursor, "shCode"),
                text(cursor, "status"),
                text(cursor, "statusText"),
                text(cursor, "vendorLocId"),
                text(cursor, "vendorLocName"),
                text(cursor, "updatedBy"),
                text(cursor, "updatedOn"),
                text(cursor, "soldOn"),
                text(cursor, "currentStatus"),
                text(cursor, "brandName"),
                text(cursor, "price"),
                text(cursor, "size"),
                text(cursor, "productCode"),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isBulk")) != 0,
                text(cursor, "receipt"));
    }

    // No converters are needed, because every column maps to an int, a boolean or a String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
