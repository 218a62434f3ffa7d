/*
 * Fills the three injectable fields of a NewReportFragment (its presenter, Realm and
 * SharedPreferences) from providers held for the injector's lifetime. The injector is built once
 * through create or the constructor. injectMembers then sets all three fields in one call, while
 * the static inject methods each set one field on their own.
 */
package pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.presenter.NewReportPresenter;

public final class NewReportFragment_MembersInjector
    implements MembersInjector<NewReportFragment> {
  private final Provider<NewReportPresenter> newReportPresenterProvider;
  private final Provider<Realm> realmProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NewReportFragment_MembersInjector(
      Provider<NewReportPresenter> newReportPresenterProvider,
      Provider<Realm> realmProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.newReportPresenterProvider = newReportPresenterProvider;
    this.realmProvider = realmProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<NewReportFragment> create(
      Provider<NewReportPresenter> newReportPresenterProvider,
      Provider<Realm> realmProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NewReportFragment_MembersInjector(
        newReportPresenterProvider, realmProvider, sharedPreferencesProvider);
  }

  /**
   * Throws before touching any field when given null, so a rejected call leaves nothing half-set.
   * Otherwise each provider is asked once, in field order; whether that yields a fresh or a shared
   * object depends on the provider.
   */
  @Override
  public void injectMembers(NewReportFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.newReportPresenter = newReportPresenterProvider.get();
    instance.realm = realmProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  /**
   * Sets only the presenter field, without the null check that injectMembers makes, so a null
   * fragment fails only at the field write; the other two static setters behave the same way for
   * their own field.
   */
  public static void injectNewReportPresenter(
      NewReportFragment instance, Provider<NewReportPresenter> newReportPresenterProvider) {
    instance.newReportPresenter = newReportPresenterProvider.get();
  }

  public static void injectRealm(NewReportFragment instance, Provider<Realm> realmProvider) {
    instance.realm = realmProvider.get();
  }

  public static void injectSharedPreferences(
      NewReportFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
