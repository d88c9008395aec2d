/*
 * Holds one bulk sale record as a flat set of nullable, mutable properties, with price, size and
 * timestamps kept as strings.
 */
package com.bradelio.iems_vendor.model

/**
 * All sixteen properties default to null, so an instance can be created with no arguments and
 * filled in later.
 */
data class BulkSale(
    var id: Int? = null,
    var shCode: String? = null,
    var status: String? = null,
    var statusText: String? = null,
    var vendorLocId: String? = null,
    var vendorLocName: String? = null,
    var updatedBy: String? = null,
    var updatedOn: String? = null,
    var soldOn: String? = null,
    var currentStatus: String? = null,
    var brandName: String? = null,
    var price: String? = null,
    var size: String? = null,
    var productCode: String? = null,
    var isBulk: Boolean? = null,
    var receipt: String? = null
)
