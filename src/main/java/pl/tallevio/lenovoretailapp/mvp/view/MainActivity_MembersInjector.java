/*
 * Fills the four @Inject fields of MainActivity from four providers. The constructor or create
 * stores the providers, and injectMembers calls get() on each one and writes the result straight
 * into the matching field of the given activity. The static inject methods do the same for one
 * field at a time, with the provider passed in. MainActivity.onCreate reads mainPresenter, user
 * and sharedPreferences right after calling inject on its component, so they must be set by then.
 */
package pl.tallevio.lenovoretailapp.mvp.view;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.model.User;
import pl.tallevio.lenovoretailapp.mvp.presenter.MainPresenter;

/**
 * Dagger members injector for MainActivity. Fields are assigned directly, so they must stay
 * non-private in the activity.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are held, not objects, so get() runs again at every injection. Whether the same
   * instance comes back depends on the provider.
   */
  private final Provider<MainPresenter> mainPresenterProvider;

  private final Provider<User> userProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Each provider is stored as given. None is read until injection.
   */
  public MainActivity_MembersInjector(
      Provider<MainPresenter> mainPresenterProvider,
      Provider<User> userProvider,
      Provider<Realm> realmProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.mainPresenterProvider = mainPresenterProvider;
    this.userProvider = userProvider;
    this.realmProvider = realmProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Does the same as the constructor, but returns the injector as a MembersInjector.
   */
  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> mainPresenterProvider,
      Provider<User> userProvider,
      Provider<Realm> realmProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MainActivity_MembersInjector(
        mainPresenterProvider, userProvider, realmProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in declaration order. If a provider throws, the fields before it stay set
    // and the ones after it keep their old values.
    instance.mainPresenter = mainPresenterProvider.get();
    instance.user = userProvider.get();
    instance.realm = realmProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  /**
   * Single-field setters. Each calls its provider's get() once per call.
   */
  public static void injectMainPresenter(
      MainActivity instance, Provider<MainPresenter> mainPresenterProvider) {
    instance.mainPresenter = mainPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does no null check. With a null instance, get() still runs first,
   * and the assignment then throws NullPointerException.
   */
  public static void injectUser(MainActivity instance, Provider<User> userProvider) {
    instance.user = userProvider.get();
  }

  public static void injectRealm(MainActivity instance, Provider<Realm> realmProvider) {
    instance.realm = realmProvider.get();
  }

  public static void injectSharedPreferences(
      MainActivity instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
