/*
 * Holds a menu entry's name and an Int icon; both are nullable and default to null.
 */
package com.bradelio.iems_vendor.model

data class MenuData(
    var name:String?=null,
    var icon:Int?=null
)
