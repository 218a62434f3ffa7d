/*
 * Robolectric tests of the sales tab's targets screen. Each test starts a local HTTP back end in
 * setUp and stops it in tearDown, logs in through TestSupport and switches the main fragment to
 * tab 1. The helpers build on one another: openSalesTab waits until Realm holds both targets,
 * pickPlace fills the list, and addNotebooks walks the add dialog's three lists. Assertions then
 * read the resulting toast or a freshly bound row. Some tests stop, restart or block the back end
 * partway through to reach the failure paths, and the last two call the fragment and adapter
 * directly over tables of cases.
 */
package pl.tallevio.lenovoretailapp.targets;

import android.app.Dialog;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendStub;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.TestSupport;
import pl.tallevio.lenovoretailapp.adapter.TargetsAdapter;
import pl.tallevio.lenovoretailapp.mvp.model.SingleTarget;
import pl.tallevio.lenovoretailapp.mvp.model.Target;
import pl.tallevio.lenovoretailapp.mvp.view.LoginActivity;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.MainFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.TargetsFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J18 (a place's sales targets) and J19 (adding sold products) on the main screen's sales tab.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesTargetsTest {
    /**
     * Reassigned by the restart test, so tearDown always stops the instance that is running at the
     * end.
     */
    BackendStub backend;

    @Before
    public void setUp() throws Exception {
        // Each test gets a new server whose logins, tokens and targets are built in memory from
        // the data file, so figures changed by one test do not carry over.
        backend = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend(backend);
    }

    /**
     * Switches the main screen to the sales tab, as the menu's "Sprzedaż" does.
     */
    private static void toSalesTab(MainActivity main) {
        ((MainFragment) main.getCurrentFragment()).changeTab(1);
        // Runs the work the tab switch posted, so the targets views exist before any lookup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs in, opens the sales tab and waits until the tab's download has stored both targets.
     */
    private static MainActivity openSalesTab() {
        MainActivity main = TestSupport.loginToMain();
        toSalesTab(main);
        // Opens the Realm file the app writes to; the count of two matches the back end's targets
        // list, so this wait must change if that data does.
        Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("lenovomerch.realm").build());
        TestSupport.waitFor(() -> realm.where(Target.class).findAll().size() == 2);
        return main;
    }

    /**
     * Taps the place spinner and then the given entry of its drop-down list.
     */
    private static void pickPlace(MainActivity main, int position) {
        AutoCompleteTextView spinner = (AutoCompleteTextView) main.findViewById(R.id.targets_place);
        spinner.performClick();
        // AutoCompleteTextView keeps its drop-down in the private field mPopup; reading it by
        // reflection lets the test click an entry as a tap would, and this breaks if the field is
        // renamed.
        ListPopupWindow popup = ReflectionHelpers.getField(spinner, "mPopup");
        shadowOf(popup.getListView()).performItemClick(position);
        // Lets the item-click handling and any posted list refresh finish before callers assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The first row of the targets list, bound as the list binds it.
     */
    private static View firstRow(MainActivity main) {
        ListView list = (ListView) main.findViewById(R.id.targets_listview);
        // Passing a null convertView makes the adapter inflate and bind a new row, so no layout
        // pass is needed.
        return list.getAdapter().getView(0, null, list);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * The colour the row's progress bar fills with.
     */
    private static int barColour(View row) {
        // The bar's drawable is a layer list whose progress layer is a ClipDrawable around a
        // GradientDrawable; if the drawable is built another way, these casts throw.
        LayerDrawable layers = (LayerDrawable) ((ProgressBar) row.findViewById(R.id.taget_item_progress)).getProgressDrawable();
        ClipDrawable clip = (ClipDrawable) layers.findDrawableByLayerId(android.R.id.progress);
        return ((GradientDrawable) clip.getDrawable()).getColor().getDefaultColor();
    }

    private static int colour(int id) {
        return RuntimeEnvironment.getApplication().getColor(id);
    }

    /**
     * Taps the add button and returns the dialog it opens.
     */
    private static View openDialog(MainActivity main) {
        main.findViewById(R.id.target_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the most recently shown dialog, so this relies on the add button showing a
        // Dialog at once.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The decor view lets findViewById reach the dialog's content views.
        return dialog.getWindow().getDecorView();
    }

    /**
     * Taps the entry with this label in one of the dialog's lists.
     */
    private static void pick(View dialog, int listId, String label) {
        ListView list = (ListView) dialog.findViewById(listId);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Entries are matched by the item's toString, so the labels must match that string
            // exactly.
            if (adapter.getItem(i).toString().equals(label)) {
                shadowOf(list).performItemClick(i);
                return;
            }
        }
        // A missing label fails the test instead of letting a later step run on a dialog with
        // nothing picked.
        throw new AssertionError("no entry " + label);
    }

    /**
     * Picks Notebooki, IdeaPad, IdeaPad Slim 3 in a new dialog, types the amount (none when null)
     * and presses OK.
     */
    private static void addNotebooks(MainActivity main, String amount) {
        View dialog = openDialog(main);
        // The picks run category, series, product; the subtitle check then confirms that the
        // dialog recorded all three.
        pick(dialog, R.id.target_dialog_list_cat, "Notebooki");
        pick(dialog, R.id.target_dialog_list_ser, "IdeaPad");
        pick(dialog, R.id.target_dialog_list_pro, "IdeaPad Slim 3");
        assertEquals("Kategoria: Notebooki\nSeria: IdeaPad\nProdukt: IdeaPad Slim 3",
                text(dialog, R.id.target_dialog_subtitle));
        // A null amount leaves the field untouched; this covers the empty-amount case.
        if (amount != null) {
            ((EditText) dialog.findViewById(R.id.target_dialog_amount)).setText(amount);
        }
        // The add request's answer arrives asynchronously, so callers wait for the toast.
        dialog.findViewById(R.id.target_dialog_ok).performClick();
    }

    private static void waitForToast() {
        // The text stays null until a toast is shown; callers reset ShadowToast between steps so
        // that an earlier toast cannot end this wait.
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void pickingAPromoterPlaceListsItsPremiumTarget() {
        MainActivity main = openSalesTab();
        ListAdapter places = ((AutoCompleteTextView) main.findViewById(R.id.targets_place)).getAdapter();
        // The user has two places; entry 0 is the one whose target the next steps check.
        assertEquals(2, places.getCount());
        assertEquals("ul. Pawia 5, 31-154 Kraków", places.getItem(1));

        pickPlace(main, 0);

        assertEquals(View.VISIBLE, main.findViewById(R.id.target_add).getVisibility());
        assertEquals(1, ((ListView) main.findViewById(R.id.targets_listview)).getAdapter().getCount());
        View row = firstRow(main);
        assertEquals("Produkty PREMIUM", text(row, R.id.taget_item_category));
        // 12 sold against 40 gives 12 / 40 = 0.30, shown as 30.00%, which lies in the yellow band
        // checked in the colour test below.
        assertEquals("30.00%", text(row, R.id.taget_item_percentage));
        assertEquals("12/40", text(row, R.id.taget_item_value));
        assertEquals(colour(R.color.progressYellow), barColour(row));
    }

    @Test
    public void placeWithoutTargetsSaysThereIsNoData() {
        // The back end goes down once the login is through, so the tab gets no targets.
        LoginActivity login = TestSupport.submitLogin(TestSupport.USER_WITH_CONSENT, TestSupport.USER_WITH_CONSENT_PASSWORD);
        // Waits until the login answer has started the next activity, then stops the server so the
        // main screen's downloads fail.
        TestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        backend.stop();
        MainActivity main = TestSupport.next(login, MainActivity.class);
        toSalesTab(main);

        pickPlace(main, 0);

        // With no targets stored, picking the place shows this toast, hides the add button and
        // leaves the list empty.
        assertEquals("Brak danych dla tej placówki", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.findViewById(R.id.target_add).getVisibility());
        assertEquals(0, ((ListView) main.findViewById(R.id.targets_listview)).getAdapter().getCount());
    }

    @Test
    public void addingSoldProductsRaisesThePlacesFigures() {
        MainActivity main = openSalesTab();
        pickPlace(main, 0);

        addNotebooks(main, "3");
        waitForToast();

        // Three takes the "produkty" form.
        assertEquals("Dodano 3 produkty do kategorii: Notebooki", ShadowToast.getTextOfLatestToast());
        View row = firstRow(main);
        // 12 + 3 = 15 of 40, and 15 / 40 = 0.375, shown as 37.50%.
        assertEquals("15/40", text(row, R.id.taget_item_value));
        assertEquals("37.50%", text(row, R.id.taget_item_percentage));
    }

    @Test
    public void addingWithTheBackEndDownOrTheSessionExpiredSaysItFailed() throws Exception {
        MainActivity main = openSalesTab();
        pickPlace(main, 0);
        // Stopped after the pick, so the row still shows the stored 12/40 while the add request
        // fails.
        backend.stop();

        addNotebooks(main, "3");
        waitForToast();

        assertEquals("Nie udało się dodać produktów", ShadowToast.getTextOfLatestToast());
        assertEquals("12/40", text(firstRow(main), R.id.taget_item_value));

        // The back end is up again but answers the old token with 401.
        backend = TestSupport.restartBackend(backend);
        // Cleared so that the wait below ends only on the second attempt's toast.
        ShadowToast.reset();
        addNotebooks(main, "3");
        waitForToast();
        assertEquals("Nie udało się dodać produktów", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void answerArrivingAfterTheSalesTabIsLeftShowsNothing() {
        MainActivity main = openSalesTab();
        pickPlace(main, 0);
        // The back end answers only once the user has opened a new report instead.
        synchronized (backend) {
            addNotebooks(main, "3");
            main.findViewById(R.id.add_new_report).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Nothing signals that the late answer has been handled, so the test waits a second of
        // wall time before checking that no toast was shown.
        long later = System.currentTimeMillis() + 1000;
        TestSupport.waitFor(() -> System.currentTimeMillis() > later);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void emptyOrOutOfRangeAmountAddsZeroAndLeavingByBackAddsNothing() {
        MainActivity main = openSalesTab();
        pickPlace(main, 0);
        addNotebooks(main, null);
        waitForToast();
        // An empty amount is reported as 0, in the "produktów" form, and leaves the figure at
        // 12/40.
        assertEquals("Dodano 0 produktów do kategorii: Notebooki", ShadowToast.getTextOfLatestToast());
        assertEquals("12/40", text(firstRow(main), R.id.taget_item_value));

        ShadowToast.reset();
        // 99999999999 is larger than the int maximum of 2,147,483,647; the assertions show that it
        // is treated as 0.
        addNotebooks(main, "99999999999");
        waitForToast();
        assertEquals("Dodano 0 produktów do kategorii: Notebooki", ShadowToast.getTextOfLatestToast());
        assertEquals("12/40", text(firstRow(main), R.id.taget_item_value));

        // The next dialog is left by Back before anything is picked.
        openDialog(main);
        // Reset after the dialog opens, so only toasts that follow the Back press are counted.
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().onBackPressed();
        long second = System.currentTimeMillis() + 1000;
        TestSupport.waitFor(() -> System.currentTimeMillis() > second);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void toastNamesTheAmountInItsPolishForm() {
        MainActivity main = TestSupport.loginToMain();
        toSalesTab(main);
        TargetsFragment targets = null;
        // The targets fragment is a child of the current main fragment. The loop keeps the last
        // match; with none, targets stays null and the call below throws.
        for (Fragment fragment : main.getCurrentFragment().getChildFragmentManager().getFragments()) {
            if (fragment instanceof TargetsFragment) {
                targets = (TargetsFragment) fragment;
            }
        }
        // Polish plural forms: 1 takes "produkt", 2 to 4 take "produkty", and 5 and 12 take
        // "produktów" (12 falls in the teens despite ending in 2).
        String[][] cases = {{"1", "Dodano 1 produkt"}, {"2", "Dodano 2 produkty"}, {"4", "Dodano 4 produkty"},
                {"5", "Dodano 5 produktów"}, {"12", "Dodano 12 produktów"}};
        for (String[] c : cases) {
            targets.setHelperVariables(Integer.parseInt(c[0]), "Tablety");
            // The toast is read straight after this call with no waiting, so it must be shown
            // within the call.
            targets.showOnDialogCloseToast(true);
            assertEquals(c[1] + " do kategorii: Tablety", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void progressBarIsRedBelowTenYellowUpToSixtyGreenAbove() {
        // amount, target, expected "amount/target" and bar colour
        Object[][] cases = {{9, 100, "9/100", R.color.progressRed}, {10, 100, "10/100", R.color.progressYellow},
                {60, 100, "60/100", R.color.progressYellow}, {61, 100, "61/100", R.color.progressGreen},
                {50, 40, "50/40", R.color.progressGreen}, {5, 0, "5/100", R.color.progressRed}};
        // 9/100 (9%) is red; 10% and 60% are both yellow, so both band edges are inclusive; 61% is
        // green, and so is 50/40 (125%). A target of 0 is shown as 5/100 and coloured red, so the
        // adapter uses 100 in place of a zero target.
        for (Object[] c : cases) {
            SingleTarget target = new SingleTarget();
            target.setAmount((Integer) c[0]);
            target.setTargetValue((Integer) c[1]);
            List<SingleTarget> rows = Arrays.asList(target);
            View row = new TargetsAdapter(RuntimeEnvironment.getApplication(), rows, "Jan").getView(0, null, null);
            assertEquals(c[2], text(row, R.id.taget_item_value));
            // The "amount/target" text is the failure message, so a failing case can be told
            // apart.
            assertEquals(c[2].toString(), colour((Integer) c[3]), barColour(row));
        }
    }
}
