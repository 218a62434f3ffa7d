/*
 * Adapts ReportsModule.provideReportsFragment to Dagger's Factory interface. get() returns the
 * fragment held by the module and throws NullPointerException if it is null, whereas
 * proxyProvideReportsFragment makes the same call without that check.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.tallevio.lenovoretailapp.mvp.view.fragment.ReportsFragment;

public final class ReportsModule_ProvideReportsFragmentFactory implements Factory<ReportsFragment> {
  private final ReportsModule module;

  public ReportsModule_ProvideReportsFragmentFactory(ReportsModule module) {
    this.module = module;
  }

  @Override
  public ReportsFragment get() {
    return Preconditions.checkNotNull(
        module.provideReportsFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a new factory on each call; no result is cached here.
   */
  public static Factory<ReportsFragment> create(ReportsModule module) {
    return new ReportsModule_ProvideReportsFragmentFactory(module);
  }

  /** Proxies {@link ReportsModule#provideReportsFragment()}. */
  public static ReportsFragment proxyProvideReportsFragment(ReportsModule instance) {
    return instance.provideReportsFragment();
  }
}
