package com.bradelio.iems_vendor.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so one instance can be built with only the
 * fields a given call needs and the rest left unset. Several near-duplicate names coexist as
 * separate properties (userName and username, remainingQty and remainingQnty, retailerCode and
 * retailarCode, vendorLocationId and vendorlocationId, locationId and locId); each holds its own
 * value, and setting one never fills the other. The type nests itself through shLabel, shLabels,
 * damageShLabel, shortageSHLabel, wnLabels and wnLabel, so a request can carry child entries of
 * the same shape. Being a data class, equals and hashCode compare all fields, and nested lists are
 * compared element by element.
 */
data class RequestData(

    var page: Int?=null,
    var size: Int?=null,
    var retailerCode: String? = null,
    var userName: String?=null,
    var username: String?=null,
    var panNumber: String?=null,
    var password: String?=null,
    var confirmPassword: String?=null,
    var indentId: String?=null,
    var locationId: String?=null,
    var locId:String?=null,
    var vendorType: String?=null,
    var shCode: String?=null,
    var status: String?=null,
    var statusText: String?=null,
    var vendorLocId: String?=null,
    var vendorLocName: String?=null,
    var updatedBy: String?=null,
    var updatedOn: String?=null,
    var soldOn: String?=null,
    var usedQnty: Int?=null,
    var remainingQty:Int?=null,
    var remainingQnty:Int?=null,
    var pegType: Int?=null,
    var shLabel: List<RequestData>?=null,
    var shLabels: RequestData?=null,
    @SerializedName("DamageShLabel") var damageShLabel: RequestData?=null,
    var icdcCode: String?=null,
    var productCode: String?=null,
    var saleType: String?=null,
    var createdOn: String?=null,
    var fcmKey: String?=null,
    var caseBarCode: String?=null,
    var shortageSHLabel: List<RequestData>?=null,
    var counterName:String?=null,
    var counterHolderName: String?=null,
    var counterArea: String?=null,
    var barlocationId: String?=null,
    @SerializedName("Requireview") var requireview: String?=null,
    var ret_code: String?=null,
    var performaId:String?=null,
    var barInvoiceid: String?=null,

    var vendorLocationId: String?=null,
    var passNo: String?=null,
    var route: String?=null,
    var vehicleNo: String?=null,
    var transporter: String?=null,
    var validityPeriod: String?=null,
    var toDate: String?=null,
    var fromDate: String?=null,
    var vendorlocationId: String?=null,
    var tpBarcode: String?=null,
    var tpNumber: String?=null,
    var createdBy: String?=null,
    var destId: String?=null,
    var estimatedTravelTime: String?=null,
    var name: String?=null,
    var routeLength: String?=null,
    var sourceId: String?=null,
    var checkpost: String?=null,

    var counterId:String?=null,
    var tableId: Int?=null,
    var tableName: String?=null,
    var seatingCapacity: Int?=null,
    var tableBearerName: String?=null,
    var wnLabels: RequestData?=null,
    var wnLabel: List<RequestData>?=null,
    var brandBarCode:String?=null,
    var isBulk: Boolean?=null,
    var shortageQnty: String?=null,

    var id: String?=null,
    var firstName: String?=null,
    var middleName: String?=null,
    var lastName: String?=null,

    var emailId: String?=null,
    var mobileNo: String?=null,
    var brandNumber:String?=null,
    var productName:String?=null,
    var brandName:String?=null,
    var sizeInMl:String?=null,

    var sale:Int?=null,

    var macId:String?=null,
    var imeiNo:String?=null,
    var serialNo:String?=null,


    var retailarCode:String?=null,
    var userId:String?=null,
    var indentNumber:String?=null,
    var sizeCode:String?=null,

    )
