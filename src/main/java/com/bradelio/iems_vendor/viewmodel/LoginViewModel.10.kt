package com.bradelio.iems_vendor.viewmodel

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.bradelio.iems_vendor.model.PriceData
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.repository.UserRepository
import com.bradelio.iems_vendor.utils.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * Each request method checks isOnLine first, runs the repository call on the io scheduler and
 * delivers the result on the main thread. Failures are always reported as a User on userLogin,
 * even when success goes to stockData or priceData.
 */
class LoginViewModel : BaseViewModel() {
    private var compositeDisposable: CompositeDisposable? = null
    private var subscription: Disposable? = null

    private var locationList: MutableLiveData<User>? = null
    private var userLogin: MutableLiveData<User>? = MutableLiveData()
    private var stockData: MutableLiveData<User>? = MutableLiveData()
    private var priceData: MutableLiveData<PriceData>? = MutableLiveData()

    private var response: ObservableField<String>? = null

    private var locationId: ObservableField<String>? = null
    private var isOnLine: SingleLiveEvent<Boolean>? = null
    private var progressDialog: SingleLiveEvent<Boolean>? = null
    private var userRepository: UserRepository? = null

    fun tableList(requestData: RequestData) {
        // isOnLine must already hold a value. A null value makes the !! throw before any request
        // is sent.
        val hasInternet = isOnLine?.getValue()?.equals(true)!!
        if (hasInternet) {
            // The new Disposable replaces whatever subscription held. Earlier requests keep
            // running, and their results still reach the LiveData.
            subscription = userRepository!!.tableList(requestData)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { progressDialog?.setValue(false) }
                .doOnTerminate { progressDialog?.setValue(false) }
                .subscribe({ result -> userLogin?.setValue(result) }) { e ->
                    Log.e("error", e.message.toString())
                    // A session expiry is recognised only when the error message, after trimming,
                    // is exactly "HTTP 401". Any other text, including a different status or a
                    // null message (which toString() turns into "null"), falls into the 500
                    // branch.
                    if (e.message.toString().trim() == "HTTP 401") {
                        val user = User()
                        user.statusCode=401
                        // Observers see 401 only from this branch. Both other failure paths use
                        // 500.
                        user.message="Session Expired.Please login again"
                        user.data=null
                        userLogin?.setValue(user)
                    } else {
                        val user = User()
                        user.statusCode=500
                        user.message="Invalid Response"
                        user.data=null
                        userLogin?.setValue(user)
                    }
                }
        } else {
            // Offline is reported with status 500, the same code as a bad response. Only the
            // message tells the two cases apart.
            val user = User()
            user.statusCode=500
            user.message="No Internet. Please try again."
            user.data=null
            userLogin?.setValue(user)
        }
    }

    /**
     * fromDate and toDate are passed through unchanged. Any format rules belong to the repository
     * call.
     */
    fun barIndentDetail(fromDate:String,toDate:String) {
        // locId is read from the JSON held in response
        val assetrespone = JSONObject(response!!.get())
        // The JSONObject is built before the connectivity check. A response holding invalid JSON
        // throws here even when offline. A JSON without "locId" throws JSONException at getString
        // below.
        val hasInternet = isOnLine?.getValue()?.equals(true)!!
        if (hasInternet) {
            var data=RequestData()
            // This endpoint takes the location as barlocationId. barStockDetails puts the same
            // locId into locationId.
            data.barlocationId= assetrespone.getString("locId")
            data.fromDate=(fromDate)
            data.toDate=(toDate)
            subscription = userRepository!!.barIndentDetail(data)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { progressDialog?.setValue(false) }
                .doOnTerminate { progressDialog?.setValue(false) }
                .subscribe({ result -> userLogin?.setValue(result) })
                { e ->
                    if (e.message.toString().trim() == "HTTP 401") {
                        val user = User()
                        user.statusCode=401
                        user.message="Session Expired.Please login again"
                        user.data=null
                        userLogin?.setValue(user)
                    } else {
                        val user = User()
                        user.statusCode=500
                        user.message="Invalid Response"
                        user.data=null
                        userLogin?.setValue(user)
                    }
                }
        } else {
            val user = User()
            user.statusCode=500
            user.message="No Internet. Please try again."
            user.data=null
            userLogin?.setValue(user)
        }
    }

    /**
     * Success goes to stockData rather than userLogin. Errors still go to userLogin, so observers
     * of stockData never see a failure.
     */
    fun barStockDetails(fromDate:String,toDate:String) {
        // locId is read from the JSON held in response
        val assetrespone = JSONObject(response!!.get())
        // The locId JSON is parsed above this check, so a missing or malformed response fails even
        // without a network.
        val hasInternet = isOnLine?.getValue()?.equals(true)!!
        if (hasInternet) {
            var data=RequestData()
            data.locationId= assetrespone.getString("locId")
            data.fromDate=(fromDate)
            data.toDate=(toDate)
            subscription = userRepository!!.barStockDetails(data)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { progressDialog?.setValue(false) }
                .doOnTerminate { progressDialog?.setValue(false) }
                .subscribe({ result -> stockData?.setValue(result) })
                { e ->
                    if (e.message.toString().trim() == "HTTP 401") {
                        val user = User()
                        user.statusCode=401
                        user.message="Session Expired.Please login again"
                        user.data=null
                        userLogin?.setValue(user)
                    } else {
                        val user = User()
                        user.statusCode=500
                        user.message="Invalid Response"
                        user.data=null
                        userLogin?.setValue(user)
                    }
                }
        } else {
            val user = User()
            user.statusCode=500
            user.message="No Internet. Please try again."
            user.data=null
            userLogin?.setValue(user)
        }
    }

    /**
     * priceList is read as a property. It has no request parameters, unlike the stock lists.
     */
    fun getPriceList() {
        val hasInternet = isOnLine?.getValue()?.equals(true)!!
        if (hasInternet) {
            subscription = userRepository!!.priceList!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { progressDialog?.setValue(false) }
                .doOnTerminate { progressDialog?.setValue(false) }
                .subscribe({ result -> priceData?.setValue(result) })
                { e ->
                    if (e.message.toString().trim() == "HTTP 401") {
                        val user = User()
                        user.statusCode=401
                        user.message="Session Expired.Please login again"
                        user.data=null
                        userLogin?.setValue(user)
                    } else {
                        val user = User()
                        user.statusCode=500
                        user.message="Invalid Response"
                        user.data=null
                        userLogin?.setValue(user)
                    }
                }
        } else {
            val user = User()
            user.statusCode=500
            user.message="No Internet. Please try again."
            user.data=null
            userLogin?.setValue(user)
        }
    }

    fun getIMLStockList(requestData: RequestData) {
        val hasInternet = isOnLine?.getValue()?.equals(true)!!
        if (hasInternet) {
            subscription = userRepository!!.getIMLStockList(requestData)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { progressDialog?.setValue(false) }
                .doOnTerminate { progressDialog?.setValue(false) }
                .subscribe({ result -> priceData?.setValue(result) })
                { e ->
                    if (e.message.toString().trim() == "HTTP 401") {
                        val user = User()
                        user.statusCode=401
                        user.message="Session Expired.Please login again"
                        user.data=null
                        userLogin?.setValue(user)
                    } else {
                        val user = User()
                        user.statusCode=500
                        user.message="Invalid Response"
                        user.data=null
                        userLogin?.setValue(user)
                    }
                }
        } else {
            val user = User()
            user.statusCode=500
            user.message="No Internet. Please try again."
            user.data=null
            userLogin?.setValue(user)
        }
    }


    fun getBeerStockList(requestData: RequestData) {
        val hasInternet = isOnLine?.getValue()?.equals(true)!!
        if (hasInternet) {
            subscription = userRepository!!.getBeerStockList(requestData)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { progressDialog?.setValue(false) }
                .doOnTerminate { progressDialog?.setValue(false) }
                .subscribe({ result -> priceData?.setValue(result) })
                { e ->
                    if (e.message.toString().trim() == "HTTP 401") {
                        val user = User()
                        user.statusCode=401
                        user.message="Session Expired.Please login again"
                        user.data=null
                        userLogin?.setValue(user)
                    } else {
                        val user = User()
                        user.statusCode=500
                        user.message="Invalid Response"
                        user.data=null
                        userLogin?.setValue(user)
                    }
                }
        } else {
            val user = User()
            user.statusCode=500
            user.message="No Internet. Please try again."
            user.data=null
            userLogin?.setValue(user)
        }
    }
}
