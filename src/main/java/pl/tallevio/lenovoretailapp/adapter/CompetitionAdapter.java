/*
 * Lists Competitor objects with name, category name, seven exposition toggles and a photo slot,
 * saving every toggle to Realm at once. getView caches the text, photo and button views in a
 * ViewHolder but finds the toggles by id on each call. Each toggle flips its selected state and
 * writes the new value into the competitor's Exposition inside its own transaction. The photo
 * button passes the row position to the fragment's takePhoto, and a stored uri replaces the button
 * with the image loaded by Picasso.
 */
package pl.tallevio.lenovoretailapp.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.util.Calendar;
import java.util.List;

import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.helper.DateHelper;
import pl.tallevio.lenovoretailapp.mvp.model.Competitor;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.CompetitionFragment;

public class CompetitionAdapter extends BaseAdapter {
    Context context;
    private List<Competitor> competitors;
    /**
     * Every toggle listener opens and commits its transaction on this Realm.
     */
    Realm realm;
    private final CompetitionFragment fragment;

    public CompetitionAdapter(Context context, List<Competitor> competitors, Realm realm, CompetitionFragment fragment) {
        this.context = context;
        this.competitors = competitors;
        this.realm = realm;
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return competitors.size();
    }

    @Override
    public Object getItem(int position) {
        return competitors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * One view type per item means ListView only offers a recycled view back to the same position.
     * Listeners bound to a position therefore stay with that row; five competitors give five
     * types.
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
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.competition_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.mark.setText(competitors.get(position).getName());
        // getCategory() here and getExposition() below are used without a null check, so every
        // competitor needs both links set.
        viewHolder.category.setText(competitors.get(position).getCategory().getName());

        // The seven toggles sit inside green_select and are looked up on every bind; only the
        // other four views are cached in the holder.
        LinearLayout greenSelect = (LinearLayout) convertView.findViewById(R.id.green_select);
        final TextView select_table = (TextView) greenSelect.findViewById(R.id.select_table);
        final TextView select_leaflets = (TextView) greenSelect.findViewById(R.id.select_leaflets);
        final TextView select_shelf = (TextView) greenSelect.findViewById(R.id.select_shelf);
        final TextView select_wall = (TextView) greenSelect.findViewById(R.id.select_wall);
        final TextView select_stand = (TextView) greenSelect.findViewById(R.id.select_stand);
        final TextView select_partner_table = (TextView) greenSelect.findViewById(R.id.select_partner_table);
        final TextView select_catalog = (TextView) greenSelect.findViewById(R.id.select_catalog);
        Log.d("POSITION", ": " + position + " competitor: " + competitors.get(position).getExposition());

        // Selected state is copied from the stored flags, so rebinding a row restores its toggles
        // from Realm. Note that shelf maps to shelf_end and partner table maps to branding.
        select_table.setSelected(competitors.get(position).getExposition().isTable());
        select_leaflets.setSelected(competitors.get(position).getExposition().isLeaflet());
        select_shelf.setSelected(competitors.get(position).getExposition().isShelf_end());
        select_wall.setSelected(competitors.get(position).getExposition().isWall());
        select_stand.setSelected(competitors.get(position).getExposition().isStand());
        select_partner_table.setSelected(competitors.get(position).getExposition().isBranding());
        select_catalog.setSelected(competitors.get(position).getExposition().isCatalog());


        // Each listener flips the view first and then stores the view's new state, so view and
        // Exposition stay equal. For example, a click on an unselected table toggle selects it and
        // writes table = true in one transaction.
        select_table.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                realm.beginTransaction();
                competitors.get(position).getExposition().setTable(v.isSelected());
                realm.commitTransaction();
            }
        });
        select_leaflets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                realm.beginTransaction();
                competitors.get(position).getExposition().setLeaflet(v.isSelected());
                realm.commitTransaction();
            }
        });
        select_shelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                realm.beginTransaction();
                competitors.get(position).getExposition().setShelf_end(v.isSelected());
                realm.commitTransaction();
            }
        });
        select_wall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                realm.beginTransaction();
                competitors.get(position).getExposition().setWall(v.isSelected());
                realm.commitTransaction();
            }
        });
        select_stand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                realm.beginTransaction();
                competitors.get(position).getExposition().setStand(v.isSelected());
                realm.commitTransaction();
            }
        });
        // The partner-table toggle is stored in the Exposition's branding flag.
        select_partner_table.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                realm.beginTransaction();
                competitors.get(position).getExposition().setBranding(v.isSelected());
                realm.commitTransaction();
            }
        });
        select_catalog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                realm.beginTransaction();
                competitors.get(position).getExposition().setCatalog(v.isSelected());
                realm.commitTransaction();
            }
        });

        // takePhoto receives the row position, not the Competitor object.
        viewHolder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.takePhoto(position);
            }
        });

        Log.d("CompetitionAdapter", "Photo uri: " + competitors.get(position).getUri());
        // A null or empty uri counts as no photo; any other string goes to Picasso, which fits and
        // centre-crops the image into the photo view.
        if (competitors.get(position).getUri() != null && !competitors.get(position).getUri().isEmpty()) {
            viewHolder.button.setVisibility(View.GONE);
            viewHolder.photo.setVisibility(View.VISIBLE);
            Picasso.get().load(competitors.get(position).getUri()).fit().centerCrop().into(viewHolder.photo);
        } else {
            Log.d("CompetitionAdapter", "NULL or EMPTY");
            // The button is made visible only when checkDayIfLastWeekend returns true for the
            // current time. Otherwise it keeps the visibility it already had, from the layout or
            // from an earlier bind of this view.
            if (DateHelper.checkDayIfLastWeekend(Calendar.getInstance()))
                viewHolder.button.setVisibility(View.VISIBLE);

            viewHolder.photo.setVisibility(View.GONE);
        }


        return convertView;
    }

    public static class ViewHolder {

        /**
         * Only these four views are held; the toggle views are found again on each bind.
         */
        TextView category, mark;
        ImageView photo;
        FrameLayout button;

        public ViewHolder(View v) {
            category = (TextView) v.findViewById(R.id.competition_item_category);
            mark = (TextView) v.findViewById(R.id.competition_item_mark);
            photo = (ImageView) v.findViewById(R.id.competition_item_photo);
            button = (FrameLayout) v.findViewById(R.id.competition_item_button);
        }

    }
}
