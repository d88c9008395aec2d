package com.bradelio.iems_vendor.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.bradelio.iems_vendor.database.tables.SaleTable

/**
 * Same queries as SaleBarTableDao, except that updateStatus takes a list of ids.
 */
@Dao
interface SaleTableDao {

    /**
     * A duplicate id aborts the insert and throws, because no conflict strategy is set.
     */
    @Insert
    fun insert(vararg saleTable: SaleTable?)

    /**
     * Removes all rows, so it is only for wiping the whole sale list.
     */
    @Query("DELETE FROM SaleTable")
    fun delete()

    @Query("SELECT * FROM SaleTable")
    fun getSaleData(): List<SaleTable>?

    @Query("SELECT * FROM SaleTable where currentStatus = 2 ")
    fun getSaledData(): List<SaleTable>?

    @Query("SELECT * FROM SaleTable where currentStatus = 1 ")
    fun getScanData(): List<SaleTable>?

    @Query("SELECT * FROM SaleTable where currentStatus = 3 ")
    fun getBreakageData(): List<SaleTable>?

    @Query("SELECT * FROM SaleTable where currentStatus = 4 ")
    fun getShortageData(): List<SaleTable>?

    @Query("SELECT * FROM SaleTable where shCode In (:brandNumber)")
    fun getBrandData(brandNumber: String?): List<SaleTable>?

    @Query("Update SaleTable set  currentStatus = :currentStatus where id In (:ids)")
    fun updateStatus(ids: List<Int?>?, currentStatus: String?)
}
