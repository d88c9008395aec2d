package com.bradelio.iems_vendor.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.repository.UserRepository
import com.bradelio.iems_vendor.utils.SingleLiveEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

// Request methods that load or update data through the repository, toggle the
// progress state, and publish the resulting user or an error message to the
// login and dialog live data.
class LoginViewModel : BaseViewModel() {

    private lateinit var userRepository:UserRepository
    /**
     * Receives the outcome of every request, success or failure, except a successful shortage.
     * Errors always arrive here as a User carrying a statusCode and message.
     */
    private val userLogin: MutableLiveData<User>
    /**
     * Only a successful shortage result is published here; shortage failures still go to
     * userLogin.
     */
    private val userDialog: MutableLiveData<User>
    private lateinit var isOnLine: SingleLiveEvent<Boolean>
    private var progressDialog: SingleLiveEvent<Boolean>? = null
    /**
     * Holds only the most recent request; each call overwrites it, so earlier subscriptions are no
     * longer referenced here.
     */
    private var subscription: Disposable?=null


    /**
     * Both live data objects exist from construction, so observers can attach before any request
     * runs.
     */
    init {
        userLogin = MutableLiveData<User>()
        userDialog = MutableLiveData<User>()
    }



    //heal detail
    fun healDetails(requestData: RequestData) {

        // A request is sent only when isOnLine currently holds true. Otherwise a local 500 "No
        // Internet" User is published and the repository is never called.
        if (isOnLine!=null&&isOnLine?.value!!) {
            // Work runs on the io scheduler, and results are observed on the main thread because
            // MutableLiveData.value must be set there.
            subscription = userRepository!!.healDetails(requestData)!!
                .subscribeOn(Schedulers.io())!!
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable -> progressDialog?.value = false }
                .doOnTerminate(Action { progressDialog?.value = false })
                .subscribe(
                    Consumer<User> { user -> userLogin!!.value = user },
                    Consumer<Throwable> { throwable ->
                        if (throwable.message.toString().trim() == "HTTP 401") {

                            // The match needs the trimmed message to be exactly "HTTP 401", so a
                            // trailing space after the code still counts. This 401 result carries
                            // no data, and observers can tell it apart from other failures by
                            // statusCode.
                            val user = User()
                            user.statusCode = 401
                            user.message = "Session Expired.Please login again"
                            user.data = null
                            userLogin!!.value = user
                        } else {
                            // Every other failure, including network errors and parse errors,
                            // collapses into a generic 500 "Invalid Response" with no data.
                            val user = User()
                            user.statusCode = 500
                            user.message = "Invalid Response"
                            user.data = null
                            userLogin!!.value = user

                        }
                    }
                )
        } else {
            // This locally built offline result uses the same 500 code as a server failure, so
            // only the message distinguishes it.
            val user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.data = null
            userLogin!!.value = user
        }
    }


    //HEAL DATA
    fun healData(requestData: RequestData) {
        // Same online gate and the same error mapping as healDetails; results also go to
        // userLogin.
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
     * Same flow as healData, but it calls winaryhealData on the repository and logs the raw error
     * message before mapping it.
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
                        // The message is logged untrimmed above, and trimming happens only for
                        // this comparison.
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
        // Same online gate and the same error mapping as healDetails; results go to userLogin.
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
     * Same flow as damage, but it calls winaryDamage on the repository.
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
        // A success is published to userDialog, while a 401, any other error, or being offline is
        // published to userLogin. An observer of userDialog alone never sees a shortage failure.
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

                            // The failure goes to userLogin, not userDialog, even though this
                            // request's success result goes to userDialog.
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
            // The offline result also goes to userLogin, so the shortage dialog observer receives
            // nothing when offline.
            val user = User()
            user.statusCode = 500
            user.message = "No Internet. Please try again."
            user.data = null
            userLogin!!.value = user
        }
    }


}
