/*
 * Builds a visit report from data stored in Realm, posts it to the backend, and then uploads the
 * attached photos one after another before moving to another screen. onCreateView gathers
 * categories, competitors, marks, the comment and the place into a ReportRequest, and fills
 * photosToSend from competitors and photo types that have a URI; it then calls sendReport. When
 * the report post succeeds, sendReport marks the stored report complete, keeps the returned visit
 * id and passes the first photo to uploadFile. The callbacks of uploadFile move the shared
 * iterator field forward and call uploadFile again until the list runs out, with
 * retransmitIterator recording which photo has already failed once. The branches that finish the
 * flow reset visit flags in SharedPreferences and start LoginActivity or MainActivity.
 */
package pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report;

import android.content.Context;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import pl.tallevio.lenovoretailapp.LenovoMerchApplication;
import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.injector.module.NetworkModule;
import pl.tallevio.lenovoretailapp.injector.module.SendReportModule;
import pl.tallevio.lenovoretailapp.mvp.model.Category;
import pl.tallevio.lenovoretailapp.mvp.model.Comment;
import pl.tallevio.lenovoretailapp.mvp.model.Competitor;
import pl.tallevio.lenovoretailapp.mvp.model.Mark;
import pl.tallevio.lenovoretailapp.mvp.model.Photo;
import pl.tallevio.lenovoretailapp.mvp.model.PhotosType;
import pl.tallevio.lenovoretailapp.mvp.model.Product;
import pl.tallevio.lenovoretailapp.mvp.model.Report;
import pl.tallevio.lenovoretailapp.mvp.model.Series;
import pl.tallevio.lenovoretailapp.mvp.model.User;
import pl.tallevio.lenovoretailapp.mvp.presenter.SendReportPresenter;
import pl.tallevio.lenovoretailapp.mvp.view.LoginActivity;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.SendReportView;
import pl.tallevio.lenovoretailapp.networking.FileUploadService;
import pl.tallevio.lenovoretailapp.networking.NetworkService;
import pl.tallevio.lenovoretailapp.networking.model.CategoryRequest;
import pl.tallevio.lenovoretailapp.networking.model.CommentRequest;
import pl.tallevio.lenovoretailapp.networking.model.CompetitorRequest;
import pl.tallevio.lenovoretailapp.networking.model.ExpositionRequest;
import pl.tallevio.lenovoretailapp.networking.model.MarkRequest;
import pl.tallevio.lenovoretailapp.networking.model.PhotoResponse;
import pl.tallevio.lenovoretailapp.networking.model.PlaceRequest;
import pl.tallevio.lenovoretailapp.networking.model.ReportRequest;
import pl.tallevio.lenovoretailapp.networking.model.VisitResponse;
import pl.tallevio.lenovoretailapp.util.FileUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Acts as the SendReportView for SendReportPresenter, but the report and photo sending is driven
 * from its own network callbacks.
 */
public class SendReportFragment extends Fragment implements SendReportView {

    /**
     * These injected fields stay null until the inject call in onCreateView, so nothing may use
     * them before that call.
     */
    @Inject
    SendReportPresenter sendReportPresenter;

    @Inject
    Realm realm;
    @Inject
    User user;
    @Inject
    SharedPreferences sharedPreferences;

    @Inject
    NetworkService networkService;

    /**
     * Index of the photo that has already failed once, or -1 when none has. Starting at -1 means a
     * first failure at index 0 counts as a first failure and not as a repeat.
     */
    private int retransmitIterator = -1;
    ProgressBar progressBar;
    FileUploadService fileUploadService;
    TextView sendingMessage;
    /**
     * Upload order comes from insertion order: competitor photos are queued first, then photo-type
     * photos.
     */
    private List<Photo> photosToSend = new LinkedList<>();
    /**
     * Index in photosToSend of the photo now being uploaded; it is set back to 0 once the end of
     * the list is reached.
     */
    int iterator = 0;
    /**
     * Holds -1 until a successful report response supplies the visit id that every photo upload is
     * attached to.
     */
    int visitId = -1;


    /**
     * Does all of its gathering work synchronously on creation and then starts the asynchronous
     * report send, so the view is returned while the request is still running.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_send_report, container, false);


        // The hosting activity is cast to MainActivity here and again below, so this fragment must
        // run inside MainActivity.
        LenovoMerchApplication.get(getActivity()).getUserComponent()
                .plus(new SendReportModule(this, (MainActivity) getActivity())).inject(this);

        sendingMessage = (TextView) view.findViewById(R.id.send_report_title);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

        // A view may be changed on the main thread only, so the bar is set there.
        progressBar.post(new Runnable() {
            @Override
            public void run() {
                progressBar.setIndeterminate(true);
            }
        });
        initializePresenter();

        Bundle args = getArguments();
        args.getInt("id");

        // The first report with complete set to false is the one that is sent, and it is marked
        // complete only after a successful response. The code expects such a report to exist,
        // because getPlace is called on it below.
        final Report report = realm.where(Report.class).equalTo("complete", false).findFirst();
        RealmResults<Category> categoryRealmResults = realm.where(Category.class).findAll();

        List<CategoryRequest> categoryRequestList = new LinkedList<>();
        for (Category category : categoryRealmResults) {
            categoryRequestList.add(new CategoryRequest(category));

            for (Series series : category.getSeries()) {
                for (Product product : series.getProducts()) {
                    product.getSpecificProducts().size();
                }
            }
        }

        ((MainActivity) getActivity()).refreshMenuItem(false);
        RealmResults<Competitor> competitorRealmResults = realm.where(Competitor.class).findAll();
        List<CompetitorRequest> competitorRequestList = new LinkedList<>();
        // Each competitor becomes a CompetitorRequest with its exposition attached. A competitor
        // that has a URI also queues a Photo built from it.
        for (Competitor competitor : competitorRealmResults) {
            Log.d("PART", "Competitor: " + competitor.getCount());
            CompetitorRequest competitorRequest = new CompetitorRequest(competitor);
            competitorRequest.setExposition(new ExpositionRequest(competitor.getExposition()));
            competitorRequestList.add(competitorRequest);
            if (competitor.getUri() != null) {
                Photo photo = new Photo(competitor);
                photosToSend.add(photo);
            }
        }

        // Marks are copied one-to-one into request objects, with no filtering.
        List<MarkRequest> markRequestList = new LinkedList<>();
        RealmResults<Mark> markRealmResultList = realm.where(Mark.class).findAll();
        for (Mark mark : markRealmResultList) {
            markRequestList.add(new MarkRequest(mark));
        }

        ReportRequest reportRequest = new ReportRequest(report);
        reportRequest.setCategories(categoryRequestList);
        reportRequest.setCompetitors(competitorRequestList);
        reportRequest.setPlace(new PlaceRequest(report.getPlace()));
        // Only the first stored Comment row goes into the request.
        Comment comment = realm.where(Comment.class).findFirst();
        reportRequest.setComment(new CommentRequest(comment));
        reportRequest.setMarks(markRequestList);

        // This token is passed on only to the photo upload client, and sendReport reads the user's
        // token again for the report call.
        final String authHeader = user.getAuthToken();

        // The query already drops rows whose uri is null, and the loop checks for null once more
        // before building each Photo.
        RealmResults<PhotosType> photosTypeRealmResults = realm.where(PhotosType.class).isNotNull("uri").findAll();

        for (PhotosType photosType : photosTypeRealmResults) {
            if (photosType != null && photosType.getUri() != null) {
                Photo photo = new Photo(photosType);
                photosToSend.add(photo);
            }
        }

        // The send is asynchronous, so from here on progress is reported through the network
        // callbacks and the sending message text.
        sendReport(reportRequest, report, authHeader);
        return view;
    }


    /**
     * Posts the report through the injected NetworkService. A successful response leads into the
     * photo chain or ends the flow at once. A failure shows a dialog whose positive button calls
     * sendReport again with the same arguments, so the user can retry as many times as they wish.
     */
    private void sendReport(final ReportRequest reportRequest, final Report report, final String
            token) {
        Log.d("TOMEK REQUEST", reportRequest.toString());
        Call<VisitResponse> call = networkService.sendReport(user.getAuthToken(), reportRequest);
        call.enqueue(new Callback<VisitResponse>() {
            @Override
            public void onResponse(Call<VisitResponse> call, Response<VisitResponse> response) {
                // Once the screen is gone the answer is dropped and the report stays unfinished.
                if (getActivity() == null) {
                    return;
                }
                // An error status has no body and is handled as a failed send.
                if (!response.isSuccessful()) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                Log.d("TOMEK RESPONSEZSERWERA", response.message() + " " + response.code() + " " + response.toString() + " " + response.errorBody() + " " + response.isSuccessful() + " " + response.body().toString());
                // The report is marked complete inside a Realm transaction, so the query for
                // incomplete reports no longer finds it.
                realm.beginTransaction();
                report.setComplete(true);
                realm.commitTransaction();
                // The visit id from the response body is used for every photo upload of this
                // report.
                visitId = response.body().getVisit_id();
                Toast.makeText(getActivity(), "Raport przesłano.", Toast.LENGTH_SHORT).show();
                sharedPreferences.edit().putBoolean("SHARED_PREF_SHOW_COMPLETED", true).apply();
                // Only the photo at the current index is checked. With an empty list, or a first
                // photo without a URI, the flow ends here and LoginActivity is opened; with three
                // queued photos, uploadFile starts on index 0.
                if (photosToSend.size() > 0 && photosToSend.get(iterator).getUri() != null) {
                    uploadFile(photosToSend.get(iterator), token, visitId);
                } else {
                    cleanOnSendSuccessful();
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                    getActivity().finish();
                }
            }

            @Override
            public void onFailure(Call<VisitResponse> call, Throwable t) {
                Log.d("onFailure", "Send failure: " + t.getMessage());
                if (getActivity() == null) {
                    return;
                }
                // The positive button resends the same request. The negative button returns to
                // MainActivity and leaves the report marked incomplete.
                new AlertDialog.Builder(getActivity())
                        .setTitle("Błąd wysyłania")
                        .setMessage("Wystąpił błąd podczas wysyłania raportu.Czy chcesz spróbować ponownie?")
                        .setPositiveButton("Tak", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                sendReport(reportRequest, report, token);
                            }
                        })
                        .setNegativeButton("Nie", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                getActivity().startActivity(intent);
                                getActivity().finish();
                            }
                        })
                        .setIcon(R.drawable.ic_alert)
                        .show();
            }
        });
    }

    private void initializePresenter() {
        // Attaches this fragment to the presenter as its view; it is called right after injection,
        // once the presenter field has been set.
        sendReportPresenter.attachView(this);
    }

    // Uploads the photos one by one; a failed photo is retried once before moving on to the next.
    private void uploadFile(Photo photoData, final String token, final int visitId) {

        Log.d("WYSYŁANIE ZDJĘCIA", photoData.toString());
        // The counter is 1-based for display, so iterator 0 with three photos shows 1/3.
        sendingMessage.setText("Trwa przesyłanie zdjęć " + (iterator + 1) + "/" + photosToSend.size());
        // A new Retrofit instance and upload service are built for every photo, each carrying the
        // given token in its Authorization header.
        fileUploadService = getFileUploadService(provideRetrofit(token));
        File file = null;
        Log.d("TOMEK", photoData.getUri());
        Uri tUri = Uri.parse(photoData.getUri());

        // The last path segment is treated as the file name, and realUri first points to the
        // LenovoMerch folder under the public Pictures directory.
        List<String> pathSegments = tUri.getPathSegments();
        String realUri = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/LenovoMerch/" + pathSegments.get(pathSegments.size() - 1);

        Log.d("TOMEK SCIEZKI", realUri);

        if (getActivity() != null && tUri != null) {

            // A URI whose segments include external_files, Pictures and LenovoMerch maps straight
            // to that public folder. For example, segments ending in img1.jpg become the public
            // Pictures path plus /LenovoMerch/img1.jpg. Any other URI is resolved through
            // FileUtils.getPath.
            if (pathSegments.contains("external_files") && pathSegments.contains("Pictures") & pathSegments.contains("LenovoMerch")) {
                file = new File(realUri);
            } else {
                realUri = FileUtils.getPath(getActivity(), tUri);
                file = new File(realUri);
            }
        }


        // Returning here triggers no callback, so the upload chain stops at this photo and no
        // screen change follows.
        if (file == null || getActivity().getContentResolver() == null) {
            return;
        }
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("photo", file.getName(), requestFile);

        // The type, competitor and category ids are each sent as a separate text form part, built
        // from String.valueOf.
        String typeIdText = String.valueOf(photoData.getType_id());
        RequestBody typeId = RequestBody.create(MultipartBody.FORM, typeIdText);
        String competitorIdText = String.valueOf(photoData.getCompetitor_id());
        RequestBody competitorId = RequestBody.create(MultipartBody.FORM, competitorIdText);
        String categoryIdText = String.valueOf(photoData.getCategory_id());
        RequestBody categoryId = RequestBody.create(MultipartBody.FORM, categoryIdText);


        // The visit id goes to upload as a separate argument beside the form parts, so every photo
        // is tied to the report posted earlier.
        Call<PhotoResponse> call = fileUploadService.upload(visitId, typeId, competitorId, categoryId, body);
        call.enqueue(new Callback<PhotoResponse>() {
            @Override
            public void onResponse(Call<PhotoResponse> call, Response<PhotoResponse> response) {
                Log.d("WYSYLANIE TOMEK", "Response");
                // A rejected photo is not sent; it is retried as a failed one.
                if (!response.isSuccessful()) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // On success the chain moves to the next index. If that photo has no URI, no
                // further upload is started and the flow stops there.
                iterator++;
                if (iterator < photosToSend.size()) {
                    if (photosToSend.get(iterator).getUri() != null) {
                        uploadFile(photosToSend.get(iterator), token, visitId);
                    }
                } else {
                    // After the last photo, the index is reset and the success flags are written
                    // before LoginActivity is opened.
                    iterator = 0;
                    cleanOnSendSuccessful();
                    // Once the screen is gone, there is no screen to change.
                    if (getActivity() == null) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                    getActivity().finish();
                }
            }

            @Override
            public void onFailure(Call<PhotoResponse> call, Throwable t) {
                Log.d("WYSYLANIE TOMEK", "Failure " + t.getMessage() +  call.isExecuted());

                // Each photo gets at most one retry. If photo 2 fails first, retransmitIterator
                // goes from -1 to 2 and photo 2 is sent again; if it fails a second time, the
                // values match, iterator becomes 3 and the next photo is tried.
                if (retransmitIterator == iterator) {
                    iterator++;
                } else {
                    retransmitIterator = iterator;
                }
            if (iterator < photosToSend.size()) {
                if (photosToSend.get(iterator).getUri() != null) {
                    uploadFile(photosToSend.get(iterator), token, visitId);
                }
            } else {
                // When the last photo fails for good, the same visit flags are reset, the
                // exposition settings are cleared as well, and MainActivity is opened instead of
                // LoginActivity.
                iterator = 0;
                sharedPreferences.edit().putBoolean("SHARED_PREF_REPORT_INCOMPLETED", false).apply();
                sharedPreferences.edit().putBoolean("SHARED_PREF_PROMOTOR_SHOP", false).apply();
                sharedPreferences.edit().putBoolean("SHARED_PREF_VISIT_IMMPOSIBLE", false).apply();
                sharedPreferences.edit().putBoolean("SHARED_PREF_PLANED_VISIT", false).apply();
                sharedPreferences.edit().putBoolean("SHARED_PREF_SHOW_COMPLETED", true).apply();
                sharedPreferences.edit().putString("SHARED_PREF_SHOW_EXPOSITION_POS", null).apply();
                sharedPreferences.edit().putBoolean("SHARED_PREF_SHOW_EXPOSITION", false).apply();
                if (getActivity() == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), MainActivity.class);
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        }
    });
    }

    /**
     * Clears four visit-state flags and sets the completed flag. Each key is written through its
     * own editor with apply, which writes asynchronously.
     */
    void cleanOnSendSuccessful() {
        sharedPreferences.edit().putBoolean("SHARED_PREF_REPORT_INCOMPLETED", false).apply();
        sharedPreferences.edit().putBoolean("SHARED_PREF_PROMOTOR_SHOP", false).apply();
        sharedPreferences.edit().putBoolean("SHARED_PREF_VISIT_IMMPOSIBLE", false).apply();
        sharedPreferences.edit().putBoolean("SHARED_PREF_PLANED_VISIT", false).apply();
        sharedPreferences.edit().putBoolean("SHARED_PREF_SHOW_COMPLETED", true).apply();
    }

    /**
     * Builds a client whose interceptor sets Content-Type to multipart/form-data and adds the raw
     * token as the Authorization header on every request, with a five-minute connect timeout. The
     * base URL is read from the backend.url system property, with a built-in default when it is
     * unset. Gson is lenient, so it accepts JSON that strict parsing would reject.
     */
    Retrofit provideRetrofit(final String token) {
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        okhttp3.Request original = chain.request();

                        // Request customization: add request headers
                        okhttp3.Request.Builder requestBuilder = original.newBuilder()
                                .header("Content-Type", "multipart/form-data")
                                .header("Authorization", token);

                        okhttp3.Request request = requestBuilder.build();
                        return chain.proceed(request);
                    }

                })
                .connectTimeout(5, TimeUnit.MINUTES)
                .build();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("backend.url", "https://retail-api.example/index.php/api/"))
                .client(httpClient)
                .callbackExecutor(NetworkModule.mainThreadExecutor())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        return retrofit;
    }

    FileUploadService getFileUploadService(Retrofit retrofit) {
        // Retrofit creates the FileUploadService implementation from the interface, bound to the
        // client and base URL given above.
        return retrofit.create(FileUploadService.class);
    }


    /**
     * Takes the document id, keeps the text after the first colon as a MediaStore image _ID and
     * reads that row's DATA column. For example, the id "image:42" gives the lookup value "42".
     * The id must contain a colon, and the method returns an empty string when no row matches.
     */
    public static String getRealPathFromURI_API19(Context context, Uri uri) {
        String filePath = "";
        String wholeID = DocumentsContract.getDocumentId(uri);

        // Split at colon, use second item in the array
        String id = wholeID.split(":")[1];
        String[] column = {MediaStore.Images.Media.DATA};

        // where id is equal to
        String sel = MediaStore.Images.Media._ID + "=?";

        Cursor cursor = context.getContentResolver().

                query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        column, sel, new String[]{id}, null);

        int columnIndex = cursor.getColumnIndex(column[0]);

        if (cursor.moveToFirst()) {
            filePath = cursor.getString(columnIndex);
        }
        cursor.close();
        return filePath;
    }

    /*
    * Re-encodes the image at the given path as JPEG and writes it back to the same file
    * to reduce the upload size.
    */
    private File savebitmap(File file)
    {

        try {

            // The whole image is decoded into memory first, because opening the output stream on
            // the same file truncates it before compress writes the JPEG.
            Bitmap bitmap = BitmapFactory.decodeFile(Uri.fromFile(file)
                    .getPath());

            OutputStream oFile = new FileOutputStream(file);
            int compressQuality = 50; // 100 best quality
            bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, oFile);
            oFile.close();

        } catch (Exception e) {
            // Any error is only printed, and the same File object is returned whether the
            // re-encode worked or not.
            e.printStackTrace();
        }
        return file;

    }



    // And to convert the Image URI to the direct file system path of
    // the image file
    private String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        // loadInBackground runs the query synchronously on the calling thread, and with no
        // selection every row of the URI is returned.
        Cursor cursor = new CursorLoader(getActivity(), contentUri, proj, // Which columns to return
                null,       // WHERE clause; which rows to return (all rows)
                null,       // WHERE clause selection arguments (none)
                null).loadInBackground(); // Order-by clause (ascending by name)
        // The DATA column must exist or this throws. Only the first row is read, and the cursor is
        // closed before the path is returned.
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();

        String path = cursor.getString(column_index);
        cursor.close();
        return path;
    }
}
