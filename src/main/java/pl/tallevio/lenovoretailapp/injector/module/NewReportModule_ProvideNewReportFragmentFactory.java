/*
 * Wraps NewReportModule.provideNewReportFragment for Dagger: get() returns the stored fragment,
 * throwing NullPointerException with the given message if it is null, while the static proxy
 * returns it without that check.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.NewReportFragment;

public final class NewReportModule_ProvideNewReportFragmentFactory implements Factory<NewReportFragment> {
  private final NewReportModule module;

  public NewReportModule_ProvideNewReportFragmentFactory(NewReportModule module) {  
    this.module = module;
  }

  @Override
  public NewReportFragment get() {  
    return Preconditions.checkNotNull(
        module.provideNewReportFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Requires only the module, since the fragment has no other dependencies.
   */
  public static Factory<NewReportFragment> create(NewReportModule module) {  
    return new NewReportModule_ProvideNewReportFragmentFactory(module);
  }

  /** Proxies {@link NewReportModule#provideNewReportFragment()}. */
  public static NewReportFragment proxyProvideNewReportFragment(NewReportModule instance) {
    return instance.provideNewReportFragment();
  }
}
