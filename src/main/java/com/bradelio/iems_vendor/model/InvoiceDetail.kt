/*
 * Holds the data for one invoice line: product identity, quantities, prices, levies and audit
 * fields. Every property is a nullable var that defaults to null, so an instance can be created
 * with no arguments and filled in later.
 */
package com.bradelio.iems_vendor.model

/**
 * Equality, hashCode and copy cover all properties, so two lines match only when every field
 * matches, nulls included.
 */
data class InvoiceDetail(
    var productCode: String?=null,
    var productName: String?=null,
    var unitsPerCase: Long?=null,
    var brandNumber:String?=null,
    var sizeCode:String?=null,
    var productQuantity:Int?=null,
    var productQuantityPart:Int?=null,
    var createdBy:String?=null,
    var createdOn:String?=null,
    var updatedOn:String?=null,
    var updatedBy:String?=null,
    var packType:String?=null,
    var productQtyNh:Int?=null,
    var productQtyPrtNh:Int?=null,
    var productTypeDpDf:String?=null,
    var splMargin:Double?=null,
    var issuePrice:Double?=null,
    var mrp:Double?=null,
    var actualIssuedFullNH:Int?=null,
    var actualIssuedPrtNH:Int?=null,
    var receivedQty:String?=null,
    var advaloremLevy:Double?=null,
    var segment:String? = null,
    var product:String? = null,
    var vat : Double? = null,
    var priceGroup:String? = null,
    var retLicenseFee:Double?=null,
)
