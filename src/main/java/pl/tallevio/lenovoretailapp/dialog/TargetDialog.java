/*
 * Runs a three-step picker inside one dialog: a category list, then that category's series, then
 * the series' products, and last an amount field with an OK button. All steps share one layout.
 * Each list tap hides the other lists, sets the title, adds a line to the subtitle and loads the
 * next list from the chosen item. onViewCreated injects dependencies, binds views, attaches the
 * presenter and resets to the category step. onDismiss sends the chosen product, amount and
 * category name to a parent fragment that implements DialogCloseListener.
 */
package pl.tallevio.lenovoretailapp.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.realm.Realm;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import pl.tallevio.lenovoretailapp.LenovoMerchApplication;
import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.injector.module.TargetDialogModule;
import pl.tallevio.lenovoretailapp.mvp.model.Category;
import pl.tallevio.lenovoretailapp.mvp.model.Product;
import pl.tallevio.lenovoretailapp.mvp.model.Series;
import pl.tallevio.lenovoretailapp.mvp.model.User;
import pl.tallevio.lenovoretailapp.mvp.view.MVPView;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;

/**
 * TargetDialog lets the user choose a category, series and product and enter an amount.
 * The choice is passed to the parent fragment when the dialog is dismissed.
 */
public class TargetDialog extends DialogFragment implements MVPView {

    @Inject
    User user;
    ListView categoriesListView;
    ListView seriesListView;
    ListView productsListView;
    TextView title;
    TextView subtitle;
    EditText amountEditText;
    LinearLayout amountContainer;
    Button okButton;
    Button cancelButton;
    @Inject
    Realm realm;

    @Inject
    TargetDialogPresenter targetDialogPresenter;

    /**
     * These hold the current contents of each step's list, and each is replaced by the tapped
     * item's data, so the next tap's position indexes the list shown at that moment.
     */
    private List<Category> categories = new LinkedList<>();

    private List<Series> series = new LinkedList<>();

    private List<Product> products = new LinkedList<>();

    /**
     * Null until a product is tapped. The cancel button clears it again, and onDismiss delivers
     * only when it is set.
     */
    private Product selectedProduct;

    /**
     * The text watcher keeps this in step with the amount field, and it is sent along with the
     * product. It stays 0 when nothing valid is typed.
     */
    private int amount = 0;

    /**
     * Name of the last tapped category, passed along with the product on dismissal.
     */
    String categoryName;

    /**
     * Creates new instance of this dialog.
     * @return new instance of TargetDialog
     */
    public static TargetDialog newInstance() {
        return new TargetDialog();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.target_dialog, container);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // Must come before initializePresenter and the Realm query, which use fields that are null
        // until injection. The cast requires the host activity to be a MainActivity.
        LenovoMerchApplication.get(getActivity())
                .getUserComponent()
                .plus(new TargetDialogModule(this, (MainActivity) getActivity()))
                .inject(this);

        bindView(view);
        initializePresenter();
        // Outside taps no longer close the dialog, so leaving part-way needs the cancel button or
        // a back press. A back press after a product was tapped still reaches onDismiss with the
        // product set.
        getDialog().setCanceledOnTouchOutside(false);

        // Only categories with a non-empty series list are offered, so the series step never opens
        // on an empty list.
        categories = realm.where(Category.class).isNotEmpty("series").findAll();
        ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, categories);
        categoriesListView.setAdapter(adapter);
        // Resets to the first step: only the category list is visible, and the amount and product
        // are cleared so that a re-created view does not carry over an earlier product or amount.
        categoriesListView.setVisibility(View.VISIBLE);
        seriesListView.setVisibility(View.GONE);
        productsListView.setVisibility(View.GONE);
        amountContainer.setVisibility(View.GONE);
        okButton.setVisibility(View.GONE);
        title.setText("Wybierz kategorie");
        amount = 0;
        selectedProduct = null;
    }

    private void bindView(View view) {
        categoriesListView = (ListView) view.findViewById(R.id.target_dialog_list_cat);
        seriesListView = (ListView) view.findViewById(R.id.target_dialog_list_ser);
        productsListView = (ListView) view.findViewById(R.id.target_dialog_list_pro);
        title = (TextView) view.findViewById(R.id.target_dialog_title);
        subtitle = (TextView) view.findViewById(R.id.target_dialog_subtitle);
        amountContainer = (LinearLayout) view.findViewById(R.id.target_dialog_count);
        amountEditText = (EditText) view.findViewById(R.id.target_dialog_amount);
        okButton = (Button) view.findViewById(R.id.target_dialog_ok);
        cancelButton = (Button) view.findViewById(R.id.target_dialog_cancel);

        // Category step: stores the category's series and name, starts the subtitle afresh with
        // setText and switches to the series list.
        categoriesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                title.setText("Wybierz serie");
                categoriesListView.setVisibility(View.GONE);
                seriesListView.setVisibility(View.VISIBLE);
                productsListView.setVisibility(View.GONE);
                amountContainer.setVisibility(View.GONE);
                okButton.setVisibility(View.GONE);
                series = categories.get(position).getSeries();
                categoryName = categories.get(position).getName();
                subtitle.setVisibility(View.VISIBLE);
                subtitle.setText("Kategoria: " + categories.get(position).getName());
                ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, series);
                seriesListView.setAdapter(adapter);
            }
        });

        seriesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                title.setText("Wybierz produkt");
                categoriesListView.setVisibility(View.GONE);
                seriesListView.setVisibility(View.GONE);
                productsListView.setVisibility(View.VISIBLE);
                amountContainer.setVisibility(View.GONE);
                okButton.setVisibility(View.GONE);
                // Series step: appends the series name under the category line, so the subtitle
                // grows by one line per step; after category, series and product it has three
                // lines.
                products = series.get(position).getProducts();
                subtitle.append("\nSeria: " + series.get(position).getName());
                ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, products);
                productsListView.setAdapter(adapter);
            }
        });

        productsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                title.setText("Podaj ilość");
                categoriesListView.setVisibility(View.GONE);
                seriesListView.setVisibility(View.GONE);
                productsListView.setVisibility(View.GONE);
                okButton.setVisibility(View.VISIBLE);
                amountContainer.setVisibility(View.VISIBLE);
                // Last step: records the product and shows the amount field and OK button.
                // Whatever amount is held at that moment, 0 by default, is what OK will send.
                selectedProduct = products.get(position);
                subtitle.append("\nProdukt: " + products.get(position).getName());
            }
        });

        // Updates amount on every edit instead of reading the field when OK is pressed, so amount
        // always reflects the latest text.
        amountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text gives 0 and negative values are held at 0. For example, "12" gives 12
                // and "" gives 0. Text that is no int, such as "-" or a number beyond int range,
                // gives 0 as well.
                try {
                    if (!s.toString().isEmpty())
                        if (Integer.parseInt(s.toString()) >= 0)
                            amount = Integer.parseInt(s.toString());
                        else amount = 0;
                    else amount = 0;
                } catch (NumberFormatException e) {
                    amount = 0;
                }
            }
        });

        // Select-all on focus covers the first tap, and the click listener selects again when the
        // field already has focus. Typing then replaces the old number instead of appending to it,
        // so "5" over "12" gives 5, not 125.
        amountEditText.setSelectAllOnFocus(true);
        amountEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amountEditText.requestFocus();
                amountEditText.selectAll();
            }
        });

        // OK leaves selectedProduct set, so onDismiss delivers it with the current amount.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the product before dismissing is what keeps onDismiss from delivering
                // anything.
                selectedProduct = null;
                dismiss();
            }
        });
    }

    private void initializePresenter() {
        targetDialogPresenter.attachView(this);
    }

    @Override
    public void onDismiss(final DialogInterface di) {
        // The only check is that a product was chosen, so an amount of 0 is still delivered.
        if(selectedProduct != null) {
            Fragment fragment = getParentFragment();
            if(fragment instanceof DialogCloseListener) {
                ((DialogCloseListener) fragment).handleDialogClose(di, selectedProduct, amount, categoryName);
                // Clearing the field fires the text watcher with empty text, which sets amount
                // back to 0, and the hint then shows 0. This reset happens only after a delivery.
                amountEditText.setText(null);
                amountEditText.setHint("0");
            }
        }
        super.onDismiss(di);
    }

}
