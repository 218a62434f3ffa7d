package pl.tallevio.lenovoretailapp.mvp.view;

import pl.tallevio.lenovoretailapp.mvp.view.fragment.BackstackAddable;

/**
 * View of the products of one series. FragmentHelper asks it whether opening it pushes a back
 * stack entry.
 */
public interface ExpositionDetailsView extends MVPView, BackstackAddable {
}
