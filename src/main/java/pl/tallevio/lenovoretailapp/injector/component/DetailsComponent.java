/*
 * Dagger subcomponent, reached through UserComponent.plus(DetailsModule), whose inject call fills
 * a DetailsFragment's @Inject members from DetailsModule plus bindings inherited from
 * UserComponent.
 */
package pl.tallevio.lenovoretailapp.injector.component;

import dagger.Subcomponent;

import pl.tallevio.lenovoretailapp.injector.module.DetailsModule;
import pl.tallevio.lenovoretailapp.injector.scope.PerFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.DetailsFragment;

@PerFragment
@Subcomponent(modules = {DetailsModule.class})
public interface DetailsComponent {

    void inject(DetailsFragment fragment);
}
