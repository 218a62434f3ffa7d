package pl.tallevio.lenovoretailapp.mvp.view;

/**
 * View of the photos step. The presenter reports the photo taken or picked for the clicked type.
 */
public interface PhotosView extends MVPView {
    void setImageBitmap(String uri);

    void setNoImage();
}
