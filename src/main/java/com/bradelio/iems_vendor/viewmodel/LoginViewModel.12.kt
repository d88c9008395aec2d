package com.bradelio.iems_vendor.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.bradelio.iems_vendor.model.Brand
import com.bradelio.iems_vendor.model.InsertData
import com.bradelio.iems_vendor.model.Product
import com.bradelio.iems_vendor.model.SaveIndentRequestData
import com.bradelio.iems_vendor.model.SubRequestData
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.repository.UserRepository
import com.bradelio.iems_vendor.utils.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

// Request methods that add products, remove products, load product details and
// save an indent, each running its call on a background scheduler and reporting
// results and errors through live data.
class LoginViewModel : BaseViewModel() {

    private var subscription: Disposable? = null
    private var progressDialog: SingleLiveEvent<Boolean>? = null
    private var isOnLine: SingleLiveEvent<Boolean>? = null
    private var userRepository: UserRepository? = null


    /**
     * userLogin is the single channel for session, network and server errors from every request
     * here. Observers tell them apart by statusCode: 401, 404, 500, or the server's own code.
     */
    private var userLogin: MutableLiveData<User>? = MutableLiveData()
    private var productDetailsData: MutableLiveData<ArrayList<Product>>? = MutableLiveData()

    /**
     * The add and remove calls both publish to insertDataResponse, so an observer cannot tell
     * which call produced a given result.
     */
    private var insertDataResponse: MutableLiveData<InsertData>? = MutableLiveData()
    /**
     * Only saveIndent publishes here, which keeps indent results apart from add and remove
     * results.
     */
    private var createIndentDataResponse: MutableLiveData<InsertData>? = MutableLiveData()


    fun addProducts(requestData: Brand): Any? {
        // isOnLine and its value must both be set before this runs; if either is null, the !!
        // throws before the try block is reached.
        return if (isOnLine?.value?.equals(true)!!) {
            try {
                // Each new call overwrites subscription, so it only ever holds the most recent
                // request.
                subscription = userRepository?.addProducts(requestData)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnSubscribe { disposable -> progressDialog?.setValue(false) }
                    ?.doOnTerminate {
                        // The progress flag is cleared on both success and error, because
                        // doOnTerminate runs for either outcome.
                        progressDialog?.setValue(false)
                    }
                    ?.subscribe({ leadDetail ->
                        insertDataResponse?.value = leadDetail!!
                    }, { e ->
                        if (e.message.toString().trim() == "HTTP 401") {
                            var user = User()
                            user.statusCode = 401
                            user.message = "Session Expired.Please login again"
                            user.data = null
                            userLogin?.value = user
                        } else {
                            var user = User()
                            user.statusCode = 500
                            user.message = "Invalid Response"
                            user.data = null
                            userLogin?.value = user
                        }
                    })!!
                // The Any? return value is Unit when the call is started. It is the Int from Log.e
                // when the chain throws while being set up, and the result of setValue when
                // offline.
                Unit
            } catch (e: Exception) {
                Log.e("Error Data", e.message!!)
            }
        } else {
            var user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.data = null
            userLogin?.setValue(user)
        }
    }

    fun removeProducts(requestData: SubRequestData): Any? {
        return if (isOnLine?.value?.equals(true)!!) {
            try {
                subscription = userRepository?.removeProducts(requestData)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnSubscribe { disposable -> progressDialog?.setValue(false) }
                    ?.doOnTerminate {
                        progressDialog?.setValue(false)
                    }
                    ?.subscribe({ leadDetail ->
                        insertDataResponse?.value = leadDetail!!
                    }, { e ->
                        if (e.message.toString().trim() == "HTTP 401") {
                            var user = User()
                            user.statusCode = 401
                            user.message = "Session Expired.Please login again"
                            user.data = null
                            userLogin?.value = user
                        } else {
                            var user = User()
                            user.statusCode = 500
                            user.message = "Invalid Response"
                            user.data = null
                            userLogin?.value = user
                        }
                    })!!
                Unit
            } catch (e: Exception) {
                Log.e("Error Data", e.message!!)
            }
        } else {
            var user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.data = null
            userLogin?.setValue(user)
        }
    }

    fun getProducts(requestData: SubRequestData) {
        // Comparing with == true sends a null online flag to the offline branch instead of
        // throwing.
        if (isOnLine?.value == true) {
            try {
                subscription = userRepository?.getProducts(requestData)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnSubscribe { disposable -> progressDialog?.setValue(true) }
                    ?.doOnTerminate {
                        // getProducts is the only call that sets the progress flag to true on
                        // subscribe. This line clears it again when the request finishes either
                        // way.
                        progressDialog?.setValue(false)
                    }
                    ?.subscribe({ leadDetail ->
                        if (leadDetail != null) {
                            // If status or statusCode is null, the !! throws inside the success
                            // lambda. RxJava then passes that exception to the error lambda below.
                            if (leadDetail.status!!) {
                                val productsDetails = leadDetail.data?.productsDetails
                                if (productsDetails?.isNotEmpty() == true) {
                                    // Only a non-empty list is published here. Null and empty both
                                    // fall through to the 404 branch.
                                    productDetailsData?.value = productsDetails
                                } else {
                                    // The empty list is posted before the message so observers
                                    // clear any earlier products before showing the error.
                                    productDetailsData?.value = arrayListOf()
                                    var userData = User()
                                    userData.statusCode = 404
                                    userData.message = "No products found for the given retailer code"
                                    userData.data = null
                                    userLogin?.value = userData
                                }
                            } else {
                                productDetailsData?.value = arrayListOf()
                                var userData = User()
                                // statusCode is converted with toInt, so a server code such as
                                // "404" reaches the UI as 404. A non-numeric code throws and ends
                                // up in the error lambda.
                                userData.statusCode = leadDetail.statusCode!!.toInt()
                                userData.message = leadDetail.message
                                userData.data = null
                                userLogin?.value = userData
                            }
                        }

                    }, { errorMessage ->
                        val message = errorMessage.message?.trim().orEmpty()
                        // Every failure path empties the product list first, so stale products
                        // never stay on screen next to an error.
                        productDetailsData?.value = arrayListOf()
                        when {
                            message == "HTTP 401" -> {
                                val user = User()
                                user.statusCode = 401
                                user.message = "Session Expired. Please login again"
                                user.data = null
                                userLogin?.value = user
                            }
                            else -> {
                                productDetailsData?.value = arrayListOf()
                                val user = User()
                                user.statusCode = 500
                                // The server or transport message is shown as it is. The generic
                                // text is used only when it is blank after trimming.
                                user.message = message.ifEmpty { "Something went wrong" }
                                user.data = null
                                userLogin?.value = user
                            }
                        }
                    })
            } catch (e: Exception) {
                productDetailsData?.value = arrayListOf()
                var user = User()
                user.statusCode = 500
                // Exceptions without a message still produce a non-null user message.
                user.message = e.message ?: "Unknown error"
                user.data = null
                userLogin?.value = user
            }
        } else {
            var user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.data = null
            userLogin?.value = user
        }
    }

    fun saveIndent(requestData: SaveIndentRequestData): Any? {
        return if (isOnLine?.value?.equals(true)!!) {
            try {
                subscription = userRepository?.saveIndent(requestData)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnSubscribe { disposable -> progressDialog?.setValue(false) }
                    ?.doOnTerminate {
                        progressDialog?.setValue(false)
                    }
                    ?.subscribe({ leadDetail ->
                        createIndentDataResponse?.value = leadDetail!!
                    }, { e ->
                        if (e.message.toString().trim() == "HTTP 401") {
                            var user = User()
                            user.statusCode = 401
                            user.message = "Session Expired.Please login again"
                            user.data = null
                            userLogin?.value = user
                        } else {
                            var user = User()
                            user.statusCode = 500
                            user.message = "Invalid Response"
                            user.data = null
                            userLogin?.value = user
                        }
                    })!!
                Unit
            } catch (e: Exception) {
                Log.e("Error Data", e.message!!)
            }
        } else {
            var user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.data = null
            userLogin?.setValue(user)
        }
    }




}
