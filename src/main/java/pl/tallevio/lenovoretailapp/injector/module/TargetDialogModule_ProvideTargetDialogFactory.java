/*
 * Exposes TargetDialogModule.provideTargetDialog as a Dagger Factory. get() returns the module's
 * stored dialog and throws NullPointerException if it is null, while proxyProvideTargetDialog
 * returns it without the check.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.tallevio.lenovoretailapp.dialog.TargetDialog;

public final class TargetDialogModule_ProvideTargetDialogFactory implements Factory<TargetDialog> {
  private final TargetDialogModule module;

  public TargetDialogModule_ProvideTargetDialogFactory(TargetDialogModule module) {
    this.module = module;
  }

  @Override
  public TargetDialog get() {
    return Preconditions.checkNotNull(
        module.provideTargetDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory around the given module; the dialog is read from that module on each
   * get().
   */
  public static Factory<TargetDialog> create(TargetDialogModule module) {
    return new TargetDialogModule_ProvideTargetDialogFactory(module);
  }

  /** Proxies {@link TargetDialogModule#provideTargetDialog()}. */
  public static TargetDialog proxyProvideTargetDialog(TargetDialogModule instance) {
    return instance.provideTargetDialog();
  }
}
