/*
 * Shows the products of one series within a category as an expandable list: each group is a
 * product and its children are that product's specific products. onCreateView injects dependencies
 * through the user component, binds the views and attaches the presenter. It then reads an id and
 * a category name from the arguments, loads that category from Realm and picks the series with
 * that id. The adapter and both list listeners share the adapter's selectedGroup and
 * selectedPosition; the listeners update these and then ask the adapter to redraw. The next button
 * hands control to the presenter.
 */
package pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.realm.Realm;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import pl.tallevio.lenovoretailapp.LenovoMerchApplication;
import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.adapter.ExpoDetailsAdapter;
import pl.tallevio.lenovoretailapp.injector.module.ExpositionDetailsModule;
import pl.tallevio.lenovoretailapp.mvp.model.Category;
import pl.tallevio.lenovoretailapp.mvp.model.Product;
import pl.tallevio.lenovoretailapp.mvp.model.Series;
import pl.tallevio.lenovoretailapp.mvp.model.SpecificProduct;
import pl.tallevio.lenovoretailapp.mvp.presenter.ExpositionDetailsPresenter;
import pl.tallevio.lenovoretailapp.mvp.view.ExpositionDetailsView;
import pl.tallevio.lenovoretailapp.mvp.view.FragmentSelectionListener;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;

public class ExpositionDetailsFragment extends Fragment implements ExpositionDetailsView {
    @Inject
    ExpositionDetailsPresenter expositionDetailsPresenter;
    @Inject
    Realm realm;
    FrameLayout nextButton;
    ExpandableListView listView;
    ExpoDetailsAdapter expoDetailsAdapter;
    List<Product> listDataHeader;
    TextView title;
    /**
     * Maps each product header to its child rows. It is filled once in onCreateView from the
     * chosen series.
     */
    HashMap<Product, List<SpecificProduct>> listDataChild = new HashMap<>();

    private List<Product> products;

    private Series series;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_exposition_details, container, false);
        // Injection has to come first, because initializePresenter and the Realm query below both
        // read injected fields.
        LenovoMerchApplication.get(getActivity())
                .getUserComponent()
                .plus(new ExpositionDetailsModule(this, (MainActivity) getActivity()))
                .inject(this);
        bindView(view);
        initializePresenter();
        // The arguments must hold an int "id" and a String "name". A missing id reads as 0.
        final int id = getArguments().getInt("id");
        final String categoryName = getArguments().getString("name");
        Log.d(getClass().getName(), "Id: " + id + " name: " + categoryName);
        // findFirst returns the first category with this exact name. If none matches, category is
        // null and the loop below throws.
        final Category category = realm.where(Category.class).equalTo("name",categoryName).findFirst();
        // The loop does not stop at a match, so if several series share the id the last one is
        // kept. If none matches, series stays null and the title line throws.
        for(Series series: category.getSeries()) {
            if(series.getId() == id) {
                this.series = series;
            }
        }

        title.setText(series.getName() + " "+ categoryName);

        // The headers are the series' own product list, and each product is the key for its list
        // of specific products.
        listDataHeader = series.getProducts();
        for(Product p: listDataHeader){
            Log.d("ExpositionDetails", "SpecificProdcuts: " + p.getSpecificProducts().size());
            listDataChild.put(p, p.getSpecificProducts());
        }
        expoDetailsAdapter = new ExpoDetailsAdapter(getActivity(),listDataHeader, listDataChild, category, realm, listView);
        listView.setAdapter(expoDetailsAdapter);
        listView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Remembers the last expanded group so that only one stays open. It starts at -1
            // before any group has opened.
            int previousGroup = -1;
            @Override
            public void onGroupExpand(int groupPosition) {
                // Expanding a different group collapses the previous one; for example, expanding 2
                // and then 5 collapses 2. The selection then resets to -1, so no child of the new
                // group starts out highlighted.
                if(groupPosition != previousGroup)
                    listView.collapseGroup(previousGroup);
                previousGroup = groupPosition;
                expoDetailsAdapter.selectedGroup = groupPosition;
                expoDetailsAdapter.selectedPosition = -1;
                expoDetailsAdapter.notifyDataSetChanged();
                listView.invalidate();
            }
        });
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                if(expoDetailsAdapter.selectedGroup != groupPosition)
                    expoDetailsAdapter.selectedGroup = groupPosition;
                // Tapping the selected child again clears the selection, and tapping another child
                // selects it. For example, with selectedPosition 3, tapping 3 gives -1 and tapping
                // 1 gives 1.
                if(expoDetailsAdapter.selectedPosition == childPosition)
                    expoDetailsAdapter.selectedPosition = -1;
                else {
                    expoDetailsAdapter.selectedPosition = childPosition;
                    listView.setSelectedChild(groupPosition, childPosition, false);
                }
                Log.d("ExpandableListView", "ChildPosition to scroll: "+childPosition+" group position: "+groupPosition);
                expoDetailsAdapter.notifyDataSetChanged();
                // This is the flat row index whenever every earlier group is collapsed, which the
                // expand listener ensures. For group 2, child 0: headers 0, 1 and 2 take rows 0 to
                // 2, so the child is row 3 = 2 + 0 + 1.
                listView.smoothScrollToPositionFromTop(groupPosition + childPosition + 1,0);
                listView.invalidate();
                // Returning true marks the click as handled.
                return true;
            }
        });


        return view;
    }

    private void initializePresenter() {
        expositionDetailsPresenter.attachView(this);
    }

    private void bindView(View view) {
        nextButton = (FrameLayout) view.findViewById(R.id.next_button);
        title = (TextView) view.findViewById(R.id.expo_details_title);
        listView = (ExpandableListView) view.findViewById(R.id.exposition_details_listview);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextButton();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the hosting activity which fragment is now showing, but only if it implements
        // FragmentSelectionListener.
        if(getActivity() != null && getActivity() instanceof FragmentSelectionListener) {
            ((FragmentSelectionListener) getActivity()).onFragmentChanged(this);
        }
    }


    /**
     * Redraws the list before the presenter moves on to the next screen.
     */
    public void nextButton() {
        expoDetailsAdapter.notifyDataSetChanged();
        listView.invalidate();
        Log.d(getClass().getCanonicalName(),"Next Button click");
        expositionDetailsPresenter.nextScreen();
    }

    @Override
    public boolean provideBackStackAddition() {
        return true;
    }
}
