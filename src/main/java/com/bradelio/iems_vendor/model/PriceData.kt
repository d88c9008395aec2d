/*
 * Models a JSON response with one self-nesting class: the outer object carries message, statusCode
 * and data, while lists of the same type hold brand and stock rows, each field null when absent.
 */
package com.bradelio.iems_vendor.model

import com.google.gson.annotations.SerializedName

data class PriceData(

    var message: String? = null,
    var data: PriceData? = null,
    var statusCode: Int? = null,

    @SerializedName("BrandDetails") var brandDetails: List<PriceData>? = null,

    var imlstock: List<PriceData>? = null,
    var beerStock: List<PriceData>? = null,

    var sno: Int? = null,
    var productCode: String? = null,
    var brandNumber: String? = null,
    var brandName: String? = null,
    var productSize: String? = null,
    var productName: String? = null,

    var unitsPerCase: String? = null,
    var sizeInMl: String? = null,
    var sizeCode: String? = null,
    var mrp: String? = null,
    val openingStock: String? = null,
    val closingStock: String? = null
)
