package pl.tallevio.lenovoretailapp.injector.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds a Retrofit from the Gson given by the provider. Nothing is cached here.
 */
public final class NetworkModule_ProvideCallFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideCallFactory(NetworkModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideCall(gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(NetworkModule module, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideCallFactory(module, gsonProvider);
  }

  /**
   * Static path to the module method with no null check, unlike get().
   */
  public static Retrofit proxyProvideCall(NetworkModule instance, Gson gson) {
    return instance.provideCall(gson);
  }
}
