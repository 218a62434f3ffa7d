package pl.tallevio.lenovoretailapp.mvp.presenter;

import android.content.SharedPreferences;

import pl.tallevio.lenovoretailapp.mvp.view.MVPView;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;

/**
 * Presenter for the main activity. The activity does its own work, so this only keeps the
 * references.
 */
public class MainPresenter implements Presenter<MVPView> {
	MVPView mvpView;
	MainActivity activity;
	SharedPreferences sharedPreferences;

	public MainPresenter() {
	}

	public MainPresenter(MainActivity activity, SharedPreferences sharedPreferences) {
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
}
