/*
 * Covers a report's share tab, where each competitor in a category gets a count. Counts typed into
 * the rows are saved to the stored Competitor records, and the category's mark turns to check once
 * its rows are filled. Next moves the report pager on to tab 3. count() reads the stored value for
 * a competitor code.
 */
package pl.tallevio.lenovoretailapp.report;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStub;
import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.TestSupport;
import pl.tallevio.lenovoretailapp.mvp.model.Competitor;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.NewReportFragment;

import static org.junit.Assert.assertEquals;

/**
 * J10: the share tab of a report, a count per competitor.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend(backend);
    }

    static int count(String code) {
        // Fails on a null when no competitor has that code.
        return ReportScreens.realm().where(Competitor.class).equalTo("code", code).findFirst().getCount();
    }

    @Test
    public void countsPerCompetitorAreStoredAndCompleteTheCategory() {
        MainActivity main = TestSupport.loginToMain();
        NewReportFragment report = ReportScreens.pressAddReport(main);
        ((TabLayout) report.getView().findViewById(R.id.new_report_tabs)).getTabAt(2).select();
        ReportScreens.idle();
        View share = ReportScreens.tab(report, 2).getView();
        View categories = share.findViewById(R.id.part_categories);
        // Before any count is entered, Tablety shows alert.
        assertEquals(R.drawable.ic_alert, ReportScreens.icon(ReportScreens.listRow(categories, "Tablety"), R.id.comp_icon));

        ReportScreens.pick(categories, "Tablety");
        ListView rows = (ListView) share.findViewById(R.id.part_listview);
        assertEquals(2, rows.getChildCount());
        ((EditText) ReportScreens.row(rows, "Samsung").findViewById(R.id.part_item_count)).setText("12");
        EditText apple = (EditText) ReportScreens.row(rows, "Apple").findViewById(R.id.part_item_count);
        apple.setText("0");
        // Done on Apple's field is followed by idle, after which Samsung's 12 is also stored and
        // marked.
        apple.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ReportScreens.idle();
        assertEquals(R.drawable.ic_check, ReportScreens.icon(ReportScreens.row(rows, "Samsung"), R.id.part_item_icon));
        assertEquals(12, count("SAM-T"));
        // An entered 0 is kept as 0, which is distinct from the -1 that SAM-S still holds, since
        // no count was entered for it.
        assertEquals(0, count("APL-T"));
        assertEquals(-1, count("SAM-S"));
        assertEquals(R.drawable.ic_check, ReportScreens.icon(ReportScreens.listRow(categories, "Tablety"), R.id.comp_icon));
        // Smartfony stays alert because none of its rows were filled.
        assertEquals(R.drawable.ic_alert, ReportScreens.icon(ReportScreens.listRow(categories, "Smartfony"), R.id.comp_icon));

        share.findViewById(R.id.next_button).performClick();
        ReportScreens.idle();
        assertEquals(3, ReportScreens.pager(report).getCurrentItem());
    }
}
