/*
 * Logs a user in through the network service, saves the returned user with a bearer token in
 * Realm, then clears the local reference data and refills it through a chain of requests: places,
 * competitors, marks, photo types and damage types. Each request is started only from the previous
 * one's success callback, and any failure dismisses the progress dialog and shows an error toast.
 * Only after the last step does it mark the session as logged in and leave the screen for
 * RODOActivity or MainActivity. attachView builds the progress dialog and may resume a saved
 * session at once, so addNetworkService must run before it.
 */
package pl.tallevio.lenovoretailapp.mvp.presenter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import io.realm.Realm;

import java.io.IOException;

import pl.tallevio.lenovoretailapp.LenovoMerchApplication;
import pl.tallevio.lenovoretailapp.mvp.model.Category;
import pl.tallevio.lenovoretailapp.mvp.model.Comment;
import pl.tallevio.lenovoretailapp.mvp.model.Competitor;
import pl.tallevio.lenovoretailapp.mvp.model.Exposition;
import pl.tallevio.lenovoretailapp.mvp.model.Mark;
import pl.tallevio.lenovoretailapp.mvp.model.PhotosType;
import pl.tallevio.lenovoretailapp.mvp.model.Place;
import pl.tallevio.lenovoretailapp.mvp.model.Product;
import pl.tallevio.lenovoretailapp.mvp.model.Series;
import pl.tallevio.lenovoretailapp.mvp.model.SpecificProduct;
import pl.tallevio.lenovoretailapp.mvp.model.Target;
import pl.tallevio.lenovoretailapp.mvp.model.User;
import pl.tallevio.lenovoretailapp.mvp.view.LoginActivity;
import pl.tallevio.lenovoretailapp.mvp.view.LoginView;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.RODOActivity;
import pl.tallevio.lenovoretailapp.networking.NetworkService;
import pl.tallevio.lenovoretailapp.networking.model.CompetitorsResponse;
import pl.tallevio.lenovoretailapp.networking.model.DamagesTypesResponse;
import pl.tallevio.lenovoretailapp.networking.model.LoginRequest;
import pl.tallevio.lenovoretailapp.networking.model.LoginResponse;
import pl.tallevio.lenovoretailapp.networking.model.MarksResponse;
import pl.tallevio.lenovoretailapp.networking.model.PhotosTypesResponse;
import pl.tallevio.lenovoretailapp.networking.model.PlacesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter implements Presenter<LoginView> {
	/**
	 * Created in attachView. loginToApp and checkLoggedIn both call show on it, so attachView must
	 * run before either.
	 */
	private ProgressDialog progressDialog;
	LoginActivity activity;
	SharedPreferences sharedPreferences;
	LoginView loginView;
	Realm realm;
	/**
	 * Starts as an empty User and is replaced by the login response or by the Realm lookup in
	 * checkLoggedIn. navigateNext reads its consent and token, and the end of the sync reads its
	 * id.
	 */
	private User user = new User();
	/**
	 * Filled through setLogin and setPassword, and sent as they are in the LoginRequest.
	 */
	String login, password;
	NetworkService networkService;

	public LoginPresenter() {
	}

	/**
	 * The network service is not set here and must be supplied through addNetworkService.
	 */
	public LoginPresenter(LoginActivity activity, SharedPreferences sharedPreferences, Realm realm) {
		this.activity = activity;
		this.sharedPreferences = sharedPreferences;
		this.realm = realm;
	}

    /**
     * On a 200 reply it prefixes the token, so a token "abc" is stored as "bearer abc". It saves
     * the user, creates the user component and starts apiSynchronize with that token. Any other
     * status shows a bad-credentials toast.
     */
    public void loginToApp() {
		progressDialog.show();
		networkService.login(new LoginRequest(login, password)).enqueue(new Callback<LoginResponse>() {
			@Override
			public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
				// Only an exact 200 counts as success, so another 2xx status such as 201 takes the
				// error branch.
				if (response.code() == 200) {
					Log.d("onResponse", "Response: " + response.message() + " body: " + response.body());
					String token = "bearer " + response.body().getToken();
					Log.d("onResponse", "Response 1: token received");

					Log.d("onResponse", "User: " + response.body().getUser());
					user = response.body().getUser();

					// The token is kept on the stored user so that checkLoggedIn can sync a saved
					// session later without logging in again.
					user.setAuthToken(token);
					realm.executeTransaction(new Realm.Transaction() {
						@Override
						public void execute(Realm realm) {
							// copyToRealmOrUpdate replaces a stored user with the same primary
							// key, so logging in again does not add a second row.
							realm.copyToRealmOrUpdate(user);
						}
					});

					// The user component is created here. The final sync step creates it again
					// only if it is still missing.
					LenovoMerchApplication.get(activity).createUserComponent(user);

					apiSynchronize(token);
				} else {
					Log.d("onResponse", "CODE: " + response.code() + "Response: " + response.message() + " body: " + response.body());
					progressDialog.dismiss();
					Toast.makeText(activity, "Błąd! Niepoprawne dane logowania.", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFailure(Call<LoginResponse> call, Throwable t) {
				// A transport failure such as no connection ends up here, not an HTTP error
				// status.
				Log.d("onFailure", "Error 1: " + t.toString() + " " + call.request().body());
				progressDialog.dismiss();
				Toast.makeText(activity, "Błąd! Sprawdź połączenie z internetem.", Toast.LENGTH_SHORT).show();
			}
		});
    }

    /**
     * Must be set before loginToApp, and before attachView when a saved session can trigger
     * apiSynchronize.
     */
    public void addNetworkService(NetworkService networkService) {
		this.networkService = networkService;
	}

	/**
	 * All five lifecycle hooks do nothing in this presenter.
	 */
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
	public void attachView(LoginView loginView) {
		this.loginView = loginView;

		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage("Logowanie do systemu...");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setIndeterminate(true);
		// Null formats hide the number and percent text under the indeterminate bar.
		progressDialog.setProgressNumberFormat(null);
		progressDialog.setProgressPercentFormat(null);
		// Touching outside the dialog does not close it, so it stays up until the code dismisses
		// it on success or failure.
		progressDialog.setCanceledOnTouchOutside(false);

		// Runs on every attach and may navigate away before the user types anything.
		checkLoggedIn();
	}

	/**
	 * Deletes the rows of eleven model classes in one transaction before any request is sent. User
	 * is not among them, so the user saved by loginToApp survives. If a later step fails, the
	 * cleared tables stay empty or only partly refilled.
	 */
	private void apiSynchronize(String token) {
		realm.beginTransaction();
		realm.delete(Mark.class);
		realm.delete(Category.class);
		realm.delete(Series.class);
		realm.delete(Product.class);
		realm.delete(PhotosType.class);
		realm.delete(Comment.class);
		realm.delete(Competitor.class);
		realm.delete(Exposition.class);
		realm.delete(Place.class);
		realm.delete(SpecificProduct.class);
		realm.delete(Target.class);
		realm.commitTransaction();

		// First link of the chain. Each nested callback starts the next request only after it has
		// stored its own data.
		networkService.getPlaces(token).enqueue(new Callback<PlacesResponse>() {
			@Override
			public void onResponse(Call<PlacesResponse> call, Response<PlacesResponse> response) {
				// An error status, such as an expired token, has no body. It ends the sync as a
				// failure does, here and in the later steps.
				if (!response.isSuccessful()) {
					onFailure(call, new IOException("HTTP " + response.code()));
					return;
				}

				Log.d("onResponse", "Response 2: " + response.body());
				realm.executeTransaction(new Realm.Transaction() {
					@Override
					public void execute(Realm realm) {
						realm.copyToRealmOrUpdate(response.body().getPlaces());
					}
				});

				networkService.getCompetitors(token).enqueue(new Callback<CompetitorsResponse>() {
					@Override
					public void onResponse(Call<CompetitorsResponse> call, Response<CompetitorsResponse> response) {
						if (!response.isSuccessful()) {
							onFailure(call, new IOException("HTTP " + response.code()));
							return;
						}
						Log.d("onResponse", "Response 3: " + response.body());
						realm.executeTransaction(new Realm.Transaction() {
							@Override
							public void execute(Realm realm) {
								realm.copyToRealmOrUpdate(response.body().getCompetitors());
							}
						});

						networkService.getMarks(token).enqueue(new Callback<MarksResponse>() {
							@Override
							public void onResponse(Call<MarksResponse> call, Response<MarksResponse> response) {
								if (!response.isSuccessful()) {
									onFailure(call, new IOException("HTTP " + response.code()));
									return;
								}
								Log.d("onResponse", "Response 4: " + response.body());

								// Each mark is stored in its own transaction. copyToRealmOrUpdate
								// also copies the objects a mark references, and the counts logged
								// below show how many Category and Series rows that produced.
								for (Mark mark : response.body().getMarks()) {
									realm.beginTransaction();
									realm.copyToRealmOrUpdate(mark);
									realm.commitTransaction();

									for (Category category : mark.getCategories()) {
										Log.d("JSON", "Category: " + category.getName() + " series size: " + category.getSeries().size());
									}
								}

								Log.d("JSON", "Categories size: " + realm.where(Category.class).findAll().size());
								Log.d("JSON", "Series size: " + realm.where(Series.class).findAll().size());

								networkService.getPhotosTypes(token).enqueue(new Callback<PhotosTypesResponse>() {
									@Override
									public void onResponse(Call<PhotosTypesResponse> call, Response<PhotosTypesResponse> response) {
										if (!response.isSuccessful()) {
											onFailure(call, new IOException("HTTP " + response.code()));
											return;
										}
										Log.d("onResponse", "Response 5: " + response.body());
										realm.executeTransaction(new Realm.Transaction() {
											@Override
											public void execute(Realm realm) {
												realm.copyToRealmOrUpdate(response.body().getTypes());
											}
										});
										// Last link of the chain. Its success alone marks the
										// session as logged in and navigates on.
										networkService.getDamagesTypes(token).enqueue(new Callback<DamagesTypesResponse>() {
											@Override
											public void onResponse(Call<DamagesTypesResponse> call, Response<DamagesTypesResponse> response) {
												if (!response.isSuccessful()) {
													onFailure(call, new IOException("HTTP " + response.code()));
													return;
												}
												Log.d("onResponse", "Response 6: " + response.body());
												realm.executeTransaction(new Realm.Transaction() {
													@Override
													public void execute(Realm realm) {
														realm.copyToRealmOrUpdate(response.body().getTypes());
													}
												});

												// The logged-in flag and the user id are written
												// only after all five requests succeed.
												// checkLoggedIn later needs both of them to resume.
												sharedPreferences.edit().putBoolean("SHARED_PREF_IS_LOGGED_IN", true).apply();
												Log.d("LOGIN", "User id: " + user.getId());
												sharedPreferences.edit().putInt("SHARED_PREF_USER_ID", user.getId()).apply();

												// Creates the component only when none exists, so an
												// existing component from loginToApp or
												// checkLoggedIn is not replaced.
												if (LenovoMerchApplication.get(activity).getUserComponent() == null && user != null) {
													LenovoMerchApplication.get(activity).createUserComponent(user);
												}

												navigateNext();
											}

											@Override
											public void onFailure(Call<DamagesTypesResponse> call, Throwable t) {
												Log.d("onFailure", "Error 6: " + t.toString());
												progressDialog.dismiss();
												Toast.makeText(activity, "Błąd! Sprawdź połączenie z internetem.", Toast.LENGTH_SHORT).show();
											}
										});
									}

									@Override
									public void onFailure(Call<PhotosTypesResponse> call, Throwable t) {
										Log.d("onFailure", "Error 5: " + t.toString());
										progressDialog.dismiss();
										Toast.makeText(activity, "Błąd! Sprawdź połączenie z internetem.", Toast.LENGTH_SHORT).show();
									}
								});
							}

							@Override
							public void onFailure(Call<MarksResponse> call, Throwable t) {
								Log.d("onFailure", "Error 4: " + t.toString());
								progressDialog.dismiss();
								Toast.makeText(activity, "Błąd! Sprawdź połączenie z internetem.", Toast.LENGTH_SHORT).show();
							}
						});
					}

					@Override
					public void onFailure(Call<CompetitorsResponse> call, Throwable t) {
						Log.d("onFailure", "Error 3: " + t.toString());
						progressDialog.dismiss();
						Toast.makeText(activity, "Błąd! Sprawdź połączenie z internetem.", Toast.LENGTH_SHORT).show();
					}
				});
			}

			@Override
			public void onFailure(Call<PlacesResponse> call, Throwable t) {
				Log.d("onFailure", "Error 2: " + t.toString());
				progressDialog.dismiss();
				Toast.makeText(activity, "Błąd! Sprawdź połączenie z internetem.", Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Resumes a session only when the flag is true, a user id is stored and that user is still in
	 * Realm. In any other case it does nothing and the login form stays.
	 */
	private void checkLoggedIn() {
		Log.d("LOGIN", "checkLoggedIn");
		if (sharedPreferences.getBoolean("SHARED_PREF_IS_LOGGED_IN", false)) {
			// -1 is the default meaning no id was stored. It is never used as a real id in the
			// lookup.
			int userId = sharedPreferences.getInt("SHARED_PREF_USER_ID", -1);
			Log.d("LOGIN", "logged in: user id: " + userId);
			if (userId != -1) {
				user = realm.where(User.class).equalTo("id", userId).findFirst();
				Log.d("LOGIN", "logged in: user: " + user);
				if (user != null) {
					progressDialog.show();
					LenovoMerchApplication.get(activity).createUserComponent(user);

					// With an incomplete report flagged, it skips apiSynchronize, which would
					// first delete the locally stored model data, and goes straight on.
					if (sharedPreferences.getBoolean("SHARED_PREF_REPORT_INCOMPLETED", false)) {
						Log.d("LOGIN", "report incomplete");
						navigateNext();
					} else {
						Log.d("LOGIN", "report complete");
						apiSynchronize(user.getAuthToken());
					}
				}
			}
		}
	}

	/**
	 * A user whose consent is null goes to RODOActivity with the token as the "token" extra. Any
	 * other user goes to MainActivity. Both paths finish the login activity, so Back does not
	 * return to it.
	 */
	private void navigateNext() {
		if (user.getConsent() == null) {
			Intent intent = new Intent(activity, RODOActivity.class);
			intent.putExtra("token", user.getAuthToken());
			progressDialog.dismiss();
			activity.startActivity(intent);
			activity.finish();
		} else {
			Intent intent = new Intent(activity, MainActivity.class);
			progressDialog.dismiss();
			activity.startActivity(intent);
			activity.finish();
		}
	}

	/**
	 * Must be called, together with setPassword, before loginToApp, which reads both fields.
	 */
	public void setLogin(String login) {
		this.login = login;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
