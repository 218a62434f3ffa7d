package pl.tallevio.lenovoretailapp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import io.realm.Realm;

import java.util.List;

import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.mvp.model.Category;

/**
 * Category rows of the exposition spinner: the label plus a check or alert icon telling whether
 * the category is complete. labels.get(i) must describe categories.get(i).
 */
public class ExpoHeaderAdapter extends ArrayAdapter<String> {
    private List<String> labels;
    private List<Category> categories;
    private Realm realm;

    public ExpoHeaderAdapter(Context context, int resource, int textViewResourceId, List<String> labels,
                             List<Category> categories, Realm realm) {
        super(context, resource, textViewResourceId, labels);
        this.labels = labels;
        this.categories = categories;
        this.realm = realm;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        ImageView icon = (ImageView) view.findViewById(R.id.expo_icon);
        // The spinner may filter the rows, so the category is found through the label's place in
        // the full list rather than through the row position.
        Category category = categories.get(labels.indexOf(getItem(position)));
        // isComplete opens its own transaction, so no transaction may be open while rows are drawn.
        if (category.isComplete(realm)) {
            icon.setImageResource(R.drawable.ic_check);
        } else {
            icon.setImageResource(R.drawable.ic_alert);
        }
        return view;
    }
}
