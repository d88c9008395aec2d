/*
 * Bundles four nullable request strings, each defaulting to null.
 */
package com.bradelio.iems_vendor.model

data class IndentRequest(

    var Requireview: String? = null,
    var ret_code: String? = null,
    var ret_pswd: String? = null,
    var checkkey: String? = null,
)
