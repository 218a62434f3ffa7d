/*
 * Dagger module for a details screen: it returns the fragment given at construction and builds a
 * DetailsPresenter from the stored activity and injected SharedPreferences, with no Realm
 * dependency. Both fields come only from the constructor, so they must be supplied before the
 * module reaches a component.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.Provides;

import pl.tallevio.lenovoretailapp.injector.scope.PerFragment;
import pl.tallevio.lenovoretailapp.mvp.presenter.DetailsPresenter;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.DetailsFragment;

@dagger.Module
public class DetailsModule {

    private DetailsFragment detailsFragment;
    private MainActivity mainActivity;

    public DetailsModule(DetailsFragment detailsFragment, MainActivity mainActivity) {
        this.detailsFragment = detailsFragment;
        this.mainActivity = mainActivity;
    }

    @PerFragment
    @Provides
    DetailsFragment provideDetailsFragment() {
        return this.detailsFragment;
    }

    @PerFragment
    @Provides
    public DetailsPresenter provideDetailsPresenter(SharedPreferences sharedPreferencesn) {
        return new DetailsPresenter(mainActivity, sharedPreferencesn);
    }

}
