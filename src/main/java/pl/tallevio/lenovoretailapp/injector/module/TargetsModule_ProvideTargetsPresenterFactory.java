/*
 * Builds a TargetsPresenter for the Dagger graph by taking SharedPreferences and Realm from their
 * providers and passing them to TargetsModule.provideTargetsPresenter, which pairs them with the
 * module's MainActivity.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.presenter.TargetsPresenter;

public final class TargetsModule_ProvideTargetsPresenterFactory implements Factory<TargetsPresenter> {
  private final TargetsModule module;

  /**
   * Queried inside get(), first of the two providers.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Queried inside get(), after the preferences provider.
   */
  private final Provider<Realm> realmProvider;

  public TargetsModule_ProvideTargetsPresenterFactory(
      TargetsModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public TargetsPresenter get() {
    // Each get() asks both providers and the module again, producing a new presenter; a null one
    // fails with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTargetsPresenter(sharedPreferencesProvider.get(), realmProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TargetsPresenter> create(
      TargetsModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Realm> realmProvider) {
    return new TargetsModule_ProvideTargetsPresenterFactory(
        module, sharedPreferencesProvider, realmProvider);
  }
}
