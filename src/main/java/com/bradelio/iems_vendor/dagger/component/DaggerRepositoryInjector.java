/*
 * Gives UserRepository its ConnectionApi. The component builds a Retrofit provider, then a
 * ConnectionApi provider that depends on it. inject passes a ConnectionApi from that provider into
 * the repository. Both providers are wrapped in SingleCheck, so each component keeps the first
 * Retrofit and ConnectionApi it builds and reuses them.
 */
package com.bradelio.iems_vendor.dagger.component;

import com.bradelio.iems_vendor.dagger.modules.network.ConnectionApi;
import com.bradelio.iems_vendor.dagger.modules.network.NetworkModule;
import com.bradelio.iems_vendor.dagger.modules.network.NetworkModule_ProvidePostApiFactory;
import com.bradelio.iems_vendor.dagger.modules.network.NetworkModule_ProvideRetrofitInterfaceFactory;
import com.bradelio.iems_vendor.repository.UserRepository;
import com.bradelio.iems_vendor.repository.UserRepository_MembersInjector;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import retrofit2.Retrofit;

/**
 * RepositoryInjector component, written by hand in the form dagger-compiler generates (no
 * annotation processing runs in this build). Both NetworkModule bindings are @Reusable, hence
 * SingleCheck; NetworkModule is an object, so the builder needs no module instance.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class DaggerRepositoryInjector {
  private DaggerRepositoryInjector() {
  }

  // Callers may chain networkModule before build; build works without it.
  public static RepositoryInjector.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements RepositoryInjector.Builder {
    @Override
    public Builder networkModule(NetworkModule networkModule) {
      // The module is only null-checked and not stored, because the factories call the module's
      // functions without an instance.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Override
    public RepositoryInjector build() {
      return new RepositoryInjectorImpl();
    }
  }

  private static final class RepositoryInjectorImpl implements RepositoryInjector {
    private Provider<Retrofit> provideRetrofitInterfaceProvider;

    private Provider<ConnectionApi> providePostApiProvider;

    RepositoryInjectorImpl() {
      initialize();
    }

    /**
     * The Retrofit provider must be created first, because the ConnectionApi factory is built on
     * top of it.
     */
    private void initialize() {
      this.provideRetrofitInterfaceProvider = SingleCheck.provider(NetworkModule_ProvideRetrofitInterfaceFactory.create());
      this.providePostApiProvider = SingleCheck.provider(NetworkModule_ProvidePostApiFactory.create(provideRetrofitInterfaceProvider));
    }

    @Override
    public void inject(UserRepository userRepository) {
      injectUserRepository(userRepository);
    }

    private UserRepository injectUserRepository(UserRepository instance) {
      // After the first call, get returns the cached ConnectionApi, so every repository injected
      // through one component shares the same instance.
      UserRepository_MembersInjector.injectConnectionApi(instance, providePostApiProvider.get());
      return instance;
    }
  }
}
