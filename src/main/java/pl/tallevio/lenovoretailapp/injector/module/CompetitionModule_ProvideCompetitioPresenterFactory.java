/*
 * Dagger Factory that builds a competition presenter on each get() by reading SharedPreferences
 * from its provider and passing it to the module. Construction, directly or through create, only
 * captures the module and provider.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.presenter.CompetitionPresenter;

public final class CompetitionModule_ProvideCompetitioPresenterFactory implements Factory<CompetitionPresenter> {
  private final CompetitionModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CompetitionModule_ProvideCompetitioPresenterFactory(
      CompetitionModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CompetitionPresenter get() {
    // The preferences provider is queried on every call. A null presenter from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCompetitioPresenter(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompetitionPresenter> create(
      CompetitionModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CompetitionModule_ProvideCompetitioPresenterFactory(module, sharedPreferencesProvider);
  }
}
