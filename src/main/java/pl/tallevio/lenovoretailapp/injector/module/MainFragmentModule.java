/*
 * Dagger module holding a MainFragment and the MainActivity it lives in, offering the fragment
 * itself and a MainFragmentPresenter to PerFragment-scoped injection. The presenter is built from
 * the activity and the SharedPreferences the graph supplies.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.Provides;

import pl.tallevio.lenovoretailapp.injector.scope.PerFragment;
import pl.tallevio.lenovoretailapp.mvp.presenter.MainFragmentPresenter;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.MainFragment;

@dagger.Module
public class MainFragmentModule {
    private MainActivity mainActivity;
    private MainFragment mainFragment;

    /**
     * Parameters come fragment first, activity second, although the fields are assigned in the
     * reverse order; callers must pass them in parameter order.
     */
    public MainFragmentModule(MainFragment mainFragment, MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        this.mainFragment = mainFragment;
    }

    @Provides
    @PerFragment
    MainFragment provideMainFragment() {
        return mainFragment;
    }


    @Provides
    @PerFragment
    public MainFragmentPresenter provideMainFragmentPresenter(SharedPreferences sharedPreferences) {
        return new MainFragmentPresenter(mainActivity, sharedPreferences);
    }
}
