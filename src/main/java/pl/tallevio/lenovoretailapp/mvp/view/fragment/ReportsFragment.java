/*
 * Shows the reports screen: a button that hands the add-report action to the injected presenter, a
 * label chosen from a stored flag, and a completion banner shown once after another flag is set.
 * onCreateView does all the work in order. It inflates the layout, injects dependencies through
 * the user component with a ReportsModule bound to this fragment and its MainActivity, finds the
 * views, attaches the presenter, then reads shared preferences and queries Realm. The injected
 * fields are null until the injection line runs.
 */
package pl.tallevio.lenovoretailapp.mvp.view.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

import pl.tallevio.lenovoretailapp.LenovoMerchApplication;
import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.injector.module.ReportsModule;
import pl.tallevio.lenovoretailapp.mvp.model.Report;
import pl.tallevio.lenovoretailapp.mvp.model.User;
import pl.tallevio.lenovoretailapp.mvp.presenter.ReportsPresenter;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.ReportsView;
import pl.tallevio.lenovoretailapp.networking.NetworkService;

public class ReportsFragment extends Fragment implements ReportsView{

    @Inject
    ReportsPresenter reportsPresenter;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    User user;
    @Inject
    NetworkService networkService;
    @Inject
    Realm realm;

    FrameLayout reportCompleted;
    FrameLayout addReport;
    TextView addReportText;

    private List<Report> reportList;
    private boolean showCompleted = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_reports, container, false);

        // Injection must come before the click listener can fire and before initializePresenter,
        // sharedPreferences and realm are used. Both casts assume the host activity is a
        // MainActivity.
        LenovoMerchApplication.get(getActivity())
                .getUserComponent()
                .plus(new ReportsModule(this, (MainActivity) getActivity()))
                .inject(this);

        reportCompleted = (FrameLayout) view.findViewById(R.id.report_complete);
        addReport = (FrameLayout) view.findViewById(R.id.add_new_report);
        addReportText = (TextView) view.findViewById(R.id.add_report_text);
        addReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportsPresenter.addNewReport();
            }
        });


        initializePresenter();

        // The flag is read here and reset to false inside showCompleted, so the banner appears on
        // the first view creation after the flag is set to true and not on later ones.
        showCompleted = sharedPreferences.getBoolean(
                "SHARED_PREF_SHOW_COMPLETED",
                false);
        if (showCompleted){
            showCompleted();
        }

        // A missing key counts as false, so the label offers adding a new report unless the
        // incomplete-report flag is true, in which case it offers editing.
        if (sharedPreferences.getBoolean(
                "SHARED_PREF_REPORT_INCOMPLETED",
                false)){
            addReportText.setText("Edytuj raport");
        } else {
            addReportText.setText("Dodaj nowy raport");
        }

        // Only reports marked complete are loaded, and here the list is only logged by size.
        reportList = realm.where(Report.class).equalTo("complete", true).findAll();
        Log.d("ReportList", "Size: " + reportList.size());

        ((MainActivity) getActivity()).refreshMenuItem(false);


        return view;
    }

    private void showCompleted(){
        sharedPreferences.edit()
                .putBoolean("SHARED_PREF_SHOW_COMPLETED", false)
                .apply();
        reportCompleted.setVisibility(View.VISIBLE);
        // The banner is hidden after 4000 ms, but only if the fragment is resumed at that moment;
        // otherwise the delayed step does nothing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isResumed()){
                    reportCompleted.setVisibility(View.GONE);
                }

            }
        }, 4000);
    }

    private void initializePresenter(){
        reportsPresenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        Log.d("ReportsFragment", "onDestroyView");
        super.onDestroyView();
    }
}
