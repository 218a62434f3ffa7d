/*
 * Dagger Factory that yields the competitors list dialog kept in its module. get() checks the
 * value for null, while the static proxy returns it unchecked.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.tallevio.lenovoretailapp.dialog.CompetitorsListDialog;

public final class CompetitorsDialogModule_ProvideCompetitorsListdialogFactory implements Factory<CompetitorsListDialog> {
  private final CompetitorsDialogModule module;

  public CompetitorsDialogModule_ProvideCompetitorsListdialogFactory(CompetitorsDialogModule module) {
    this.module = module;
  }

  @Override
  public CompetitorsListDialog get() {
    // A null dialog throws NullPointerException with the message below rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideCompetitorsListdialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompetitorsListDialog> create(CompetitorsDialogModule module) {
    return new CompetitorsDialogModule_ProvideCompetitorsListdialogFactory(module);
  }

  public static CompetitorsListDialog proxyProvideCompetitorsListdialog(CompetitorsDialogModule instance) {
    return instance.provideCompetitorsListdialog();
  }
}
