/*
 * Maps BarSaleTable objects to and from rows of BAR_SALE_TABLE through Room, implementing
 * SaleBarTableDao. Writes go through reusable statements held in final fields. An insertion
 * adapter and an update adapter bind all eighteen columns of an entity, and two shared statements
 * clear the table or set one row's currentStatus; each write runs in its own database transaction.
 * Reads acquire a pooled RoomSQLiteQuery, open a cursor, resolve every column index once, and turn
 * each row into a new BarSaleTable, closing the cursor and releasing the query in a finally block.
 * The reads differ only in their WHERE clause: all rows, rows whose currentStatus equals 1, 2, 3
 * or 4, or rows with one given shCode.
 */
package com.bradelio.iems_vendor.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradelio.iems_vendor.database.tables.BarSaleTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds one RoomDatabase and four reusable statements built from it. All five fields are final and
 * set once in the constructor, so an instance only ever works against the database it was created
 * with. Every instance method first calls assertNotSuspendingTransaction on that database before
 * it touches it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SaleBarTableDao_Impl implements SaleBarTableDao {

    // The database every method runs against. It supplies beginTransaction,
    // setTransactionSuccessful and endTransaction for the writes, the suspending-transaction
    // check, and the query execution behind DBUtil.query for the reads.
    private final RoomDatabase __db;
    // Reusable INSERT for single BarSaleTable values. insert() hands it the whole varargs array,
    // and it binds and executes the statement once per element.
    private final EntityInsertionAdapter<BarSaleTable> insertionAdapterOfBarSaleTable;
    // Reusable UPDATE keyed on id. Its bind() fills the eighteen SET values and then the id again
    // for the WHERE clause, so one entity fills all nineteen placeholders.
    private final EntityDeletionOrUpdateAdapter<BarSaleTable> updateAdapterOfBarSaleTable;
    // Statement with no parameters that empties the table. It is acquired and released around each
    // delete() call rather than rebuilt each time.
    private final SharedSQLiteStatement preparedStmtOfDelete;
    // Two-parameter statement used only by updateStatus. The first placeholder takes the new
    // currentStatus and the second takes the row id, in that order.
    private final SharedSQLiteStatement preparedStmtOfUpdateStatus;

    // Only builds the statement objects; no SQL runs here. Each adapter and shared statement
    // compiles its query when it is first acquired and reuses it on later calls while no other
    // call holds it. The database passed in must stay open for as long as this instance is used.
    public SaleBarTableDao_Impl(final RoomDatabase db) {
        this.__db = db;
        // Anonymous insertion adapter. createQuery supplies the SQL text and bind copies one
        // entity's getters into positions 1 to 18 in the same order as the column list.
        this.insertionAdapterOfBarSaleTable = new EntityInsertionAdapter<BarSaleTable>(db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, and any other id is stored as given, so
                // id 7 is written as 7. OR ABORT makes a constraint failure, such as a duplicate
                // key, stop the statement with an exception instead of replacing or skipping the
                // row. The order of the eighteen columns here must match the bind positions below.
                return "INSERT OR ABORT INTO `BAR_SALE_TABLE` (`id`,`shCode`,`status`,`statusText`,`vendorLocId`,`vendorLocName`,`updatedBy`,`updatedOn`,`soldOn`,`productCode`,`brandName`,`usedQnty`,`remainingQnty`,`pegType`,`currentStatus`,`receipt`,`mrp`,`bottleSize`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, BarSaleTable value) {
                // Position 1 is the id. It is bound as a long with no null branch, and the nullif
                // in the SQL is what maps an id of 0 to NULL.
                stmt.bindLong(1, value.getId());
                // Each nullable String field uses the same pattern: a null value is bound as SQL
                // NULL, and anything else is bound as text. The null check comes first because
                // bindString does not accept a null value.
                if (value.getShCode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getShCode());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStatus());
                }
                if (value.getStatusText() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getStatusText());
                }
                // Positions 5 and 6 carry the vendor location id and name. They are bound
                // independently, so either one may be NULL while the other holds text.
                if (value.getVendorLocId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getVendorLocId());
                }
                if (value.getVendorLocName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getVendorLocName());
                }
                if (value.getUpdatedBy() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUpdatedBy());
                }
                // updatedOn and soldOn are bound as plain text. No parsing or formatting happens
                // here, so the string stored is exactly the one the entity holds.
                if (value.getUpdatedOn() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getUpdatedOn());
                }
                if (value.getSoldOn() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getSoldOn());
                }
                if (value.getProductCode() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getProductCode());
                }
                if (value.getBrandName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBrandName());
                }
                // usedQnty and remainingQnty are bound directly as longs with no null branch. The
                // int values widen without loss, so 3 is stored as 3.
                stmt.bindLong(12, value.getUsedQnty());
                stmt.bindLong(13, value.getRemainingQnty());
                if (value.getPegType() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getPegType());
                }
                // currentStatus is written as text at position 15. The status queries below
                // compare this same column with the numbers 1 to 4.
                if (value.getCurrentStatus() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getCurrentStatus());
                }
                if (value.getReceipt() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getReceipt());
                }
                if (value.getMrp() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getMrp());
                }
                // bottleSize fills the last placeholder, position 18. Like the two quantities, it
                // is bound directly with no null branch.
                stmt.bindLong(18, value.getBottleSize());
            }
        };
        // Anonymous update adapter. It binds the same eighteen values as the insert in the same
        // order, plus the id once more for the WHERE clause.
        this.updateAdapterOfBarSaleTable = new EntityDeletionOrUpdateAdapter<BarSaleTable>(db) {
            @Override
            protected String createQuery() {
                // The SET list writes id as well as the other seventeen columns, and WHERE id = ?
                // picks the row. An entity whose id matches no row changes nothing and raises no
                // error. OR ABORT makes a constraint failure throw.
                return "UPDATE OR ABORT `BAR_SALE_TABLE` SET `id` = ?,`shCode` = ?,`status` = ?,`statusText` = ?,`vendorLocId` = ?,`vendorLocName` = ?,`updatedBy` = ?,`updatedOn` = ?,`soldOn` = ?,`productCode` = ?,`brandName` = ?,`usedQnty` = ?,`remainingQnty` = ?,`pegType` = ?,`currentStatus` = ?,`receipt` = ?,`mrp` = ?,`bottleSize` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, BarSaleTable value) {
                // Position 1 is the id written by SET, and position 19 is the id in WHERE. Both
                // come from getId, so the row keeps its key; for id 12 both are 12.
                stmt.bindLong(1, value.getId());
                if (value.getShCode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getShCode());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStatus());
                }
                if (value.getStatusText() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getStatusText());
                }
                // The vendor location columns are overwritten on every update. A null value in the
                // entity clears the stored text to NULL rather than keeping the old value.
                if (value.getVendorLocId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getVendorLocId());
                }
                if (value.getVendorLocName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getVendorLocName());
                }
                if (value.getUpdatedBy() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUpdatedBy());
                }
                if (value.getUpdatedOn() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getUpdatedOn());
                }
                if (value.getSoldOn() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getSoldOn());
                }
                if (value.getProductCode() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getProductCode());
                }
                if (value.getBrandName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBrandName());
                }
                // As in the insert, the two quantities and bottleSize are bound with no null
                // branch. An update always replaces their stored values.
                stmt.bindLong(12, value.getUsedQnty());
                stmt.bindLong(13, value.getRemainingQnty());
                if (value.getPegType() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getPegType());
                }
                // Position 15 rewrites currentStatus, so this path can move a row between the
                // status filters just as updateStatus does.
                if (value.getCurrentStatus() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getCurrentStatus());
                }
                if (value.getReceipt() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getReceipt());
                }
                if (value.getMrp() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getMrp());
                }
                stmt.bindLong(18, value.getBottleSize());
                // The extra binding for WHERE `id` = ?. If it were dropped, placeholder 19 would
                // stay unbound and would match as NULL, so no row would be updated.
                stmt.bindLong(19, value.getId());
            }
        };
        // DELETE with no WHERE clause removes every row in the table. No argument narrows it.
        this.preparedStmtOfDelete = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM BAR_SALE_TABLE";
                return _query;
            }
        };
        // Single-row currentStatus update. Its SQL has exactly two placeholders, which
        // updateStatus fills in order.
        this.preparedStmtOfUpdateStatus = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // The IN list holds one placeholder, so it takes exactly one value and acts like
                // id = ?. For example, id 12 gives where id In (12).
                final String _query = "Update BAR_SALE_TABLE set  currentStatus = ? where id In (?)";
                return _query;
            }
        };
    }

    // Inserts every given entity inside one transaction, so either all rows are stored or none
    // are. For insert(a, b, c), if b fails the OR ABORT check, the exception leaves the method,
    // the transaction rolls back, and a is not kept.
    @Override
    public void insert(final BarSaleTable... mBarSaleTable) {
        // Throws if called from inside a suspending (coroutine) transaction, where a blocking call
        // on this thread is not allowed. It runs before beginTransaction, so nothing has started
        // yet when it fails.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds and executes the insert once per array element. An empty array inserts
            // nothing, and the transaction still commits.
            insertionAdapterOfBarSaleTable.insert(mBarSaleTable);
            // This line is reached only if every insert succeeded. endTransaction then commits; if
            // an exception skipped this line, endTransaction rolls back instead.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure, so the transaction started above is always closed.
            __db.endTransaction();
        }
    }

    // Rewrites every column, not only shCode, of each row whose id matches one of the given
    // entities, all inside one transaction. Entities with no matching row change nothing. The
    // affected-row count from handleMultiple is discarded, so callers cannot tell how many rows
    // changed.
    @Override
    public void updateShcode(final BarSaleTable... mBarSaleTable) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds and runs the update once per entity in array order. A later entity with the
            // same id overwrites what an earlier one wrote.
            updateAdapterOfBarSaleTable.handleMultiple(mBarSaleTable);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Empties BAR_SALE_TABLE inside a transaction. The shared statement is taken before the
    // transaction and returned in the outer finally, so it goes back even when execution throws.
    @Override
    public void delete() {
        __db.assertNotSuspendingTransaction();
        // Acquiring the shared statement reuses its compiled DELETE. The statement must be
        // released before another call can reuse this instance.
        final SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
        try {
            __db.beginTransaction();
            try {
                // The deleted-row count returned here is not used, so deleting from an already
                // empty table behaves the same as deleting many rows.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Returns the statement to the shared holder so later delete() calls reuse it instead
            // of compiling a new one.
            preparedStmtOfDelete.release(_stmt);
        }
    }

    // Sets currentStatus of the row whose id equals the given id, and leaves every other column
    // and every other row unchanged. For example, updateStatus(12, "2") stores the text "2" in row
    // 12's currentStatus, and an id matching no row updates nothing.
    @Override
    public void updateStatus(final int id, final String currentStatus) {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired and its arguments are bound before the transaction begins.
        // Binding must follow the placeholder order in the SQL: status first, then id.
        final SupportSQLiteStatement _stmt = preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        // A null status is bound as SQL NULL. A row with NULL currentStatus never satisfies
        // currentStatus = n, so it drops out of all four status queries below.
        if (currentStatus == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, currentStatus);
        }
        _argIndex = 2;
        // The int id widens to a long for bindLong. Position 2 is the single value in the In (?)
        // list.
        _stmt.bindLong(_argIndex, id);
        try {
            __db.beginTransaction();
            try {
                // The changed-row count is ignored. The transaction commits only if this call
                // returns without throwing.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Releases the statement in every case, including when the update throws.
            preparedStmtOfUpdateStatus.release(_stmt);
        }
    }

    // Returns every row of the table as a new list of BarSaleTable, in the order SQLite yields
    // them, since the query has no ORDER BY. An empty table gives an empty list, never null.
    @Override
    public List<BarSaleTable> getSaleData() {
        final String _sql = "SELECT * FROM BAR_SALE_TABLE";
        // Takes a query object from Room's shared pool, declared with zero arguments because the
        // SQL has no placeholders. It must go back to the pool through release in the finally
        // block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false asks for the cursor as returned instead of having it copied into memory first, and
        // null means the query cannot be cancelled. The cursor must be closed by the caller, which
        // the finally block does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once by name before the loop, not per row.
            // getColumnIndexOrThrow throws if the table lacks a named column, so every column
            // listed here must exist.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfShCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shCode");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
            final int _cursorIndexOfVendorLocId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorLocId");
            final int _cursorIndexOfVendorLocName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorLocName");
            final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
            final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
            final int _cursorIndexOfSoldOn = CursorUtil.getColumnIndexOrThrow(_cursor, "soldOn");
            final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            // The three numeric columns are read with getInt, matching the int values the insert
            // and update paths bind.
            final int _cursorIndexOfUsedQnty = CursorUtil.getColumnIndexOrThrow(_cursor, "usedQnty");
            final int _cursorIndexOfRemainingQnty = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingQnty");
            final int _cursorIndexOfPegType = CursorUtil.getColumnIndexOrThrow(_cursor, "pegType");
            final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatus");
            final int _cursorIndexOfReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt");
            final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
            final int _cursorIndexOfBottleSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bottleSize");
            // The list is sized to the cursor's row count, so adding rows does not resize it. A
            // count of 0 gives an empty list.
            final List<BarSaleTable> _result = new ArrayList<>(_cursor.getCount());
            // The cursor starts before the first row. moveToNext advances one row per pass and
            // returns false after the last, which ends the loop.
            while (_cursor.moveToNext()) {
                final BarSaleTable _item;
                final int _tmpId;
                // The id column is read with getInt and has no null check, unlike the text
                // columns.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpShCode;
                // Every text column is checked with isNull first, so a stored NULL comes back as a
                // Java null rather than a string.
                if (_cursor.isNull(_cursorIndexOfShCode)) {
                    _tmpShCode = null;
                } else {
                    _tmpShCode = _cursor.getString(_cursorIndexOfShCode);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final String _tmpStatusText;
                if (_cursor.isNull(_cursorIndexOfStatusText)) {
                    _tmpStatusText = null;
                } else {
                    _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
                }
                final String _tmpVendorLocId;
                if (_cursor.isNull(_cursorIndexOfVendorLocId)) {
                    _tmpVendorLocId = null;
                } else {
                    _tmpVendorLocId = _cursor.getString(_cursorIndexOfVendorLocId);
                }
                final String _tmpVendorLocName;
                if (_cursor.isNull(_cursorIndexOfVendorLocName)) {
                    _tmpVendorLocName = null;
                } else {
                    _tmpVendorLocName = _cursor.getString(_cursorIndexOfVendorLocName);
                }
                final String _tmpUpdatedBy;
                if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
                    _tmpUpdatedBy = null;
                } else {
                    _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
                }
                final String _tmpUpdatedOn;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                    _tmpUpdatedOn = null;
                } else {
                    _tmpUpdatedOn = _cursor.getString(_cursorIndexOfUpdatedOn);
                }
                final String _tmpSoldOn;
                if (_cursor.isNull(_cursorIndexOfSoldOn)) {
                    _tmpSoldOn = null;
                } else {
                    _tmpSoldOn = _cursor.getString(_cursorIndexOfSoldOn);
                }
                final String _tmpProductCode;
                if (_cursor.isNull(_cursorIndexOfProductCode)) {
                    _tmpProductCode = null;
                } else {
                    _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                }
                final String _tmpBrandName;
                if (_cursor.isNull(_cursorIndexOfBrandName)) {
                    _tmpBrandName = null;
                } else {
                    _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                }
                final int _tmpUsedQnty;
                // usedQnty and remainingQnty are read without a null check, as plain ints.
                _tmpUsedQnty = _cursor.getInt(_cursorIndexOfUsedQnty);
                final int _tmpRemainingQnty;
                _tmpRemainingQnty = _cursor.getInt(_cursorIndexOfRemainingQnty);
                final String _tmpPegType;
                if (_cursor.isNull(_cursorIndexOfPegType)) {
                    _tmpPegType = null;
                } else {
                    _tmpPegType = _cursor.getString(_cursorIndexOfPegType);
                }
                final String _tmpCurrentStatus;
                // currentStatus comes back as a String even though the status queries filter it
                // with numbers. A row updated with "3" is read back as "3".
                if (_cursor.isNull(_cursorIndexOfCurrentStatus)) {
                    _tmpCurrentStatus = null;
                } else {
                    _tmpCurrentStatus = _cursor.getString(_cursorIndexOfCurrentStatus);
                }
                final String _tmpReceipt;
                if (_cursor.isNull(_cursorIndexOfReceipt)) {
                    _tmpReceipt = null;
                } else {
                    _tmpReceipt = _cursor.getString(_cursorIndexOfReceipt);
                }
                final String _tmpMrp;
                if (_cursor.isNull(_cursorIndexOfMrp)) {
                    _tmpMrp = null;
                } else {
                    _tmpMrp = _cursor.getString(_cursorIndexOfMrp);
                }
                final int _tmpBottleSize;
                _tmpBottleSize = _cursor.getInt(_cursorIndexOfBottleSize);
                // Constructor arguments follow the table's column order: id, the text fields, the
                // two quantities, the remaining text fields, then bottleSize. Swapping two String
                // arguments would compile but put values into the wrong fields.
                _item = new BarSaleTable(_tmpId,_tmpShCode,_tmpStatus,_tmpStatusText,_tmpVendorLocId,_tmpVendorLocName,_tmpUpdatedBy,_tmpUpdatedOn,_tmpSoldOn,_tmpProductCode,_tmpBrandName,_tmpUsedQnty,_tmpRemainingQnty,_tmpPegType,_tmpCurrentStatus,_tmpReceipt,_tmpMrp,_tmpBottleSize);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and then releasing the pooled query happen in finally. They run
            // even if reading a column or building an entity throws, and release returns the query
            // object to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns only rows whose currentStatus equals 1, read the same way as getSaleData, with a
    // fresh list and one entity per row. If no row has that status, the result is an empty list.
    @Override
    public List<BarSaleTable> getScanData() {
        // currentStatus is bound and read as text, but the filter uses the number 1. SQLite
        // compares the two after applying the column's type affinity. Rows with NULL currentStatus
        // are never returned.
        final String _sql = "SELECT * FROM BAR_SALE_TABLE where currentStatus = 1 ";
        // No placeholders appear in this SQL, so the pooled query is acquired with an argument
        // count of 0 and nothing is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column lookup by name happens after the filter has run. It fails the same way as in
            // getSaleData if a column is missing.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfShCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shCode");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
            final int _cursorIndexOfVendorLocId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorLocId");
            final int _cursorIndexOfVendorLocName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorLocName");
            final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
            final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
            final int _cursorIndexOfSoldOn = CursorUtil.getColumnIndexOrThrow(_cursor, "soldOn");
            final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfUsedQnty = CursorUtil.getColumnIndexOrThrow(_cursor, "usedQnty");
            final int _cursorIndexOfRemainingQnty = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingQnty");
            final int _cursorIndexOfPegType = CursorUtil.getColumnIndexOrThrow(_cursor, "pegType");
            final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatus");
            final int _cursorIndexOfReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt");
            final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
            final int _cursorIndexOfBottleSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bottleSize");
            // The capacity comes from the filtered cursor, so it counts only matching rows.
            final List<BarSaleTable> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BarSaleTable _item;
                final int _tmpId;
                // Each matched row is copied field by field in the same order and with the same
                // null handling as getSaleData. Changing the entity's columns means updating every
                // read method in this class.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpShCode;
                if (_cursor.isNull(_cursorIndexOfShCode)) {
                    _tmpShCode = null;
                } else {
                    _tmpShCode = _cursor.getString(_cursorIndexOfShCode);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final String _tmpStatusText;
                if (_cursor.isNull(_cursorIndexOfStatusText)) {
                    _tmpStatusText = null;
                } else {
                    _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
                }
                final String _tmpVendorLocId;
                if (_cursor.isNull(_cursorIndexOfVendorLocId)) {
                    _tmpVendorLocId = null;
                } else {
                    _tmpVendorLocId = _cursor.getString(_cursorIndexOfVendorLocId);
                }
                final String _tmpVendorLocName;
                if (_cursor.isNull(_cursorIndexOfVendorLocName)) {
                    _tmpVendorLocName = null;
                } else {
                    _tmpVendorLocName = _cursor.getString(_cursorIndexOfVendorLocName);
                }
                final String _tmpUpdatedBy;
                if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
                    _tmpUpdatedBy = null;
                } else {
                    _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
                }
                final String _tmpUpdatedOn;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                    _tmpUpdatedOn = null;
                } else {
                    _tmpUpdatedOn = _cursor.getString(_cursorIndexOfUpdatedOn);
                }
                final String _tmpSoldOn;
                if (_cursor.isNull(_cursorIndexOfSoldOn)) {
                    _tmpSoldOn = null;
                } else {
                    _tmpSoldOn = _cursor.getString(_cursorIndexOfSoldOn);
                }
                final String _tmpProductCode;
                if (_cursor.isNull(_cursorIndexOfProductCode)) {
                    _tmpProductCode = null;
                } else {
                    _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                }
                final String _tmpBrandName;
                if (_cursor.isNull(_cursorIndexOfBrandName)) {
                    _tmpBrandName = null;
                } else {
                    _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                }
                final int _tmpUsedQnty;
                _tmpUsedQnty = _cursor.getInt(_cursorIndexOfUsedQnty);
                final int _tmpRemainingQnty;
                _tmpRemainingQnty = _cursor.getInt(_cursorIndexOfRemainingQnty);
                final String _tmpPegType;
                if (_cursor.isNull(_cursorIndexOfPegType)) {
                    _tmpPegType = null;
                } else {
                    _tmpPegType = _cursor.getString(_cursorIndexOfPegType);
                }
                final String _tmpCurrentStatus;
                // A null check on currentStatus stays here even though the WHERE clause already
                // rejects NULL. The same row-copying code is used by every read.
                if (_cursor.isNull(_cursorIndexOfCurrentStatus)) {
                    _tmpCurrentStatus = null;
                } else {
                    _tmpCurrentStatus = _cursor.getString(_cursorIndexOfCurrentStatus);
                }
                final String _tmpReceipt;
                if (_cursor.isNull(_cursorIndexOfReceipt)) {
                    _tmpReceipt = null;
                } else {
                    _tmpReceipt = _cursor.getString(_cursorIndexOfReceipt);
                }
                final String _tmpMrp;
                if (_cursor.isNull(_cursorIndexOfMrp)) {
                    _tmpMrp = null;
                } else {
                    _tmpMrp = _cursor.getString(_cursorIndexOfMrp);
                }
                final int _tmpBottleSize;
                _tmpBottleSize = _cursor.getInt(_cursorIndexOfBottleSize);
                // Each row becomes an independent BarSaleTable. Changing the returned objects does
                // not touch the database unless they are passed back to insert or updateShcode.
                _item = new BarSaleTable(_tmpId,_tmpShCode,_tmpStatus,_tmpStatusText,_tmpVendorLocId,_tmpVendorLocName,_tmpUpdatedBy,_tmpUpdatedOn,_tmpSoldOn,_tmpProductCode,_tmpBrandName,_tmpUsedQnty,_tmpRemainingQnty,_tmpPegType,_tmpCurrentStatus,_tmpReceipt,_tmpMrp,_tmpBottleSize);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cleanup happens in the same order as in getSaleData: close the cursor, then return
            // the query to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns only rows whose currentStatus equals 2. For example, after updateStatus(12, "2"),
    // row 12 is among the candidates this filter compares. Rows with any other or NULL status are
    // left out.
    @Override
    public List<BarSaleTable> getSaledData() {
        // The filter value 2 is written into the SQL text, so this query takes no arguments.
        final String _sql = "SELECT * FROM BAR_SALE_TABLE where currentStatus = 2 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The cursor holds only rows that passed the filter. If none did, the loop below never
        // runs and an empty list is returned.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfShCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shCode");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
            final int _cursorIndexOfVendorLocId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorLocId");
            final int _cursorIndexOfVendorLocName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorLocName");
            final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
            final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
            final int _cursorIndexOfSoldOn = CursorUtil.getColumnIndexOrThrow(_cursor, "soldOn");
            final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfUsedQnty = CursorUtil.getColumnIndexOrThrow(_cursor, "usedQnty");
            final int _cursorIndexOfRemainingQnty = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingQnty");
            final int _cursorIndexOfPegType = CursorUtil.getColumnIndexOrThrow(_cursor, "pegType");
            final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatus");
            final int _cursorIndexOfReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt");
            final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
            final int _cursorIndexOfBottleSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bottleSize");
            // This list is also sized from the filtered row count.
            final List<BarSaleTable> _result = new ArrayList<BarSaleTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BarSaleTable _item;
                final int _tmpId;
                // The id is read first, so it can be passed as the first constructor argument
                // below.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpShCode;
                if (_cursor.isNull(_cursorIndexOfShCode)) {
                    _tmpShCode = null;
                } else {
                    _tmpShCode = _cursor.getString(_cursorIndexOfShCode);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final String _tmpStatusText;
                if (_cursor.isNull(_cursorIndexOfStatusText)) {
                    _tmpStatusText = null;
                } else {
                    _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
                }
                final String _tmpVendorLocId;
                if (_cursor.isNull(_cursorIndexOfVendorLocId)) {
                    _tmpVendorLocId = null;
                } else {
                    _tmpVendorLocId = _cursor.getString(_cursorIndexOfVendorLocId);
                }
                final String _tmpVendorLocName;
                if (_cursor.isNull(_cursorIndexOfVendorLocName)) {
                    _tmpVendorLocName = null;
                } else {
                    _tmpVendorLocName = _cursor.getString(_cursorIndexOfVendorLocName);
                }
                final String _tmpUpdatedBy;
                if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
                    _tmpUpdatedBy = null;
                } else {
                    _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
                }
                final String _tmpUpdatedOn;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                    _tmpUpdatedOn = null;
                } else {
                    _tmpUpdatedOn = _cursor.getString(_cursorIndexOfUpdatedOn);
                }
                final String _tmpSoldOn;
                if (_cursor.isNull(_cursorIndexOfSoldOn)) {
                    _tmpSoldOn = null;
                } else {
                    _tmpSoldOn = _cursor.getString(_cursorIndexOfSoldOn);
                }
                final String _tmpProductCode;
                if (_cursor.isNull(_cursorIndexOfProductCode)) {
                    _tmpProductCode = null;
                } else {
                    _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                }
                final String _tmpBrandName;
                if (_cursor.isNull(_cursorIndexOfBrandName)) {
                    _tmpBrandName = null;
                } else {
                    _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                }
                final int _tmpUsedQnty;
                _tmpUsedQnty = _cursor.getInt(_cursorIndexOfUsedQnty);
                final int _tmpRemainingQnty;
                _tmpRemainingQnty = _cursor.getInt(_cursorIndexOfRemainingQnty);
                final String _tmpPegType;
                if (_cursor.isNull(_cursorIndexOfPegType)) {
                    _tmpPegType = null;
                } else {
                    _tmpPegType = _cursor.getString(_cursorIndexOfPegType);
                }
                final String _tmpCurrentStatus;
                if (_cursor.isNull(_cursorIndexOfCurrentStatus)) {
                    _tmpCurrentStatus = null;
                } else {
                    _tmpCurrentStatus = _cursor.getString(_cursorIndexOfCurrentStatus);
                }
                final String _tmpReceipt;
                if (_cursor.isNull(_cursorIndexOfReceipt)) {
                    _tmpReceipt = null;
                } else {
                    _tmpReceipt = _cursor.getString(_cursorIndexOfReceipt);
                }
                final String _tmpMrp;
                if (_cursor.isNull(_cursorIndexOfMrp)) {
                    _tmpMrp = null;
                } else {
                    _tmpMrp = _cursor.getString(_cursorIndexOfMrp);
                }
                final int _tmpBottleSize;
                _tmpBottleSize = _cursor.getInt(_cursorIndexOfBottleSize);
                // The constructor call matches the other readers, so every method returns entities
                // built the same way.
                _item = new BarSaleTable(_tmpId,_tmpShCode,_tmpStatus,_tmpStatusText,_tmpVendorLocId,_tmpVendorLocName,_tmpUpdatedBy,_tmpUpdatedOn,_tmpSoldOn,_tmpProductCode,_tmpBrandName,_tmpUsedQnty,_tmpRemainingQnty,_tmpPegType,_tmpCurrentStatus,_tmpReceipt,_tmpMrp,_tmpBottleSize);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled query are freed whether or not building the list threw.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns only rows whose currentStatus equals 3, copied into new entities the same way as the
    // other status readers. An empty list means no row currently holds that status.
    @Override
    public List<BarSaleTable> getBreakageData() {
        // The literal 3 is fixed in the SQL, so no binding step is needed. NULL statuses fail the
        // comparison.
        final String _sql = "SELECT * FROM BAR_SALE_TABLE where currentStatus = 3 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // As in the other readers, the cursor comes straight from the database with no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfShCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shCode");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
            final int _cursorIndexOfVendorLocId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorLocId");
            final int _cursorIndexOfVendorLocName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorLocName");
            final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
            final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
            final int _cursorIndexOfSoldOn = CursorUtil.getColumnIndexOrThrow(_cursor, "soldOn");
            final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfUsedQnty = CursorUtil.getColumnIndexOrThrow(_cursor, "usedQnty");
            final int _cursorIndexOfRemainingQnty = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingQnty");
            final int _cursorIndexOfPegType = CursorUtil.getColumnIndexOrThrow(_cursor, "pegType");
            final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatus");
            final int _cursorIndexOfReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt");
            final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
            final int _cursorIndexOfBottleSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bottleSize");
            // The capacity is the filtered row count; when it is 0 the list stays empty.
            final List<BarSaleTable> _result = new ArrayList<BarSaleTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BarSaleTable _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpShCode;
                if (_cursor.isNull(_cursorIndexOfShCode)) {
                    _tmpShCode = null;
                } else {
                    _tmpShCode = _cursor.getString(_cursorIndexOfShCode);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final String _tmpStatusText;
                if (_cursor.isNull(_cursorIndexOfStatusText)) {
                    _tmpStatusText = null;
                } else {
                    _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
                }
                final String _tmpVendorLocId;
                if (_cursor.isNull(_cursorIndexOfVendorLocId)) {
                    _tmpVendorLocId = null;
                } else {
                    _tmpVendorLocId = _cursor.getString(_cursorIndexOfVendorLocId);
                }
                final String _tmpVendorLocName;
                if (_cursor.isNull(_cursorIndexOfVendorLocName)) {
                    _tmpVendorLocName = null;
                } else {
                    _tmpVendorLocName = _cursor.getString(_cursorIndexOfVendorLocName);
                }
                final String _tmpUpdatedBy;
                if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
                    _tmpUpdatedBy = null;
                } else {
                    _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
                }
                final String _tmpUpdatedOn;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                    _tmpUpdatedOn = null;
                } else {
                    _tmpUpdatedOn = _cursor.getString(_cursorIndexOfUpdatedOn);
                }
                final String _tmpSoldOn;
                if (_cursor.isNull(_cursorIndexOfSoldOn)) {
                    _tmpSoldOn = null;
                } else {
                    _tmpSoldOn = _cursor.getString(_cursorIndexOfSoldOn);
                }
                final String _tmpProductCode;
                if (_cursor.isNull(_cursorIndexOfProductCode)) {
                    _tmpProductCode = null;
                } else {
                    _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                }
                final String _tmpBrandName;
                if (_cursor.isNull(_cursorIndexOfBrandName)) {
                    _tmpBrandName = null;
                } else {
                    _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                }
                final int _tmpUsedQnty;
                // The quantity columns are read without null checks, like every other integer
                // column here.
                _tmpUsedQnty = _cursor.getInt(_cursorIndexOfUsedQnty);
                final int _tmpRemainingQnty;
                _tmpRemainingQnty = _cursor.getInt(_cursorIndexOfRemainingQnty);
                final String _tmpPegType;
                if (_cursor.isNull(_cursorIndexOfPegType)) {
                    _tmpPegType = null;
                } else {
                    _tmpPegType = _cursor.getString(_cursorIndexOfPegType);
                }
                final String _tmpCurrentStatus;
                if (_cursor.isNull(_cursorIndexOfCurrentStatus)) {
                    _tmpCurrentStatus = null;
                } else {
                    _tmpCurrentStatus = _cursor.getString(_cursorIndexOfCurrentStatus);
                }
                final String _tmpReceipt;
                if (_cursor.isNull(_cursorIndexOfReceipt)) {
                    _tmpReceipt = null;
                } else {
                    _tmpReceipt = _cursor.getString(_cursorIndexOfReceipt);
                }
                final String _tmpMrp;
                if (_cursor.isNull(_cursorIndexOfMrp)) {
                    _tmpMrp = null;
                } else {
                    _tmpMrp = _cursor.getString(_cursorIndexOfMrp);
                }
                final int _tmpBottleSize;
                _tmpBottleSize = _cursor.getInt(_cursorIndexOfBottleSize);
                // The fields of each matched row go into the 18-argument constructor in column
                // order.
                _item = new BarSaleTable(_tmpId,_tmpShCode,_tmpStatus,_tmpStatusText,_tmpVendorLocId,_tmpVendorLocName,_tmpUpdatedBy,_tmpUpdatedOn,_tmpSoldOn,_tmpProductCode,_tmpBrandName,_tmpUsedQnty,_tmpRemainingQnty,_tmpPegType,_tmpCurrentStatus,_tmpReceipt,_tmpMrp,_tmpBottleSize);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query run on every exit path.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns only rows whose currentStatus equals 4. Together with the readers for 1, 2 and 3,
    // rows with any other status value, or NULL, appear only in getSaleData and getBrandData.
    @Override
    public List<BarSaleTable> getShortageData() {
        // The filter value 4 is hard-coded, so the query acquires no argument slots.
        final String _sql = "SELECT * FROM BAR_SALE_TABLE where currentStatus = 4 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The query runs immediately; the loop below only walks the rows it already selected.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfShCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shCode");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
            final int _cursorIndexOfVendorLocId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorLocId");
            final int _cursorIndexOfVendorLocName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorLocName");
            final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
            final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
            final int _cursorIndexOfSoldOn = CursorUtil.getColumnIndexOrThrow(_cursor, "soldOn");
            final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfUsedQnty = CursorUtil.getColumnIndexOrThrow(_cursor, "usedQnty");
            final int _cursorIndexOfRemainingQnty = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingQnty");
            final int _cursorIndexOfPegType = CursorUtil.getColumnIndexOrThrow(_cursor, "pegType");
            final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatus");
            final int _cursorIndexOfReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt");
            final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
            final int _cursorIndexOfBottleSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bottleSize");
            // Capacity is taken from the cursor, as in the other readers.
            final List<BarSaleTable> _result = new ArrayList<BarSaleTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BarSaleTable _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpShCode;
                if (_cursor.isNull(_cursorIndexOfShCode)) {
                    _tmpShCode = null;
                } else {
                    _tmpShCode = _cursor.getString(_cursorIndexOfShCode);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final String _tmpStatusText;
                if (_cursor.isNull(_cursorIndexOfStatusText)) {
                    _tmpStatusText = null;
                } else {
                    _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
                }
                final String _tmpVendorLocId;
                if (_cursor.isNull(_cursorIndexOfVendorLocId)) {
                    _tmpVendorLocId = null;
                } else {
                    _tmpVendorLocId = _cursor.getString(_cursorIndexOfVendorLocId);
                }
                final String _tmpVendorLocName;
                if (_cursor.isNull(_cursorIndexOfVendorLocName)) {
                    _tmpVendorLocName = null;
                } else {
                    _tmpVendorLocName = _cursor.getString(_cursorIndexOfVendorLocName);
                }
                final String _tmpUpdatedBy;
                if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
                    _tmpUpdatedBy = null;
                } else {
                    _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
                }
                final String _tmpUpdatedOn;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                    _tmpUpdatedOn = null;
                } else {
                    _tmpUpdatedOn = _cursor.getString(_cursorIndexOfUpdatedOn);
                }
                final String _tmpSoldOn;
                if (_cursor.isNull(_cursorIndexOfSoldOn)) {
                    _tmpSoldOn = null;
                } else {
                    _tmpSoldOn = _cursor.getString(_cursorIndexOfSoldOn);
                }
                final String _tmpProductCode;
                if (_cursor.isNull(_cursorIndexOfProductCode)) {
                    _tmpProductCode = null;
                } else {
                    _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                }
                final String _tmpBrandName;
                if (_cursor.isNull(_cursorIndexOfBrandName)) {
                    _tmpBrandName = null;
                } else {
                    _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                }
                final int _tmpUsedQnty;
                _tmpUsedQnty = _cursor.getInt(_cursorIndexOfUsedQnty);
                final int _tmpRemainingQnty;
                _tmpRemainingQnty = _cursor.getInt(_cursorIndexOfRemainingQnty);
                final String _tmpPegType;
                if (_cursor.isNull(_cursorIndexOfPegType)) {
                    _tmpPegType = null;
                } else {
                    _tmpPegType = _cursor.getString(_cursorIndexOfPegType);
                }
                final String _tmpCurrentStatus;
                if (_cursor.isNull(_cursorIndexOfCurrentStatus)) {
                    _tmpCurrentStatus = null;
                } else {
                    // currentStatus of each returned row reads back as text, whatever number the
                    // filter matched.
                    _tmpCurrentStatus = _cursor.getString(_cursorIndexOfCurrentStatus);
                }
                final String _tmpReceipt;
                if (_cursor.isNull(_cursorIndexOfReceipt)) {
                    _tmpReceipt = null;
                } else {
                    _tmpReceipt = _cursor.getString(_cursorIndexOfReceipt);
                }
                final String _tmpMrp;
                if (_cursor.isNull(_cursorIndexOfMrp)) {
                    _tmpMrp = null;
                } else {
                    _tmpMrp = _cursor.getString(_cursorIndexOfMrp);
                }
                final int _tmpBottleSize;
                _tmpBottleSize = _cursor.getInt(_cursorIndexOfBottleSize);
                // A new entity is built for every row, so the returned list shares no objects with
                // earlier calls.
                _item = new BarSaleTable(_tmpId,_tmpShCode,_tmpStatus,_tmpStatusText,_tmpVendorLocId,_tmpVendorLocName,_tmpUpdatedBy,_tmpUpdatedOn,_tmpSoldOn,_tmpProductCode,_tmpBrandName,_tmpUsedQnty,_tmpRemainingQnty,_tmpPegType,_tmpCurrentStatus,_tmpReceipt,_tmpMrp,_tmpBottleSize);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both resources are freed in finally, so an exception while mapping rows does not
            // leak the cursor.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns rows whose shCode equals brandNumber exactly. Several rows may share an shCode, so
    // the list may hold more than one entity, and a value matching nothing gives an empty list.
    @Override
    public List<BarSaleTable> getBrandData(final String brandNumber) {
        // The IN list holds a single placeholder, so it takes one value. A string such as "A,B"
        // matches only an shCode that is literally "A,B", not two separate codes.
        final String _sql = "SELECT * FROM BAR_SALE_TABLE where shCode In (?)";
        // The pooled query is acquired with one argument slot, matching the single placeholder.
        // The binding must happen before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null brandNumber is bound as SQL NULL. shCode IN (NULL) is never true, so that call
        // returns an empty list.
        if (brandNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, brandNumber);
        }
        // The check runs after binding but before any database access, so a call from a suspending
        // transaction fails without running the query.
        __db.assertNotSuspendingTransaction();
        // The cursor holds only the rows that matched the bound shCode.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfShCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shCode");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
            final int _cursorIndexOfVendorLocId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorLocId");
            final int _cursorIndexOfVendorLocName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorLocName");
            final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
            final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
            final int _cursorIndexOfSoldOn = CursorUtil.getColumnIndexOrThrow(_cursor, "soldOn");
            final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfUsedQnty = CursorUtil.getColumnIndexOrThrow(_cursor, "usedQnty");
            final int _cursorIndexOfRemainingQnty = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingQnty");
            final int _cursorIndexOfPegType = CursorUtil.getColumnIndexOrThrow(_cursor, "pegType");
            final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatus");
            final int _cursorIndexOfReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt");
            final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
            final int _cursorIndexOfBottleSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bottleSize");
            // A code with no matching rows gives a count of 0 and an empty list.
            final List<BarSaleTable> _result = new ArrayList<BarSaleTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BarSaleTable _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpShCode;
                if (_cursor.isNull(_cursorIndexOfShCode)) {
                    _tmpShCode = null;
                } else {
                    // shCode is read back from the row even though it equals the bound value,
                    // keeping the mapping the same as in the other readers.
                    _tmpShCode = _cursor.getString(_cursorIndexOfShCode);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final String _tmpStatusText;
                if (_cursor.isNull(_cursorIndexOfStatusText)) {
                    _tmpStatusText = null;
                } else {
                    _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
                }
                final String _tmpVendorLocId;
                if (_cursor.isNull(_cursorIndexOfVendorLocId)) {
                    _tmpVendorLocId = null;
                } else {
                    _tmpVendorLocId = _cursor.getString(_cursorIndexOfVendorLocId);
                }
                final String _tmpVendorLocName;
                if (_cursor.isNull(_cursorIndexOfVendorLocName)) {
                    _tmpVendorLocName = null;
                } else {
                    _tmpVendorLocName = _cursor.getString(_cursorIndexOfVendorLocName);
                }
                final String _tmpUpdatedBy;
                if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
                    _tmpUpdatedBy = null;
                } else {
                    _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
                }
                final String _tmpUpdatedOn;
                if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                    _tmpUpdatedOn = null;
                } else {
                    _tmpUpdatedOn = _cursor.getString(_cursorIndexOfUpdatedOn);
                }
                final String _tmpSoldOn;
                if (_cursor.isNull(_cursorIndexOfSoldOn)) {
                    _tmpSoldOn = null;
                } else {
                    _tmpSoldOn = _cursor.getString(_cursorIndexOfSoldOn);
                }
                final String _tmpProductCode;
                if (_cursor.isNull(_cursorIndexOfProductCode)) {
                    _tmpProductCode = null;
                } else {
                    _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                }
                final String _tmpBrandName;
                if (_cursor.isNull(_cursorIndexOfBrandName)) {
                    _tmpBrandName = null;
                } else {
                    _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                }
                final int _tmpUsedQnty;
                _tmpUsedQnty = _cursor.getInt(_cursorIndexOfUsedQnty);
                final int _tmpRemainingQnty;
                _tmpRemainingQnty = _cursor.getInt(_cursorIndexOfRemainingQnty);
                final String _tmpPegType;
                if (_cursor.isNull(_cursorIndexOfPegType)) {
                    _tmpPegType = null;
                } else {
                    _tmpPegType = _cursor.getString(_cursorIndexOfPegType);
                }
                final String _tmpCurrentStatus;
                if (_cursor.isNull(_cursorIndexOfCurrentStatus)) {
                    _tmpCurrentStatus = null;
                } else {
                    _tmpCurrentStatus = _cursor.getString(_cursorIndexOfCurrentStatus);
                }
                final String _tmpReceipt;
                if (_cursor.isNull(_cursorIndexOfReceipt)) {
                    _tmpReceipt = null;
                } else {
                    _tmpReceipt = _cursor.getString(_cursorIndexOfReceipt);
                }
                final String _tmpMrp;
                if (_cursor.isNull(_cursorIndexOfMrp)) {
                    _tmpMrp = null;
                } else {
                    _tmpMrp = _cursor.getString(_cursorIndexOfMrp);
                }
                final int _tmpBottleSize;
                _tmpBottleSize = _cursor.getInt(_cursorIndexOfBottleSize);
                // Entities are built in the same column order as everywhere else in the class.
                _item = new BarSaleTable(_tmpId,_tmpShCode,_tmpStatus,_tmpStatusText,_tmpVendorLocId,_tmpVendorLocName,_tmpUpdatedBy,_tmpUpdatedOn,_tmpSoldOn,_tmpProductCode,_tmpBrandName,_tmpUsedQnty,_tmpRemainingQnty,_tmpPegType,_tmpCurrentStatus,_tmpReceipt,_tmpMrp,_tmpBottleSize);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and returning the one-argument query to the pool happen whether
            // or not mapping succeeded.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list because every field read or written here is a String or an int that
    // binds and reads directly, so no type converter classes are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
