package pl.tallevio.lenovoretailapp.mvp.presenter;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import pl.tallevio.lenovoretailapp.mvp.view.CompetitionView;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.CompetitionFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.NewReportFragment;

/**
 * Presenter for the competition step: takes a camera picture of a competitor's stand into public
 * Pictures/LenovoMerch and passes its URI to the view, as PhotosPresenter does for the photo step.
 */
public class CompetitionPresenter implements Presenter<CompetitionView> {
	MainActivity activity;
	SharedPreferences sharedPreferences;
	CompetitionView mvpView;
	CompetitionFragment fragment;
	Uri uri;
	/**
	 * Shown by the fragment while the previous visit's competitors download. It exists once
	 * attachView has run.
	 */
	public ProgressDialog progressDialog;

	public CompetitionPresenter() {
	}

	public CompetitionPresenter(MainActivity activity, SharedPreferences sharedPreferences) {
		this.activity = activity;
		this.sharedPreferences = sharedPreferences;
	}

	public void selectImage() {
		// The click handler matches these labels as text, so renaming one means updating the
		// comparisons below too.
		final CharSequence[] items = {"Zrób zdjęcie", "Brak", "Wróć"};

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("Dodaj zdjęcie!");
		builder.setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int item) {
				if (items[item].equals("Zrób zdjęcie")) {
					cameraIntent();
				} else if (items[item].equals("Wróć")) {
					dialog.dismiss();
				} else if (items[item].equals("Brak")) {
					mvpView.setNoImage();
					dialog.dismiss();
				}
			}
		});
		builder.show();
	}

	/**
	 * Needs the CAMERA and WRITE_EXTERNAL_STORAGE permissions; without them the camera is not
	 * launched. The picture returns under request code 1003, which CompetitionFragment checks.
	 */
	private void cameraIntent() {
		if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			Toast.makeText(activity, "Zezwól najpierw na wykorzystanie aparatu", Toast.LENGTH_LONG).show();
		} else {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

			// The picture goes where the photo step puts its pictures, under the same FileProvider.
			uri = new PhotosPresenter(activity, sharedPreferences).getOutputMediaFileUri(PhotosPresenter.MEDIA_TYPE_IMAGE);

			if (uri != null) {
				intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				activity.startActivityForResult(intent, CompetitionFragment.TAKE_PHOTO_ACTION_CODE);
			}
		}
	}

	/**
	 * Passes the URI of an image picked from the gallery (request code 1004) to the view.
	 */
	public void onSelectFromGalleryResult(Uri data) {
		if (data != null) {
			mvpView.setImageBitmap(data.toString());
		}
	}

	/**
	 * Passes the URI of the picture just taken to the view. uri stays null until cameraIntent has
	 * created a file, so a result before that is ignored.
	 */
	public void onCaptureImageResult() {
		if (mvpView != null && uri != null) {
			mvpView.setImageBitmap(uri.toString());
		}
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onCreate() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onStop() {
	}

	@Override
	public void attachView(CompetitionView fragment) {
		mvpView = fragment;

		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage("Pobieranie danych z poprzedniej wizyty...");
		progressDialog.setIndeterminate(true);
		progressDialog.setCanceledOnTouchOutside(false);
	}

	public void attachFragment(CompetitionFragment fragment) {
		this.fragment = fragment;
	}

	public void nextScreen(NewReportFragment fragment) {
		// 4 is the index of the tab that follows the competition step.
		fragment.changeTab(4);
	}

}
