/*
 * Sets the presenter, user and Realm fields of a CompetitorsListDialog from three providers
 * captured at construction. injectMembers fills all three in that order and asks each provider for
 * one value per call. The static helpers each fill one field from a provider given as an argument,
 * which lets a caller inject a single dependency. create is a factory that returns the same
 * injector the public constructor builds.
 */
package pl.tallevio.lenovoretailapp.dialog;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.model.User;

public final class CompetitorsListDialog_MembersInjector implements MembersInjector<CompetitorsListDialog> {
  private final Provider<CompetitorsDialogPresenter> competitorsDialogPresenterProvider;

  private final Provider<User> userProvider;

  private final Provider<Realm> realmProvider;

  public CompetitorsListDialog_MembersInjector(
      Provider<CompetitorsDialogPresenter> competitorsDialogPresenterProvider,
      Provider<User> userProvider,
      Provider<Realm> realmProvider) {
    this.competitorsDialogPresenterProvider = competitorsDialogPresenterProvider;
    this.userProvider = userProvider;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<CompetitorsListDialog> create(
      Provider<CompetitorsDialogPresenter> competitorsDialogPresenterProvider,
      Provider<User> userProvider,
      Provider<Realm> realmProvider) {
    return new CompetitorsListDialog_MembersInjector(
        competitorsDialogPresenterProvider, userProvider, realmProvider);
  }

  @Override
  public void injectMembers(CompetitorsListDialog instance) {
    // Rejects a null dialog with a NullPointerException before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.competitorsDialogPresenter = competitorsDialogPresenterProvider.get();
    instance.user = userProvider.get();
    instance.realm = realmProvider.get();
  }

  /**
   * Each static helper sets only its own field and asks its provider once, leaving the other
   * injected fields unchanged. The helpers have no null check, so a null instance fails on the
   * field write.
   */
  public static void injectCompetitorsDialogPresenter(
      CompetitorsListDialog instance,
      Provider<CompetitorsDialogPresenter> competitorsDialogPresenterProvider) {
    instance.competitorsDialogPresenter = competitorsDialogPresenterProvider.get();
  }

  public static void injectUser(CompetitorsListDialog instance, Provider<User> userProvider) {
    instance.user = userProvider.get();
  }

  public static void injectRealm(CompetitorsListDialog instance, Provider<Realm> realmProvider) {
    instance.realm = realmProvider.get();
  }
}
