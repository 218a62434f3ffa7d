/*
 * Turns SendReportModule.provideSendReportFragment into a Dagger Factory that returns the fragment
 * the module was built with. get() rejects null with NullPointerException, and the static proxy
 * skips that check.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.SendReportFragment;

public final class SendReportModule_ProvideSendReportFragmentFactory implements Factory<SendReportFragment> {
  private final SendReportModule module;

  public SendReportModule_ProvideSendReportFragmentFactory(SendReportModule module) {
    this.module = module;
  }

  @Override
  public SendReportFragment get() {
    // Calls the module on every get(); because the module returns its stored field, repeated calls
    // yield the same fragment.
    return Preconditions.checkNotNull(
        module.provideSendReportFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendReportFragment> create(SendReportModule module) {
    return new SendReportModule_ProvideSendReportFragmentFactory(module);
  }

  /** Proxies {@link SendReportModule#provideSendReportFragment()}. */
  public static SendReportFragment proxyProvideSendReportFragment(SendReportModule instance) {
    return instance.provideSendReportFragment();
  }
}
