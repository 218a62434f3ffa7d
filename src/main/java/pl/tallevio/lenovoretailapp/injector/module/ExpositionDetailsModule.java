/*
 * Dagger module for an exposition details screen: it returns the fragment supplied at construction
 * and creates an ExpositionDetailsPresenter from the stored activity and injected
 * SharedPreferences. The presenter needs no Realm, so only the preferences binding must be
 * reachable from the component that installs this module. The fragment and activity are fixed for
 * the module's lifetime.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.Provides;

import pl.tallevio.lenovoretailapp.injector.scope.PerFragment;
import pl.tallevio.lenovoretailapp.mvp.presenter.ExpositionDetailsPresenter;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.ExpositionDetailsFragment;

@dagger.Module
public class ExpositionDetailsModule {

    private ExpositionDetailsFragment expositionDetailsFragment;
    private MainActivity mainActivity;

    public ExpositionDetailsModule(ExpositionDetailsFragment expositionDetailsFragment, MainActivity mainActivity) {
        this.expositionDetailsFragment = expositionDetailsFragment;
        this.mainActivity = mainActivity;
    }

    @PerFragment
    @Provides
    ExpositionDetailsFragment provideExpositionDetailsFragment() {
        return this.expositionDetailsFragment;
    }

    @PerFragment
    @Provides
    public ExpositionDetailsPresenter provideExpositionDetailsPresenter(SharedPreferences sharedPreferencesn) {
        return new ExpositionDetailsPresenter(mainActivity, sharedPreferencesn);
    }

}
