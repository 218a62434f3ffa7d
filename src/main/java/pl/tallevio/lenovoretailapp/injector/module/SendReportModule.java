/*
 * Dagger module for the send-report screen. It returns the SendReportFragment given at
 * construction and builds a SendReportPresenter from the stored MainActivity and SharedPreferences
 * resolved from the graph, both under @PerFragment scope.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.content.SharedPreferences;

import dagger.Provides;

import pl.tallevio.lenovoretailapp.injector.scope.PerFragment;
import pl.tallevio.lenovoretailapp.mvp.presenter.SendReportPresenter;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.SendReportFragment;

@dagger.Module
public class SendReportModule {

    private SendReportFragment sendReportFragment;
    /**
     * Passed to the presenter instead of the fragment; neither field is reassigned after the
     * constructor.
     */
    private MainActivity mainActivity;

    public SendReportModule(SendReportFragment sendReportFragment, MainActivity mainActivity) {
        this.sendReportFragment = sendReportFragment;
        this.mainActivity = mainActivity;
    }

    @Provides
    @PerFragment
    SendReportFragment provideSendReportFragment() {
        return sendReportFragment;
    }

    @Provides
    @PerFragment
    public SendReportPresenter provideSendReportPresenter(SharedPreferences sharedPreferences) {
        return new SendReportPresenter(mainActivity, sharedPreferences);
    }
}
