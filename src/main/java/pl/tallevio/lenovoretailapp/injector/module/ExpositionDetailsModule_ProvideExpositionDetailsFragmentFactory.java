/*
 * Dagger Factory that returns the exposition details fragment stored in its module. get() passes
 * it through Preconditions.checkNotNull, so a null fragment fails with the message below.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.ExpositionDetailsFragment;

public final class ExpositionDetailsModule_ProvideExpositionDetailsFragmentFactory implements Factory<ExpositionDetailsFragment> {
  private final ExpositionDetailsModule module;

  public ExpositionDetailsModule_ProvideExpositionDetailsFragmentFactory(
      ExpositionDetailsModule module) {
    this.module = module;
  }

  @Override
  public ExpositionDetailsFragment get() {
    return Preconditions.checkNotNull(
        module.provideExpositionDetailsFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpositionDetailsFragment> create(ExpositionDetailsModule module) {
    return new ExpositionDetailsModule_ProvideExpositionDetailsFragmentFactory(module);
  }

  /**
   * Reads the fragment straight from a given module instance; unlike get(), no null check runs.
   */
  public static ExpositionDetailsFragment proxyProvideExpositionDetailsFragment(
      ExpositionDetailsModule instance) {
    return instance.provideExpositionDetailsFragment();
  }
}
