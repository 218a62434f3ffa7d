package pl.tallevio.lenovoretailapp.mvp.view;

import android.support.v4.app.Fragment;

/**
 * Implemented by the host activity. Fragments register here so that results the activity receives
 * can be handed on to them.
 */
public interface FragmentSelectionListener {
    void onFragmentChanged(Fragment fragment);
}
