/*
 * Drives the competition tab of a new report against a back-end stub. It covers picking
 * competitors from the add dialog, toggling their display elements, attaching a camera photo, and
 * copying the competitor list from an earlier visit at a chosen place. setUp opens a new report
 * for every test. The helpers find the dialog's list, tap its rows, read the first row after
 * idling the main looper, and flatten an Exposition into seven booleans in a fixed order.
 * postVisit logs in over plain HTTP for a bearer token and then stores an earlier visit at the
 * stub, so the copy button has something to fetch.
 */
package pl.tallevio.lenovoretailapp.report.tabs;

import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;
import io.realm.Realm;
import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.TestSupport;
import pl.tallevio.lenovoretailapp.mvp.model.Competitor;
import pl.tallevio.lenovoretailapp.mvp.model.Exposition;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.MainFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.CompetitionFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.DetailsFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.NewReportFragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tab 3, Konkurencja: J11 add a competitor, J12 copy from the last visit, J13 display elements,
 * J14 a competitor's photo.
 */
@RunWith(RobolectricTestRunner.class)
public class CompetitionTest {
    BackendStub backend;
    NewReportFragment report;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        // Every test starts on a report just opened from the main screen, before any tab is
        // chosen.
        report = ReportTabs.openReport();
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend(backend);
    }

    @Test
    public void competitorPickedInTheDialogJoinsTheList() {
        CompetitionFragment competition = ReportTabs.tab(report, 3, CompetitionFragment.class);
        ListView offered = openDialog(competition);
        // Seven competitors are offered at first, and position 1 is the one read back below as id
        // 2.
        assertEquals(7, offered.getCount());
        assertEquals("Marka: Dell - Kategoria: Notebooki ID: 2", offered.getItemAtPosition(1).toString());
        tap(offered, 1);

        Competitor dell = ReportTabs.store().where(Competitor.class).equalTo("id", 2).findFirst();
        assertTrue(dell.isOnList());
        // The tab's own list now has the one competitor picked.
        assertEquals(1, list(competition).getCount());
        // Seven were offered before and one is now listed, so six remain.
        assertEquals(6, openDialog(competition).getCount());
    }

    @Test
    public void withEveryCompetitorListedNoneIsOffered() {
        Realm realm = ReportTabs.store();
        // Every competitor is marked as listed before the tab opens, which leaves the dialog
        // nothing to offer.
        for (Competitor competitor : realm.where(Competitor.class).findAll()) {
            competitor.setOnList(true);
        }
        CompetitionFragment competition = ReportTabs.tab(report, 3, CompetitionFragment.class);
        competition.getView().findViewById(R.id.add_new_competitor).performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals("Cała dostępna konkurencja jest już dodana.", ShadowToast.getTextOfLatestToast());
        // Only the toast appears; no dialog fragment is added under the "dialog" tag.
        assertEquals(null, competition.getChildFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void lastVisitsCompetitorsComeBackWithTheirDisplayElements() throws IOException {
        // Stores a visit at place 1 in which competitor 2 is listed with table, leaflet and wall
        // set.
        postVisit(1, "{\"id\":2,\"onList\":true,\"exposition\":{\"table\":true,\"leaflet\":true,\"wall\":true}}");
        // Copying works from the place chosen in the Details tab, so a place is picked before tab
        // 3 is opened.
        choosePlace(0);
        CompetitionFragment competition = ReportTabs.tab(report, 3, CompetitionFragment.class);
        competition.getView().findViewById(R.id.copy_competitors).performClick();
        // The copy is downloaded in the background, so the test polls until the tab's list has one
        // row.
        TestSupport.waitFor(() -> list(competition).getCount() == 1);

        Competitor dell = ReportTabs.store().where(Competitor.class).equalTo("id", 2).findFirst();
        assertTrue(dell.isOnList());
        // flags() reads in the order table, leaflet, shelf end, wall, stand, branding, catalog.
        // The posted table, leaflet and wall are at positions 0, 1 and 3, which gives true, true,
        // false, true, false, false, false.
        assertArrayEquals(new boolean[]{true, true, false, true, false, false, false}, flags(dell.getExposition()));
        assertTrue(row(competition).findViewById(R.id.select_table).isSelected());
        // select_partner_table shows the branding flag, which the posted visit leaves off, so the
        // row's views follow the copied flags.
        assertFalse(row(competition).findViewById(R.id.select_partner_table).isSelected());
    }

    @Test
    public void copyNeedsAPlaceAnEarlierVisitAndTheBackEnd() throws IOException {
        CompetitionFragment competition = ReportTabs.tab(report, 3, CompetitionFragment.class);
        competition.getView().findViewById(R.id.copy_competitors).performClick();
        // With no place chosen, the press fails at once with a toast asking for a place first.
        assertEquals("Najpierw wybierz placówke na ekranie SZCZEGÓŁY.", ShadowToast.getTextOfLatestToast());

        ReportTabs.tab(report, 0, DetailsFragment.class);
        // No earlier visit was posted for the place at index 1 in this test, so the answer carries
        // no data and the "no data" toast is shown.
        choosePlace(1);
        View copy = ReportTabs.tab(report, 3, CompetitionFragment.class).getView().findViewById(R.id.copy_competitors);
        copy.performClick();
        TestSupport.waitFor(() -> "Brak danych z poprzedniej wizyty.".equals(ShadowToast.getTextOfLatestToast()));

        // With the stub stopped, the request itself fails and the download error toast appears.
        backend.stop();
        copy.performClick();
        TestSupport.waitFor(() -> "Błąd podczas pobierania!".equals(ShadowToast.getTextOfLatestToast()));

        // Up again, the back end answers the expired session with 401: a failed download too.
        backend = TestSupport.restartBackend(backend);
        // The error toast text is the same as the one before, so toasts are cleared first;
        // otherwise the wait below would pass on the old toast.
        ShadowToast.reset();
        copy.performClick();
        TestSupport.waitFor(() -> "Błąd podczas pobierania!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void copyAnsweredAfterTheReportIsLeftChangesNothing() {
        choosePlace(1);
        CompetitionFragment competition = ReportTabs.tab(report, 3, CompetitionFragment.class);
        MainActivity main = (MainActivity) competition.getActivity();
        // Clears earlier toasts so that shownToastCount counts only those shown after the copy
        // press.
        ShadowToast.reset();
        // The back end answers only once the user has gone to sales from the menu.
        synchronized (backend) {
            competition.getView().findViewById(R.id.copy_competitors).performClick();
            main.changToSales();
            shadowOf(getMainLooper()).idle();
        }
        // Waits one wall-clock second for the late answer to come in and be handled. After that no
        // toast may have been shown and the main fragment must still be current.
        long later = System.currentTimeMillis() + 1000;
        TestSupport.waitFor(() -> System.currentTimeMillis() > later);
        assertEquals(0, ShadowToast.shownToastCount());
        assertTrue(main.getCurrentFragment() instanceof MainFragment);
    }

    @Test
    public void eachDisplayElementTapIsStored() {
        CompetitionFragment competition = ReportTabs.tab(report, 3, CompetitionFragment.class);
        // Adds competitor 1 from position 0, so the tab's list has one row whose elements can be
        // toggled.
        tap(openDialog(competition), 0);
        Exposition exposition = ReportTabs.store().where(Competitor.class).equalTo("id", 1).findFirst().getExposition();

        // In the order of flags(): each tap turns on exactly its own element.
        int[] toggles = {R.id.select_table, R.id.select_leaflets, R.id.select_shelf, R.id.select_wall,
                R.id.select_stand, R.id.select_partner_table, R.id.select_catalog};
        // expected gains one true per step; after the third tap it is true, true, true, false,
        // false, false, false. That shows each tap sets only its own flag and keeps the earlier
        // ones.
        boolean[] expected = new boolean[toggles.length];
        for (int i = 0; i < toggles.length; i++) {
            row(competition).findViewById(toggles[i]).performClick();
            expected[i] = true;
            assertArrayEquals(expected, flags(exposition));
        }
        // A second tap on the table turns its flag back off.
        row(competition).findViewById(R.id.select_table).performClick();
        assertFalse(exposition.isTable());
    }

    @Test
    public void competitorPhotoTakenWithTheCameraShowsInTheRow() throws Exception {
        // Permissions, storage folders, the FileProvider cache and Picasso's provider are set up
        // before the tab builds its rows.
        ReportTabs.allowCamera();
        CompetitionFragment competition = ReportTabs.tab(report, 3, CompetitionFragment.class);
        tap(openDialog(competition), 0);
        View button = row(competition).findViewById(R.id.competition_item_button);
        // Before any photo is taken, the row offers the add-photo button.
        assertEquals(View.VISIBLE, button.getVisibility());

        button.performClick();
        ReportTabs.choosePhoto("Zrób zdjęcie");
        // answerCamera writes an image at the URI the app asked the camera to fill and answers
        // RESULT_OK. It returns that URI so it can be compared with the stored one.
        Uri uri = ReportTabs.answerCamera(competition.getActivity(), CompetitionFragment.TAKE_PHOTO_ACTION_CODE);

        assertEquals(uri.toString(), ReportTabs.store().where(Competitor.class).equalTo("id", 1).findFirst().getUri());
        ImageView photo = (ImageView) row(competition).findViewById(R.id.competition_item_photo);
        // Picasso loads in the background, so the test waits for a drawable before checking
        // visibility.
        ReportTabs.waitForPicture(photo);
        assertEquals(View.VISIBLE, photo.getVisibility());
        // Once the competitor has a photo, the image is shown and the button is hidden.
        assertEquals(View.GONE, row(competition).findViewById(R.id.competition_item_button).getVisibility());
    }

    /**
     * Presses "add competitor" and returns the dialog's list.
     */
    private static ListView openDialog(CompetitionFragment competition) {
        // The dialog is added through the child fragment manager, so the looper is idled before
        // the lookup by tag.
        competition.getView().findViewById(R.id.add_new_competitor).performClick();
        shadowOf(getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) competition.getChildFragmentManager().findFragmentByTag("dialog");
        return (ListView) dialog.getView().findViewById(R.id.competitors_list);
    }

    private static void tap(ListView list, int position) {
        // performItemClick is given the child view at that position, so the row must already be
        // laid out; position is passed again as the id.
        list.performItemClick(list.getChildAt(position), position, position);
        shadowOf(getMainLooper()).idle();
    }

    private static ListView list(CompetitionFragment competition) {
        // The tab's list of competitors already on the report, which is not the dialog's list.
        return (ListView) competition.getView().findViewById(R.id.competition_listview);
    }

    /**
     * The first row as the list shows it.
     */
    private static View row(CompetitionFragment competition) {
        // Idling first lets the adapter rebind after changes to the store, so the row shows the
        // current flags.
        shadowOf(getMainLooper()).idle();
        return list(competition).getChildAt(0);
    }

    private static boolean[] flags(Exposition e) {
        // Every expected array in these tests uses this order: table, leaflet, shelf end, wall,
        // stand, branding, catalog.
        return new boolean[]{e.isTable(), e.isLeaflet(), e.isShelf_end(), e.isWall(), e.isStand(), e.isBranding(), e.isCatalog()};
    }

    /**
     * Picks the place at index in the Details tab's place list, as a tap on it does.
     */
    private void choosePlace(int index) {
        DetailsFragment details = ReportTabs.tab(report, 0, DetailsFragment.class);
        AutoCompleteTextView places = (AutoCompleteTextView) details.getView().findViewById(R.id.details_place);
        // The field gets the exact text of the adapter's item, and idling lets the place-selection
        // listeners run.
        places.setText(places.getAdapter().getItem(index).toString());
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Stores an earlier visit to the place at the back end, with the given competitor entry.
     */
    private void postVisit(int placeId, String competitor) throws IOException {
        // Logs in as the user with consent; the token field of the JSON answer is read as a
        // string.
        String token = post("login_check", null, "{\"login\":\"" + TestSupport.USER_WITH_CONSENT
                + "\",\"password\":\"" + TestSupport.USER_WITH_CONSENT_PASSWORD + "\"}").get("token").getAsString();
        // The visit carries only the place id, an empty marks array and the given competitor
        // inside the competitors array.
        post("mobile/visit", token, "{\"place\":{\"id\":" + placeId + "},\"marks\":[],\"competitors\":[" + competitor + "]}");
    }

    private JsonObject post(String path, String token, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.getBaseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        // Output must be enabled before the request body can be written.
        connection.setDoOutput(true);
        if (token != null) {
            // The token is sent in the Authorization header after the "bearer" prefix.
            connection.setRequestProperty("Authorization", "bearer " + token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws an IOException on an error status, so a refused post fails the
        // test rather than returning a body.
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
