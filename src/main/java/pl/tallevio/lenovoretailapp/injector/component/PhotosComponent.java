/*
 * Dagger subcomponent, created by UserComponent.plus(PhotosModule), whose inject call fills a
 * PhotosFragment's @Inject members from PhotosModule plus bindings inherited from UserComponent.
 */
package pl.tallevio.lenovoretailapp.injector.component;

import dagger.Subcomponent;

import pl.tallevio.lenovoretailapp.injector.module.PhotosModule;
import pl.tallevio.lenovoretailapp.injector.scope.PerFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.PhotosFragment;

@PerFragment
@Subcomponent(modules = PhotosModule.class)
public interface PhotosComponent {

    void inject(PhotosFragment fragment);
}
