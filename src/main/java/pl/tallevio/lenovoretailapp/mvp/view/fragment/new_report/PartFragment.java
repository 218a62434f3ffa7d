/*
 * Shows the report step where the user picks a competitor category from a spinner and sees that
 * category's competitors in a list. onCreateView injects dependencies, binds views and attaches
 * the presenter. It then loads the first Report and all categorised competitors from Realm and
 * wires the spinner so each change asks the presenter for that category's competitors and swaps in
 * a new list adapter. The inline next button and its floating copy both call nextButton, and a
 * scroll listener shows the floating copy only while the inline one is off screen.
 */
package pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import io.realm.Realm;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import pl.tallevio.lenovoretailapp.LenovoMerchApplication;
import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.adapter.CompetitionHeaderAdapter;
import pl.tallevio.lenovoretailapp.adapter.PartAdapter;
import pl.tallevio.lenovoretailapp.helper.LayoutHelper;
import pl.tallevio.lenovoretailapp.injector.module.PartModule;
import pl.tallevio.lenovoretailapp.mvp.model.Competitor;
import pl.tallevio.lenovoretailapp.mvp.model.Report;
import pl.tallevio.lenovoretailapp.mvp.model.User;
import pl.tallevio.lenovoretailapp.mvp.presenter.PartPresenter;
import pl.tallevio.lenovoretailapp.mvp.view.MVPView;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;

public class PartFragment extends Fragment implements MVPView {

    Report report;
    FrameLayout nextButton;
    FloatingActionButton floatingNextButton;
    FrameLayout frameLayout;
    @Inject
    PartPresenter partPresenter;
    ScrollView scrollView;
    ListView listView;
    PartAdapter partAdapter;
    MaterialBetterSpinner categoriesSpinner;
    private String[] categoryArray;
    @Inject
    Realm realm;
    @Inject
    User user;


    /**
     * Every competitor that has a category; the spinner's header adapter receives this full list
     * alongside the category names.
     */
    private List<Competitor> allCompetitors = new LinkedList<>();
    /**
     * Competitors of the currently chosen category; it stays empty until the spinner text first
     * changes, so the list starts with no rows.
     */
    private List<Competitor> competitors = new LinkedList<>();
    private Set<String> categorySet;

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        Log.d("ALICE   ", "OnPartFragmentResotred");
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("ALICE   ", "OnPartFragmentCreated");
        View view = inflater.inflate(R.layout.fragment_part, container, false);
        // Injection must come before initializePresenter and the Realm queries below, which read
        // partPresenter and realm. The cast means this fragment can only be hosted by a
        // MainActivity.
        LenovoMerchApplication.get(getActivity())
                .getUserComponent()
                .plus(new PartModule(this, (MainActivity) getActivity()))
                .inject(this);
        bindView(view);
        initializePresenter();
        report = realm.where(Report.class).findFirst();
        scrollView.getViewTreeObserver().addOnScrollChangedListener
                (new ViewTreeObserver.OnScrollChangedListener() {

                    @Override
                    public void onScrollChanged() {
                        Rect scrollBounds = new Rect();
                        scrollView.getHitRect(scrollBounds);
                        // getLocalVisibleRect is true while any part of the inline button lies in
                        // the visible area, so the floating button stays hidden even when the
                        // inline one is only partly shown.
                        if (nextButton.getLocalVisibleRect(scrollBounds)) {
                            // The next button is on screen, so the floating one is not needed.
                            floatingNextButton.setVisibility(View.GONE);
                        } else {
                            // The next button is scrolled off, show the floating one instead.
                            floatingNextButton.setVisibility(View.VISIBLE);
                        }
                    }
                });
        // The isNotNull filter is what keeps competitor.getCategory() in the loop below from
        // returning null for any row.
        allCompetitors = realm.where(Competitor.class).isNotNull("category")
                .findAll();
        // A HashSet drops duplicate category names, so three competitors in one category give a
        // single spinner entry; its iteration order, and so the spinner order, is not fixed.
        categorySet = new HashSet<>();
        for (Competitor competitor : allCompetitors) {
            categorySet.add(competitor.getCategory().getName());
        }

        categoryArray = new String[categorySet.size()];
        categoryArray = categorySet.toArray(categoryArray);

        CompetitionHeaderAdapter headerAdapter = new CompetitionHeaderAdapter(getActivity(), R.layout.competition_header_list_item, R.id.comp_title,
                new LinkedList<>(categorySet), allCompetitors, realm);
        categoriesSpinner.setAdapter(headerAdapter);
        categoriesSpinner.setFocusable(false);
        categoriesSpinner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            // The spinner's text is taken as the category name, and each change rebuilds the
            // competitor list and replaces the adapter rather than updating it. The height helper
            // runs after setAdapter so it works with the new adapter, and focus then moves to
            // frameLayout.
            @Override
            public void afterTextChanged(Editable s) {
                competitors = partPresenter.getCompetitorsForCategory(s.toString());
                partAdapter = new PartAdapter(getActivity(), competitors, realm, frameLayout);
                listView.setAdapter(partAdapter);
                LayoutHelper.setListViewHeightBasedOnChildren(listView);
                frameLayout.requestFocus();
            }
        });
        // Starts from the still-empty competitors list, so no rows show before a category is
        // chosen.
        partAdapter = new PartAdapter(getActivity(), competitors, realm, frameLayout);
        listView.setAdapter(partAdapter);
        return view;
    }

    private void bindView(View view) {
        nextButton = (FrameLayout) view.findViewById(R.id.next_button);
        frameLayout = (FrameLayout) view.findViewById(R.id.frameLayout);
        scrollView = (ScrollView) view.findViewById(R.id.part_scrollview);
        floatingNextButton = (FloatingActionButton) view.findViewById(R.id.fab);
        listView = (ListView) view.findViewById(R.id.part_listview);
        categoriesSpinner = (MaterialBetterSpinner) view.findViewById(R.id.part_categories);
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

    private void initializePresenter() {
        partPresenter.attachView(this);
    }


    /**
     * Hands the parent NewReportFragment to the presenter to move on. The cast throws
     * ClassCastException if this fragment is nested under any other fragment type, and a top-level
     * fragment passes null.
     */
    public void nextButton() {
        partPresenter.nextScreen((NewReportFragment) getParentFragment());
    }
}
