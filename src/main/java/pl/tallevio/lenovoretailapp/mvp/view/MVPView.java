package pl.tallevio.lenovoretailapp.mvp.view;

/**
 * Marker for every view a presenter can be attached to.
 */
public interface MVPView {
}
