/*
 * Dagger Factory that builds an alert dialog presenter on each get() by pulling SharedPreferences
 * and a Realm from their providers and passing them to the module. The static create method is an
 * alternative to the constructor, and both only capture the module and the two providers, so
 * nothing is resolved until get() runs.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.dialog.AlertDialogPresenter;

public final class AlertDialogModule_ProvideAlertDialogPresenterFactory implements Factory<AlertDialogPresenter> {
  private final AlertDialogModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<Realm> realmProvider;

  public AlertDialogModule_ProvideAlertDialogPresenterFactory(
      AlertDialogModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public AlertDialogPresenter get() {
    // Providers are read in argument order, preferences first. A null from the module throws
    // NullPointerException with the message below instead of being returned.
    return Preconditions.checkNotNull(
        module.provideAlertDialogPresenter(sharedPreferencesProvider.get(), realmProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlertDialogPresenter> create(
      AlertDialogModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Realm> realmProvider) {
    return new AlertDialogModule_ProvideAlertDialogPresenterFactory(module, sharedPreferencesProvider, realmProvider);
  }
}
