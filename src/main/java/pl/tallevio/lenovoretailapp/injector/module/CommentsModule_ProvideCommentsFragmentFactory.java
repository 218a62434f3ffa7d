/*
 * Dagger Factory that returns the comments fragment held by the module. If that fragment is null,
 * get() throws NullPointerException with the message below.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.CommentsFragment;

public final class CommentsModule_ProvideCommentsFragmentFactory implements Factory<CommentsFragment> {
  private final CommentsModule module;

  public CommentsModule_ProvideCommentsFragmentFactory(CommentsModule module) {
    this.module = module;
  }

  @Override
  public CommentsFragment get() {
    return Preconditions.checkNotNull(
        module.provideCommentsFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentsFragment> create(CommentsModule module) {
    return new CommentsModule_ProvideCommentsFragmentFactory(module);
  }

  /**
   * Returns the module's fragment directly, with no null check, for callers holding a module
   * instance.
   */
  public static CommentsFragment proxyProvideCommentsFragment(CommentsModule instance) {
    return instance.provideCommentsFragment();
  }
}
