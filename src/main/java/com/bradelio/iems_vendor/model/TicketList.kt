/*
 * Wraps a response message, status code and flag around one Ticket.
 */
package com.bradelio.iems_vendor.model

data class TicketList(
    var message: String? = null,
    var data: Ticket? = null,
    var statusCode: Int? = null,
    var status: Boolean = false,
)
