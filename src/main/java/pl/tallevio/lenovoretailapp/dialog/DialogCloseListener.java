/*
 * Callback that a parent fragment implements to receive dialog results: the product overload
 * carries TargetDialog's product, amount and category name, and the competitor overload carries
 * CompetitorsListDialog's pick.
 */
package pl.tallevio.lenovoretailapp.dialog;

import android.content.DialogInterface;

import pl.tallevio.lenovoretailapp.mvp.model.Competitor;
import pl.tallevio.lenovoretailapp.mvp.model.Product;

public interface DialogCloseListener {
    void handleDialogClose(DialogInterface di, Product product, int amount, String categoryName);
    void handleDialogClose(DialogInterface di, Competitor competitor);
}
