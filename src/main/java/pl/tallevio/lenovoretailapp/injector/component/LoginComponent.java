/*
 * Activity-level Dagger subcomponent, created directly from AppComponent.plus(LoginModule), that
 * injects LoginActivity from LoginModule and the application-wide bindings alone.
 */
package pl.tallevio.lenovoretailapp.injector.component;

import dagger.Subcomponent;

import pl.tallevio.lenovoretailapp.injector.module.LoginModule;
import pl.tallevio.lenovoretailapp.injector.scope.PerActivity;
import pl.tallevio.lenovoretailapp.mvp.view.LoginActivity;

@PerActivity
@Subcomponent(modules = LoginModule.class)
public interface LoginComponent {

    void inject(LoginActivity activity);

}
