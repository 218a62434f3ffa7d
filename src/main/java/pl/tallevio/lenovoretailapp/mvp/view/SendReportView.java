package pl.tallevio.lenovoretailapp.mvp.view;

/**
 * View of the screen that sends a finished report.
 */
public interface SendReportView extends MVPView {
}
