/*
 * Dagger Factory that creates a competitors dialog presenter on each get() call, pulling
 * SharedPreferences and Realm from the providers it captured and handing them to the module. The
 * constructor and create method do no work beyond storing those three references.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.dialog.CompetitorsDialogPresenter;

public final class CompetitorsDialogModule_ProvideCompetitorsDialogPresenterFactory implements Factory<CompetitorsDialogPresenter> {
  private final CompetitorsDialogModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<Realm> realmProvider;

  public CompetitorsDialogModule_ProvideCompetitorsDialogPresenterFactory(
      CompetitorsDialogModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public CompetitorsDialogPresenter get() {
    // Providers are resolved in argument order, preferences then Realm. A null result from the
    // module is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCompetitorsDialogPresenter(sharedPreferencesProvider.get(), realmProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompetitorsDialogPresenter> create(
      CompetitorsDialogModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Realm> realmProvider) {
    return new CompetitorsDialogModule_ProvideCompetitorsDialogPresenterFactory(module, sharedPreferencesProvider, realmProvider);
  }
}
