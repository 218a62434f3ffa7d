package pl.tallevio.lenovoretailapp;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import io.realm.Realm;

import javax.inject.Inject;

import pl.tallevio.lenovoretailapp.injector.component.AppComponent;
import pl.tallevio.lenovoretailapp.injector.component.DaggerAppComponent;
import pl.tallevio.lenovoretailapp.injector.component.UserComponent;
import pl.tallevio.lenovoretailapp.injector.module.AppModule;
import pl.tallevio.lenovoretailapp.injector.module.UserModule;
import pl.tallevio.lenovoretailapp.mvp.model.User;

/**
 * Holds the root object graph, and the graph of the logged-in user once login has created it.
 */
public class LenovoMerchApplication extends Application {

    /**
     * AppComponent has no inject method for the application, so nothing fills these fields.
     */
    @Inject
    Realm realm;
    @Inject
    SharedPreferences sharedPreferences;

    private AppComponent appComponent;
    private UserComponent userComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // NetworkModule is left out, so the builder supplies a fresh one.
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }

    /**
     * Works with any context of this app, e.g. an activity.
     */
    public static LenovoMerchApplication get(Context context) {
        return (LenovoMerchApplication) context.getApplicationContext();
    }

    /**
     * Used by the screens shown before a user is known (login, consent).
     */
    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Replaces the graph of any earlier user.
     */
    public UserComponent createUserComponent(User user) {
        userComponent = appComponent.plus(new UserModule(user));
        return userComponent;
    }

    /**
     * Null until createUserComponent has run.
     */
    public UserComponent getUserComponent() {
        return userComponent;
    }
}
