/*
 * Fills the five injectable fields of a DetailsFragment from Dagger providers. The constructor or
 * the static create factory stores one Provider per field. injectMembers then calls get on each
 * provider in a fixed order and writes the results straight into the fragment's package-visible
 * fields. The static inject methods set a single field the same way, for callers that need only
 * one dependency. Each get happens at injection time, so whether two fragments share a presenter
 * or Realm depends on how each provider is scoped.
 */
package pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.model.User;
import pl.tallevio.lenovoretailapp.mvp.presenter.DetailsPresenter;
import pl.tallevio.lenovoretailapp.networking.NetworkService;

public final class DetailsFragment_MembersInjector implements MembersInjector<DetailsFragment> {
  private final Provider<DetailsPresenter> detailsPresenterProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<User> userProvider;

  /**
   * Only holds the providers. Nothing is resolved until injectMembers or one of the static inject
   * methods runs.
   */
  public DetailsFragment_MembersInjector(
      Provider<DetailsPresenter> detailsPresenterProvider,
      Provider<Realm> realmProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<User> userProvider) {
    this.detailsPresenterProvider = detailsPresenterProvider;
    this.realmProvider = realmProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<DetailsFragment> create(
      Provider<DetailsPresenter> detailsPresenterProvider,
      Provider<Realm> realmProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<User> userProvider) {
    return new DetailsFragment_MembersInjector(
        detailsPresenterProvider, realmProvider, sharedPreferencesProvider, networkServiceProvider, userProvider);
  }

  @Override
  public void injectMembers(DetailsFragment instance) {
    // A null fragment fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly rather than through setters, so this class has to live in the
    // same package as DetailsFragment.
    instance.detailsPresenter = detailsPresenterProvider.get();
    instance.realm = realmProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.networkService = networkServiceProvider.get();
    instance.user = userProvider.get();
  }

  /**
   * These static helpers do no null check. With a null instance, the provider's get still runs
   * first, and the field write then throws.
   */
  public static void injectDetailsPresenter(
      DetailsFragment instance, Provider<DetailsPresenter> detailsPresenterProvider) {
    instance.detailsPresenter = detailsPresenterProvider.get();
  }

  public static void injectRealm(DetailsFragment instance, Provider<Realm> realmProvider) {
    instance.realm = realmProvider.get();
  }

  public static void injectSharedPreferences(
      DetailsFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectNetworkService(
      DetailsFragment instance, Provider<NetworkService> networkServiceProvider) {
    instance.networkService = networkServiceProvider.get();
  }

  public static void injectUser(DetailsFragment instance, Provider<User> userProvider) {
    instance.user = userProvider.get();
  }
}
