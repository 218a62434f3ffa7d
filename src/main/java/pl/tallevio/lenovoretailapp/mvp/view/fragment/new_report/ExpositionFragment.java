/*
 * Lets the user pick a product category from a spinner, then lists that category's series inside a
 * scroll view. Two next buttons both move the report flow forward through the presenter.
 * onCreateView injects dependencies, binds the views, attaches the presenter, loads the first
 * report from Realm, installs a scroll listener that toggles the floating button, and fills the
 * spinner with categories that have series. Choosing a category rebuilds the list adapter and
 * saves the category name in shared preferences. On the next creation, that saved name is put back
 * into the spinner, which reselects the category through the same text watcher.
 */
package pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report;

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
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import io.realm.Realm;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import pl.tallevio.lenovoretailapp.LenovoMerchApplication;
import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.adapter.ExpoAdapter;
import pl.tallevio.lenovoretailapp.adapter.ExpoHeaderAdapter;
import pl.tallevio.lenovoretailapp.helper.LayoutHelper;
import pl.tallevio.lenovoretailapp.injector.module.ExpositionModule;
import pl.tallevio.lenovoretailapp.mvp.model.Category;
import pl.tallevio.lenovoretailapp.mvp.model.Report;
import pl.tallevio.lenovoretailapp.mvp.model.User;
import pl.tallevio.lenovoretailapp.mvp.presenter.ExpositionPresenter;
import pl.tallevio.lenovoretailapp.mvp.view.FragmentSelectionListener;
import pl.tallevio.lenovoretailapp.mvp.view.MVPView;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;

public class ExpositionFragment extends Fragment implements MVPView {
    @Inject
    ExpositionPresenter expositionPresenter;
    ListView expoListView;
    FrameLayout nextButton;
    @Inject
    User user;
    @Inject
    Realm realm;
    ExpoAdapter expoAdapter;
    Report report;
    /**
     * Starts empty and is replaced in onCreateView by the Realm categories. getCategoryByName
     * searches this list.
     */
    private List<Category> categories = new LinkedList<>();

    FloatingActionButton floatingNextButton;

    ScrollView scrollView;
    MaterialBetterSpinner categoriesSpinner;
    /**
     * Kept in a field so that removal can pass the same listener object that was added.
     */
    ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

    @Inject
    SharedPreferences sharedPreferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exposition, container, false);
        LenovoMerchApplication.get(getActivity())
                .getUserComponent()
                .plus(new ExpositionModule(this, (MainActivity) getActivity()))
                .inject(this);
        bindView(view);
        initializePresenter();
        // Takes the first report with no filter and hands it to every ExpoAdapter built below.
        // findFirst gives null when no report exists.
        report = realm.where(Report.class).findFirst();

        // Runs on every scroll. The floating button is hidden while any part of the inline button
        // is visible, so only one next button shows at a time.
        // The listener sits on the window's observer, so onDestroyView takes it off again.
        scrollView.getViewTreeObserver()
                .addOnScrollChangedListener(scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {

                    @Override
                    public void onScrollChanged() {
                        Rect scrollBounds = new Rect();
                        scrollView.getHitRect(scrollBounds);
                        if (nextButton.getLocalVisibleRect(scrollBounds)) {
                            // Some part of the next button is within the visible window
                            floatingNextButton.setVisibility(View.GONE);
                        } else {
                            // No part of the next button is within the visible window
                            floatingNextButton.setVisibility(View.VISIBLE);
                        }
                    }

                });

        // Only categories with a non-empty series list are offered.
        categories = realm.where(Category.class).isNotEmpty("series").findAll();
        List<String> list = new LinkedList<>();
        // Label i is built from categories.get(i).toString(), so the spinner labels line up with
        // the category list by index.
        for (int i = 0; i < categories.size(); i++) {
            list.add(i, categories.get(i).toString());
        }
        ExpoHeaderAdapter arrayAdapter = new ExpoHeaderAdapter(
                getActivity(), R.layout.expo_list_item, R.id.expo_title, list, categories, realm);
        categoriesSpinner.setAdapter(arrayAdapter);
        categoriesSpinner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The spinner's text is matched against getName. Text that matches no category
                // leaves the current list as it is.
                Category ctg = getCategoryByName(s.toString());
                // Skips a missing category and a category whose series list is null or empty.
                if(ctg != null && ctg.getSeries() != null && ctg.getSeries().size() > 0) {
                    Log.d("TEST", "Category: "+ctg + " befor adapter series size: "+ctg.getSeries().size());
                    expoAdapter = new ExpoAdapter(getActivity(), ctg.getSeries(), s.toString(), realm, report);
                    expoListView.setAdapter(expoAdapter);
                    // Saves the chosen name so that a later onCreateView can restore this choice.
                    sharedPreferences.edit().putString("SHARED_PREF_SHOW_EXPOSITION_POS", ctg.getName()).apply();
                    // Runs after the new adapter is set, so the height is measured from the new
                    // series rows. The list then scrolls back to the top of the new content.
                    LayoutHelper.setListViewHeightBasedOnChildren(expoListView);
                    scrollView.smoothScrollTo(0, 0);
                }
            }
        });

        // Setting the text fires afterTextChanged, so a saved category is reselected and its list
        // built as if the user had picked it. This only works because the watcher is added above.
        if(sharedPreferences.getString("SHARED_PREF_SHOW_EXPOSITION_POS", null) != null) {
            categoriesSpinner.setText(sharedPreferences.getString("SHARED_PREF_SHOW_EXPOSITION_POS", null));
        }
        return view;
    }


    private void initializePresenter() {
        expositionPresenter.attachView(this);
    }


    private void bindView(View view) {
        expoListView = (ListView) view.findViewById(R.id.exposition_listview);
        nextButton = (FrameLayout) view.findViewById(R.id.next_button);
        scrollView = (ScrollView) view.findViewById(R.id.expo_scrollview);
        floatingNextButton = (FloatingActionButton)view.findViewById(R.id.fab);
        categoriesSpinner = (MaterialBetterSpinner) view.findViewById(R.id.expo_categories);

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

    }

    /**
     * Linear, case-sensitive search by name. Returns the first match, or null if there is none.
     */
    private Category getCategoryByName(String name) {
        for(Category category: categories) {
            Log.d("TEST", "Category: " + category.getName() + " series size: "+category.getSeries().size());
            if (category.getName().equals(name)) {
                return category;
            }
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getActivity() != null && getActivity() instanceof FragmentSelectionListener) {
            ((FragmentSelectionListener) getActivity()).onFragmentChanged(this);
        }
    }


    /**
     * Casts the parent fragment to NewReportFragment, so this fragment has to be hosted inside
     * one; any other parent type throws ClassCastException.
     */
    public void nextButton() {
        expositionPresenter.nextScreen((NewReportFragment) getParentFragment());
    }

    /**
     * Lets other code trigger the same forward step as the two next buttons.
     */
    public void changeScreenFromDetails() {
        nextButton();
    }


}
