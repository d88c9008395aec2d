package com.bradelio.iems_vendor.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.repository.UserRepository
import com.bradelio.iems_vendor.utils.SingleLiveEvent
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Each request method reports its result, success or failure, through the single userLogin
 * LiveData, so observers must tell replies apart by context rather than by channel.
 */
class LoginViewModel : BaseViewModel() {
    private var subscription: Disposable? = null
    private var userLogin = MutableLiveData<User>()

    private var isOnLine: SingleLiveEvent<Boolean>? = null
    private var progressDialog: SingleLiveEvent<Boolean>? = null

    private var userRepository: UserRepository? = null



    fun shCodeIncrement(performaId: String,shCode:String) {
        // The !! throws a NullPointerException when isOnLine or its value is still null, so the
        // online flag must be set before any request; a false value takes the offline branch
        // instead.
        if(isOnLine?.value?.equals(true)!!){
            val requestData =  RequestData()
            requestData.vendorLocationId = performaId
            requestData.shCode = shCode
            // Only the latest Disposable is kept; starting a second request overwrites the
            // reference to the first, which then can no longer be disposed through this field. If
            // userRepository is null the chain yields null and the trailing !! throws.
            subscription = userRepository?.shCodeIncrement(requestData)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())

                    ?.doOnSubscribe { progressDialog?.setValue(false) }
                    ?.doOnTerminate { progressDialog?.setValue(false) }
                    ?.subscribe({
                        // observeOn(mainThread) lets setValue be used here; calling setValue from
                        // the io scheduler would throw because LiveData requires the main thread
                        // for it.
                        userLogin.setValue(it)
                    }, {
                        // Any error, network or parse, is collapsed into one synthetic reply with
                        // status 500 and a fixed message; the original cause reaches only the log.
                        Log.e("exception", it.cause?.message + "==>" + Gson().toJson(it))
                        val user = User()
                        user.setStatusCode(500)
                        user.setMessage("Invalid Response")
                        user.setData(null)
                        userLogin.value = user
                    })!!
        }else {
            // Offline is reported with the same 500 status as a failed call, so observers must
            // compare the message to tell the two apart.
            val user = User()
            user.setStatusCode(500)
            user.setMessage("No Internet. Please try again.")
            user.setData(null)
            userLogin.value = user
        }

    }

    /**
     * Same flow as shCodeIncrement, but the id goes into barInvoiceid and the code into
     * caseBarCode.
     */
    fun caseBarIncrement(performaId: String,caseBarCode:String) {
        if(isOnLine?.value?.equals(true)!!){
            val requestData =  RequestData()
            requestData.barInvoiceid = performaId
            requestData.caseBarCode = caseBarCode
            subscription = userRepository?.caseBarIncrement(requestData)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())

                    ?.doOnSubscribe { progressDialog?.setValue(false) }
                    ?.doOnTerminate { progressDialog?.setValue(false) }
                    ?.subscribe({
                        userLogin.setValue(it)
                    }, {
                        Log.e("exception", it.cause?.message + "==>" + Gson().toJson(it))
                        val user = User()
                        user.setStatusCode(500)
                        user.setMessage("Invalid Response")
                        user.setData(null)
                        userLogin.value = user
                    })!!
        }else {
            val user = User()
            user.setStatusCode(500)
            user.setMessage("No Internet. Please try again.")
            user.setData(null)
            userLogin.value = user
        }

    }

    /**
     * Takes a fully built RequestData and sends it unchanged; the caller fills every field the
     * endpoint needs.
     */
    fun barShipmentComplete(requestData:RequestData) {
        if(isOnLine?.value?.equals(true)!!){

            subscription = userRepository?.barShipmentComplete(requestData)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())

                    ?.doOnSubscribe { progressDialog?.setValue(false) }
                    ?.doOnTerminate { progressDialog?.setValue(false) }
                    ?.subscribe({
                        userLogin.setValue(it)
                    }, {
                        Log.e("exception", it.cause?.message + "==>" + Gson().toJson(it))
                        val user = User()
                        user.setStatusCode(500)
                        user.setMessage("Invalid Response")
                        user.setData(null)
                        userLogin.value = user
                    })!!
        }else {
            val user = User()
            user.setStatusCode(500)
            user.setMessage("No Internet. Please try again.")
            user.setData(null)
            userLogin.value = user
        }

    }

    /**
     * Same online check, subscription handling and error mapping as barShipmentComplete, against
     * the license details endpoint.
     */
    fun licenseDetails(requestData: RequestData) {
        if(isOnLine?.value?.equals(true)!!){

            subscription = userRepository?.licenseDetails(requestData)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())

                    ?.doOnSubscribe { progressDialog?.setValue(false) }
                    ?.doOnTerminate { progressDialog?.setValue(false) }
                    ?.subscribe({
                        userLogin.setValue(it)
                    }, {
                        Log.e("exception", it.cause?.message + "==>" + Gson().toJson(it))
                        val user = User()
                        user.setStatusCode(500)
                        user.setMessage("Invalid Response")
                        user.setData(null)
                        userLogin.value = user
                    })!!
        }else {
            val user = User()
            user.setStatusCode(500)
            user.setMessage("No Internet. Please try again.")
            user.setData(null)
            userLogin.value = user
        }

    }


    /**
     * Same flow as licenseDetails, against the wholesaler details endpoint.
     */
    fun wholesalerDetails(requestData: RequestData) {
        if(isOnLine?.value?.equals(true)!!){

            subscription = userRepository?.wholesalerDetails(requestData)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())

                    ?.doOnSubscribe { progressDialog?.setValue(false) }
                    ?.doOnTerminate { progressDialog?.setValue(false) }
                    ?.subscribe({
                        userLogin.setValue(it)
                    }, {
                        Log.e("exception", it.cause?.message + "==>" + Gson().toJson(it))
                        val user = User()
                        user.setStatusCode(500)
                        user.setMessage("Invalid Response")
                        user.setData(null)
                        userLogin.value = user
                    })!!
        }else {
            val user = User()
            user.setStatusCode(500)
            user.setMessage("No Internet. Please try again.")
            user.setData(null)
            userLogin.value = user
        }

    }


    /**
     * Same flow as licenseDetails, against the challan details endpoint.
     */
    fun challanDetails(requestData: RequestData) {
        if(isOnLine?.value?.equals(true)!!){

            subscription = userRepository?.challanDetails(requestData)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())

                    ?.doOnSubscribe { progressDialog?.setValue(false) }
                    ?.doOnTerminate { progressDialog?.setValue(false) }
                    ?.subscribe({
                        userLogin.setValue(it)
                    }, {
                        Log.e("exception", it.cause?.message + "==>" + Gson().toJson(it))
                        val user = User()
                        user.setStatusCode(500)
                        user.setMessage("Invalid Response")
                        user.setData(null)
                        userLogin.value = user
                    })!!
        }else {
            val user = User()
            user.setStatusCode(500)
            user.setMessage("No Internet. Please try again.")
            user.setData(null)
            userLogin.value = user
        }

    }


}
