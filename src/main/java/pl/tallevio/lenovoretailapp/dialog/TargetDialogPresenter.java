/*
 * Gives TargetDialog a Presenter whose lifecycle methods do nothing. It holds the attached dialog
 * plus the activity, preferences and Realm passed in at construction.
 */
package pl.tallevio.lenovoretailapp.dialog;

import android.content.SharedPreferences;

import io.realm.Realm;

import pl.tallevio.lenovoretailapp.mvp.presenter.Presenter;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;

/**
 * Presenter for the target dialog. The dialog runs its own Realm queries.
 */
public class TargetDialogPresenter implements Presenter<TargetDialog> {
	TargetDialog mvpView;
	MainActivity activity;
	SharedPreferences sharedPreferences;
	Realm realm;

	/**
	 * activity, sharedPreferences and realm remain null here.
	 */
	public TargetDialogPresenter() {
	}

	public TargetDialogPresenter(MainActivity activity, SharedPreferences sharedPreferences, Realm realm) {
		this.activity = activity;
		this.sharedPreferences = sharedPreferences;
		this.realm = realm;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onCreate() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onStop() {
	}

	@Override
	public void attachView(TargetDialog view) {
		// Overwrites any earlier dialog. This class never clears the field.
		mvpView = view;
	}
}
