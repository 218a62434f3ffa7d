/*
 * Fills the presenter and Realm fields of an ExpositionDetailsFragment from two Dagger providers.
 * injectMembers rejects a null fragment, then calls each provider's get and writes the results
 * straight into the fragment's fields. The static inject methods each set one field and skip the
 * null check.
 */
package pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.presenter.ExpositionDetailsPresenter;

public final class ExpositionDetailsFragment_MembersInjector
    implements MembersInjector<ExpositionDetailsFragment> {
  private final Provider<ExpositionDetailsPresenter> expositionDetailsPresenterProvider;

  private final Provider<Realm> realmProvider;

  /**
   * Only stores the providers. Values are fetched anew on each injection.
   */
  public ExpositionDetailsFragment_MembersInjector(
      Provider<ExpositionDetailsPresenter> expositionDetailsPresenterProvider,
      Provider<Realm> realmProvider) {
    this.expositionDetailsPresenterProvider = expositionDetailsPresenterProvider;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<ExpositionDetailsFragment> create(
      Provider<ExpositionDetailsPresenter> expositionDetailsPresenterProvider,
      Provider<Realm> realmProvider) {
    return new ExpositionDetailsFragment_MembersInjector(
        expositionDetailsPresenterProvider, realmProvider);
  }

  @Override
  public void injectMembers(ExpositionDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is assigned before Realm. The fragment reads both only after inject returns.
    instance.expositionDetailsPresenter = expositionDetailsPresenterProvider.get();
    instance.realm = realmProvider.get();
  }

  public static void injectExpositionDetailsPresenter(
      ExpositionDetailsFragment instance, Provider<ExpositionDetailsPresenter> expositionDetailsPresenterProvider) {
    instance.expositionDetailsPresenter = expositionDetailsPresenterProvider.get();
  }

  public static void injectRealm(ExpositionDetailsFragment instance, Provider<Realm> realmProvider) {
    instance.realm = realmProvider.get();
  }
}
