/*
 * Dagger module bound to one LoginActivity: it returns that activity for PerActivity-scoped
 * injection and builds a LoginPresenter from it together with the SharedPreferences and Realm
 * instance the graph supplies.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.Provides;

import io.realm.Realm;

import pl.tallevio.lenovoretailapp.injector.scope.PerActivity;
import pl.tallevio.lenovoretailapp.mvp.presenter.LoginPresenter;
import pl.tallevio.lenovoretailapp.mvp.view.LoginActivity;

@dagger.Module
public class LoginModule {
    private LoginActivity loginActivity;

    public LoginModule(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Provides
    @PerActivity
    LoginActivity provideLoginActivity() {
        return loginActivity;
    }

    @Provides
    @PerActivity
    public LoginPresenter provideLoginPresenter(SharedPreferences sharedPreferences, Realm realm) {
        // Both injected dependencies are passed straight through; the module adds only the stored
        // activity.
        return new LoginPresenter(loginActivity, sharedPreferences, realm);
    }
}
