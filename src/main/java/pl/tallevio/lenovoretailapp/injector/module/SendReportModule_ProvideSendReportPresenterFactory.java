/*
 * Supplies SendReportPresenter instances to the Dagger graph. get() resolves SharedPreferences
 * from its provider and passes it to SendReportModule.provideSendReportPresenter, which pairs it
 * with the module's MainActivity.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.presenter.SendReportPresenter;

public final class SendReportModule_ProvideSendReportPresenterFactory implements Factory<SendReportPresenter> {
  private final SendReportModule module;

  /**
   * Queried only inside get(), once per presenter request.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SendReportModule_ProvideSendReportPresenterFactory(
      SendReportModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SendReportPresenter get() {
    // Each get() yields a new presenter from the module; a null one throws NullPointerException
    // with this message rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.provideSendReportPresenter(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendReportPresenter> create(
      SendReportModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SendReportModule_ProvideSendReportPresenterFactory(module, sharedPreferencesProvider);
  }
}
