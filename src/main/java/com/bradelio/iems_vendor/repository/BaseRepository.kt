/*
 * Builds a Dagger injector with the network module and, while a subclass is being constructed,
 * injects that subclass's fields.
 */
package com.bradelio.iems_vendor.repository

import com.bradelio.iems_vendor.dagger.component.DaggerRepositoryInjector
import com.bradelio.iems_vendor.dagger.component.RepositoryInjector
import com.bradelio.iems_vendor.dagger.modules.network.NetworkModule

abstract class BaseRepository {

    private val injector: RepositoryInjector = DaggerRepositoryInjector.builder()
            .networkModule(NetworkModule)
            .build()

    init {
        inject()
    }

    private fun inject() {
        // Only UserRepository is matched, so any other subclass gets no injection.
        when (this) {
            is UserRepository -> injector.inject(this)
        }
    }
}
