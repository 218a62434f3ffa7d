/*
 * Dagger module for a competition screen: it returns the fragment given at construction and builds
 * a CompetitionPresenter from the stored activity and injected SharedPreferences. Unlike the
 * comments and dialog modules, this presenter takes no Realm, so this path needs only the
 * preferences binding.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.Provides;

import pl.tallevio.lenovoretailapp.injector.scope.PerFragment;
import pl.tallevio.lenovoretailapp.mvp.presenter.CompetitionPresenter;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.CompetitionFragment;

@dagger.Module
public class CompetitionModule {

    private CompetitionFragment competitionFragment;
    private MainActivity mainActivity;


    public CompetitionModule(CompetitionFragment competitionFragment, MainActivity mainActivity) {
        this.competitionFragment = competitionFragment;
        this.mainActivity = mainActivity;
    }

    @PerFragment
    @Provides
    CompetitionFragment provideCompetitionFragment() {
        return this.competitionFragment;
    }

    @PerFragment
    @Provides
    public CompetitionPresenter provideCompetitioPresenter(SharedPreferences sharedPreferencesn) {
        return new CompetitionPresenter(mainActivity, sharedPreferencesn);
    }

}
