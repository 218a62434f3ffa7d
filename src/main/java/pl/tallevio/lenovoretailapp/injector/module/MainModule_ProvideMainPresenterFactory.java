/*
 * Turns MainModule.provideMainPresenter into a Dagger Factory. Every get() reads SharedPreferences
 * from the held provider and passes them to the module, which builds a new MainPresenter; a null
 * result throws NullPointerException. The class keeps no instance, so reuse depends on scoping
 * outside it.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.presenter.MainPresenter;

public final class MainModule_ProvideMainPresenterFactory implements Factory<MainPresenter> {
  private final MainModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MainModule_ProvideMainPresenterFactory(
      MainModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {  
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MainPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideMainPresenter(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the references; preferences are first read on get().
   */
  public static Factory<MainPresenter> create(
      MainModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {  
    return new MainModule_ProvideMainPresenterFactory(module, sharedPreferencesProvider);
  }
}
