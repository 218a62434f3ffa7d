/*
 * Drives the series exposition details screen under Robolectric. It checks that amounts set
 * through a picker dialog create numbered items, that answering each item's questions turns the
 * item and product marks from alert to check, and that Next goes back to the exposition tab. The
 * static helpers chain together: openSeries reaches the details list through
 * ExpositionTest.openExposition, then setAmount, openItem and answer act on rows found by their
 * text. Each helper ends with ReportScreens.idle, so the next row lookup sees the list after it
 * has been laid out again. Assertions read both the views and the stored Product records.
 */
package pl.tallevio.lenovoretailapp.report;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStub;
import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.TestSupport;
import pl.tallevio.lenovoretailapp.mvp.model.Product;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.NewReportFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J9: the exposition details screen of one series.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpositionDetailsTest {
    /**
     * Question section ids that questions() checks, in the order it reports them; for example
     * demosoft, stand, table and listwy come out in that order, which is the order the tests'
     * asked lists use. Every id here must exist in an opened item's view, or questions() fails on
     * a null view.
     */
    static final int[] SECTIONS = {R.id.demosoft, R.id.stand, R.id.screen_sticker, R.id.table, R.id.wobler,
            R.id.listwy, R.id.led, R.id.obrecze, R.id.toper, R.id.paski, R.id.stopery};

    /**
     * Set in setUp before each test and passed to stopBackend after it, so every test gets its own
     * backend.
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
     * Opens a new report, answers "Tak" for the category's series and returns its details list.
     */
    static ExpandableListView openSeries(MainActivity main, String category, String series) {
        View exposition = ExpositionTest.openExposition(main);
        ReportScreens.pick(exposition.findViewById(R.id.expo_categories), category);
        // Yes on the series row is what opens the details fragment; No would only complete the
        // series, as ExpositionTest shows.
        ReportScreens.row((ListView) exposition.findViewById(R.id.exposition_listview), series)
                .findViewById(R.id.yes_button).performClick();
        ReportScreens.idle();
        // The list is looked up on the activity, not on the exposition view, because it belongs to
        // the details fragment that has just replaced the tab.
        return (ExpandableListView) main.findViewById(R.id.exposition_details_listview);
    }

    /**
     * Taps the product's "Ilość", turns the picker to the amount and confirms.
     */
    static void setAmount(ExpandableListView list, String product, int amount) {
        ReportScreens.row(list, product).findViewById(R.id.expo_details_header_amount).performClick();
        // The latest dialog is the amount dialog that the tap on "Ilość" has just opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog gives no direct handle on its picker, so picker() searches for it in the
        // decor view.
        picker(dialog.getWindow().getDecorView()).setValue(amount);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ReportScreens.idle();
    }

    /**
     * Taps the numbered item to open its questions, or to close them when they are open.
     */
    static View openItem(ExpandableListView list, String item) {
        View row = ReportScreens.row(list, item);
        // performItemClick needs the adapter position and id, so both are read from the row
        // currently on screen.
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        ReportScreens.idle();
        // The row is looked up again after idle because the relayout can rebind or replace the
        // view that was clicked.
        return ReportScreens.row(list, item);
    }

    /**
     * The questions the open item shows, by section id.
     */
    static List<Integer> questions(View item) {
        List<Integer> shown = new ArrayList<>();
        for (int section : SECTIONS) {
            // Only VISIBLE counts; a section that is GONE or INVISIBLE is left out.
            if (item.findViewById(section).getVisibility() == View.VISIBLE) {
                shown.add(section);
            }
        }
        return shown;
    }

    /**
     * Depth-first search that returns the first NumberPicker in child order, or null when there is
     * none under the view.
     */
    static NumberPicker picker(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        // The instanceof test in the loop condition skips the loop for leaf views, so the casts
        // only run on view groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = picker(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void answer(ExpandableListView list, String item, int section, int button) {
        // Searching inside the section first lets the same button id mean a different answer in
        // each section.
        ReportScreens.row(list, item).findViewById(section).findViewById(button).performClick();
        ReportScreens.idle();
    }

    static int itemIcon(ExpandableListView list, String item) {
        return ReportScreens.icon(ReportScreens.row(list, item), R.id.expo_details_icon);
    }

    /**
     * Scrolls the list back to the top, where the product rows are, and reads the product's mark.
     */
    static int productIcon(ExpandableListView list, String product) {
        list.setSelection(0);
        ReportScreens.idle();
        return ReportScreens.icon(ReportScreens.row(list, product), R.id.imageView);
    }

    static Product product(String name) {
        // Realm's findFirst gives null when no product has that name, so callers fail at once on a
        // mistyped name.
        return ReportScreens.realm().where(Product.class).equalTo("name", name).findFirst();
    }

    @Test
    public void amountsAndAnswersCompleteTheSeriesAndLeadBackToItsCategory() {
        MainActivity main = TestSupport.loginToMain();
        ExpandableListView list = openSeries(main, "Tablety", "Tab");
        setAmount(list, "Tab P12", 0);
        setAmount(list, "Tab M10", 2);
        assertEquals("Ilość: 2", ((TextView) ReportScreens.row(list, "Tab M10").findViewById(R.id.expo_details_header_count)).getText().toString());
        assertEquals(2, product("Tab M10").getCount());
        assertEquals(2, product("Tab M10").getSpecificProducts().size());
        assertEquals(0, product("Tab P12").getSpecificProducts().size());
        // The picker opens at the amount set, so OK without turning it keeps both items.
        ReportScreens.row(list, "Tab M10").findViewById(R.id.expo_details_header_amount).performClick();
        AlertDialog amount = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, picker(amount.getWindow().getDecorView()).getValue());
        amount.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ReportScreens.idle();
        // Confirming the same amount again must not add or drop items; the count stays at 2.
        assertEquals(2, product("Tab M10").getSpecificProducts().size());

        // The four sections a Tab M10 item asks about.
        List<Integer> asked = Arrays.asList(R.id.demosoft, R.id.stand, R.id.table, R.id.listwy);
        assertEquals(asked, questions(openItem(list, "#1 Tab M10")));
        for (int section : asked) {
            answer(list, "#1 Tab M10", section, R.id.available_button);
        }
        // With all four answered as available, item #1 shows the check mark.
        assertEquals(R.drawable.ic_check, itemIcon(list, "#1 Tab M10"));
        // This closes #1 again so that #2's questions open on their own.
        openItem(list, "#1 Tab M10");
        assertEquals(asked, questions(openItem(list, "#2 Tab M10")));
        // subList(0, 3) answers demosoft, stand and table and leaves listwy open, so both item #2
        // and its product still show alert.
        for (int section : asked.subList(0, 3)) {
            answer(list, "#2 Tab M10", section, R.id.empty_button);
        }
        assertEquals(R.drawable.ic_alert, itemIcon(list, "#2 Tab M10"));
        assertEquals(R.drawable.ic_alert, productIcon(list, "Tab M10"));
        // The fourth answer completes #2; an empty answer completes a section just as an available
        // one does.
        answer(list, "#2 Tab M10", R.id.listwy, R.id.empty_button);
        assertEquals(R.drawable.ic_check, itemIcon(list, "#2 Tab M10"));
        assertEquals(R.drawable.ic_check, productIcon(list, "Tab M10"));

        // Next leaves the details screen, and the report pager comes back to position 1 with
        // "Tablety" still chosen and the Tab series marked complete.
        main.findViewById(R.id.next_button).performClick();
        ReportScreens.idle();
        NewReportFragment report = (NewReportFragment) main.getCurrentFragment();
        assertEquals(1, ReportScreens.pager(report).getCurrentItem());
        View exposition = ReportScreens.tab(report, 1).getView();
        assertEquals("Tablety", ((TextView) exposition.findViewById(R.id.expo_categories)).getText().toString());
        assertEquals(R.drawable.ic_check, ReportScreens.icon(
                ReportScreens.row((ListView) exposition.findViewById(R.id.exposition_listview), "Tab"), R.id.expo_icon));
    }

    @Test
    public void anItemShowsItsOwnAnswersInARowThatShowedAnotherProduct() {
        MainActivity main = TestSupport.loginToMain();
        ExpandableListView list = openSeries(main, "Tablety", "Tab");
        List<Integer> asked = Arrays.asList(R.id.demosoft, R.id.stand, R.id.table, R.id.listwy);
        // One item each gives "#1 Tab P12" and "#1 Tab M10", which appear one after the other in
        // the same list.
        setAmount(list, "Tab P12", 1);
        setAmount(list, "Tab M10", 1);
        // Tapping a product row expands that product, so its numbered item becomes visible.
        openItem(list, "Tab P12");
        openItem(list, "#1 Tab P12");
        for (int section : asked) {
            answer(list, "#1 Tab P12", section, R.id.empty_button);
        }
        openItem(list, "#1 Tab P12");
        openItem(list, "Tab M10");
        openItem(list, "#1 Tab M10");
        for (int section : asked) {
            answer(list, "#1 Tab M10", section, R.id.available_button);
        }
        openItem(list, "#1 Tab M10");

        // Expanding Tab P12 again closes Tab M10; its item's row comes back for Tab P12's item.
        openItem(list, "Tab P12");
        View item = openItem(list, "#1 Tab P12");
        for (int section : asked) {
            // Each section must show Tab P12's empty answers and not the available answers entered
            // for Tab M10.
            assertTrue(item.findViewById(section).findViewById(R.id.empty_button).isSelected());
            assertFalse(item.findViewById(section).findViewById(R.id.available_button).isSelected());
        }
        // The store must also hold 0 for getDem on Tab P12's first item, so the empty answers
        // reached Realm as well as the views.
        assertEquals(0, product("Tab P12").getSpecificProducts().get(0).getDem());
    }
}
