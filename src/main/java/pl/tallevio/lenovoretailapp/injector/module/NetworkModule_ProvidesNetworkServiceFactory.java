/*
 * Dagger factory that passes the Retrofit from its provider to
 * NetworkModule.providesNetworkService and returns the service that method builds.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.networking.NetworkService;

import retrofit2.Retrofit;

/**
 * Creates the NetworkService from the Retrofit given by the provider on every get().
 */
public final class NetworkModule_ProvidesNetworkServiceFactory implements Factory<NetworkService> {
  private final NetworkModule module;

  /**
   * Nothing is cached here, so whether each get() sees a new Retrofit depends on this provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesNetworkServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkService get() {
    // The provider is asked first, then the module. A null service throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.providesNetworkService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same factory the public constructor does.
   */
  public static Factory<NetworkService> create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesNetworkServiceFactory(module, retrofitProvider);
  }
}
