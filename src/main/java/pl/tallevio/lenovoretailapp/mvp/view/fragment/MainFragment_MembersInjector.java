/*
 * Fills the presenter and user fields of a MainFragment from two providers kept since
 * construction. create builds the same object as the constructor. injectMembers sets both fields
 * in one call, while the two static methods each set one field from a provider the caller passes.
 */
package pl.tallevio.lenovoretailapp.mvp.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.model.User;
import pl.tallevio.lenovoretailapp.mvp.presenter.MainFragmentPresenter;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<MainFragmentPresenter> mainFragmentPresenterProvider;

  private final Provider<User> userProvider;

  public MainFragment_MembersInjector(
      Provider<MainFragmentPresenter> mainFragmentPresenterProvider,
      Provider<User> userProvider) {
    this.mainFragmentPresenterProvider = mainFragmentPresenterProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<MainFragmentPresenter> mainFragmentPresenterProvider,
      Provider<User> userProvider) {
    return new MainFragment_MembersInjector(mainFragmentPresenterProvider, userProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // A null fragment is refused with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks each provider again, so whether repeated injections get the same
    // instances depends on the providers.
    instance.mainFragmentPresenter = mainFragmentPresenterProvider.get();
    instance.user = userProvider.get();
  }

  public static void injectMainFragmentPresenter(
      MainFragment instance, Provider<MainFragmentPresenter> mainFragmentPresenterProvider) {
    instance.mainFragmentPresenter = mainFragmentPresenterProvider.get();
  }

  public static void injectUser(MainFragment instance, Provider<User> userProvider) {
    instance.user = userProvider.get();
  }
}
