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
import pl.tallevio.lenovoretailapp.mvp.model.Competitor;

/**
 * Category rows of the competitors spinner: the category name plus a check icon once every
 * competitor of that category has a count, otherwise an alert icon. A count of -1 means no count
 * has been entered yet. The counts are read from the competitors as they are, so realm is not
 * needed here.
 */
public class CompetitionHeaderAdapter extends ArrayAdapter<String> {
    private List<Competitor> competitors;

    public CompetitionHeaderAdapter(Context context, int resource, int textViewResourceId, List<String> categoryNames,
                                    List<Competitor> competitors, Realm realm) {
        super(context, resource, textViewResourceId, categoryNames);
        this.competitors = competitors;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        ImageView icon = (ImageView) view.findViewById(R.id.comp_icon);
        if (isCategoryComplete(getItem(position))) {
            icon.setImageResource(R.drawable.ic_check);
        } else {
            icon.setImageResource(R.drawable.ic_alert);
        }
        return view;
    }

    /**
     * Every competitor passed in must have a category.
     */
    private boolean isCategoryComplete(String categoryName) {
        for (Competitor competitor : competitors) {
            if (competitor.getCategory().getName().equals(categoryName) && competitor.getCount() == -1) {
                return false;
            }
        }
        return true;
    }
}
