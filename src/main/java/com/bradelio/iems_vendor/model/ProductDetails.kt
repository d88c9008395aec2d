/*
 * Carries status, code, message, a nested ProductDetails and a product list, every field
 * defaulting to null.
 */
package com.bradelio.iems_vendor.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Gson maps the JSON key ProductsDetails onto productsDetails.
 */
data class ProductDetails(
    val status: Boolean? = null,
    val statusCode: Long? = null,
    val message: String? = null,
    val data: ProductDetails? = null,
    @SerializedName("ProductsDetails") val productsDetails: ArrayList<Product>? = null,
) {

}
