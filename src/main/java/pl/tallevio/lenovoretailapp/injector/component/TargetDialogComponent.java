/*
 * Dagger subcomponent, created by UserComponent.plus(TargetDialogModule), whose inject call fills
 * a TargetDialog's @Inject members from TargetDialogModule plus bindings inherited from
 * UserComponent.
 */
package pl.tallevio.lenovoretailapp.injector.component;

import dagger.Subcomponent;

import pl.tallevio.lenovoretailapp.dialog.TargetDialog;
import pl.tallevio.lenovoretailapp.injector.module.TargetDialogModule;
import pl.tallevio.lenovoretailapp.injector.scope.PerFragment;

@PerFragment
@Subcomponent(modules = {TargetDialogModule.class})
public interface TargetDialogComponent {

    void inject(TargetDialog fragment);
}
