/*
 * Builds the competitor list of the open report, copies it from the previous visit, and attaches
 * photos to list rows. State lives in Realm: a Competitor is listed when its onList flag is true,
 * and the in-memory competitors list mirrors those rows, with a new CompetitionAdapter set after
 * each change. Copying fetches the last visit's competitors for the report's place through
 * NetworkService and writes their exposition flags. Adding opens CompetitorsListDialog, whose
 * close callback marks the chosen competitor. takePhoto records the row index, and setImageBitmap
 * later stores the chosen image URI on that row.
 */
package pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import pl.tallevio.lenovoretailapp.LenovoMerchApplication;
import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.adapter.CompetitionAdapter;
import pl.tallevio.lenovoretailapp.dialog.CompetitorsListDialog;
import pl.tallevio.lenovoretailapp.dialog.DialogCloseListener;
import pl.tallevio.lenovoretailapp.helper.LayoutHelper;
import pl.tallevio.lenovoretailapp.injector.module.CompetitionModule;
import pl.tallevio.lenovoretailapp.mvp.model.Competitor;
import pl.tallevio.lenovoretailapp.mvp.model.Product;
import pl.tallevio.lenovoretailapp.mvp.model.Report;
import pl.tallevio.lenovoretailapp.mvp.model.User;
import pl.tallevio.lenovoretailapp.mvp.presenter.CompetitionPresenter;
import pl.tallevio.lenovoretailapp.mvp.view.CompetitionView;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.networking.NetworkService;
import pl.tallevio.lenovoretailapp.networking.model.LastCompetitor;
import pl.tallevio.lenovoretailapp.networking.model.LastCompetitorsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompetitionFragment extends Fragment implements CompetitionView, DialogCloseListener {

    @Inject
    CompetitionPresenter competitionPresenter;
    @Inject
    User user;
    @Inject
    Realm realm;
    @Inject
    NetworkService networkService;

    FloatingActionButton floatingNextButton;
    FrameLayout nextButton;
    FrameLayout copyCompetitors;
    FrameLayout addNewCompetitor;
    /**
     * The first Report whose complete flag is false; re-read in onResume so the place chosen on
     * another screen is seen.
     */
    Report report;
    ListView listView;

    /**
     * Request codes matched in onActivityResult to tell a gallery pick from a camera capture.
     */
    public static final int TAKE_PHOTO_ACTION_CODE = 1003;
    public static final int GALLERY_ACTION_CODE = 1004;

    public final int SELECT_FILE = 1;
    public final int REQUEST_CAMERA = 2;
    /**
     * Index into competitors set by takePhoto and read by setImageBitmap; it must still point to
     * the same row when the image result arrives.
     */
    private int clickedPosition;

    /**
     * Rows in the order they were added; the contains checks in onResume and copyCompetitors keep
     * a competitor from being added twice by those paths.
     */
    private List<Competitor> competitors = new LinkedList<>();
    CompetitionAdapter competitionAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_competition, container, false);
        // Injection has to precede initializePresenter and the Realm query, which use the injected
        // fields right away.
        LenovoMerchApplication.get(getActivity())
                .getUserComponent()
                .plus(new CompetitionModule(this, (MainActivity) getActivity()))
                .inject(this);
        bindView(view);
        initializePresenter();
        ((MainActivity) getActivity()).onFragmentChanged(this);
        // The adapter made here is not set on the list; onResume sets one once the list has rows.
        report = realm.where(Report.class).equalTo("complete", false).findFirst();
        competitionAdapter = new CompetitionAdapter(getActivity(), competitors, realm, this);
        return view;
    }

    private void initializePresenter() {
        competitionPresenter.attachView(this);
        // The presenter gets this fragment both as its view and as a fragment.
        competitionPresenter.attachFragment(this);
    }

    private void bindView(View view) {
        nextButton = (FrameLayout) view.findViewById(R.id.next_button);
        copyCompetitors = (FrameLayout) view.findViewById(R.id.copy_competitors);
        addNewCompetitor = (FrameLayout) view.findViewById(R.id.add_new_competitor);
        floatingNextButton = (FloatingActionButton) view.findViewById(R.id.fab);
        listView = (ListView) view.findViewById(R.id.competition_listview);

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
        copyCompetitors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyCompetitors();
            }
        });
        addNewCompetitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addNewCompetitor();
            }
        });
    }

    public void nextButton() {
        // Both the frame button and the floating button lead here; the parent must be a
        // NewReportFragment.
        competitionPresenter.nextScreen((NewReportFragment) getParentFragment());
    }

    @Override
    public void onResume() {
        super.onResume();
        report = realm.where(Report.class).equalTo("complete", false).findFirst();
        // Adds every competitor flagged onList that is not yet shown; rows already in the list are
        // never removed here.
        RealmResults<Competitor> competitorList = realm.where(Competitor.class).findAll();
        for (Competitor competitor : competitorList) {
            if (competitor.isOnList() && !competitors.contains(competitor)) {
                competitors.add(competitor);
            }
        }
        // With no rows the list keeps its previous adapter, if any; for example, zero flagged
        // competitors leaves the list empty.
        if (competitors != null && competitors.size() != 0) {
            competitionAdapter = new CompetitionAdapter(getActivity(), competitors, realm, this);
            listView.setAdapter(competitionAdapter);
            LayoutHelper.setListViewHeightBasedOnChildren(listView);
        }
    }

    public void takePhoto(int position) {
        // Public entry taking the row index; the image choice itself is left to the presenter.
        clickedPosition = position;
        competitionPresenter.selectImage();
    }

    @Override
    public void handleDialogClose(DialogInterface dialog, Competitor competitor) {
        realm.beginTransaction();
        competitor.setOnList(true);
        realm.commitTransaction();
        competitors.add(competitor);
        competitionAdapter = new CompetitionAdapter(getActivity(), competitors, realm, this);
        listView.setAdapter(competitionAdapter);
        LayoutHelper.setListViewHeightBasedOnChildren(listView);
    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("TEST", "OnActivityResult in CompetitionFragment");
        // Cancelled results are ignored; a gallery result passes the URI from the returned intent,
        // while a camera result passes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == GALLERY_ACTION_CODE) {
                Uri selectedImage = data.getData();
                competitionPresenter.onSelectFromGalleryResult(selectedImage);
            } else if (requestCode == TAKE_PHOTO_ACTION_CODE) {
                competitionPresenter.onCaptureImageResult();
            }
        }
    }

    @Override
    public void handleDialogClose(DialogInterface dialog, Product product, int amount, String categoryName) {

    }

    private boolean verifyIfAddNextCompetitorButtonIsAvailable() {
        // True while at least one competitor is not yet on the list; for example, five competitors
        // all flagged onList give 0 and the method returns false.
        RealmResults<Competitor> competitors = realm.where(Competitor.class).equalTo("onList", false).findAll();
        return competitors.size() != 0;
    }

    public void copyCompetitors() {
        // Copying needs a chosen place, since its id selects the previous visit; without it only a
        // toast appears.
        if (report.getPlace() != null) {
            // The progress dialog is shown before the request and hidden again on every path of
            // both callbacks.
            competitionPresenter.progressDialog.show();
            // The request runs asynchronously; Retrofit on Android delivers both callbacks on the
            // main thread, where this Realm instance is used.
            networkService.getLastCompetitors(user.getAuthToken(), report.getPlace().getId()).enqueue(new Callback<LastCompetitorsResponse>() {
                @Override
                public void onResponse(Call<LastCompetitorsResponse> call, Response<LastCompetitorsResponse> response) {
                    Log.d("onResponse", "LastCompetitors success: " + String.valueOf(response.body()));
                    // Nothing is copied or shown once the screen is gone.
                    if (getActivity() == null) {
                        competitionPresenter.progressDialog.hide();
                        return;
                    }
                    // An error status has no body and is shown as a failed download.
                    if (!response.isSuccessful()) {
                        // Reusing onFailure gives an error status the same hide-and-toast handling
                        // as a network error.
                        onFailure(call, new IOException("HTTP " + response.code()));
                        return;
                    }
                    if (response.body().getCompetitors() != null && response.body().getCompetitors().size() > 0) {
                        for (LastCompetitor lastCompetitor : response.body().getCompetitors()) {
                            // Previous competitors are matched by id; ids absent from the local
                            // Realm are skipped without notice.
                            Competitor competitor = realm.where(Competitor.class).equalTo("id", lastCompetitor.getCompetitor_id()).findFirst();
                            if (competitor != null) {
                                // One transaction per matched competitor sets its onList flag and
                                // copies the seven exposition flags from the response.
                                realm.beginTransaction();
                                competitor.setOnList(true);
                                competitor.getExposition().setLeaflet(lastCompetitor.getUlo());
                                competitor.getExposition().setTable(lastCompetitor.getStol());
                                competitor.getExposition().setStand(lastCompetitor.getSta());
                                competitor.getExposition().setShelf_end(lastCompetitor.getKon());
                                competitor.getExposition().setBranding(lastCompetitor.getSto());
                                competitor.getExposition().setCatalog(lastCompetitor.getKat());
                                competitor.getExposition().setWall(lastCompetitor.getSci());
                                realm.commitTransaction();
                                // A competitor already listed is updated in Realm but not appended
                                // again.
                                if (!competitors.contains(competitor)) {
                                    competitors.add(competitor);
                                }
                            }
                        }
                        competitionPresenter.progressDialog.hide();
                        // The adapter is replaced only when the list has rows; for example, a
                        // response whose ids all miss locally leaves the list as it was.
                        if (competitors.size() > 0) {
                            competitionAdapter = new CompetitionAdapter(getActivity(), competitors, realm, CompetitionFragment.this);
                            listView.setAdapter(competitionAdapter);
                        }
                        LayoutHelper.setListViewHeightBasedOnChildren(listView);
                    } else {
                        // An empty or missing competitor list in the response is reported as no
                        // data from the previous visit.
                        competitionPresenter.progressDialog.hide();
                        Toast.makeText(getActivity(), "Brak danych z poprzedniej wizyty.", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<LastCompetitorsResponse> call, Throwable t) {
                    Log.d("OnFailure", "LastCompetitors failure: " + t.getMessage());
                    competitionPresenter.progressDialog.hide();
                    // The progress dialog is hidden before this check so it never stays open after
                    // the screen is gone.
                    if (getActivity() == null) {
                        return;
                    }
                    Toast.makeText(getActivity(), "Błąd podczas pobierania!", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getActivity(), "Najpierw wybierz placówke na ekranie SZCZEGÓŁY.", Toast.LENGTH_SHORT).show();
        }
    }

    public void addNewCompetitor() {
        // The dialog opens only if some competitor can still be added; otherwise a toast says all
        // are already on the list.
        if (verifyIfAddNextCompetitorButtonIsAvailable()) {
            CompetitorsListDialog dialog = new CompetitorsListDialog();
            dialog.show(getChildFragmentManager(), "dialog");
        } else {
            Toast.makeText(getActivity(), "Cała dostępna konkurencja jest już dodana.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setImageBitmap(String uri) {
        Log.d("PHOTOS", "setImageBitmap: " + uri + " for position: " + clickedPosition);
        Log.d("CompetitionFragment", "Competition list size: " + competitors.size());
        realm.beginTransaction();
        competitors.get(clickedPosition).setUri(uri);
        realm.commitTransaction();
        competitionAdapter.notifyDataSetChanged();
        listView.invalidate();
        LayoutHelper.setListViewHeightBasedOnChildren(listView);
    }

    @Override
    public void setNoImage() {
        Log.d("PHOTOS", "setNoImage for position: " + clickedPosition);
        competitionAdapter.notifyDataSetChanged();
        listView.invalidate();
        LayoutHelper.setListViewHeightBasedOnChildren(listView);
    }
}
