package com.bradelio.iems_vendor.viewmodel

import android.content.Context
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
 * Every call reports back through userLogin as a User. statusCode tells outcomes apart: 401 means
 * the session expired, and 500 means offline or any other error. On those synthetic users data is
 * null, so observers must check statusCode before reading data.
 */
class LoginViewModel(var appContext:Context) : BaseViewModel() {

    private var userRepository: UserRepository? = null
    private var progressDialog: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private var subscription: Disposable? = null
    private var isOnLine: SingleLiveEvent<Boolean>? = null

    private val userLogin = MutableLiveData<User>()
    private var response: ObservableField<String>? = null


    /**
     * A single LiveData is shared by every request below, so an observer cannot tell which call
     * produced a value except from its contents.
     */
    fun getUserLoginLiveData(): MutableLiveData<User> {
        return userLogin
    }
    fun getProgressDialog(): SingleLiveEvent<Boolean> {
        return progressDialog
    }

    fun forgotPassword(requestData: RequestData) {
        // Precondition: isOnLine and its value must both be non-null, or the !! throws
        // NullPointerException. Only a value equal to true starts the request; false takes the
        // offline branch.
        if(isOnLine?.value?.equals(true)!!) {
        // Only the latest Disposable is kept. Each call overwrites the reference held for any
        // earlier request.
        subscription = userRepository?.forgotPassword(requestData)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe { progressDialog.value = false }
                ?.doOnTerminate { progressDialog.value = false }
                ?.subscribe({result -> userLogin.value = result}, { e ->
                    if(e.message.toString().trim() == "HTTP 401") {
                        val user = User()
                        user.statusCode = 401
                        user.message = "Session Expired.Please login again"
                        user.setData(null)
                        userLogin.value = user
                    }
                    else{
                        val user = User()
                        user.statusCode = 500
                        user.message = "Invalid Response"
                        user.setData(null)
                        userLogin.value = user
                    }
                })

        }else{
            // The offline result is posted synchronously by assigning value, so this method must
            // be called on the main thread.
            val user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.setData(null)
            userLogin.value = user
        }

    }

    fun login(requestData: RequestData) {
        if(isOnLine?.value?.equals(true)!!) {
            subscription = userRepository?.login(requestData)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnSubscribe { progressDialog.value = false }
                    ?.doOnTerminate { progressDialog.value = false }
                    ?.subscribe({ result -> userLogin.value = result }, {
                    })
        }else{
            val user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.setData(null)
            userLogin.value = user
        }

    }
    fun verifyOTP(requestData: RequestData) {
        if(isOnLine?.value?.equals(true)!!) {
        subscription = userRepository?.verifyOTP(requestData)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe { progressDialog.value = false }
                ?.doOnTerminate { progressDialog.value = false }
                ?.subscribe({ result -> userLogin.value = result }, {

                })
        }else{
            val user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.setData(null)
            userLogin.value = user
        }

    }

    fun resendOTP(requestData: RequestData) {
        if(isOnLine?.value?.equals(true)!!) {
        subscription = userRepository?.resendOTP(requestData)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe { progressDialog.value = false }
                ?.doOnTerminate { progressDialog.value = false }
                ?.subscribe({ result -> userLogin.value = result }, {
                })
        }else{
            val user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.setData(null)
            userLogin.value = user
        }

    }

    fun resendCode(requestData: RequestData) {
        if(isOnLine?.value?.equals(true)!!) {
        // This calls the same repository method as resendOTP, so both send identical requests for
        // the same RequestData.
        subscription = userRepository?.resendOTP(requestData)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe { progressDialog.value = false }
                ?.doOnTerminate { progressDialog.value = false }
                ?.subscribe({ result -> userLogin.value = result }, {

                })
        }else{
            val user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.setData(null)
            userLogin.value = user
        }

    }

    fun winaryshortage(requestData: RequestData) {
        if(isOnLine?.value?.equals(true)!!) {
        subscription = userRepository?.winaryshortage(requestData)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe { progressDialog?.value = false }
                ?.doOnTerminate { progressDialog?.value = false }
                ?.subscribe({ result -> userLogin.value = result }, {e->
                    if(e.message.toString().trim() == "HTTP 401") {
                        val user = User()
                        user.statusCode = 401
                        user.message = "Session Expired.Please login again"
                        user.setData(null)
                        userLogin.value = user
                    }
                    else{
                        val user = User()
                        user.statusCode = 500
                        user.message = "Invalid Response"
                        user.setData(null)
                        userLogin.value = user
                    }
                })!!
        }else{
            val user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.setData(null)
            userLogin.value = user
        }
    }
    fun imlDetails() {

        // response must be set and hold a JSON object with "locId". Parsing happens before the
        // online check, so a null response or malformed text throws even when offline and no
        // request is made.
        var jsondata = JSONObject(response!!.get())

        if(isOnLine?.value?.equals(true)!!) {
            val requestData = RequestData()
            // getString throws JSONException if "locId" is absent. It converts a numeric value to
            // its string form, for example 12 becomes "12".
            requestData.locationId = jsondata.getString("locId")
        subscription = userRepository?.imlStockNSale(requestData)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe { progressDialog.value = false }
                ?.doOnTerminate { progressDialog.value = false }
                ?.subscribe({ result -> userLogin.value = result }, { e ->
                    if(e.message.toString().trim() == "HTTP 401") {
                        val user = User()
                        user.statusCode = 401
                        user.message = "Session Expired.Please login again"
                        user.setData(null)
                        userLogin.value = user
                    }
                    else{
                        val user = User()
                        user.statusCode = 500
                        user.message = "Invalid Response"
                        user.setData(null)
                        userLogin.value = user
                    }
                })!!
        }else{
            val user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.setData(null)
            userLogin.value = user
        }


    }
    fun beerDetails() {

    var jsondata = JSONObject(response!!.get())

        // Logs the online flag only when it is non-null, before the !! check below would throw on
        // null.
        isOnLine?.value?.toString()?.let { Log.e("0nline", it) }
    if(isOnLine?.value?.equals(true)!!) {
        val requestData = RequestData()
        requestData.locationId = jsondata.getString("locId")
        subscription = userRepository?.beerStockNSale(requestData)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe { progressDialog.value = false }
                ?.doOnTerminate { progressDialog.value = false }
                ?.subscribe({ result -> userLogin.value = result }, { e ->
                    Log.e("exception",e.cause?.message+"==>"+Gson().toJson(e))
                    if(e.message.toString().trim() == "HTTP 401") {
                        val user = User()
                        user.statusCode = 401
                        user.message = "Session Expired.Please login again"
                        user.setData(null)
                        userLogin.value = user
                    }
                    else{
                        val user = User()
                        user.statusCode = 500
                        user.message = "Invalid Response"
                        user.setData(null)
                        userLogin.value = user
                    }
                })!!
    }else{
        val user = User()
        user.statusCode = 500
        user.message = "No Internet. Please try again."
        user.setData(null)
        userLogin.value = user
    }


}

    fun fcm(requestData: RequestData) {
        if(isOnLine?.value?.equals(true)!!) {
            subscription = userRepository?.fcm(requestData)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnSubscribe { progressDialog.value = false }
                    ?.doOnTerminate { progressDialog.value = false }
                    ?.subscribe({ result ->

                    }, {e->
                        if(e.message.toString().trim() == "HTTP 401") {
                            val user = User()
                            user.statusCode = 401
                            user.message = "Session Expired.Please login again"
                            user.setData(null)
                            userLogin.value = user
                        }
                        else{
                            val user = User()
                            user.statusCode = 500
                            user.message = "Invalid Response"
                            user.setData(null)
                            userLogin.value = user
                        }
                    })!!
        }else{
            val user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.setData(null)
            userLogin.value = user
        }
    }

    fun caseBarCodeHeals(requestData: RequestData) {
        if(isOnLine?.value?.equals(true)!!) {
            // Same error mapping as the other calls: exactly "HTTP 401" gives 401, and anything
            // else gives 500.
            subscription = userRepository?.caseBarCodeHeals(requestData)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnSubscribe { progressDialog?.value = false }
                    ?.doOnTerminate { progressDialog?.value = false }
                    ?.subscribe({ result -> userLogin.value = result }, {e->
                        if(e.message.toString().trim() == "HTTP 401") {
                            val user = User()
                            user.statusCode = 401
                            user.message = "Session Expired.Please login again"
                            user.setData(null)
                            userLogin.value = user
                        }
                        else{
                            val user = User()
                            user.statusCode = 500
                            user.message = "Invalid Response"
                            user.setData(null)
                            userLogin.value = user
                        }
                    })!!
        }else{
            val user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.setData(null)
            userLogin.value = user
        }
    }
    fun avaliableHolograms(requestData: RequestData) {
        if(isOnLine?.value?.equals(true)!!) {
            // The result replaces whatever the last call posted to userLogin. An observer attached
            // later receives only this most recent value.
            subscription = userRepository?.avaliableHolograms(requestData)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnSubscribe { progressDialog?.value = false }
                    ?.doOnTerminate { progressDialog?.value = false }
                    ?.subscribe({ result -> userLogin.value = result }, {e->
                        if(e.message.toString().trim() == "HTTP 401") {
                            val user = User()
                            user.statusCode = 401
                            user.message = "Session Expired.Please login again"
                            user.setData(null)
                            userLogin.value = user
                        }
                        else{
                            val user = User()
                            user.statusCode = 500
                            user.message = "Invalid Response"
                            user.setData(null)
                            userLogin.value = user
                        }
                    })!!
        }else{
            val user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.setData(null)
            userLogin.value = user
        }
    }

}
