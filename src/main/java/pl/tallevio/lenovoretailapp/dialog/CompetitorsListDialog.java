/*
 * Lets the user pick one competitor from those stored in Realm with onList false and hands that
 * pick to the parent fragment. onViewCreated injects dependencies, attaches the presenter, queries
 * Realm and fills the list. A tap stores the competitor and dismisses the dialog, and onDismiss
 * then calls the parent's DialogCloseListener. Only getParentFragment is consulted, so the dialog
 * must be shown from a fragment's child fragment manager for the pick to arrive.
 */
package pl.tallevio.lenovoretailapp.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import io.realm.Realm;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import pl.tallevio.lenovoretailapp.LenovoMerchApplication;
import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.injector.module.CompetitorsDialogModule;
import pl.tallevio.lenovoretailapp.mvp.model.Competitor;
import pl.tallevio.lenovoretailapp.mvp.model.User;
import pl.tallevio.lenovoretailapp.mvp.view.MVPView;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;

/**
 * CompetitorsListDialog shows competitors that are not on the list yet. The chosen competitor
 * is passed to the parent fragment when the dialog is dismissed.
 */
public class CompetitorsListDialog extends DialogFragment implements MVPView {

    @Inject
    User user;
    ListView competitiorsListView;
    @Inject
    CompetitorsDialogPresenter competitorsDialogPresenter;
    @Inject
    Realm realm;

    private List<Competitor> competitors = new LinkedList<>();

    /**
     * Stays null until a row is tapped, so a dismissal by any other route delivers nothing.
     */
    private Competitor selectedCompetitor;

    /**
     * Creates new instance of this dialog.
     * @return new instance of CompetitorsListDialog
     */
    public static CompetitorsListDialog newInstance() {
       // Takes no arguments, because the list is read from Realm in onViewCreated.
       return new CompetitorsListDialog();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.competitors_list_dialog, container);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        competitiorsListView = (ListView) view.findViewById(R.id.competitors_list);

        // Must run before initializePresenter and the Realm query below, because presenter and
        // realm are null until injected. The host activity has to be a MainActivity for the cast.
        LenovoMerchApplication.get(getActivity())
                .getUserComponent()
                .plus(new CompetitorsDialogModule(this, (MainActivity) getActivity()))
                .inject(this);

        initializePresenter();

        // The query result replaces the empty starting list and also backs the adapter, so a
        // tapped position indexes the same competitor in both.
        competitors = realm.where(Competitor.class).equalTo("onList", false).findAll();
        ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, competitors);
        competitiorsListView.setAdapter(adapter);

        competitiorsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedCompetitor = competitors.get(position);
                dismiss();
            }
        });
    }

    private void initializePresenter() {
        competitorsDialogPresenter.attachView(this);
    }

    @Override
    public void onDismiss(final DialogInterface di) {
        // A dismissal with no tapped row arrives here with selectedCompetitor null and skips the
        // callback.
        if (selectedCompetitor != null) {
            Fragment fragment = getParentFragment();
            // A parent that does not implement DialogCloseListener, or no parent at all, receives
            // nothing, and the selection is dropped.
            if (fragment instanceof DialogCloseListener)
                ((DialogCloseListener) fragment).handleDialogClose(di, selectedCompetitor);
        }
        // The base dismissal runs in every case, whether or not a competitor was delivered.
        super.onDismiss(di);
    }

}
