/*
 * Dagger Factory that hands out the dialog stored in an alert dialog module. get() rejects null,
 * while the static proxy returns the module's value without that check.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.tallevio.lenovoretailapp.dialog.AlertDialog;

public final class AlertDialogModule_ProvideAlertdialogFactory implements Factory<AlertDialog> {
  private final AlertDialogModule module;

  public AlertDialogModule_ProvideAlertdialogFactory(AlertDialogModule module) {
    this.module = module;
  }

  @Override
  public AlertDialog get() {
    return Preconditions.checkNotNull(
        module.provideAlertdialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlertDialog> create(AlertDialogModule module) {
    return new AlertDialogModule_ProvideAlertdialogFactory(module);
  }

  /**
   * Unlike get(), a null dialog passes straight through here.
   */
  public static AlertDialog proxyProvideAlertdialog(AlertDialogModule instance) {
    return instance.provideAlertdialog();
  }
}
