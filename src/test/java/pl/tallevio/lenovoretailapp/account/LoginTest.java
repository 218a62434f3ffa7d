/*
 * Drives login end to end against a fresh back end in every test. A user without consent is sent
 * to the consent screen, and a user with consent goes straight to the main screen. After each step
 * the test reads the app's Realm store and default shared preferences directly. Reopening
 * LoginActivity exercises automatic login, which depends on the stored logged-in flag, the
 * unfinished-report flag and whether the back end still accepts the old token. A failed login is
 * recognised by its toast text, a hidden progress dialog, the form staying open and no activity
 * being started.
 */
package pl.tallevio.lenovoretailapp.account;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.TestSupport;
import pl.tallevio.lenovoretailapp.mvp.model.Category;
import pl.tallevio.lenovoretailapp.mvp.model.Competitor;
import pl.tallevio.lenovoretailapp.mvp.model.DamagesType;
import pl.tallevio.lenovoretailapp.mvp.model.Mark;
import pl.tallevio.lenovoretailapp.mvp.model.PhotosType;
import pl.tallevio.lenovoretailapp.mvp.model.Place;
import pl.tallevio.lenovoretailapp.mvp.model.Product;
import pl.tallevio.lenovoretailapp.mvp.model.Series;
import pl.tallevio.lenovoretailapp.mvp.model.User;
import pl.tallevio.lenovoretailapp.mvp.view.LoginActivity;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.RODOActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Logging in, consent, the main screen's menu, automatic login and logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Reassigned by restartBackend in the expired-session test, so tearDown stops whichever
     * instance is current.
     */
    BackendStub backend;
    Realm realm;
    SharedPreferences preferences;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        // Same store name that TestSupport.startBackend deletes, so the counts below see only what
        // this test's login wrote.
        realm = Realm.getInstance(new RealmConfiguration.Builder().name("lenovomerch.realm").build());
        // The login state is kept here under keys such as SHARED_PREF_IS_LOGGED_IN and
        // SHARED_PREF_USER_ID, which the assertions read directly.
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Granted before, so the main screen starts no permission request among the screens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Also clears backend.url, so no test sees the address left behind by another.
        TestSupport.stopBackend(backend);
    }

    @Test
    public void loginDownloadsTheDataAndAsksForConsent() {
        LoginActivity login = TestSupport.submitLogin(TestSupport.USER_WITHOUT_CONSENT,
                TestSupport.USER_WITHOUT_CONSENT_PASSWORD);
        // The dialog must already show right after the click; the HTTP answer is handled only
        // later, when TestSupport.next runs the paused main looper.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals("Logowanie do systemu...", shadowOf(progress).getMessage().toString());

        // next keeps running the looper until RODOActivity is started, passing over any other
        // intents.
        RODOActivity rodo = TestSupport.next(login, RODOActivity.class);
        assertTrue(rodo.getIntent().getStringExtra("token").startsWith("bearer "));
        assertFalse(progress.isShowing());
        assertTrue(login.isFinishing());
        // These counts match the data shipped with the back end, and all eight tables are filled
        // before the consent screen opens; changing that data means changing these numbers.
        assertEquals(4, realm.where(Place.class).findAll().size());
        assertEquals(7, realm.where(Competitor.class).findAll().size());
        assertEquals(2, realm.where(Mark.class).findAll().size());
        assertEquals(4, realm.where(Category.class).findAll().size());
        assertEquals(7, realm.where(Series.class).findAll().size());
        assertEquals(14, realm.where(Product.class).findAll().size());
        assertEquals(3, realm.where(PhotosType.class).findAll().size());
        assertEquals(3, realm.where(DamagesType.class).findAll().size());
        assertTrue(preferences.getBoolean("SHARED_PREF_IS_LOGGED_IN", false));
        // The user without consent has id 2 in that data; the consent test looks up the same id.
        assertEquals(2, preferences.getInt("SHARED_PREF_USER_ID", -1));
    }

    @Test
    public void acceptedConsentIsNotAskedForAgain() {
        RODOActivity rodo = TestSupport.next(TestSupport.submitLogin(TestSupport.USER_WITHOUT_CONSENT,
                TestSupport.USER_WITHOUT_CONSENT_PASSWORD), RODOActivity.class);
        // Accepting must both open the main screen and set the consent on the stored user with id
        // 2.
        rodo.findViewById(R.id.rodo_accept).performClick();
        MainActivity main = TestSupport.next(rodo, MainActivity.class);
        assertNotNull(realm.where(User.class).equalTo("id", 2).findFirst().getConsent());
        assertEquals("Merchendiser", text(main, R.id.user_type));
        // The drawer header shows the stored user's role text and a short form of it.
        assertEquals("M", text(main, R.id.circleView_pos));

        // The next login through the form: the back end must have recorded the consent.
        tapMenu(main, "Wyloguj się");
        // Logout returns to LoginActivity. The form is then filled by hand rather than through
        // submitLogin, so that the started activity is followed from this same instance.
        LoginActivity login = TestSupport.next(main, LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_login)).setText(TestSupport.USER_WITHOUT_CONSENT);
        ((EditText) login.findViewById(R.id.login_password)).setText(TestSupport.USER_WITHOUT_CONSENT_PASSWORD);
        login.findViewById(R.id.login_button).performClick();
        // If the consent screen opened instead, next would pass over its intent and waitFor would
        // fail after ten seconds.
        TestSupport.next(login, MainActivity.class);
    }

    @Test
    public void menuShowsTheUserAndSwitchesTheTabs() {
        MainActivity main = TestSupport.loginToMain();
        // This user already has consent, so loginToMain goes straight to the main screen. The
        // header texts are read from inside the drawer's RecyclerView.
        assertEquals("JK", text(main, R.id.circleView_name));
        assertEquals("Jan Kowalski", text(main, R.id.user_name));
        assertEquals("Merchendiser i Promotor", text(main, R.id.user_type));
        assertEquals("MP", text(main, R.id.circleView_pos));

        ViewPager pager = (ViewPager) main.findViewById(R.id.main_viewpager);
        // Each drawer entry selects a fixed ViewPager page: here index 1, then back to index 0.
        tapMenu(main, "Sprzedaż");
        assertEquals(1, pager.getCurrentItem());
        tapMenu(main, "Raporty");
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void reopenedAppLogsInAndDownloadsTheDataAgain() {
        TestSupport.loginToMain();
        // Emptying one table lets the test tell whether the reopened app downloaded the data
        // again.
        realm.beginTransaction();
        realm.delete(Place.class);
        realm.commitTransaction();

        // No form is filled here: the logged-in flag from the first login makes LoginActivity log
        // in and open MainActivity on its own.
        TestSupport.next(Robolectric.buildActivity(LoginActivity.class).setup().get(), MainActivity.class);
        assertEquals(4, realm.where(Place.class).findAll().size());
    }

    @Test
    public void reopenedAppWithAnUnfinishedReportSkipsTheDownload() {
        TestSupport.loginToMain();
        // With this flag set, the reopened app must reach MainActivity while the back end is
        // stopped, keeping the places stored at the first login.
        preferences.edit().putBoolean("SHARED_PREF_REPORT_INCOMPLETED", true).apply();
        backend.stop();

        TestSupport.next(Robolectric.buildActivity(LoginActivity.class).setup().get(), MainActivity.class);
        assertEquals(4, realm.where(Place.class).findAll().size());
    }

    @Test
    public void reopenedAppWithAnExpiredSessionShowsTheFormToLogInAgain() throws Exception {
        TestSupport.loginToMain();
        // The new instance knows no earlier token and answers it with 401.
        backend = TestSupport.restartBackend(backend);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Taken right after setup, so this is the dialog opened by the automatic login.
        Dialog progress = ShadowDialog.getLatestDialog();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // A rejected token gives the same toast as a connection failure, and the form stays open
        // for a manual login against the new back end.
        assertEquals("Błąd! Sprawdź połączenie z internetem.", ShadowToast.getTextOfLatestToast());
        assertFalse(progress.isShowing());
        assertFalse(login.isFinishing());

        ((EditText) login.findViewById(R.id.login_login)).setText(TestSupport.USER_WITH_CONSENT);
        ((EditText) login.findViewById(R.id.login_password)).setText(TestSupport.USER_WITH_CONSENT_PASSWORD);
        login.findViewById(R.id.login_button).performClick();
        TestSupport.next(login, MainActivity.class);
    }

    @Test
    public void logoutShowsTheFormAlsoWhenTheAppIsReopened() {
        MainActivity main = TestSupport.loginToMain();
        tapMenu(main, "Wyloguj się");
        TestSupport.next(main, LoginActivity.class);
        assertTrue(main.isFinishing());

        // Remembered before reopening: assertSame then shows the reopened LoginActivity opened no
        // dialog of its own, so no automatic login started.
        Dialog shown = ShadowDialog.getLatestDialog();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertSame(shown, ShadowDialog.getLatestDialog());
        assertFalse(login.isFinishing());
        // The default of true makes this pass only if logout stored false; a missing key would
        // fail it.
        assertFalse(preferences.getBoolean("SHARED_PREF_IS_LOGGED_IN", true));
    }

    @Test
    public void wrongPasswordKeepsTheForm() {
        // A wrong password gives a different toast than a connection failure.
        assertLoginFails(TestSupport.USER_WITH_CONSENT, "zlehaslo", "Błąd! Niepoprawne dane logowania.");
    }

    @Test
    public void backEndDownKeepsTheForm() {
        // Stopped before the login, so the request cannot connect.
        backend.stop();
        assertLoginFails(TestSupport.USER_WITH_CONSENT, TestSupport.USER_WITH_CONSENT_PASSWORD,
                "Błąd! Sprawdź połączenie z internetem.");
    }

    /**
     * Shared checks for a failed login: it waits for a toast, then requires the exact message, a
     * hidden dialog, a form that is not finishing, no started activity and an unset logged-in
     * flag.
     */
    private void assertLoginFails(String user, String password, String message) {
        LoginActivity login = TestSupport.submitLogin(user, password);
        Dialog progress = ShadowDialog.getLatestDialog();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertFalse(progress.isShowing());
        assertFalse(login.isFinishing());
        // peekNextStartedActivity leaves the intent in place, unlike getNextStartedActivity in
        // TestSupport.next.
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertFalse(preferences.getBoolean("SHARED_PREF_IS_LOGGED_IN", false));
    }

    private static String text(MainActivity main, int id) {
        // The lookup starts at the drawer's RecyclerView, so only views inside the drawer are
        // found.
        return ((TextView) main.findViewById(R.id.menu_recycler).findViewById(id)).getText().toString();
    }

    /**
     * Taps the drawer menu entry with that title.
     */
    private static void tapMenu(MainActivity main, String title) {
        RecyclerView menu = (RecyclerView) main.findViewById(R.id.menu_recycler);
        // Only rows currently attached to the RecyclerView are visited, so an entry scrolled out
        // of view is not found and the test fails.
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView name = (TextView) menu.getChildAt(i).findViewById(R.id.material_drawer_name);
            // Rows without a name view are skipped; contentEquals compares the CharSequence from
            // getText directly.
            if (name != null && title.contentEquals(name.getText())) {
                name.performClick();
                return;
            }
        }
        fail("no menu entry " + title);
    }
}
