/*
 * Writes the presenter, user and Realm fields of a TargetDialog from three providers held since
 * construction. injectMembers fills them in that order, taking one value from each provider per
 * call. The static helpers fill a single field from a provider passed in and leave the rest alone.
 * create returns an injector identical to one built with the public constructor.
 */
package pl.tallevio.lenovoretailapp.dialog;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.model.User;

public final class TargetDialog_MembersInjector implements MembersInjector<TargetDialog> {
  private final Provider<TargetDialogPresenter> targetDialogPresenterProvider;

  private final Provider<User> userProvider;

  private final Provider<Realm> realmProvider;

  public TargetDialog_MembersInjector(
      Provider<TargetDialogPresenter> targetDialogPresenterProvider,
      Provider<User> userProvider,
      Provider<Realm> realmProvider) {
    this.targetDialogPresenterProvider = targetDialogPresenterProvider;
    this.userProvider = userProvider;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<TargetDialog> create(
      Provider<TargetDialogPresenter> targetDialogPresenterProvider,
      Provider<User> userProvider,
      Provider<Realm> realmProvider) {
    return new TargetDialog_MembersInjector(
        targetDialogPresenterProvider, userProvider, realmProvider);
  }

  @Override
  public void injectMembers(TargetDialog instance) {
    // A null dialog stops here with a NullPointerException, and no provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.targetDialogPresenter = targetDialogPresenterProvider.get();
    instance.user = userProvider.get();
    instance.realm = realmProvider.get();
  }

  /**
   * Like the other static helpers, it asks the provider once and has no null check on the
   * instance.
   */
  public static void injectTargetDialogPresenter(
      TargetDialog instance, Provider<TargetDialogPresenter> targetDialogPresenterProvider) {
    instance.targetDialogPresenter = targetDialogPresenterProvider.get();
  }

  public static void injectUser(TargetDialog instance, Provider<User> userProvider) {
    instance.user = userProvider.get();
  }

  public static void injectRealm(TargetDialog instance, Provider<Realm> realmProvider) {
    instance.realm = realmProvider.get();
  }
}
