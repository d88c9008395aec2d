/*
 * Wraps one optional IndentDetails, which defaults to null, in a request object.
 */
package com.bradelio.iems_vendor.model

data class SaveIndentRequestData(

    var indentDetails: IndentDetails? = null
) {
}
