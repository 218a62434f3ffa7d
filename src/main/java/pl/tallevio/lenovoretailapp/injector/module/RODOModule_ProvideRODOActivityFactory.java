/*
 * Exposes RODOModule.provideRODOActivity as a Dagger Factory: get() returns the module's stored
 * activity and throws NullPointerException if it is null, while the static proxy returns it
 * unchecked.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.tallevio.lenovoretailapp.mvp.view.RODOActivity;

public final class RODOModule_ProvideRODOActivityFactory implements Factory<RODOActivity> {
  private final RODOModule module;

  public RODOModule_ProvideRODOActivityFactory(RODOModule module) {
    this.module = module;
  }

  @Override
  public RODOActivity get() {
    return Preconditions.checkNotNull(
        module.provideRODOActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holds only the module reference, so the activity is read from the module on each get().
   */
  public static Factory<RODOActivity> create(RODOModule module) {
    return new RODOModule_ProvideRODOActivityFactory(module);
  }

  /** Proxies {@link RODOModule#provideRODOActivity()}. */
  public static RODOActivity proxyProvideRODOActivity(RODOModule instance) {
    return instance.provideRODOActivity();
  }
}
