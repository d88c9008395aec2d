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
import org.json.JSONObject

// Runs the verification, password reset, user details and indent/shipment list
// requests and posts each result (or an error user) to the login live data.
class LoginViewModel : BaseViewModel() {
    private var userRepository: UserRepository? = null
    private var username: ObservableField<String>? = ObservableField<String>("")
    private var password: ObservableField<String>? = ObservableField<String>("")
    private var cfmpassword: ObservableField<String>? = ObservableField<String>("")
    private var panNumber: ObservableField<String>? = ObservableField<String>("")
    /**
     * One live data carries results from all four request types, so observers depend on statusCode
     * and message to tell which outcome arrived. Error users always carry data = null.
     */
    private var userLogin: MutableLiveData<User>? = MutableLiveData<User>()
    /**
     * Each request overwrites this single reference, so only the latest subscription is held.
     */
    private var subscription: Disposable? = null
    private var response: ObservableField<String>? = null
    private var isOnLine: SingleLiveEvent<Boolean>? = null
    private var progressDialog: SingleLiveEvent<Boolean>? = null

    /**
     * Checks connectivity and the PAN format before sending the verify request. Every outcome is
     * reported through userLogin, and only when both username and panNumber are non-null.
     */
    fun verifyUser() {
        // This requires isOnLine and its value to be set. A null at either point makes the !!
        // throw instead of taking the offline branch.
        if (isOnLine?.value?.equals(true)!!) {
            // If either field is null, nothing is posted and the progress flag is never touched,
            // so observers get no result at all.
            if (username?.get() != null && panNumber?.get() != null) {
                val validatePanNumber = Utils.checkPancardValidation(panNumber?.get()!!)

                if (validatePanNumber) {
                    val requestData = RequestData()
                    requestData.userName = username?.get()!!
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
                                // This matches the whole trimmed exception message exactly, so
                                // only the message "HTTP 401" maps to statusCode 401. Every other
                                // failure, including other HTTP codes and a null message (which
                                // becomes "null"), is reported as 500.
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
                    // A PAN that fails Utils.checkPancardValidation is rejected locally with
                    // statusCode 500, and no request is made.
                    val user = User()
                    user.statusCode = 500
                    user.message = "Invalid PanNumber"
                    user.data = null
                    userLogin?.value = user
                }
            }
        } else {
            // Offline is reported with the same 500 code as server failures, so observers must
            // tell them apart by message.
            val user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.data = null
            userLogin?.value = user
        }
    }

    /**
     * Hashes both password fields with SHA256 before sending. The two values are not compared
     * here, so any match check happens elsewhere.
     */
    fun resetPassword() {
        if (isOnLine?.value?.equals(true)!!) {
            // As in verifyUser, a null field skips the request and posts nothing.
            if (username?.get() != null && password?.get() != null && cfmpassword?.get() != null) {
                val encryptedPassword = SHA256(password?.get()!!)
                val encryptedConfirmPassword = SHA256(cfmpassword?.get()!!)

                val requestData = RequestData()
                requestData.username = username?.get()!!
                requestData.password = encryptedPassword
                requestData.confirmPassword = encryptedConfirmPassword
                // If userRepository is null, the whole chain evaluates to null and the trailing !!
                // throws.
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
     * Sends the caller's RequestData unchanged. There is no local validation, only the
     * connectivity check.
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
     * Any type other than exactly "Indent" is sent as a shipment request. fromDate and toDate are
     * passed through as given.
     */
    fun indentList(type: String, fromDate: String, toDate: String) {
        // The stored response is parsed before the online check, so it must be set to valid JSON
        // even when offline. A null field or value, or malformed text, throws here.
        val jsonObject = JSONObject(response!!.get())
        if (isOnLine?.value?.equals(true)!!) {
            val requestData = RequestData()
            // getString throws a JSONException when "locId" is absent. A numeric locId is returned
            // as its string form.
            requestData.locationId=jsonObject.getString("locId")
            requestData.fromDate = fromDate
            requestData.toDate = toDate
            // Both branches send the same requestData and differ only in the repository call.
            if (type == "Indent") {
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
                                // The indent error path does not log the exception, unlike the
                                // other requests, but maps codes the same way.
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

}
