/*
 * Dagger Factory that builds a comments presenter on every get() from values pulled out of its
 * SharedPreferences and Realm providers. The constructor and static create only store the module
 * and providers, so nothing is resolved until get() runs.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.presenter.CommentsPresenter;

public final class CommentsModule_ProvideCommentsPresenterFactory implements Factory<CommentsPresenter> {
  private final CommentsModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<Realm> realmProvider;

  public CommentsModule_ProvideCommentsPresenterFactory(
      CommentsModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public CommentsPresenter get() {
    // Preferences are fetched before Realm, matching the argument order. A null presenter from the
    // module becomes a NullPointerException instead of a return value.
    return Preconditions.checkNotNull(
        module.provideCommentsPresenter(sharedPreferencesProvider.get(), realmProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentsPresenter> create(
      CommentsModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Realm> realmProvider) {
    return new CommentsModule_ProvideCommentsPresenterFactory(module, sharedPreferencesProvider, realmProvider);
  }
}
