/*
 * Dagger module that binds an alert dialog instance handed in at construction and builds its
 * presenter from the activity plus injected SharedPreferences and Realm. The constructor must run
 * before the module is given to a component, since both provider methods read the fields it sets.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.Provides;

import io.realm.Realm;

import pl.tallevio.lenovoretailapp.dialog.AlertDialog;
import pl.tallevio.lenovoretailapp.dialog.AlertDialogPresenter;
import pl.tallevio.lenovoretailapp.injector.scope.PerFragment;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;

/**
 * AlertDialogModule for dependencies that requires context (so through MainActivity)
 */

@dagger.Module
public class AlertDialogModule {

    private AlertDialog alertDialog;
    private MainActivity mainActivity;


    public AlertDialogModule(AlertDialog alertDialog, MainActivity mainActivity) {
        this.alertDialog = alertDialog;
        this.mainActivity = mainActivity;
    }

    @PerFragment
    @Provides
    AlertDialog provideAlertdialog() {
        return this.alertDialog;
    }

    @PerFragment
    @Provides
    public AlertDialogPresenter provideAlertDialogPresenter(SharedPreferences sharedPreferences, Realm realm) {
        // The presenter gets the stored activity, not the dialog, as its first argument.
        return new AlertDialogPresenter(mainActivity, sharedPreferences, realm);
    }
}
