package com.bradelio.iems_vendor.viewmodel

import android.app.Application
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
import org.json.JSONException
import org.json.JSONObject

// Route, depot, sales, stock and ICDC detail requests of the login view model.
// Each one checks connectivity, sends the request through the repository on
// background threads, and posts the outcome to live data, with fallback error
// users when the request fails.
class LoginViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds only the most recent request's disposable.
     */
    private var subscription: Disposable? = null
    private var userLogin : MutableLiveData<User>? =null
    private var stockData : MutableLiveData<User>?=null
    private var userDialog : MutableLiveData<User>?=null
    private  var response : ObservableField<String>? = null

    /**
     * The live data holders are created once per view model, so every request of the same kind
     * posts into the same observable.
     */
    init {
        userLogin = MutableLiveData<User>()
        stockData = MutableLiveData<User>()
        userDialog = MutableLiveData<User>()
    }
    /**
     * These fields start as null. Calls through ?. are silently skipped while they stay null,
     * except the `!!` on isOnLine's value.
     */
    private var isOnLine : SingleLiveEvent<Boolean>?=null
    private var progressDialog : SingleLiveEvent<Boolean>?=null
    private var userRepository : UserRepository? =null



    fun routeDetails(fromDate:String,toDate:String){
        // isOnLine and its value must both be set. A null value makes the `!!` throw a
        // NullPointerException instead of taking the offline branch.
        if(isOnLine?.getValue()?.equals(true)!!) {
            // The response must hold JSON text with a "locId" key. Without it, JSONObject or
            // getString throws JSONException before any request starts.
            val jsonObject = JSONObject(response!!.get())
            val requestData = RequestData()
            requestData.locationId = jsonObject.getString("locId")
            requestData.fromDate = fromDate
            requestData.toDate = toDate

            // Each call replaces the stored disposable. The previous request is not disposed here
            // and keeps running, so two in flight can both post to userLogin.
            subscription = userRepository?.routeDetails(requestData)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnSubscribe {  progressDialog?.setValue(false) }
                    ?.doOnTerminate {  progressDialog?.setValue(false) }
                    ?.subscribe(
                            { result -> userLogin?.setValue(result) },
                            { e ->
                                Log.e("exception",e.cause?.message + "==>" + Gson().toJson(e))
                                // Failures are reported as a User with statusCode 500 and null
                                // data, so observers handle a transport or parse error the same
                                // way as a server error.
                                val userError = User()
                                userError.statusCode = 500
                                userError.message = "Invalid Response"
                                userError.data = null
                                userLogin?.setValue(userError)
                            })!!
        }else{
            // The offline case also uses statusCode 500. Observers can tell it apart from a failed
            // request only by the message text.
            val userError = User()
            userError.statusCode = 500
            userError.message = "No Internet. Please try again."
            userError.data = null
            userLogin?.setValue(userError)
        }
    }

    /**
     * The caller supplies the full request data here, so no "locId" lookup from the response is
     * needed.
     */
    fun route(requestData: RequestData){
        if(isOnLine?.getValue()?.equals(true)!!) {

            subscription = userRepository?.route(requestData)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnSubscribe {  progressDialog?.setValue(false) }
                    ?.doOnTerminate {  progressDialog?.setValue(false) }
                    ?.subscribe(
                            { result -> userDialog?.setValue(result) },
                            { e ->
                                Log.e("exception",e.cause?.message + "==>" + Gson().toJson(e))
                                val userError = User()
                                userError.statusCode = 500
                                userError.message = "Invalid Response"
                                userError.data = null
                                userDialog?.setValue(userError)
                            })!!
        }else{
            val userError = User()
            userError.statusCode = 500
            userError.message = "No Internet. Please try again."
            userError.data = null
            // Results of route go to userDialog, but the offline error is posted to userLogin, so
            // only userLogin observers learn the request was not sent.
            userLogin?.setValue(userError)
        }
    }

    /**
     * The depot request carries no request data and does not read the response field.
     */
    fun depotDetails(){
        if(isOnLine?.getValue()?.equals(true)!!) {

            subscription = userRepository?.depotDetails()
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnSubscribe {  progressDialog?.setValue(false) }
                    ?.doOnTerminate {  progressDialog?.setValue(false) }
                    ?.subscribe(
                            { result -> userLogin?.setValue(result) },
                            { e ->
                                Log.e("exception",e.cause?.message + "==>" + Gson().toJson(e))
                                val userError = User()
                                userError.statusCode = 500
                                userError.message = "Invalid Response"
                                userError.data = null
                                userLogin?.setValue(userError)
                            })!!
        }else{
            val userError = User()
            userError.statusCode = 500
            userError.message = "No Internet. Please try again."
            userError.data = null
            userLogin?.setValue(userError)
        }
    }



    /**
     * Builds a location and date-range request and posts the result or a fallback error user to
     * userLogin.
     */
    fun saleDetails(fromDate:String,toDate:String){
        // The response is parsed before the connectivity check, so missing or malformed JSON
        // throws even when offline and no request would be sent.
        val jsonObject = JSONObject(response!!.get())
        if(isOnLine?.getValue()?.equals(true)!!) {
            val requestData = RequestData()
            requestData.locationId = jsonObject.getString("locId")
            requestData.fromDate = fromDate
            requestData.toDate = toDate

            subscription = userRepository?.saleDetails(requestData)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnSubscribe {  progressDialog?.setValue(false) }
                    ?.doOnTerminate {  progressDialog?.setValue(false) }
                    ?.subscribe(
                            { result -> userLogin?.setValue(result) },
                            { e ->
                                val userError = User()
                                userError.statusCode = 500
                                userError.message = "Invalid Response"
                                userError.data = null
                                userLogin?.setValue(userError)
                            })!!
        }else{
            val userError = User()
            userError.statusCode = 500
            userError.message = "No Internet. Please try again."
            userError.data = null
            userLogin?.setValue(userError)
        }
    }



    /**
     * Same flow as saleDetails, except results are posted to stockData.
     */
    fun stockDetails(fromDate:String,toDate:String){
        val jsonObject = JSONObject(response!!.get())
        if(isOnLine?.getValue()?.equals(true)!!) {
            val requestData = RequestData()
            requestData.locationId = jsonObject.getString("locId")
            requestData.fromDate = fromDate
            requestData.toDate = toDate

            subscription = userRepository?.stockDetails(requestData)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnSubscribe {  progressDialog?.setValue(false) }
                    ?.doOnTerminate {  progressDialog?.setValue(false) }
                    ?.subscribe(
                            { result -> stockData?.setValue(result) },
                            { e ->
                                val userError = User()
                                userError.statusCode = 500
                                userError.message = "Invalid Response"
                                userError.data = null
                                userLogin?.setValue(userError)
                            })!!
        }else{
            val userError = User()
            userError.statusCode = 500
            userError.message = "No Internet. Please try again."
            userError.data = null
            userLogin?.setValue(userError)
        }
    }



    @Throws(JSONException::class)
    fun icdcDetails(indentId:String){
        // Parsing comes before the connectivity check. A missing "locId" key makes getString throw
        // the JSONException that @Throws declares for Java callers.
        val jsonObject = JSONObject(response!!.get())
        if(isOnLine?.getValue()?.equals(true)!!) {
            val requestData = RequestData()
            requestData.locationId = jsonObject.getString("locId")
            // The ICDC request is keyed by location and indentId, with no date range.
            requestData.indentId = indentId

            subscription = userRepository?.icdcDetails(requestData)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnSubscribe {  progressDialog?.setValue(false) }
                    ?.doOnTerminate {  progressDialog?.setValue(false) }
                    ?.subscribe(
                            { result -> userLogin?.setValue(result) },
                            { e ->
                                val userError = User()
                                userError.statusCode = 500
                                userError.message = "Invalid Response"
                                userError.data = null
                                userLogin?.setValue(userError)
                            })!!
        }else{
            val userError = User()
            userError.statusCode = 500
            userError.message = "No Internet. Please try again."
            userError.data = null
            userLogin?.setValue(userError)
        }
    }




}
