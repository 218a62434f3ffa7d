/*
 * Drives the details tab of a new report through choosing a place, the meeting and promoter
 * questions, the brand exposition selectors and the request for the place's last visit. Helpers
 * here post a visit to the back end using the logged-in user's stored token. They also count the
 * last-visit answers the tab has logged under the OnResponse tag and wait on that count. This is
 * needed because the answer arrives over real HTTP while Robolectric's main looper stays paused.
 * WARSAW is place 1, which shows two brand sections, and GDANSK is place 4, which shows only one.
 */
package pl.tallevio.lenovoretailapp.report;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import backend.BackendStub;
import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.TestSupport;
import pl.tallevio.lenovoretailapp.mvp.model.Exposition;
import pl.tallevio.lenovoretailapp.mvp.model.Mark;
import pl.tallevio.lenovoretailapp.mvp.model.Report;
import pl.tallevio.lenovoretailapp.mvp.model.User;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.NewReportFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J7: the details tab of a report.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    /**
     * Labels picked from the place list; the chosen label plus the shop name makes the report
     * title.
     */
    static final String WARSAW = "ul. Marszałkowska 104, 00-017 Warszawa";
    static final String GDANSK = "ul. Długa 47, 80-831 Gdańsk";

    /**
     * Reassigned by restartBackend in the expired-session test, so tearDown stops the live
     * instance.
     */
    BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend(backend);
    }

    /**
     * Gives the stand-in a second of real time to answer any request the screen has just sent.
     */
    static void settle() throws InterruptedException {
        // About one second in total (twenty rounds of idle plus 50 ms). It is used where the test
        // must show that no further answer arrives, rather than waiting for one.
        for (int i = 0; i < 20; i++) {
            ReportScreens.idle();
            Thread.sleep(50);
        }
    }

    /**
     * Stores a visit to the place at the back end, as a report sent earlier would have: marks holds
     * the JSON array of the marks with their exposition flags.
     */
    static void previousVisit(BackendStub backend, int placeId, String marks) throws IOException {
        // Takes the token of the first stored user, so it must run after loginToMain has stored
        // one.
        String token = ReportScreens.realm().where(User.class).findFirst().getAuthToken();
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.getBaseUrl() + "mobile/visit").openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Authorization", token);
        connection.setDoOutput(true);
        // The marks text goes into the body unchanged, so the caller must pass a valid JSON array.
        connection.getOutputStream().write(("{\"place\": {\"id\": " + placeId + "}, \"competitors\": [], \"marks\": " + marks + "}")
                .getBytes(StandardCharsets.UTF_8));
        // Reading the response code sends the request; any status but 200 fails the test before
        // the screen is opened.
        assertEquals(200, connection.getResponseCode());
    }

    /**
     * How many answers to the last-visit request the details tab has handled (it logs each one).
     */
    static int lastVisitAnswers() {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OnResponse")) {
            // Every logged entry starting with GetLastMarks counts, whatever the outcome, so a 401
            // answer is counted too.
            if (item.msg.startsWith("GetLastMarks")) {
                count++;
            }
        }
        return count;
    }

    /**
     * Runs the main looper until the details tab has handled that many last-visit answers.
     */
    static void lastVisitAnswers(int count) {
        // Waits for at least that many answers; tests that need the exact number compare
        // lastVisitAnswers() afterwards.
        TestSupport.waitFor(() -> lastVisitAnswers() >= count);
    }

    static Exposition exposition(String markName) {
        // Finds the mark by name in the app's store; its Exposition holds the flags its brand
        // section shows.
        return ReportScreens.realm().where(Mark.class).equalTo("name", markName).findFirst().getExposition();
    }

    static View brandSelect(View details, int sectionId, int selectId) {
        // Each brand section holds the same set of selectors: the section id picks the brand and
        // the select id picks the flag.
        return details.findViewById(sectionId).findViewById(selectId);
    }

    @Test
    public void placeQuestionsWorkerAndDateAreStoredAndNextOpensExposition() {
        MainActivity main = TestSupport.loginToMain();
        NewReportFragment report = ReportScreens.pressAddReport(main);
        // Tab 0 is the details tab.
        View details = ReportScreens.tab(report, 0).getView();

        ReportScreens.pick(details.findViewById(R.id.details_place), WARSAW);
        // Choosing a place sends the last-visit request; waiting for its answer keeps the later
        // assertions from racing it.
        lastVisitAnswers(1);
        assertEquals(WARSAW + " - Media Expert", ((TextView) report.getView().findViewById(R.id.new_report_title)).getText().toString());
        assertEquals("Media Expert", ((TextView) details.findViewById(R.id.details_shop)).getText().toString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.details_lenovo).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.details_motorola).getVisibility());
        // With no earlier visit at the back end, the wall flag starts false.
        assertFalse(exposition("Lenovo").isWall());

        brandSelect(details, R.id.details_lenovo, R.id.select_wall).performClick();
        details.findViewById(R.id.details_plan_meeting).findViewById(R.id.yes_button).performClick();
        details.findViewById(R.id.details_meeting).findViewById(R.id.no_button).performClick();
        details.findViewById(R.id.details_promotor).findViewById(R.id.yes_button).performClick();
        ((EditText) details.findViewById(R.id.details_worker_name)).setText("Ewa Wiśniewska");
        details.findViewById(R.id.next_button).performClick();
        // One idle lets the pager move and the stored answers be written before they are checked.
        ReportScreens.idle();

        assertEquals(1, ReportScreens.pager(report).getCurrentItem());
        assertTrue(exposition("Lenovo").isWall());
        assertFalse(exposition("Motorola").isWall());
        Report stored = ReportScreens.realm().where(Report.class).findFirst();
        assertEquals(1, stored.getPlace().getId());
        assertTrue(stored.isPlaned_visit());
        assertFalse(stored.isVisit_impossible());
        assertTrue(stored.isPromotor_shop());
        assertEquals("Ewa Wiśniewska", stored.getPromotor_or_worker());
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertEquals(today, stored.getDate());
        assertEquals(today, ((TextView) details.findViewById(R.id.details_date)).getText().toString());
    }

    @Test
    public void brandSectionsShowThePlacesLastVisitAndKeepTheUsersChange() throws Exception {
        MainActivity main = TestSupport.loginToMain();
        // Place 1's earlier visit sets wall and catalog on mark 1 and stand on mark 2.
        previousVisit(backend, 1, "[{\"id\": 1, \"exposition\": {\"wall\": true, \"catalog\": true}},"
                + " {\"id\": 2, \"exposition\": {\"stand\": true}}]");
        NewReportFragment report = ReportScreens.pressAddReport(main);
        View details = ReportScreens.tab(report, 0).getView();

        ReportScreens.pick(details.findViewById(R.id.details_place), WARSAW);
        lastVisitAnswers(1);
        // The answer is applied both to the stored expositions and to the selectors.
        assertTrue(exposition("Lenovo").isWall());
        assertTrue(exposition("Motorola").isStand());
        assertTrue(brandSelect(details, R.id.details_lenovo, R.id.select_wall).isSelected());
        assertTrue(brandSelect(details, R.id.details_lenovo, R.id.select_catalog).isSelected());
        assertFalse(brandSelect(details, R.id.details_lenovo, R.id.select_table).isSelected());
        assertTrue(brandSelect(details, R.id.details_motorola, R.id.select_stand).isSelected());

        // The user's tap turns wall off. The test then switches to tab 3 and back to see whether
        // the change survives.
        brandSelect(details, R.id.details_lenovo, R.id.select_wall).performClick();
        TabLayout tabs = (TabLayout) report.getView().findViewById(R.id.new_report_tabs);
        tabs.getTabAt(3).select();
        ReportScreens.idle();
        tabs.getTabAt(0).select();
        settle();
        // Fetched again because switching tabs can replace the details view.
        details = ReportScreens.tab(report, 0).getView();
        // settle gives a second for any new last-visit answer. The count staying at 1 shows that
        // returning to the tab did not reload the last visit over the user's change.
        assertEquals(1, lastVisitAnswers());
        assertFalse(exposition("Lenovo").isWall());
        assertFalse(brandSelect(details, R.id.details_lenovo, R.id.select_wall).isSelected());
    }

    @Test
    public void aOneBrandPlaceGetsBackOnlyItsOwnBrandsLastVisit() throws Exception {
        MainActivity main = TestSupport.loginToMain();
        // The app sends every mark it knows, whatever the place carries.
        previousVisit(backend, 4, "[{\"id\": 1, \"exposition\": {\"wall\": true}},"
                + " {\"id\": 2, \"exposition\": {\"stand\": true}}]");
        NewReportFragment report = ReportScreens.pressAddReport(main);
        View details = ReportScreens.tab(report, 0).getView();

        // Place 4 carries only mark 1, so the mark 2 section is hidden. Only the wall flag sent
        // for mark 1 comes back, and its stand stays unselected.
        ReportScreens.pick(details.findViewById(R.id.details_place), GDANSK);
        lastVisitAnswers(1);
        assertEquals(View.VISIBLE, details.findViewById(R.id.details_lenovo).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.details_motorola).getVisibility());
        assertTrue(brandSelect(details, R.id.details_lenovo, R.id.select_wall).isSelected());
        assertFalse(brandSelect(details, R.id.details_lenovo, R.id.select_stand).isSelected());
    }

    @Test
    public void withTheSessionExpiredThePlaceIsChosenWithoutTheLastVisit() throws Exception {
        MainActivity main = TestSupport.loginToMain();
        NewReportFragment report = ReportScreens.pressAddReport(main);
        View details = ReportScreens.tab(report, 0).getView();
        // The back end answers the last-visit request of the expired session with 401.
        backend = TestSupport.restartBackend(backend);

        ReportScreens.pick(details.findViewById(R.id.details_place), WARSAW);
        // The 401 answer is still logged and counted; settle then gives the tab time to handle it.
        lastVisitAnswers(1);
        settle();
        assertEquals(View.VISIBLE, details.findViewById(R.id.details_lenovo).getVisibility());
        // The section is still shown, but none of its selectors are restored.
        assertFalse(brandSelect(details, R.id.details_lenovo, R.id.select_wall).isSelected());
    }
}
