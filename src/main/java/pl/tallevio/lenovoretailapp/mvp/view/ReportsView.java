package pl.tallevio.lenovoretailapp.mvp.view;

/**
 * View of the reports list.
 */
public interface ReportsView extends MVPView {
}
