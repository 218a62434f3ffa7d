/*
 * Adapts NewReportModule.provideNewReportPresenter into a Dagger Factory. On every get() it reads
 * SharedPreferences from its provider, has the module build a new NewReportPresenter with them,
 * and throws NullPointerException if the result is null. No instance is cached here, so reuse of
 * one presenter depends on scoping outside this class.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.presenter.NewReportPresenter;

public final class NewReportModule_ProvideNewReportPresenterFactory implements Factory<NewReportPresenter> {
  private final NewReportModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NewReportModule_ProvideNewReportPresenterFactory(
      NewReportModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {  
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NewReportPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideNewReportPresenter(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only records the references; no preferences are read until get().
   */
  public static Factory<NewReportPresenter> create(
      NewReportModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {  
    return new NewReportModule_ProvideNewReportPresenterFactory(module, sharedPreferencesProvider);
  }
}
