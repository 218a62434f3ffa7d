/*
 * Shows a dialog that lists alert strings and sets its title, button text and reason section from
 * a network flag. newInstance stores both values in the fragment arguments. onViewCreated injects
 * the user, Realm and presenter through the user component and attaches the presenter. It then
 * reads the arguments back to fill the list and choose the texts. The host activity must be a
 * MainActivity, because it is cast to one for the injection module, and the single button only
 * dismisses the dialog.
 */
package pl.tallevio.lenovoretailapp.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import pl.tallevio.lenovoretailapp.LenovoMerchApplication;
import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.injector.module.AlertDialogModule;
import pl.tallevio.lenovoretailapp.mvp.model.User;
import pl.tallevio.lenovoretailapp.mvp.view.MVPView;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;

/**
 * AlertDialog shows a list of alerts that prevent proceeding, or informs that there is no
 * internet connection.
 */
public class AlertDialog extends DialogFragment implements MVPView {

    /**
     * Argument keys shared by newInstance, which writes them, and onViewCreated, which reads them
     * back.
     */
    private static final String HAS_NETWORK_KEY = "hasNetwork";
    private static final String ALERTS = "alerts";

    FrameLayout button;
    @Inject
    User user;
    ListView listview;

    @Inject
    Realm realm;

    /**
     * Starts as an empty list but onViewCreated replaces it with the list taken from the
     * arguments, so it ends up holding whatever ArrayList the caller passed to newInstance.
     */
    private List<String> alerts = new LinkedList<>();

    private boolean hasNetwork = true;

    @Inject
    AlertDialogPresenter alertDialogPresenter;

    /**
     * Creates new instance of this dialog.
     * @param alerts list of warnings that dialog must show
     * @param hasNetwork is this device connected to the network
     * @return AlertDialog with arguments in bundle
     */
    public static AlertDialog newInstance(ArrayList<String> alerts, boolean hasNetwork) {
        // The values go into the arguments bundle rather than into fields, because the system
        // rebuilds a recreated fragment with the same arguments and drops field values.
        AlertDialog frag = new AlertDialog();
        Bundle args = new Bundle();
        args.putBoolean(HAS_NETWORK_KEY, hasNetwork);
        args.putStringArrayList(ALERTS, alerts);
        frag.setArguments(args);
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alert_dailog, container);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // Must run before initializePresenter, because alertDialogPresenter, user and realm stay
        // null until this call fills them.
        LenovoMerchApplication.get(getActivity())
                .getUserComponent()
                .plus(new AlertDialogModule(this, (MainActivity) getActivity()))
                .inject(this);

        button = (FrameLayout) view.findViewById(R.id.next_button);
        listview = (ListView) view.findViewById(R.id.alert_listview);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        initializePresenter();

        // Only newInstance sets the arguments, so a dialog built with the plain constructor has
        // none and fails on this read.
        alerts = getArguments().getStringArrayList(ALERTS);
        ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.alert_item_list, R.id.alert_item_text, alerts);
        listview.setAdapter(adapter);

        hasNetwork = getArguments().getBoolean(HAS_NETWORK_KEY);
        // With network, the dialog says it cannot proceed, asks the user to fill the gaps and
        // shows the reason details. Without network, it shows a no-connection notice with a plain
        // acknowledge button and hides the reason details section.
        if (hasNetwork) {
            ((TextView) view.findViewById(R.id.alert_dialog_button_text_view)).setText(R.string.fill_the_gaps);
            ((TextView) view.findViewById(R.id.alert_dialog_title_text_view)).setText(R.string.cannot_proceed);
            view.findViewById(R.id.reason_details_layout).setVisibility(View.VISIBLE);
        } else {
            ((TextView) view.findViewById(R.id.alert_dialog_button_text_view)).setText(R.string.understood);
            ((TextView) view.findViewById(R.id.alert_dialog_title_text_view)).setText(R.string.no_internet_connection);
            view.findViewById(R.id.reason_details_layout).setVisibility(View.GONE);
        }
    }

    private void initializePresenter() {
        alertDialogPresenter.attachView(this);
    }

}
