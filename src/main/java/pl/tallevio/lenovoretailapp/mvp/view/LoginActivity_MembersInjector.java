/*
 * Fills LoginActivity's three injected fields from Dagger providers. The injector keeps the
 * providers, not their values, so each injection asks them again. Whether a repeated call returns
 * the same instance is up to each provider. injectMembers sets all three fields, and the static
 * setters set one field each.
 */
package pl.tallevio.lenovoretailapp.mvp.view;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.presenter.LoginPresenter;
import pl.tallevio.lenovoretailapp.networking.NetworkService;

/**
 * Dagger members injector for LoginActivity. It assigns the activity's fields directly, so those
 * fields cannot be private.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Final, so an injector always uses the providers it was built with.
   */
  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NetworkService> networkServiceProvider;

  /**
   * Providers are stored as given. Nothing is fetched until injection.
   */
  public LoginActivity_MembersInjector(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkService> networkServiceProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkService> networkServiceProvider) {
    return new LoginActivity_MembersInjector(
        loginPresenterProvider, sharedPreferencesProvider, networkServiceProvider);
  }

  /**
   * Fields are set in order: presenter, preferences, network service. If a provider throws, the
   * fields set before it stay set. LoginActivity calls inject before it wires the button and hands
   * networkService to the presenter, so all three fields are in place by then.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginPresenter = loginPresenterProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.networkService = networkServiceProvider.get();
  }

  /**
   * Single-field setters. Each calls its provider's get() once per call.
   */
  public static void injectLoginPresenter(
      LoginActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
    // Unlike injectMembers, these setters do not check the instance for null.
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectSharedPreferences(
      LoginActivity instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectNetworkService(
      LoginActivity instance, Provider<NetworkService> networkServiceProvider) {
    instance.networkService = networkServiceProvider.get();
  }
}
