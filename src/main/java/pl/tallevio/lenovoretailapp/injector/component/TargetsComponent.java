/*
 * Dagger subcomponent, created by UserComponent.plus(TargetsModule), whose inject call fills a
 * TargetsFragment's @Inject members from TargetsModule plus bindings inherited from UserComponent.
 */
package pl.tallevio.lenovoretailapp.injector.component;

import dagger.Subcomponent;

import pl.tallevio.lenovoretailapp.injector.module.TargetsModule;
import pl.tallevio.lenovoretailapp.injector.scope.PerFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.TargetsFragment;

@PerFragment
@Subcomponent(modules = {TargetsModule.class})
public interface TargetsComponent {

    void inject(TargetsFragment fragment);
}
