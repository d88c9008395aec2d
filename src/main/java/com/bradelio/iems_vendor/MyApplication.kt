package com.bradelio.iems_vendor

import android.app.Application
import android.content.Context

/**
 * Application class; keeps the instance so code without a Context (network module, Utils) can
 * reach the application context.
 */
class MyApplication : Application() {

    init {
        // Set when the platform constructs the Application, before any activity runs.
        instance = this
    }

    companion object {
        private var instance: MyApplication? = null

        fun applicationContext(): Context {
            // Throws NullPointerException from !! if called before the Application object exists.
            return instance!!.applicationContext
        }
    }
}
