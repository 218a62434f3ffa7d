/*
 * Sets the five injected fields of a ReportsFragment (presenter, Realm, shared preferences,
 * network service and user) from providers kept since construction. create is a static factory
 * that builds the same object as the constructor. injectMembers fills all the fields in one pass
 * and must run before the fragment reads them, as onCreateView does. The static inject methods
 * each set a single field from a provider the caller supplies.
 */
package pl.tallevio.lenovoretailapp.mvp.view.fragment;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.model.User;
import pl.tallevio.lenovoretailapp.mvp.presenter.ReportsPresenter;
import pl.tallevio.lenovoretailapp.networking.NetworkService;

public final class ReportsFragment_MembersInjector implements MembersInjector<ReportsFragment> {
  private final Provider<ReportsPresenter> reportsPresenterProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<User> userProvider;

  /**
   * The parameter order is presenter, Realm, preferences, network service, user, which differs
   * from the field order in the fragment. Callers must pass the providers in this parameter order.
   */
  public ReportsFragment_MembersInjector(
      Provider<ReportsPresenter> reportsPresenterProvider,
      Provider<Realm> realmProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<User> userProvider) {
    this.reportsPresenterProvider = reportsPresenterProvider;
    this.realmProvider = realmProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<ReportsFragment> create(
      Provider<ReportsPresenter> reportsPresenterProvider,
      Provider<Realm> realmProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<User> userProvider) {
    return new ReportsFragment_MembersInjector(
        reportsPresenterProvider,
        realmProvider,
        sharedPreferencesProvider,
        networkServiceProvider,
        userProvider);
  }

  @Override
  public void injectMembers(ReportsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is called once per injection, in this order. Whether repeated injections
    // receive the same objects depends on the providers.
    instance.reportsPresenter = reportsPresenterProvider.get();
    instance.realm = realmProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.networkService = networkServiceProvider.get();
    instance.user = userProvider.get();
  }

  public static void injectReportsPresenter(
      ReportsFragment instance, Provider<ReportsPresenter> reportsPresenterProvider) {
    instance.reportsPresenter = reportsPresenterProvider.get();
  }

  public static void injectRealm(ReportsFragment instance, Provider<Realm> realmProvider) {
    instance.realm = realmProvider.get();
  }

  public static void injectSharedPreferences(
      ReportsFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectNetworkService(
      ReportsFragment instance, Provider<NetworkService> networkServiceProvider) {
    instance.networkService = networkServiceProvider.get();
  }

  public static void injectUser(ReportsFragment instance, Provider<User> userProvider) {
    instance.user = userProvider.get();
  }
}
