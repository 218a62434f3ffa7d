package pl.tallevio.lenovoretailapp.mvp.view;

/**
 * View of the tabbed new-report screen.
 */
public interface NewReportView extends MVPView {
}
