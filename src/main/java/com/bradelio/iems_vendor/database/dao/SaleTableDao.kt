/*
 * Room data-access calls for sale rows, matching the bar sale calls but with no whole-row update,
 * and with status set on many rows at once through an IN list of ids.
 */
package com.bradelio.iems_vendor.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.bradelio.iems_vendor.database.tables.SaleTable

@Dao
interface SaleTableDao {

    @Insert
    fun insert(vararg saleTable: SaleTable?)

    /**
     * Removes every row; there is no filter.
     */
    @Query("DELETE FROM SaleTable")
    fun delete()

    /**
     * A NULL status fails both status != '0' and status = '0', so such rows appear only in the
     * breakage and shortage reads.
     */
    @Query("SELECT * FROM SaleTable WHERE shCode != '' AND status !='0'")
    fun getSaleData(): List<SaleTable>?

    @Query("SELECT * FROM SaleTable WHERE status = '0' AND shCode != ''")
    fun getSaledData(): List<SaleTable>?

    @Query("SELECT * FROM SaleTable WHERE shCode == '' AND status !='0'")
    fun getScanData(): List<SaleTable>?

    @Query("SELECT * FROM SaleTable WHERE (pegType = 'TRAY' OR pegType = 'POSM') AND (status ='NS' or status is null) AND shCode != '' ")
    fun getBreakageData(): List<SaleTable>?

    @Query("SELECT * FROM SaleTable WHERE  (status ='NS' or status is null) AND shCode != '' ")
    fun getShortageData(): List<SaleTable>?

    @Query("SELECT * FROM SaleTable WHERE status ='0' AND brandName=:brandNumber")
    fun getBrandData(brandNumber: String?): List<SaleTable>?

    @Query("UPDATE SaleTable SET status = :currentStatus WHERE id IN (:ids)")
    fun updateStatus(ids: List<Int?>?, currentStatus: String?)
}
