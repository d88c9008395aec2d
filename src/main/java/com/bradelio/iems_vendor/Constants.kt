package com.bradelio.iems_vendor

/**
 * App-wide constants: the success status code of the API envelopes, the SharedPreferences keys,
 * and the status values. SALE_STATUS, BREAKAGE_STATUS, SHORTAGE_STATUS and NEW are the server's
 * status ids (the hologram tabs send 15 sold, 46 breakage, 62 shortage, 42 unsold/new); SCANNED,
 * SALED, BEAKAGE and SHORTAGE are the local currentStatus values (1 to 4, as the bar sale table's
 * queries read them).
 */
object Constants {

    /**
     * Success value that the API envelopes' status code is compared against.
     */
    const val statusCode = 200

    /**
     * SharedPreferences keys; renaming one loses values already saved under the old key.
     */
    const val LOGIN = "login"
    const val STATUS_LIST = "status_list"
    const val PRODUCT_SIZE = "product_size"
    const val STOCK = "stock"
    const val BRAND_STOCK = "brand_stock"

    const val NEW = "42"
    const val SALE_STATUS = "15"
    const val PARTIAL_SALE = "16"
    const val BREAKAGE_STATUS = "46"
    const val SHORTAGE_STATUS = "62"

    /**
     * Local currentStatus values. SaleTableDao_Impl queries them as the literal strings "1" to
     * "4", so the two must stay in step.
     */
    const val SCANNED = "1"
    const val SALED = "2"
    const val BEAKAGE = "3"
    const val SHORTAGE = "4"
}
