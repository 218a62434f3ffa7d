package pl.tallevio.lenovoretailapp.mvp.view;

/**
 * View of the competition step. The presenter reports the photo picked for a competitor.
 */
public interface CompetitionView extends MVPView {
    void setImageBitmap(String uri);

    void setNoImage();
}
