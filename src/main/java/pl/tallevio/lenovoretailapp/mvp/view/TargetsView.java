package pl.tallevio.lenovoretailapp.mvp.view;

import pl.tallevio.lenovoretailapp.dialog.DialogCloseListener;

/**
 * View of the sales targets. TargetDialog delivers its result only to a parent that is a
 * DialogCloseListener, so this view is one.
 */
public interface TargetsView extends MVPView, DialogCloseListener {
}
