/*
 * Fills four fields of an ExpositionFragment from Dagger providers: presenter, user, Realm and
 * shared preferences. create and the constructor only keep the providers. injectMembers checks
 * that the fragment is not null, then resolves each provider once, in declaration order, and
 * writes the values directly into the fragment's fields. The static inject methods each set a
 * single field and skip the null check.
 */
package pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.model.User;
import pl.tallevio.lenovoretailapp.mvp.presenter.ExpositionPresenter;

public final class ExpositionFragment_MembersInjector
    implements MembersInjector<ExpositionFragment> {
  private final Provider<ExpositionPresenter> expositionPresenterProvider;

  private final Provider<User> userProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The parameter order must match create, which forwards its arguments in the same order.
   */
  public ExpositionFragment_MembersInjector(
      Provider<ExpositionPresenter> expositionPresenterProvider,
      Provider<User> userProvider,
      Provider<Realm> realmProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.expositionPresenterProvider = expositionPresenterProvider;
    this.userProvider = userProvider;
    this.realmProvider = realmProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ExpositionFragment> create(
      Provider<ExpositionPresenter> expositionPresenterProvider,
      Provider<User> userProvider,
      Provider<Realm> realmProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ExpositionFragment_MembersInjector(
        expositionPresenterProvider, userProvider, realmProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ExpositionFragment instance) {
    // Throws before any provider is called, so a null fragment triggers no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.expositionPresenter = expositionPresenterProvider.get();
    instance.user = userProvider.get();
    instance.realm = realmProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectExpositionPresenter(
      ExpositionFragment instance, Provider<ExpositionPresenter> expositionPresenterProvider) {
    instance.expositionPresenter = expositionPresenterProvider.get();
  }

  /**
   * Each call asks the provider again, so repeated calls may assign a different User instance,
   * depending on the provider's scope.
   */
  public static void injectUser(ExpositionFragment instance, Provider<User> userProvider) {
    instance.user = userProvider.get();
  }

  public static void injectRealm(ExpositionFragment instance, Provider<Realm> realmProvider) {
    instance.realm = realmProvider.get();
  }

  public static void injectSharedPreferences(
      ExpositionFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
