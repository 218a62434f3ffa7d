package pl.tallevio.lenovoretailapp.mvp.presenter;

import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pl.tallevio.lenovoretailapp.mvp.view.DetailsView;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.NewReportFragment;

/**
 * Presenter for the details step of a new report.
 */
public class DetailsPresenter implements Presenter<DetailsView> {
	DetailsView mvpView;
	MainActivity activity;
	SharedPreferences sharedPreferences;

	public DetailsPresenter() {
	}

	public DetailsPresenter(MainActivity activity, SharedPreferences sharedPreferences) {
		this.activity = activity;
		this.sharedPreferences = sharedPreferences;
	}

	@Override
	public void onStart() {
	}

	/**
	 * Passes today's date, e.g. "2024-05-17", to the view, which also stores it on the report.
	 */
	@Override
	public void onResume() {
		String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
		mvpView.showDate(date);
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
	public void attachView(DetailsView view) {
		mvpView = view;
	}

	public void nextScreen(NewReportFragment fragment) {
		// 1 is the index of the exposition tab, which follows this step.
		fragment.changeTab(1);
	}
}
