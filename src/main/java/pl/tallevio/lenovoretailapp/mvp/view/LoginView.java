package pl.tallevio.lenovoretailapp.mvp.view;

/**
 * View of the login screen. The presenter drives it through the activity it was built with.
 */
public interface LoginView extends MVPView {
}
