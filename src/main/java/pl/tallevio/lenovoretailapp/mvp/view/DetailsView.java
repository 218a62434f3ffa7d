package pl.tallevio.lenovoretailapp.mvp.view;

/**
 * View of the report details step.
 */
public interface DetailsView extends MVPView {
    void setShop(String shop);

    /**
     * Shows the visit date and stores it on the report.
     */
    void showDate(String date);
}
