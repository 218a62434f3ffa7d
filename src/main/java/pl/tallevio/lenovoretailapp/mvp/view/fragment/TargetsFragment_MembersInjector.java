/*
 * Sets the presenter, Realm, network service and user fields of a TargetsFragment from four
 * providers kept since construction. injectMembers first refuses a null fragment, then assigns all
 * four fields in that order. The static inject methods each set one field from a provider the
 * caller passes, and create builds the same object as the constructor. Unlike the reports
 * injector, it injects no shared preferences.
 */
package pl.tallevio.lenovoretailapp.mvp.view.fragment;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.model.User;
import pl.tallevio.lenovoretailapp.mvp.presenter.TargetsPresenter;
import pl.tallevio.lenovoretailapp.networking.NetworkService;

public final class TargetsFragment_MembersInjector implements MembersInjector<TargetsFragment> {
  private final Provider<TargetsPresenter> targetsPresenterProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<User> userProvider;

  public TargetsFragment_MembersInjector(
      Provider<TargetsPresenter> targetsPresenterProvider,
      Provider<Realm> realmProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<User> userProvider) {
    // The providers are only stored here; none is called until injection, so building the injector
    // does not ask for a presenter, Realm or service.
    this.targetsPresenterProvider = targetsPresenterProvider;
    this.realmProvider = realmProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<TargetsFragment> create(
      Provider<TargetsPresenter> targetsPresenterProvider,
      Provider<Realm> realmProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<User> userProvider) {
    return new TargetsFragment_MembersInjector(
        targetsPresenterProvider, realmProvider, networkServiceProvider, userProvider);
  }

  @Override
  public void injectMembers(TargetsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment's fields are overwritten on every call, so injecting again replaces the
    // presenter and Realm the fragment holds.
    instance.targetsPresenter = targetsPresenterProvider.get();
    instance.realm = realmProvider.get();
    instance.networkService = networkServiceProvider.get();
    instance.user = userProvider.get();
  }

  public static void injectTargetsPresenter(
      TargetsFragment instance, Provider<TargetsPresenter> targetsPresenterProvider) {
    instance.targetsPresenter = targetsPresenterProvider.get();
  }

  public static void injectRealm(TargetsFragment instance, Provider<Realm> realmProvider) {
    instance.realm = realmProvider.get();
  }

  public static void injectNetworkService(
      TargetsFragment instance, Provider<NetworkService> networkServiceProvider) {
    instance.networkService = networkServiceProvider.get();
  }

  public static void injectUser(TargetsFragment instance, Provider<User> userProvider) {
    instance.user = userProvider.get();
  }
}
