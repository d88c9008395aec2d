/*
 * Wraps a Gson-mapped brand list whose JSON key contains a space, defaulting to empty.
 */
package com.bradelio.iems_vendor.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("WholeSalers Brands")
    var wholeSalersBrands: ArrayList<Brand>? = arrayListOf()
)
