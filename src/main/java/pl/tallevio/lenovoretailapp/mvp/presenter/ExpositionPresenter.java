/*
 * Moves the new-report pager from the exposition step to the next tab. Every lifecycle callback is
 * empty and the view is only stored.
 */
package pl.tallevio.lenovoretailapp.mvp.presenter;

import android.content.SharedPreferences;

import pl.tallevio.lenovoretailapp.mvp.view.MVPView;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.NewReportFragment;

/**
 * Presenter for the exposition step of a new report.
 */
public class ExpositionPresenter implements Presenter<MVPView> {
	MVPView mvpView;
	MainActivity activity;
	SharedPreferences sharedPreferences;

	/**
	 * Leaves the activity and the preferences null.
	 */
	public ExpositionPresenter() {
	}

	public ExpositionPresenter(MainActivity activity, SharedPreferences sharedPreferences) {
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
	public void attachView(MVPView view) {
		mvpView = view;
	}

	/**
	 * The fragment passed in must be the NewReportFragment that holds the pager. In
	 * NewReportPresenter's order, tab 2 is the share step.
	 */
	public void nextScreen(NewReportFragment fragment) {
		// 2 is the index of the tab that follows this step.
		fragment.changeTab(2);
	}
}
