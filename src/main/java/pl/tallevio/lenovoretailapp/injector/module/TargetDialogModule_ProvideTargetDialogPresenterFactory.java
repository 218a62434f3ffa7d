/*
 * Produces a TargetDialogPresenter for the Dagger graph by resolving SharedPreferences and Realm
 * from their providers and handing both to TargetDialogModule.provideTargetDialogPresenter, which
 * adds the module's MainActivity.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.dialog.TargetDialogPresenter;

public final class TargetDialogModule_ProvideTargetDialogPresenterFactory implements Factory<TargetDialogPresenter> {
  private final TargetDialogModule module;

  /**
   * Source of the preferences; queried once per get(), before the Realm provider.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Source of the Realm; queried once per get(), after the preferences provider.
   */
  private final Provider<Realm> realmProvider;

  public TargetDialogModule_ProvideTargetDialogPresenterFactory(
      TargetDialogModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public TargetDialogPresenter get() {
    // Arguments are evaluated left to right, so the preferences provider is asked first; a null
    // presenter throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTargetDialogPresenter(sharedPreferencesProvider.get(), realmProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TargetDialogPresenter> create(
      TargetDialogModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Realm> realmProvider) {
    return new TargetDialogModule_ProvideTargetDialogPresenterFactory(
        module, sharedPreferencesProvider, realmProvider);
  }
}
