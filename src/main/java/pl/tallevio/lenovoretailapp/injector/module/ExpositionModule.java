/*
 * Dagger module that keeps the exposition fragment and the main activity handed to it at
 * construction and offers them to PerFragment-scoped injection: the fragment as it is, and an
 * ExpositionPresenter built from the activity plus the injected SharedPreferences.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.Provides;

import pl.tallevio.lenovoretailapp.injector.scope.PerFragment;
import pl.tallevio.lenovoretailapp.mvp.presenter.ExpositionPresenter;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.ExpositionFragment;

@dagger.Module
public class ExpositionModule {
    private ExpositionFragment expositionFragment;
    private MainActivity mainActivity;

    public ExpositionModule(ExpositionFragment expositionFragment, MainActivity mainActivity) {
        this.expositionFragment = expositionFragment;
        this.mainActivity = mainActivity;
    }

    @Provides
    @PerFragment
    ExpositionFragment provideExpositionFragment() {
        return expositionFragment;
    }

    @Provides
    @PerFragment
    public ExpositionPresenter provideExpositionPresenter(SharedPreferences sharedPreferences) {
        // The presenter gets the activity, not the fragment; the fragment field is only returned
        // by provideExpositionFragment.
        return new ExpositionPresenter(mainActivity, sharedPreferences);
    }
}
