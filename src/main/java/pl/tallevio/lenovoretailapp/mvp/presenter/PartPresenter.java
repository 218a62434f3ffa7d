/*
 * Serves the competitor step of a new report. It lists the competitors stored in Realm whose
 * category name matches, with duplicate ids collapsed, and moves the report fragment to tab 3. The
 * lifecycle hooks are empty.
 */
package pl.tallevio.lenovoretailapp.mvp.presenter;

import android.content.SharedPreferences;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import pl.tallevio.lenovoretailapp.mvp.model.Competitor;
import pl.tallevio.lenovoretailapp.mvp.view.MVPView;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.NewReportFragment;

public class PartPresenter implements Presenter<MVPView> {
	MVPView mvpView;
	MainActivity activity;
	SharedPreferences sharedPreferences;
	Realm realm;

	public PartPresenter() {
	}

	public PartPresenter(MainActivity activity, SharedPreferences sharedPreferences, Realm realm) {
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
	public void attachView(MVPView fragment) {
		mvpView = fragment;
	}

	/**
	 * Switches the report fragment to tab index 3.
	 */
	public void nextScreen(NewReportFragment fragment) {
		fragment.changeTab(3);
	}

	/**
	 * Scans every stored Competitor and keeps those whose category name equals the argument
	 * exactly, case included. The map is keyed by id, so a repeated id keeps the last one seen:
	 * ids 4, 4 and 7 give a list of two. The list follows HashMap order, not Realm order, and it
	 * is empty when nothing matches.
	 */
	public List<Competitor> getCompetitorsForCategory(String category) {
		Map<Integer, Competitor> competitors = new HashMap<>();

		RealmResults<Competitor> competitorsFromRealm = realm.where(Competitor.class).findAll();
		for(Competitor competitor : competitorsFromRealm){
			if(competitor.getCategory().getName().equals(category)){
				competitors.put(competitor.getId(), competitor);
				Log.d("TEST", "New competitor: " + competitor);
			}
		}

		Log.d("TEST", "List size: " + competitors.size());

		return new LinkedList<Competitor>(competitors.values());
	}


}
