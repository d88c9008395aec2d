/*
 * Assigns a ConnectionApi to the connectionApi field of a UserRepository that already exists, so
 * the repository gets its network dependency after it is built. create wraps a provider, and each
 * injectMembers call takes one ConnectionApi from that provider and passes it to the static
 * setter.
 */
package com.bradelio.iems_vendor.repository;

import com.bradelio.iems_vendor.dagger.modules.network.ConnectionApi;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UserRepository_MembersInjector implements MembersInjector<UserRepository> {
  private final Provider<ConnectionApi> connectionApiProvider;

  private UserRepository_MembersInjector(Provider<ConnectionApi> connectionApiProvider) {
    this.connectionApiProvider = connectionApiProvider;
  }

  @Override
  public void injectMembers(UserRepository instance) {
    // Each injection calls get() again, so repeated injections share an instance only if the
    // provider returns the same one.
    injectConnectionApi(instance, connectionApiProvider.get());
  }

  public static MembersInjector<UserRepository> create(
      Provider<ConnectionApi> connectionApiProvider) {
    return new UserRepository_MembersInjector(connectionApiProvider);
  }

  public static void injectConnectionApi(UserRepository instance, ConnectionApi connectionApi) {
    instance.connectionApi = connectionApi;
  }
}
