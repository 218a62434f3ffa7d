package pl.tallevio.lenovoretailapp.mvp.presenter;

import android.content.SharedPreferences;

import pl.tallevio.lenovoretailapp.helper.FragmentHelper;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.ReportsView;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.ReportsFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.NewReportFragment;

/**
 * Presenter for the reports list.
 */
public class ReportsPresenter implements Presenter<ReportsView> {
	ReportsView mvpView;
	MainActivity activity;
	SharedPreferences sharedPreferences;

	public ReportsPresenter() {
	}

	public ReportsPresenter(MainActivity activity, SharedPreferences sharedPreferences) {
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
	public void attachView(ReportsView view) {
		mvpView = view;
	}

	/**
	 * Opens the report screen in the main container. It resumes the incomplete report if there is
	 * one, so this serves both "add" and "edit".
	 */
	public void addNewReport() {
		FragmentHelper.replaceMainFragment(activity, ReportsFragment.class.getName(), new NewReportFragment());
	}
}
