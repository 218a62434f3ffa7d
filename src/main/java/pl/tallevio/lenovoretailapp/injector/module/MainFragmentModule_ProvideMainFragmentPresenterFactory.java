/*
 * Adapts MainFragmentModule.provideMainFragmentPresenter into a Dagger Factory. Each get() reads
 * SharedPreferences from the held provider, lets the module build a new MainFragmentPresenter with
 * them, and rejects a null result with a NullPointerException. No instance is kept here, so
 * sharing one presenter across injections relies on scoping applied outside this class.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.presenter.MainFragmentPresenter;

public final class MainFragmentModule_ProvideMainFragmentPresenterFactory implements Factory<MainFragmentPresenter> {
  private final MainFragmentModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MainFragmentModule_ProvideMainFragmentPresenterFactory(
      MainFragmentModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {  
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MainFragmentPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideMainFragmentPresenter(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the two references only; nothing is resolved until get().
   */
  public static Factory<MainFragmentPresenter> create(
      MainFragmentModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {  
    return new MainFragmentModule_ProvideMainFragmentPresenterFactory(module, sharedPreferencesProvider);
  }
}
