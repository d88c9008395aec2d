/*
 * Dagger component over NetworkModule whose single inject method fills the injectable members of a
 * UserRepository; a NetworkModule instance may be passed to the builder before build.
 */
package com.bradelio.iems_vendor.dagger.component

import com.bradelio.iems_vendor.dagger.modules.network.NetworkModule
import com.bradelio.iems_vendor.repository.UserRepository

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [NetworkModule::class])
interface RepositoryInjector {

    fun inject(userRepository: UserRepository)

    @Component.Builder
    interface Builder {
        fun build(): RepositoryInjector
        fun networkModule(networkModule: NetworkModule): Builder
    }
}
