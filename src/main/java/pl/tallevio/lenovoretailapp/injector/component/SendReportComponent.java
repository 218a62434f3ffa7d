/*
 * Dagger subcomponent, obtained through UserComponent.plus(SendReportModule), whose inject call
 * fills a SendReportFragment's @Inject members from SendReportModule plus bindings inherited from
 * UserComponent.
 */
package pl.tallevio.lenovoretailapp.injector.component;

import dagger.Subcomponent;

import pl.tallevio.lenovoretailapp.injector.module.SendReportModule;
import pl.tallevio.lenovoretailapp.injector.scope.PerFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.SendReportFragment;

@PerFragment
@Subcomponent(modules = {SendReportModule.class})
public interface SendReportComponent {
    void inject(SendReportFragment fragment);
}
