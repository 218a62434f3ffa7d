/*
 * Dagger subcomponent created by UserComponent.plus(CompetitorsDialogModule) that injects a
 * CompetitorsListDialog, drawing on CompetitorsDialogModule and on every binding the parent
 * UserComponent already offers.
 */
package pl.tallevio.lenovoretailapp.injector.component;

import dagger.Subcomponent;

import pl.tallevio.lenovoretailapp.dialog.CompetitorsListDialog;
import pl.tallevio.lenovoretailapp.injector.module.CompetitorsDialogModule;
import pl.tallevio.lenovoretailapp.injector.scope.PerFragment;

@PerFragment
@Subcomponent(modules = {CompetitorsDialogModule.class})
public interface CompetitorsListDialogComponent {

    void inject(CompetitorsListDialog dialog);
}
