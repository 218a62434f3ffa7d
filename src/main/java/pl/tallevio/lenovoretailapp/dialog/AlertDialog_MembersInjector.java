/*
 * Fills the three injected fields of an AlertDialog from providers it holds from construction.
 * injectMembers sets the presenter, the user and the Realm in that order and calls each provider's
 * get once per call, so a provider that creates new objects gives each dialog its own. Each static
 * helper sets a single field from a provider passed in. create builds the same injector that the
 * constructor does.
 */
package pl.tallevio.lenovoretailapp.dialog;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.model.User;

public final class AlertDialog_MembersInjector implements MembersInjector<AlertDialog> {
  private final Provider<AlertDialogPresenter> alertDialogPresenterProvider;

  private final Provider<User> userProvider;

  private final Provider<Realm> realmProvider;

  public AlertDialog_MembersInjector(
      Provider<AlertDialogPresenter> alertDialogPresenterProvider,
      Provider<User> userProvider,
      Provider<Realm> realmProvider) {
    this.alertDialogPresenterProvider = alertDialogPresenterProvider;
    this.userProvider = userProvider;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<AlertDialog> create(
      Provider<AlertDialogPresenter> alertDialogPresenterProvider,
      Provider<User> userProvider,
      Provider<Realm> realmProvider) {
    return new AlertDialog_MembersInjector(
        alertDialogPresenterProvider, userProvider, realmProvider);
  }

  @Override
  public void injectMembers(AlertDialog instance) {
    // A null dialog is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.alertDialogPresenter = alertDialogPresenterProvider.get();
    instance.user = userProvider.get();
    instance.realm = realmProvider.get();
  }

  public static void injectAlertDialogPresenter(
      AlertDialog instance, Provider<AlertDialogPresenter> alertDialogPresenterProvider) {
    instance.alertDialogPresenter = alertDialogPresenterProvider.get();
  }

  public static void injectUser(AlertDialog instance, Provider<User> userProvider) {
    instance.user = userProvider.get();
  }

  public static void injectRealm(AlertDialog instance, Provider<Realm> realmProvider) {
    instance.realm = realmProvider.get();
  }
}
