/*
 * Covers starting a report from the reports screen. The add button opens a NewReportFragment with
 * six titled tabs, stores an incomplete Report and sets an incomplete-report flag in preferences.
 * Going to sales through the menu keeps that report, so the button reads "Edytuj raport" and
 * reopening it shows the same report with its place. Reports already marked complete are skipped,
 * and the new report takes the existing row count as its id.
 */
package pl.tallevio.lenovoretailapp.report;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStub;
import io.realm.Realm;
import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.TestSupport;
import pl.tallevio.lenovoretailapp.mvp.model.Report;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.MainFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.DetailsFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.NewReportFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J6: starting a report from the reports screen, leaving it for sales and resuming it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewReportTest {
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
    public void addButtonOpensTheSixReportTabsOnANewReport() {
        MainActivity main = TestSupport.loginToMain();
        NewReportFragment report = ReportScreens.pressAddReport(main);

        TabLayout tabs = (TabLayout) report.getView().findViewById(R.id.new_report_tabs);
        // The titles are checked by position, so their order must match the pager's tabs.
        String[] titles = {"Szczegóły", "Ekspozycja", "Udział", "Konkurencja", "Zdjęcia", "Komentarze"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        assertTrue(ReportScreens.tab(report, 0) instanceof DetailsFragment);
        Report stored = ReportScreens.realm().where(Report.class).findFirst();
        // With no reports stored, the new report gets id 0.
        assertEquals(0, stored.getId());
        assertFalse(stored.isComplete());
        // The default here is false, so the assertion only passes if the flag was actually written
        // as true.
        assertTrue(ReportScreens.preferences()
                .getBoolean("SHARED_PREF_REPORT_INCOMPLETED", false));
    }

    @Test
    public void salesFromTheMenuKeepsTheReportToResume() {
        MainActivity main = TestSupport.loginToMain();
        NewReportFragment report = ReportScreens.pressAddReport(main);
        DetailsFragment details = ReportScreens.tab(report, 0);
        // A place is chosen so that, after resuming, the title shows it was kept.
        ReportScreens.pick(details.getView().findViewById(R.id.details_place), "ul. Pawia 5, 31-154 Kraków");

        ReportScreens.withText(main.findViewById(R.id.menu_recycler), "Sprzedaż").performClick();
        ReportScreens.idle();
        assertTrue(main.getCurrentFragment() instanceof MainFragment);
        // The menu shows the main screen on its pager page 1.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.main_viewpager)).getCurrentItem());
        assertEquals("Edytuj raport", ((TextView) main.findViewById(R.id.add_report_text)).getText().toString());

        report = ReportScreens.pressAddReport(main);
        // Still one row, so pressing the button again resumed the report instead of creating
        // another.
        assertEquals(1, ReportScreens.realm().where(Report.class).findAll().size());
        // The title begins with the place picked before leaving, followed by " - " and a second
        // part.
        assertEquals("ul. Pawia 5, 31-154 Kraków - RTV Euro AGD",
                ((TextView) report.getView().findViewById(R.id.new_report_title)).getText().toString());
    }

    @Test
    public void sentReportsAreNotResumedAndTheNewIdIsTheRowCount() {
        Realm realm = ReportScreens.realm();
        // Stores complete reports with ids 0 and 1 before login.
        for (int id = 0; id < 2; id++) {
            Report sent = new Report(id);
            sent.setComplete(true);
            realm.copyToRealmOrUpdate(sent);
        }
        MainActivity main = TestSupport.loginToMain();
        ReportScreens.pressAddReport(main);

        Report opened = realm.where(Report.class).equalTo("complete", false).findFirst();
        // The new incomplete report gets id 2, the count of rows before it was added, giving three
        // rows in all.
        assertEquals(2, opened.getId());
        assertEquals(3, realm.where(Report.class).findAll().size());
    }
}
