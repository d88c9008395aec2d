/*
 * Exposes the backend operations the app calls. Each method forwards its argument unchanged to the
 * injected ConnectionApi and returns the Observable that call produces. Nothing here maps, caches,
 * retries or switches threads, so subscribers see the API's stream as it is. connectionApi is
 * filled in by the base class constructor through Dagger before any method can be called on a
 * built instance. Most methods send RequestData and return User, while the wholesaler, product,
 * indent and support calls use their own models, and ticket creation sends multipart parts.
 */
package com.bradelio.iems_vendor.repository

import com.bradelio.iems_vendor.dagger.modules.network.ConnectionApi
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

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * This class must stay a subclass of BaseRepository, because that constructor's type check is what
 * triggers injection here.
 */
class UserRepository : BaseRepository() {
    /**
     * Set during BaseRepository's init. Because it is lateinit and has no initializer, this
     * subclass's own construction does not overwrite the injected value. Reading it without
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var connectionApi: ConnectionApi

    /**
     * Login, version check, token refresh, verification and password reset share one shape:
     * RequestData goes in and User comes out. Which fields each call reads or fills is decided by
     * ConnectionApi and the models, not here.
     */
    fun login(requestData : RequestData): Observable<User> {
        return connectionApi.login(requestData)
    }
    fun versionCheck(requestData : RequestData): Observable<User> {
        return connectionApi.versionCheck(requestData)
    }
    fun refreshToken(requestData : RequestData): Observable<User> {
        return connectionApi.refreshToken(requestData)
    }
    fun verifyUser(requestData : RequestData): Observable<User> {
        return connectionApi.verifyUser(requestData)
    }
    fun resetPassword(requestData : RequestData): Observable<User> {
        return connectionApi.resetPassword(requestData)
    }
    fun userDetails(requestData: RequestData): Observable<User> {
        return connectionApi.userDetails(requestData)
    }
    /**
     * indentDetails, indentInvoiceDetail and indentDetail call three separate ConnectionApi
     * methods whose names differ only slightly, so match the method name exactly.
     */
    fun indentDetails(requestData: RequestData): Observable<User> {
        return connectionApi.indentDetails(requestData)
    }
    fun indentInvoiceDetail(requestData: RequestData): Observable<User> {
        return connectionApi.indentInvoiceDetail(requestData)
    }
    fun indentDetail(requestData: RequestData): Observable<User> {
        return connectionApi.indentDetail(requestData)
    }
    fun shipmentDetails(requestData: RequestData): Observable<User> {
        return connectionApi.shipmentDetails(requestData)
    }
    fun shipmentPassDetails(requestData: RequestData): Observable<User> {
        return connectionApi.shipmentPassDetails(requestData)
    }
    /**
     * The winery methods mirror the plain ones, such as shipmentPassDetails and sale, but call
     * their own ConnectionApi methods with the request passed the same way.
     */
    fun wineryShipmentPassDetails(requestData: RequestData): Observable<User> {
        return connectionApi.wineryShipmentPassDetails(requestData)
    }
    fun saleDetails(requestData: RequestData): Observable<User> {
        return connectionApi.saleDetails(requestData)
    }
    fun stockDetails(requestData: RequestData): Observable<User> {
        return connectionApi.stockDetails(requestData)
    }
    /**
     * Takes no argument, so the call carries nothing from the caller. productSize and depotDetails
     * follow the same pattern.
     */
    fun statusDetails(): Observable<User> {
        return connectionApi.statusDetails()
    }
    fun icdcDetails(requestData: RequestData): Observable<User> {
        return connectionApi.icdcDetails(requestData)
    }
    /**
     * Sales and stock corrections return Observable<User> like the lookups, so their results
     * arrive in the same User model as the read calls.
     */
    fun sale(requestData: RequestData): Observable<User> {
        return connectionApi.sale(requestData)
    }
    fun winerySale(requestData: RequestData): Observable<User> {
        return connectionApi.winerySale(requestData)
    }
    fun healDetails(requestData: RequestData): Observable<User> {
        return connectionApi.healDetails(requestData)
    }
    fun receiveShipment(requestData: RequestData): Observable<User> {
        return connectionApi.receiveShipment(requestData)
    }
    fun healData(requestData: RequestData): Observable<User> {
        return connectionApi.healData(requestData)
    }
    /**
     * The winary spelling matches the ConnectionApi method each of these calls.
     */
    fun winaryhealData(requestData: RequestData): Observable<User> {
        return connectionApi.winaryhealData(requestData)
    }
    fun damage(requestData: RequestData): Observable<User> {
        return connectionApi.damage(requestData)
    }
    fun winaryDamage(requestData: RequestData): Observable<User> {
        return connectionApi.winaryDamage(requestData)
    }
    fun shortage(requestData: RequestData): Observable<User> {
        return connectionApi.shortage(requestData)
    }
    fun winaryshortage(requestData: RequestData): Observable<User> {
        return connectionApi.winaryshortage(requestData)
    }

    fun productSize(): Observable<User> {
        return connectionApi.productSize()
    }
    fun imlStockNSale(requestData: RequestData): Observable<User> {
        return connectionApi.imlStockNSale(requestData)
    }
    fun beerStockNSale(requestData: RequestData): Observable<User> {
        return connectionApi.beerStockNSale(requestData)
    }
    /**
     * Sends the caller's RequestData as given, without adding any token or device field of its
     * own.
     */
    fun fcm(requestData: RequestData): Observable<User> {
        return connectionApi.fcm(requestData)
    }
    fun caseBarCodeHeals(requestData: RequestData): Observable<User> {
        return connectionApi.caseBarCodeHeals(requestData)
    }
    fun avaliableHolograms(requestData: RequestData): Observable<User> {
        return connectionApi.avaliableHolograms(requestData)
    }
    fun barDetails(requestData: RequestData): Observable<User> {
        return connectionApi.barDetails(requestData)
    }
    /**
     * Nothing here guards against repeated calls to caseBarIncrement or shCodeIncrement. Every
     * call forwards again.
     */
    fun caseBarIncrement(requestData: RequestData): Observable<User> {
        return connectionApi.caseBarIncrement(requestData)
    }
    fun shCodeIncrement(requestData: RequestData): Observable<User> {
        return connectionApi.shCodeIncrement(requestData)
    }
    fun barShipmentComplete(requestData: RequestData): Observable<User> {
        return connectionApi.barShipmentComplete(requestData)
    }

    fun licenseDetails(requestData : RequestData): Observable<User> {
        return connectionApi.licenseDetails(requestData)
    }

    fun wholesalerDetails(requestData : RequestData): Observable<User> {
        return connectionApi.wholesalerDetails(requestData)
    }

    fun challanDetails(requestData: RequestData): Observable<User> {
        return connectionApi.challanDetails(requestData)
    }

    fun route(requestData: RequestData): Observable<User> {
        return connectionApi.route(requestData)
    }

    fun routeDetails(requestData: RequestData): Observable<User> {
        return connectionApi.routeDetails(requestData)
    }

    fun depotDetails(): Observable<User> {
        return connectionApi.depotDetails()
    }

    /**
     * The !! asserts that the ConnectionApi result is non-null. If it is null, this throws
     * NullPointerException at call time, before any subscriber is attached.
     */
    fun barHealDetails(requestData: RequestData): Observable<User> {
        return connectionApi.barHealDetails(requestData)!!
    }

    fun barSale(requestData: RequestData): Observable<User> {
        return connectionApi.barSale(requestData)
    }

    fun barCounter(requestData: RequestData): Observable<User> {
        return connectionApi.barCounter(requestData)
    }

    fun barCounterList(requestData: RequestData): Observable<User> {
        return connectionApi.barCounterList(requestData)
    }
    fun tableCreation(requestData: RequestData): Observable<User> {
        return connectionApi.tableCreation(requestData)
    }
    fun tableList(requestData: RequestData): Observable<User> {
        return connectionApi.tableList(requestData)
    }
    fun barIndentDetail(requestData: RequestData): Observable<User> {
        return connectionApi.barIndentDetail(requestData)
    }
    fun barStockDetails(requestData: RequestData): Observable<User> {
        return connectionApi.barStockDetails(requestData)
    }
    fun barPriceDetail(requestData: RequestData): Observable<User> {
        return connectionApi.barPriceDetail(requestData)
    }
    /**
     * These calls switch the response type to PriceData. getPriceList takes no request, while the
     * IML and beer variants forward RequestData.
     */
    fun getPriceList(): Observable<PriceData> {
        return connectionApi.getPriceList()
    }
    fun getIMLStockList(requestData: RequestData): Observable<PriceData> {
        return connectionApi.getIMLStockList(requestData)
    }
    fun getBeerStockList(requestData: RequestData): Observable<PriceData> {
        return connectionApi.getBeerStockList(requestData)
    }
    fun getIMLSale(requestData: RequestData): Observable<PriceData> {
        return connectionApi.getIMLSale(requestData)
    }
    fun getBeerSale(requestData: RequestData): Observable<PriceData> {
        return connectionApi.getBeerSale(requestData)
    }
    /**
     * Only forwards the request; clearing any stored session is left to the caller.
     */
    fun logout(requestData: RequestData): Observable<User> {
        return connectionApi.logout(requestData)
    }
    /**
     * Wholesaler and product calls take SubRequestData instead of RequestData.
     */
    fun getWholeSalers(requestData: SubRequestData): Observable<WholeSalers> {
        return connectionApi.getWholeSalers(requestData)
    }
    /**
     * Forwards to wholesalerBrands, whose name drops the get prefix; getWholesalerTypes does the
     * same with wholesalerTypes.
     */
    fun getWholesalerBrands(requestData: SubRequestData): Observable<WholesalerBrands> {
        return connectionApi.wholesalerBrands(requestData)
    }

    fun getWholesalerTypes(): Observable<WholeSalers> {
        return connectionApi.wholesalerTypes()
    }

    /**
     * Sends a Brand model directly. addProducts, removeProducts and saveIndent all return
     * InsertData.
     */
    fun addProducts(requestData: Brand): Observable<InsertData> {
        return connectionApi.addProducts(requestData)
    }

    fun removeProducts(requestData: SubRequestData): Observable<InsertData> {
        return connectionApi.removeProducts(requestData)
    }

    fun getProducts(requestData: SubRequestData): Observable<ProductDetails> {
        return connectionApi.getProducts(requestData)
    }

    fun saveIndent(requestData: SaveIndentRequestData): Observable<InsertData> {
        return connectionApi.saveIndent(requestData)
    }

    /**
     * Support tickets use their own request models: SupportRequestData for listing and
     * SupportReopenData for reopening.
     */
    fun tickets(requestData: SupportRequestData): Observable<TicketList> {
        return connectionApi.tickets(requestData)
    }

    fun reopen(requestData: SupportReopenData): Observable<InsertData> {
        return connectionApi.reopen(requestData)
    }

    /**
     * Each text field arrives as a ready-built RequestBody, so callers encode strings before
     * calling. file may be null and is passed through as null when there is no attachment.
     */
    fun createTicket(locId: RequestBody, userName: RequestBody, emailId: RequestBody, mobileNo: RequestBody,
                     ticketType: RequestBody, issuedType: RequestBody, issuePriority: RequestBody, licenseCode: RequestBody,
                     createdBy: RequestBody, status: RequestBody, issueDescription: RequestBody, file: MultipartBody.Part?): Observable<InsertData> {
        // Arguments are forwarded in declaration order, so any change to the parameter order of
        // ConnectionApi.createTicket must be mirrored here. The !! throws NullPointerException if
        // the API returns null.
        return connectionApi.createTicket(locId, userName, emailId, mobileNo, ticketType, issuedType, issuePriority,
                licenseCode, createdBy, status, issueDescription, file)!!
    }

    /**
     * The barcode-based sale still uses RequestData and the User response, like the other sale
     * calls.
     */
    fun brandBarcodeSale(requestData: RequestData): Observable<User> {
        return connectionApi.brandBarcodeSale(requestData)
    }

}
