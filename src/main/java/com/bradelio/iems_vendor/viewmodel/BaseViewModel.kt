/*
 * Gives the app's view models Dagger field injection at construction time. It builds a
 * ViewModelInjector with NetworkModule, and the init block injects only when the instance is a
 * LoginViewModel. onCleared disposes the held subscription if one is set.
 */
package com.bradelio.iems_vendor.viewmodel

import androidx.lifecycle.ViewModel

import com.bradelio.iems_vendor.dagger.component.DaggerViewModelInjector
import com.bradelio.iems_vendor.dagger.component.ViewModelInjector
import com.bradelio.iems_vendor.dagger.modules.network.NetworkModule

import io.reactivex.disposables.Disposable

abstract class BaseViewModel : ViewModel() {
    private val injector: ViewModelInjector = DaggerViewModelInjector
        .builder()
        .networkModule(NetworkModule)
        .build()

    /**
     * Kotlin runs initializers in declaration order, so injector must be declared above this
     * block. Injection also happens before any subclass property initializers run.
     */
    init {
        inject()
    }

    private fun inject() {
        when (this) {
            is LoginViewModel -> injector.inject(this)
        }
    }

    private var subscription: Disposable? = null

    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
    }
}
