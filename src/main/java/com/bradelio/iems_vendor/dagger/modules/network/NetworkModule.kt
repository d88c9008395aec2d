/*
 * Gives Dagger one Retrofit client and the ConnectionApi created from it. Each request passes an
 * interceptor that adds the current Utils.oAuthtoken as the Authorization header. On a 401 the
 * interceptor closes the reply, runs the token refresh, blocks its own thread until the refresh
 * reports back, and sends the request once more with the new token. A refresh that comes back with
 * a status other than 200 also clears the stored preferences and starts SplashActivity.
 */
package com.bradelio.iems_vendor.dagger.modules.network

import android.content.Intent
import android.util.Log

import com.bradelio.iems_vendor.MyApplication
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.repository.UserRepository
import com.bradelio.iems_vendor.utils.SP
import com.bradelio.iems_vendor.utils.Utils
import com.bradelio.iems_vendor.view.SplashActivity
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import dagger.Module
import dagger.Provides
import dagger.Reusable

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONObject

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {

    @Provides
    @Reusable
    @JvmStatic
    internal fun provideRetrofitInterface(): Retrofit {
        val httpClient: OkHttpClient.Builder

        var logging: HttpLoggingInterceptor = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        httpClient = OkHttpClient.Builder()
            .addInterceptor(object : Interceptor {
                // The token is read fresh for each request, so a token saved through setOAuthToken
                // applies to later calls without rebuilding the client.
                override fun intercept(chain: Interceptor.Chain): Response {
                    val newRequest: Request
                    newRequest =
                        chain.request().newBuilder().addHeader("Authorization", Utils.oAuthtoken)
                            .build()
                    val response = chain.proceed(newRequest)
                    Log.e("response code : ", response.code.toString())
                    // An expired token is refreshed and the request sent again
                    if (response.code.toString().equals("401")) {
                        // OkHttp refuses a second proceed on this chain while the earlier response
                        // is still open, so it must be closed first.
                        response.close()
                        // Only one refresh and resend happens per request, and the reply to the
                        // resend is returned as it is, even if it is another 401.
                        return callRefreshTokenAPI(newRequest, chain)
                    } else {
                        return response
                    }
                }
            })
            .retryOnConnectionFailure(true)
            .connectTimeout(300, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)
            .cache(null)


        val client: OkHttpClient = httpClient.build()
        val gson = GsonBuilder()
            .setLenient()
            .create()


        // createWithScheduler(Schedulers.io()) makes every ConnectionApi Observable subscribe on
        // the io scheduler, and the lenient Gson accepts loosely formed JSON.
        val retrofit = Retrofit.Builder()
            // The server address is a setting (system property iems.baseUrl); tests point it at the stand-in
            .baseUrl(System.getProperty("iems.baseUrl", "https://excise.example/"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()

        return retrofit

    }

    private fun callRefreshTokenAPI(newRequest: Request, chain: Interceptor.Chain): Response {

        val optPref = UserRepository()
        var token: String? = Utils.oAuthtoken

        val `object`: JSONObject
        val data = Utils.userId
        // Utils.userId holds JSON text that must contain a "userId" key, or getString throws
        // before any refresh is sent.
        `object` = JSONObject(data)
        var data1 = RequestData()
        data1.userId = `object`.getString("userId")
        // This subscription is asynchronous; the latch below is waited on before token is read.
        val latch = CountDownLatch(1)
        optPref.refreshToken(data1)!!.subscribe(
            { e ->
                if (e.statusCode == 200) {
                    // On success the message field carries the new token; it is saved globally for
                    // later requests and kept locally for this resend.
                    Utils.setOAuthToken(e.message!!)
                    token = e.message!!
                } else {
                    // Refresh failed: clear the session and start over from the splash screen
                    Log.e("statusCode", e.statusCode.toString())
                    try {
                        SP(MyApplication.applicationContext()).clear()
                        val intent =
                            Intent(MyApplication.applicationContext(), SplashActivity::class.java)
                        // The intent is started from the application context rather than from an
                        // Activity, and Android requires FLAG_ACTIVITY_NEW_TASK for that.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        MyApplication.applicationContext().startActivity(intent)

                    } catch (e: Exception) {
                        Log.e("Exception", e.toString())
                    }
                }
                // Both the success handler and the error handler count down, so await returns
                // whatever the outcome; without that the thread would wait forever.
                latch.countDown()
            },
            { t ->
                Log.e("refreshToken", t.toString())
                latch.countDown()
            }
        )


        // Wait for the refresh call to finish before retrying
        latch.await()
        // header() replaces the Authorization value set earlier by addHeader instead of adding a
        // second one.
        val newRequest =
            newRequest.newBuilder().header("Authorization", "" + token!!)
                .build()
        return chain.proceed(newRequest)
    }

    @Provides
    @Reusable
    @JvmStatic
    internal fun providePostApi(retrofit: Retrofit): ConnectionApi {
        // Retrofit creates a proxy that turns each ConnectionApi call into a request through the
        // client configured above.
        return retrofit.create(ConnectionApi::class.java)
    }

}
