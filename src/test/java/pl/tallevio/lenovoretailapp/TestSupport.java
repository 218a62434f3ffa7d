package pl.tallevio.lenovoretailapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import backend.BackendStub;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import org.robolectric.Robolectric;

import pl.tallevio.lenovoretailapp.mvp.view.LoginActivity;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the job tests: a fresh back-end stand-in and an empty store for every test, waiting
 * for the HTTP answers on Robolectric's paused main looper, and following startActivity.
 */
public final class TestSupport {

    public static final String USER_WITH_CONSENT = "jan.kowalski";
    public static final String USER_WITH_CONSENT_PASSWORD = "haslo123";
    public static final String USER_WITHOUT_CONSENT = "anna.nowak";
    public static final String USER_WITHOUT_CONSENT_PASSWORD = "tajne456";

    private TestSupport() {
    }

    /**
     * Starts a back end with the shipped data, points the app at it and empties the app's store.
     */
    public static BackendStub startBackend() throws IOException {
        BackendStub backend = BackendStub.start(0);
        System.setProperty("backend.url", backend.getBaseUrl());
        Realm.deleteRealm(new RealmConfiguration.Builder().name("lenovomerch.realm").build());
        return backend;
    }

    /**
     * Stops the back end and starts a fresh one on the same port. It knows none of the tokens
     * given before, as when the user's session has expired, and answers them with 401.
     */
    public static BackendStub restartBackend(BackendStub backend) throws IOException {
        backend.stop();
        return BackendStub.start(backend.getPort());
    }

    public static void stopBackend(BackendStub backend) {
        backend.stop();
        System.clearProperty("backend.url");
    }

    /**
     * Runs the main looper until the condition holds, for ten seconds at the most.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in time");
    }

    /**
     * Waits until the activity starts one of that class, and starts it as the system would. Other
     * started intents (e.g. the permission request) are passed over.
     */
    public static <T extends Activity> T next(Activity from, Class<T> activityClass) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent intent; (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() != null
                        && activityClass.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return Robolectric.buildActivity(activityClass, found[0]).setup().get();
    }

    /**
     * Types the login and password into the login form and presses the button.
     */
    public static LoginActivity submitLogin(String login, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_login)).setText(login);
        ((EditText) activity.findViewById(R.id.login_password)).setText(password);
        activity.findViewById(R.id.login_button).performClick();
        return activity;
    }

    /**
     * Logs in the user who has given consent and opens the main screen.
     */
    public static MainActivity loginToMain() {
        MainActivity main = next(submitLogin(USER_WITH_CONSENT, USER_WITH_CONSENT_PASSWORD), MainActivity.class);
        assertNotNull(main.getCurrentFragment());
        return main;
    }
}
