/*
 * Wraps MainFragmentModule.provideMainFragment for Dagger: get() returns the stored fragment after
 * a null check that throws NullPointerException with the given message, and the static proxy
 * returns the same fragment without that check.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.tallevio.lenovoretailapp.mvp.view.fragment.MainFragment;

public final class MainFragmentModule_ProvideMainFragmentFactory implements Factory<MainFragment> {
  private final MainFragmentModule module;

  public MainFragmentModule_ProvideMainFragmentFactory(MainFragmentModule module) {  
    this.module = module;
  }

  @Override
  public MainFragment get() {  
    return Preconditions.checkNotNull(
        module.provideMainFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only the module is needed; the fragment has no dependencies of its own.
   */
  public static Factory<MainFragment> create(MainFragmentModule module) {  
    return new MainFragmentModule_ProvideMainFragmentFactory(module);
  }

  /** Proxies {@link MainFragmentModule#provideMainFragment()}. */
  public static MainFragment proxyProvideMainFragment(MainFragmentModule instance) {
    return instance.provideMainFragment();
  }
}
