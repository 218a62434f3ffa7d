/*
 * Adapts PhotosModule.providePhotosFragment to Dagger's Factory interface so the graph can obtain
 * the PhotosFragment. get() calls the module each time and rejects a null result, while the static
 * proxy calls the module without that check.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.PhotosFragment;

public final class PhotosModule_ProvidePhotosFragmentFactory implements Factory<PhotosFragment> {
  private final PhotosModule module;

  public PhotosModule_ProvidePhotosFragmentFactory(PhotosModule module) {
    this.module = module;
  }

  @Override
  public PhotosFragment get() {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.providePhotosFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhotosFragment> create(PhotosModule module) {
    return new PhotosModule_ProvidePhotosFragmentFactory(module);
  }

  /** Proxies {@link PhotosModule#providePhotosFragment()}. */
  public static PhotosFragment proxyProvidePhotosFragment(PhotosModule instance) {
    return instance.providePhotosFragment();
  }
}
