/*
 * Dagger module holding a PhotosFragment and its MainActivity; it supplies the fragment to
 * PerFragment-scoped injection and builds a PhotosPresenter from the activity plus the injected
 * SharedPreferences.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.Provides;

import pl.tallevio.lenovoretailapp.injector.scope.PerFragment;
import pl.tallevio.lenovoretailapp.mvp.presenter.PhotosPresenter;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.PhotosFragment;

@dagger.Module
public class PhotosModule {
    private PhotosFragment photosFragment;
    private MainActivity mainActivity;

    public PhotosModule(PhotosFragment photosFragment, MainActivity mainActivity) {
        this.photosFragment = photosFragment;
        this.mainActivity = mainActivity;
    }

    @Provides
    @PerFragment
    PhotosFragment providePhotosFragment() {
        return photosFragment;
    }


    @Provides
    @PerFragment
    public PhotosPresenter providePhotosPresenter(SharedPreferences sharedPreferences) {
        // The presenter receives the activity, not the fragment; the fragment field is returned
        // only by providePhotosFragment.
        return new PhotosPresenter(mainActivity, sharedPreferences);
    }
}
