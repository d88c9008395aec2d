/*
 * Holds one indent record in mutable, nullable properties, all defaulting to null so an empty
 * instance can be built and filled later; prices and times stay strings.
 */
package com.bradelio.iems_vendor.model

/**
 * indenttype and indentType are separate properties; setting one leaves the other null.
 */
data class IndentDetails(
    var depotLocationId: String? = null,
    var vendorLocationId: String? = null,
    var status: String? = null,
    var vendorName: String? = null,
    var vendorRegistrationCode: String? = null,
    var createdBy: String? = null,
    var createdOn: String? = null,
    var updatedOn: String? = null,
    var updatedBy: String? = null,
    var indenttype: String? = null,
    var indentvalue: String? = null,
    var route: String? = null,
    var vehicleNumber: String? = null,
    var indentType: String? = null,
    var issuePrice: String? = null,
    var splMargin: String? = null,
    var splPrevFee: String? = null,
    var indentTime: String? = null,
    var districtCode: String? = null,
    var invoiceDetails: List<InvoiceDetail>? = null
)
