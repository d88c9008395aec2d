/*
 * Holds one product's record as a Kotlin data class, so equality, hashing and copy() cover every
 * constructor property.
 */
package com.bradelio.iems_vendor.model

/**
 * Only id, productQuantity, productQuantityPart, createdBy and updatedBy are var and can change
 * after construction; only the Int? and Double? fields may hold null.
 */
data class Product(
    var id: String,
    val productCode: String,
    val productName: String,
    val unitsPerCase: Long,
    val brandNumber: String,
    val sizeCode: String,
    var productQuantity: Int,
    var productQuantityPart: Int,
    var createdBy: String,
    var updatedBy: String,
    val packType: String,
    val issuePrice: Double,
    val mrp: Double,
    val vat: Double,
    val tpf: Double,
    val retLicenseFee: Double,
    val basicPrice: Double,
    val advaloremLevy: Double,
    val productQtyPrtNh: Int?,
    val approvedQtyNh: Int?,
    val productQtyNh: Int?,
    val splMargin: Double?,
    val actualIssuedFullNH: Int?,
    val actualIssuedPrtNH: Int?,
    val receivedQty: Int,
    val priceGroup: String,
    val productTypeDpDf: String?,
    val segment: String,
    val product: String,
)
