/*
 * Fills the three @Inject fields of RODOActivity from providers. The constructor or create stores
 * the providers, and injectMembers calls get() on each one and writes the result into the matching
 * field of the given activity. The static inject methods set one field at a time from a provider
 * passed in. RODOActivity.onCreate hands networkService and itself to rodoPresenter right after
 * calling inject on its component, so both fields must be set by then.
 */
package pl.tallevio.lenovoretailapp.mvp.view;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.presenter.RODOPresenter;
import pl.tallevio.lenovoretailapp.networking.NetworkService;

/**
 * Dagger members injector for RODOActivity: presenter, SharedPreferences and NetworkService, the
 * same set as LoginActivity.
 */
public final class RODOActivity_MembersInjector implements MembersInjector<RODOActivity> {
  /**
   * Providers are kept, so every injection calls get() again.
   */
  private final Provider<RODOPresenter> rodoPresenterProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NetworkService> networkServiceProvider;

  public RODOActivity_MembersInjector(
      Provider<RODOPresenter> rodoPresenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkService> networkServiceProvider) {
    this.rodoPresenterProvider = rodoPresenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  /**
   * Same as the constructor, returned as a MembersInjector.
   */
  public static MembersInjector<RODOActivity> create(
      Provider<RODOPresenter> rodoPresenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkService> networkServiceProvider) {
    return new RODOActivity_MembersInjector(
        rodoPresenterProvider, sharedPreferencesProvider, networkServiceProvider);
  }

  @Override
  public void injectMembers(RODOActivity instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Written in declaration order. If a provider throws, the fields before it stay set and the
    // later ones keep their old values.
    instance.rodoPresenter = rodoPresenterProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.networkService = networkServiceProvider.get();
  }

  /**
   * Single-field setters. Each calls its provider's get() once per call.
   */
  public static void injectRodoPresenter(
      RODOActivity instance, Provider<RODOPresenter> rodoPresenterProvider) {
    instance.rodoPresenter = rodoPresenterProvider.get();
  }

  /**
   * No null check here. With a null instance, get() runs first and the assignment then throws
   * NullPointerException.
   */
  public static void injectSharedPreferences(
      RODOActivity instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectNetworkService(
      RODOActivity instance, Provider<NetworkService> networkServiceProvider) {
    instance.networkService = networkServiceProvider.get();
  }
}
