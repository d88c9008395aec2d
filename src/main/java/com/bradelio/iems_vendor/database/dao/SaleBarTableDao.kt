package com.bradelio.iems_vendor.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.bradelio.iems_vendor.database.tables.BarSaleTable

/**
 * Rows are partitioned by currentStatus (1 scanned, 2 sold, 3 breakage, 4 shortage) through the
 * queries below.
 */
@Dao
interface SaleBarTableDao {

    /**
     * Uses the default ABORT conflict strategy, so inserting an id that already exists throws and
     * writes nothing.
     */
    @Insert
    fun insert(vararg saleTable: BarSaleTable?)

    /**
     * Clears every row in the table, not one sale.
     */
    @Query("DELETE FROM BAR_SALE_TABLE")
    fun delete()

    /**
     * Matches rows by primary key id and overwrites every column. An id with no row is skipped.
     */
    @Update
    fun updateShcode(vararg saleTable: BarSaleTable?)

    @Query("SELECT * FROM BAR_SALE_TABLE")
    fun getSaleData(): List<BarSaleTable>?

    @Query("SELECT * FROM BAR_SALE_TABLE where currentStatus = 2 ")
    fun getSaledData(): List<BarSaleTable>?

    @Query("SELECT * FROM BAR_SALE_TABLE where currentStatus = 1 ")
    fun getScanData(): List<BarSaleTable>?

    @Query("SELECT * FROM BAR_SALE_TABLE where currentStatus = 3 ")
    fun getBreakageData(): List<BarSaleTable>?

    @Query("SELECT * FROM BAR_SALE_TABLE where currentStatus = 4 ")
    fun getShortageData(): List<BarSaleTable>?

    @Query("SELECT * FROM BAR_SALE_TABLE where shCode In (:brandNumber)")
    fun getBrandData(brandNumber: String?): List<BarSaleTable>?

    @Query("Update BAR_SALE_TABLE set  currentStatus = :currentStatus where id In (:id)")
    fun updateStatus(id: Int, currentStatus: String?)
}
