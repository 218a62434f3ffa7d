/*
 * Dagger module that binds the User given to its constructor and returns that same instance from
 * provideUser, with no scope annotation.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import dagger.Provides;

import pl.tallevio.lenovoretailapp.mvp.model.User;

@dagger.Module
public class UserModule {

    private User user;

    public UserModule(User user) {
        this.user = user;
    }

    @Provides
    User provideUser() {
        return user;
    }
}
