/*
 * Activity-level Dagger subcomponent, created by UserComponent.plus(MainModule), that injects
 * MainActivity from MainModule plus the user and application bindings above it.
 */
package pl.tallevio.lenovoretailapp.injector.component;

import dagger.Subcomponent;

import pl.tallevio.lenovoretailapp.injector.module.MainModule;
import pl.tallevio.lenovoretailapp.injector.scope.PerActivity;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;

@PerActivity
@Subcomponent(modules = {MainModule.class})
public interface MainComponent {
    void inject(MainActivity activity);
}
