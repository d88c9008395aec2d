package com.bradelio.iems_vendor.model

/**
 * Every field is nullable and defaults to null, so a request can be built with only the fields it
 * needs.
 */
data class SubRequestData(

    var RetailerCode : String? = null,
    var DepoLocId : String? = null,
    var licenceCode : String? = null,
    var ID : String ? = null
)
