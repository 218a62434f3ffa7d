/*
 * Dagger Factory that builds a details presenter on each get() from SharedPreferences read out of
 * its provider. The constructor and create only store the module and provider, so every lookup
 * waits until get().
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.presenter.DetailsPresenter;

public final class DetailsModule_ProvideDetailsPresenterFactory implements Factory<DetailsPresenter> {
  private final DetailsModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DetailsModule_ProvideDetailsPresenterFactory(
      DetailsModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DetailsPresenter get() {
    // A null presenter from the module is rejected with a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.provideDetailsPresenter(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailsPresenter> create(
      DetailsModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DetailsModule_ProvideDetailsPresenterFactory(module, sharedPreferencesProvider);
  }
}
