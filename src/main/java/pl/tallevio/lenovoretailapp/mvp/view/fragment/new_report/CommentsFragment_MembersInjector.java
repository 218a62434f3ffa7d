/*
 * Fills the four injected fields of a CommentsFragment from providers fixed at construction.
 * injectMembers rejects a null fragment and then calls get() on each provider once, so whether the
 * fragment shares its presenter or Realm with other objects depends on how those providers are
 * scoped. The static inject methods set a single field each and can be used without building an
 * injector.
 */
package pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.model.User;
import pl.tallevio.lenovoretailapp.mvp.presenter.CommentsPresenter;
import pl.tallevio.lenovoretailapp.networking.NetworkService;

/**
 * Holds one provider per injected field of CommentsFragment, in the order they are assigned.
 */
public final class CommentsFragment_MembersInjector implements MembersInjector<CommentsFragment> {
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<User> userProvider;

  private final Provider<CommentsPresenter> commentsPresenterProvider;

  private final Provider<Realm> realmProvider;

  public CommentsFragment_MembersInjector(
      Provider<NetworkService> networkServiceProvider,
      Provider<User> userProvider,
      Provider<CommentsPresenter> commentsPresenterProvider,
      Provider<Realm> realmProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.userProvider = userProvider;
    this.commentsPresenterProvider = commentsPresenterProvider;
    this.realmProvider = realmProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<CommentsFragment> create(
      Provider<NetworkService> networkServiceProvider,
      Provider<User> userProvider,
      Provider<CommentsPresenter> commentsPresenterProvider,
      Provider<Realm> realmProvider) {
    return new CommentsFragment_MembersInjector(
        networkServiceProvider, userProvider, commentsPresenterProvider, realmProvider);
  }

  @Override
  public void injectMembers(CommentsFragment instance) {
    // A null target fails fast here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is read at injection time, so a new fragment instance gets whatever the
    // providers yield then.
    instance.networkService = networkServiceProvider.get();
    instance.user = userProvider.get();
    instance.commentsPresenter = commentsPresenterProvider.get();
    instance.realm = realmProvider.get();
  }

  /**
   * Single-field setter taking the provider explicitly, for setting one field alone.
   */
  public static void injectNetworkService(
      CommentsFragment instance, Provider<NetworkService> networkServiceProvider) {
    instance.networkService = networkServiceProvider.get();
  }

  public static void injectUser(CommentsFragment instance, Provider<User> userProvider) {
    instance.user = userProvider.get();
  }

  public static void injectCommentsPresenter(
      CommentsFragment instance, Provider<CommentsPresenter> commentsPresenterProvider) {
    instance.commentsPresenter = commentsPresenterProvider.get();
  }

  public static void injectRealm(CommentsFragment instance, Provider<Realm> realmProvider) {
    instance.realm = realmProvider.get();
  }
}
