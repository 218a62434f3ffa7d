/*
 * Supplies Retrofit to the object graph by asking NetworkModule to build one from a Gson that
 * gsonProvider yields at call time.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds a Retrofit from the Gson given by the provider. Nothing is cached here.
 */
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // gsonProvider.get() runs before the module call, so a failing Gson factory stops the build; a
    // null Retrofit throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRetrofit(gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(NetworkModule module, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, gsonProvider);
  }

  /**
   * Skips the provider and the null check.
   */
  public static Retrofit proxyProvideRetrofit(NetworkModule instance, Gson gson) {
    return instance.provideRetrofit(gson);
  }
}
