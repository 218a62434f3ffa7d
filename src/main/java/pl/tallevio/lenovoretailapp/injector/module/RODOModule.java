/*
 * Dagger module that supplies the RODOActivity given to its constructor and a RODOPresenter built
 * from that activity plus SharedPreferences and Realm taken from the graph. Both bindings are
 * marked @PerActivity.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.Provides;

import io.realm.Realm;

import pl.tallevio.lenovoretailapp.injector.scope.PerActivity;
import pl.tallevio.lenovoretailapp.mvp.presenter.RODOPresenter;
import pl.tallevio.lenovoretailapp.mvp.view.RODOActivity;

@dagger.Module
public class RODOModule {

    /**
     * Set once by the constructor and read by both provider methods.
     */
    private RODOActivity rodoActivity;

    public RODOModule(RODOActivity rodoActivity) {
        this.rodoActivity = rodoActivity;
    }

    @Provides
    @PerActivity
    RODOActivity provideRODOActivity() {
        return rodoActivity;
    }

    @Provides
    @PerActivity
    public RODOPresenter provideRODOPresenter(SharedPreferences sharedPreferences, Realm realm) {
        // The presenter takes the stored activity directly, not the one bound by
        // provideRODOActivity.
        return new RODOPresenter(rodoActivity, sharedPreferences, realm);
    }
}
