/*
 * Dagger component over NetworkModule that fills the injectable members of a LoginViewModel; it
 * carries its own @Singleton scope, separate from the component that serves UserRepository.
 */
package com.bradelio.iems_vendor.dagger.component

import com.bradelio.iems_vendor.dagger.modules.network.NetworkModule
import com.bradelio.iems_vendor.viewmodel.LoginViewModel

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [NetworkModule::class])

interface ViewModelInjector {
    fun inject(loginViewModel: LoginViewModel)

    @Component.Builder
    interface Builder {
        fun build(): ViewModelInjector
        fun networkModule(networkModule: NetworkModule): Builder
    }

}
