/*
 * Fills the five injected fields of SendReportFragment, taking each value from its own Provider at
 * the moment of injection. injectMembers sets all of them in one call and rejects a null target,
 * while each static inject method sets a single field. create and the constructor take the
 * providers in the same order: presenter, realm, user, shared preferences, network service.
 */
package pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.model.User;
import pl.tallevio.lenovoretailapp.mvp.presenter.SendReportPresenter;
import pl.tallevio.lenovoretailapp.networking.NetworkService;

public final class SendReportFragment_MembersInjector implements MembersInjector<SendReportFragment> {
  private final Provider<SendReportPresenter> sendReportPresenterProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<User> userProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NetworkService> networkServiceProvider;

  /**
   * The providers are only stored here. A missing provider shows up later, when injectMembers
   * calls get on it.
   */
  public SendReportFragment_MembersInjector(
      Provider<SendReportPresenter> sendReportPresenterProvider,
      Provider<Realm> realmProvider,
      Provider<User> userProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkService> networkServiceProvider) {  
    this.sendReportPresenterProvider = sendReportPresenterProvider;
    this.realmProvider = realmProvider;
    this.userProvider = userProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  public static MembersInjector<SendReportFragment> create(
      Provider<SendReportPresenter> sendReportPresenterProvider,
      Provider<Realm> realmProvider,
      Provider<User> userProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkService> networkServiceProvider) {  
      // Returns a new injector each time and passes the providers through in the same order.
      return new SendReportFragment_MembersInjector(
          sendReportPresenterProvider,
          realmProvider,
          userProvider,
          sharedPreferencesProvider,
          networkServiceProvider);
  }

  @Override
  public void injectMembers(SendReportFragment instance) {
    // A null target fails here with a clear message rather than on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called once per field on every injection, so whether the fragment receives shared or
    // new instances depends on how each provider is scoped.
    instance.sendReportPresenter = sendReportPresenterProvider.get();
    instance.realm = realmProvider.get();
    instance.user = userProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.networkService = networkServiceProvider.get();
  }

  /**
   * Each static helper sets one field from its provider, so a single dependency can be injected
   * without the rest.
   */
  public static void injectSendReportPresenter(
      SendReportFragment instance, Provider<SendReportPresenter> sendReportPresenterProvider) {
    instance.sendReportPresenter = sendReportPresenterProvider.get();
  }

  public static void injectRealm(SendReportFragment instance, Provider<Realm> realmProvider) {
    instance.realm = realmProvider.get();
  }

  public static void injectUser(SendReportFragment instance, Provider<User> userProvider) {
    instance.user = userProvider.get();
  }

  public static void injectSharedPreferences(
      SendReportFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectNetworkService(
      SendReportFragment instance, Provider<NetworkService> networkServiceProvider) {
    instance.networkService = networkServiceProvider.get();
  }
}
