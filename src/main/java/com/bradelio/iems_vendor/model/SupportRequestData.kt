/*
 * Groups nullable location, status and from/to date strings, each defaulting to null.
 */
package com.bradelio.iems_vendor.model

data class SupportRequestData(


    var locId: String? = null,
    var status: String? = null,
    var fromDate: String? = null,
    var toDate: String? = null,

    )
