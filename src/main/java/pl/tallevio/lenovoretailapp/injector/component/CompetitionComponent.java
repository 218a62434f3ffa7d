/*
 * Dagger subcomponent created by UserComponent.plus(CompetitionModule), whose inject call fills a
 * CompetitionFragment's @Inject members from CompetitionModule together with bindings inherited
 * from UserComponent.
 */
package pl.tallevio.lenovoretailapp.injector.component;

import dagger.Subcomponent;

import pl.tallevio.lenovoretailapp.injector.module.CompetitionModule;
import pl.tallevio.lenovoretailapp.injector.scope.PerFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.CompetitionFragment;

@PerFragment
@Subcomponent(modules = {CompetitionModule.class})
public interface CompetitionComponent {
    void inject(CompetitionFragment fragment);
}
