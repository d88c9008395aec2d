/*
 * Declares the server calls that the Retrofit built in NetworkModule turns into HTTP requests.
 * Each method names a path relative to the base URL, an optional JSON body that Gson writes from a
 * model object, and the model that Gson reads the reply into. Every call hands back a cold RxJava
 * Observable: no request leaves until something subscribes, and the adapter then runs it on the io
 * scheduler. Requests go through the client in NetworkModule, which adds the Authorization header
 * and on a 401 refreshes the token and sends the request again. Most calls read into User, so that
 * one model takes in many kinds of reply.
 */
package com.bradelio.iems_vendor.dagger.modules.network

import com.bradelio.iems_vendor.model.Brand
import com.bradelio.iems_vendor.model.InsertData
import com.bradelio.iems_vendor.model.PriceData
import com.bradelio.iems_vendor.model.ProductDetails
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.model.SaveIndentRequestData
import com.bradelio.iems_vendor.model.SubRequestData
import com.bradelio.iems_vendor.model.SupportReopenData
import com.bradelio.iems_vendor.model.SupportRequestData
import com.bradelio.iems_vendor.model.TicketList
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.model.WholeSalers
import com.bradelio.iems_vendor.model.WholesalerBrands

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Retrofit builds the implementation at runtime from these annotations, so a method's name plays
 * no part in the request; only the HTTP verb, the path string and the parameter annotations
 * matter.
 */
interface ConnectionApi {
    /**
     * The login-related calls all post RequestData and read User; login sits under v1 while the
     * others use v2 paths.
     */
    @POST("vendor/v2/login/resetPassword")

    fun resetPassword(@Body requestData: RequestData): Observable<User>

    @POST("vendor/v1/login")

    fun login(@Body requestData: RequestData): Observable<User>

    @POST("vendor/v2/refreshToken")

    fun refreshToken(@Body requestData: RequestData): Observable<User>

    /**
     * SubRequestData is a different body model from RequestData, so the JSON sent here has only
     * the fields that model holds; the reply shares the WholeSalers type with wholesalerTypes.
     */
    @POST("vendor/v2/getLicensedWholeSalers")

    fun getWholeSalers(@Body requestData: SubRequestData): Observable<WholeSalers>

    @POST("vendor/v2/wholesaleDetails")
    fun wholesalerDetails(@Body requestData: RequestData): Observable<User>

    @POST("vendor/v2/licenseDetails")
    fun licenseDetails(@Body requestData: RequestData): Observable<User>

    @POST("vendor/v2/wholesalerBrands")
    fun wholesalerBrands(@Body requestData: SubRequestData): Observable<WholesalerBrands>

    @POST("vendor/v2/shipmentDetails")
    fun shipmentDetails(@Body requestData: RequestData): Observable<User>

    /**
     * GET calls carry no body, so the Authorization header added by the interceptor is the only
     * caller-specific data they send.
     */
    @GET("vendor/v2/getWholeSalerTypes")
    fun wholesalerTypes(): Observable<WholeSalers>

    @POST("vendor/v2/shipmentPassDetails")
    fun shipmentPassDetails(@Body requestData: RequestData): Observable<User>

    /**
     * The winery calls mirror sale, shortage, damage and healData under their own paths; the path
     * strings are sent exactly as written, whatever the Kotlin method names are.
     */
    @POST("vendor/v2/wineryShipmentPassDetails")
    fun wineryShipmentPassDetails(@Body requestData: RequestData): Observable<User>

    @POST("vendor/v2/receiveShipment")
    fun receiveShipment(@Body requestData: RequestData): Observable<User>

    @POST("vendor/v2/stockDetails")
    fun stockDetails(@Body requestData: RequestData): Observable<User>

    @POST("vendor/v2/versionDetails")
    fun versionCheck(@Body requestData: RequestData): Observable<User>

    @GET("vendor/v2/depotDetails")
    fun depotDetails(): Observable<User>

    @POST("vendor/v2/productSize")
    fun productSize(): Observable<User>

    @POST("vendor/v2/sale")
    fun sale(@Body requestData: RequestData): Observable<User>

    @POST("vendor/v2/shortage")
    fun shortage(@Body requestData: RequestData): Observable<User>

    @POST("vendor/v2/damage")
    fun damage(@Body requestData: RequestData): Observable<User>

    @POST("vendor/v2/healData")
    fun healData(@Body requestData: RequestData): Observable<User>

    /**
     * indentDetail and indentDetails are two separate endpoints that differ only by the final
     * letter of the path.
     */
    @POST("vendor/v2/indentDetail")
    fun indentDetail(@Body requestData: RequestData): Observable<User>

    @POST("vendor/v2/indentDetails")
    fun indentDetails(@Body requestData: RequestData): Observable<User>

    @POST("vendor/v2/userDetails")
    fun userDetails(@Body requestData: RequestData): Observable<User>

    @POST("vendor/v2/winerySale")
    fun winerySale(@Body requestData: RequestData): Observable<User>

    @POST("vendor/v2/winaryhealData")
    fun winaryhealData(@Body requestData: RequestData): Observable<User>

    @POST("vendor/v2/winaryshortage")
    fun winaryshortage(@Body requestData: RequestData): Observable<User>

    @POST("vendor/v2/winaryDamage")
    fun winaryDamage(@Body requestData: RequestData): Observable<User>

    @POST("vendor/v2/routeDetails")
    fun routeDetails(@Body requestData: RequestData): Observable<User>

    /**
     * This call uses the bars/ prefix, unlike the vendor/ calls around it.
     */
    @POST("bars/v2/barPriceDetail")
    fun barPriceDetail(@Body requestData: RequestData): Observable<User>

    @POST("vendor/v2/imlStockNSale")
    fun imlStockNSale(@Body requestData: RequestData): Observable<User>

    @POST("vendor/v2/beerStockNSale")
    fun beerStockNSale(@Body requestData: RequestData): Observable<User>

    @POST("vendor/v2/route")
    fun route(@Body requestData: RequestData): Observable<User>

    @POST("vendor/v2/availiableholograms")
    fun avaliableHolograms(@Body requestData: RequestData): Observable<User>

    @POST("vendor/v2/healDetails")
    fun healDetails(@Body requestData: RequestData): Observable<User>

    @POST("vendor/v2/icdcDetails")
    fun icdcDetails(@Body requestData: RequestData): Observable<User>

    @POST("vendor/v2/challanDetails")
    fun challanDetails(@Body requestData: RequestData): Observable<User>

    @POST("vendor/v2/saleDetails")
    fun saleDetails(@Body requestData: RequestData): Observable<User>

    /**
     * The method is named barDetails but posts to scanDetails.
     */
    @POST("vendor/v2/scanDetails")
    fun barDetails(@Body requestData: RequestData): Observable<User>

    @POST("vendor/v2/logout")
    fun logout(@Body requestData: RequestData): Observable<User>

    @POST("vendor/v2/fcm")
    fun fcm(@Body requestData: RequestData): Observable<User>

    /**
     * The price-list and manual sale/stock calls read into PriceData, not User, so their replies
     * need that model's fields.
     */
    @GET("vendor/v2/brandDetails")
    fun getPriceList(): Observable<PriceData>

    @POST("vendor/v2/caseBarCodeHeals")
    fun caseBarCodeHeals(@Body requestData: RequestData): Observable<User>

    @POST("vendor/v2/caseBarIncrement")
    fun caseBarIncrement(@Body requestData: RequestData): Observable<User>

    @POST("vendor/v2/brandBarcodesale")
    fun brandBarcodeSale(@Body requestData: RequestData): Observable<User>

    @POST("vendor/v2/ImlManualSale")
    fun getIMLSale(@Body requestData: RequestData): Observable<PriceData>

    @POST("vendor/v2/BeerManualSale")
    fun getBeerSale(@Body requestData: RequestData): Observable<PriceData>

    @POST("vendor/v2/ManualBeerStockDetails")
    fun getBeerStockList(@Body requestData: RequestData): Observable<PriceData>

    @POST("vendor/v2/ManualImlStockDetails")
    fun getIMLStockList(@Body requestData: RequestData): Observable<PriceData>

    @POST("vendor/v2/statusDetails")
    fun statusDetails(): Observable<User>

    @POST("vendor/v2/shCodeIncrement")
    fun shCodeIncrement(@Body requestData: RequestData): Observable<User>

    @POST("vendor/v2/indentInvoiceDetail")
    fun indentInvoiceDetail(@Body requestData: RequestData): Observable<User>

    /**
     * Adding products takes a Brand as its body; add, remove, saveIndent, reopen and createTicket
     * all read their reply into InsertData.
     */
    @POST("vendor/v1/add_products")
    fun addProducts(@Body requestData: Brand): Observable<InsertData>

    @POST("vendor/v1/get_products")
    fun getProducts(@Body requestData: SubRequestData): Observable<ProductDetails>
    /**
     * Removal takes the same SubRequestData body model as getProducts.
     */
    @POST("vendor/v1/remove_products")
    fun removeProducts(@Body requestData: SubRequestData): Observable<InsertData>

    @POST("vendor/v1/saveIndent")
    fun saveIndent(@Body requestData: SaveIndentRequestData): Observable<InsertData>

    @POST("vendor/v2/login/verifyuser")
    fun verifyUser(@Body requestData: RequestData): Observable<User>

    /**
     * The support calls use their own request models and read into TicketList or InsertData.
     */
    @POST("vendor/v1/tickets")
    fun tickets(@Body requestData: SupportRequestData): Observable<TicketList>

    @POST("vendor/v1/reopen")
    fun reopen(@Body requestData: SupportReopenData): Observable<InsertData>

    @Multipart
    @POST("vendor/v1/createTicket")
    fun createTicket(
        @Part("LocId") locId: RequestBody?,
        @Part("UserName") userName: RequestBody?,
        @Part("EmailId") emailId: RequestBody?,
        @Part("MobileNo") mobileNo: RequestBody?,
        @Part("TicketType") ticketType: RequestBody?,
        @Part("IssuedType") issuedType: RequestBody?,
        @Part("IssuePriority") issuePriority: RequestBody?,
        @Part("LicenseCode") licenseCode: RequestBody?,
        @Part("CreatedBy") createdBy: RequestBody?,
        @Part("Status") status: RequestBody?,
        @Part("IssueDescription") issueDescription: RequestBody?,
        @Part file: MultipartBody.Part?
    ): Observable<InsertData>?

    @POST("bars/v2/barStockDetails")
    fun barStockDetails(@Body requestData: RequestData): Observable<User>

    /**
     * Counters and tables each pair a creating call (barCounter, tableCreation) with a listing
     * call (barCounterDetail, barTableDetails).
     */
    @POST("bars/v2/barCounter")
    fun barCounter(@Body requestData: RequestData): Observable<User>

    @POST("bars/v2/barCounterDetail")
    fun barCounterList(@Body requestData: RequestData): Observable<User>

    @POST("bars/v2/tablecreation")
    fun tableCreation(@Body requestData: RequestData): Observable<User>

    @POST("bars/v2/barTableDetails")
    fun tableList(@Body requestData: RequestData): Observable<User>

    @POST("bars/v2/barSale")
    fun barSale(@Body requestData: RequestData): Observable<User>

    /**
     * These bar indent and heal paths end like the vendor/v2 ones; only the bars/ prefix picks the
     * bar endpoint. barShipmentComplete, just below, posts under vendor/v2.
     */
    @POST("bars/v2/indentDetail")
    fun barIndentDetail(@Body requestData: RequestData): Observable<User>

    @POST("bars/v2/healDetails")
    fun barHealDetails(@Body requestData: RequestData): Observable<User>?

    @POST("vendor/v2/barShipmentComplete")
    fun barShipmentComplete(@Body requestData: RequestData): Observable<User>

}
