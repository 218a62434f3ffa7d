/*
 * Satisfies the Presenter contract for CompetitorsListDialog. Every lifecycle callback is empty,
 * and the class only stores the attached dialog and the activity, preferences and Realm from its
 * constructor.
 */
package pl.tallevio.lenovoretailapp.dialog;

import android.content.SharedPreferences;

import io.realm.Realm;

import pl.tallevio.lenovoretailapp.mvp.presenter.Presenter;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;

/**
 * Presenter for the competitors dialog. The dialog runs its own Realm query.
 */
public class CompetitorsDialogPresenter implements Presenter<CompetitorsListDialog> {
	CompetitorsListDialog mvpView;
	MainActivity activity;
	SharedPreferences sharedPreferences;
	Realm realm;

	/**
	 * With this constructor activity, sharedPreferences and realm stay null.
	 */
	public CompetitorsDialogPresenter() {
	}

	public CompetitorsDialogPresenter(MainActivity activity, SharedPreferences sharedPreferences, Realm realm) {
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
	public void attachView(CompetitorsListDialog view) {
		// A later call overwrites the stored dialog. This class never resets it.
		mvpView = view;
	}
}
