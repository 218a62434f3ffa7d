package pl.tallevio.lenovoretailapp.mvp.presenter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pl.tallevio.lenovoretailapp.LenovoMerchApplication;
import pl.tallevio.lenovoretailapp.mvp.model.User;
import pl.tallevio.lenovoretailapp.mvp.view.MVPView;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.RODOActivity;
import pl.tallevio.lenovoretailapp.networking.NetworkService;
import pl.tallevio.lenovoretailapp.networking.model.RODOStatusRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the user's data processing consent and then opens the main screen, as the login flow
 * does for a user who has already consented.
 */
public class RODOPresenter implements Presenter<MVPView> {
	MVPView mvpView;
	RODOActivity activity;
	SharedPreferences sharedPreferences;
	Realm realm;
	NetworkService networkService;

	public RODOPresenter() {
	}

	public RODOPresenter(RODOActivity activity, SharedPreferences sharedPreferences, Realm realm) {
		this.activity = activity;
		this.sharedPreferences = sharedPreferences;
		this.realm = realm;
	}

	/**
	 * Must run before sendConsent, which uses the service.
	 */
	public void addNetworkService(NetworkService networkService) {
		this.networkService = networkService;
	}

	/**
	 * The token is the one the login screen passed on, already carrying the "bearer " prefix.
	 */
	public void sendConsent(String token) {
		networkService.putRODOConsent(token).enqueue(new Callback<RODOStatusRequest>() {
			@Override
			public void onResponse(Call<RODOStatusRequest> call, Response<RODOStatusRequest> response) {
				if (response.isSuccessful()) {
					Log.d("onResponse", "Consent sent: " + response.code());
					navigateNext();
				} else {
					Log.d("onResponse", "CODE: " + response.code() + " Response: " + response.message());
					Toast.makeText(activity, "Błąd! Nie udało się zapisać zgody.", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFailure(Call<RODOStatusRequest> call, Throwable t) {
				Log.d("onFailure", "Consent error: " + t.toString());
				Toast.makeText(activity, "Błąd! Sprawdź połączenie z internetem.", Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Records the consent on the user stored at login, so the auto-login path, which reads that
	 * user, does not ask again. MainActivity needs the user component. The login flow normally
	 * created it already; if not, it is created from the same user. Finishing the activity keeps
	 * Back from returning to the consent screen.
	 */
	private void navigateNext() {
		int userId = sharedPreferences.getInt("SHARED_PREF_USER_ID", -1);
		User user = realm.where(User.class).equalTo("id", userId).findFirst();
		if (user != null) {
			realm.beginTransaction();
			user.setConsent(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
			realm.commitTransaction();
			if (LenovoMerchApplication.get(activity).getUserComponent() == null) {
				LenovoMerchApplication.get(activity).createUserComponent(user);
			}
		}
		Intent intent = new Intent(activity, MainActivity.class);
		activity.startActivity(intent);
		activity.finish();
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
