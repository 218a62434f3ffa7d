/*
 * Sets the presenter, User and Realm fields of a PartFragment from three providers kept for the
 * injector's lifetime, either all at once through injectMembers or one field at a time through the
 * static inject methods.
 */
package pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.model.User;
import pl.tallevio.lenovoretailapp.mvp.presenter.PartPresenter;

public final class PartFragment_MembersInjector implements MembersInjector<PartFragment> {
  private final Provider<PartPresenter> partPresenterProvider;

  private final Provider<User> userProvider;

  private final Provider<Realm> realmProvider;

  public PartFragment_MembersInjector(
      Provider<PartPresenter> partPresenterProvider,
      Provider<User> userProvider,
      Provider<Realm> realmProvider) {
    this.partPresenterProvider = partPresenterProvider;
    this.userProvider = userProvider;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<PartFragment> create(
      Provider<PartPresenter> partPresenterProvider,
      Provider<User> userProvider,
      Provider<Realm> realmProvider) {
    return new PartFragment_MembersInjector(partPresenterProvider, userProvider, realmProvider);
  }

  /**
   * Rejects null with a NullPointerException before any field is written, then asks each provider
   * once: the presenter is set first, then the user, then the Realm.
   */
  @Override
  public void injectMembers(PartFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.partPresenter = partPresenterProvider.get();
    instance.user = userProvider.get();
    instance.realm = realmProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do no null check, so a null fragment fails only
   * when its field is assigned.
   */
  public static void injectPartPresenter(
      PartFragment instance, Provider<PartPresenter> partPresenterProvider) {
    instance.partPresenter = partPresenterProvider.get();
  }

  public static void injectUser(PartFragment instance, Provider<User> userProvider) {
    instance.user = userProvider.get();
  }

  public static void injectRealm(PartFragment instance, Provider<Realm> realmProvider) {
    instance.realm = realmProvider.get();
  }
}
