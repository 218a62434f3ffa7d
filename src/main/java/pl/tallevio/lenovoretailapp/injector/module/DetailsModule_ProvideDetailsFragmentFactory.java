/*
 * Dagger Factory that returns the details fragment stored in its module. If that fragment is null,
 * get() throws NullPointerException.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.DetailsFragment;

public final class DetailsModule_ProvideDetailsFragmentFactory implements Factory<DetailsFragment> {
  private final DetailsModule module;

  public DetailsModule_ProvideDetailsFragmentFactory(DetailsModule module) {
    this.module = module;
  }

  @Override
  public DetailsFragment get() {
    return Preconditions.checkNotNull(
        module.provideDetailsFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailsFragment> create(DetailsModule module) {
    return new DetailsModule_ProvideDetailsFragmentFactory(module);
  }

  /**
   * Does the same lookup as get(), taken from the given module instance, but with no null check.
   */
  public static DetailsFragment proxyProvideDetailsFragment(DetailsModule instance) {
    return instance.provideDetailsFragment();
  }
}
