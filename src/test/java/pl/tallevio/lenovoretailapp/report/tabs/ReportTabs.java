package pl.tallevio.lenovoretailapp.report.tabs;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.Map;

import com.squareup.picasso.PicassoProvider;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.TestSupport;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.NewReportFragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tab 3-5 tests: opens a report as a new user does, moves between its tabs, picks
 * from the photo dialog and plays the camera app.
 */
final class ReportTabs {

    /**
     * A 1x1 PNG, the picture the camera "takes".
     */
    private static final byte[] IMAGE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    private ReportTabs() {
    }

    /**
     * Logs in and presses the reports screen's "Dodaj nowy raport".
     */
    static NewReportFragment openReport() {
        MainActivity main = TestSupport.loginToMain();
        assertEquals("Dodaj nowy raport", ((TextView) main.findViewById(R.id.add_report_text)).getText().toString());
        main.findViewById(R.id.add_new_report).performClick();
        shadowOf(getMainLooper()).idle();
        return (NewReportFragment) main.getCurrentFragment();
    }

    /**
     * Taps the report's tab at position and returns the step fragment shown there.
     */
    static <T extends Fragment> T tab(NewReportFragment report, int position, Class<T> type) {
        ((TabLayout) report.getView().findViewById(R.id.new_report_tabs)).getTabAt(position).select();
        // The pager scrolls to the page and then settles (dropping the pages out of reach) in
        // computeScroll, which every drawn frame calls; Robolectric draws no frames, so two frames
        // are played a second later.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        View pager = report.getView().findViewById(R.id.new_report_viewpager);
        pager.computeScroll();
        pager.computeScroll();
        shadowOf(getMainLooper()).idle();
        for (Fragment fragment : report.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on tab " + position);
    }

    /**
     * Lets the app use the camera and the storage, and makes the test device look like a phone:
     * the public picture folder inside the external storage, the FileProvider reading this test's
     * folders (it keeps the first ones it saw for the life of the process) and Picasso's provider
     * started as at the app's start.
     */
    static void allowCamera() throws ReflectiveOperationException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * Taps an entry of the "Dodaj zdjęcie!" dialog.
     */
    static void choosePhoto(String item) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ShadowAlertDialog shadow = shadowOf(dialog);
        assertEquals("Dodaj zdjęcie!", shadow.getTitle().toString());
        for (int i = 0; i < shadow.getItems().length; i++) {
            if (shadow.getItems()[i].toString().equals(item)) {
                shadow.clickOnItem(i);
                shadowOf(getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    /**
     * Plays the camera app the activity started for requestCode: writes a small image at the URI
     * it was asked to write (through the file behind the URI) and answers RESULT_OK. Returns that URI.
     */
    static Uri answerCamera(Activity activity, int requestCode) throws IOException {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        assertEquals(requestCode, request.requestCode);
        Uri uri = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The FileProvider's file: the app's provider_paths share the external storage as
        // "external_files".
        Files.write(new File(Environment.getExternalStorageDirectory(),
                uri.getPath().substring("/external_files".length())).toPath(), IMAGE);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        shadowOf(getMainLooper()).idle();
        return uri;
    }

    /**
     * Waits until Picasso has put a picture into the view. Picasso's threads wait on the clock,
     * which Robolectric moves only when told.
     */
    static void waitForPicture(ImageView view) {
        TestSupport.waitFor(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            return view.getDrawable() != null;
        });
    }

    /**
     * The app's store, for reading what a job stored.
     */
    static Realm store() {
        return Realm.getInstance(new RealmConfiguration.Builder().name("lenovomerch.realm").build());
    }
}
