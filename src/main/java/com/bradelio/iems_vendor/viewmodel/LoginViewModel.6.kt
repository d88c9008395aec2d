package com.bradelio.iems_vendor.viewmodel

import android.app.Application
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.repository.UserRepository
import com.bradelio.iems_vendor.utils.SingleLiveEvent
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * Each request method checks connectivity, runs one repository call, and posts the outcome or a
 * synthetic User error to a LiveData.
 */
class LoginViewModel(application: Application) : BaseViewModel(application) {

    private val userRepository: UserRepository? = UserRepository(iEMSService)
    private var subscription: Disposable? = null
    private val userLogin: MutableLiveData<User>? = MutableLiveData<User>()
    private val productSizes: MutableLiveData<User>? = MutableLiveData<User>()
    private val userDialog: MutableLiveData<User>? = MutableLiveData<User>()
    private val brandSaleResponse: MutableLiveData<User>? = MutableLiveData<User>()
    val response: ObservableField<String>? = ObservableField<String>()
    val isOnLine: SingleLiveEvent<Boolean>? = SingleLiveEvent<Boolean>()
    val progressDialog: SingleLiveEvent<Boolean>? = SingleLiveEvent<Boolean>()

    /**
     * Sends the given icdcCode with the location id read from the stored response JSON.
     */
    fun receiveShipment(icdcCode: String) {
        // The response field must already hold a JSON object text with a "locId" string, or
        // JSONObject or getString throws before any network check runs.
        val  `object` = JSONObject(response!!.get())
        // isOnLine must be set before any call here, because a null value throws at the !! instead
        // of taking the offline branch.
        if (isOnLine?.value!!) {
            val requestData = RequestData()
            requestData.locationId=`object`.getString("locId")
            requestData.icdcCode=icdcCode

            // Each call overwrites subscription, so only the latest request's Disposable is kept
            // here.
            subscription = userRepository?.receiveShipment(requestData)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe { progressDialog?.value = false }
                ?.doOnTerminate { progressDialog?.value = false }
                ?.subscribe({ result -> userLogin?.value = result }, {
                    // A failed request is turned into a User with status 500 and null data, so
                    // observers get a result instead of an exception.
                    userLogin?.value = User().apply {
                        statusCode=500
                        message="Invalid Response"
                          data = null
                        }
                })!!
        } else {
            // The offline path reports status 500 as well, so observers tell it apart from a
            // failed request only by the message text.
            userLogin?.value = User().apply {
                statusCode=500
                message="No Internet. Please try again."
                data = null
            }

        }
    }

    fun statusDetails() {
        if (isOnLine?.value!!) {
            subscription = userRepository?.statusDetails()
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe { progressDialog?.value = false }
                ?.doOnTerminate { progressDialog?.value = false }
                ?.subscribe({ result -> userLogin?.value = result }, {
                    // Both log calls use !!, so an error without a message or localized message
                    // throws inside the error handler before userLogin is set.
                    Log.e("error msg", it.message!!)
                    Log.e("error msg", it.localizedMessage!!)
                    // The 401 case is detected by matching the trimmed error message to exactly
                    // "HTTP 401", so any other wording falls through to the generic 500 result.
                    if (it.message.toString().trim() == "HTTP 401") {
                        userLogin?.value = User().apply {
                            statusCode=401
                            message="Session Expired.Please login again"
                            data = null
                        }
                    } else {
                        userLogin?.value = User().apply {
                            statusCode=500
                            message="Invalid Response"
                            data = null
                        }

                    }

                })!!
        } else {
            userLogin?.value = User().apply {
                statusCode=500
                message="No Internet. Please try again."
                data = null
            }

        }
    }

    fun productSize() {
        if (isOnLine?.value!!) {
            subscription = userRepository?.productSize()
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe { progressDialog?.value = false }
                ?.doOnTerminate { progressDialog?.value = false }
                ?.subscribe({ result -> productSizes?.value = result }, {
                    // Errors from this call go to userLogin rather than productSizes, so observers
                    // of userLogin see session and failure results for every request.
                    if (it.message.toString().trim() == "HTTP 401") {
                        userLogin?.value = User().apply {
                            statusCode=401
                            message="Session Expired.Please login again"
                            data = null
                        }
                    } else {
                        userLogin?.value = User().apply {
                            statusCode=500
                            message="Invalid Response"
                            data = null
                        }

                    }

                })!!
        } else {
            userLogin?.value = User().apply {
                statusCode=500
                message="No Internet. Please try again."
                data = null
            }

        }
    }
    /**
     * A successful sale result goes to userDialog, the same target as winerySale.
     */
    fun sale(requestData: RequestData) {
        if (isOnLine?.value!!) {
            subscription = userRepository?.sale(requestData)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe { progressDialog?.value = false }
                ?.doOnTerminate { progressDialog?.value = false }
                ?.subscribe({ result -> userDialog?.value = result }, {
                    if (it.message.toString().trim() == "HTTP 401") {
                        userLogin?.value = User().apply {
                            statusCode=401
                            message="Session Expired.Please login again"
                            data = null
                        }
                    } else {
                        userLogin?.value = User().apply {
                            statusCode=500
                            message="Invalid Response"
                            data = null
                        }

                    }

                })!!
        } else {
            userLogin?.value = User().apply {
                statusCode=500
                message="No Internet. Please try again."
                data = null
            }

        }
    }

    /**
     * A successful result goes to brandSaleResponse, while errors go to userLogin.
     */
    fun brandBarcodeSale(requestData: RequestData) {
        if (isOnLine?.value!!) {
            subscription = userRepository?.brandBarcodeSale(requestData)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe { progressDialog?.value = false }
                ?.doOnTerminate { progressDialog?.value = false }
                ?.subscribe({ result -> brandSaleResponse?.value = result }, {
                    if (it.message.toString().trim() == "HTTP 401") {
                        userLogin?.value = User().apply {
                            statusCode=401
                            message="Session Expired.Please login again"
                            data = null
                        }
                    } else {
                        userLogin?.value = User().apply {
                            statusCode=500
                            message="Invalid Response"
                            data = null
                        }

                    }

                })!!
        } else {
            userLogin?.value = User().apply {
                statusCode=500
                message="No Internet. Please try again."
                data = null
            }

        }
    }

    /**
     * Shares userDialog with sale, so an observer cannot tell from the value alone which of the
     * two requests produced it.
     */
    fun winerySale(requestData: RequestData) {
        if (isOnLine?.value!!) {
            subscription = userRepository?.winerySale(requestData)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe { progressDialog?.value = false }
                ?.doOnTerminate { progressDialog?.value = false }
                ?.subscribe({ result -> userDialog?.value = result }, {
                    if (it.message.toString().trim() == "HTTP 401") {
                        userLogin?.value = User().apply {
                            statusCode=401
                            message="Session Expired.Please login again"
                            data = null
                        }
                    } else {
                        userLogin?.value = User().apply {
                            statusCode=500
                            message="Invalid Response"
                            data = null
                        }

                    }

                })!!
        } else {
            userLogin?.value = User().apply {
                statusCode=500
                message="No Internet. Please try again."
                data = null
            }

        }
    }

}
