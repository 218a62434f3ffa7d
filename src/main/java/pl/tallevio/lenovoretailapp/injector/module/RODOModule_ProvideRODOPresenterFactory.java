/*
 * Creates a RODOPresenter for the Dagger graph by resolving SharedPreferences and Realm from their
 * providers and passing both to RODOModule.provideRODOPresenter. A null result is rejected with
 * NullPointerException.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.presenter.RODOPresenter;

public final class RODOModule_ProvideRODOPresenterFactory implements Factory<RODOPresenter> {
  private final RODOModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Realm source for the presenter; it is read only inside get().
   */
  private final Provider<Realm> realmProvider;

  public RODOModule_ProvideRODOPresenterFactory(
      RODOModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public RODOPresenter get() {
    // Arguments are evaluated left to right, so the preferences provider is queried before the
    // Realm provider on every get() call, and each call makes the module build a new presenter.
    return Preconditions.checkNotNull(
        module.provideRODOPresenter(sharedPreferencesProvider.get(), realmProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RODOPresenter> create(
      RODOModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Realm> realmProvider) {
    return new RODOModule_ProvideRODOPresenterFactory(
        module, sharedPreferencesProvider, realmProvider);
  }
}
