package com.bradelio.iems_vendor.dagger.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Factory for NetworkModule.provideRetrofitInterface, written by hand in the form dagger-compiler
 * generates (no annotation processing runs in this build). The provider is internal in Kotlin, so
 * its JVM name carries the module name.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class NetworkModule_ProvideRetrofitInterfaceFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    // Calls the module method again on every get; the component's SingleCheck is what caches the
    // result.
    return provideRetrofitInterface();
  }

  public static NetworkModule_ProvideRetrofitInterfaceFactory create() {
    // The factory is stateless, so one shared instance serves every caller. The holder class
    // creates it on first use.
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofitInterface() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRetrofitInterface$iems_vendor());
  }

  private static final class InstanceHolder {
    static final NetworkModule_ProvideRetrofitInterfaceFactory INSTANCE = new NetworkModule_ProvideRetrofitInterfaceFactory();
  }
}
