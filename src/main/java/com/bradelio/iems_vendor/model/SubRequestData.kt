/*
 * Holds four optional identifiers, three of which Gson maps to capitalised JSON keys.
 */
package com.bradelio.iems_vendor.model

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, and licenceCode has no annotation, so Gson keys it by property name.
 */
data class SubRequestData(

    @SerializedName("RetailerCode") var retailerCode : String? = null,
    @SerializedName("DepoLocId") var depoLocId : String? = null,
    var licenceCode : String? = null,
    @SerializedName("ID") var id : String ? = null
)
