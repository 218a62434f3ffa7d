/*
 * Dagger subcomponent created by UserComponent.plus(ExpositionDetailsModule), whose inject call
 * fills an ExpositionDetailsFragment's @Inject members from ExpositionDetailsModule together with
 * bindings inherited from UserComponent.
 */
package pl.tallevio.lenovoretailapp.injector.component;

import dagger.Subcomponent;

import pl.tallevio.lenovoretailapp.injector.module.ExpositionDetailsModule;
import pl.tallevio.lenovoretailapp.injector.scope.PerFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.ExpositionDetailsFragment;

@PerFragment
@Subcomponent(modules = {ExpositionDetailsModule.class})
public interface ExpositionDetailsComponent {

    void inject(ExpositionDetailsFragment fragment);
}
