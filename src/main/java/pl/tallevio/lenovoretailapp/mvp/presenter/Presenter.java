/*
 * Contract for MVP presenters: five lifecycle callbacks plus attachView, which binds a view of
 * type T.
 */
package pl.tallevio.lenovoretailapp.mvp.presenter;

import pl.tallevio.lenovoretailapp.mvp.view.MVPView;

public interface Presenter<T extends MVPView> {
    public void onStart();

    public void onResume();

    public void onCreate();

    public void onPause();

    public void onStop();

    public void attachView(T view);
}
