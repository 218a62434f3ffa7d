/*
 * Hosts the tabbed new-report screen and makes sure an unfinished report exists in Realm.
 * onCreateView injects dependencies, binds the tab layout, pager and title, attaches the presenter
 * as both view and fragment, sets the incomplete-report preference and lets the presenter set up
 * the tabs. It then reuses the first report whose complete flag is false, or creates one if there
 * is none. It keeps that report's id for child screens through getReportId. Finally, it jumps to
 * the second tab when a one-shot preference flag asks for it.
 */
package pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.realm.Realm;

import javax.inject.Inject;

import pl.tallevio.lenovoretailapp.LenovoMerchApplication;
import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.injector.module.NewReportModule;
import pl.tallevio.lenovoretailapp.mvp.model.Report;
import pl.tallevio.lenovoretailapp.mvp.presenter.NewReportPresenter;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.NewReportView;

public class NewReportFragment extends Fragment implements NewReportView {
    @Inject
    NewReportPresenter newReportPresenter;
    TabLayout tabLayout;
    ViewPager viewPager;
    TextView titleTextView;
    @Inject
    Realm realm;
    @Inject
    SharedPreferences sharedPreferences;
    private Report report;
    private int id;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_report, container, false);
        LenovoMerchApplication.get(getActivity())
                .getUserComponent()
                .plus(new NewReportModule(this, (MainActivity) getActivity()))
                .inject(this);
        bindView(view);
        initializePresenter();
        // This flag is set each time the screen is created, before any report is loaded.
        sharedPreferences.edit().putBoolean("SHARED_PREF_REPORT_INCOMPLETED", true).apply();
        newReportPresenter.setupTab(viewPager, tabLayout);
        // The same query runs twice, once to test and once to assign. Both calls return the first
        // incomplete report.
        if(realm.where(Report.class).equalTo("complete",false).findFirst() != null) {
            Log.d("DETAILS","Old report");
            report = realm.where(Report.class).equalTo("complete",false).findFirst();
        } else {
            Log.d("DETAILS","New report");
            // The new report is built and saved in a single transaction. copyToRealmOrUpdate
            // overwrites any stored report that has the same id.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The id is the current number of stored reports; for example, with 3 reports
                    // stored the new id is 3.
                    report = new Report(getNewReportId());
                    report.setComplete(false);
                    realm.copyToRealmOrUpdate(report);
                }
            });
        }

        // Narrowed to int for getReportId, which child screens call to find the active report.
        id = (int)report.getId();
        ((MainActivity)getActivity()).refreshMenuItem(true);
        // The flag is cleared before the switch, so each time it is set the jump to tab 1 happens
        // only once.
        if(sharedPreferences.getBoolean("SHARED_PREF_SHOW_EXPOSITION",false)) {
            sharedPreferences.edit().putBoolean("SHARED_PREF_SHOW_EXPOSITION", false).apply();
            changeTab(1);
        }
        return view;
    }

    private void bindView(View view) {
        tabLayout = (TabLayout) view.findViewById(R.id.new_report_tabs);
        viewPager = (ViewPager) view.findViewById(R.id.new_report_viewpager);
        titleTextView = (TextView) view.findViewById(R.id.new_report_title);
    }

    private void initializePresenter() {
        newReportPresenter.attachView(this);
        newReportPresenter.attachFragment(this);
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    /**
     * Position 1 is the second tab. true animates the page change.
     */
    public void changeTab(int position) {
        viewPager.setCurrentItem(position,true);
    }

    /**
     * Counts every stored report, complete or not, so the very first report gets id 0.
     */
    private long getNewReportId() {
        Log.d("DETAILS","ID: " + realm.where(Report.class).findAll().size());
        return realm.where(Report.class).findAll().size();
    }

    public int getReportId() {
        return id;
    }

}
