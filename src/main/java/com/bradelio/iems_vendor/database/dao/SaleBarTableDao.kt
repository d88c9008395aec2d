/*
 * Room data-access calls for bar sale rows: bulk insert, clearing, whole-row updates, and reads
 * split by empty shCode and status '0', plus breakage, shortage and per-brand filters.
 */
package com.bradelio.iems_vendor.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.bradelio.iems_vendor.database.tables.BarSaleTable

@Dao
interface SaleBarTableDao {

    @Insert
    fun insert(vararg saleTable: BarSaleTable?)

    /**
     * Removes every row, since the statement has no WHERE clause.
     */
    @Query("DELETE FROM BarSaleTable")
    fun delete()

    /**
     * Matches each given row by its primary key id and rewrites every column, not only shCode.
     */
    @Update
    fun updateShcode(vararg saleTable: BarSaleTable?)

    /**
     * In SQL a NULL status fails status != '0', so these split queries skip such rows; only the
     * breakage and shortage reads take NULL explicitly.
     */
    @Query("SELECT * FROM BarSaleTable WHERE shCode != '' AND status !='0'")
    fun getSaleData(): List<BarSaleTable>?

    @Query("SELECT * FROM BarSaleTable WHERE status = '0' AND shCode != ''")
    fun getSaledData(): List<BarSaleTable>?

    @Query("SELECT * FROM BarSaleTable WHERE shCode == '' AND status !='0'")
    fun getScanData(): List<BarSaleTable>?

    @Query("SELECT * FROM BarSaleTable WHERE (pegType = 'TRAY' OR pegType = 'POSM') AND (status ='NS' or status is null) AND shCode != '' ")
    fun getBreakageData(): List<BarSaleTable>?

    @Query("SELECT * FROM BarSaleTable WHERE  (status ='NS' or status is null) AND shCode != '' ")
    fun getShortageData(): List<BarSaleTable>?

    @Query("SELECT * FROM BarSaleTable WHERE status ='0' AND brandName=:brandNumber")
    fun getBrandData(brandNumber: String?): List<BarSaleTable>?

    @Query("UPDATE BarSaleTable SET status = :currentStatus WHERE id = :id")
    fun updateStatus(id: Int, currentStatus: String?)
}
