/*
 * Exercises the photos tab of a new report, where each row is a photo type. Tapping a row opens
 * the add-photo dialog, and the chosen entry starts the camera, marks the type done with no photo,
 * or is refused with a toast when a permission is missing. setUp logs in, opens a report and moves
 * to tab 4 before every test. The list helpers idle the main looper before tapping or reading
 * rows, so the rows show what the store holds. Each result is checked both in the stored
 * PhotosType and in the visibility of the row's thumbnail and icon.
 */
package pl.tallevio.lenovoretailapp.report.tabs;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;
import io.realm.Realm;
import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.TestSupport;
import pl.tallevio.lenovoretailapp.mvp.model.PhotosType;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.DetailsFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.NewReportFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.PhotosFragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tab 4, Zdjęcia (J15): a photo per type from the camera, "Brak", and the permission checks.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotosTest {
    BackendStub backend;
    PhotosFragment photos;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        // The report is kept only as this fragment's parent, which one test reaches through
        // getParentFragment.
        photos = ReportTabs.tab(ReportTabs.openReport(), 4, PhotosFragment.class);
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend(backend);
    }

    @Test
    public void withNoPhotoTypesTheTabShowsAnEmptyList() {
        // The back end has sent no photo types this time.
        Realm store = ReportTabs.store();
        // Realm writes must happen inside a transaction; this one removes every photo type.
        store.beginTransaction();
        store.delete(PhotosType.class);
        store.commitTransaction();
        NewReportFragment report = (NewReportFragment) photos.getParentFragment();
        // The test leaves for tab 0 and comes back, and the photos tab is then expected to rebuild
        // its list from the emptied store.
        ReportTabs.tab(report, 0, DetailsFragment.class);

        PhotosFragment empty = ReportTabs.tab(report, 4, PhotosFragment.class);
        // The list ends up with zero rows.
        assertEquals(0, ((ListView) empty.getView().findViewById(R.id.photos_listview)).getCount());
    }

    @Test
    public void photoTakenWithTheCameraShowsAsTheTypesThumbnail() throws Exception {
        ReportTabs.allowCamera();
        // Row 0 is read back below as the type with id 1.
        tapType(0);
        ReportTabs.choosePhoto("Zrób zdjęcie");
        Uri uri = ReportTabs.answerCamera(photos.getActivity(), PhotosFragment.TAKE_PHOTO_ACTION_CODE);

        PhotosType type = ReportTabs.store().where(PhotosType.class).equalTo("id", 1).findFirst();
        assertTrue(type.isSet());
        assertEquals(uri.toString(), type.getUri());
        ImageView thumbnail = (ImageView) row(0).findViewById(R.id.photo_container);
        ReportTabs.waitForPicture(thumbnail);
        assertEquals(View.VISIBLE, thumbnail.getVisibility());
        // Once the thumbnail is shown, the placeholder icon is hidden.
        assertEquals(View.GONE, row(0).findViewById(R.id.photo_item_icon).getVisibility());
    }

    @Test
    public void cancelledCameraLeavesTheTypeOpen() throws Exception {
        ReportTabs.allowCamera();
        tapType(0);
        ReportTabs.choosePhoto("Zrób zdjęcie");
        ShadowActivity camera = shadowOf(photos.getActivity());
        // The camera request is answered with RESULT_CANCELED and no data, as backing out of the
        // camera does.
        camera.receiveResult(camera.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadowOf(getMainLooper()).idle();

        // After the cancel the type is not set and no thumbnail is shown.
        assertFalse(ReportTabs.store().where(PhotosType.class).equalTo("id", 1).findFirst().isSet());
        assertEquals(View.GONE, row(0).findViewById(R.id.photo_container).getVisibility());
    }

    @Test
    public void noneMarksTheTypeDoneWithoutAPhoto() {
        // Row 1 is read back below as the type with id 2.
        tapType(1);
        ReportTabs.choosePhoto("Brak");

        PhotosType type = ReportTabs.store().where(PhotosType.class).equalTo("id", 2).findFirst();
        assertTrue(type.isSet());
        // "Brak" marks the type as set with a null uri, and the row shows the icon in place of a
        // thumbnail.
        assertNull(type.getUri());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.photo_item_icon).getVisibility());
        assertEquals(View.GONE, row(1).findViewById(R.id.photo_container).getVisibility());
    }

    @Test
    public void withoutPermissionsTheCameraDoesNotStart() {
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        // Both permissions are denied, so the camera check is the first to fail.
        application.denyPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapType(0);
        ReportTabs.choosePhoto("Zrób zdjęcie");
        assertEquals("Zezwól najpierw na wykorzystanie aparatu", ShadowToast.getTextOfLatestToast());

        // With only the camera granted, the attempt gets as far as the storage check and fails
        // there with its own toast.
        application.grantPermissions(Manifest.permission.CAMERA);
        tapType(0);
        ReportTabs.choosePhoto("Zrób zdjęcie");
        assertEquals("Zezwól najpierw na korzystanie z pamięci", ShadowToast.getTextOfLatestToast());

        // The latest activity started is still the permission request from the main screen's start.
        assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(photos.getActivity()).getNextStartedActivityForResult().intent.getAction());
        // Neither attempt marked type 1 as set.
        assertFalse(ReportTabs.store().where(PhotosType.class).equalTo("id", 1).findFirst().isSet());
    }

    private ListView list() {
        return (ListView) photos.getView().findViewById(R.id.photos_listview);
    }

    private void tapType(int position) {
        // Rows are laid out only after the looper runs, and getChildAt needs them.
        shadowOf(getMainLooper()).idle();
        list().performItemClick(list().getChildAt(position), position, position);
        shadowOf(getMainLooper()).idle();
    }

    private View row(int position) {
        shadowOf(getMainLooper()).idle();
        return list().getChildAt(position);
    }
}
