package com.bradelio.iems_vendor.viewmodel

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.bradelio.iems_vendor.model.InsertData
import com.bradelio.iems_vendor.model.SupportReopenData
import com.bradelio.iems_vendor.model.SupportRequestData
import com.bradelio.iems_vendor.model.TicketList
import com.bradelio.iems_vendor.repository.UserRepository
import com.bradelio.iems_vendor.utils.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class LoginViewModel : BaseViewModel() {

    private val insertDataResponse = MutableLiveData<InsertData>()
    private val supportList = MutableLiveData<TicketList>()
    private var userRepository: UserRepository? = null
    private var response: ObservableField<String>? = null
    private var isOnLine: SingleLiveEvent<Boolean>? = null
    private var subscription: Disposable? = null

    private var progressDialog: SingleLiveEvent<Boolean>? = null


    fun getTickets(fromDate: String, toDate: String, status: String) {
        if (isOnLine?.value == true) {
            // Both nulls force an exception if the stored response was never set, and JSONObject
            // then throws if the text is not JSON or lacks "locId".
            val resultStr: String = response!!.get()!!
            val resultObj = JSONObject(resultStr!!)
            val pinData = SupportRequestData()
            pinData.setLocId(resultObj.getString("locId"))
            pinData.setFromDate(fromDate)
            pinData.setToDate(toDate)
            pinData.setStatus(status)


            // Only the most recent request's Disposable is kept; starting another call replaces
            // the reference, so onCleared disposes only that last one.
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
                        // Failures are reported as a synthetic TicketList with code 500 and no
                        // data, so observers of supportList cannot tell a network error from a
                        // server reply by type.
                        val ticketList = TicketList()
                        ticketList.setStatusCode(500)
                        ticketList.setMessage("Invalid Response")
                        ticketList.setData(null)
                        supportList.setValue(ticketList)
                    }
                )
        } else {
            // Offline is treated the same as an unknown connection state: any value but true,
            // including null, takes this branch.
            val ticketList = TicketList()
            ticketList.setStatusCode(500)
            ticketList.setMessage("No Internet. Please try again.")
            ticketList.setData(null)
            supportList.setValue(ticketList)
        }
    }

    fun reopen(ticketId: String, issueDescription: String) {
        if (isOnLine?.value == true) {
            val resultStr: String = response!!.get()!!
            val resultObj = JSONObject(resultStr!!)
            val pinData = SupportReopenData()
            pinData.setLocId(resultObj.getString("locId"))
            pinData.setTicketId(ticketId)
            pinData.setIssueDescription(issueDescription)
            // The reopen status is fixed to "43" rather than passed in.
            pinData.setStatus("43")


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
                        // Errors from reopen go to supportList, not insertDataResponse, so reopen
                        // callers must watch both streams.
                        val ticketList = TicketList()
                        ticketList.setStatusCode(500)
                        ticketList.setMessage("Invalid Response")
                        ticketList.setData(null)
                        supportList.setValue(ticketList)
                    }
                )
        } else {
            val ticketList = TicketList()
            ticketList.setStatusCode(500)
            ticketList.setMessage("No Internet. Please try again.")
            ticketList.setData(null)
            supportList.setValue(ticketList)
        }
    }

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
        if (isOnLine?.value == true) {
            try {
                // With no file, uploadDocument is null and the request is sent without the
                // "FileUpload" part.
                val uploadDocument: MultipartBody.Part? = file?.let {
                    val requestFile: RequestBody = RequestBody.create(
                        "image/*".toMediaTypeOrNull(),
                        it
                    )
                    MultipartBody.Part.createFormData("FileUpload", it.name, requestFile)
                }

                // Text fields become request bodies with no media type, in the fixed order the
                // repository method expects.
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
                            ticketList.setStatusCode(500)
                            ticketList.setMessage("Invalid Response")
                            ticketList.setData(null)
                            supportList.setValue(ticketList)
                        }
                    )
            } catch (e: Exception) {
                val ticketList = TicketList()
                ticketList.setStatusCode(500)
                // The exception message goes straight into the user-facing message.
                ticketList.setMessage("Parsing error: ${e.message}")
                ticketList.setData(null)
                supportList.setValue(ticketList)
            }
        } else {
            val ticketList = TicketList()
            ticketList.setStatusCode(500)
            ticketList.setMessage("No Internet. Please try again.")
            ticketList.setData(null)
            supportList.setValue(ticketList)
        }
    }


    override fun onCleared() {
        super.onCleared()
        // Disposing stops the pending callback from writing into LiveData after the ViewModel is
        // gone.
        subscription?.dispose()
    }

    // Extension to generate MD5 hash for a given input string
    @Throws(NoSuchAlgorithmException::class)
    fun String.md5(): String {
        val md: MessageDigest = MessageDigest.getInstance("MD5")
        // BigInteger drops leading zero bytes, so padStart restores the fixed 32 hex digits of a
        // 16-byte digest; a digest starting with 0x0a would otherwise give 31 characters.
        return BigInteger(1, md.digest(toByteArray()))
            .toString(16)
            .padStart(32, '0')
    }

    fun String.SHA256(): String {
        // Each byte is formatted as two lowercase hex digits, so the result is always 64
        // characters for the 32-byte digest.
        return MessageDigest.getInstance("SHA-256")
            .digest(this.toString().toByteArray())
            .fold("") { str, it -> str + "%02x".format(it) }
    }

}
