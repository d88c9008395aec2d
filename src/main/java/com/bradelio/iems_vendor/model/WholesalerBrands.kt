/*
 * Carries a response status, code and message around a Data payload.
 */
package com.bradelio.iems_vendor.model

data class WholesalerBrands(
        val status: Boolean? = null,
        val statusCode: Long? = null,
        val message: String? = null,
        val data: Data? = null
)
