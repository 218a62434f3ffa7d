/*
 * Keeps the targets view, the host activity, the preferences and a Realm instance. None of them is
 * read here, and every lifecycle callback is empty.
 */
package pl.tallevio.lenovoretailapp.mvp.presenter;

import android.content.SharedPreferences;

import io.realm.Realm;

import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.TargetsView;

/**
 * Presenter for the sales targets screen. The fragment loads and sends the targets itself.
 */
public class TargetsPresenter implements Presenter<TargetsView> {
	TargetsView mvpView;
	MainActivity activity;
	SharedPreferences sharedPreferences;
	/**
	 * This class never opens or closes the Realm. It only keeps the instance passed to the
	 * constructor.
	 */
	Realm realm;

	/**
	 * Leaves the activity, the preferences and the Realm null.
	 */
	public TargetsPresenter() {
	}

	public TargetsPresenter(MainActivity activity, SharedPreferences sharedPreferences, Realm realm) {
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

	/**
	 * Replaces any earlier view without a null check.
	 */
	@Override
	public void attachView(TargetsView view) {
		mvpView = view;
	}
}
