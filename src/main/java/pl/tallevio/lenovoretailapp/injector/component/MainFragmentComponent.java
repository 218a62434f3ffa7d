/*
 * Dagger subcomponent, obtained through UserComponent.plus(MainFragmentModule), whose inject call
 * fills a MainFragment's @Inject members from MainFragmentModule plus inherited UserComponent
 * bindings.
 */
package pl.tallevio.lenovoretailapp.injector.component;

import dagger.Subcomponent;

import pl.tallevio.lenovoretailapp.injector.module.MainFragmentModule;
import pl.tallevio.lenovoretailapp.injector.scope.PerFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.MainFragment;

@PerFragment
@Subcomponent(modules = {MainFragmentModule.class})
public interface MainFragmentComponent {
    void inject(MainFragment fragment);
}
