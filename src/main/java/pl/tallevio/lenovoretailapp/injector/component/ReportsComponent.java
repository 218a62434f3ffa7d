/*
 * Dagger subcomponent, created by UserComponent.plus(ReportsModule), whose inject call fills a
 * ReportsFragment's @Inject members from ReportsModule plus bindings inherited from UserComponent.
 */
package pl.tallevio.lenovoretailapp.injector.component;

import dagger.Subcomponent;

import pl.tallevio.lenovoretailapp.injector.module.ReportsModule;
import pl.tallevio.lenovoretailapp.injector.scope.PerFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.ReportsFragment;

@PerFragment
@Subcomponent(modules = {ReportsModule.class})
public interface ReportsComponent {
    void inject(ReportsFragment fragment);
}
