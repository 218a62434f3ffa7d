/*
 * Adapts TargetsModule.provideTargetsFragment to Dagger's Factory interface. get() returns the
 * module's stored fragment and rejects null with NullPointerException, whereas
 * proxyProvideTargetsFragment calls the module without that check.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.tallevio.lenovoretailapp.mvp.view.fragment.TargetsFragment;

public final class TargetsModule_ProvideTargetsFragmentFactory implements Factory<TargetsFragment> {
  private final TargetsModule module;

  public TargetsModule_ProvideTargetsFragmentFactory(TargetsModule module) {
    this.module = module;
  }

  @Override
  public TargetsFragment get() {
    return Preconditions.checkNotNull(
        module.provideTargetsFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the given module; no fragment is read from it until get() is called.
   */
  public static Factory<TargetsFragment> create(TargetsModule module) {
    return new TargetsModule_ProvideTargetsFragmentFactory(module);
  }

  /** Proxies {@link TargetsModule#provideTargetsFragment()}. */
  public static TargetsFragment proxyProvideTargetsFragment(TargetsModule instance) {
    return instance.provideTargetsFragment();
  }
}
