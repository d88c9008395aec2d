/*
 * Turns ConnectivityManager callbacks for networks with internet capability into onPositive and
 * onNegative calls. enable and disable must be paired, because unregistering a callback that is
 * not registered throws IllegalArgumentException.
 */
package com.bradelio.iems_vendor.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

/**
 * Reports network availability changes to the callbacks while enabled.
 */
class ConnectionStateMonitor(context: Context, private val callbacks: OnNetworkAvailableCallbacks) :
    ConnectivityManager.NetworkCallback() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun enable() {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, this)
    }

    fun disable() {
        connectivityManager.unregisterNetworkCallback(this)
    }

    override fun onAvailable(network: Network) {
        // Fires once per matching network, so with two networks up this can run twice. onLost for
        // one network may then arrive while the other still works.
        callbacks.onPositive()
    }

    override fun onLost(network: Network) {
        callbacks.onNegative()
    }

    interface OnNetworkAvailableCallbacks {
        fun onPositive()
        fun onNegative()
    }
}
