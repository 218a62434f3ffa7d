/*
 * Dagger module for the reports screen. It returns the ReportsFragment passed to its constructor
 * and builds a ReportsPresenter from the stored MainActivity and graph-supplied SharedPreferences,
 * both scoped @PerFragment.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.Provides;

import pl.tallevio.lenovoretailapp.injector.scope.PerFragment;
import pl.tallevio.lenovoretailapp.mvp.presenter.ReportsPresenter;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.ReportsFragment;

@dagger.Module
public class ReportsModule {

    private ReportsFragment reportsFragment;
    /**
     * The presenter receives this activity, not the fragment held above; neither field is
     * reassigned after the constructor.
     */
    private MainActivity mainActivity;

    public ReportsModule(ReportsFragment reportsFragment, MainActivity mainActivity) {
        this.reportsFragment = reportsFragment;
        this.mainActivity = mainActivity;
    }

    @Provides
    @PerFragment
    ReportsFragment provideReportsFragment() {
        return reportsFragment;
    }

    @Provides
    @PerFragment
    public ReportsPresenter provideReportsPresenter(SharedPreferences sharedPreferences) {
        return new ReportsPresenter(mainActivity, sharedPreferences);
    }
}
