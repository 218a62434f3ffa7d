/*
 * Dagger subcomponent, obtained through UserComponent.plus(CommentsModule), whose inject call
 * fills a CommentsFragment's @Inject members from CommentsModule and from inherited UserComponent
 * bindings.
 */
package pl.tallevio.lenovoretailapp.injector.component;

import dagger.Subcomponent;

import pl.tallevio.lenovoretailapp.injector.module.CommentsModule;
import pl.tallevio.lenovoretailapp.injector.scope.PerFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.CommentsFragment;

@PerFragment
@Subcomponent(modules = {CommentsModule.class})
public interface CommentsComponent {

    void inject(CommentsFragment fragment);
}
