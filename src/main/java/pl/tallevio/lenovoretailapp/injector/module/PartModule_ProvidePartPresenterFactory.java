/*
 * Builds PartPresenter instances for Dagger through PartModule.providePartPresenter. Each get()
 * reads SharedPreferences and then Realm from the two held providers, passes both to the module,
 * and throws NullPointerException if the module returns null. Nothing is kept between calls, so
 * every get() asks both providers and the module again.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.presenter.PartPresenter;

public final class PartModule_ProvidePartPresenterFactory implements Factory<PartPresenter> {
  private final PartModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Realm> realmProvider;

  public PartModule_ProvidePartPresenterFactory(
      PartModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, 
      Provider<Realm> realmProvider) {  
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public PartPresenter get() {  
    return Preconditions.checkNotNull(
        module.providePartPresenter(sharedPreferencesProvider.get(), realmProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; it stores the three references and performs no lookups.
   */
  public static Factory<PartPresenter> create(
      PartModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, 
      Provider<Realm> realmProvider) {  
    return new PartModule_ProvidePartPresenterFactory(module, sharedPreferencesProvider, realmProvider);
  }
}
