package pl.tallevio.lenovoretailapp.mvp.presenter;

import android.content.SharedPreferences;

import pl.tallevio.lenovoretailapp.helper.FragmentHelper;
import pl.tallevio.lenovoretailapp.mvp.view.ExpositionDetailsView;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;

/**
 * Presenter for the products of one series, opened from the exposition step in place of the
 * whole report.
 */
public class ExpositionDetailsPresenter implements Presenter<ExpositionDetailsView> {
	ExpositionDetailsView mvpView;
	MainActivity activity;
	SharedPreferences sharedPreferences;

	public ExpositionDetailsPresenter() {
	}

	public ExpositionDetailsPresenter(MainActivity activity, SharedPreferences sharedPreferences) {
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

	@Override
	public void attachView(ExpositionDetailsView view) {
		mvpView = view;
	}

	/**
	 * Goes back to the report. The details screen replaced NewReportFragment with a back stack
	 * entry, so popping it brings the report back. The flag makes the recreated report open the
	 * exposition tab, which restores the category it stored itself.
	 */
	public void nextScreen() {
		sharedPreferences.edit().putBoolean("SHARED_PREF_SHOW_EXPOSITION", true).apply();
		FragmentHelper.clearBackStackToRoot(activity);
	}
}
