/*
 * Stores the main-screen view, the host activity and the preferences. No method here reads them,
 * and each lifecycle callback is empty.
 */
package pl.tallevio.lenovoretailapp.mvp.presenter;

import android.content.SharedPreferences;

import pl.tallevio.lenovoretailapp.mvp.view.MVPView;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;

/**
 * Presenter for the tabbed main screen. It only keeps the references it was built with.
 */
public class MainFragmentPresenter implements Presenter<MVPView> {
	MVPView mvpView;
	MainActivity activity;
	SharedPreferences sharedPreferences;

	/**
	 * Leaves the activity and the preferences null.
	 */
	public MainFragmentPresenter() {
	}

	public MainFragmentPresenter(MainActivity activity, SharedPreferences sharedPreferences) {
		this.activity = activity;
		this.sharedPreferences = sharedPreferences;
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
	 * Replaces any earlier view without checking for null.
	 */
	@Override
	public void attachView(MVPView view) {
		mvpView = view;
	}
}
