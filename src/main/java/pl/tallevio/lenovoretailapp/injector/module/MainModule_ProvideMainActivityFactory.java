/*
 * Exposes MainModule.provideMainActivity as a Dagger Factory; get() returns the module's stored
 * activity, throwing NullPointerException with the given message if it is null, and the static
 * proxy returns it without that check.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;

public final class MainModule_ProvideMainActivityFactory implements Factory<MainActivity> {
  private final MainModule module;

  public MainModule_ProvideMainActivityFactory(MainModule module) {  
    this.module = module;
  }

  @Override
  public MainActivity get() {  
    return Preconditions.checkNotNull(
        module.provideMainActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes only the module because the activity has no dependencies.
   */
  public static Factory<MainActivity> create(MainModule module) {  
    return new MainModule_ProvideMainActivityFactory(module);
  }

  /** Proxies {@link MainModule#provideMainActivity()}. */
  public static MainActivity proxyProvideMainActivity(MainModule instance) {
    return instance.provideMainActivity();
  }
}
