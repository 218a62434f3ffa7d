/*
 * Dagger module for application-wide bindings: the Application passed in at construction, its
 * default SharedPreferences, and a Realm opened on a named database file. Preferences and Realm
 * both take the Application binding as input, so the constructor's argument feeds every other
 * provider.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dagger.Provides;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import pl.tallevio.lenovoretailapp.injector.scope.PerApplication;

/**
 * This module provide dependencies, that are global for the entire application.
 */
@dagger.Module
public class AppModule {
    Application mApplication;

    public AppModule(Application application) {
        this.mApplication = application;
    }

    @Provides
    @PerApplication
    Application providesApplication() {
        return mApplication;
    }

    @Provides
    @PerApplication
    SharedPreferences providesSharedPreferences(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    @Provides
    @PerApplication
    Realm providesRealm(Application application) {
        // Realm.init must run before a configuration is built or an instance is opened.
        Realm.init(application);
        // Because of deleteRealmIfMigrationNeeded, a schema change wipes the stored data instead
        // of requiring a migration.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("lenovomerch.realm")
                .deleteRealmIfMigrationNeeded()
                .build();
        return Realm.getInstance(config);
    }
}
