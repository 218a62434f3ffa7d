package pl.tallevio.lenovoretailapp.mvp.view.fragment;

/**
 * Implemented by fragments that decide whether starting them pushes a backstack entry.
 */
public interface BackstackAddable {

    /*
    Tells whether fragment start should be added at backstack
     */
    boolean provideBackStackAddition();
}
