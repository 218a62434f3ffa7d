/*
 * Covers a report's exposition tab. Picking a category lists its series; No marks a series
 * unavailable and complete, while Yes opens its details fragment, marks it available but not
 * complete and saves the category in preferences. A category's mark shows check only while all its
 * series are complete. openExposition, which ExpositionDetailsTest reuses, reaches the tab from
 * the details tab, and series() reads a stored Series by id. One test lays out with native
 * graphics to check that the list grows to fit a wrapping series name.
 */
package pl.tallevio.lenovoretailapp.report;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendStub;
import io.realm.Realm;
import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.TestSupport;
import pl.tallevio.lenovoretailapp.mvp.model.Series;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.ExpositionDetailsFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.NewReportFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J8: the exposition tab of a report.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpositionTest {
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
     * Opens a new report and goes on from the details tab to the exposition tab.
     */
    static View openExposition(MainActivity main) {
        NewReportFragment report = ReportScreens.pressAddReport(main);
        // The details tab's Next button moves the pager on; idle lets the switch finish before tab
        // 1 is read.
        ReportScreens.tab(report, 0).getView().findViewById(R.id.next_button).performClick();
        ReportScreens.idle();
        return ReportScreens.tab(report, 1).getView();
    }

    static Series series(int id) {
        // findFirst gives null when no series has that id.
        return ReportScreens.realm().where(Series.class).equalTo("id", id).findFirst();
    }

    @Test
    public void noCompletesASeriesAndYesOpensItsDetails() {
        MainActivity main = TestSupport.loginToMain();
        View exposition = openExposition(main);
        ReportScreens.pick(exposition.findViewById(R.id.expo_categories), "Notebooki");
        ListView rows = (ListView) exposition.findViewById(R.id.exposition_listview);
        // getChildCount counts laid-out rows, so 3 also means all of Notebooki's series are on
        // screen.
        assertEquals(3, rows.getChildCount());
        View ideaPad = ReportScreens.row(rows, "IdeaPad");
        // A series starts with the alert mark before it is answered.
        assertEquals(R.drawable.ic_alert, ReportScreens.icon(ideaPad, R.id.expo_icon));

        ideaPad.findViewById(R.id.no_button).performClick();
        ReportScreens.idle();
        // The row is looked up again because answering can rebind the list.
        assertEquals(R.drawable.ic_check, ReportScreens.icon(ReportScreens.row(rows, "IdeaPad"), R.id.expo_icon));
        assertFalse(series(1).isAvailable());
        assertTrue(series(1).getComplete());

        ReportScreens.row(rows, "Yoga").findViewById(R.id.yes_button).performClick();
        ReportScreens.idle();
        // Yes replaces the current fragment with the details screen, titled with the series name
        // followed by the category.
        assertTrue(main.getCurrentFragment() instanceof ExpositionDetailsFragment);
        assertEquals("Yoga Notebooki", ((TextView) main.findViewById(R.id.expo_details_title)).getText().toString());
        assertTrue(series(2).isAvailable());
        assertFalse(series(2).getComplete());
        // The chosen category is kept under this key; after Next in ExpositionDetailsTest the tab
        // shows "Tablety" again.
        assertEquals("Notebooki", ReportScreens.preferences().getString("SHARED_PREF_SHOW_EXPOSITION_POS", null));
    }

    @Test
    public void categoryMarkIsCompleteOnlyWhileAllItsSeriesAre() {
        MainActivity main = TestSupport.loginToMain();
        View exposition = openExposition(main);
        View categories = exposition.findViewById(R.id.expo_categories);
        assertEquals(R.drawable.ic_alert, ReportScreens.icon(ReportScreens.listRow(categories, "Tablety"), R.id.expo_icon));

        ReportScreens.pick(categories, "Tablety");
        ListView rows = (ListView) exposition.findViewById(R.id.exposition_listview);
        // After No on the first row, Tablety turns to check while Notebooki stays alert, so each
        // category's mark depends only on its own series.
        rows.getChildAt(0).findViewById(R.id.no_button).performClick();
        ReportScreens.idle();
        assertEquals(R.drawable.ic_check, ReportScreens.icon(ReportScreens.listRow(categories, "Tablety"), R.id.expo_icon));
        assertEquals(R.drawable.ic_alert, ReportScreens.icon(ReportScreens.listRow(categories, "Notebooki"), R.id.expo_icon));

        // Yes on the same row makes that series incomplete again and opens its details; Next from
        // there returns to the tab without answering anything.
        rows.getChildAt(0).findViewById(R.id.yes_button).performClick();
        ReportScreens.idle();
        main.findViewById(R.id.next_button).performClick();
        ReportScreens.idle();
        // The exposition view is fetched again from the current report fragment, because the one
        // read before belongs to the earlier screen.
        exposition = ReportScreens.tab((NewReportFragment) main.getCurrentFragment(), 1).getView();
        assertEquals(R.drawable.ic_alert, ReportScreens.icon(ReportScreens.listRow(
                exposition.findViewById(R.id.expo_categories), "Tablety"), R.id.expo_icon));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void listIsAsTallAsItsRowsWithASeriesNameOverSeveralLines() {
        MainActivity main = TestSupport.loginToMain();
        Realm store = ReportScreens.realm();
        // Realm accepts changes to a managed object only inside a transaction.
        store.beginTransaction();
        series(1).setName("IdeaPad Slim 3, IdeaPad Flex 5 i IdeaPad Gaming 3 z procesorami Intel Core oraz AMD Ryzen");
        store.commitTransaction();
        View exposition = openExposition(main);
        ReportScreens.pick(exposition.findViewById(R.id.expo_categories), "Notebooki");
        ListView rows = (ListView) exposition.findViewById(R.id.exposition_listview);
        // The list is as tall as its three rows as they are laid out: the long name wraps.
        assertEquals(3, rows.getChildCount());
        // When the last row's bottom equals the list's height, the list is exactly as tall as its
        // rows, neither cut short nor padded.
        assertEquals(rows.getChildAt(2).getBottom(), rows.getHeight());
    }
}
