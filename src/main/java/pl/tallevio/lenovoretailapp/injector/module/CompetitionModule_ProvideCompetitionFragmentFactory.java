/*
 * Dagger Factory that returns the competition fragment stored in its module, with get() rejecting
 * null through Preconditions.checkNotNull.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.CompetitionFragment;

public final class CompetitionModule_ProvideCompetitionFragmentFactory implements Factory<CompetitionFragment> {
  private final CompetitionModule module;

  public CompetitionModule_ProvideCompetitionFragmentFactory(CompetitionModule module) {
    this.module = module;
  }

  @Override
  public CompetitionFragment get() {
    return Preconditions.checkNotNull(
        module.provideCompetitionFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompetitionFragment> create(CompetitionModule module) {
    return new CompetitionModule_ProvideCompetitionFragmentFactory(module);
  }

  /**
   * Gives the same fragment straight from a module instance and lets a null value through, since
   * there is no check here.
   */
  public static CompetitionFragment proxyProvideCompetitionFragment(CompetitionModule instance) {
    return instance.provideCompetitionFragment();
  }
}
