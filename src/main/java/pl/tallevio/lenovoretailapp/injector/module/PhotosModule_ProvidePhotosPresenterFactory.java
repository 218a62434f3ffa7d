/*
 * Builds a PhotosPresenter for the Dagger graph through PhotosModule.providePhotosPresenter,
 * pulling SharedPreferences from its provider on each get() call and passing it to the module.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.presenter.PhotosPresenter;

public final class PhotosModule_ProvidePhotosPresenterFactory implements Factory<PhotosPresenter> {
  private final PhotosModule module;

  /**
   * Kept as a provider and queried inside get(), not at construction, so the preferences are
   * resolved each time a presenter is requested.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PhotosModule_ProvidePhotosPresenterFactory(
      PhotosModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PhotosPresenter get() {
    // A null presenter from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.providePhotosPresenter(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhotosPresenter> create(
      PhotosModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PhotosModule_ProvidePhotosPresenterFactory(module, sharedPreferencesProvider);
  }
}
