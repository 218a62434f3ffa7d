/*
 * Exposes LoginModule.provideLoginActivity as a Dagger Factory; get() returns the module's stored
 * activity and throws NullPointerException with the given message if it is null, while the static
 * proxy returns it unchecked.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.tallevio.lenovoretailapp.mvp.view.LoginActivity;

public final class LoginModule_ProvideLoginActivityFactory implements Factory<LoginActivity> {
  private final LoginModule module;

  public LoginModule_ProvideLoginActivityFactory(LoginModule module) {  
    this.module = module;
  }

  @Override
  public LoginActivity get() {  
    return Preconditions.checkNotNull(
        module.provideLoginActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes only the module, since the activity has no further dependencies.
   */
  public static Factory<LoginActivity> create(LoginModule module) {  
    return new LoginModule_ProvideLoginActivityFactory(module);
  }

  /** Proxies {@link LoginModule#provideLoginActivity()}. */
  public static LoginActivity proxyProvideLoginActivity(LoginModule instance) {
    return instance.provideLoginActivity();
  }
}
