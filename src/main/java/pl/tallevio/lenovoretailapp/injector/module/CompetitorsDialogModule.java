/*
 * Dagger module that returns a competitors list dialog supplied at construction and builds its
 * presenter from the stored activity plus injected SharedPreferences and Realm. The dialog and
 * activity are fixed when the module is created, so each module instance serves one dialog.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.Provides;

import io.realm.Realm;

import pl.tallevio.lenovoretailapp.dialog.CompetitorsDialogPresenter;
import pl.tallevio.lenovoretailapp.dialog.CompetitorsListDialog;
import pl.tallevio.lenovoretailapp.injector.scope.PerFragment;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;

/**
 * CompetitorsDialogModule for dependencies that requires context (so through MainActivity)
 */

@dagger.Module
public class CompetitorsDialogModule {

    private CompetitorsListDialog competitorsListDialog;
    private MainActivity mainActivity;


    public CompetitorsDialogModule(CompetitorsListDialog competitorsListDialog, MainActivity mainActivity) {
        this.competitorsListDialog = competitorsListDialog;
        this.mainActivity = mainActivity;
    }

    @PerFragment
    @Provides
    CompetitorsListDialog provideCompetitorsListdialog() {
        return competitorsListDialog;
    }

    @PerFragment
    @Provides
    public CompetitorsDialogPresenter provideCompetitorsDialogPresenter(SharedPreferences sharedPreferences, Realm realm) {
        // The presenter receives the activity rather than the dialog it serves.
        return new CompetitorsDialogPresenter(mainActivity, sharedPreferences, realm);
    }
}
