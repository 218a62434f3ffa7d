/*
 * Dagger module for a comments screen: it returns the fragment passed in at construction and
 * builds a CommentsPresenter from the stored activity plus injected SharedPreferences and Realm.
 * Both fields are set only in the constructor, so the module has to be created with them before a
 * component uses it.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.Provides;

import io.realm.Realm;

import pl.tallevio.lenovoretailapp.injector.scope.PerFragment;
import pl.tallevio.lenovoretailapp.mvp.presenter.CommentsPresenter;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.CommentsFragment;

@dagger.Module
public class CommentsModule {

    private CommentsFragment commentsFragment;
    private MainActivity mainActivity;


    public CommentsModule(CommentsFragment commentsFragment, MainActivity mainActivity) {
        this.commentsFragment = commentsFragment;
        this.mainActivity = mainActivity;
    }

    @PerFragment
    @Provides
    CommentsFragment provideCommentsFragment() {
        return this.commentsFragment;
    }

    @PerFragment
    @Provides
    public CommentsPresenter provideCommentsPresenter(SharedPreferences sharedPreferences, Realm realm) {
        return new CommentsPresenter(mainActivity, sharedPreferences, realm);
    }
}
