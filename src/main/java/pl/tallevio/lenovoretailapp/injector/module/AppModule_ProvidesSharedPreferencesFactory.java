/*
 * Supplies SharedPreferences to the object graph by delegating to AppModule, with the Application
 * taken from a second provider, so the two bindings are wired together.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Asks the module for the default SharedPreferences of the Application read from the provider on
 * every call.
 */
public final class AppModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  /**
   * Read on each get() rather than at construction, so the Application binding is resolved only
   * when preferences are asked for.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesSharedPreferencesFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // A null from the module throws NullPointerException with this message instead of reaching an
    // injected field.
    return Preconditions.checkNotNull(
        module.providesSharedPreferences(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvidesSharedPreferencesFactory(module, applicationProvider);
  }

  /**
   * Calls the module directly with the given Application, skipping both the provider and the null
   * check.
   */
  public static SharedPreferences proxyProvidesSharedPreferences(
      AppModule instance, Application application) {
    return instance.providesSharedPreferences(application);
  }
}
