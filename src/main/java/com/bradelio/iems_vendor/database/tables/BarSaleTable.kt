/*
 * Room entity holding one bar sale row, stored under the table name BAR_SALE_TABLE.
 */
package com.bradelio.iems_vendor.database.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "BAR_SALE_TABLE")
data class BarSaleTable(
    @PrimaryKey(autoGenerate = true) var id : Int,
    var shCode : String,
    var status : String,
    var statusText : String,
    var vendorLocId : String,
    var vendorLocName : String,
    var updatedBy : String,
    var updatedOn : String,
    var soldOn : String,
    var productCode : String,
    var brandName : String,
    var usedQnty : Int,
    var remainingQnty : Int,
    var pegType : String,
    var currentStatus : String,
    var receipt : String,
    var mrp : String,
    var bottleSize : Int
)
