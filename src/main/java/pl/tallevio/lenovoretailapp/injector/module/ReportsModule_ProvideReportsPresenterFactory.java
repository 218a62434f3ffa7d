/*
 * Supplies a ReportsPresenter to the Dagger graph by fetching SharedPreferences from its provider
 * and handing it to ReportsModule.provideReportsPresenter each time get() is called.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.presenter.ReportsPresenter;

public final class ReportsModule_ProvideReportsPresenterFactory implements Factory<ReportsPresenter> {
  private final ReportsModule module;

  /**
   * Kept as a provider and queried only inside get().
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ReportsModule_ProvideReportsPresenterFactory(
      ReportsModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ReportsPresenter get() {
    // Each call builds a new presenter through the module; a null return fails with
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideReportsPresenter(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportsPresenter> create(
      ReportsModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ReportsModule_ProvideReportsPresenterFactory(module, sharedPreferencesProvider);
  }
}
