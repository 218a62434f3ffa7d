/*
 * Dagger Factory that opens the Realm through the application module each time get() runs, taking
 * the Application from its provider. The static proxy makes the same call with an Application
 * supplied directly and skips the non-null check that get() applies.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class AppModule_ProvidesRealmFactory implements Factory<Realm> {
  private final AppModule module;
  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesRealmFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Realm get() {
    // Nothing is cached here, so every get() reinitialises Realm and opens an instance.
    return Preconditions.checkNotNull(
        module.providesRealm(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Realm> create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvidesRealmFactory(module, applicationProvider);
  }

  public static Realm proxyProvidesRealm(AppModule instance, Application application) {
    return instance.providesRealm(application);
  }
}
