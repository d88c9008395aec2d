package com.bradelio.iems_vendor.model

import com.google.gson.annotations.SerializedName

/**
 * One class serves as the response envelope (message, data, statusCode), the list items and the
 * wholesaler or license records, since data, wholeSalers_List and wholeSalerTypes nest the same
 * type. Price fields are Any? so they accept any value type.
 */
data class WholeSalers(
    var message: String?,
    var data: WholeSalers?,
    var statusCode: Int?,
    @SerializedName("WholeSalers_List") var wholeSalers_List: List<WholeSalers>?,
    var sNo: Int?,
    var id: String?,
    var wholesalerLocId: String?,
    var firstName: String?,
    var lastName: String?,
    var mobileNo: String?,
    var emailId: String?,
    var wholesalerName: String?,
    var availableCases: Int?,
    var availableBottles: Int?,
    var productCode: String?,
    var productName: String?,
    var brandNumber: String?,
    var sizeCode: String?,
    var upc: String?,
    var segment: String?,
    var packType: String?,
    var cases: Int?,
    var bottles: Int?,
    var strength: Int?,
    var basicPrice: Any?,
    var priceGroup: String?,
    var exciseDuty: Any?,
    var landingCost: Any?,
    var apVat: Any?,
    var issuePrice: Any?,
    var retMarginPercent: Any?,
    var splMargin: Any?,
    var mrp: Any?,
    var retailerMargin: Any?,
    @SerializedName("WholeSalerTypes") var wholeSalerTypes: List<WholeSalers>?,
    var name: String?,
    var licenseCategoryId: Int?,
    var licenseTypeId: Int?,
    var licenseCode: String?,
    var licenseName: String?
){
    /**
     * Every field is null except retailerMargin, which starts as 0.0; arguments are positional, so
     * adding a field means shifting this list.
     */
    constructor() : this(null, null,null, null,null, null, null,null,
     null,null ,null,null, null,null,null, null,null,null,null,
         null,null,null,null, null, null, null, null, null, null,
         null, null, null, null, 0.0, null, null, null, null, null, null)



}
