/*
 * Builds LoginPresenter instances for Dagger by delegating to LoginModule.provideLoginPresenter.
 * Each get() first reads SharedPreferences, then Realm, from the two held providers, passes both
 * to the module, and null-checks the result, throwing NullPointerException if the module returned
 * null. Nothing is stored between calls, so each get() asks the providers and the module anew.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.presenter.LoginPresenter;

public final class LoginModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Realm> realmProvider;

  public LoginModule_ProvideLoginPresenterFactory(
      LoginModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, 
      Provider<Realm> realmProvider) {  
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public LoginPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(sharedPreferencesProvider.get(), realmProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method equivalent to the constructor; it performs no provider lookups.
   */
  public static Factory<LoginPresenter> create(
      LoginModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, 
      Provider<Realm> realmProvider) {  
    return new LoginModule_ProvideLoginPresenterFactory(module, sharedPreferencesProvider, realmProvider);
  }
}
