package com.bradelio.iems_vendor.model

/**
 * Represents a post insertion data transfer object.
 */
data class InsertData(val status: Boolean?,
                      val statusCode: Int?,
                      val message: String?)
