/*
 * Builds one row per series of a single category, showing the series name, the category name, a
 * check or alert icon from the series' completeness, and a yes/no pair for availability. Answers
 * are written back through the shared Realm: "no" marks the series unavailable and complete and
 * redraws the list, while "yes" marks it available but incomplete, clears its category's
 * completeness, and opens the details screen for that series. Each row's listeners are set again
 * on every bind, so they act on the position currently shown.
 */
package pl.tallevio.lenovoretailapp.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.realm.Realm;

import java.util.List;

import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.helper.FragmentHelper;
import pl.tallevio.lenovoretailapp.mvp.model.Category;
import pl.tallevio.lenovoretailapp.mvp.model.Report;
import pl.tallevio.lenovoretailapp.mvp.model.Series;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.ExpositionDetailsFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.ExpositionFragment;

public class ExpoAdapter extends BaseAdapter {
    Context context;
    private List<Series> series;
    /**
     * Shown in every row, and used to look up the Category whose completeness the yes button
     * clears.
     */
    private String categoryName;
    private Realm realm;
    private Report report;

    public ExpoAdapter(Context context, List<Series> series, String name, Realm realm, Report report) {
        this.context = context;
        this.series = series;
        this.categoryName = name;
        this.realm = realm;
        this.report = report;
        Log.d("TEST", "Series size: " + series.size() + " category name: " + name);
    }

    @Override
    public int getCount() {
        return series.size();
    }

    @Override
    public Object getItem(int position) {
        return series.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so a recycled row view always comes from the same
     * series. The branches below that leave the buttons as they are therefore never show another
     * series' answer.
     */
    @Override
    public int getViewTypeCount() {
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        final ExpoAdapter.ViewHolder viewHolder;
        // Inflated without a parent, and the holder is stored as the view's tag so later binds
        // skip the view lookups.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.exposition_list_item, null, false);
            viewHolder = new ExpoAdapter.ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.seriesName.setText(series.get(position).getName());
        viewHolder.categoryName.setText(categoryName);

        // A complete series gets the check icon and one button selected to match its stored
        // answer. Both buttons are activated in either case.
        if (series.get(position).isComplete(realm)) {
            viewHolder.icon.setImageResource(R.drawable.ic_check);
            if (series.get(position).isAvailable()) {
                viewHolder.yesButton.setActivated(true);
                viewHolder.yesButton.setSelected(true);
                viewHolder.noButton.setSelected(false);
                viewHolder.noButton.setActivated(true);
            } else {
                viewHolder.noButton.setActivated(true);
                viewHolder.noButton.setSelected(true);
                viewHolder.yesButton.setSelected(false);
                viewHolder.yesButton.setActivated(true);
            }
        } else {
            // An incomplete series still shows "yes" selected when it is marked available, but it
            // keeps the alert icon.
            if (series.get(position).isAvailable()) {
                viewHolder.yesButton.setActivated(true);
                viewHolder.yesButton.setSelected(true);
                viewHolder.noButton.setSelected(false);
                viewHolder.noButton.setActivated(true);
            }
            viewHolder.icon.setImageResource(R.drawable.ic_alert);
        }
        // The selection changes on screen at once, and then the answer is stored inside one Realm
        // transaction. notifyDataSetChanged redraws the row so its icon turns to the check.
        viewHolder.noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.noButton.setActivated(true);
                viewHolder.noButton.setSelected(true);
                viewHolder.yesButton.setSelected(false);
                viewHolder.yesButton.setActivated(true);
                realm.beginTransaction();
                series.get(position).setAvailable(false);
                series.get(position).setComplete(true);

                realm.commitTransaction();
                notifyDataSetChanged();
            }
        });
        // "Yes" stores the series as available but not complete, so the row keeps the alert icon
        // until something else marks it complete.
        viewHolder.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.yesButton.setActivated(true);
                viewHolder.yesButton.setSelected(true);
                viewHolder.noButton.setSelected(false);
                viewHolder.noButton.setActivated(true);
                realm.beginTransaction();
                series.get(position).setAvailable(true);
                series.get(position).setComplete(false);
                // Its category is then incomplete too, and recomputed when its mark is drawn.
                realm.where(Category.class).equalTo("name", categoryName).findFirst().setComplete(false);

                realm.commitTransaction();

                // The details screen receives the series id and the category name. The context
                // must be a MainActivity, or the cast in the call below fails.
                Bundle bundle = new Bundle();
                bundle.putInt("id", series.get(position).getId());
                bundle.putString("name", categoryName);
                FragmentHelper.replaceMainFragment((MainActivity) context, ExpositionFragment.class.getName(), new ExpositionDetailsFragment(), bundle);
            }
        });
        return view;
    }

    /**
     * Caches the child views of one exposition row so each bind skips findViewById.
     */
    public static class ViewHolder {
        LinearLayout layout1, layout2;
        TextView seriesName, categoryName;
        ImageView icon;
        FrameLayout noButton, yesButton;

        public ViewHolder(View view) {
            layout1 = (LinearLayout) view.findViewById(R.id.expo_list_item_layout);
            layout2 = (LinearLayout) view.findViewById(R.id.expo_list_item_layout2);
            seriesName = (TextView) view.findViewById(R.id.expo_list_item_series);
            categoryName = (TextView) view.findViewById(R.id.textView);
            noButton = (FrameLayout) view.findViewById(R.id.no_button);
            yesButton = (FrameLayout) view.findViewById(R.id.yes_button);
            icon = (ImageView) view.findViewById(R.id.expo_icon);
        }
    }

}
