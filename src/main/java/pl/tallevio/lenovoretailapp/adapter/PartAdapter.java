/*
 * Shows one editable row per competitor, with its name, its category name and a count field, and
 * writes each typed count into the competitor through the shared Realm. A count of -1 stands for
 * "not entered" and shows an empty field with an alert icon; a count above -1 shows the number and
 * a check icon. Every bind removes the old text watcher and adds a fresh one tied to the row's
 * current position, so text set during binding is never saved. Pressing Done or tapping a row
 * redraws the list so the icons follow the saved counts.
 */
package pl.tallevio.lenovoretailapp.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.realm.Realm;

import java.util.List;

import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.mvp.model.Competitor;

public class PartAdapter extends BaseAdapter {
    Context context;
    /**
     * Receives focus after editing ends, taking it away from the count field.
     */
    FrameLayout frameLayout;

    Realm realm;
    private List<Competitor> competitors;

    public  PartAdapter(Context context, List<Competitor> competitors, Realm realm, FrameLayout frameLayout) {
        this.context = context;
        this.competitors = competitors;
        this.realm = realm;
        this.frameLayout = frameLayout;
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

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.part_list_item, null, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
            // The previous watcher still points at the competitor this view showed before.
            // Removing it before setText keeps that competitor from being overwritten with the new
            // row's count.
            viewHolder.count.removeTextChangedListener(viewHolder.getTextWatcher());
        }

        viewHolder.series.setText(competitors.get(position).getName());
        viewHolder.category.setText(competitors.get(position).getCategory().getName());
        if (competitors.get(position).getCount() != -1){
            viewHolder.count.setText(String.valueOf(competitors.get(position).getCount()));
        } else {
            // A recycled row must not keep the count of the competitor it showed before.
            viewHolder.count.setText("");
        }
        // Worked cases: count 5 shows "5" with a check, -1 shows an empty field with an alert, and
        // -3 shows "-3" with an alert.
        if (competitors.get(position).getCount() > -1) {
            viewHolder.count.setText(String.valueOf(competitors.get(position).getCount()));
            viewHolder.icon.setImageResource(R.drawable.ic_check);
        } else {
            viewHolder.icon.setImageResource(R.drawable.ic_alert);

        }

        // The watcher is added only after the text above is set, so binding by itself stores
        // nothing.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text and "-1" are not stored, so clearing the field keeps the last saved
                // count.
                if (!editable.toString().isEmpty() && !editable.toString().equals("-1")) {
                    try {
                        int count = Integer.parseInt(editable.toString());
                        realm.beginTransaction();
                        competitors.get(position).setCount(count);
                        realm.commitTransaction();
                    } catch (NumberFormatException e) {
                        // A number beyond int range is not stored either.
                    }
                }
            }
        };
        // Kept in the holder so the next bind of this view can remove it.
        viewHolder.setTextWatcher(textWatcher);
        viewHolder.count.addTextChangedListener(textWatcher);

        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyDataSetChanged();
            }
        });
        // Done hides the keyboard, redraws the list so the icon reflects the stored count, and
        // moves focus to frameLayout. Every editor action is reported as handled.
        viewHolder.count.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager in = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    in.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                    notifyDataSetChanged();
                    frameLayout.requestFocus();
                    return true;
                }
                return true;
            }
        });
        // A tap on the row redraws the list, asks for the keyboard on this row's count field, and
        // then moves focus to frameLayout.
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyDataSetChanged();
                InputMethodManager in = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                in.showSoftInput(viewHolder.count, InputMethodManager.SHOW_IMPLICIT);
                frameLayout.requestFocus();
            }


        });
        // Clears any focus the recycled field carried over from its previous row.
        viewHolder.count.clearFocus();

        return view;
    }

    public static class ViewHolder {
        LinearLayout container;

        TextView category, series;
        ImageView icon;
        EditText count;
        /**
         * The watcher last added to count, read back on the next bind so it can be removed.
         */
        TextWatcher textWatcher;

        public ViewHolder(View view) {
            count = (EditText) view.findViewById(R.id.part_item_count);
            category = (TextView) view.findViewById(R.id.part_item_category);
            series = (TextView) view.findViewById(R.id.part_item_series);
            icon = (ImageView) view.findViewById(R.id.part_item_icon);
            container = (LinearLayout) view.findViewById(R.id.part_item_list);
        }

        public void setTextWatcher(TextWatcher watcher){
            this.textWatcher = watcher;

        }

        public TextWatcher getTextWatcher(){
            return  textWatcher;
        }
    }
}
