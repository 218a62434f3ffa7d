/*
 * Implements the Presenter contract for AlertDialog with empty lifecycle callbacks. Its only state
 * is the view set by attachView and the activity, preferences and Realm handed to the
 * three-argument constructor.
 */
package pl.tallevio.lenovoretailapp.dialog;

import android.content.SharedPreferences;

import io.realm.Realm;

import pl.tallevio.lenovoretailapp.mvp.presenter.Presenter;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;

/**
 * Presenter for the alert dialog. The dialog builds its own list, so this only keeps the
 * references.
 */
public class AlertDialogPresenter implements Presenter<AlertDialog> {
	AlertDialog mvpView;
	MainActivity activity;
	SharedPreferences sharedPreferences;
	Realm realm;

	/**
	 * Leaves activity, sharedPreferences and realm null. Only attachView fills a field afterwards.
	 */
	public AlertDialogPresenter() {
	}

	public AlertDialogPresenter(MainActivity activity, SharedPreferences sharedPreferences, Realm realm) {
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
	public void attachView(AlertDialog view) {
		// Replaces any view attached earlier. Nothing in this class clears it again.
		mvpView = view;
	}
}
