/*
 * Dagger subcomponent, created through UserComponent.plus(AlertDialogModule), that fills an
 * AlertDialog's @Inject members from AlertDialogModule and from bindings inherited from
 * UserComponent.
 */
package pl.tallevio.lenovoretailapp.injector.component;

import dagger.Subcomponent;

import pl.tallevio.lenovoretailapp.dialog.AlertDialog;
import pl.tallevio.lenovoretailapp.injector.module.AlertDialogModule;
import pl.tallevio.lenovoretailapp.injector.scope.PerFragment;

@PerFragment
@Subcomponent(modules = AlertDialogModule.class)
public interface AlertDialogComponent {

    void inject(AlertDialog dialog);

}
