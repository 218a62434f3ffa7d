/*
 * Dagger subcomponent, created by UserComponent.plus(PartModule), whose inject call fills a
 * PartFragment's @Inject members from PartModule plus bindings inherited from UserComponent.
 */
package pl.tallevio.lenovoretailapp.injector.component;

import dagger.Subcomponent;

import pl.tallevio.lenovoretailapp.injector.module.PartModule;
import pl.tallevio.lenovoretailapp.injector.scope.PerFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.PartFragment;

@PerFragment
@Subcomponent(modules = {PartModule.class})
public interface PartComponent {
    void inject(PartFragment fragment);
}
