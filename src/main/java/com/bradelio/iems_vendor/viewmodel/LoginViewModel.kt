/*
 * Turns screen input held in observable fields into request objects, sends them through a
 * UserRepository, and hands each reply back to the screens through live data. Nearly every request
 * method has the same shape: read the isOnLine flag, build a RequestData or a more specific
 * request type, subscribe to the repository stream on the IO scheduler, observe on the main
 * thread, then post either the reply or a locally built User or TicketList that carries a status
 * code and a message. Most replies and nearly all failures land on userLogin, so its observers
 * receive results from many different calls and have to tell them apart by context. Many
 * location-scoped calls read locId from the JSON string stored in response, so that field has to
 * be filled before they run, and the disposable of the latest call is kept in subscription and
 * released in onCleared.
 */
package com.bradelio.iems_vendor.viewmodel

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.bradelio.iems_vendor.model.Brand
import com.bradelio.iems_vendor.model.InsertData
import com.bradelio.iems_vendor.model.PriceData
import com.bradelio.iems_vendor.model.Product
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.model.SaveIndentRequestData
import com.bradelio.iems_vendor.model.SubRequestData
import com.bradelio.iems_vendor.model.SupportReopenData
import com.bradelio.iems_vendor.model.SupportRequestData
import com.bradelio.iems_vendor.model.TicketList
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.model.WholeSalers
import com.bradelio.iems_vendor.repository.UserRepository
import com.bradelio.iems_vendor.utils.SingleLiveEvent
import com.bradelio.iems_vendor.utils.Utils
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Request methods must be called on the main thread: the offline branches call LiveData.setValue
 * synchronously on the caller's thread, and setValue is only allowed on the main thread. Stream
 * results are moved to the main thread by observeOn for the same reason.
 */
class LoginViewModel : BaseViewModel() {

    /**
     * Private and never set in init, so it stays null until setFirstname is called; getFirstname
     * can therefore return null.
     */
    private var firstname: ObservableField<String>? = null
    /**
     * Every request method overwrites this with the disposable of its newest call. Earlier
     * disposables are not kept anywhere, so onCleared can only dispose the one stored last.
     */
    private var subscription: Disposable? = null
    /**
     * Shared result channel: login, verification, list and detail requests post their replies
     * here, and almost every method also posts its 401, 500 and offline error users here,
     * whichever live data its success goes to.
     */
    var userLogin: MutableLiveData<User> = MutableLiveData()
    /**
     * Filled only by a successful logout; logout failures and the offline case are posted to
     * userLogin instead.
     */
    var userLogout: MutableLiveData<User> = MutableLiveData()
    /**
     * Receives successful replies from stockDetails and barStockDetails; their failures go to
     * userLogin.
     */
    var stockData: MutableLiveData<User> = MutableLiveData()
    /**
     * Receives the successful productSize reply; failures go to userLogin.
     */
    var productSizes: MutableLiveData<User> = MutableLiveData()
    /**
     * Shared by getPriceList, getIMLStockList and getBeerStockList, so an observer sees the reply
     * of whichever of these finished last.
     */
    var priceData: MutableLiveData<PriceData> = MutableLiveData()
    /**
     * Receives the getWholesalerTypes reply.
     */
    var wholeSalersTypeData: MutableLiveData<WholeSalers> = MutableLiveData()
    /**
     * Receives the getWholeSalers reply.
     */
    var wholeSalersData: MutableLiveData<WholeSalers> = MutableLiveData()
    /**
     * Holds the brand list taken out of the getWholesalerBrands reply, not the whole reply object.
     */
    var wholeSalersBrandsData: MutableLiveData<ArrayList<Brand>> = MutableLiveData()
    /**
     * Filled by getProducts. Every failure path there posts an empty list, so an observer can
     * clear its list whenever a load fails.
     */
    var productDetailsData: MutableLiveData<ArrayList<Product>> = MutableLiveData()
    /**
     * Receives the getIMLSale and getBeerSale replies.
     */
    var insertPriceData: MutableLiveData<PriceData> = MutableLiveData()
    /**
     * Receives replies from addProducts, removeProducts, reopen and createTicket; the failures of
     * reopen and createTicket go to supportList instead.
     */
    var insertDataResponse: MutableLiveData<InsertData> = MutableLiveData()
    /**
     * Receives the saveIndent reply.
     */
    var createIndentDataResponse: MutableLiveData<InsertData> = MutableLiveData()
    /**
     * Receives the getTickets reply and the TicketList error objects built by getTickets, reopen
     * and createTicket.
     */
    var supportList: MutableLiveData<TicketList> = MutableLiveData()
    /**
     * Success channel for route, sale, winerySale, shortage, barSale and createTable. Route also
     * posts its failure users here, while the others post failures to userLogin.
     */
    var userDialog: MutableLiveData<User> = MutableLiveData()
    /**
     * Receives the brandBarcodeSale reply.
     */
    var brandSaleResponse: MutableLiveData<User> = MutableLiveData()
    /**
     * Shares its name with the versionCheck(String) method; Kotlin allows a property and a
     * function with the same name, and the method posts its successful reply here.
     */
    var versionCheck: MutableLiveData<User> = MutableLiveData()

    /**
     * Starts as an empty string, so get() returns "" rather than null unless something sets null.
     * Login sends it as the retailer code, while verifyUser and resetPassword send it as the user
     * name.
     */
    var username: ObservableField<String> = ObservableField("")

    /**
     * Holds the password as typed. Login and resetPassword send only its SHA-256 hex digest.
     */
    var password: ObservableField<String> = ObservableField("")

    /**
     * Hashed separately by resetPassword. The two password fields are not compared here; both
     * digests go into the request.
     */
    var cfmpassword: ObservableField<String> = ObservableField("")

    /**
     * Read by verifyUser and passed through Utils.checkPancardValidation before any request is
     * made.
     */
    var panNumber: ObservableField<String> = ObservableField("")

    /**
     * The initializer creates one empty field, and init then replaces it with a new empty field.
     */
    var lastName: ObservableField<String>? = ObservableField("")

    var middleName: ObservableField<String> = ObservableField("")

    /**
     * Declared null here, but init assigns an empty field, so it is non-null after construction
     * even though the type is nullable. The same holds for every nullable ObservableField below,
     * except the private firstname.
     */
    var email: ObservableField<String>? = null


    var mobile: ObservableField<String>? = null

    var imei: ObservableField<String>? = null


    var macAddress: ObservableField<String>? = null


    var androidId: ObservableField<String>? = null
    /**
     * Login copies the typed password here before hashing it; nothing else in this class reads it.
     */
    var savePassword: ObservableField<String>? = null
    /**
     * Expected to hold a JSON object string with a locId key. Methods that build location-scoped
     * requests parse it with JSONObject and call getString("locId"), which throws JSONException
     * when the text is not valid JSON or has no such key.
     */
    var response: ObservableField<String>? = null
    /**
     * Used directly by createCounter and barCounterList, while the other location-scoped methods
     * take the location from the JSON in response.
     */
    var locationId: ObservableField<String>? = null
    /**
     * This field, counterHolderName and area supply the counter details that createCounter sends.
     */
    var counterName: ObservableField<String>? = null
    var counterHolderName: ObservableField<String>? = null
    var area: ObservableField<String>? = null
    /**
     * Nullable in type but assigned in init. Most methods read its value with !!, so a value must
     * be posted before the first request; otherwise the null value throws NullPointerException.
     * healDetails and its siblings, getProducts, getTickets, reopen and createTicket treat a
     * missing flag differently.
     */
    var isOnLine: SingleLiveEvent<Boolean>? = null
    /**
     * Only login, logout, verifyUser, resetPassword, getProducts and createTicket post true when
     * they subscribe. Every other method posts false both at subscribe and at terminate, so those
     * calls never raise the indicator.
     */
    var progressDialog: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Created in init. Chains written as userRepository?.call(...)...!! throw NullPointerException
     * if it is ever set to null, because the whole safe-call chain then yields null.
     */
    var userRepository: UserRepository? = null

    /**
     * Gives each nullable field a fresh empty ObservableField, so later get()!! calls return ""
     * instead of throwing on a null field.
     */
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



        // One repository per view model instance, shared by every request method.
        userRepository = UserRepository()
    }

    // Several screens call isOnLine() as a function; the JVM name keeps it apart from the
    // property's own isOnLine() getter.
    @JvmName("isOnLineEvent")
    fun isOnLine(): SingleLiveEvent<Boolean>? = isOnLine

    /**
     * Returns the field object itself, or null before setFirstname has been called.
     */
    fun getFirstname(): ObservableField<String>? {
        return firstname
    }

    /**
     * Replaces the whole ObservableField object, not its content, so anything still holding the
     * previous object keeps seeing the previous value.
     */
    fun setFirstname(firstname: ObservableField<String>) {
        this.firstname = firstname
    }
    /**
     * Sends the retailer code through the version check. A successful reply goes to the
     * versionCheck live data, but failures and the offline case go to userLogin.
     */
    fun versionCheck(retailarCode: String) {
        // Null value throws here. With false, no request is made and the offline user is posted to
        // userLogin.
        if (isOnLine?.value!!) {
            val data= RequestData()
            data.retailarCode = retailarCode
            subscription = userRepository?.versionCheck(data)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe {
                    // Posts false at subscribe as well as at terminate, so this request never
                    // shows the progress indicator.
                    progressDialog?.setValue(false)
                }
                ?.doOnTerminate {
                    progressDialog?.setValue(false)
                }
                ?.subscribe(
                    {
                        // Runs on the main thread because of the observeOn above, which is what
                        // LiveData.setValue needs.
                        versionCheck?.setValue(it)
                    }
                ) { throwable ->
                    Log.e("error", throwable.message.toString())
                    // The trimmed exception message must be exactly "HTTP 401". For example " HTTP
                    // 401 " matches after trim and becomes status 401, while "HTTP 401
                    // Unauthorized" does not match and becomes status 500 "Invalid Response".
                    if(throwable.message.toString().trim().equals("HTTP 401")){
                        val user = User()
                        user.setStatusCode(401)
                        // The concatenation yields the same text that the other methods write as
                        // one literal, "Session Expired.Please login again".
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
     * Hashes the typed password and sends it with the user name and Android id. The reply or an
     * error user goes to userLogin.
     */
    fun login() {

        if (isOnLine?.value!!) {
            // An empty field gives "" and is still hashed and sent; only a null field content
            // throws here.
            val strPwd = password.get()!!
            // The plaintext is stored before hashing because only the digest leaves this method.
            savePassword?.set(strPwd)
            // Only the SHA256 digest is sent; SHA256 is the String extension defined at the end of this class.
            val strPassword = strPwd.SHA256()
            val data= RequestData()
            // Login sets the code through retailerCode, while versionCheck uses
            // retailarCode.
            data.retailerCode = username.get()!!
            data.password = strPassword
            // serialNo comes from androidId, which init sets to an empty field, so it is "" unless
            // the screen has filled it.
            data.serialNo = androidId?.get()
            subscription = userRepository?.login(data)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe {
                    // Raises the progress indicator; doOnTerminate lowers it on success or
                    // failure, before the error consumer runs on the failure path.
                    progressDialog?.setValue(true)
                }
                ?.doOnTerminate {
                    progressDialog?.setValue(false)
                }
                ?.subscribe(
                    {
                        // On success only userLogin changes.
                        userLogin?.setValue(it)
                    }
                ) { throwable ->
                    Log.e("error", throwable.message.toString())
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
     * Sends the user id. Success goes to userLogout, while the 401, 500 and offline users go to
     * userLogin, so a screen watching only userLogout never sees a failure.
     */
    fun logout(userId: String) {
        if (isOnLine?.value!!) {
            val data= RequestData()
            data.userId = userId
            subscription = userRepository?.logout(data)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe {
                    // Progress is raised for the logout call and lowered in doOnTerminate.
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
                    // Error users are posted to userLogin, not userLogout.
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

    // Runs the verification, password reset, user details and indent/shipment list
    // requests and posts each result (or an error user) to the login live data.
    fun verifyUser() {
        // A false value takes the offline branch. A null value throws, because equals is skipped
        // by the safe call and the resulting null meets !!.
        if (isOnLine?.value?.equals(true)!!) {
            // When either field holds null, the method returns without a request and without
            // posting anything, so the screen gets no feedback. The initial empty strings pass
            // this check.
            if (username?.get() != null && panNumber?.get() != null) {
                // Validation happens locally before any network call, so an invalid number costs
                // no request.
                val validatePanNumber = Utils.checkPancardValidation(panNumber?.get()!!)

                // Only a number accepted by Utils.checkPancardValidation reaches the repository.
                if (validatePanNumber) {
                    val requestData = RequestData()
                    requestData.userName = username?.get()!!
                    // Both values are read again with !!; the null check above guarantees they are
                    // present.
                    requestData.panNumber = panNumber?.get()!!
                    subscription = userRepository?.verifyUser(requestData)
                        ?.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.doOnSubscribe { progressDialog?.value = true }
                        ?.doOnTerminate { progressDialog?.value = false }
                        ?.subscribe(
                            { user ->
                                userLogin?.setValue(user)
                            },
                            { e ->
                                Log.e("error", e.message.toString())
                                // Same exact-text 401 test as the other methods; any other message
                                // becomes a 500 "Invalid Response" user.
                                if (e.message.toString().trim() == "HTTP 401") {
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
                            }
                        )!!
                } else {
                    // A rejected number posts status 500 with "Invalid PanNumber" and makes no
                    // request.
                    val user = User()
                    user.statusCode = 500
                    user.message = "Invalid PanNumber"
                    user.data = null
                    userLogin?.value = user
                }
            }
        } else {
            val user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.data = null
            userLogin?.value = user
        }
    }

    /**
     * Sends the user name with the SHA-256 digests of the new password and its confirmation. If
     * any of the three fields holds null, nothing is sent or posted.
     */
    fun resetPassword() {
        if (isOnLine?.value?.equals(true)!!) {
            if (username?.get() != null && password?.get() != null && cfmpassword?.get() != null) {
                // Each digest is a 64-character lowercase hex string, so equal inputs give equal
                // digests for comparison on the receiving side.
                val encryptedPassword = password?.get()!!.SHA256()
                val encryptedConfirmPassword = cfmpassword?.get()!!.SHA256()

                val requestData = RequestData()
                // This request uses the username property, whereas verifyUser fills userName.
                requestData.username = username?.get()!!
                requestData.password = encryptedPassword
                requestData.confirmPassword = encryptedConfirmPassword
                subscription = userRepository?.resetPassword(requestData)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnSubscribe { progressDialog?.value = true }
                    ?.doOnTerminate { progressDialog?.value = false }
                    ?.subscribe(
                        { user ->
                            userLogin?.setValue(user)
                        },
                        { e ->
                            Log.e("error", e.message.toString())
                            // Same 401 or 500 split on the trimmed message text as verifyUser.
                            if (e.message.toString().trim() == "HTTP 401") {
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
                        }
                    )!!
            }
        } else {
            val user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.data = null
            userLogin?.value = user
        }
    }

    /**
     * Sends a request built by the caller unchanged. Progress is posted false at both ends, and
     * the reply or error user goes to userLogin.
     */
    fun userDetails(requestData: RequestData) {
        if (isOnLine?.value?.equals(true)!!) {
            subscription = userRepository?.userDetails(requestData)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe { progressDialog?.setValue(false) }
                ?.doOnTerminate { progressDialog?.setValue(false) }
                ?.subscribe(
                    { user ->
                        userLogin?.setValue(user)
                    },
                    { e ->
                        Log.e("error", e.message.toString())
                        if (e.message.toString().trim() == "HTTP 401") {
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
                    }
                )!!
        } else {
            val user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.data = null
            userLogin?.value = user
        }
    }

    /**
     * Loads either indent or shipment details for the stored location over a date range. The
     * response JSON is parsed before the connectivity check, so bad or missing JSON throws even
     * when offline.
     */
    fun indentList(type: String, fromDate: String, toDate: String) {
        val jsonObject = JSONObject(response!!.get())
        if (isOnLine?.value?.equals(true)!!) {
            val requestData = RequestData()
            // locId is mandatory; getString throws JSONException if the key is absent.
            requestData.locationId=jsonObject.getString("locId")
            requestData.fromDate = fromDate
            requestData.toDate = toDate
            // Exact, case-sensitive comparison. "Indent" calls indentDetails, while any other
            // value, such as "indent" or "Shipment", calls shipmentDetails.
            if (type == "Indent") {
                // This branch's error consumer does not log the exception, unlike the shipment
                // branch below.
                subscription = userRepository?.indentDetails(requestData)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnSubscribe { progressDialog?.value = false }
                    ?.doOnTerminate { progressDialog?.value = false }
                    ?.subscribe(
                        { user ->
                            userLogin?.setValue(user)
                        },
                        { e ->
                            if (e.message.toString().trim() == "HTTP 401") {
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
                        }
                    )!!
            } else {
                // Same request object as the indent branch, sent to shipmentDetails instead.
                subscription = userRepository?.shipmentDetails(requestData)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnSubscribe { progressDialog?.value = false }
                    ?.doOnTerminate { progressDialog?.value = false }
                    ?.subscribe(
                        { user ->
                            userLogin?.setValue(user)
                        },
                        { e ->
                            Log.e("error", e.message.toString())
                            if (e.message.toString().trim() == "HTTP 401") {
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
                        }
                    )!!
            }
        } else {
            val user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.data = null
            userLogin?.value = user
        }
    }

    /**
     * Same request as the non-"Indent" branch of indentList. Here every failure becomes a 500
     * "Invalid Response" user without a 401 distinction or a log line. The JSON is parsed before
     * the connectivity check.
     */
    fun shipmentDetails(fromDate: String, toDate: String) {
        // The stored login response carries the location id
        val res = JSONObject(response!!.get())
        if (isOnLine?.value?.equals(true)!!) {
            val requestData = RequestData()
            requestData.locationId = res.getString("locId")
            requestData.fromDate = fromDate
            requestData.toDate = toDate
            // The error consumer ignores the exception object and posts a fixed 500 user.
            subscription = userRepository?.shipmentDetails(requestData)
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

    /**
     * Unlike indentList, the location goes into vendorlocationId and the call is indentDetail.
     * Every failure becomes status 500, and the JSON is parsed before the connectivity check.
     */
    fun indentDetails(fromDate: String, toDate: String) {
        // The stored login response carries the location id
        val res = JSONObject(response!!.get())
        if (isOnLine?.value?.equals(true)!!) {
            val requestData = RequestData()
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

    /**
     * Sends the given id as barInvoiceid and posts the reply to userLogin. Every failure is logged
     * and becomes a 500 user.
     */
    fun barDetails(performaId: String) {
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

    /**
     * Sends the indent id as indentNumber. The error handler distinguishes 401 from other
     * failures.
     */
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

    /**
     * Sends the scanned transport-pass barcode. The error is logged with toString(), which
     * includes the exception class name and its message.
     */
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

    /**
     * Uses the same tpBarcode field as shipmentPassDetails but calls the winery variant of the
     * request.
     */
    fun wineryShipmentPassDetails(tpNumber: String) {
        if (isOnLine?.value?.equals(true)!!) {
            val requestData = RequestData()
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

    /**
     * The first argument is stored as vendorLocationId, not as a bar invoice id as in
     * caseBarIncrement. Failures are logged and always become a 500 user.
     */
    fun shCodeIncrement(performaId: String,shCode:String) {
        if(isOnLine?.value?.equals(true)!!){
            val requestData =  RequestData()
            requestData.vendorLocationId = performaId
            requestData.shCode = shCode
            subscription = userRepository?.shCodeIncrement(requestData)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())

                    ?.doOnSubscribe { progressDialog?.setValue(false) }
                    ?.doOnTerminate { progressDialog?.setValue(false) }
                    ?.subscribe({
                        // userLogin is non-nullable, so no safe call is needed here; the ?. used
                        // elsewhere on these fields changes nothing.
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
     * Sends the invoice id as barInvoiceid with the case barcode. Every failure becomes a 500
     * user.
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
     * Forwards a caller-built request. Reply or 500 error goes to userLogin.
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
     * Forwards a caller-built request. Every failure becomes a 500 user after logging.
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
     * Forwards a caller-built request. The reply and failures go to userLogin.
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
     * Forwards a caller-built request, with the same 500-only failure handling as licenseDetails.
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

    // Route, depot, sales, stock and ICDC detail requests of the login view model.
    // Each one checks connectivity, sends the request through the repository on
    // background threads, and posts the outcome to live data, with fallback error
    // users when the request fails.
    fun routeDetails(fromDate:String,toDate:String){
        // Unlike most location-scoped methods, the response JSON is parsed only inside the online
        // branch, so offline calls do not need valid JSON in response.
        if(isOnLine?.getValue()?.equals(true)!!) {
            val jsonObject = JSONObject(response!!.get())
            val requestData = RequestData()
            requestData.locationId = jsonObject.getString("locId")
            requestData.fromDate = fromDate
            requestData.toDate = toDate

            // Every failure is logged and becomes a 500 user; there is no 401 distinction.
            subscription = userRepository?.routeDetails(requestData)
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
     * Both the reply and the 500 failure user go to userDialog, while the offline user goes to
     * userLogin. A screen therefore has to watch both to see every outcome.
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
            userLogin?.setValue(userError)
        }
    }

    /**
     * Takes no parameters; the repository call is made with no request body from this class.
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
     * Parses the response JSON before checking connectivity. Failures are not logged and always
     * become a 500 user.
     */
    fun saleDetails(fromDate:String,toDate:String){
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
     * A successful reply goes to stockData, while failure and offline users go to userLogin.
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



    /**
     * Declares the JSONException that JSONObject parsing and getString can throw, so Java callers
     * see it in the signature.
     */
    @Throws(JSONException::class)
    fun icdcDetails(indentId:String){
        val jsonObject = JSONObject(response!!.get())
        if(isOnLine?.getValue()?.equals(true)!!) {
            val requestData = RequestData()
            requestData.locationId = jsonObject.getString("locId")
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

    /**
     * Receives a shipment by ICDC code for the stored location. The JSON is parsed before the
     * connectivity check, and every failure becomes a 500 user.
     */
    fun receiveShipment(icdcCode: String) {
        val  `object` = JSONObject(response!!.get())
        if (isOnLine?.value!!) {
            val requestData = RequestData()
            requestData.locationId=`object`.getString("locId")
            requestData.icdcCode=icdcCode

            subscription = userRepository?.receiveShipment(requestData)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe { progressDialog?.value = false }
                ?.doOnTerminate { progressDialog?.value = false }
                ?.subscribe({ result -> userLogin?.value = result }, {
                    // apply sets the fields on the new User and returns the same object, which is
                    // then posted.
                    userLogin?.value = User().apply {
                        statusCode=500
                        message="Invalid Response"
                          data = null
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
     * No request parameters. The error handler logs the message twice and then distinguishes 401
     * from other failures.
     */
    fun statusDetails() {
        if (isOnLine?.value!!) {
            subscription = userRepository?.statusDetails()
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe { progressDialog?.value = false }
                ?.doOnTerminate { progressDialog?.value = false }
                ?.subscribe({ result -> userLogin?.value = result }, {
                    Log.e("error msg", it.message!!)
                    Log.e("error msg", it.localizedMessage!!)
                    // Compared after trim, so surrounding whitespace does not affect the 401
                    // match.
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
     * The successful reply goes to productSizes; failures go to userLogin.
     */
    fun productSize() {
        if (isOnLine?.value!!) {
            subscription = userRepository?.productSize()
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe { progressDialog?.value = false }
                ?.doOnTerminate { progressDialog?.value = false }
                ?.subscribe({ result -> productSizes?.value = result }, {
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
     * Success goes to userDialog, failures go to userLogin.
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
     * Success goes to brandSaleResponse, failures go to userLogin.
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
     * Winery counterpart of sale, with success on userDialog.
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

    // Request methods that load or update data through the repository, toggle the
    // progress state, and publish the resulting user or an error message to the
    // login and dialog live data.
    //heal detail
    fun healDetails(requestData: RequestData) {

        // A null isOnLine takes the offline branch here instead of throwing, because the null
        // check runs first; a null value inside a non-null isOnLine still throws.
        if (isOnLine!=null&&isOnLine?.value!!) {
            // The !! on userRepository and on the returned stream throw before any subscription
            // when either is null. The result is not followed by !!, since subscribe on a non-null
            // stream already returns a Disposable.
            subscription = userRepository!!.healDetails(requestData)!!
                .subscribeOn(Schedulers.io())!!
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable -> progressDialog?.value = false }
                .doOnTerminate(Action { progressDialog?.value = false })
                .subscribe(
                    Consumer<User> { user -> userLogin!!.value = user },
                    Consumer<Throwable> { throwable ->
                        if (throwable.message.toString().trim() == "HTTP 401") {

                            val user = User()
                            user.statusCode = 401
                            user.message = "Session Expired.Please login again"
                            user.data = null
                            userLogin!!.value = user
                        } else {
                            val user = User()
                            user.statusCode = 500
                            user.message = "Invalid Response"
                            user.data = null
                            userLogin!!.value = user

                        }
                    }
                )
        } else {
            val user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.data = null
            userLogin!!.value = user
        }
    }


    //HEAL DATA
    fun healData(requestData: RequestData) {
        // Same pattern as healDetails, for the heal data request.
        if (isOnLine!=null&&isOnLine?.value!!) {
            subscription = userRepository!!.healData(requestData)!!
                .subscribeOn(Schedulers.io())!!
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable -> progressDialog?.value = false }
                .doOnTerminate(Action { progressDialog?.value = false })
                .subscribe(
                    Consumer<User> { user -> userLogin!!.value = user },
                    Consumer<Throwable> { throwable ->
                        if (throwable.message.toString().trim() == "HTTP 401") {
                            val user = User()
                            user.statusCode = 401
                            user.message = "Session Expired.Please login again"
                            user.data = null
                            userLogin!!.value = user
                        } else {
                            val user = User()
                            user.statusCode = 500
                            user.message = "Invalid Response"
                            user.data = null
                            userLogin!!.value = user
                        }
                    }
                )
        } else {
            val user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.data = null
            userLogin!!.value = user
        }
    }


    /**
     * Same as healData with the winery variant, and it logs the error message before deciding
     * between 401 and 500.
     */
    fun winaryhealData(requestData: RequestData) {
        if (isOnLine!=null&&isOnLine?.value!!) {
            subscription = userRepository!!.winaryhealData(requestData)!!
                .subscribeOn(Schedulers.io())!!
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable -> progressDialog?.value = false }
                .doOnTerminate(Action { progressDialog?.value = false })
                .subscribe(
                    Consumer<User> { user -> userLogin!!.value = user },
                    Consumer<Throwable> { throwable ->
                        Log.e("error",throwable.message.toString())
                        if (throwable.message.toString().trim() == "HTTP 401") {
                            val user = User()
                            user.statusCode = 401
                            user.message = "Session Expired.Please login again"
                            user.data = null
                            userLogin!!.value = user
                        } else {
                            val user = User()
                            user.statusCode = 500
                            user.message = "Invalid Response"
                            user.data = null
                            userLogin!!.value = user
                        }
                    }
                )
        } else {
            val user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.data = null
            userLogin!!.value = user
        }
    }


    //damage
    fun damage(requestData: RequestData) {
        // Reply and error users all go to userLogin.
        if (isOnLine!=null&&isOnLine?.value!!) {
            subscription = userRepository!!.damage(requestData)!!
                .subscribeOn(Schedulers.io())!!
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable -> progressDialog?.value = false }
                .doOnTerminate(Action { progressDialog?.value = false })
                .subscribe(
                    Consumer<User> { user -> userLogin!!.value = user },
                    Consumer<Throwable> { throwable ->
                        if (throwable.message.toString().trim() == "HTTP 401") {

                            val user = User()
                            user.statusCode = 401
                            user.message = "Session Expired.Please login again"
                            user.data = null
                            userLogin!!.value = user
                        } else {
                            val user = User()
                            user.statusCode = 500
                            user.message = "Invalid Response"
                            user.data = null
                            userLogin!!.value = user

                        }
                    }
                )
        } else {
            val user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.data = null
            userLogin!!.value = user
        }
    }


    /**
     * Winery variant of damage with the same routing of results.
     */
    fun winaryDamage(requestData: RequestData) {
        if (isOnLine!=null&&isOnLine?.value!!) {
            subscription = userRepository!!.winaryDamage(requestData)!!
                .subscribeOn(Schedulers.io())!!
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable -> progressDialog?.value = false }
                .doOnTerminate(Action { progressDialog?.value = false })
                .subscribe(
                    Consumer<User> { user -> userLogin!!.value = user },
                    Consumer<Throwable> { throwable ->
                        if (throwable.message.toString().trim() == "HTTP 401") {
                            val user = User()
                            user.statusCode = 401
                            user.message = "Session Expired.Please login again"
                            user.data = null
                            userLogin!!.value = user
                        } else {
                            val user = User()
                            user.statusCode = 500
                            user.message = "Invalid Response"
                            user.data = null
                            userLogin!!.value = user

                        }
                    }
                )
        } else {
            val user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.data = null
            userLogin!!.value = user
        }
    }



    //shortage
    fun shortage(requestData: RequestData) {
        // The reply goes to userDialog, while 401, 500 and offline users go to userLogin.
        if (isOnLine!=null&&isOnLine?.value!!) {
            subscription = userRepository!!.shortage(requestData)!!
                .subscribeOn(Schedulers.io())!!
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable -> progressDialog?.value = false }
                .doOnTerminate(Action { progressDialog?.value = false })
                .subscribe(
                    Consumer<User> { user -> userDialog!!.value = user },
                    Consumer<Throwable> { throwable ->
                        if (throwable.message.toString().trim() == "HTTP 401") {

                            val user = User()
                            user.statusCode = 401
                            user.message = "Session Expired.Please login again"
                            user.data = null
                            userLogin!!.value = user
                        } else {
                            val user = User()
                            user.statusCode = 500
                            user.message = "Invalid Response"
                            user.data = null
                            userLogin!!.value = user

                        }
                    }
                )
        } else {
            val user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.data = null
            userLogin!!.value = user
        }
    }

    /**
     * The userLogin property already compiles to a JVM getter named getUserLogin(), so this
     * function needs another JVM name to avoid a platform declaration clash. Kotlin callers still
     * call getUserLogin().
     */
    @JvmName("getUserLoginLiveData")
    fun getUserLogin(): MutableLiveData<User> {
        // Returns the same live data object as the property, not a copy.
        return userLogin
    }
    /**
     * Renamed on the JVM for the same reason: the progressDialog property already produces
     * getProgressDialog().
     */
    @JvmName("getProgressDialogEvent")
    fun getProgressDialog(): SingleLiveEvent<Boolean> {
        return progressDialog
    }

    /**
     * Reply and error users go to userLogin.
     */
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
    /**
     * Loads IML stock and sale for the stored location. The response JSON is parsed before the
     * connectivity check.
     */
    fun imlDetails() {

        var jsondata = JSONObject(response!!.get())

        if(isOnLine?.value?.equals(true)!!) {
            val requestData = RequestData()
            // Only the location id is sent; no date range is set on this request.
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
    /**
     * Beer counterpart of imlDetails; it also logs the current online flag as text before the
     * check.
     */
    fun beerDetails() {

    var jsondata = JSONObject(response!!.get())

        // let runs only when the flag has a value, so a null value logs nothing here but still
        // throws at the check below.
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
                    // Failures are logged with the Gson form of the throwable first, then split
                    // into 401 and 500.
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

    /**
     * Sends the caller-built request. A successful reply is discarded, so only failures and the
     * offline case produce a post to userLogin.
     */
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

    /**
     * Forwards a caller-built request. Reply and errors go to userLogin.
     */
    fun caseBarCodeHeals(requestData: RequestData) {
        if(isOnLine?.value?.equals(true)!!) {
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
    /**
     * Forwards a caller-built request for available holograms. Reply and errors go to userLogin.
     */
    fun avaliableHolograms(requestData: RequestData) {
        if(isOnLine?.value?.equals(true)!!) {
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

    /**
     * Reply and errors go to userLogin; the local variable named jsonObject holds a User.
     */
    fun barHealDetails(requestData: RequestData){
        if (isOnLine?.value?.equals(true)!!){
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
     * The reply goes to userDialog; failures go to userLogin.
     */
    fun barSale(requestData: RequestData){
        if (isOnLine?.value?.equals(true)!!){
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
     * Builds the counter request from the observable fields and the arguments, then posts the
     * reply or error to userLogin. userId may be null and is sent as createdBy unchanged.
     */
    fun createCounter(userId:String?,counterId:Int){
        if (isOnLine?.value?.equals(true)!!){
            val data = RequestData()
            // Each of these four reads throws if its field holds null; the empty strings set in
            // init pass through unchanged.
            data.counterName = counterName?.get()!!
            data.counterHolderName = counterHolderName?.get()!!
            data.counterArea = area?.get()!!
            data.locationId = locationId?.get()!!
            data.createdBy = userId
            // The creation date is produced on the device by Utils.currentDate() at request time.
            data.createdOn = Utils.currentDate()
            // The Int is sent as its decimal text, for example 7 becomes "7".
            data.counterId= counterId.toString()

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
     * Lists counters for locationId from its observable field rather than the JSON in response, so
     * a blank field sends an empty id.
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

    /**
     * The reply goes to userDialog and failures go to userLogin, after the error message is
     * logged.
     */
    fun createTable(requestData: RequestData){
        if (isOnLine?.value?.equals(true)!!){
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
     * The connectivity flag is read once into hasInternet. A null isOnLine or null value still
     * throws NullPointerException through !! before any branch runs.
     */
    fun tableList(requestData: RequestData) {
        val hasInternet = isOnLine?.getValue()?.equals(true)!!
        if (hasInternet) {
            // Both !! here throw immediately if the repository or the stream it returns is null.
            subscription = userRepository!!.tableList(requestData)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { progressDialog?.setValue(false) }
                .doOnTerminate { progressDialog?.setValue(false) }
                .subscribe({ result -> userLogin?.setValue(result) }) { e ->
                    Log.e("error", e.message.toString())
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
     * Loads bar indents for the stored location over a date range, sending the location as
     * barlocationId. The JSON is parsed before the connectivity check.
     */
    fun barIndentDetail(fromDate:String,toDate:String) {
        // locId is read from the JSON held in response
        val assetrespone = JSONObject(response!!.get())
        val hasInternet = isOnLine?.getValue()?.equals(true)!!
        if (hasInternet) {
            // A fresh request object on each call, so no field carries over from a previous call.
            var data=RequestData()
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
     * Same flow as barIndentDetail but sends locationId and posts a successful reply to stockData;
     * failures go to userLogin.
     */
    fun barStockDetails(fromDate:String,toDate:String) {
        // locId is read from the JSON held in response
        val assetrespone = JSONObject(response!!.get())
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
     * It has no request parameters, unlike the stock lists.
     */
    fun getPriceList() {
        // The reply goes to priceData, which getIMLStockList and getBeerStockList also use.
        val hasInternet = isOnLine?.getValue()?.equals(true)!!
        if (hasInternet) {
            subscription = userRepository!!.getPriceList()!!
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

    /**
     * Posts to priceData as well, so an observer of priceData gets this result or the last of the
     * other price and stock lists, whichever finished last.
     */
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


    /**
     * Beer stock list, also posted to priceData, with the same 401 or 500 handling.
     */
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

    /**
     * Loads sales, wholesaler types, wholesalers and wholesaler brands from the repository,
     * runs them on background threads and publishes the results or the failure state to live data.
     */
    public fun getIMLSale(requestData: RequestData) {
        // Success goes to insertPriceData, while failures and the offline case go to userLogin.
        if (isOnLine?.value?.equals(true)!!) {

            subscription = userRepository?.getIMLSale(requestData)?.subscribeOn(Schedulers.io())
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

    /**
     * Beer counterpart of getIMLSale, also posting to insertPriceData.
     */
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

    /**
     * Takes a SubRequestData instead of a RequestData. Success goes to wholeSalersData.
     */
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

    /**
     * No request parameters. Success goes to wholeSalersTypeData.
     */
    public fun getWholesalerTypes() {
        if (isOnLine?.value?.equals(true)!!) {

            subscription =
                userRepository?.getWholesalerTypes()?.subscribeOn(Schedulers.io())?.observeOn(
                    AndroidSchedulers.mainThread()
                )?.doOnSubscribe { progressDialog?.value = false }
                    ?.doOnTerminate { progressDialog?.value = false }?.subscribe({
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
     * The function body is an if expression, so its return type is inferred from the branches:
     * Unit from the assignment in try, the Int from Log.e in catch, and Unit from posting in the
     * offline branch. Callers get no meaningful value.
     */
    public fun getWholesalerBrands(requestData: SubRequestData) = if (isOnLine?.value?.equals(true)!!) {
        // The try only covers building and subscribing the chain. Failures of the request itself
        // arrive later, asynchronously, in the error consumer and never reach this catch.
        try {
            subscription = userRepository?.getWholesalerBrands(requestData)?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe { progressDialog?.value = false }
                ?.doOnTerminate { progressDialog?.value = false }?.subscribe({
                    // If the reply, its data or its wholeSalersBrands is null, !! throws inside
                    // the success consumer. RxJava's lambda observer hands such an exception to
                    // the error consumer, which posts a 500 user because the message is not "HTTP
                    // 401".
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
            // Logs the message of an exception raised while building or subscribing the chain;
            // nothing is posted to live data in that case.
            Log.e("Error Data", e.message!!.toString())
        }
    } else {
        var userObject = User()
        userObject.setStatusCode(500)
        userObject.setMessage("No Internet. Please try again.")
        userObject.setData(null)

        userLogin?.value = userObject
    }

    // Request methods that add products, remove products, load product details and
    // save an indent, each running its call on a background scheduler and reporting
    // results and errors through live data.
    fun addProducts(requestData: Brand): Any? {
        // Sends a Brand as the request. Success goes to insertDataResponse. The return value is
        // Unit after subscribing or posting, or the Int from Log.e when setup throws.
        return if (isOnLine?.value?.equals(true)!!) {
            try {
                subscription = userRepository?.addProducts(requestData)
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
                // Ends the try block with Unit so that a successful setup returns Unit rather than
                // the value of an assignment.
                Unit
            } catch (e: Exception) {
                // Only synchronous setup failures land here; request failures are handled by the
                // error consumer above.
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

    /**
     * Same flow as addProducts with a SubRequestData, also posting to insertDataResponse.
     */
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

    /**
     * Loads product details and posts either the list to productDetailsData or an empty list
     * together with an error user on userLogin. It is one of the few calls that raises the
     * progress indicator.
     */
    fun getProducts(requestData: SubRequestData) {
        // Comparing with true treats a null flag or a null isOnLine as offline, so this check
        // never throws.
        if (isOnLine?.value == true) {
            try {
                subscription = userRepository?.getProducts(requestData)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnSubscribe { disposable -> progressDialog?.setValue(true) }
                    ?.doOnTerminate {
                        progressDialog?.setValue(false)
                    }
                    ?.subscribe({ leadDetail ->
                        if (leadDetail != null) {
                            // A reply with a null status throws here inside the success consumer;
                            // RxJava then routes it to the error consumer, which posts a 500 user
                            // and an empty list.
                            if (leadDetail.status!!) {
                                val productsDetails = leadDetail.data?.productsDetails
                                // isNotEmpty() == true is false for both a null list and an empty
                                // one, so both take the 404 branch.
                                if (productsDetails?.isNotEmpty() == true) {
                                    productDetailsData?.value = productsDetails
                                } else {
                                    // An empty result clears the list and posts status 404 with a
                                    // fixed message on userLogin.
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
                                // A failed status copies the server's code, converted with
                                // toInt(), and message into the error user, so the screen shows
                                // the server's own text.
                                userData.statusCode = leadDetail.statusCode!!.toInt()
                                userData.message = leadDetail.message
                                userData.data = null
                                userLogin?.value = userData
                            }
                        }

                    }, { errorMessage ->
                        val message = errorMessage.message?.trim().orEmpty()
                        // The list is cleared before the 401 test, so both branches leave an empty
                        // list.
                        productDetailsData?.value = arrayListOf()
                        when {
                            // The trimmed message must equal "HTTP 401". The text posted here
                            // differs from the other methods' text by a space after the period.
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
                                // Uses the exception's own trimmed message as the text. A missing
                                // or empty message becomes "Something went wrong".
                                user.message = message.ifEmpty { "Something went wrong" }
                                user.data = null
                                userLogin?.value = user
                            }
                        }
                    })
            } catch (e: Exception) {
                // Catches exceptions raised while building or subscribing the chain and reports
                // them the same way as request errors, with an empty list and a 500 user.
                productDetailsData?.value = arrayListOf()
                var user = User()
                user.statusCode = 500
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

    /**
     * Sends a SaveIndentRequestData. Success goes to createIndentDataResponse, errors go to
     * userLogin, and the return value follows the same Unit or Int pattern as addProducts.
     */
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
                // Gives the try block a Unit value after a successful setup.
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

    /**
     * Loads support tickets for the stored location within a date range and with a status filter.
     * Every outcome, including errors and offline, is posted to supportList as a TicketList.
     */
    fun getTickets(fromDate: String, toDate: String, status: String) {
        if (isOnLine?.value == true) {
            // Throws if response holds null. The parse happens inside the online check, so offline
            // calls do not need it.
            val resultStr: String = response!!.get()!!
            val resultObj = JSONObject(resultStr!!)
            val pinData = SupportRequestData()
            // locId is copied into SupportRequestData, a different request type from the
            // RequestData used elsewhere.
            pinData.locId = resultObj.getString("locId")
            pinData.fromDate = fromDate
            pinData.toDate = toDate
            pinData.status = status


            // The !! throws when the repository is null, before the scheduler operators are
            // applied.
            subscription = userRepository?.tickets(pinData)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { progressDialog?.setValue(false) }
                .doOnTerminate { progressDialog?.value = false }
                .subscribe(
                    { supportlist ->
                        supportList.setValue(supportlist)
                    },
                    { error ->
                        Log.e("error", error.message!!)
                        // Errors are reported as a TicketList with status 500, so supportList
                        // observers handle them in the same type as the list.
                        val ticketList = TicketList()
                        ticketList.statusCode = 500
                        ticketList.message = "Invalid Response"
                        ticketList.data = null
                        supportList.setValue(ticketList)
                    }
                )
        } else {
            val ticketList = TicketList()
            ticketList.statusCode = 500
            ticketList.message = "No Internet. Please try again."
            ticketList.data = null
            supportList.setValue(ticketList)
        }
    }

    /**
     * Reopens a ticket for the stored location with a new description. Success goes to
     * insertDataResponse, while failures and offline go to supportList as a TicketList.
     */
    fun reopen(ticketId: String, issueDescription: String) {
        if (isOnLine?.value == true) {
            val resultStr: String = response!!.get()!!
            val resultObj = JSONObject(resultStr!!)
            val pinData = SupportReopenData()
            pinData.locId = resultObj.getString("locId")
            pinData.ticketId = ticketId
            pinData.issueDescription = issueDescription
            // The status is always sent as the fixed string "43"; callers cannot choose it.
            pinData.status = "43"


            subscription = userRepository?.reopen(pinData)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { progressDialog?.setValue(false) }
                .doOnTerminate { progressDialog?.value = false }
                .subscribe(
                    { data ->
                        insertDataResponse.setValue(data)
                    },
                    { error ->
                        Log.e("error", error.message!!)
                        // The error object is a TicketList posted to supportList, not an
                        // InsertData, so a screen watching only insertDataResponse sees nothing on
                        // failure.
                        val ticketList = TicketList()
                        ticketList.statusCode = 500
                        ticketList.message = "Invalid Response"
                        ticketList.data = null
                        supportList.setValue(ticketList)
                    }
                )
        } else {
            val ticketList = TicketList()
            ticketList.statusCode = 500
            ticketList.message = "No Internet. Please try again."
            ticketList.data = null
            supportList.setValue(ticketList)
        }
    }

    /**
     * Sends a ticket as a multipart request: each text field becomes its own part and the optional
     * file becomes one upload part. Success goes to insertDataResponse; failures go to
     * supportList.
     */
    fun createTicket(
        locId: String,
        userName: String,
        emailId: String,
        mobileNo: String,
        ticketType: String,
        issuedType: String,
        issuePriority: String,
        licenseCode: String,
        createdBy: String,
        status: String,
        issueDescription: String,
        file: File?
    ) {
        // A null flag or null isOnLine is treated as offline, as in getProducts.
        if (isOnLine?.value == true) {
            try {
                // With no file the part is null and is passed through to the repository as null.
                val uploadDocument: MultipartBody.Part? = file?.let {
                    val requestFile: RequestBody = RequestBody.create(
                        "image/*".toMediaTypeOrNull(),
                        it
                    )
                    // The part uses the form field name "FileUpload" and the file's own name as
                    // its file name.
                    MultipartBody.Part.createFormData("FileUpload", it.name, requestFile)
                }

                // toRequestBody() with no media type wraps each string as UTF-8 bytes. The !!
                // throws if the repository is null, and that NullPointerException is caught below.
                subscription = userRepository?.createTicket(
                    locId.toRequestBody(),
                    userName.toRequestBody(),
                    emailId.toRequestBody(),
                    mobileNo.toRequestBody(),
                    ticketType.toRequestBody(),
                    issuedType.toRequestBody(),
                    issuePriority.toRequestBody(),
                    licenseCode.toRequestBody(),
                    createdBy.toRequestBody(),
                    status.toRequestBody(),
                    issueDescription.toRequestBody(),
                    uploadDocument
                )!!
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { progressDialog?.setValue(true) }
                    .doOnTerminate { progressDialog?.value = false }
                    .subscribe(
                        { data ->
                            insertDataResponse.value = data
                        },
                        { error ->
                            Log.e("API", "CreateTicket error: ${error.message}")
                            val ticketList = TicketList()
                            ticketList.statusCode = 500
                            ticketList.message = "Invalid Response"
                            ticketList.data = null
                            supportList.setValue(ticketList)
                        }
                    )
            } catch (e: Exception) {
                // Synchronous failures while building the parts or subscribing are reported as a
                // 500 TicketList whose message includes the exception text.
                val ticketList = TicketList()
                ticketList.statusCode = 500
                ticketList.message = "Parsing error: ${e.message}"
                ticketList.data = null
                supportList.setValue(ticketList)
            }
        } else {
            val ticketList = TicketList()
            ticketList.statusCode = 500
            ticketList.message = "No Internet. Please try again."
            ticketList.data = null
            supportList.setValue(ticketList)
        }
    }


    /**
     * Runs when the owning screen is finished with this view model. Only the disposable stored
     * last is disposed, and a null subscription is skipped by the safe call.
     */
    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
    }

    // Extension to generate MD5 hash for a given input string
    @Throws(NoSuchAlgorithmException::class)
    fun String.md5(): String {
        // MessageDigest.getInstance throws NoSuchAlgorithmException if the algorithm is
        // unavailable, which the annotation declares for Java callers.
        val md: MessageDigest = MessageDigest.getInstance("MD5")
        // The digest is read as a positive BigInteger, and toString(16) drops leading zero digits,
        // so padStart restores them to 32 characters. For example, a digest starting with byte
        // 0x0a prints 31 digits and gets one '0' in front.
        return BigInteger(1, md.digest(toByteArray()))
            .toString(16)
            .padStart(32, '0')
    }

    /**
     * A member extension, so it can only be called where this view model is the dispatch receiver,
     * as in login and resetPassword. It returns the digest as lowercase hex.
     */
    fun String.SHA256(): String {
        // Each of the 32 digest bytes is formatted as two hex digits, giving 64 characters. %02x
        // treats a negative byte as unsigned, so byte -1 becomes "ff" and byte 10 becomes "0a";
        // the text is encoded with the platform default charset, UTF-8 on Android.
        return MessageDigest.getInstance("SHA-256")
            .digest(this.toString().toByteArray())
            .fold("") { str, it -> str + "%02x".format(it) }
    }

}
