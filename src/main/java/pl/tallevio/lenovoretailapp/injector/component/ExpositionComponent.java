/*
 * Dagger subcomponent, reached through UserComponent.plus(ExpositionModule), whose inject call
 * fills an ExpositionFragment's @Inject members from ExpositionModule plus inherited UserComponent
 * bindings.
 */
package pl.tallevio.lenovoretailapp.injector.component;

import dagger.Subcomponent;

import pl.tallevio.lenovoretailapp.injector.module.ExpositionModule;
import pl.tallevio.lenovoretailapp.injector.scope.PerFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.ExpositionFragment;

@PerFragment
@Subcomponent(modules = {ExpositionModule.class})
public interface ExpositionComponent {

    void inject(ExpositionFragment fragment);
}
