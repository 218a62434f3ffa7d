/*
 * Dagger module bound to one MainActivity: it hands that activity to PerActivity-scoped injection
 * and builds a MainPresenter from it plus the injected SharedPreferences.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.Provides;

import pl.tallevio.lenovoretailapp.injector.scope.PerActivity;
import pl.tallevio.lenovoretailapp.mvp.presenter.MainPresenter;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;

@dagger.Module
public class MainModule {
    private MainActivity mainActivity;

    public MainModule(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Provides
    @PerActivity
    MainActivity provideMainActivity() {
        return mainActivity;
    }

    @Provides
    @PerActivity
    public MainPresenter provideMainPresenter(SharedPreferences sharedPreferences) {
        // The presenter receives the same activity instance the module returns from
        // provideMainActivity.
        return new MainPresenter(mainActivity, sharedPreferences);
    }
}
