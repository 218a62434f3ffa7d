/*
 * Dagger module for the target dialog. It returns the TargetDialog supplied at construction and
 * builds a TargetDialogPresenter from the stored MainActivity plus SharedPreferences and Realm
 * taken from the graph, each scoped @PerFragment.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.Provides;

import io.realm.Realm;

import pl.tallevio.lenovoretailapp.dialog.TargetDialog;
import pl.tallevio.lenovoretailapp.dialog.TargetDialogPresenter;
import pl.tallevio.lenovoretailapp.injector.scope.PerFragment;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;

@dagger.Module
public class TargetDialogModule {

    private TargetDialog targetDialog;
    /**
     * The presenter is built with this activity rather than with the dialog held above.
     */
    private MainActivity mainActivity;

    public TargetDialogModule(TargetDialog targetDialog, MainActivity mainActivity) {
        this.targetDialog = targetDialog;
        this.mainActivity = mainActivity;
    }

    @Provides
    @PerFragment
    TargetDialog provideTargetDialog() {
        return targetDialog;
    }

    @Provides
    @PerFragment
    public TargetDialogPresenter provideTargetDialogPresenter(SharedPreferences sharedPreferences, Realm realm) {
        return new TargetDialogPresenter(mainActivity, sharedPreferences, realm);
    }
}
