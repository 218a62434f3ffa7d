/*
 * Wraps ExpositionModule.provideExpositionFragment for Dagger: get() returns the fragment stored
 * in the module, throwing NullPointerException with the given message if the module holds null.
 * The static proxy calls the same method directly, without that null check.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.ExpositionFragment;

public final class ExpositionModule_ProvideExpositionFragmentFactory implements Factory<ExpositionFragment> {
  private final ExpositionModule module;

  public ExpositionModule_ProvideExpositionFragmentFactory(ExpositionModule module) {  
    this.module = module;
  }

  @Override
  public ExpositionFragment get() {  
    return Preconditions.checkNotNull(
        module.provideExpositionFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Needs no other providers, since the fragment comes only from the module.
   */
  public static Factory<ExpositionFragment> create(ExpositionModule module) {  
    return new ExpositionModule_ProvideExpositionFragmentFactory(module);
  }

  /** Proxies {@link ExpositionModule#provideExpositionFragment()}. */
  public static ExpositionFragment proxyProvideExpositionFragment(ExpositionModule instance) {
    return instance.provideExpositionFragment();
  }
}
