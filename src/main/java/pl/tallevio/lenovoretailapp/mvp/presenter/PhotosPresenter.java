/*
 * Drives the photo step of a report. A dialog offers to take a photo, to mark "none" or to go
 * back. Taking a photo writes a timestamped JPEG path under the public Pictures folder, exposes it
 * through a FileProvider uri and hands that uri to the camera app. The uri is kept in a field, and
 * onCaptureImageResult passes it to the view as a string, so it must run after the cameraIntent
 * whose capture it reports. The lifecycle hooks are empty.
 */
package pl.tallevio.lenovoretailapp.mvp.presenter;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.PhotosView;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.NewReportFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.PhotosFragment;

public class PhotosPresenter implements Presenter<PhotosView> {
	private static final String IMAGE_DIRECTORY_NAME = "LenovoMerch";
	/**
	 * The only type getOutputMediaFile builds a file for. Any other value yields null.
	 */
	public static final int MEDIA_TYPE_IMAGE = 1;
	MainActivity activity;
	SharedPreferences sharedPreferences;
	PhotosView mvpView;
	PhotosFragment fragment;
	/**
	 * Set by cameraIntent and overwritten on each call, so onCaptureImageResult reports only the
	 * latest capture.
	 */
	Uri uri;

	public PhotosPresenter() {
	}

	public PhotosPresenter(MainActivity activity, SharedPreferences sharedPreferences) {
		this.activity = activity;
		this.sharedPreferences = sharedPreferences;
	}

	/**
	 * Choices are matched by their text, so a label in items and the string it is compared to must
	 * change together. The "Brak" choice tells the view that no image is used.
	 */
	public void selectImage() {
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
	 * Needs the CAMERA permission here and WRITE_EXTERNAL_STORAGE in getOutputMediaFile. If either
	 * is missing, the camera is not launched. The uri is kept in a field so onCaptureImageResult
	 * can read it once the photo request returns.
	 */
	private void cameraIntent() {
		if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			Log.d("DD", "Brak zgody na korzystanie z aparatu");
			Toast.makeText(activity, "Zezwól najpierw na wykorzystanie aparatu", Toast.LENGTH_LONG).show();
		} else {

			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

			uri = getOutputMediaFileUri(MEDIA_TYPE_IMAGE);

			Log.d("TEST", "PHOTO URI: " + uri);

			// A null uri means permission was missing or the folder could not be made, and then
			// the camera is not launched.
			if (uri != null) {
				intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				activity.startActivityForResult(intent, PhotosFragment.TAKE_PHOTO_ACTION_CODE);
			}
		}
	}

	/**
	 * Needs both storage permissions. The picked image returns under GALLERY_ACTION_CODE.
	 */
	private void galleryIntent() {
		int readPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
		int writePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

		if (readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED) {
			Intent intent = new Intent();
			intent.setType("image/*");
			intent.setAction(Intent.ACTION_GET_CONTENT);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			activity.startActivityForResult(Intent.createChooser(intent, "Select File"), PhotosFragment.GALLERY_ACTION_CODE);
		} else {
			Toast.makeText(activity, "Zezwól najpierw na korzystanie z pamięci", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * The authority is the package name plus ".provider", so package "a.b" gives "a.b.provider".
	 * It must match the FileProvider declared for the app. Returns null whenever
	 * getOutputMediaFile does.
	 */
	public Uri getOutputMediaFileUri(int type) {
		File mediaFile = getOutputMediaFile(type);
		if (mediaFile == null) {
			return null;
		}
		return FileProvider.getUriForFile(
				activity,
				activity.getApplicationContext().getPackageName() + ".provider",
				mediaFile);
	}

	/**
	 * True only for the MEDIA_MOUNTED state. A read-only mount or missing media returns false.
	 */
	public boolean isExternalStorageWritable() {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			return true;
		}
		return false;
	}

	/**
	 * Creates the folder if needed but only builds the file path. The camera app writes the file.
	 * Names follow "IMG_" + yyyyMMdd_HHmmss + ".jpeg" at one-second resolution, so two captures in
	 * the same second get the same path.
	 */
	private File getOutputMediaFile(int type) {
		if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
			File mediaStorageDir = new File(
					Environment
							.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
					IMAGE_DIRECTORY_NAME);

			if (!mediaStorageDir.exists()) {
				if (!mediaStorageDir.mkdirs()) {
					Crashlytics.log("Oops! Failed create LenovoMerch directory");
					Log.d("LenovoMerch", "Oops! Failed create LenovoMerch directory");
					return null;
				}
			}

			String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
					Locale.getDefault()).format(new Date());
			File mediaFile = null;
			if (type == MEDIA_TYPE_IMAGE) {
				mediaFile = new File(mediaStorageDir.getPath() + File.separator
						+ "IMG_" + timeStamp + ".jpeg");
			} else {
				Crashlytics.log("Failed type");
			}
			return mediaFile;
		} else {
			Toast.makeText(activity, "Zezwól najpierw na korzystanie z pamięci", Toast.LENGTH_LONG).show();
			Log.e("TOMEK", "ODMOWIONO GRANTÓW");
			return null;
		}
	}

	/**
	 * Przekazanie URI obrazka z galerii do widoku
	 */
	public void onSelectFromGalleryResult(Uri data) {
		// A null result uri is ignored and the view is left as it was.
		if (data != null) {
			mvpView.setImageBitmap(data.toString());
		}

	}

	/**
	 * Podłączanie URI zrobionego zdjęcia do widoku
	 */
	public void onCaptureImageResult() {
		// Does nothing unless a view is attached and a capture uri was made.
		if (mvpView != null && uri != null) {
			Log.d("TEST", "PHOTO URI after result: " + uri);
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
	public void attachView(PhotosView fragment) {
		mvpView = fragment;
	}

	public void attachFragment(PhotosFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Switches the report fragment to tab index 5.
	 */
	public void nextScreen(NewReportFragment fragment) {
		fragment.changeTab(5);
	}

}
