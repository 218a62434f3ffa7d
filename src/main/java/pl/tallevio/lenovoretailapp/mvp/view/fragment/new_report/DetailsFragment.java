/*
 * Runs the details step of a new report: it loads the current Report from Realm, lets the user
 * pick a place, answer three yes/no questions, tick display flags for two brand sections and type
 * a worker name. Every choice is written straight into the Report or its Exposition objects inside
 * a Realm transaction, so the stored report always matches the screen. Picking a place goes
 * through getMarketFromPlaceString, which stores the place, reveals the matching brand sections
 * and may fetch the previous visit's flags from the network to prefill them. A tap on any yes/no
 * button also sets a SharedPreferences flag, and onStart restores that question's buttons only
 * while its flag is set. The next buttons save the worker name and hand control to
 * DetailsPresenter.
 */
package pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

import pl.tallevio.lenovoretailapp.LenovoMerchApplication;
import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.helper.DateHelper;
import pl.tallevio.lenovoretailapp.injector.module.DetailsModule;
import pl.tallevio.lenovoretailapp.mvp.model.Exposition;
import pl.tallevio.lenovoretailapp.mvp.model.Mark;
import pl.tallevio.lenovoretailapp.mvp.model.Place;
import pl.tallevio.lenovoretailapp.mvp.model.Report;
import pl.tallevio.lenovoretailapp.mvp.model.User;
import pl.tallevio.lenovoretailapp.mvp.presenter.DetailsPresenter;
import pl.tallevio.lenovoretailapp.mvp.view.DetailsView;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.networking.NetworkService;
import pl.tallevio.lenovoretailapp.networking.model.LastExposition;
import pl.tallevio.lenovoretailapp.networking.model.LastExpositionsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the DetailsView the presenter drives (showDate, setShop) and as the one click listener
 * for all twenty tagged buttons. onClick tells them apart by the Integer tag set in
 * initilizeYesOrNoButtons (1 to 6) and initGreenSelects (7 to 20).
 */
public class DetailsFragment extends Fragment implements DetailsView, View.OnClickListener {

    /**
     * Attached in initializePresenter and told about onResume; nextButton passes it the parent
     * fragment to move to the next screen.
     */
    @Inject
    DetailsPresenter detailsPresenter;
    /**
     * Every write to report and to the two expositions goes through this instance, inside
     * beginTransaction/commitTransaction or executeTransaction.
     */
    @Inject
    Realm realm;
    @Inject
    User user;
    /**
     * Holds the three flags that onStart checks before it restores the matching yes/no pair.
     */
    @Inject
    SharedPreferences sharedPreferences;
    /**
     * Used only by getMarketFromPlaceString to request the previous visit's display flags for a
     * place.
     */
    @Inject
    NetworkService networkService;

    /**
     * Its scroll listener hides floatingNextButton while the inline nextButton is on screen.
     */
    ScrollView scrollView;
    FloatingActionButton floatingNextButton;
    FrameLayout nextButton;
    EditText workerName;
    TextView dateTextView;
    TextView shopTextView;
    LinearLayout details_plan_meeting;
    LinearLayout details_meeting;
    LinearLayout details_promotor;
    LinearLayout details_lenovo;
    LinearLayout details_motorola;
    LinearLayout workerContainer;
    MaterialBetterSpinner placeSpinner;

    /**
     * Set on every keystroke by the workerName watcher and written into report only by nextButton.
     * It stays null if the field never changes, and nextButton then stores null.
     */
    String promotorName;

    /**
     * Found in initilizeYesOrNoButtons and tagged 1 to 6 (plan, meeting, promotor; No before Yes).
     * In each pair both buttons are activated and only the chosen one is selected.
     */
    FrameLayout planNoButton;
    FrameLayout planYesButton;
    FrameLayout meetingNoButton;
    FrameLayout meetingYesButton;
    FrameLayout promotorNoButton;
    FrameLayout promotorYesButton;

    //Selects
    TextView lenovo_table;
    /**
     * The lenovo_* selects are found inside details_lenovo and tagged 7 to 13. Their selected
     * state mirrors the flags of lenovoExposition.
     */
    TextView lenovo_leaflets;
    TextView lenovo_shelf_end;
    TextView lenovo_wall;
    TextView lenovo_stand;
    TextView lenovo_branding;
    TextView lenovo_catalogs;

    /**
     * The motorola_* selects use the same view ids inside details_motorola and are tagged 14 to
     * 20. They mirror motorolaExposition.
     */
    TextView motorola_table;
    TextView motorola_leaflets;
    TextView motorola_shelf_end;
    TextView motorola_wall;
    TextView motorola_stand;
    TextView motorola_branding;
    TextView motorola_catalogs;

    /**
     * Null until a chosen place has a mark with the matching name. initGreenSelects skips
     * restoring while it is null, and onClick cases 7 to 13 (14 to 20 for motorolaExposition)
     * write through it.
     */
    private Exposition lenovoExposition;
    private Exposition motorolaExposition;
    /**
     * Looked up in onCreateView by the id the parent NewReportFragment gives. The other methods
     * use it without a null check, so that row must already exist.
     */
    Report report;
    /**
     * All Place rows, in the same order as the spinner's strings, so an index here is also an
     * adapter position.
     */
    private List<Place> places;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_details, container, false);
        // Builds the subcomponent with a DetailsModule for this fragment and its MainActivity. It
        // injects the @Inject fields, which initializePresenter, onClick and the place logic all
        // use.
        LenovoMerchApplication.get(getActivity()).getUserComponent()
                .plus(new DetailsModule(this, (MainActivity) getActivity()))
                .inject(this);

        bindView(view);
        initializePresenter();
        initilizeYesOrNoButtons();
        // After each scroll, the FAB is hidden when any part of the inline next button is visible
        // and shown otherwise, so exactly one way to go on is offered.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                Rect scrollBounds = new Rect();
                scrollView.getHitRect(scrollBounds);
                // getLocalVisibleRect fills scrollBounds with nextButton's visible part and
                // returns true when some of it is on screen.
                if (nextButton.getLocalVisibleRect(scrollBounds)) {
                    floatingNextButton.setVisibility(View.GONE);
                } else {
                    floatingNextButton.setVisibility(View.VISIBLE);
                }
            }
        });
        // Getting the parent with getParentFragment and casting it means this fragment must be
        // hosted inside a NewReportFragment.
        report = realm.where(Report.class)
                .equalTo("id", ((NewReportFragment) getParentFragment()).getReportId())
                .findFirst();
        places = realm.where(Place.class).findAll();
        String [] placeStrings = new String[places.size()];
        // Stays -1 when nothing should be preselected. For example, with places [A(id 3), B(id 5)]
        // and a report place of id 5 it becomes 1. With no report place and only one place it
        // becomes 0. With no report place and two places it stays -1, and the spinner starts
        // empty.
        int spinnerNumber = -1;
        for (int i = 0; i< places.size(); i++){
            // The same toString text is matched later in getMarketFromPlaceString. The spinner
            // text is mapped back to a Place by string equality, so if two places share a text the
            // first one wins.
            placeStrings[i] = places.get(i).toString();
            if (report.getPlace() != null && report.getPlace().getId() == places.get(i).getId()) {
                spinnerNumber = i;
            } else if (report.getPlace() == null && places.size() == 1) {
                    spinnerNumber = 0;
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, placeStrings);
        placeSpinner.setAdapter(adapter);
        placeSpinner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field gives empty text, which is ignored, so the report keeps its
                // last place.
                if (!editable.toString().isEmpty()){
                    // getMarketFromPlaceString runs twice per change, once here and once for the
                    // title. The first call stores the place, so on the second call samePlace is
                    // true and only the first call can start a network request.
                    shopTextView.setText(getMarketFromPlaceString(editable.toString()));
                    ((NewReportFragment) getParentFragment()).setTitle(editable.toString() + " - " + getMarketFromPlaceString(editable.toString()));
                    // Drops focus from the spinner once a place is chosen.
                    placeSpinner.clearFocus();
                }
            }
        });
        // Setting the text fires afterTextChanged above. That stores the place, shows the brand
        // sections and fills lenovoExposition/motorolaExposition before initGreenSelects reads
        // them.
        if (spinnerNumber != -1){
            placeSpinner.setText(adapter.getItem(spinnerNumber));
        }

        // Runs last so the selects show the flags of the expositions that the preselection just
        // loaded.
        initGreenSelects();
        return view;
    }

    /**
     * Looks up the top-level views and wires the next buttons, the worker row and the name
     * watcher. The yes/no and select buttons are handled in their own methods.
     */
    private void bindView(View view) {
        //Next button
        nextButton = (FrameLayout) view.findViewById(R.id.next_button);
        //Scroll view (hiding fab)
        scrollView = (ScrollView) view.findViewById(R.id.details_scroll);
        floatingNextButton = (FloatingActionButton) view.findViewById(R.id.fab);
        workerName = (EditText) view.findViewById(R.id.details_worker_name);
        dateTextView = (TextView) view.findViewById(R.id.details_date);
        shopTextView = (TextView) view.findViewById(R.id.details_shop);
        details_plan_meeting = (LinearLayout) view.findViewById(R.id.details_plan_meeting);
        details_meeting = (LinearLayout) view.findViewById(R.id.details_meeting);
        details_promotor = (LinearLayout) view.findViewById(R.id.details_promotor);
        details_lenovo = (LinearLayout) view.findViewById(R.id.details_lenovo);
        details_motorola = (LinearLayout) view.findViewById(R.id.details_motorola);
        placeSpinner = (MaterialBetterSpinner) view.findViewById(R.id.details_place);
        workerContainer = (LinearLayout) view.findViewById(R.id.details_worker_container);

        // The inline button and the FAB do the same thing. The scroll listener only decides which
        // one is shown.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextButton();
            }
        });
        floatingNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextButton();
            }
        });
        // A tap anywhere on the worker row focuses the name field and asks for the soft keyboard,
        // so the whole row works as a target.
        workerContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                workerName.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(workerName, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        // Only onTextChanged is used. It also fires when onStart writes the stored name with
        // setText, so promotorName then holds the stored value.
        workerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                promotorName = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Each brand container includes the same select layout, so the same ids are looked up inside
     * each container. Called from onCreateView and again from the network callback to repaint.
     * Calling it again replaces the listener and tag with the same values.
     */
    private void initGreenSelects() {
        lenovo_table = (TextView) details_lenovo.findViewById(R.id.select_table);
        // With no exposition loaded the view keeps its current selected state instead of being
        // cleared.
        if (lenovoExposition != null) {
            lenovo_table.setSelected(lenovoExposition.isTable());
        }
        lenovo_leaflets = (TextView) details_lenovo.findViewById(R.id.select_leaflets);
        if (lenovoExposition != null) {
            lenovo_leaflets.setSelected(lenovoExposition.isLeaflet());
        }
        lenovo_shelf_end = (TextView) details_lenovo.findViewById(R.id.select_shelf);
        if (lenovoExposition != null) {
            lenovo_shelf_end.setSelected(lenovoExposition.isShelf_end());
        }
        lenovo_wall = (TextView) details_lenovo.findViewById(R.id.select_wall);
        if (lenovoExposition != null) {
            lenovo_wall.setSelected(lenovoExposition.isWall());
        }
        lenovo_stand = (TextView) details_lenovo.findViewById(R.id.select_stand);
        if (lenovoExposition != null) {
            lenovo_stand.setSelected(lenovoExposition.isStand());
        }
        lenovo_branding = (TextView) details_lenovo.findViewById(R.id.select_partner_table);
        if (lenovoExposition != null) {
            lenovo_branding.setSelected(lenovoExposition.isBranding());
        }
        lenovo_catalogs = (TextView) details_lenovo.findViewById(R.id.select_catalog);
        if (lenovoExposition != null) {
            lenovo_catalogs.setSelected(lenovoExposition.isCatalog());
        }
        motorola_table = (TextView) details_motorola.findViewById(R.id.select_table);
        if (motorolaExposition != null) {
            motorola_table.setSelected(motorolaExposition.isTable());
        }
        motorola_leaflets = (TextView) details_motorola.findViewById(R.id.select_leaflets);
        if (motorolaExposition != null) {
            motorola_leaflets.setSelected(motorolaExposition.isLeaflet());
        }
        motorola_shelf_end = (TextView) details_motorola.findViewById(R.id.select_shelf);
        if (motorolaExposition != null) {
            motorola_shelf_end.setSelected(motorolaExposition.isShelf_end());
        }
        motorola_wall = (TextView) details_motorola.findViewById(R.id.select_wall);
        if (motorolaExposition != null) {
            motorola_wall.setSelected(motorolaExposition.isWall());
        }
        motorola_stand = (TextView) details_motorola.findViewById(R.id.select_stand);
        if (motorolaExposition != null) {
            motorola_stand.setSelected(motorolaExposition.isStand());
        }
        motorola_branding = (TextView) details_motorola.findViewById(R.id.select_partner_table);
        if (motorolaExposition != null) {
            motorola_branding.setSelected(motorolaExposition.isBranding());
        }
        motorola_catalogs = (TextView) details_motorola.findViewById(R.id.select_catalog);
        if (motorolaExposition != null) {
            motorola_catalogs.setSelected(motorolaExposition.isCatalog());
        }
        // These tag numbers must match the onClick cases; 7 to 13 write to lenovoExposition.
        lenovo_table.setOnClickListener(this);
        lenovo_table.setTag(7);
        lenovo_leaflets.setOnClickListener(this);
        lenovo_leaflets.setTag(8);
        lenovo_shelf_end.setOnClickListener(this);
        lenovo_shelf_end.setTag(9);
        lenovo_wall.setOnClickListener(this);
        lenovo_wall.setTag(10);
        lenovo_stand.setOnClickListener(this);
        lenovo_stand.setTag(11);
        lenovo_branding.setOnClickListener(this);
        lenovo_branding.setTag(12);
        lenovo_catalogs.setOnClickListener(this);
        lenovo_catalogs.setTag(13);
        // Tags 14 to 20 write to motorolaExposition.
        motorola_table.setOnClickListener(this);
        motorola_table.setTag(14);
        motorola_leaflets.setOnClickListener(this);
        motorola_leaflets.setTag(15);
        motorola_shelf_end.setOnClickListener(this);
        motorola_shelf_end.setTag(16);
        motorola_wall.setOnClickListener(this);
        motorola_wall.setTag(17);
        motorola_stand.setOnClickListener(this);
        motorola_stand.setTag(18);
        motorola_branding.setOnClickListener(this);
        motorola_branding.setTag(19);
        motorola_catalogs.setOnClickListener(this);
        motorola_catalogs.setTag(20);
    }

    @Override
    public void setShop(String shop) {

    }

    /**
     * This has side effects as well as returning a value. It hides both brand sections, then for
     * the first place whose text matches it stores that place on the report. It shows only the
     * sections whose mark name is exactly "Lenovo" or "Motorola", starts the last-marks request
     * when the place is not already the report's, and returns the chain name. With no match it
     * returns "" and leaves both sections hidden.
     */
    public String getMarketFromPlaceString(String string){
        // Hiding both first means a place with no matching mark leaves its section hidden after a
        // previous place showed it.
        details_lenovo.setVisibility(View.GONE);
        details_motorola.setVisibility(View.GONE);
        for (final Place place: places){
            if (place.toString().equals(string)){
                // Showing the report's own place again keeps the flags the user has set since.
                final boolean samePlace = report.getPlace() != null && report.getPlace().getId() == place.getId();
                // The place is stored as soon as it is chosen, not when the user moves on.
                realm.beginTransaction();
                report.setPlace(place);
                Log.d("Place", "Set place id: " + place.getId() + " " + string + " for report: " + report.getId());
                realm.commitTransaction();
                // If the place has both marks, both sections show. If a name repeats, the last
                // matching mark's exposition is the one kept.
                for (Mark m: place.getMarks()){
                    if (m.getName().equals("Lenovo")){
                        lenovoExposition = m.getExposition();
                        details_lenovo.setVisibility(View.VISIBLE);
                    } else if (m.getName().equals("Motorola")){
                        motorolaExposition = m.getExposition();
                        details_motorola.setVisibility(View.VISIBLE);
                    }
                }

                // The request is asynchronous. The callback rewrites the stored exposition flags
                // and then shows them on the select views.
                if (!samePlace)
                networkService.getLastMarks(user.getAuthToken(), place.getId()).enqueue(new Callback<LastExpositionsResponse>() {
                    // Retrofit on Android delivers enqueue callbacks on the main thread, so the
                    // fragment's Realm instance and views are used here on the thread that created
                    // them.
                    @Override
                    public void onResponse(Call<LastExpositionsResponse> call, Response<LastExpositionsResponse> response) {
                        Log.d("OnResponse", "GetLastMarks success: " + response.body());
                        // Nothing is copied when an error status brings no body, when there are no
                        // competitors or when the error code is "no_previous_visit". Any competitor
                        // mark not named "Lenovo" is written into motorolaExposition.
                        if (response.body() != null && response.body().getCompetitors() != null && response.body().getCompetitors().size() > 0 && !response.body().getError_code().equals("no_previous_visit")) {
                            // Each competitor entry is matched to a local Mark row by mark_id.
                            // Only that row's name decides which exposition gets the values.
                            for (final LastExposition lastExposition : response.body().getCompetitors()) {
                                Mark markTemp = realm.where(Mark.class)
                                        .equalTo("id", lastExposition.getMark_id())
                                        .findFirst();

                                if (markTemp.getName().equals("Lenovo")) {
                                    realm.executeTransaction(new Realm.Transaction() {
                                        @Override
                                        public void execute(Realm realm) {
                                            // convertIntToBoolean turns each integer field of the
                                            // response into its flag. Each exposition takes the
                                            // same field mapping as in the motorolaExposition
                                            // branch below, so the two branches must be changed
                                            // together.
                                            lenovoExposition.setCatalog(DateHelper.convertIntToBoolean(lastExposition.getKat()));
                                            lenovoExposition.setWall(DateHelper.convertIntToBoolean(lastExposition.getSci()));
                                            lenovoExposition.setBranding(DateHelper.convertIntToBoolean(lastExposition.getSto()));
                                            lenovoExposition.setShelf_end(DateHelper.convertIntToBoolean(lastExposition.getKon()));
                                            lenovoExposition.setStand(DateHelper.convertIntToBoolean(lastExposition.getSta()));
                                            lenovoExposition.setTable(DateHelper.convertIntToBoolean(lastExposition.getStol()));
                                            lenovoExposition.setLeaflet(DateHelper.convertIntToBoolean(lastExposition.getUlo()));
                                        }
                                    });
                                } else {
                                    realm.executeTransaction(new Realm.Transaction() {
                                        @Override
                                        public void execute(Realm realm) {
                                            motorolaExposition.setCatalog(DateHelper.convertIntToBoolean(lastExposition.getKat()));
                                            motorolaExposition.setWall(DateHelper.convertIntToBoolean(lastExposition.getSci()));
                                            motorolaExposition.setBranding(DateHelper.convertIntToBoolean(lastExposition.getSto()));
                                            motorolaExposition.setShelf_end(DateHelper.convertIntToBoolean(lastExposition.getKon()));
                                            motorolaExposition.setStand(DateHelper.convertIntToBoolean(lastExposition.getSta()));
                                            motorolaExposition.setTable(DateHelper.convertIntToBoolean(lastExposition.getStol()));
                                            motorolaExposition.setLeaflet(DateHelper.convertIntToBoolean(lastExposition.getUlo()));
                                        }
                                    });
                                }
                            }
                            // Repaints all selects once, after every competitor has been written,
                            // so the screen shows the prefilled flags.
                            initGreenSelects();
                        }
                    }

                    @Override
                    public void onFailure(Call<LastExpositionsResponse> call, Throwable t) {
                        // On failure nothing is changed. The selects keep their local values and
                        // the user can still set them by hand.
                        Log.d("OnFailure", "GetLastMarks failure: " + t.getMessage());
                    }
                });
                // The chain name becomes the shop text and the second half of the parent's title.
                return place.getChain_name();
            }
        }
        // Reached when no place text matches.
        return "";
    }

    @Override
    public void onStart() {
        super.onStart();
        // setText fires the workerName watcher, so promotorName picks up the stored name and
        // nextButton writes it back unchanged.
        if (report.getPromotor_or_worker() != null && !report.getPromotor_or_worker().isEmpty()){
            workerName.setText(report.getPromotor_or_worker());
        }
        // The preference keys do not contain the report id. Once set for one report, a flag makes
        // every report restore that pair from its own boolean.
        if (sharedPreferences.getBoolean("SHARED_PREF_PLANED_VISIT", false)) {
            if (report.isPlaned_visit()) {
                // Both buttons are activated and only the chosen one is selected. This is the same
                // state the matching onClick case sets, so a restored pair looks the same as a
                // freshly tapped one.
                planYesButton.setActivated(true);
                planYesButton.setSelected(true);
                planNoButton.setSelected(false);
                planNoButton.setActivated(true);
            } else {
                planNoButton.setActivated(true);
                planNoButton.setSelected(true);
                planYesButton.setSelected(false);
                planYesButton.setActivated(true);
            }
        }
        if (sharedPreferences.getBoolean("SHARED_PREF_PROMOTOR_SHOP", false)){
            if (report.isPromotor_shop()){
                promotorYesButton.setActivated(true);
                promotorYesButton.setSelected(true);
                promotorNoButton.setSelected(false);
                promotorNoButton.setActivated(true);
            } else {
                promotorNoButton.setActivated(true);
                promotorNoButton.setSelected(true);
                promotorYesButton.setSelected(false);
                promotorYesButton.setActivated(true);
            }
        }
        if (sharedPreferences.getBoolean("SHARED_PREF_VISIT_IMMPOSIBLE", false)){
            if (report.isVisit_impossible()){
                meetingYesButton.setActivated(true);
                meetingYesButton.setSelected(true);
                meetingNoButton.setSelected(false);
                meetingNoButton.setActivated(true);
            } else {
                meetingNoButton.setActivated(true);
                meetingNoButton.setSelected(true);
                meetingYesButton.setSelected(false);
                meetingYesButton.setActivated(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the lifecycle to the presenter, which may call back into showDate.
        detailsPresenter.onResume();
        Log.d("DETAILS", report.toString());
    }

    private void initializePresenter() {
        detailsPresenter.attachView(this);
    }

    /**
     * The name is committed first so that the report already holds it when the presenter moves to
     * the next screen.
     */
    private void nextButton() {
        realm.beginTransaction();
        report.setPromotor_or_worker(promotorName);
        realm.commitTransaction();

        detailsPresenter.nextScreen((NewReportFragment) getParentFragment());
    }

    /**
     * Called by the presenter. It shows the date and also saves it on the report.
     */
    @Override
    public void showDate(String date) {
        dateTextView.setText(date);
        realm.beginTransaction();
        report.setDate(date);
        realm.commitTransaction();
    }

    /**
     * Each section includes the same yes/no layout, so no_button and yes_button are looked up
     * inside their own container. That is why details_* must be bound before this runs.
     */
    private void initilizeYesOrNoButtons() {
        //Planned visit section
        planNoButton = (FrameLayout) details_plan_meeting.findViewById(R.id.no_button);
        planYesButton = (FrameLayout) details_plan_meeting.findViewById(R.id.yes_button);
        //Visit impossible section
        meetingNoButton = (FrameLayout) details_meeting.findViewById(R.id.no_button);
        meetingYesButton = (FrameLayout) details_meeting.findViewById(R.id.yes_button);
        //Promotor shop section
        promotorNoButton = (FrameLayout) details_promotor.findViewById(R.id.no_button);
        promotorYesButton = (FrameLayout) details_promotor.findViewById(R.id.yes_button);

        planNoButton.setTag(1);
        planYesButton.setTag(2);
        meetingNoButton.setTag(3);
        meetingYesButton.setTag(4);
        promotorNoButton.setTag(5);
        promotorYesButton.setTag(6);
        planNoButton.setOnClickListener(this);
        planYesButton.setOnClickListener(this);
        meetingNoButton.setOnClickListener(this);
        meetingYesButton.setOnClickListener(this);
        promotorNoButton.setOnClickListener(this);
        promotorYesButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // The Integer tag decides the action. Every view registered with this listener gets a tag
        // in initilizeYesOrNoButtons or initGreenSelects.
        switch ((Integer) view.getTag()){
            case 1: //PLAN_NO
                // Marks this question as answered so onStart restores its pair later. The screen
                // is updated before the report is.
                sharedPreferences.edit().putBoolean("SHARED_PREF_PLANED_VISIT", true).apply();
                planNoButton.setActivated(true);
                planNoButton.setSelected(true);
                planYesButton.setSelected(false);
                planYesButton.setActivated(true);
                realm.beginTransaction();
                report.setPlaned_visit(false);
                realm.commitTransaction();
                break;
            case 2: //PLAN_YES
                sharedPreferences.edit().putBoolean("SHARED_PREF_PLANED_VISIT", true).apply();
                planYesButton.setActivated(true);
                planYesButton.setSelected(true);
                planNoButton.setSelected(false);
                planNoButton.setActivated(true);
                realm.beginTransaction();
                report.setPlaned_visit(true);
                realm.commitTransaction();
                break;
            case 3: //MEET_NO
                sharedPreferences.edit().putBoolean("SHARED_PREF_VISIT_IMMPOSIBLE", true).apply();
                meetingNoButton.setActivated(true);
                meetingNoButton.setSelected(true);
                meetingYesButton.setSelected(false);
                meetingYesButton.setActivated(true);
                realm.beginTransaction();
                report.setVisit_impossible(false);
                realm.commitTransaction();
                break;
            case 4: //MEET_YES
                sharedPreferences.edit().putBoolean("SHARED_PREF_VISIT_IMMPOSIBLE", true).apply();
                meetingYesButton.setActivated(true);
                meetingYesButton.setSelected(true);
                meetingNoButton.setSelected(false);
                meetingNoButton.setActivated(true);
                realm.beginTransaction();
                report.setVisit_impossible(true);
                realm.commitTransaction();
                break;
            case 5: //PROMO_NO
                sharedPreferences.edit().putBoolean("SHARED_PREF_PROMOTOR_SHOP", true).apply();
                promotorNoButton.setActivated(true);
                promotorNoButton.setSelected(true);
                promotorYesButton.setSelected(false);
                promotorYesButton.setActivated(true);
                realm.beginTransaction();
                report.setPromotor_shop(false);
                realm.commitTransaction();
                break;
            case 6: //PROMO_YES
                sharedPreferences.edit().putBoolean("SHARED_PREF_PROMOTOR_SHOP", true).apply();
                promotorYesButton.setActivated(true);
                promotorYesButton.setSelected(true);
                promotorNoButton.setSelected(false);
                promotorNoButton.setActivated(true);
                realm.beginTransaction();
                report.setPromotor_shop(true);
                realm.commitTransaction();
                break;
            // For cases 7 to 20 the view's selected state is flipped first and then saved. For
            // example, an unselected table select becomes selected and setTable(true) is stored,
            // and a second tap stores false.
            case 7:// LENOVO TABLE
                view.setSelected(!view.isSelected());
                realm.beginTransaction();
                lenovoExposition.setTable(view.isSelected());
                realm.commitTransaction();
                break;
            case 8:// LENOVO LEAFLETS
                view.setSelected(!view.isSelected());
                realm.beginTransaction();
                lenovoExposition.setLeaflet(view.isSelected());
                realm.commitTransaction();
                break;
            case 9:// LENOVO CONSOL
                view.setSelected(!view.isSelected());
                realm.beginTransaction();
                lenovoExposition.setShelf_end(view.isSelected());
                realm.commitTransaction();
                break;
            case 10:// LENOVO WALL
                view.setSelected(!view.isSelected());
                realm.beginTransaction();
                lenovoExposition.setWall(view.isSelected());
                realm.commitTransaction();
                break;
            case 11:// LENOVO STAND
                view.setSelected(!view.isSelected());
                realm.beginTransaction();
                lenovoExposition.setStand(view.isSelected());
                realm.commitTransaction();
                break;
            case 12:// LENOVO BRANDING
                view.setSelected(!view.isSelected());
                realm.beginTransaction();
                lenovoExposition.setBranding(view.isSelected());
                realm.commitTransaction();
                break;
            case 13:// LENOVO CATALOGS
                view.setSelected(!view.isSelected());
                realm.beginTransaction();
                lenovoExposition.setCatalog(view.isSelected());
                realm.commitTransaction();
                break;
            case 14:// MOTOROLA TABLE
                view.setSelected(!view.isSelected());
                realm.beginTransaction();
                motorolaExposition.setTable(view.isSelected());
                realm.commitTransaction();
                break;
            case 15:// MOTOROLA LEAFLETS
                view.setSelected(!view.isSelected());
                realm.beginTransaction();
                motorolaExposition.setLeaflet(view.isSelected());
                realm.commitTransaction();
                break;
            case 16:// MOTOROLA CONSOL
                view.setSelected(!view.isSelected());
                realm.beginTransaction();
                motorolaExposition.setShelf_end(view.isSelected());
                realm.commitTransaction();
                break;
            case 17:// MOTOROLA WALL
                view.setSelected(!view.isSelected());
                realm.beginTransaction();
                motorolaExposition.setWall(view.isSelected());
                realm.commitTransaction();
                break;
            case 18:// MOTOROLA STAND
                view.setSelected(!view.isSelected());
                realm.beginTransaction();
                motorolaExposition.setStand(view.isSelected());
                realm.commitTransaction();
                break;
            case 19:// MOTOROLA BRANDING
                view.setSelected(!view.isSelected());
                realm.beginTransaction();
                motorolaExposition.setBranding(view.isSelected());
                realm.commitTransaction();
                break;
            case 20:// MOTOROLA CATALOGS
                view.setSelected(!view.isSelected());
                realm.beginTransaction();
                motorolaExposition.setCatalog(view.isSelected());
                realm.commitTransaction();
                break;
            default:
                break;
        }
    }
}
