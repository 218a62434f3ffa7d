/*
 * Activity-level Dagger subcomponent, created directly from AppComponent.plus(RODOModule), that
 * injects RODOActivity from RODOModule and the application-wide bindings only.
 */
package pl.tallevio.lenovoretailapp.injector.component;

import dagger.Subcomponent;

import pl.tallevio.lenovoretailapp.injector.module.RODOModule;
import pl.tallevio.lenovoretailapp.injector.scope.PerActivity;
import pl.tallevio.lenovoretailapp.mvp.view.RODOActivity;

@PerActivity
@Subcomponent(modules = RODOModule.class)
public interface RODOComponent {

    void inject(RODOActivity activity);

}
