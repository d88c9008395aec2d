package com.bradelio.iems_vendor.viewmodel

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.repository.UserRepository
import com.bradelio.iems_vendor.utils.SingleLiveEvent
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * Every request reports through the single userLogin LiveData, both for success and failure, so an
 * observer sees one User per call and tells outcomes apart by statusCode and message rather than
 * by which method ran.
 */
class LoginViewModel : BaseViewModel() {
    private var response: ObservableField<String>? = null
    private var isOnLine: SingleLiveEvent<Boolean>? = null
    private var progressDialog: SingleLiveEvent<Boolean>? = null
    private var userRepository: UserRepository? = null
    private var subscription: Disposable? = null
    private var userLogin: MutableLiveData<User>? = MutableLiveData()

    fun shipmentDetails(fromDate: String, toDate: String) {
        // The stored login response carries the location id
        val res = JSONObject(response!!.get())
        // The `!!` throws a NullPointerException when isOnLine or its value is still null, so
        // connectivity must be posted before any of these calls; only an explicit true takes the
        // network path.
        if (isOnLine?.value?.equals(true)!!) {
            val requestData = RequestData()
            // getString throws a JSONException when "locId" is absent, so a stored response
            // lacking it fails here before any request is sent.
            requestData.locationId = res.getString("locId")
            requestData.fromDate = fromDate
            requestData.toDate = toDate
            // Each call overwrites subscription, so only the most recent request's Disposable is
            // kept; the outer `!!` throws if userRepository is null, since the whole chain then
            // yields null.
            subscription = userRepository?.shipmentDetails(requestData)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe { progressDialog?.value = false }
                ?.doOnTerminate { progressDialog?.value = false }
                ?.subscribe({ result ->
                    userLogin?.value = result
                }, { error ->
                    val user = User()
                    // A failed request is turned into a synthetic User with status 500 and no
                    // data, so observers handle errors through the same path as results instead of
                    // an exception.
                    user.statusCode = 500
                    user.message = "Invalid Response"
                    user.data = null
                    userLogin?.value = user
                })!!
        } else {
            // Offline is reported with the same 500 status as a failed request; only the message
            // distinguishes the two cases.
            val user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.data = null
            userLogin?.value = user
        }
    }

    fun indentDetails(fromDate: String, toDate: String) {
        // The stored login response carries the location id
        val res = JSONObject(response!!.get())
        // Same precondition as shipmentDetails: isOnLine must hold a value, and response must hold
        // a JSON object containing "locId", or this throws before the request.
        if (isOnLine?.value?.equals(true)!!) {
            val requestData = RequestData()
            // Here the location id is sent as vendorlocationId rather than locationId, although it
            // is read from the same "locId" key.
            requestData.vendorlocationId = res.getString("locId")
            requestData.fromDate = fromDate
            requestData.toDate = toDate
            subscription = userRepository?.indentDetail(requestData)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe { progressDialog?.value = false }
                ?.doOnTerminate { progressDialog?.value = false }
                ?.subscribe({ result ->
                    userLogin?.value = result
                }, { error ->
                    val user = User()
                    user.statusCode = 500
                    user.message = "Invalid Response"
                    user.data = null
                    userLogin?.value = user
                })!!
        } else {
            val user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.data = null
            userLogin?.value = user
        }
    }

    fun barDetails(performaId: String) {
        // This and the methods below do not read the stored response, so they need no prior login
        // JSON, only a connectivity value and a repository.
        if (isOnLine?.value?.equals(true)!!) {
            val requestData = RequestData()
            requestData.barInvoiceid = performaId
            subscription = userRepository?.barDetails(requestData)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe { progressDialog?.value = false }
                ?.doOnTerminate { progressDialog?.value = false }
                ?.subscribe({ result ->
                    userLogin?.value = result
                }, { error ->
                    Log.e("exception", error.cause?.message + "==>" + Gson().toJson(error))

                    val user = User()
                    user.statusCode = 500
                    user.message = "Invalid Response"
                    user.data = null
                    userLogin?.value = user
                })!!
        } else {
            val user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.data = null
            userLogin?.value = user
        }
    }

    fun indentInvoiceDetail(indentId: String) {
        if (isOnLine?.value?.equals(true)!!) {
            val requestData = RequestData()
            requestData.indentNumber = indentId
            subscription = userRepository?.indentInvoiceDetail(requestData)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe { progressDialog?.value = false }
                ?.doOnTerminate { progressDialog?.value = false }
                ?.subscribe({ result ->
                    userLogin?.value = result
                }, { error ->
                    Log.e("error", error.message.toString())
                    // Only an error whose message trims to exactly "HTTP 401" is reported as an
                    // expired session (status 401); any other failure, including other HTTP codes
                    // or a null message (which becomes "null"), falls through to the generic 500
                    // result.
                    if (error.message.toString().trim() == "HTTP 401") {
                        val user = User()
                        user.statusCode = 401
                        user.message = "Session Expired.Please login again"
                        user.data = null
                        userLogin?.value = user
                    } else {
                        val user = User()
                        user.statusCode = 500
                        user.message = "Invalid Response"
                        user.data = null
                        userLogin?.value = user
                    }
                })!!
        } else {
            val user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.data = null
            userLogin?.value = user
        }
    }

    fun shipmentPassDetails(tpBarcode: String) {
        if (isOnLine?.value?.equals(true)!!) {
            val requestData = RequestData()
            requestData.tpBarcode = tpBarcode
            subscription = userRepository?.shipmentPassDetails(requestData)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe { progressDialog?.value = false }
                ?.doOnTerminate { progressDialog?.value = false }
                ?.subscribe({ result ->
                    userLogin?.value = result
                }, { error ->
                    Log.e("error", error.toString())
                    if (error.message.toString().trim() == "HTTP 401") {
                        val user = User()
                        user.statusCode = 401
                        user.message = "Session Expired.Please login again"
                        user.data = null
                        userLogin?.value = user
                    } else {
                        val user = User()
                        user.statusCode = 500
                        user.message = "Invalid Response"
                        user.data = null
                        userLogin?.value = user
                    }
                })!!
        } else {
            val user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.data = null
            userLogin?.value = user
        }
    }

    fun wineryShipmentPassDetails(tpNumber: String) {
        if (isOnLine?.value?.equals(true)!!) {
            val requestData = RequestData()
            // The tpNumber argument is sent in the tpBarcode field, the same field
            // shipmentPassDetails fills, and goes to a different repository call.
            requestData.tpBarcode = tpNumber
            subscription = userRepository?.wineryShipmentPassDetails(requestData)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe { progressDialog?.value = false }
                ?.doOnTerminate { progressDialog?.value = false }
                ?.subscribe({ result ->
                    userLogin?.value = result
                }, { error ->
                    Log.e("error", error.message.toString())
                    if (error.message.toString().trim() == "HTTP 401") {
                        val user = User()
                        user.statusCode = 401
                        user.message = "Session Expired.Please login again"
                        user.data = null
                        userLogin?.value = user
                    } else {
                        val user = User()
                        user.statusCode = 500
                        user.message = "Invalid Response"
                        user.data = null
                        userLogin?.value = user
                    }
                })!!
        } else {
            val user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.data = null
            userLogin?.value = user
        }
    }
}
