/*
 * Dagger module holding a NewReportFragment and the MainActivity hosting it; it returns the
 * fragment to PerFragment-scoped injection and builds a NewReportPresenter from the activity and
 * the injected SharedPreferences.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.Provides;

import pl.tallevio.lenovoretailapp.injector.scope.PerFragment;
import pl.tallevio.lenovoretailapp.mvp.presenter.NewReportPresenter;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.NewReportFragment;

@dagger.Module
public class NewReportModule {
    private NewReportFragment newReportFragment;
    private MainActivity mainActivity;

    public NewReportModule(NewReportFragment newReportFragment, MainActivity mainActivity) {
        this.newReportFragment = newReportFragment;
        this.mainActivity = mainActivity;
    }

    @Provides
    @PerFragment
    NewReportFragment provideNewReportFragment() {
        return newReportFragment;
    }


    @Provides
    @PerFragment
    public NewReportPresenter provideNewReportPresenter(SharedPreferences sharedPreferences) {
        // The presenter is given the activity rather than the fragment, together with the injected
        // preferences.
        return new NewReportPresenter(mainActivity, sharedPreferences);
    }
}
