/*
 * Fills the four injected fields of a CompetitionFragment from providers given at construction.
 * injectMembers throws NullPointerException for a null fragment, then calls get() on each provider
 * once in field order, so sharing of the presenter, Realm or network service depends on provider
 * scoping. The static inject methods each set one field from an explicit provider.
 */
package pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.model.User;
import pl.tallevio.lenovoretailapp.mvp.presenter.CompetitionPresenter;
import pl.tallevio.lenovoretailapp.networking.NetworkService;

/**
 * One provider per injected field of CompetitionFragment, assigned in the same order as they are
 * declared.
 */
public final class CompetitionFragment_MembersInjector
    implements MembersInjector<CompetitionFragment> {
  private final Provider<CompetitionPresenter> competitionPresenterProvider;

  private final Provider<User> userProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<NetworkService> networkServiceProvider;

  public CompetitionFragment_MembersInjector(
      Provider<CompetitionPresenter> competitionPresenterProvider,
      Provider<User> userProvider,
      Provider<Realm> realmProvider,
      Provider<NetworkService> networkServiceProvider) {
    this.competitionPresenterProvider = competitionPresenterProvider;
    this.userProvider = userProvider;
    this.realmProvider = realmProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  /**
   * Static factory that only forwards its arguments to the constructor.
   */
  public static MembersInjector<CompetitionFragment> create(
      Provider<CompetitionPresenter> competitionPresenterProvider,
      Provider<User> userProvider,
      Provider<Realm> realmProvider,
      Provider<NetworkService> networkServiceProvider) {
    return new CompetitionFragment_MembersInjector(
        competitionPresenterProvider, userProvider, realmProvider, networkServiceProvider);
  }

  @Override
  public void injectMembers(CompetitionFragment instance) {
    // A null target is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are taken at injection time; a later fragment instance gets whatever the providers
    // return then.
    instance.competitionPresenter = competitionPresenterProvider.get();
    instance.user = userProvider.get();
    instance.realm = realmProvider.get();
    instance.networkService = networkServiceProvider.get();
  }

  /**
   * Sets only the presenter field, without creating an injector.
   */
  public static void injectCompetitionPresenter(
      CompetitionFragment instance,
      Provider<CompetitionPresenter> competitionPresenterProvider) {
    instance.competitionPresenter = competitionPresenterProvider.get();
  }

  public static void injectUser(CompetitionFragment instance, Provider<User> userProvider) {
    instance.user = userProvider.get();
  }

  public static void injectRealm(CompetitionFragment instance, Provider<Realm> realmProvider) {
    instance.realm = realmProvider.get();
  }

  public static void injectNetworkService(
      CompetitionFragment instance, Provider<NetworkService> networkServiceProvider) {
    instance.networkService = networkServiceProvider.get();
  }
}
