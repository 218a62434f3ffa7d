/*
 * Exposes PartModule.providePartFragment as a Dagger Factory; get() returns the stored fragment
 * and throws NullPointerException with the given message if it is null, while the static proxy
 * returns it unchecked.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.PartFragment;

public final class PartModule_ProvidePartFragmentFactory implements Factory<PartFragment> {
  private final PartModule module;

  public PartModule_ProvidePartFragmentFactory(PartModule module) {  
    this.module = module;
  }

  @Override
  public PartFragment get() {  
    return Preconditions.checkNotNull(
        module.providePartFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes only the module because the fragment needs no other dependencies.
   */
  public static Factory<PartFragment> create(PartModule module) {  
    return new PartModule_ProvidePartFragmentFactory(module);
  }

  /** Proxies {@link PartModule#providePartFragment()}. */
  public static PartFragment proxyProvidePartFragment(PartModule instance) {
    return instance.providePartFragment();
  }
}
