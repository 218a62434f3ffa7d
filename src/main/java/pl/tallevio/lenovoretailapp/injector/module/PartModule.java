/*
 * Dagger module holding a PartFragment and its MainActivity; it returns the fragment to
 * PerFragment-scoped injection and builds a PartPresenter from the activity together with the
 * SharedPreferences and Realm instance the graph supplies.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.Provides;

import io.realm.Realm;

import pl.tallevio.lenovoretailapp.injector.scope.PerFragment;
import pl.tallevio.lenovoretailapp.mvp.presenter.PartPresenter;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.PartFragment;

@dagger.Module
public class PartModule {
    private PartFragment partFragment;
    private MainActivity mainActivity;

    public PartModule(PartFragment partFragment, MainActivity mainActivity) {
        this.partFragment = partFragment;
        this.mainActivity = mainActivity;
    }

    @Provides
    @PerFragment
    PartFragment providePartFragment() {
        return partFragment;
    }


    @Provides
    @PerFragment
    public PartPresenter providePartPresenter(SharedPreferences sharedPreferences, Realm realm) {
        // Both injected dependencies pass straight through; the fragment is not given to the
        // presenter.
        return new PartPresenter(mainActivity, sharedPreferences, realm);
    }
}
