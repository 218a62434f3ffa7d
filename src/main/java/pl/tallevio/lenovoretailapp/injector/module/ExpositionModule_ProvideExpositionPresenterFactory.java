/*
 * Turns ExpositionModule.provideExpositionPresenter into a Dagger Factory: each get() fetches
 * SharedPreferences from its provider, passes them to the module, and returns the newly built
 * ExpositionPresenter after a null check that throws NullPointerException. Nothing is cached here,
 * so repeated get() calls build new presenters unless the caller adds scoping.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.presenter.ExpositionPresenter;

public final class ExpositionModule_ProvideExpositionPresenterFactory implements Factory<ExpositionPresenter> {
  private final ExpositionModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ExpositionModule_ProvideExpositionPresenterFactory(
      ExpositionModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {  
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ExpositionPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideExpositionPresenter(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only wires the two collaborators; no preferences are read until get().
   */
  public static Factory<ExpositionPresenter> create(
      ExpositionModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {  
    return new ExpositionModule_ProvideExpositionPresenterFactory(module, sharedPreferencesProvider);
  }
}
