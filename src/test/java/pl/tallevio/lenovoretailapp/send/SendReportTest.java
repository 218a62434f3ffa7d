/*
 * Covers sending a report from the comments tab's button against a back-end stub. It checks the
 * visit JSON and photo uploads the stub receives, and the checks that block a send: incomplete
 * tabs, a missing storage permission, no network. It also covers the retry dialog after a failed
 * send, photos that fail twice being skipped, and an answer that arrives after the app is closed.
 * completeReport fills the report straight into the Realm store and writes real files for the
 * camera and gallery photos, so each test can go directly to sending. Several tests hold the
 * stub's monitor to delay its answer, and restartBackend makes the stub answer the old token with
 * 401.
 */
package pl.tallevio.lenovoretailapp.send;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.BackendStub;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.TestSupport;
import pl.tallevio.lenovoretailapp.mvp.model.Category;
import pl.tallevio.lenovoretailapp.mvp.model.Competitor;
import pl.tallevio.lenovoretailapp.mvp.model.Mark;
import pl.tallevio.lenovoretailapp.mvp.model.PhotosType;
import pl.tallevio.lenovoretailapp.mvp.model.Place;
import pl.tallevio.lenovoretailapp.mvp.model.Product;
import pl.tallevio.lenovoretailapp.mvp.model.Report;
import pl.tallevio.lenovoretailapp.mvp.model.Series;
import pl.tallevio.lenovoretailapp.mvp.view.LoginActivity;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.NewReportFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J17: sending the report from the comments tab's button.
 */
@RunWith(RobolectricTestRunner.class)
public class SendReportTest {
    BackendStub backend;
    Realm realm;

    @Before
    public void setUp() throws Exception {
        // A fresh stub for each test, stopped in tearDown.
        backend = TestSupport.startBackend();
        // The user has allowed the camera and the storage, as MainActivity asks at its start.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The photos tab, built beside the comments tab, loads its thumbnails through Picasso.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Same store name the app uses, so the test reads and changes what the app's tabs store.
        realm = Realm.getInstance(new RealmConfiguration.Builder().name("lenovomerch.realm").build());
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend(backend);
    }

    @Test
    public void completeReportIsSentWithItsPhotosAndTheNextVisitStartsFromIt() throws Exception {
        MainActivity main = openNewReport();
        completeReport();
        selectTab(main, 5);
        main.findViewById(R.id.add_new_comment).performClick();
        ((EditText) main.findViewById(R.id.comment_title)).setText("Brak cenówek");
        ((EditText) main.findViewById(R.id.comment_message)).setText("Na regale z tabletami");
        // send switches to tab 5, presses the send button and idles the looper.
        send(main);

        // A successful send moves on to the login screen.
        LoginActivity login = TestSupport.next(main, LoginActivity.class);
        assertEquals("Raport przesłano.", ShadowToast.getTextOfLatestToast());
        // 3/3 counts competitor 1's photo and the photos of types 1 and 2; type 3 was answered
        // without a photo.
        assertEquals("Trwa przesyłanie zdjęć 3/3", ((TextView) main.findViewById(R.id.send_report_title)).getText().toString());
        JsonObject visit = backend.getVisits().get(0);
        assertEquals(1, visit.getAsJsonObject("place").get("id").getAsInt());
        assertTrue(visit.get("planed_visit").getAsBoolean());
        assertEquals("Adam Nowak", visit.get("promotor_or_worker").getAsString());
        assertEquals("Brak cenówek", visit.getAsJsonObject("comment").get("title").getAsString());
        assertEquals("Na regale z tabletami", visit.getAsJsonObject("comment").get("message").getAsString());
        JsonObject product = visit.getAsJsonArray("categories").get(0).getAsJsonObject().getAsJsonArray("series")
                .get(0).getAsJsonObject().getAsJsonArray("products").get(0).getAsJsonObject();
        // 2 is the count completeReport gives every product.
        assertEquals(2, product.get("count").getAsInt());
        JsonObject hp = visit.getAsJsonArray("competitors").get(0).getAsJsonObject();
        // Competitor 1 was counted 4, put on the list and given the table.
        assertEquals(4, hp.get("count").getAsInt());
        assertTrue(hp.get("onList").getAsBoolean() && hp.getAsJsonObject("exposition").get("table").getAsBoolean());
        assertTrue(visit.getAsJsonArray("marks").get(0).getAsJsonObject().getAsJsonObject("exposition").get("stand").getAsBoolean());
        // Competitor photos first, then the photo types that have a photo.
        List<BackendStub.UploadedPhoto> photos = backend.getPhotos(1);
        assertEquals(3, photos.size());
        // The first upload is competitor 1's photo, with competitor id 1, category id 1 and type
        // id 0. Its content is the bytes photo() wrote, which are the file name.
        assertEquals(Arrays.asList(1, 1, 0), Arrays.asList(photos.get(0).competitorId, photos.get(0).categoryId, photos.get(0).typeId));
        assertEquals("IMG_HP.jpeg", new String(photos.get(0).content));
        // Then come type 1 and type 2; type 2's gallery file arrives with its name as its content.
        assertEquals(Arrays.asList(1, 2), Arrays.asList(photos.get(1).typeId, photos.get(2).typeId));
        assertEquals("IMG_2.jpeg", new String(photos.get(2).content));

        // LoginActivity logs in again by itself and shows the reports screen with the banner.
        MainActivity again = TestSupport.next(login, MainActivity.class);
        assertEquals(View.VISIBLE, again.findViewById(R.id.report_complete).getVisibility());
        assertEquals("Dodaj nowy raport", ((TextView) again.findViewById(R.id.add_report_text)).getText().toString());
        // No incomplete report is left after the send.
        assertEquals(0, realm.where(Report.class).equalTo("complete", false).findAll().size());

        // The next report at the same place takes this visit's values back from the back end.
        again.findViewById(R.id.add_new_report).performClick();
        // Choosing place 1 in the new report's details field is what brings back mark 1's stand
        // from the sent visit, so the test polls for it.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) again.findViewById(R.id.details_place)).setText(place(1).toString());
        TestSupport.waitFor(() -> mark(1).getExposition().isStand());
        selectTab(again, 3);
        again.findViewById(R.id.copy_competitors).performClick();
        // Copying on tab 3 brings back competitor 1 as listed, with the table set, as it was sent.
        TestSupport.waitFor(() -> competitor(1).isOnList() && competitor(1).getExposition().isTable());
    }

    @Test
    public void sendIsRefusedUntilTheReportIsCompleteAndTheDeviceOnline() throws Exception {
        MainActivity main = openNewReport();
        // Sending an untouched report opens the blocking dialog, listing every tab still
        // incomplete.
        send(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Nie można przejść dalej", text(dialog, R.id.alert_dialog_title_text_view));
        assertEquals(new HashSet<>(Arrays.asList("- Zakładka Szczegóły", "- Zakładka Ekspozycja", "- Zakładka Udział",
                "- Brakujące zdjęcie")), alerts(dialog));
        dialog.findViewById(R.id.next_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's next button only closes it.
        assertFalse(dialog.isShowing());

        // A competitor not put on the list still needs its count; a photo answered "none" is done.
        completeReport();
        // A count of -1 is treated as uncounted, so the only alert left is for the share tab.
        competitor(7).setCount(-1);
        send(main);
        assertEquals(new HashSet<>(Arrays.asList("- Zakładka Udział")), alerts(ShadowDialog.getLatestDialog()));
        // Restored to 0 so each check that follows fails only for its own reason.
        competitor(7).setCount(0);

        // Without read storage, the send stops at a toast and not at a dialog.
        shadowOf((Application) RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        send(main);
        assertEquals("Zezwól najpierw na korzystanie z pamięci", ShadowToast.getTextOfLatestToast());
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        // The active network is a disconnected Wi-Fi network, so the device looks offline.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.DISCONNECTED));
        send(main);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("Brak połączenia z internetem", text(dialog, R.id.alert_dialog_title_text_view));
        assertEquals("Rozumiem", text(dialog, R.id.alert_dialog_button_text_view));
        // The reasons list is hidden, nothing reached the stub and the report stays open.
        assertEquals(View.GONE, dialog.findViewById(R.id.reason_details_layout).getVisibility());
        assertTrue(backend.getVisits().isEmpty());
        assertTrue(main.getCurrentFragment() instanceof NewReportFragment);
    }

    @Test
    public void failedSendIsSentAgainOnTakAndLeftUnfinishedOnNie() throws Exception {
        MainActivity main = openNewReport();
        completeReport();
        // With the stub stopped, the first send fails and the retry dialog appears.
        backend.stop();
        send(main);
        // The send is answered off the main thread, so the test polls for the alert.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog failure = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Błąd wysyłania", text(failure, android.support.v7.appcompat.R.id.alertTitle));
        assertEquals("Wystąpił błąd podczas wysyłania raportu.Czy chcesz spróbować ponownie?", text(failure, android.R.id.message));
        // The back end is up again, but answers the expired session with 401: the send fails again.
        backend = TestSupport.restartBackend(backend);
        // The positive button retries; with the 401 it fails again and a new dialog, different
        // from the first, appears.
        failure.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != failure && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // The negative button returns to the main screen, where the report is offered for editing
        // and stays incomplete.
        MainActivity again = TestSupport.next(main, MainActivity.class);
        assertEquals("Edytuj raport", ((TextView) again.findViewById(R.id.add_report_text)).getText().toString());
        assertEquals(1, realm.where(Report.class).equalTo("complete", false).findAll().size());
    }

    @Test
    public void photoFailingTwiceIsSkippedAndTheAppReturnsToTheMainScreen() throws Exception {
        MainActivity main = openNewReport();
        completeReport();
        // Type 2 now points at a file that was never written.
        type(2).setUri(type(2).getUri().replace("IMG_2", "IMG_deleted"));
        send(main);

        // The last photo's file is gone: it is tried twice, and the list ends on that failure.
        MainActivity again = TestSupport.next(main, MainActivity.class);
        // Only the two photos whose files exist reach the stub.
        assertEquals(2, backend.getPhotos(1).size());
        // Each attempt at the missing file logs once under this tag, and two attempts are made.
        assertEquals(2, ShadowLog.getLogsForTag("WYSYŁANIE ZDJĘCIA").stream().filter(log -> log.msg.contains("IMG_deleted")).count());
        // The report still counts as complete even though a photo was skipped.
        assertEquals(0, realm.where(Report.class).equalTo("complete", false).findAll().size());
        assertEquals(View.VISIBLE, again.findViewById(R.id.report_complete).getVisibility());
        assertEquals("Dodaj nowy raport", ((TextView) again.findViewById(R.id.add_report_text)).getText().toString());
    }

    @Test
    public void photosRejectedWithAnErrorStatusAreTriedTwiceAndSkipped() throws Exception {
        MainActivity main = openNewReport();
        completeReport();
        // The report goes through; before its answer is handled, the back end restarts, so the
        // photos' token is answered with 401.
        synchronized (backend) {
            // The send is made while the stub's lock is held, which keeps the stub from answering.
            // The test then waits for the visit to be recorded and a further 300 ms, and restarts
            // the stub so that the photo uploads with the old token get 401.
            send(main);
        }
        while (backend.getVisits().isEmpty()) {
            Thread.sleep(20);
        }
        Thread.sleep(300);
        backend = TestSupport.restartBackend(backend);

        TestSupport.next(main, MainActivity.class);
        // Three photos with two attempts each give six log entries.
        assertEquals(6, ShadowLog.getLogsForTag("WYSYŁANIE ZDJĘCIA").size());
        // The report counts as complete even though every photo was refused.
        assertEquals(0, realm.where(Report.class).equalTo("complete", false).findAll().size());
    }

    @Test
    public void reportAnsweredAfterTheAppIsClosedStaysToBeSent() throws Exception {
        // Logs in first; the controller built next gives the test its own main screen to drive
        // through the lifecycle.
        TestSupport.loginToMain();
        // The main screen as the test holds it, so that Back can close it for good.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.add_new_report).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        completeReport();
        // The user presses Back, which closes the app, before the back end answers.
        synchronized (backend) {
            send(main);
            main.onBackPressed();
            // The activity is paused, stopped and destroyed while the stub is still held, so its
            // answer arrives with no live screen.
            controller.pause().stop().destroy();
        }
        // The stub does record the visit.
        TestSupport.waitFor(() -> backend.getVisits().size() == 1);
        long later = System.currentTimeMillis() + 1000;
        TestSupport.waitFor(() -> System.currentTimeMillis() > later);
        // The report is still marked incomplete, so it remains to be sent.
        assertEquals(1, realm.where(Report.class).equalTo("complete", false).findAll().size());
    }

    private MainActivity openNewReport() {
        MainActivity main = TestSupport.loginToMain();
        main.findViewById(R.id.add_new_report).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void send(MainActivity main) {
        // The send button is on tab 5.
        selectTab(main, 5);
        main.findViewById(R.id.send_report).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void selectTab(MainActivity main, int position) {
        ((TabLayout) main.findViewById(R.id.new_report_tabs)).getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * What the report's tabs store once everything is filled in: place 1 and the visit answers,
     * every series and product counted, every competitor counted with HP listed and photographed,
     * a Lenovo stand, a camera photo for type 1, a gallery file for type 2 and type 3 answered
     * without a photo.
     */
    private void completeReport() throws IOException {
        // The report the new-report button created is the one incomplete report in the store.
        Report report = realm.where(Report.class).equalTo("complete", false).findFirst();
        report.setPlace(place(1));
        report.setPlaned_visit(true);
        report.setPromotor_or_worker("Adam Nowak");
        for (Category category : realm.where(Category.class).findAll()) {
            for (Series series : category.getSeries()) {
                series.setAvailable(true);
                series.setComplete(true);
                for (Product product : series.getProducts()) {
                    product.setCount(2);
                    product.setComplete(true);
                }
            }
        }
        // Every competitor gets a count of 0 so the share tab counts as done; competitor 1 is then
        // given 4.
        for (Competitor competitor : realm.where(Competitor.class).findAll()) {
            competitor.setCount(0);
        }
        competitor(1).setCount(4);
        competitor(1).setOnList(true);
        competitor(1).getExposition().setTable(true);
        competitor(1).setUri(cameraPhoto("IMG_HP.jpeg"));
        mark(1).getExposition().setStand(true);
        // Every type is marked set, but only types 1 and 2 get a uri, so type 3 counts as answered
        // without a photo.
        for (PhotosType type : realm.where(PhotosType.class).findAll()) {
            type.setSet(true);
        }
        type(1).setUri(cameraPhoto("IMG_1.jpeg"));
        // Type 2 is a file URI in the downloads folder, as a file picked from the gallery would
        // be.
        type(2).setUri(Uri.fromFile(photo(Environment.DIRECTORY_DOWNLOADS, "IMG_2.jpeg")).toString());
    }

    /**
     * Writes a photo where the camera puts it and answers the uri the app's FileProvider gives it.
     */
    private static String cameraPhoto(String name) throws IOException {
        photo(Environment.DIRECTORY_PICTURES + "/LenovoMerch", name);
        // The URI names the same file through the app's FileProvider, under its external_files
        // root.
        return "content://pl.tallevio.lenovoretailapp.provider/external_files/Pictures/LenovoMerch/" + name;
    }

    private static File photo(String folder, String name) throws IOException {
        File file = new File(Environment.getExternalStoragePublicDirectory(folder), name);
        // The folders are created first so the write does not fail on fresh storage.
        file.getParentFile().mkdirs();
        // Each file's content is its own name, which the upload checks compare against.
        return Files.write(file.toPath(), name.getBytes()).toFile();
    }

    private Place place(int id) {
        return realm.where(Place.class).equalTo("id", id).findFirst();
    }

    private Mark mark(int id) {
        return realm.where(Mark.class).equalTo("id", id).findFirst();
    }

    private Competitor competitor(int id) {
        return realm.where(Competitor.class).equalTo("id", id).findFirst();
    }

    private PhotosType type(int id) {
        return realm.where(PhotosType.class).equalTo("id", id).findFirst();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * A set is used because only which alerts appear is checked, not their order.
     */
    private static Set<Object> alerts(Dialog dialog) {
        ListView list = (ListView) dialog.findViewById(R.id.alert_listview);
        Set<Object> alerts = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            alerts.add(list.getAdapter().getItem(i));
        }
        return alerts;
    }
}
