package com.bradelio.iems_vendor.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.bradelio.iems_vendor.model.Brand
import com.bradelio.iems_vendor.model.PriceData
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.model.SubRequestData
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.model.WholeSalers
import com.bradelio.iems_vendor.repository.UserRepository
import com.bradelio.iems_vendor.utils.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Loads sales, wholesaler types, wholesalers and wholesaler brands from the repository,
 * runs them on background threads and publishes the results or the failure state to live data.
 */
class LoginViewModel : BaseViewModel() {

    /**
     * Shared failure channel for every request: 401 means the session expired, 500 covers both
     * offline and any other failure, so observers can tell them apart only by the message.
     */
    private val userLogin: MutableLiveData<User> by lazy { MutableLiveData<User>() }
    private val wholeSalersTypeData: MutableLiveData<WholeSalers> by lazy { MutableLiveData<WholeSalers>() }
    private val wholeSalersData: MutableLiveData<WholeSalers> by lazy { MutableLiveData<WholeSalers>() }
    private val wholeSalersBrandsData: MutableLiveData<ArrayList<Brand>> by lazy { MutableLiveData<ArrayList<Brand>>() }
    /**
     * Both getIMLSale and getBeerSale publish here, so an observer cannot tell which request
     * produced a given PriceData.
     */
    private val insertPriceData: MutableLiveData<PriceData> by lazy { MutableLiveData<PriceData>() }
    private var isOnLine: SingleLiveEvent<Boolean>? = null
    private var progressDialog: SingleLiveEvent<Boolean>? = null
    /**
     * If this is null, the call chains below resolve to null and the trailing !! throws a
     * NullPointerException instead of skipping the request.
     */
    private var userRepository: UserRepository? = null
    /**
     * Holds only the Disposable of the most recent request; each call replaces the previous
     * reference.
     */
    private var subscription: Disposable? = null

    public fun getIMLSale(requestData: RequestData) {
        // isOnLine and its value must both be set before this runs; a null value makes the !!
        // throw. The check reads the last stored flag, not the live network state.
        if (isOnLine?.value?.equals(true)!!) {

            // The repository call runs on the io scheduler and results come back on the main
            // thread, because setting LiveData value is only allowed there.
            subscription = userRepository?.getIMLSale(requestData)?.subscribeOn(Schedulers.io())
                ?.observeOn(
                    AndroidSchedulers.mainThread()
                )
                ?.doOnSubscribe { progressDialog?.value = false }
                ?.doOnTerminate { progressDialog?.value = false }
                ?.subscribe({
                    insertPriceData?.value = it
                }, {
                    // An expired session is detected only by the error message reading exactly
                    // "HTTP 401" after trimming; any other error, including parse failures, falls
                    // through to the generic 500.
                    if (it.message.toString().trim() == "HTTP 401") {
                        var userObject = User()
                        userObject.setStatusCode(401)
                        userObject.setMessage("Session Expired.Please login again")
                        userObject.setData(null)
                        userLogin?.value = userObject

                    } else {
                        var userObject = User()
                        userObject.setStatusCode(500)
                        userObject.setMessage("Invalid Response")
                        userObject.setData(null)

                        userLogin?.value = userObject
                    }
                })!!

        } else {
            // Offline reuses status 500, the same code as an invalid response; only the message
            // differs.
            var userObject = User()
            userObject.setStatusCode(500)
            userObject.setMessage("No Internet. Please try again.")
            userObject.setData(null)

            userLogin?.value = userObject
        }
    }

    public fun getBeerSale(requestData: RequestData) {
        if (isOnLine?.value?.equals(true)!!) {

            subscription = userRepository?.getBeerSale(requestData)?.subscribeOn(Schedulers.io())
                ?.observeOn(
                    AndroidSchedulers.mainThread()
                )
                ?.doOnSubscribe { progressDialog?.value = false }
                ?.doOnTerminate { progressDialog?.value = false }
                ?.subscribe({
                    insertPriceData?.value = it
                }, {
                    if (it.message.toString().trim() == "HTTP 401") {
                        var userObject = User()
                        userObject.setStatusCode(401)
                        userObject.setMessage("Session Expired.Please login again")
                        userObject.setData(null)
                        userLogin?.value = userObject

                    } else {
                        var userObject = User()
                        userObject.setStatusCode(500)
                        userObject.setMessage("Invalid Response")
                        userObject.setData(null)

                        userLogin?.value = userObject
                    }
                })!!

        } else {
            var userObject = User()
            userObject.setStatusCode(500)
            userObject.setMessage("No Internet. Please try again.")
            userObject.setData(null)

            userLogin?.value = userObject
        }
    }

    public fun getWholeSalers(requestData: SubRequestData) {
        if (isOnLine?.value?.equals(true)!!) {

            subscription = userRepository?.getWholeSalers(requestData)?.subscribeOn(Schedulers.io())
                ?.observeOn(
                    AndroidSchedulers.mainThread()
                )
                ?.doOnSubscribe { progressDialog?.value = false }
                ?.doOnTerminate { progressDialog?.value = false }
                ?.subscribe({
                    wholeSalersData?.value = it
                }, {
                    if (it.message.toString().trim() == "HTTP 401") {

                        var userObject = User()
                        userObject.setStatusCode(401)
                        userObject.setMessage("Session Expired.Please login again")
                        userObject.setData(null)

                        userLogin?.value = userObject

                    } else {

                        var userObject = User()
                        userObject.setStatusCode(500)
                        userObject.setMessage("Invalid Response")
                        userObject.setData(null)

                        userLogin?.value = userObject
                    }
                })!!

        } else {

            var userObject = User()
            userObject.setStatusCode(500)
            userObject.setMessage("No Internet. Please try again.")
            userObject.setData(null)

            userLogin?.value = userObject
        }
    }

    public fun getWholesalerTypes() {
        if (isOnLine?.value?.equals(true)!!) {

            subscription =
                userRepository?.getWholesalerTypes()?.subscribeOn(Schedulers.io())?.observeOn(
                    AndroidSchedulers.mainThread()
                )?.doOnSubscribe { progressDialog?.value = false }
                    ?.doOnTerminate { progressDialog?.value = false }?.subscribe({
                        // Wholesaler types get their own live data, separate from the wholesaler
                        // list, so the two screens do not overwrite each other's results.
                        wholeSalersTypeData?.value = it
                    }, {
                        if (it.message.toString().trim() == "HTTP 401") {
                            var userObject = User()
                            userObject.setStatusCode(401)
                            userObject.setMessage("Session Expired.Please login again")
                            userObject.setData(null)

                            userLogin?.value = userObject

                        } else {
                            var userObject = User()
                            userObject.setStatusCode(500)
                            userObject.setMessage("Invalid Response")
                            userObject.setData(null)

                            userLogin?.value = userObject

                        }
                    })!!

        } else {
            var userObject = User()
            userObject.setStatusCode(500)
            userObject.setMessage("No Internet. Please try again.")
            userObject.setData(null)

            userLogin?.value = userObject
        }
    }

    /**
     * The body is a single if expression, so the offline branch and the request branch are the two
     * possible results of the call.
     */
    public fun getWholesalerBrands(requestData: SubRequestData) = if (isOnLine?.value?.equals(true)!!) {
        try {
            // The try covers only building and subscribing the chain; errors delivered later go to
            // the onError lambda, not to the catch.
            subscription = userRepository?.getWholesalerBrands(requestData)?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe { progressDialog?.value = false }
                ?.doOnTerminate { progressDialog?.value = false }?.subscribe({
                    // The response must carry both data and its brand list; if either is null, the
                    // !! throws inside onNext, and RxJava routes that to the error lambda, which
                    // reports it as "Invalid Response".
                    wholeSalersBrandsData?.value = it!!.data!!.wholeSalersBrands!!
                }, {
                    if (it.message.toString().trim() == "HTTP 401") {
                        var userObject = User()
                        userObject.setStatusCode(401)
                        userObject.setMessage("Session Expired.Please login again")
                        userObject.setData(null)
                        userLogin?.value = userObject
                    } else {
                        var userObject = User()
                        userObject.setStatusCode(500)
                        userObject.setMessage("Invalid Response")
                        userObject.setData(null)

                        userLogin?.value = userObject

                    }
                })!!
        } catch (e: Exception) {
            // If the caught exception has no message, this !! throws again from inside the catch.
            Log.e("Error Data", e.message!!.toString())
        }
    } else {
        var userObject = User()
        userObject.setStatusCode(500)
        userObject.setMessage("No Internet. Please try again.")
        userObject.setData(null)

        userLogin?.value = userObject
    }
}
