package com.bradelio.iems_vendor.viewmodel

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.bradelio.iems_vendor.model.Brand
import com.bradelio.iems_vendor.model.InsertData
import com.bradelio.iems_vendor.model.PriceData
import com.bradelio.iems_vendor.model.Product
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.model.TicketList
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.model.WholeSalers
import com.bradelio.iems_vendor.repository.UserRepository
import com.bradelio.iems_vendor.utils.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Holds the login screen's bound fields and runs the version-check, login and logout calls,
 * posting each result or failure to LiveData observed on the main thread.
 */
class LoginViewModel : BaseViewModel() {

    private var firstname: ObservableField<String>? = null
    private var subscription: Disposable? = null
    var userLogin: MutableLiveData<User> = MutableLiveData()
    var userLogout: MutableLiveData<User> = MutableLiveData()
    var stockData: MutableLiveData<User> = MutableLiveData()
    var productSizes: MutableLiveData<User> = MutableLiveData()
    var priceData: MutableLiveData<PriceData> = MutableLiveData()
    var wholeSalersTypeData: MutableLiveData<WholeSalers> = MutableLiveData()
    var wholeSalersData: MutableLiveData<WholeSalers> = MutableLiveData()
    var wholeSalersBrandsData: MutableLiveData<ArrayList<Brand>> = MutableLiveData()
    var productDetailsData: MutableLiveData<ArrayList<Product>> = MutableLiveData()
    var insertPriceData: MutableLiveData<PriceData> = MutableLiveData()
    var insertDataResponse: MutableLiveData<InsertData> = MutableLiveData()
    var createIndentDataResponse: MutableLiveData<InsertData> = MutableLiveData()
    var supportList: MutableLiveData<TicketList> = MutableLiveData()
    var userDialog: MutableLiveData<User> = MutableLiveData()
    var brandSaleResponse: MutableLiveData<User> = MutableLiveData()
    var versionCheck: MutableLiveData<User> = MutableLiveData()

    var username: ObservableField<String> = ObservableField("")

    var password: ObservableField<String> = ObservableField("")

    var cfmpassword: ObservableField<String> = ObservableField("")

    var panNumber: ObservableField<String> = ObservableField("")

    var lastName: ObservableField<String>? = ObservableField("")

    var middleName: ObservableField<String> = ObservableField("")

    var email: ObservableField<String>? = null


    var mobile: ObservableField<String>? = null

    var imei: ObservableField<String>? = null


    var macAddress: ObservableField<String>? = null


    var androidId: ObservableField<String>? = null
    var savePassword: ObservableField<String>? = null
    var response: ObservableField<String>? = null
    var locationId: ObservableField<String>? = null
    var counterName: ObservableField<String>? = null
    var counterHolderName: ObservableField<String>? = null
    var area: ObservableField<String>? = null
    var isOnLine: SingleLiveEvent<Boolean>? = null
    var progressDialog: SingleLiveEvent<Boolean>? = null

    var userRepository: UserRepository? = null

    init {
        lastName = ObservableField("")
        email = ObservableField("")
        mobile = ObservableField("")
        imei = ObservableField("")
        macAddress = ObservableField("")
        androidId = ObservableField("")
        savePassword = ObservableField("")
        response = ObservableField("")
        locationId = ObservableField("")
        counterName = ObservableField("")
        counterHolderName = ObservableField("")
        area = ObservableField("")


        isOnLine = SingleLiveEvent()
        progressDialog = SingleLiveEvent()



        userRepository = UserRepository()
    }

    fun getFirstname(): ObservableField<String>? {
        return firstname
    }

    fun setFirstname(firstname: ObservableField<String>) {
        this.firstname = firstname
    }
    fun versionCheck(retailarCode: String) {
        // Throws if isOnLine has never been set, since its value starts null and is
        // force-unwrapped; the caller must post a connectivity value first.
        if (isOnLine?.value!!) {
            val data= RequestData()
            data.setRetailarCode(retailarCode)
            subscription = userRepository?.versionCheck(data)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe {
                    // Both hooks set false, so no progress indicator is shown for this call,
                    // unlike login and logout.
                    progressDialog?.setValue(false)
                }
                ?.doOnTerminate {
                    progressDialog?.setValue(false)
                }
                ?.subscribe(
                    {
                        versionCheck?.setValue(it)
                    }
                ) { throwable ->
                    Log.e("error", throwable.message.toString())
                    // Failures are told apart only by the exception message text; a 401 becomes a
                    // session-expired User, and anything else, including network errors, becomes a
                    // 500.
                    if(throwable.message.toString().trim().equals("HTTP 401")){
                        val user = User()
                        user.setStatusCode(401)
                        user.setMessage("Session Expired" +".Please login again")
                        user.setData(null)
                        // Errors are posted to userLogin, not versionCheck, so observers of
                        // userLogin also receive version-check failures.
                        userLogin!!.setValue(user)
                    }else {
                        val user = User()
                        user.setStatusCode(500)
                        user.setMessage("Invalid Response")
                        user.setData(null)
                        userLogin!!.setValue(user)
                    }

                }!!

        } else {
            // Offline calls make no request and report a 500 on userLogin, the same channel as
            // server failures.
            val user = User()
            user.setStatusCode(500)
            user.setMessage("No Internet. Please try again.")
            user.setData(null)
            userLogin!!.setValue(user)
        }
    }
    fun login() {

        if (isOnLine?.value!!) {
            // Throws if the password field holds null; the bound field starts as an empty string,
            // which passes and is hashed.
            val strPwd = password.get()!!
            // The plain password is kept in savePassword before hashing, so it stays readable from
            // this field after login.
            savePassword?.set(strPwd)
            // Only the SHA256 digest is sent; SHA256 is an extension defined outside this class.
            val strPassword = strPwd.SHA256()
            val data= RequestData()
            // Login sets the code through setRetailerCode, while versionCheck uses
            // setRetailarCode.
            data.setRetailerCode(username.get()!!)
            data.setPassword(strPassword)
            // May send null when androidId holds no value.
            data.setSerialNo(androidId?.get())
            // Each call replaces subscription without disposing the previous one, so an earlier
            // request still delivers its result when it completes.
            subscription = userRepository?.login(data)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe {
                    // The progress indicator is shown on subscribe and hidden on terminate, which
                    // runs after both success and error.
                    progressDialog?.setValue(true)
                }
                ?.doOnTerminate {
                    progressDialog?.setValue(false)
                }
                ?.subscribe(
                    {
                        userLogin?.setValue(it)
                    }
                ) { throwable ->
                    Log.e("error", throwable.message.toString())
                    // Same mapping as versionCheck: a 401 message means session expired, and any
                    // other error becomes "Invalid Response".
                    if(throwable.message.toString().trim().equals("HTTP 401")){
                        val user = User()
                        user.setStatusCode(401)
                        user.setMessage("Session Expired" +".Please login again")
                        user.setData(null)
                        userLogin!!.setValue(user)
                    }else {
                        val user = User()
                        user.setStatusCode(500)
                        user.setMessage("Invalid Response")
                        user.setData(null)
                        userLogin!!.setValue(user)
                    }

                }!!

        } else {
            val user = User()
            user.setStatusCode(500)
            user.setMessage("No Internet. Please try again.")
            user.setData(null)
            userLogin!!.setValue(user)
        }
    }
    /**
     * Successful logout is posted to userLogout, but failures and the offline case go to
     * userLogin, so logout errors reach the login observer.
     */
    fun logout(userId: String) {
        if (isOnLine?.value!!) {
            val data= RequestData()
            data.setUserId(userId)
            subscription = userRepository?.logout(data)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe {
                    progressDialog?.setValue(true)
                }
                ?.doOnTerminate {
                    progressDialog?.setValue(false)
                }
                ?.subscribe(
                    {
                        userLogout?.setValue(it)
                    }
                ) { throwable ->
                    Log.e("error", throwable.message.toString())
                    if(throwable.message.toString().trim().equals("HTTP 401")){
                        val user = User()
                        user.setStatusCode(401)
                        user.setMessage("Session Expired" +".Please login again")
                        user.setData(null)
                        // Posting to userLogin lets a single observer handle expired sessions from
                        // every call.
                        userLogin!!.setValue(user)
                    }else {
                        val user = User()
                        user.setStatusCode(500)
                        user.setMessage("Invalid Response")
                        user.setData(null)
                        userLogin!!.setValue(user)
                    }

                }!!

        } else {
            val user = User()
            user.setStatusCode(500)
            user.setMessage("No Internet. Please try again.")
            user.setData(null)
            userLogin!!.setValue(user)
        }
    }

}
