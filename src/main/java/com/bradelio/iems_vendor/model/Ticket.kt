/*
 * Holds ticket data read from JSON by Gson. The same class serves both as a container, through its
 * nested Ticket lists, and as a single ticket row.
 */
package com.bradelio.iems_vendor.model

import com.google.gson.annotations.SerializedName

data class Ticket(
    @SerializedName("Tickets")
    var ticketList: ArrayList<Ticket>? = null,
    var id: String? = null,
    var locId: String? = null,
    var username: String? = null,
    var emailId: String? = null,
    var mobileNo: String? = null,
    var ticketType: String? = null,
    var ticketNo: String? = null,
    var issuedType: String? = null,
    var issuePriority: String? = null,
    var licenseCode: String? = null,
    var createdBy: String? = null,
    var createdOn: String? = null,
    var status: String? = null,
    var assignedTo: String? = null,
    var assignedTime: String? = null,
    var ticketDetails: ArrayList<Ticket>? = null,
    var issueDescription: String? = null,
    var resolutionDescription: String? = null,
    var ticketFile: String? = null,
    var issueClosedOn: String? = null,
)
