package com.bradelio.iems_vendor.model

import com.google.gson.annotations.SerializedName

/**
 * Gson maps each property by its own name except productQuantity, productQuantityPart, createdBy
 * and updatedBy, which read the JSON keys "ProductQuantity", "ProductQuantityPart", "CreatedBy" and
 * "UpdatedBy"; renaming any other property changes its JSON key. Non-null
 * types are not enforced by Gson, so absent keys arrive null.
 */
data class Brand(
    val availableCases: Long,
    val availableBottles: Long,
    var id: String,
    var productCode: String,
    val productName: String,
    val brandNumber: String,
    val sizeCode: String,
    val upc: String,
    val segment: String,
    val packType: String,
    val cases: Long,
    val bottles: Long,
    val strength: Double,
    val basicPrice: Double,
    val priceGroup: String,
    val exciseDuty: Double,
    val landingCost: Double,
    val apVat: Double,
    val issuePrice: Double,
    val retMarginPercent: Double,
    val splMargin: Long,
    val mrp: Long,
    val effectiveDate: String,
    val expiryDate: String,
    val retailerMargin: Double,
    @SerializedName("CreatedBy") var createdBy: String,
    @SerializedName("UpdatedBy") var updatedBy: String,
    val unitsPerCase: Long,
    val vat: Double,
    @SerializedName("ProductQuantity")
    var productQuantity: Long,
    @SerializedName("ProductQuantityPart")
    var productQuantityPart: Long,
    val tpf: Double,
    val retLicenseFee: Double,

    val product: String
)
