/*
 * Dagger subcomponent, obtained through UserComponent.plus(NewReportModule), whose inject call
 * fills a NewReportFragment's @Inject members from NewReportModule plus bindings inherited from
 * UserComponent.
 */
package pl.tallevio.lenovoretailapp.injector.component;

import dagger.Subcomponent;

import pl.tallevio.lenovoretailapp.injector.module.NewReportModule;
import pl.tallevio.lenovoretailapp.injector.scope.PerFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.NewReportFragment;

@PerFragment
@Subcomponent(modules = {NewReportModule.class})
public interface NewReportComponent {

    void inject(NewReportFragment fragment);
}
