/*
 * Shows the report step where each photo type stored in Realm is listed and the user attaches a
 * picture to it. Tapping a row records its position and asks the presenter to pick an image. A
 * camera or gallery result comes back through onActivityResult and goes to the presenter. The view
 * callbacks setImageBitmap and setNoImage then write to the PhotosType at the recorded position.
 * Both next buttons pass the parent NewReportFragment to the presenter.
 */
package pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

import pl.tallevio.lenovoretailapp.LenovoMerchApplication;
import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.adapter.PhotosAdapter;
import pl.tallevio.lenovoretailapp.helper.LayoutHelper;
import pl.tallevio.lenovoretailapp.injector.module.PhotosModule;
import pl.tallevio.lenovoretailapp.mvp.model.PhotosType;
import pl.tallevio.lenovoretailapp.mvp.model.Report;
import pl.tallevio.lenovoretailapp.mvp.model.User;
import pl.tallevio.lenovoretailapp.mvp.presenter.PhotosPresenter;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.PhotosView;

public class PhotosFragment extends Fragment implements PhotosView {

    @Inject
    Realm realm;
    Report report;
    PhotosAdapter photosAdapter;
    @Inject
    PhotosPresenter photosPresenter;
    FrameLayout nextButton;
    ListView listView;
    FloatingActionButton floatingNextButton;
    /**
     * Index of the last tapped row, read later by setImageBitmap and setNoImage. It is 0 until a
     * row is tapped and each tap overwrites it, so only the most recent selection receives a
     * result.
     */
    private int clickedPosition;
    private List<PhotosType> photosTypes;
    /**
     * Request codes matched in onActivityResult to tell a camera result from a gallery result.
     */
    public static final int TAKE_PHOTO_ACTION_CODE = 1001;
    public static final int GALLERY_ACTION_CODE = 1002;

    @Inject
    User user;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photos, container, false);
        // Injection must run before initializePresenter and the Realm queries, which read
        // photosPresenter and realm; the cast requires a MainActivity host.
        LenovoMerchApplication.get(getActivity())
                .getUserComponent()
                .plus(new PhotosModule(this, (MainActivity) getActivity()))
                .inject(this);
        bindView(view);
        initializePresenter();
        ((MainActivity) getActivity()).onFragmentChanged(this);
        report = realm.where(Report.class).findFirst();

        photosTypes = realm.where(PhotosType.class).findAll();
        photosAdapter = new PhotosAdapter(getActivity(), photosTypes);
        Log.d("PhotosFragment", "typy  " + photosTypes.toString());
        listView.setAdapter(photosAdapter);
        LayoutHelper.setListViewHeightBasedOnChildren(listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                clickedPosition = i;
                photosPresenter.selectImage();
            }
        });
        return view;
    }

    private void initializePresenter() {
        photosPresenter.attachView(this);
        photosPresenter.attachFragment(this);
    }

    private void bindView(View view) {
        nextButton = (FrameLayout) view.findViewById(R.id.next_button);
        floatingNextButton = (FloatingActionButton) view.findViewById(R.id.fab);
        listView = (ListView) view.findViewById(R.id.photos_listview);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextButton();
            }
        });
        floatingNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextButton();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, as are unknown request codes. A gallery pick
        // takes the chosen image's Uri from the result intent, while a camera result passes
        // nothing to the presenter.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == GALLERY_ACTION_CODE) {
                Uri selectedImageUri = data.getData();
                photosPresenter.onSelectFromGalleryResult(selectedImageUri);
            } else if (requestCode == TAKE_PHOTO_ACTION_CODE) {

                photosPresenter.onCaptureImageResult();
            }
        }
    }

    public void nextButton() {
        photosPresenter.nextScreen((NewReportFragment) getParentFragment());
    }

    @Override
    public void setImageBitmap(String uri) {
        Log.d("TEST", "PHOTOS setImageBitmap: " + uri + " for position: " + clickedPosition);
        // Realm allows changes to a managed object only inside a write transaction, so setSet and
        // setUri are wrapped in begin and commit before the adapter is told to redraw.
        realm.beginTransaction();
        photosTypes.get(clickedPosition).setSet(true);
        photosTypes.get(clickedPosition).setUri(uri);
        realm.commitTransaction();
        photosAdapter.notifyDataSetChanged();
        listView.invalidate();
    }

    @Override
    public void setNoImage() {
        // Marks the row as handled without storing any Uri, so a Uri saved earlier for that type
        // stays in place.
        Log.d("PHOTOS", "setNoImage for position: " + clickedPosition);
        realm.beginTransaction();
        photosTypes.get(clickedPosition).setSet(true);
        realm.commitTransaction();
        photosAdapter.notifyDataSetChanged();
        listView.invalidate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
