/*
 * Checks the completion banner on the reports screen. With the show-completed flag set before
 * login, the banner is visible and the flag is cleared at once. The banner is gone after four
 * seconds of idle time, and a newly built MainActivity no longer shows it because the flag was
 * cleared.
 */
package pl.tallevio.lenovoretailapp.report;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStub;
import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.TestSupport;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * J5: the reports screen, the first tab of the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsScreenTest {
    BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend(backend);
    }

    @Test
    public void reportsScreenOffersANewReportAndShowsTheBannerOnceAfterASend() {
        SharedPreferences preferences = ReportScreens.preferences();
        // The flag is written before login so the screen finds it when it starts.
        preferences.edit().putBoolean("SHARED_PREF_SHOW_COMPLETED", true).apply();

        MainActivity main = TestSupport.loginToMain();
        assertEquals("Dodaj nowy raport", ((TextView) main.findViewById(R.id.add_report_text)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.report_complete).getVisibility());
        // The default here is true, so false proves the screen cleared the flag as soon as it
        // showed the banner.
        assertFalse(preferences.getBoolean("SHARED_PREF_SHOW_COMPLETED", true));
        // Four seconds on the main looper lets the delayed work that hides the banner run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, main.findViewById(R.id.report_complete).getVisibility());

        // A new activity reads the cleared flag, so the banner shows only once per send.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.report_complete).getVisibility());
    }
}
