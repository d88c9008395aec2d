/*
 * Groups nullable location, status, ticket ID and issue description strings, each defaulting to
 * null.
 */
package com.bradelio.iems_vendor.model

data class SupportReopenData(

    var locId : String ? = null,
    var status : String ? = null,
    var ticketId : String ? = null,
    var issueDescription : String ? = null,
)
