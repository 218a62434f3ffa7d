/*
 * Adapts ExpositionDetailsModule's presenter-providing method into a Dagger Factory. Each get()
 * pulls SharedPreferences from the held provider, hands them to the module and returns the result,
 * and throws NullPointerException with the given message if the module returned null. The factory
 * caches nothing itself, so reuse of one presenter across calls depends on how the caller wraps
 * it.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.presenter.ExpositionDetailsPresenter;

public final class ExpositionDetailsModule_ProvideExpositionDetailsPresenterFactory implements Factory<ExpositionDetailsPresenter> {
  private final ExpositionDetailsModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ExpositionDetailsModule_ProvideExpositionDetailsPresenterFactory(
      ExpositionDetailsModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {  
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ExpositionDetailsPresenter get() {  
    // The preferences provider is queried on every call, before the module method runs.
    return Preconditions.checkNotNull(
        module.provideExpositionDetailsPresenter(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpositionDetailsPresenter> create(
      ExpositionDetailsModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {  
    return new ExpositionDetailsModule_ProvideExpositionDetailsPresenterFactory(module, sharedPreferencesProvider);
  }
}
