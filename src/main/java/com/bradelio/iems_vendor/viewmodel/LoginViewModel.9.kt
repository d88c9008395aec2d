package com.bradelio.iems_vendor.viewmodel

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.repository.UserRepository
import com.bradelio.iems_vendor.utils.SingleLiveEvent
import com.bradelio.iems_vendor.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LoginViewModel : BaseViewModel() {
    private var subscription: Disposable ?= null
    private var userLogin = MutableLiveData<User>()
    private var userDialog = MutableLiveData<User>()
    private var locationId: ObservableField<String> ?= null
    private var counterName: ObservableField<String> ?= null
    private var counterHolderName: ObservableField<String> ?= null
    private var area: ObservableField<String> ?= null
    private var isOnLine: SingleLiveEvent<Boolean> ?= null
    private var progressDialog: SingleLiveEvent<Boolean> ?= null
    private var userRepository: UserRepository?= null

    fun barHealDetails(requestData: RequestData){
        // The trailing !! makes isOnLine and its current value preconditions: if either is still
        // null, this throws a NullPointerException before any request is built.
        if (isOnLine?.value?.equals(true)!!){
            // The closing !! on this chain means userRepository must be set; if it is null, the
            // chain yields null and assigning it throws instead of silently skipping the call.
            subscription = userRepository?.barHealDetails(requestData)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnSubscribe {
                        progressDialog?.value = false
                    }
                    ?.doOnTerminate { progressDialog?.value = false }
                    ?.subscribe({result ->
                        userLogin.value=result
                    },{error ->
                        if (error.message.toString().trim() == "HTTP 401") {
                            // Failures are reported as a synthetic User with a status code and
                            // message, so observers of userLogin handle success and failure
                            // through one stream.
                            val jsonObject = User()

                            jsonObject.statusCode = 401
                            jsonObject.message = "Session Expired.Please login again"
                            jsonObject.data = null

                            userLogin.value = jsonObject
                        }else {
                            val jsonObject = User()

                            jsonObject.statusCode = 500
                            jsonObject.message = "Invalid Response"
                            jsonObject.data = null

                            userLogin.value = jsonObject
                        }
                    })!!
        }else{
            // When offline, no request is made and observers still get a 500 result, so the UI
            // reacts the same way as for a server failure.
            val jsonObject = User()

            jsonObject.statusCode = 500
            jsonObject.message = "No Internet. Please try again."
            jsonObject.data = null

            userLogin.value = jsonObject
        }
    }

    fun barSale(requestData: RequestData){
        if (isOnLine?.value?.equals(true)!!){
            // Success goes to userDialog, but a 401, an error or being offline posts to userLogin.
            // Observers of userDialog never see failures from this call.
            subscription = userRepository?.barSale(requestData)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnSubscribe {
                        progressDialog?.value = false
                    }
                    ?.doOnTerminate { progressDialog?.value = false }
                    ?.subscribe({result ->
                        userDialog.value=result
                    },{error ->
                        if (error.message.toString().trim() == "HTTP 401") {
                            val jsonObject = User()

                            jsonObject.statusCode = 401
                            jsonObject.message = "Session Expired.Please login again"
                            jsonObject.data = null

                            userLogin.value = jsonObject
                        }else {
                            val jsonObject = User()

                            jsonObject.statusCode = 500
                            jsonObject.message = "Invalid Response"
                            jsonObject.data = null

                            userLogin.value = jsonObject
                        }
                    })!!
        }else{
            val jsonObject = User()

            jsonObject.statusCode = 500
            jsonObject.message = "No Internet. Please try again."
            jsonObject.data = null

            userLogin.value = jsonObject
        }
    }

    /**
     * counterId arrives as an Int and is sent as its decimal string, so 7 becomes "7".
     */
    fun createCounter(userId:String,counterId:Int){
        if (isOnLine?.value?.equals(true)!!){
            // Every !! below requires its ObservableField to exist and hold a value before this
            // runs. An unset field throws here, before the online request is sent.
            val data = RequestData()
            data.counterName = counterName?.get()!!
            data.counterHolderName = counterHolderName?.get()!!
            data.counterArea = area?.get()!!
            data.locationId = locationId?.get()!!
            data.createdBy = userId
            // The creation date is taken on the calling thread when the request is built, not when
            // the server handles it.
            data.createdOn = Utils.currentDate()
            data.counterId= counterId.toString()

            // Each call replaces subscription with the new Disposable, so only the latest request
            // in this ViewModel stays referenced.
            subscription = userRepository?.barCounter(data)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnSubscribe {
                        progressDialog?.value = false
                    }
                    ?.doOnTerminate { progressDialog?.value = false }
                    ?.subscribe({result ->
                        userLogin.value=result
                    },{error ->
                        Log.e("error", error.message.toString())
                        // The error is logged first, then mapped to a 401 or 500 result exactly as
                        // in the other calls.
                        if (error.message.toString().trim() == "HTTP 401") {
                            val jsonObject = User()

                            jsonObject.statusCode = 401
                            jsonObject.message = "Session Expired.Please login again"
                            jsonObject.data = null

                            userLogin.value = jsonObject
                        }else {
                            val jsonObject = User()

                            jsonObject.statusCode = 500
                            jsonObject.message = "Invalid Response"
                            jsonObject.data = null

                            userLogin.value = jsonObject
                        }
                    })!!
        }else{
            val jsonObject = User()

            jsonObject.statusCode = 500
            jsonObject.message = "No Internet. Please try again."
            jsonObject.data = null

            userLogin.value = jsonObject
        }
    }

    /**
     * The list is filtered by locationId alone, which must already be set, or the !! below throws.
     */
    fun barCounterList(){
        if (isOnLine?.value?.equals(true)!!){
            val data = RequestData()
            data.locationId = locationId?.get()!!

            subscription = userRepository?.barCounterList(data)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnSubscribe {
                        progressDialog?.value = false
                    }
                    ?.doOnTerminate { progressDialog?.value = false }
                    ?.subscribe({result ->
                        userLogin.value=result
                    },{error ->
                        Log.e("error", error.message.toString())
                        if (error.message.toString().trim() == "HTTP 401") {
                            val jsonObject = User()

                            jsonObject.statusCode = 401
                            jsonObject.message = "Session Expired.Please login again"
                            jsonObject.data = null

                            userLogin.value = jsonObject
                        }else {
                            val jsonObject = User()

                            jsonObject.statusCode = 500
                            jsonObject.message = "Invalid Response"
                            jsonObject.data = null

                            userLogin.value = jsonObject
                        }
                    })!!
        }else{
            val jsonObject = User()

            jsonObject.statusCode = 500
            jsonObject.message = "No Internet. Please try again."
            jsonObject.data = null

            userLogin.value = jsonObject
        }
    }

    fun createTable(requestData: RequestData){
        if (isOnLine?.value?.equals(true)!!){
            // Like barSale, this sends success to userDialog and failures to userLogin.
            subscription = userRepository?.tableCreation(requestData)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnSubscribe {
                        progressDialog?.value = false
                    }
                    ?.doOnTerminate { progressDialog?.value = false }
                    ?.subscribe({result ->
                        userDialog.value=result
                    },{error ->
                        Log.e("error", error.message.toString())
                        // The 401 detection depends on the message text, not on an HTTP status
                        // field, so a change in how errors are worded would turn session expiry
                        // into a generic 500.
                        if (error.message.toString().trim() == "HTTP 401") {
                            val jsonObject = User()

                            jsonObject.statusCode = 401
                            jsonObject.message = "Session Expired.Please login again"
                            jsonObject.data = null

                            userLogin.value = jsonObject
                        }else {
                            val jsonObject = User()

                            jsonObject.statusCode = 500
                            jsonObject.message = "Invalid Response"
                            jsonObject.data = null

                            userLogin.value = jsonObject
                        }
                    })!!
        }else{
            val jsonObject = User()

            jsonObject.statusCode = 500
            jsonObject.message = "No Internet. Please try again."
            jsonObject.data = null

            userLogin.value = jsonObject
        }
    }

}
