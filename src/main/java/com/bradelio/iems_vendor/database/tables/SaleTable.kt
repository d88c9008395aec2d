package com.bradelio.iems_vendor.database.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room names the table SaleTable because no tableName is given. Inserting with id 0 lets Room
 * assign a new key.
 */
@Entity
data class SaleTable (@PrimaryKey(autoGenerate = true) var id:Int,
                      var shCode: String,
                      var status: String,
                      var statusText: String,
                      var vendorLocId: String,
                      var vendorLocName: String,
                      var updatedBy: String,
                      var updatedOn: String,
                      var soldOn: String,
                      var currentStatus: String,
                      var brandName: String,
                      var price: String,
                      var size: String,
                      var productCode: String,
                      var isBulk: Boolean,
                      var receipt: String)
