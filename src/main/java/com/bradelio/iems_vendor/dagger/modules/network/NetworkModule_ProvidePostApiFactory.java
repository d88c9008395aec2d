/*
 * Produces ConnectionApi instances from a Retrofit provider. get takes a Retrofit from the
 * provider and passes it to the module's providePostApi. checkNotNullFromProvides rejects a null
 * result. Any caching is done by the wrapper the component puts around this factory.
 */
package com.bradelio.iems_vendor.dagger.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Factory for NetworkModule.providePostApi, written by hand in the form dagger-compiler generates
 * (no annotation processing runs in this build).
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class NetworkModule_ProvidePostApiFactory implements Factory<ConnectionApi> {
  // Read on each get rather than at creation, so creating the factory does not build a Retrofit.
  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvidePostApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConnectionApi get() {
    return providePostApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePostApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePostApiFactory(retrofitProvider);
  }

  public static ConnectionApi providePostApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providePostApi$iems_vendor(retrofit));
  }
}
