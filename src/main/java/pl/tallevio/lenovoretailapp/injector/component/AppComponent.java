/*
 * Root Dagger component built from AppModule and NetworkModule. It exposes the Application and
 * creates the user, login and RODO subcomponents, which can all use the bindings of these two
 * modules.
 */
package pl.tallevio.lenovoretailapp.injector.component;

import android.app.Application;

import dagger.Component;

import pl.tallevio.lenovoretailapp.injector.module.AppModule;
import pl.tallevio.lenovoretailapp.injector.module.LoginModule;
import pl.tallevio.lenovoretailapp.injector.module.NetworkModule;
import pl.tallevio.lenovoretailapp.injector.module.RODOModule;
import pl.tallevio.lenovoretailapp.injector.module.UserModule;
import pl.tallevio.lenovoretailapp.injector.scope.PerApplication;

@PerApplication
@Component(modules = {AppModule.class, NetworkModule.class})
public interface AppComponent {

    Application application();

    // Each call builds a new UserComponent around the given module, so the caller must keep that
    // instance to share its @Singleton bindings.
    UserComponent plus(UserModule module);

    LoginComponent plus(LoginModule module);

    RODOComponent plus(RODOModule module);
}
