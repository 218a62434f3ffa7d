/*
 * Dagger module for the targets screen. It returns the TargetsFragment passed to its constructor
 * and creates a TargetsPresenter from the stored MainActivity with SharedPreferences and Realm
 * supplied by the graph, both bindings scoped @PerFragment.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.Provides;

import io.realm.Realm;

import pl.tallevio.lenovoretailapp.injector.scope.PerFragment;
import pl.tallevio.lenovoretailapp.mvp.presenter.TargetsPresenter;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.TargetsFragment;

@dagger.Module
public class TargetsModule {

    private TargetsFragment targetsFragment;
    /**
     * Handed to the presenter; the fragment above is only returned by provideTargetsFragment.
     */
    private MainActivity mainActivity;

    public TargetsModule(TargetsFragment targetsFragment, MainActivity mainActivity) {
        this.targetsFragment = targetsFragment;
        this.mainActivity = mainActivity;
    }

    @Provides
    @PerFragment
    TargetsFragment provideTargetsFragment() {
        return targetsFragment;
    }

    @Provides
    @PerFragment
    public TargetsPresenter provideTargetsPresenter(SharedPreferences sharedPreferences, Realm realm) {
        return new TargetsPresenter(mainActivity, sharedPreferences, realm);
    }
}
