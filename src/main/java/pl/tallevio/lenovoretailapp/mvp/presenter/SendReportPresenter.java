/*
 * Holds the sending screen's view, the host activity and the preferences. The lifecycle callbacks
 * do nothing, and nothing reads the stored references.
 */
package pl.tallevio.lenovoretailapp.mvp.presenter;

import android.content.SharedPreferences;

import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.SendReportView;

/**
 * Presenter for the report sending screen. The fragment sends the report itself.
 */
public class SendReportPresenter implements Presenter<SendReportView> {
	SendReportView mvpView;
	MainActivity activity;
	SharedPreferences sharedPreferences;

	/**
	 * Leaves the activity and the preferences null.
	 */
	public SendReportPresenter() {
	}

	public SendReportPresenter(MainActivity activity, SharedPreferences sharedPreferences) {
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
	public void attachView(SendReportView view) {
		// Replaces any earlier view. No method here calls it.
		mvpView = view;
	}
}
